package com.vellavio.client.data.network.model.FavoriteBand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The id of the band to add to the favourites.
 */
public class AddFavoriteBand {

    @SerializedName("band")
    @Expose
    private String band;

    public void setBand(String band) {
        this.band = band;
    }
}
