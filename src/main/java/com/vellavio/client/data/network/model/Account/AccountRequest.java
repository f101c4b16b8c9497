/*
 * Request body for a band account: Gson writes bandName under "band_name" and promoCode under
 * "promo_code". A setter that is never called leaves its field null.
 */
package com.vellavio.client.data.network.model.Account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRequest {

    @SerializedName("band_name")
    @Expose
    private String bandName;

    @SerializedName("promo_code")
    @Expose
    private String promoCode;

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
