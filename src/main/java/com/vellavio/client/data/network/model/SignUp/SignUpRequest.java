/*
 * Sign-up body that nests an AccountInfo under "account_info". The field starts non-null, so
 * callers can fill it directly.
 */
package com.vellavio.client.data.network.model.SignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Profile.AccountInfo;

public class SignUpRequest {

    @SerializedName("account_info")
    @Expose
    public AccountInfo accountInfo = new AccountInfo();
}
