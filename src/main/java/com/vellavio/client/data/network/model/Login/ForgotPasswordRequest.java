/*
 * Body for a password reset request. It carries only the account's email, under the "email" key.
 */
package com.vellavio.client.data.network.model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
