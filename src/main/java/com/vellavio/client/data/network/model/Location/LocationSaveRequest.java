/*
 * Body that saves the user's location, with both coordinates as strings under "latitude" and
 * "longitude".
 */
package com.vellavio.client.data.network.model.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The saved location, "" and "" when saving is turned off.
 */
public class LocationSaveRequest {

    /**
     * The field is sent under the key "latitude" whatever its Java name.
     */
    @SerializedName("latitude")
    @Expose
    private String lattitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
