/*
 * Lets a user search for songs by typing and add one to a gig. Each edit of the search box asks
 * the presenter for a search, and searchSuccess fills both the box's suggestion dropdown and the
 * result list. The add button sends the title held in the static selectedSong to mGigId, and
 * addSongSuccessful shows the reply and closes the screen. A token login path stores its token
 * through the presenter. Scrolling the list steps the toolbar background through numbered frames.
 */
package com.vellavio.client.ui.controller.band;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;
import com.vellavio.client.data.network.ApiEndPoint;
import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Song.Song;
import com.vellavio.client.data.network.model.SongSearch.ArtistCredit;
import com.vellavio.client.data.network.model.SongSearch.SongSearchResponse;
import com.vellavio.client.ui.base.BaseActivity;
import com.spotify.sdk.android.authentication.AuthenticationClient;
import com.spotify.sdk.android.authentication.AuthenticationRequest;
import com.spotify.sdk.android.authentication.AuthenticationResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kaaes.spotify.webapi.android.SpotifyApi;
import kaaes.spotify.webapi.android.SpotifyService;
import kaaes.spotify.webapi.android.models.TracksPager;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity implements LoginActivityMvpView {

    public static final String CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID";
    public static final String REDIRECT_URI = "songbird-app://callback";


    // Request code will be used to verify if result comes from the login activity. Can be set to any integer.
    public static final int AUTH_TOKEN_REQUEST_CODE = 16;
    public static final int AUTH_CODE_REQUEST_CODE = 17;

    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * Set in onActivityResult from the token login and may be null; saveSuccess closes the screen
     * while it is still null.
     */
    private String mAccessToken;
    private Call mCall;
    /**
     * Gig the chosen song is added to: the "gig_id" intent extra when present, otherwise the
     * presenter's latest gig id.
     */
    private String mGigId;
    /**
     * Static, so one value is shared by every instance; onCreate empties it so that each visit
     * starts with no song chosen. The empty string means no song is chosen, and the add button
     * then makes no call.
     */
    public static String selectedSong = "";

    @Inject
    LoginActivityMvpPresenter<LoginActivityMvpView> mPresenter;

    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;

    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;

    @BindView(R.id.btn_toolbar_button_right)
    ImageButton btnToolbarRight;

    @BindView(R.id.btn_add_song)
    Button btnAddSong;

    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.recycler_songs)
    RecyclerView recyclerView;

    @BindView(R.id.edit_search)
    AutoCompleteTextView editSearch;

    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * Created in readXml and attached on each searchSuccess. It always exists before a search can
     * return, because searches start only from the text listener that readXml adds first.
     */
    LinearLayoutManager layoutManager;

    /**
     * Running sum of vertical scroll deltas since this activity was created. It grows when
     * scrolling down and is used with the scroll range to pick a toolbar frame.
     */
    private int overallYScroll = 0;

    /**
     * Rows shown in the list. searchSuccess clears and refills this same instance, then hands it
     * to a new adapter each time.
     */
    ArrayList<ArtistCredit> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must precede onAttach, and binding must precede any view access, because
        // mPresenter and the bound views stay null until these calls run.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mGigId = extras.getString("gig_id");
        }

        // Covers both a missing extras bundle and extras without a gig_id key.
        if (mGigId == null) {
            mGigId = mPresenter.getLatestGigId();
        }
        selectedSong = "";

        textToolbarTitle.setText("Song Search");

        toolbar.setBackgroundResource(R.drawable.anim_00);
        btnToolbarLeft.setOnClickListener(view -> finish());

        // Registers the search listener, the add handler, the layout manager and the scroll
        // animation, so it must run after binding.
        readXml();

    }

    private void sample() {
        String[] fruits = new String[]{
                "Apple",
                "Banana",
                "Cherry",
                "Date",
                "Grape",
                "Kiwi",
                "Mango",
                "Pear"
        };

// Create the adapter and set it to the AutoCompleteTextView
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, fruits);
        editSearch.setThreshold(1);
        editSearch.setAdapter(adapter);
        editSearch.setTextColor(Color.RED);


    }

    /**
     * Wires the screen's inputs: each edit of the search box starts a remote search, the add
     * button posts the chosen song, and the scroll listener drives the toolbar frames.
     */
    private void readXml() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke sends its own search. The indicator
                // shown here is hidden again by searchSuccess.
                loading.setVisibility(View.VISIBLE);
                mPresenter.getLastSearch(String.valueOf(editable), "YOUR_LASTFM_API_KEY");
            }

        });

        btnAddSong.setOnClickListener(view -> {
            if (!selectedSong.equalsIgnoreCase("")) {
                loading.setVisibility(View.VISIBLE);

                // For a chosen title such as "Yesterday", a Song with that title is wrapped in a
                // one-song AddSongRequest and posted to mGigId. The reply arrives in
                // addSongSuccessful.
                Song song = new Song();
                song.setTitle(selectedSong);

                AddSongRequest addSongRequest = new AddSongRequest();
                addSongRequest.addSong(song);

                mPresenter.addSong(mGigId, addSongRequest);
            } else {
                // With nothing chosen, shows a dismissable notice instead and sends no request.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Please select a song");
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
        });

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        animateScroll();
    }


    /**
     * Opens the token login, whose result returns through onActivityResult under
     * AUTH_TOKEN_REQUEST_CODE. It also installs the same add-button handler as readXml.
     */
    private void spotify() {
        AuthenticationRequest request = getAuthenticationRequest(AuthenticationResponse.Type.TOKEN);
        AuthenticationClient.openLoginActivity(this, AUTH_TOKEN_REQUEST_CODE, request);

        btnAddSong.setOnClickListener(view -> {
            if (!selectedSong.equalsIgnoreCase("")) {
                loading.setVisibility(View.VISIBLE);

                Song song = new Song();
                song.setTitle(selectedSong);

                AddSongRequest addSongRequest = new AddSongRequest();
                addSongRequest.addSong(song);

                mPresenter.addSong(mGigId, addSongRequest);
            } else {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Please select a song");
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
        });
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        cancelCall();
        super.onDestroy();
    }


    /**
     * Builds a login request of the given response type for the client id in ApiEndPoint. The
     * redirect comes from string resources, only the user-read-email scope is requested, and the
     * dialog is not forced.
     */
    private AuthenticationRequest getAuthenticationRequest(AuthenticationResponse.Type type) {
        return new AuthenticationRequest.Builder(ApiEndPoint.mSpotifyClientId, type, getRedirectUri().toString())
                .setShowDialog(false)
                .setScopes(new String[]{"user-read-email"})
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The response is parsed before the request code is checked, but only the token login's
        // result is acted on.
        final AuthenticationResponse response = AuthenticationClient.getResponse(resultCode, data);

        if (AUTH_TOKEN_REQUEST_CODE == requestCode) {
            // Stores the token, possibly null, and passes it to the presenter, which answers
            // through saveSuccess.
            mAccessToken = response.getAccessToken();
            updateTokenView();
        }
    }


    private void updateTokenView() {

        mPresenter.saveSpotifyToken(mAccessToken);
    }

    private void cancelCall() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private Uri getRedirectUri() {
        return new Uri.Builder()
                .scheme(getString(R.string.com_spotify_sdk_redirect_scheme))
                .authority(getString(R.string.com_spotify_sdk_redirect_host))
                .build();
    }

    @Override
    public void saveSuccess() {
        Log.d("spotify", "success");
        if (mAccessToken == null) {
            finish();
        }
    }

    @Override
    public void addSongSuccessful(BaseValue baseValue) {
        // Hides the indicator and shows the server's message. Pressing Ok also finishes this
        // activity.
        loading.setVisibility(View.GONE);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(baseValue.getMessage());
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void searchSuccess(SongSearchResponse songSearchResponse) {
        loading.setVisibility(View.INVISIBLE);
        arrayList.clear();
        List<String> limits = new ArrayList<>();
        for (int i = 0; i < songSearchResponse.getResults().getTrackMatches().getTrack().size(); i++) {
            ArtistCredit song = songSearchResponse.getResults().getTrackMatches().getTrack().get(i);
            ArtistCredit songSearch = new ArtistCredit();
            songSearch.setSelected(false);
            songSearch.setName(song.getName());
            songSearch.setArtist(song.getArtist());
            arrayList.add(songSearch);

            String songName = song.getName();
            limits.add(songName);
            Log.d("limits", songName);
        }

        ArrayAdapter<String> adapter1 =
                new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, limits);
        editSearch.setThreshold(1);
        editSearch.setAdapter(adapter1);

        // Builds a new adapter each time over the same refilled list. Threshold 1 above lets
        // suggestions appear after one typed character.
        SpotifySearchAdapter adapter = new SpotifySearchAdapter(this, arrayList);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Searches tracks with the stored token through the Web API wrapper's asynchronous callback.
     * Each hit becomes an unselected TracksObject with its title, its id and the album's name as
     * artist, collected in a list local to this call.
     */
    private void searchSpotify(String searchText) {
        SpotifyApi api = new SpotifyApi();
        api.setAccessToken(mAccessToken);
        SpotifyService spotify = api.getService();
        ArrayList<TracksObject> arrayList = new ArrayList<>();
        spotify.searchTracks(searchText, new retrofit.Callback<TracksPager>() {
            @Override
            public void success(TracksPager tracksPager, Response response) {
                loading.setVisibility(View.GONE);

                for (int i = 0; i < tracksPager.tracks.items.size(); i++) {
                    Log.d("tracks", tracksPager.tracks.items.get(i).name);
                    TracksObject tracksObject = new TracksObject();
                    tracksObject.setTitle(tracksPager.tracks.items.get(i).name);
                    tracksObject.setTrackId(tracksPager.tracks.items.get(i).id);
                    tracksObject.setArtist(tracksPager.tracks.items.get(i).album.name);
                    tracksObject.setSelected(false);
                    arrayList.add(tracksObject);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                loading.setVisibility(View.GONE);
                Log.d("Album failure", error.toString());
            }
        });
    }

    /**
     * Maps the list's scroll position to a toolbar background frame, from anim_00 to anim_96.
     */
    private void animateScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The full scrollable content height, so the ratio below gives how far down the
                // content the running offset lies.
                int total = recyclerView.computeVerticalScrollRange();

                overallYScroll = overallYScroll + dy;
                double percent = (((double) overallYScroll / total) * 100);
                // Abs is taken before truncation. An offset of 450 on a range of 1000 is 45.0
                // percent, giving 45. A zero range with zero offset gives NaN, which casts to 0.
                int sample = (int) Math.abs(percent);
                int id = getResources().getIdentifier("anim_00", "drawable", "your.package.name");
                int resId;

                // Pick the toolbar animation frame matching the scroll percentage
                if (sample <= 9 && sample >= 0) {
                    // One-digit values get a leading zero, so 7 selects anim_07. Values from 10 to
                    // 95 are used as they are, such as anim_45, and 96 or more all show anim_96.
                    resId = getResources().getIdentifier("anim_0" + sample, "drawable", "com.vellavio.client");
                } else if (sample >= 96) {
                    resId = getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                } else {
                    resId = getResources().getIdentifier("anim_" + sample, "drawable", "com.vellavio.client");
                }
                toolbar.setBackgroundResource(resId);
            }

        });
    }
}
