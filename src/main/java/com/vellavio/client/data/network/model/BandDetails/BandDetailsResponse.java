/*
 * Reply that carries a band's profile. Gson maps the JSON "value" object onto Value, whose keys
 * are snake_case (band_name, bank_details, band_member), and reads the member list as BandMember
 * objects. value is public and has no getter, so callers read the field directly.
 */
package com.vellavio.client.data.network.model.BandDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class BandDetailsResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    public Value value;

    public static class Value {

        @SerializedName("band_name")
        @Expose
        private String bandName;

        @SerializedName("username")
        @Expose
        private String username;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("city")
        @Expose
        private String city;

        @SerializedName("about")
        @Expose
        private String about;

        @SerializedName("bank_details")
        @Expose
        private String bankDetails;

        /**
         * Gson builds this list from the "band_member" JSON array. It is null, not empty, when the
         * key is absent.
         */
        @SerializedName("band_member")
        @Expose
        private List<BandMember> bandMember;

        public String getBandName() {
            return bandName;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getCity() {
            return city;
        }

        public String getAbout() {
            return about;
        }

        public String getBankDetails() {
            return bankDetails;
        }

        public List<BandMember> getBandMember() {
            return bandMember;
        }
    }
}
