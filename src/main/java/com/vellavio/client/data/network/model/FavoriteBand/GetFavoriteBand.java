package com.vellavio.client.data.network.model.FavoriteBand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A band in the favourites list or in a band search. The favourites list reads the band's id from "_id",
 * the search screens read it from "band_id".
 */
public class GetFavoriteBand {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("band_id")
    @Expose
    private String bandId;

    @SerializedName("band_name")
    @Expose
    private String bandName;

    @SerializedName("photo")
    @Expose
    private String photo;

    public String getId() {
        return id;
    }

    public String getBandId() {
        return bandId;
    }

    public String getBandName() {
        return bandName;
    }

    public String getPhoto() {
        return photo;
    }
}
