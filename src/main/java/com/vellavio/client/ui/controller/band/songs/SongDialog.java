/*
 * Dialog for entering a song title, in add or update mode as chosen by isAdd at construction.
 * onCreate inflates dialog_add_song, finds the title field and two buttons, and attaches their
 * listeners. Those listeners build a Song holding only the typed title and pass it to the
 * SongEventListener: addSong in add mode, updateSong with songId in update mode. The Spotify
 * button calls spotifySearch with songId in both modes. Nothing in this dialog dismisses it after
 * these calls.
 */
package com.vellavio.client.ui.controller.band.songs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Song.Song;

import java.util.ArrayList;
import java.util.List;

public class SongDialog extends Dialog {
    private AutoCompleteTextView editSongName;
    private Button btnAddSong;
    private Button btnSpotify;

    private SongEventListener songEventListener;
    private Context mContext;

    private boolean isAdd;
    private String songId;
    /**
     * The empty list is replaced by the constructor argument, which is stored as given.
     */
    private List<String> limits = new ArrayList<>();

    public SongDialog(@NonNull Context context, SongEventListener songEventListener, boolean isAdd, String songId, List<String> limits) {

        super(context, R.style.SBCustomDialog);
        this.mContext = context;
        this.songEventListener = songEventListener;
        this.isAdd = isAdd;
        this.songId = songId;
        this.limits = limits;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_song);
        editSongName = (AutoCompleteTextView) findViewById(R.id.edit_song_name);
        btnAddSong = (Button) findViewById(R.id.btn_add_song);
        btnSpotify = (Button) findViewById(R.id.btn_spotify_search);

        if (isAdd) {


            btnAddSong.setOnClickListener(view -> {

                // An empty field is ignored silently, but a field of only spaces passes, because
                // the length is not trimmed; for example "  " has length 2.
                if (editSongName.getText().length() != 0) {

                    Song song = new Song();
                    song.setTitle(editSongName.getText().toString());
                    songEventListener.addSong(song);
                }

            });

            btnSpotify.setOnClickListener(view -> {

                songEventListener.spotifySearch(songId);

            });

        } else {

            // Only the button label changes in update mode; the same layout and title field are
            // used.
            btnAddSong.setText("Update");

            btnAddSong.setOnClickListener(view -> {
                if (editSongName.getText().length() != 0) {
                    Song song = new Song();
                    song.setTitle(editSongName.getText().toString());
                    songEventListener.updateSong(song,songId);
                }

            });

            // Same as the add-mode Spotify handler: the songId given at construction is passed on
            // unchanged.
            btnSpotify.setOnClickListener(view -> {

                songEventListener.spotifySearch(songId);

            });
        }
    }
}
