/*
 * Login body: username, password and device_token, each a string set before sending.
 */
package com.vellavio.client.data.network.model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Sent alongside the credentials. If setDeviceToken is never called, the field stays null, and
     * Gson's default settings omit the key.
     */
    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
