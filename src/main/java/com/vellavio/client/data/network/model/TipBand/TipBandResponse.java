package com.vellavio.client.data.network.model.TipBand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class TipBandResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    public Value value;

    /**
     * isCard is "true" or "false"; token is the login ticket to use from now on.
     */
    public static class Value {

        @SerializedName("isCard")
        @Expose
        private String card;

        @SerializedName("token")
        @Expose
        private String token;

        public String getCard() {
            return card;
        }

        public String getToken() {
            return token;
        }
    }
}
