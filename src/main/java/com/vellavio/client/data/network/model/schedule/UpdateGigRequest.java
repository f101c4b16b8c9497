/*
 * Write-only body for updating a gig: every field is a String set through its own setter, and Gson
 * names the keys. Coordinates, date and times are all text, so their format is whatever the caller
 * passes.
 */
package com.vellavio.client.data.network.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same JSON keys as Gig, so an update carries the fields a create sends.
 */
public class UpdateGigRequest {

    @SerializedName("event_name")
    @Expose
    private String eventName;

    /**
     * The Java field photo maps to "event_photo", so the setter name and the key differ.
     */
    @SerializedName("event_photo")
    @Expose
    private String photo;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The Java names lattitude and longtitude differ from their JSON keys: callers use
     * setLattitude and setLongtitude, while the server sees "latitude" and "longitude".
     */
    @SerializedName("latitude")
    @Expose
    private String lattitude;

    @SerializedName("longitude")
    @Expose
    private String longtitude;

    /**
     * date, start_time and end_time are three separate strings, and nothing here checks that the
     * end follows the start.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("details")
    @Expose
    private String details;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
