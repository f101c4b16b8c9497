/*
 * Collects Upvote items one at a time through add and serializes them as a "requests" array.
 */
package com.vellavio.client.data.network.model.Upvote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpvoteRequest {

    @SerializedName("requests")
    @Expose
    private List<Upvote> request = new ArrayList<>();

    public UpvoteRequest(){}

    public void add(Upvote upvote){
        request.add(upvote);
    }
}
