/*
 * Tip history for a band: "value" holds the band tip as a string under "band_tip" and a "songs"
 * array of TipBandHistory entries.
 */
package com.vellavio.client.data.network.model.TipHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class TipHistoryBandResponse extends BaseValue {


    @SerializedName("value")
    @Expose
    public Value value;

    /**
     * Static nested, so it needs no enclosing instance; its setters let callers replace either
     * part after parsing.
     */
    public static class Value {
        /**
         * Kept as a String, so any arithmetic on the tip needs parsing first; null if the key is
         * absent.
         */
        @SerializedName("band_tip")
        @Expose
        private String bandTip;
        @SerializedName("songs")
        @Expose
        private List<TipBandHistory> songs;

        public List<TipBandHistory> getSongs() {
            return songs;
        }

        public void setSongs(List<TipBandHistory> songs) {
            this.songs = songs;
        }

        public String getBandTip() {
            return bandTip;
        }

        public void setBandTip(String bandTip) {
            this.bandTip = bandTip;
        }
    }
}
