/*
 * Maps a gig-details reply: on top of what BaseValue carries, a "value" object holding the band as
 * a string and a GigDetails gig, both read and changed through plain getters and setters.
 */
package com.vellavio.client.data.network.model.GigDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class GigDetailsResponse extends BaseValue {

    public Value value;

    public Value getValue() {
        return value;
    }


    public class Value {

        @SerializedName("band")
        @Expose
        public String band;

        @SerializedName("gig")
        @Expose
        public GigDetails gig;

        public String getBand() {
            return band;
        }

        public void setBand(String band) {
            this.band = band;
        }

        public GigDetails getGig() {
            return gig;
        }

        public void setGig(GigDetails gig) {
            this.gig = gig;

        }
    }

}
