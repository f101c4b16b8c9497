/*
 * Nearest-gigs reply: on top of BaseValue, Gson maps its "value" array into a list of NearestGig
 * entries.
 */
package com.vellavio.client.data.network.model.NearestGig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class NearestGigResponse extends BaseValue{


    /**
     * Null rather than empty when the reply has no "value" key, so callers of getValue must check
     * before iterating.
     */
    @SerializedName("value")
    @Expose
    private List<NearestGig> value;

    public List<NearestGig> getValue() {
        return value;
    }

    public void setValue(List<NearestGig> value) {
        this.value = value;
    }
}
