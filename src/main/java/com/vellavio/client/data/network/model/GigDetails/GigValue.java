/*
 * Holds a gig and its band name, mapped by Gson from the "gig" and "band" keys, with plain
 * accessors and no checks.
 */
package com.vellavio.client.data.network.model.GigDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GigValue {

    /**
     * Package-private, unlike band, so classes in this package can read it without the getter.
     */
    @SerializedName("gig")
    @Expose
    GigDetails gig;

    @SerializedName("band")
    @Expose
    private String band;


    public GigDetails getGig() {
        return gig;
    }

    public void setGig(GigDetails gig) {
        this.gig = gig;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }
}
