/*
 * Push-notification settings request body: the PushOption is sent nested under the
 * "account_setting" key.
 */
package com.vellavio.client.data.network.model.PushNotif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushNotifRequest {


    /**
     * Null until setSetting is called, and Gson by default omits null fields from its output.
     */
    @SerializedName("account_setting")
    @Expose
    private PushOption setting;

    public PushOption getSetting() {
        return setting;
    }

    public void setSetting(PushOption setting) {
        this.setting = setting;
    }


}
