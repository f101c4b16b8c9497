/*
 * Shows the requestable songs for one gig and lets the user go on to tip for a chosen song. Launch
 * values travel in the arguments Bundle and are read into fields when the controller is built;
 * setUp asks the presenter for songs, and the presenter answers through getRequestSongSuccess or
 * getRequestSongFailed. A success refills the shared list, sorts it by title and hands it to a new
 * adapter whose listener decides, per tap, between a notice dialog and pushing UpvoteController.
 * Pull-to-refresh repeats the same request and is switched on only after a successful load.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.RequestSong.RequestSong;
import com.vellavio.client.data.network.model.RequestSong.RequestSongResponse;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

public class RequestSongController extends BaseController implements RequestSongMvpView {

    @Inject
    RequestSongMvpPresenter<RequestSongMvpView> mPresenter;
    @BindView(R.id.recylcer_songs)
    RecyclerView recyclerSongs;
    @BindView(R.id.placeholder)
    TextView placeholder;

    @BindView(R.id.refresh_request_song)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Refilled in place on each successful load, and every adapter built here is handed this same
     * list object.
     */
    ArrayList<RequestSong> songs = new ArrayList<>();

    public static final String BAND_ID = "BAND_ID";
    /**
     * Field initializers run after super(args), so getArgs() already returns the Bundle passed in;
     * this field takes the value stored under BAND_ID, and that value is what every song request
     * and the upvote screen receive.
     */
    private String getGigId = getArgs().getString(BAND_ID);

    public static final String GIG_ID = "GIG_ID";
    /**
     * Holds the GIG_ID value; it is passed on to UpvoteController and can be replaced by
     * getRequestSong.
     */
    private String getBandGig = getArgs().getString(GIG_ID);

    public static final String DATE = "DATE";
    private String getDate = getArgs().getString(DATE);

    public static final String BAND_PHOTO = "BAND_PHOTO";
    private String getBandPhoto = getArgs().getString(BAND_PHOTO);


    public static final String BAND_NAME = "BAND_NAME";
    private String getBandName = getArgs().getString(BAND_NAME);

    public static final String CAN_TIP = "CAN_TIP";
    /**
     * Compared case-insensitively with "false" when a song is tapped; any other text lets the tip
     * flow go on.
     */
    private String getCanTip = getArgs().getString(CAN_TIP);


    public RequestSongController(Bundle args) {
        super(args);
    }

    /**
     * Packs the launch values into a Bundle for the Bundle constructor; BAND_NAME is not put here,
     * so getBandName reads null for controllers built this way.
     */
    public RequestSongController(String bandId, String gigId, String date, String CanTip, String photo) {
        this(new BundleBuilder(new Bundle())
                .putString(BAND_ID, bandId)
                .putString(GIG_ID, gigId)
                .putString(DATE, date)
                .putString(CAN_TIP, CanTip)
                .putString(BAND_PHOTO, photo)
                .build());
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }


    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // mPresenter is only filled by inject, so injection must come before onAttach, which hands
        // the presenter this view for its later callbacks.
        View view = inflater.inflate(R.layout.controller_request_song, container, false);
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        mPresenter.getRequestSong(getGigId);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Refresh stays off until getRequestSongSuccess turns it on; if the first load fails it
        // stays off, since the failure path never enables it.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(() ->
                {
                    // getGigId is read at pull time, so a value set through getRequestSong is used
                    // by later refreshes.
                    mPresenter.getRequestSong(getGigId);
                }
        );
    }

    /**
     * The request uses the gigId argument directly, so calling the presenter before the fields
     * change does not affect this fetch; the new values apply to later refreshes and taps.
     */
    public void getRequestSong(String bandGig, String gigId, String date) {
        mPresenter.getRequestSong(gigId);
        getGigId = gigId;
        getBandGig = bandGig;
        getDate = date;
    }

    @Override
    public void getRequestSongSuccess(RequestSongResponse response) {
        songs.clear();
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);

        // An empty result leaves the list and placeholder visibility as they were and only shows a
        // notice dialog; songs has already been cleared by then.
        if (response.value.getSongs().size() != 0) {
            try {
                placeholder.setVisibility(View.GONE);
                recyclerSongs.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copies the server list item by item, then sortSong orders it, so titles "beta",
            // "Alpha" end up as "Alpha", "beta".
            for (int i = 0; i < response.value.getSongs().size(); i++) {
                songs.add(response.value.getSongs().get(i));
            }
            sortSong();

            RequestSongListener requestSongListener = new RequestSongListener() {
                @Override
                public void getRequestSong(RequestSong requestSong) {
                    // The CAN_TIP check comes first, so when tipping is off every tap shows the
                    // timing notice, even for a song already playing; only a song passing both
                    // checks opens UpvoteController with the BAND_ID value, the song's title,
                    // artist and id, the GIG_ID value and the photo.
                    if (getCanTip.equalsIgnoreCase("false")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                        builder1.setMessage("Requests are available 1 hour before the gig starts");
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

                    } else if (requestSong.isPlaying()) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                        builder1.setMessage("This song cannot be tipped anymore.\nThis song is currently being played or has been played.");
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

                    } else {
                        ((MainActivity) getActivity()).getCurrentRouter()
                                .pushController(RouterTransaction.with(new UpvoteController(getGigId, requestSong.getTitle(),
                                        requestSong.getArtist(), getBandGig, requestSong.getSongId(),
                                        "Song Request", getBandPhoto))
                                        .pushChangeHandler(new HorizontalChangeHandler())
                                        .popChangeHandler(new HorizontalChangeHandler()));
                    }
                }
            };
            try {
                // A new adapter and layout manager are set on every successful load, which redraws
                // the whole list rather than updating single rows.
                RequestSongViewAdapter requestSongViewAdapter = new RequestSongViewAdapter(getActivity(),
                        songs, requestSongListener);
                recyclerSongs.setAdapter(requestSongViewAdapter);
                recyclerSongs.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                        LinearLayoutManager.VERTICAL, false));
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("No Request Song Available");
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

    /**
     * The refresh switch is left as it is, so if no load has succeeded yet the user cannot pull to
     * retry.
     */
    @Override
    public void getRequestSongFailed(String message) {
        // On failure the list is hidden and the placeholder is shown in its place; a pull-to-refresh
        // ends here too.
        swipeRefreshLayout.setRefreshing(false);
        recyclerSongs.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
    }


    /**
     * Returns true when date1 falls on a day before or after the current day and false when it is
     * the same day, both read as MM/dd/yyyy; a string that cannot be parsed also yields false, the
     * starting value.
     */
    public static Boolean compareDate(String date1) {
        Calendar c = Calendar.getInstance();
        boolean checkedDate = false;
        // Today is formatted and parsed back through the same pattern so its time of day is
        // dropped and only calendar days are compared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String formattedDate = dateFormat.format(c.getTime());
        try {
            if (dateFormat.parse(date1).before(dateFormat.parse(formattedDate))) {
                checkedDate = true;
            } else {
                if (dateFormat.parse(date1).equals(dateFormat.parse(formattedDate))) {
                    checkedDate = false;
                } else {
                    checkedDate = true;
                }
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return checkedDate;
    }

    /**
     * Sorts songs in place by title ignoring case; Collections.sort is stable, so titles that
     * compare equal keep their earlier order.
     */
    private void sortSong() {
        Collections.sort(songs, new Comparator<RequestSong>() {
            @Override
            public int compare(RequestSong u1, RequestSong u2) {
                return (u1.getTitle().compareToIgnoreCase(u2.getTitle()));
            }
        });
    }

}
