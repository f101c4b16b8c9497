package com.vellavio.client.data.network.model.GigDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class GigDoneResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    private Value value;

    public Value getValue() {
        return value;
    }

    /**
     * The band's gig that has ended and whose songs are not reset yet. Null when there is none.
     */
    public static class Value {

        @SerializedName("_id")
        @Expose
        private String id;

        @SerializedName("event_name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
