/*
 * Write-only request body: setTitle fills the one field, which Gson sends under "title"; nothing
 * reads it back.
 */
package com.vellavio.client.data.network.model.Song;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSongRequest {

    @SerializedName("title")
    @Expose
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
