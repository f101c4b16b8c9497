/*
 * Batches gigs under the gig_details key. Each add appends one Gig, so one request can create
 * several gigs, and an unfilled request sends an empty list.
 */
package com.vellavio.client.data.network.model.CreateGig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.Gig;

import java.util.ArrayList;
import java.util.List;

public class CreateGigRequest {
    @Expose
    @SerializedName("gig_details")
    private List<Gig> gigList=new ArrayList<>();

    public void add(Gig gig){
        gigList.add(gig);
    }
}
