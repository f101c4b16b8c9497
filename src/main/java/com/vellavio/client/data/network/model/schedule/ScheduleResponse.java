/*
 * Maps a response whose "value" object carries a "gigs" list of Gig, on top of BaseValue.
 */
package com.vellavio.client.data.network.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Base.Gig;

import java.util.List;

public class ScheduleResponse extends BaseValue {

    public Value value;

    public static class Value {

        @SerializedName("gigs")
        @Expose
        private List<Gig> gigs = null;

        public List<Gig> getGigs() {
            return gigs;
        }
    }
}
