/*
 * Login reply. Gson maps "value" onto Value, which holds the session token, the user type, nested
 * UserInfo and AccountSetting objects, the card flag and the saved coordinates.
 */
package com.vellavio.client.data.network.model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class LoginResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    public Value value;

    public Value getValue() {
        return value;
    }

    /**
     * userType is 1 for a band and 2 for a fan. isCard is "true" or "false". latitude and longitude are the
     * saved location, "" when none is saved.
     */
    public static class Value {

        @SerializedName("token")
        @Expose
        private String token;

        /**
         * A primitive int, so a missing "user_type" key leaves it 0. That matches neither band (1)
         * nor fan (2), so branch on both explicit values rather than falling through to else.
         */
        @SerializedName("user_type")
        @Expose
        private int userType;

        @SerializedName("user_info")
        @Expose
        private UserInfo userInfo;

        /**
         * Card flag as text: compare it with "true", since Gson leaves it null when the key is
         * missing.
         */
        @SerializedName("isCard")
        @Expose
        private String card;

        /**
         * Deserialized from the nested "account_setting" object; null when that key is absent.
         */
        @SerializedName("account_setting")
        @Expose
        private AccountSetting accountSetting;

        @SerializedName("latitude")
        @Expose
        private String lat;

        @SerializedName("longitude")
        @Expose
        private String lon;

        public String getToken() {
            return token;
        }

        public int getUserType() {
            return userType;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public String getCard() {
            return card;
        }

        public AccountSetting getAccountSetting() {
            return accountSetting;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }

    /**
     * The band's id when userType is 1, the fan's id otherwise.
     */
    public static class UserInfo {

        @SerializedName("_id")
        @Expose
        private String id;

        @SerializedName("username")
        @Expose
        private String username;

        @SerializedName("photo")
        @Expose
        private String profilePictureLink;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getProfilePictureLink() {
            return profilePictureLink;
        }
    }
}
