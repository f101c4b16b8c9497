/*
 * Carries exactly one band id, serialized under band_id, unlike AddFavoriteBandRequest, which
 * holds a list.
 */
package com.vellavio.client.data.network.model.FavoriteBand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnfavoriteBandRequest {

    @SerializedName("band_id")
    @Expose
    private String bandId;

    public String getBandId() {
        return bandId;
    }

    public void setBandId(String bandId) {
        this.bandId = bandId;
    }

}
