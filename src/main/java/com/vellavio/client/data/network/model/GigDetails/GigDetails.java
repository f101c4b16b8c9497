/*
 * A gig record with only getters, so every value comes from a parsed reply. Unlike Gig, it has no
 * coordinates and no done or attended flags, and it exposes the "_id" key as gigId.
 */
package com.vellavio.client.data.network.model.GigDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GigDetails {

    /**
     * Holds the "_id" value; Gig exposes the same key through getId().
     */
    @SerializedName("_id")
    @Expose
    private String gigId;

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
     * date, start_time and end_time arrive as three separate strings, each null when its key is
     * absent.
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

    public String getGigId() {
        return gigId;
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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDetails() {
        return details;
    }
}
