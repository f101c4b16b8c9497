/*
 * Collects AddFavoriteBand entries under the favorites key, in the order add is called. The list
 * does no checks, so duplicate entries are kept.
 */
package com.vellavio.client.data.network.model.FavoriteBand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddFavoriteBandRequest {

    @Expose
    @SerializedName("favorites")
    private List<AddFavoriteBand> request=new ArrayList<>();

    public void add(AddFavoriteBand addFavoriteBand){
        request.add(addFavoriteBand);
    }


}
