/*
 * Maps a response whose "value" key holds an object with a "songs" list of UpcomingRequest, the
 * same shape UpcomingSongs describes.
 */
package com.vellavio.client.data.network.model.UpcomingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class UpcomingRequestedSongResponse extends BaseValue{

    @SerializedName("value")
    @Expose
    public Response value;

    public class Response {

        @SerializedName("songs")
        @Expose
        private List<UpcomingRequest> songs;

        public List<UpcomingRequest> getSongs() {
            return songs;
        }
    }

}
