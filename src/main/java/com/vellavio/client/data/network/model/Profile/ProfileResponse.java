/*
 * Profile reply where the JSON "value" object is read into an AccountInfo, which getAccountInfo
 * exposes read-only.
 */
package com.vellavio.client.data.network.model.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class ProfileResponse extends BaseValue{


    /**
     * The Java name differs from the JSON key; renaming this field does not change the "value"
     * mapping.
     */
    @SerializedName("value")
    @Expose
    private AccountInfo accountInfo;

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }


}
