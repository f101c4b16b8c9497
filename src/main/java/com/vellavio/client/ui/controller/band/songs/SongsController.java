/*
 * Shows the song list of a gig for two roles chosen by the presenter's isBand check. A band user
 * loads the gig's songs and can add, edit and delete them. Any other user sees requested songs
 * read-only. The presenter is injected and attached in inflateView, and setUp then wires the
 * adapter, dialogs and listeners. Presenter replies arrive through the SongsMvpView callbacks,
 * which refill the shared songs list, sort it by title and refresh the recycler. Typing in the add
 * dialog fires searches whose results feed an autocomplete list, and the scroll position picks a
 * toolbar background frame.
 */
package com.vellavio.client.ui.controller.band.songs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Song.RequestedSongResponse;
import com.vellavio.client.data.network.model.Song.Song;
import com.vellavio.client.data.network.model.Song.SongResponse;
import com.vellavio.client.data.network.model.Song.UpdateSongRequest;
import com.vellavio.client.data.network.model.SongSearch.ArtistCredit;
import com.vellavio.client.data.network.model.SongSearch.SongSearchResponse;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.LoginActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives presenter results as SongsMvpView and row delete/edit taps as the adapter's
 * onDeleteClickListener.
 */
public class SongsController extends BaseController implements SongsMvpView, SongRecyclerViewAdapter.onDeleteClickListener {


    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;

    @BindView(R.id.refresh_songs)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;

    @BindView(R.id.recycler_songs)
    RecyclerView recyclerSongs;

    @BindView(R.id.btn_toolbar_button_right)
    ImageButton btnToolbarRight;

    @BindView(R.id.placeholder)
    TextView txtPlaceholder;

    @BindView(R.id.btn_music)
    RelativeLayout btnMusic;

    @BindView(R.id.parent_no_songs)
    LinearLayout placeholderNoSongs;

    @BindView(R.id.parent_recycler)
    RelativeLayout parentSongRecycler;

    @BindView(R.id.loading)
    RelativeLayout loading;

    @BindView(R.id.btn_add_song)
    Button btnAddSong;

    @BindView(R.id.edit_search)
    EditText editSearch;

    public View.OnClickListener onEditClickListener;
    /**
     * Reassigned when a row is edited, so the dismiss calls in addSongSuccessful and
     * updateSongSuccess act on whichever SongDialog was created last.
     */
    private SongDialog songDialog;
    private static final int REQUEST_CODE = 1337;
    public static final String GIG_ID = "GIG_ID";
    /**
     * Running sum of every dy the scroll listener sees. animateScroll only swaps the listener, so
     * the total carries over between loads.
     */
    private int overallYScroll = 0;
    /**
     * Display strings of the last search as "name - artist", index-aligned with arrayList. Both
     * lists are cleared and refilled together in searchSuccess.
     */
    List<String> limits = new ArrayList<>();
    /**
     * Search results at the same index as their string in limits, so an autocomplete pick can be
     * mapped back to its title and artist.
     */
    ArrayList<ArtistCredit> arrayList = new ArrayList<>();
    /**
     * An empty string means no autocomplete pick was made, and the "No" branch then falls back to
     * the typed text. Reset after a successful add.
     */
    private String artist = "";
    private String songTitle = "";

    /**
     * The same list object is handed to the adapter in setUp and is mutated in place. Adapter
     * positions passed to deleteSong and showCustomDialog index straight into it.
     */
    private ArrayList<Song> songs;
    private SongRecyclerViewAdapter adapter;
    /**
     * Holds the song whose delete is pending. A second delete before the first reply overwrites
     * it, and only the latest one is removed locally.
     */
    private Song deletedSong;
    private String mAccessToken;
    /**
     * Starts from the bundle, which may be null for newInstance, but setUp replaces it with the
     * presenter's latest gig id before any request is made.
     */
    private String mGigId;
    public static final int AUTH_TOKEN_REQUEST_CODE = 0x10;
    /**
     * Built in setUp and reused when getRequestedSongSuccess swaps in a different adapter.
     */
    LinearLayoutManager layoutManager;

    @Inject
    SongsMvpPresenter<SongsMvpView> mPresenter;
    /**
     * Rebound each time showSongDialog opens, so searchSuccess configures the field of the most
     * recently opened add dialog.
     */
    AutoCompleteTextView editSongName;

    /**
     * Reads the gig id from the bundle; the other constructor and newInstance both funnel through
     * here.
     */
    public SongsController(Bundle bundle) {
        super(bundle);
        this.mGigId = bundle.getString(GIG_ID);
    }

    public SongsController(String gigId) {
        this(new BundleBuilder(new Bundle()).putString(GIG_ID, gigId).build());
    }

    public static SongsController newInstance() {
        return new SongsController(new BundleBuilder(new Bundle()).build());
    }

    @Override
    protected @NonNull
    View onCreateView(@NonNull LayoutInflater inflater,
                      @NonNull ViewGroup container) {

        return super.onCreateView(inflater, container);
    }

    /**
     * Injection must run before onAttach(this), since mPresenter is null until the component fills
     * it. setUp later depends on the attached presenter.
     */
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater,
                               @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controler_songs, container, false);
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    protected void setUp(View view) {

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //setToolbarDeatils
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_song_list));
        toolbar.setBackgroundResource(R.drawable.anim_00);
        // Overrides the id passed at construction; every later songs request uses this value.
        mGigId = mPresenter.getLatestGigId();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // Checks if login user is band and fire Api Calls
        if (mPresenter.isBand()) {
            loading.setVisibility(View.VISIBLE);
            mPresenter.getSongs(mGigId);
            btnToolbarLeft.setVisibility(View.INVISIBLE);
            swipeRefreshLayout.setEnabled(false);
        } else {
            loading.setVisibility(View.VISIBLE);
            mPresenter.getRequestedSong();
            swipeRefreshLayout.setEnabled(false);
        }

        //Checks if cuurent Date is past to latest gig Date so we can enable delete functionality
        Log.d("dateMillis", "Current Millis: " + System.currentTimeMillis() + " latestGigDate " + mPresenter.getLatestGigDate());
        // Delete is enabled only when now is strictly after the latest gig date. For a gig at 1000
        // ms, now = 1001 ms enables it, while now = 1000 ms leaves it off.
        Date curDate = new Date(System.currentTimeMillis());
        Date latestGigDate = new Date(mPresenter.getLatestGigDate());
        boolean isDeleteEnabled = false;
        if (curDate.compareTo(latestGigDate) > 0) {
            isDeleteEnabled = true;
        } else {
            isDeleteEnabled = false;
        }
        // Fresh empty list shared with the adapter; the response handlers clear and refill this
        // exact object.
        songs = new ArrayList<>();
        adapter = new SongRecyclerViewAdapter(getActivity(), songs, isDeleteEnabled, this);
        recyclerSongs.setAdapter(adapter);
        recyclerSongs.setLayoutManager(layoutManager);


        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());

        // Non-band users get no add controls and no "no songs" placeholder; their empty state is
        // txtPlaceholder instead.
        if (!mPresenter.isBand()) {
            btnAddSong.setVisibility(View.GONE);
            btnToolbarRight.setVisibility(View.GONE);
            placeholderNoSongs.setVisibility(View.GONE);
        } else {

            btnAddSong.setVisibility(View.VISIBLE);
            btnToolbarRight.setVisibility(View.VISIBLE);
            btnToolbarRight.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_disc));
            placeholderNoSongs.setVisibility(View.VISIBLE);
        }

        // Add-mode dialog (true flag, empty song id) sharing the limits list. Its search callback
        // asks the presenter for results, which come back in searchSuccess.
        songDialog = new SongDialog(getActivity(), new SongEventListener() {
            @Override
            public void addSong(Song song) {

                if (song != null) {

                    AddSongRequest addSongRequest = new AddSongRequest();
                    addSongRequest.addSong(song);

                    mPresenter.addSong(mGigId, addSongRequest);
                    Log.d("add dialog", song.getTitle());
                }

            }

            @Override
            public void updateSong(Song song, String songId) {
                UpdateSongRequest updateSongRequest = new UpdateSongRequest();
                updateSongRequest.setTitle(song.getTitle());
                mPresenter.updateSong(updateSongRequest, songId);
            }

            @Override
            public void spotifySearch(String songId) {
                mPresenter.getLastSearch(songId, "YOUR_API_KEY");
            }
        }, true, "", limits);

        btnToolbarRight.setOnClickListener(v -> {
            showSongDialog();
        });

        btnMusic.setOnClickListener(v -> showSongDialog());
        btnAddSong.setOnClickListener(v -> showSongDialog());
        // Closing the dialog by cancel or dismiss reloads the gig's songs so the list reflects any
        // change made in it.
        songDialog.setOnCancelListener(dialogInterface -> mPresenter.getSongs(mGigId));
        songDialog.setOnDismissListener(dialogInterface -> mPresenter.getSongs(mGigId));
        // Tapping the search field leaves this screen for LoginActivity, carrying the gig id under
        // "gig_id".
        editSearch.setOnClickListener(view1 -> {
            songDialog.dismiss();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("gig_id", mGigId);
            startActivity(intent);
        });


        // Refresh reloads by role: the gig's songs for a band, requested songs otherwise.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter.isBand()) {
                    mPresenter.getSongs(mGigId);
                } else {
                    mPresenter.getRequestedSong();
                }

            }
        });


        animateScroll();

    }

    //Handles the Response on getSongs API call
    @Override
    public void getSongs(SongResponse songResponse) {
        try {
            // Stops the spinner of a pull refresh; the loading overlay is hidden separately for
            // the first load.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            loading.setVisibility(View.GONE);
            if (songResponse.getResult() && songResponse.value.getSongs().size() > 0) {
                songs.clear();
                songs.addAll(songResponse.value.getSongs());
                sortSong();
                adapter.replace(songs);
                adapter.notifyDataSetChanged();
                placeholderNoSongs.setVisibility(View.GONE);
                parentSongRecycler.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setEnabled(true);
            } else {
                if (mPresenter.isBand()) {
                    placeholderNoSongs.setVisibility(View.VISIBLE);
                    parentSongRecycler.setVisibility(View.GONE);
                    swipeRefreshLayout.setEnabled(true);
                } else {

                    txtPlaceholder.setVisibility(View.VISIBLE);
                    placeholderNoSongs.setVisibility(View.GONE);
                    parentSongRecycler.setVisibility(View.GONE);
                    swipeRefreshLayout.setEnabled(true);
                }

            }
            // Reinstalls the scroll listener so exactly one listener tracks the refreshed list.
            animateScroll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void addSongSuccessful(BaseValue baseValue) {
        artist = "";
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(baseValue.getMessage());
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });


        AlertDialog alert11 = builder1.create();
        alert11.show();
        songDialog.dismiss();
        mPresenter.getSongs(mGigId);
    }

    @Override
    public void getSongsFailed(String msg) {
        loading.setVisibility(View.GONE);
        if (msg == null) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(getActivity().getString(R.string.network_fail));
            builder1.setCancelable(true);

            builder1.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });


            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }

    @Override
    public void deleteSongSuccess(BaseValue baseValue) {
        if (baseValue.getResult()) {
            songs.remove(deletedSong);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateSongSuccess(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message);
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });


        AlertDialog alert11 = builder1.create();
        alert11.show();
        songDialog.dismiss();
        mPresenter.getSongs(mGigId);
    }

    @Override
    public void getRequestedSongSuccess(RequestedSongResponse response) {
        swipeRefreshLayout.setEnabled(true);
        try {
            // Either the refresh spinner stops or, on the first load, the overlay is hidden; only
            // one of the two applies per reply.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }

            songs.clear();
            // An empty reply still falls through and installs an adapter with the now empty list
            // beneath the text placeholder.
            if (response.getValue().isEmpty()) {
                txtPlaceholder.setVisibility(View.VISIBLE);
                txtPlaceholder.setText("No Requested Songs yet.");
            }
            for (int i = 0; i < response.getValue().size(); i++) {
                Song song = new Song();
                song.setTitle(response.getValue().get(i).getSong());
                song.setArtist("");
                songs.add(song);
            }
            sortSong();

            RequestedSongAdapter requestedSongAdapter = new RequestedSongAdapter(getActivity(), songs);
            recyclerSongs.setAdapter(requestedSongAdapter);
            requestedSongAdapter.notifyDataSetChanged();
            recyclerSongs.setLayoutManager(layoutManager);
            placeholderNoSongs.setVisibility(View.GONE);
            parentSongRecycler.setVisibility(View.VISIBLE);
            animateScroll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchSuccess(SongSearchResponse songSearchResponse) {
        arrayList.clear();
        limits.clear();
        for (int i = 0; i < songSearchResponse.getResults().getTrackMatches().getTrack().size(); i++) {
            ArtistCredit song = songSearchResponse.getResults().getTrackMatches().getTrack().get(i);
            ArtistCredit songSearch = new ArtistCredit();
            songSearch.setSelected(false);
            songSearch.setName(song.getName());
            songSearch.setArtist(song.getArtist());
            arrayList.add(songSearch);
            String songName = song.getName() + " - " + song.getArtist();
            limits.add(songName);
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getActivity(),
                android.R.layout.select_dialog_item, limits);

        // Suggestions appear after a single typed character.
        editSongName.setThreshold(1);
        editSongName.setAdapter(adapter1);
        // The pick is mapped back through limits.indexOf, which finds the first equal string. Two
        // tracks with the same "name - artist" text therefore both resolve to the first one.
        editSongName.setOnItemClickListener((adapterView, view, i, l) -> {
            String selected = String.valueOf(adapterView.getItemAtPosition(i));
            int picked = limits.indexOf(selected);
            artist = arrayList.get(picked).getArtist();
            songTitle = arrayList.get(picked).getName();

            Log.d("selected", selected + " " + artist);

        });

    }

    //implemented method from delete listener
    @Override
    public void deleteSong(int position) {
        deletedSong = songs.get(position);
        mPresenter.deleteSong(songs.get(position).getId());

    }


    @Override
    public void editSong(Song song, String id, int position) {
        showCustomDialog(song, id, position);
    }

    private void animateScroll() {
        // Every load calls this again; drop the previous listener so dy is not counted twice
        recyclerSongs.clearOnScrollListeners();
        recyclerSongs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Total scrollable content height, used as the denominator for the scroll
                // percentage.
                int totalScrolled = recyclerView.computeVerticalScrollRange();
                overallYScroll += dy;

                // Picks the toolbar animation frame matching the scrolled percentage
                double value = ((double) overallYScroll / totalScrolled) * 100;
                int image = (int) Math.abs(value);
                int newImage = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");

                // Single digits are padded to two places, so 7 selects anim_07; values from 10 to
                // 95 use their own number.
                if (image <= 9 && image >= 0) {
                    newImage = getActivity().getResources().getIdentifier("anim_0" + image, "drawable", "com.vellavio.client");
                } else {
                    if (image >= 96)
                        newImage = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                    else
                        newImage = getActivity().getResources().getIdentifier("anim_" + image, "drawable", "com.vellavio.client");
                }
                toolbar.setBackgroundResource(newImage);
            }
        });

    }

    private void showCustomDialog(Song song, String id, int position) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_option_dialog);


        final TextView txtEdit = dialog.findViewById(R.id.txt_edit);
        final TextView txtDelete = dialog.findViewById(R.id.txt_delete);


        // Closes the option dialog, then records the song and requests its deletion by id, the
        // same path as deleteSong.
        txtDelete.setOnClickListener(view -> {
            dialog.dismiss();
            deletedSong = songs.get(position);
            mPresenter.deleteSong(songs.get(position).getId());

        });


        // Replaces songDialog with an edit-mode dialog (false flag, the row's id). Its search
        // callback leaves for LoginActivity instead of searching. The close listeners are set
        // after show and reload the songs on cancel or dismiss.
        txtEdit.setOnClickListener(view -> {
            dialog.dismiss();
            songDialog = new SongDialog(getActivity(), new SongEventListener() {
                @Override
                public void addSong(Song song) {

                    if (song != null) {

                        AddSongRequest addSongRequest = new AddSongRequest();
                        addSongRequest.addSong(song);

                        mPresenter.addSong(mGigId, addSongRequest);
                        Log.d("add dialog", song.getTitle());
                    }

                }

                @Override
                public void updateSong(Song song, String songId) {
                    UpdateSongRequest updateSongRequest = new UpdateSongRequest();
                    updateSongRequest.setTitle(song.getTitle());
                    mPresenter.updateSong(updateSongRequest, songId);
                }

                @Override
                public void spotifySearch(String songId) {
                    songDialog.dismiss();

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("gig_id", mGigId);
                    startActivity(intent);
                }
            }, false, id, limits);
            songDialog.show();
            songDialog.setOnCancelListener(dialogInterface -> mPresenter.getSongs(mGigId));
            songDialog.setOnDismissListener(dialogInterface -> mPresenter.getSongs(mGigId));
        });

        dialog.show();
    }


    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // Runs on every attach; only the band's screen reloads its own songs, since the other
        // role's list holds the requested songs.
        if (mPresenter.isBand()) {
            mPresenter.getSongs(mGigId);
        }
    }

    /**
     * Builds a new add dialog on each call, dimmed behind at 0.6 and stretched to full width. A
     * failure while styling the window is printed, and the dialog is still shown.
     */
    private void showSongDialog() {


        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_song);
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.dimAmount = 0.6f;
            dialog.getWindow().setAttributes(wlp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rebinds the shared field so searchSuccess fills this dialog's autocomplete.
        editSongName = dialog.findViewById(R.id.edit_song_name);
        Button btnAddSong = dialog.findViewById(R.id.btn_add_song);
        btnAddSong.setText("Add Song");

        editSongName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String searchText = String.valueOf(editable);
                mPresenter.getLastSearch(searchText, "YOUR_API_KEY");
            }
        });

        // The add dialog closes first. Empty text shows an error alert, and any other text asks
        // whether the song is a band original before sending.
        btnAddSong.setOnClickListener(view -> {

            dialog.dismiss();
            Song song = new Song();
            if (editSongName.getText().length() != 0) {

                AlertDialog.Builder builder3 = new AlertDialog.Builder(getActivity());
                builder3.setMessage("Is this a band original song?");
                builder3.setCancelable(false);

                builder3.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            // A band original keeps the typed title and takes the band name from
                            // the presenter as the artist.
                            public void onClick(DialogInterface dialog, int id) {

                                song.setTitle(editSongName.getText().toString());
                                song.setArtist(mPresenter.getBandname());
                                addSongRequest(song);
                                dialog.cancel();
                            }
                        });

                builder3.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Without an autocomplete pick, the typed title goes with "Unknown
                                // artist". With a pick, the picked title and artist are sent in
                                // place of the typed text.
                                if (artist.equals("")) {
                                    song.setTitle(editSongName.getText().toString());
                                    song.setArtist("Unknown artist");
                                    Log.d("NO ARTIST", "no artist ");
                                } else {

                                    song.setTitle(songTitle);
                                    song.setArtist(artist);
                                    Log.d("Title", songTitle);
                                    Log.d("Artist", artist);


                                }
                                addSongRequest(song);
                                dialog.cancel();
                            }
                        });

                AlertDialog alert14 = builder3.create();
                alert14.show();
            } else {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
                builder2.setMessage("Band song cannot be empty");
                builder2.setCancelable(true);

                builder2.setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });


                AlertDialog alert12 = builder2.create();
                alert12.show();
            }
        });

        dialog.show();
    }

    /**
     * Wraps one song in an AddSongRequest for the current gig; a null song sends nothing.
     */
    private void addSongRequest(Song song) {
        if (song != null) {

            AddSongRequest addSongRequest = new AddSongRequest();
            addSongRequest.addSong(song);

            mPresenter.addSong(mGigId, addSongRequest);
            Log.d("add song", song.getTitle());
        }
    }

    /**
     * Sorts in place by title ignoring case, so "abc" comes before "Bcd". Every title must be
     * non-null or the comparison throws.
     */
    private void sortSong() {
        Collections.sort(songs, new Comparator<Song>() {
            @Override
            public int compare(Song u1, Song u2) {
                return u1.getTitle().compareToIgnoreCase(u2.getTitle());
            }
        });
    }
}
