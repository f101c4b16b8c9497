/*
 * Body for editing a band: about, bank_details and the band_member list, each set through its own
 * setter. Fields left unset stay null.
 */
package com.vellavio.client.data.network.model.BandDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateBandRequest {

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("bank_details")
    @Expose
    private String bankDetails;

    /**
     * Each entry serializes as an object with one "member" key, the same shape BandDetailsResponse
     * reads back.
     */
    @SerializedName("band_member")
    @Expose
    private List<BandMember> bandMember;

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBankDetails(String bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setBandMember(List<BandMember> bandMember) {
        this.bandMember = bandMember;
    }
}
