/*
 * One band member as a single "member" string. It is read in band details and written back through
 * UpdateBandRequest's list.
 */
package com.vellavio.client.data.network.model.BandDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BandMember {

    @SerializedName("member")
    @Expose
    private String member;

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }
}
