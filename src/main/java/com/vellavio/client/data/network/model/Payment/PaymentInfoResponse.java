/*
 * Reply that describes the stored payment profile: card holder, email, location, card number
 * digits, expiry and bank details, all strings under snake_case keys. Only getters exist, so it is
 * filled from the reply alone.
 */
package com.vellavio.client.data.network.model.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class PaymentInfoResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    private Value value;

    /**
     * Null when the reply lacks "value", so callers check it before reading any field.
     */
    public Value getValue() {
        return value;
    }

    /**
     * card_number holds the last four digits of the card on file, "" when there is none.
     */
    public static class Value {

        @SerializedName("card_holder")
        @Expose
        private String cardHolder;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("location")
        @Expose
        private String location;

        @SerializedName("card_number")
        @Expose
        private String cardNumber;

        /**
         * Month and year are strings; code that compares expiry dates must parse them and handle
         * null.
         */
        @SerializedName("exp_month")
        @Expose
        private String expMonth;

        @SerializedName("exp_year")
        @Expose
        private String expYear;

        /**
         * bank_details is also sent in SavePaymentRequest and carried in BandDetailsResponse.
         */
        @SerializedName("bank_details")
        @Expose
        private String bankDetails;

        public String getCardHolder() {
            return cardHolder;
        }

        public String getEmail() {
            return email;
        }

        public String getLocation() {
            return location;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getExpMonth() {
            return expMonth;
        }

        public String getExpYear() {
            return expYear;
        }

        public String getBankDetails() {
            return bankDetails;
        }
    }
}
