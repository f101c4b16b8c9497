/*
 * Reply that reports the band account linked to the user. Gson fills value from the "value" key,
 * and fills the band's fields from "band_id" and "band_name".
 */
package com.vellavio.client.data.network.model.Account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class SwitchAccountResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    private Value value;

    /**
     * Callers must null-check the result before calling getBandId or getBandName on it.
     */
    public Value getValue() {
        return value;
    }

    /**
     * The band account linked to this user. It is null when none is linked.
     */
    public static class Value {

        @SerializedName("band_id")
        @Expose
        private String bandId;

        @SerializedName("band_name")
        @Expose
        private String bandName;

        public String getBandId() {
            return bandId;
        }

        public String getBandName() {
            return bandName;
        }
    }
}
