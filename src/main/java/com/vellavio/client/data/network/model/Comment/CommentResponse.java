/*
 * Holds BaseValue's flag and message plus the comments read from the value key. The list stays
 * null when the server omits that key.
 */
package com.vellavio.client.data.network.model.Comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class CommentResponse extends BaseValue{

    @SerializedName("value")
    @Expose
    private List<Comments> value = null;

    public List<Comments> getValue() {
        return value;
    }


}
