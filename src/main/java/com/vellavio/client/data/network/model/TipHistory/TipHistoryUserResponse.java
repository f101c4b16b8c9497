/*
 * Tip history for a user: "value" holds two lists, TipUserHistory entries under "band_tip" and
 * TipBandHistory entries under "song_tip".
 */
package com.vellavio.client.data.network.model.TipHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class TipHistoryUserResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    public Value value;

    /**
     * Either list is null when its key is absent from the reply.
     */
    public static class Value {


        /**
         * Same "band_tip" key as in TipHistoryBandResponse, but here it is an array of entries
         * rather than a string.
         */
        @SerializedName("band_tip")
        @Expose
        private List<TipUserHistory> bandTip;
        /**
         * The field is named songs while the JSON key is "song_tip"; the getter and setter follow
         * the field name.
         */
        @SerializedName("song_tip")
        @Expose
        private List<TipBandHistory> songs;

        public List<TipUserHistory> getBandTip() {
            return bandTip;
        }

        public void setBandTip(List<TipUserHistory> bandTip) {
            this.bandTip = bandTip;
        }

        public List<TipBandHistory> getSongs() {
            return songs;
        }

        public void setSongs(List<TipBandHistory> songs) {
            this.songs = songs;
        }


    }
}
