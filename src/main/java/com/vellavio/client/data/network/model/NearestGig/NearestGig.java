/*
 * Gig-with-band record. Unlike Gig, its coordinates are doubles and isFavorite is a boolean, while
 * isAttended and isDone stay strings. Setters exist only for bandId, bandName and photo, the three
 * fields an exact name search returns, plus the local selected flag.
 */
package com.vellavio.client.data.network.model.NearestGig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gig with its band, as the map and the search list show it. photo is the band's picture.
 */
public class NearestGig {

    /**
     * "_id" here is the gig's id; the band's id comes separately under "band_id".
     */
    @SerializedName("_id")
    @Expose
    private String gigId;

    @SerializedName("band_id")
    @Expose
    private String bandId;

    @SerializedName("band_name")
    @Expose
    private String bandName;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("event_name")
    @Expose
    private String eventName;

    @SerializedName("event_photo")
    @Expose
    private String eventPhoto;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Doubles, so Gson reads the JSON numbers directly. A missing key gives 0.0, which cannot be
     * told apart from a real zero coordinate.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    /**
     * Strings, unlike favorite: compare with "true". Each is null when its key is absent.
     */
    @SerializedName("isAttended")
    @Expose
    private String isAttended;

    @SerializedName("isDone")
    @Expose
    private String isDone;

    /**
     * A primitive, so an absent "isFavorite" key reads as false.
     */
    @SerializedName("isFavorite")
    @Expose
    private boolean favorite;

    public String getGigId() {
        return gigId;
    }

    public String getBandId() {
        return bandId;
    }

    public void setBandId(String bandId) {
        this.bandId = bandId;
    }

    public String getBandName() {
        return bandName;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventPhoto() {
        return eventPhoto;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getIsAttended() {
        return isAttended;
    }

    public String getIsDone() {
        return isDone;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Set by the screen; the server does not send it.
     */
    private boolean selected;

    /**
     * Only a setter exists for selected in this class. A freshly parsed object has it false unless
     * the JSON carries a "selected" key.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
