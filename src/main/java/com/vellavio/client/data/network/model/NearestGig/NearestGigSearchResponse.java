package com.vellavio.client.data.network.model.NearestGig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

/**
 * The band found by an exact name search (band_id, band_name, photo). Null when none matches.
 */
public class NearestGigSearchResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    private NearestGig value;

    public NearestGig getValue() {
        return value;
    }
}
