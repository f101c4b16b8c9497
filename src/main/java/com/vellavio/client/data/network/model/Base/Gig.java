/*
 * Gig model shared by the create and schedule calls. Gson maps each field to its snake_case key,
 * with the id under "_id". All thirteen fields are strings, latitude and longitude included, so
 * callers convert coordinates and flags themselves.
 */
package com.vellavio.client.data.network.model.Base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gig: sent in CreateGigRequest.gig_details and read from ScheduleResponse.value.gigs.
 * Times are ISO-8601 UTC strings (yyyy-MM-dd'T'HH:mm:ss'Z'); isDone and isAttended are "true"/"false".
 */
public class Gig {

    /**
     * There is no setter for the id. It only comes from a parsed reply, so a Gig built in code has
     * a null id.
     */
    @SerializedName("_id")
    @Expose
    private String id;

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

    /**
     * Coordinates travel as text. A null or empty value would make Double.parseDouble throw, so a
     * caller must check for both before converting.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * date, start_time and end_time are separate keys. With the fixed-width UTC format these
     * strings compare in time order as text.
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

    /**
     * isDone and isAttended have no setters, so these two flags are filled only from a server
     * reply.
     */
    @SerializedName("isDone")
    @Expose
    private String isDone;

    @SerializedName("isAttended")
    @Expose
    private String isAttended;

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventPhoto() {
        return eventPhoto;
    }

    public void setEventPhoto(String eventPhoto) {
        this.eventPhoto = eventPhoto;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Returns the raw text, or null when the key is absent; "true".equals(getIsDone()) treats null
     * as not done.
     */
    public String getIsDone() {
        return isDone;
    }

    public String getIsAttended() {
        return isAttended;
    }
}
