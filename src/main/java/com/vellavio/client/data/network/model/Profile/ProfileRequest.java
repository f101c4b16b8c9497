/*
 * Request body with one value, the user's photo. The userPhoto field goes to and from JSON under
 * the key "photo".
 */
package com.vellavio.client.data.network.model.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequest {

    @SerializedName("photo")
    @Expose
    private String userPhoto;

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
