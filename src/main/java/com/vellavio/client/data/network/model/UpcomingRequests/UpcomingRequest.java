/*
 * Holds one requested song as Gson maps it from JSON, and serves as the list element in both
 * UpcomingSongs and UpcomingRequestedSongResponse. Each field is bound to a JSON key by
 * @SerializedName. The getters and setters read and write the fields with no checks or conversion,
 * so tips and play state stay as the strings the server sent.
 */
package com.vellavio.client.data.network.model.UpcomingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcomingRequest {

    /**
     * Bound to the JSON key "_id", not "songId".
     */
    @SerializedName("_id")
    @Expose
    private String songId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("artist")
    @Expose
    private String artist;

    /**
     * Filled from "total_tip" and kept as a String, so any sum needs parsing by the caller.
     */
    @SerializedName("total_tip")
    @Expose
    private String tip;

    @SerializedName("user_tip")
    @Expose
    private String userTip;

    /**
     * A primitive int, so it stays 0 rather than null when the key is absent.
     */
    @SerializedName("notifCount")
    @Expose
    private int notifCount;

    @SerializedName("isPlaying")
    @Expose
    private String isPlaying;

    @SerializedName("isPlayed")
    private String isPlayed;

    @SerializedName("datePlayed")
    @Expose
    private String datePlayed;

    public String getDatePlayed() {
        return datePlayed;
    }

    public void setDatePlayed(String datePlayed) {
        this.datePlayed = datePlayed;
    }

    public String getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(String isPlaying) {
        this.isPlaying = isPlaying;
    }

    public String getUserTip() {
        return userTip;
    }

    public void setUserTip(String userTip) {
        this.userTip = userTip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public int getNotifCount() {
        return notifCount;
    }

    public void setNotifCount(int notifCount) {
        this.notifCount = notifCount;
    }

    public String getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(String isPlayed) {
        this.isPlayed = isPlayed;
    }
}
