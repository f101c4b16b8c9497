/*
 * Holds BaseValue's flag and message plus the band list read from the value key. The list stays
 * null when the server omits that key, and an empty array gives an empty list.
 */
package com.vellavio.client.data.network.model.FavoriteBand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class GetFavoriteBandResponse extends BaseValue {


    @SerializedName("value")
    @Expose
    private List<GetFavoriteBand> value = null;


    public List<GetFavoriteBand> getValue() {
        return value;
    }



}
