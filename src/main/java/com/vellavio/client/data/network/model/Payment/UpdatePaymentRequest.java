/*
 * Body that edits only the card holder, email and location. Unlike SavePaymentRequest, it has no
 * token, card id, expiry, last4 or bank fields.
 */
package com.vellavio.client.data.network.model.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePaymentRequest {

    @SerializedName("card_holder")
    @Expose
    private String cardHolder;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("location")
    @Expose
    private String location;

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
