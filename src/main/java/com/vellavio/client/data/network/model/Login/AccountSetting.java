/*
 * Account settings model that maps the JSON key "pushIsOn" onto the notifOn flag.
 */
package com.vellavio.client.data.network.model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountSetting {


    /**
     * A primitive boolean, so a reply without "pushIsOn" leaves it false.
     */
    @SerializedName("pushIsOn")
    @Expose
    private boolean notifOn;

    public boolean isNotifOn() {
        return notifOn;
    }

    public void setNotifOn(boolean notifOn) {
        this.notifOn = notifOn;
    }


}
