/*
 * Reply to removing a payment method. value carries isCard and token as strings, each null if its
 * key is missing.
 */
package com.vellavio.client.data.network.model.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

public class DeletePaymentResponse extends BaseValue {

    /**
     * Public with no getter, so callers read value directly and must null-check it.
     */
    @SerializedName("value")
    @Expose
    public Value value;

    public static class Value {

        @SerializedName("isCard")
        @Expose
        private String isCard;

        @SerializedName("token")
        @Expose
        private String token;

        public String getIsCard() {
            return isCard;
        }

        public String getToken() {
            return token;
        }
    }
}
