/*
 * One comment entry as Gson reads it, with getters and setters for its text, fan name, date added
 * and read flag.
 */
package com.vellavio.client.data.network.model.Comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comments {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("fanName")
    @Expose
    private String fanName;
    /**
     * Kept as a raw string, so any date parsing or formatting is left to the caller.
     */
    @SerializedName("date_added")
    @Expose
    private String dateAdded;
    /**
     * This is a primitive boolean, so a missing isRead key reads as false, not null.
     */
    @SerializedName("isRead")
    @Expose
    private boolean isRead;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getFanName() {
        return fanName;
    }

    public void setFanName(String fanName) {
        this.fanName = fanName;
    }


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
