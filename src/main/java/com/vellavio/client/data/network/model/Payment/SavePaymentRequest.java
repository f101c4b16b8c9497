/*
 * Body for saving a payment method: nine string fields under snake_case keys, among them token_id,
 * card_id, last4 and the expiry. Only setters exist, and each field left unset stays null.
 */
package com.vellavio.client.data.network.model.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePaymentRequest {

    @SerializedName("card_holder")
    @Expose
    private String cardHolder;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * Unlike UpdatePaymentRequest, which has only holder, email and location, this body also
     * carries token_id, card_id, the expiry, last4 and bank_details.
     */
    @SerializedName("token_id")
    @Expose
    private String tokenId;

    @SerializedName("card_id")
    @Expose
    private String cardId;

    /**
     * Expiry month and year travel as strings, matching exp_month and exp_year in
     * PaymentInfoResponse.
     */
    @SerializedName("exp_month")
    @Expose
    private String expMonth;

    @SerializedName("exp_year")
    @Expose
    private String expYear;

    @SerializedName("last4")
    @Expose
    private String last4;

    @SerializedName("bank_details")
    @Expose
    private String bankDetails;

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setBankDetails(String bankDetails) {
        this.bankDetails = bankDetails;
    }
}
