/*
 * Maps a response whose "value" key holds an UpcomingSongs object, added to whatever BaseValue
 * declares.
 */
package com.vellavio.client.data.network.model.UpcomingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class UpcomingRequestResponse extends BaseValue {

    /**
     * Stays null if the key is missing.
     */
    @SerializedName("value")
    @Expose
    private UpcomingSongs value;

    public UpcomingSongs getValue() {
        return value;
    }

    public void setValue(UpcomingSongs value) {
        this.value = value;
    }

}
