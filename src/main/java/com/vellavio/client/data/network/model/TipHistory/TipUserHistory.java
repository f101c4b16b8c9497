package com.vellavio.client.data.network.model.TipHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tip the fan gave a band. tip is a whole number of dollars as text.
 */
public class TipUserHistory {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("band_name")
    @Expose
    private String bandName;

    @SerializedName("tip")
    @Expose
    private String tip;

    public String getId() {
        return id;
    }

    public String getBandName() {
        return bandName;
    }

    public String getTip() {
        return tip;
    }
}
