/*
 * Account record used in both directions. Getters exist only for flag, username and photo. The
 * other nine fields, password and the band, contact, bank and promo fields, have only setters and
 * are only sent. Unset fields stay null.
 */
package com.vellavio.client.data.network.model.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account as the profile screen shows it, and the account a sign-up creates.
 * flag is "1" for a band and "2" for a fan; it also picks the sign-up route.
 */
public class AccountInfo {

    /**
     * A string, not an int as in LoginResponse's user_type, so compare it with "1" or "2" as text.
     * A null value when the key is absent matches neither.
     */
    @SerializedName("flag")
    @Expose
    private String flag;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("photo")
    @Expose
    private String photo;

    /**
     * Has a setter but no getter, so a password goes out in a sign-up body but is never read from
     * an object Gson builds.
     */
    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("band_name")
    @Expose
    private String bandName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("birthday")
    @Expose
    private String birthday;

    @SerializedName("bank_details")
    @Expose
    private String bankDetails;

    /**
     * routing_number and bank_account_type accompany bank_details; all three are plain strings,
     * and no format is checked here.
     */
    @SerializedName("routing_number")
    @Expose
    private String routingNumber;

    @SerializedName("bank_account_type")
    @Expose
    private String bankAccountType;

    @SerializedName("promo_code")
    @Expose
    private String promoCode;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBankDetails(String bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
