/*
 * Carries the push on/off setting under the JSON key "pushIsOn".
 */
package com.vellavio.client.data.network.model.PushNotif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushOption {

    /**
     * Typed as String, unlike the boolean AccountSetting reads under the same key, so Gson writes
     * it as a JSON string.
     */
    @SerializedName("pushIsOn")
    @Expose
    private String pushOn;

    public String getPushOn() {
        return pushOn;
    }

    public void setPushOn(String pushOn) {
        this.pushOn = pushOn;
    }

}
