/*
 * Write-only body for tipping a band: a caller sets the fields that apply through the setters, and
 * Gson writes each one under its snake_case key. Every value is a String, the amount included, so
 * it is sent exactly as the caller formats it.
 */
package com.vellavio.client.data.network.model.TipBand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tip for a band. The card fields are sent only when the tip is paid with a new card.
 */
public class TipBandRequest {

    @SerializedName("band")
    @Expose
    private String band;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is text, not a number as in TipSongRequest's tip, so "5" and "5.00" reach the server as
     * different strings.
     */
    @SerializedName("tip")
    @Expose
    private String tip;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("card_holder")
    @Expose
    private String cardHolder;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * token_id and card_id are separate keys with separate setters; neither is derived from the
     * other here.
     */
    @SerializedName("token_id")
    @Expose
    private String tokenId;

    @SerializedName("card_id")
    @Expose
    private String cardId;

    /**
     * Month and year stay text, so a leading zero such as "07" is sent as given.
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

    public void setBand(String band) {
        this.band = band;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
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
}
