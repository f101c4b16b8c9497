/*
 * Shows a band's upcoming song requests in one of two modes, chosen by mPresenter.isBand(). The
 * band sees every request sorted by tip and can mark a song as played, read its comments and reset
 * all requests; other users see only the songs not currently playing and tap one to open the
 * upvote screen. Control runs from onViewBound through setUp to getUpcomingRequest, which asks the
 * presenter for data. The presenter answers through the MvpView callbacks below, which switch
 * between the spinner, the placeholder and the list. A successful now-playing or reset reply calls
 * getUpcomingRequest again, so the list is rebuilt from a fresh response. The presenter must be
 * injected and attached in inflateView before any of this runs, and a scroll listener re-added on
 * each load swaps the toolbar background frame as the list scrolls.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Comment.CommentResponse;
import com.vellavio.client.data.network.model.Comment.Comments;
import com.vellavio.client.data.network.model.GigDetails.GigDoneResponse;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequest;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestResponse;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequestedSongResponse;
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class UpcomingRequestController extends BaseController implements UpcomingRequestMvpView {
    /**
     * Shared by both modes; each successful load gives it a new adapter rather than updating the
     * old one.
     */
    @BindView(R.id.recyclerview_upcoming)
    RecyclerView recyclerUpcoming;
    /**
     * Injected in inflateView; the data requests and the isBand() mode check all go through it, so
     * nothing may use it before inflateView has run.
     */
    @Inject
    UpcomingRequestMvpPresenter<UpcomingRequestMvpView> mPresenter;
    /**
     * Full-screen spinner, shown only for loads that did not start from a pull-to-refresh, so each
     * success handler hides whichever of the two indicators was showing.
     */
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.placeholder)
    TextView placeholder;
    @BindView(R.id.parent_toolbar)
    RelativeLayout parentToolbar;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.btn_toolbar_button_right)
    ImageButton imgRight;
    /**
     * Band-only reset button; it stays hidden until a band load returns a list, and is hidden
     * again when the response has no song list or an empty list with a false result.
     */
    @BindView(R.id.btn_save)
    Button btnReset;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    /**
     * Disabled in setUp and enabled again only by a successful load, so a pull cannot start while
     * the first load is pending.
     */
    @BindView(R.id.refresh_requests)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Values from the constructor bundle, except bandName, which comes from the presenter in
     * onViewBound; in user mode canTip equal to "false" blocks requests.
     */
    private String mGigId, mBandId, mSongId, bandName, canTip, bandPhoto;
    /**
     * Bundle keys; they must match the literal keys put by the five-argument constructor, or the
     * values read back are null.
     */
    private String GIG_ID = "GIG_ID";
    private String BAND_ID = "BAND_ID";
    private String SONG_ID = "SONG_ID";
    private String CAN_TIP = "CAN_TIP";
    private String BAND_PHOTO = "BAND_PHOTO";
    LinearLayoutManager layoutManager;
    /**
     * Band-mode copy of the sorted response, created in onViewBound and cleared and refilled on
     * each band load; the band adapter is given this same list.
     */
    private List<UpcomingRequest> songs;
    /**
     * Running sum of the vertical scroll deltas in pixels, which animateScroll turns into a
     * toolbar frame number.
     */
    private int overallYScroll = 0;
    private UpcomingViewAdapter requestViewAdapter;
    /**
     * Id of the ended gig from getGigResetSuccess, read only when the forced reset dialog's button
     * is pressed.
     */
    private String resetGigId;
    private CommentAdapter commentAdapter;
    private CommentDialog commentDialog;
    /**
     * Comments from the latest successful getComment response, read by showCommentDialog when it
     * builds the adapter.
     */
    private ArrayList<Comments> commentList;


    /**
     * Conductor's Bundle constructor: reads all five values back out of args, and any missing key
     * gives null.
     */
    public UpcomingRequestController(Bundle args) {
        super(args);
        this.mGigId = args.getString(GIG_ID);
        this.mBandId = args.getString(BAND_ID);
        this.mSongId = args.getString(SONG_ID);
        this.canTip = args.getString(CAN_TIP);
        this.bandPhoto = args.getString(BAND_PHOTO);
    }

    /**
     * No keys are put into the bundle, so every value the constructor reads is null.
     */
    public static UpcomingRequestController newInstance() {
        return new UpcomingRequestController(new BundleBuilder(new Bundle()).build());
    }

    /**
     * Builds the same controller as the no-argument factory, with every bundle value null.
     */
    public static UpcomingRequestController newInstance(Router router) {
        return new UpcomingRequestController(new BundleBuilder(new Bundle()).build());
    }

    /**
     * Packs the five values into a bundle under the keys the Bundle constructor reads, then
     * delegates to it, so the values live in the controller's args.
     */
    public UpcomingRequestController(String mGigId, String mBandId, String mSongId, String canTip, String bandPhoto) {
        this(new BundleBuilder(new Bundle())
                .putString("GIG_ID", mGigId)
                .putString("BAND_ID", mBandId)
                .putString("SONG_ID", mSongId)
                .putString("CAN_TIP", canTip)
                .putString("BAND_PHOTO", bandPhoto)
                .build()
        );
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }


    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Injection and attaching this view to the presenter happen before the layout is returned,
        // because onViewBound and setUp call the presenter straight away.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return inflater.inflate(R.layout.controller_upcoming_requests, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_upcoming_requests));
        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());
        // Starts on anim_00, the frame animateScroll picks while the list is at the top.
        parentToolbar.setBackgroundResource(R.drawable.anim_00);
        // Created before setUp because the band success handler clears and refills it.
        songs = new ArrayList<>();
        // Band mode keeps the toolbar but makes the back button INVISIBLE, which keeps its space
        // in the layout; user mode removes the toolbar and the reset button entirely.
        if (mPresenter.isBand()) {
            btnToolbarLeft.setVisibility(View.INVISIBLE);
            btnReset.setTag(1);
        } else {
            parentToolbar.setVisibility(View.GONE);
            btnReset.setVisibility(View.GONE);
        }
        // This manager is used by the user-mode adapter; each band load replaces it with a new
        // one.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Read before setUp so that the band adapter built on the first load receives the name.
        bandName = mPresenter.getBandName();
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        getUpcomingRequest();
        // Hidden here; getUpcomingRequestsSuccessful shows it only when a band list comes back.
        btnReset.setVisibility(View.GONE);
        // Pull-to-refresh stays off until a load succeeds.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // confirm before resetting all pending requests
        btnReset.setOnClickListener(view1 -> {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle("Reset");
            builder1.setMessage("This will erase all current pending requests.Only use this action if you are done with the current gig.\nAre you sure you want to reset?");
            builder1.setCancelable(true);
            builder1.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // The manual reset passes "0" in place of a gig id, while the forced
                            // reset in getGigResetSuccess passes the ended gig's id.
                            mPresenter.patchResetSong("0");
                        }
                    }
            );
            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }
            );
            AlertDialog alert11 = builder1.create();
            alert11.show();
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads through the same path; isRefreshing() is then true, so the
                // full-screen spinner stays hidden.
                getUpcomingRequest();
            }
        });
    }

    /**
     * Entry point for every load and reload: setUp, pull-to-refresh, the now-playing and reset
     * success handlers and showCommentDialog all call it.
     */
    public void getUpcomingRequest() {
        try {
            // During a pull the swipe indicator already shows progress, so the spinner is shown
            // only for other loads; the success handlers mirror this when hiding them.
            if (swipeRefreshLayout.isRefreshing() == false) {
                loading.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mPresenter.isBand()) {
            // Band mode also asks whether a gig has ended as of the current UTC time; an answer
            // with an id opens the forced reset dialog in getGigResetSuccess.
            mPresenter.getGigReset(ConvertTimeStamp.toISO8601UTC());
            // Answered by getUpcomingRequestsSuccessful or getUpcomingRequestFailed.
            mPresenter.getUpcomingRequests(mBandId);
        } else {
            // User mode loads the requests for this band and gig, answered by
            // getUpcomingRequestUserSuccessful or getUpcomingRequestFailed.
            mPresenter.getUpcomingRequestUser(mBandId, mGigId);
        }
        animateScroll();
    }

    @Override
    public void getGigResetSuccess(GigDoneResponse response) {
        // When the value or its id is null, nothing is shown.
        if ((response.getValue() == null) || (response.getValue().getId() == null)) {
        } else {
            // Kept in a field because the button listener reads it when pressed, not when the
            // dialog is built.
            resetGigId = response.getValue().getId();
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle("Reset");
            builder1.setMessage("A gig named \"" + response.getValue().getName() + "\" has ended. Resetting songs is required.");
            // Not cancelable and offering one button, so the dialog closes only by starting the
            // reset.
            builder1.setCancelable(false);
            builder1.setPositiveButton(
                    "Reset now",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            mPresenter.patchResetSong(resetGigId);
                        }
                    }
            );
            AlertDialog alert11 = builder1.create();
            alert11.show();

        }
    }

    @Override
    public void getGigResetFailed(String message) {

    }

    @Override
    public void getUpcomingRequestsSuccessful(UpcomingRequestedSongResponse upcomingRequestResponse) {
        // Enabling here is what first allows pull-to-refresh after setUp turned it off.
        swipeRefreshLayout.setEnabled(true);
        // Hides only the indicator that getUpcomingRequest showed.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            loading.setVisibility(View.GONE);
        }
        if (upcomingRequestResponse.value.getSongs() == null) {
            Log.d("upcoming", "0");
            placeholder.setVisibility(View.VISIBLE);
            recyclerUpcoming.setVisibility(View.GONE);
            btnReset.setVisibility(View.GONE);
        } else if (!upcomingRequestResponse.getResult() && upcomingRequestResponse.value.getSongs().size() <= 0) {
            btnReset.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            recyclerUpcoming.setVisibility(View.GONE);
        } else {
            btnReset.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
            recyclerUpcoming.setVisibility(View.VISIBLE);
            // Sorts the response list in place, highest tip first. For example, tips "5", "20",
            // "0" become 20, 5, 0. An empty or missing tip counts as 0; a non-numeric tip throws
            // NumberFormatException.
            Collections.sort(upcomingRequestResponse.value.getSongs(), new Comparator<UpcomingRequest>() {
                public int compare(UpcomingRequest o1, UpcomingRequest o2) {
                    return Integer.valueOf(TextUtils.isEmpty(o2.getTip()) ? "0" : o2.getTip())
                            .compareTo(Integer.valueOf(TextUtils.isEmpty(o1.getTip()) ? "0" : o1.getTip()));
                }
            });
            // Band-mode row actions: a tap on the row itself does nothing, marking a song as now
            // playing shows the spinner until the presenter replies, and comments open through
            // getCommentSuccess or getCommentFailed.
            UpcomingRequestListener upcomingRequestListener = new UpcomingRequestListener() {
                @Override
                public void getUpcomingRequest(UpcomingRequest upcomingRequest) {
                }

                @Override
                public void patchNowPlaying(String songId) {
                    loading.setVisibility(View.VISIBLE);
                    mPresenter.patchNowPlaying(songId);
                }

                @Override
                public void getComment(String songId) {
                    mPresenter.getComment(songId);
                    try {
                        loading.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };

            // Row icon: a check for the band, an up arrow otherwise, and the else branch also
            // hides the toolbar.
            int drawable;
            if (mPresenter.isBand()) {
                drawable = R.drawable.bg_check;
            } else {
                parentToolbar.setVisibility(View.GONE);
                drawable = R.drawable.ic_arrow_up;
            }
            // Refills the shared list in sorted order instead of replacing it, so the field and
            // the new adapter hold one list.
            songs.clear();
            for (int i = 0; i < upcomingRequestResponse.value.getSongs().size(); i++) {
                songs.add(upcomingRequestResponse.value.getSongs().get(i));
            }
            // A new adapter and layout manager are built on every band load, so the list starts
            // again at the top.
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            requestViewAdapter = new UpcomingViewAdapter(getActivity(), songs, drawable, bandName, upcomingRequestListener);
            recyclerUpcoming.setAdapter(requestViewAdapter);
            recyclerUpcoming.setLayoutManager(layoutManager);
            recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());
        }
    }

    @Override
    public void getUpcomingRequestUserSuccessful(UpcomingRequestResponse upcomingRequestResponse) {
        swipeRefreshLayout.setEnabled(true);
        // Same indicator handling as the band handler, inside a try so that a failure here is only
        // logged.
        try {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (upcomingRequestResponse.getValue().getSongs() == null) {
            placeholder.setVisibility(View.VISIBLE);
            recyclerUpcoming.setVisibility(View.GONE);
        } else if ((upcomingRequestResponse.getValue().getSongs().size() != 0) || (upcomingRequestResponse.getValue().getSongs().size() > 0)) {
            Log.d("upcoming", "not 0");
            placeholder.setVisibility(View.GONE);
            recyclerUpcoming.setVisibility(View.VISIBLE);
            // Local list, separate from the band-mode songs field.
            ArrayList<UpcomingRequest> songs = new ArrayList<>();
            for (int i = 0; i < upcomingRequestResponse.getValue().getSongs().size(); i++) {
                // This first pass keeps a song that has a tip, has a user tip, or whose isPlaying
                // is not exactly "true"; the second pass below then drops every song whose
                // isPlaying is "true" in any case, so only songs not playing remain. Example: a
                // playing song with a tip survives this pass but not the next.
                if (!upcomingRequestResponse.getValue().getSongs().get(i).getTip().isEmpty() || !upcomingRequestResponse.getValue().getSongs().get(i).getUserTip().isEmpty() || !upcomingRequestResponse.getValue().getSongs().get(i).getIsPlaying().equals("true")) {
                    songs.add(upcomingRequestResponse.getValue().getSongs().get(i));
                }
            }
            UpcomingRequestListener upcomingRequestListener = new UpcomingRequestListener() {
                @Override
                public void getUpcomingRequest(UpcomingRequest upcomingRequest) {
                    // canTip comes from the constructor bundle: "false" in any case blocks
                    // requests with an alert, and any other value lets the row through.
                    if (canTip.equalsIgnoreCase("false")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                        builder1.setMessage("Requests are available 1 hour before the gig starts");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton(
                                "Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }
                        );
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    } else if (upcomingRequest.getIsPlaying().equalsIgnoreCase("true")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                        builder1.setMessage("This song is already playing.");
                        builder1.setCancelable(true);
                        builder1.setPositiveButton(
                                "Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }
                        );
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    } else {

                        Log.d("GIGID: ", mGigId + "\nSongId: " + upcomingRequest.getSongId()
                                + "\nBand Id: " + mBandId + "\nTitle: " + upcomingRequest.getTitle()
                                + "\nArtist: " + upcomingRequest.getArtist()
                        );

                        ((MainActivity) getActivity()).getCurrentRouter().pushController(RouterTransaction.with(new UpvoteController(mBandId, upcomingRequest.getTitle(), upcomingRequest.getArtist(), mGigId, upcomingRequest.getSongId(), "Upvote", bandPhoto))
                                .pushChangeHandler(new HorizontalChangeHandler())
                                .popChangeHandler(new HorizontalChangeHandler()));
                    }
                }

                // In user mode the now-playing and comment callbacks do nothing.
                @Override
                public void patchNowPlaying(String songId) {

                }

                @Override
                public void getComment(String songId) {

                }
            };
            // An exception while filtering or binding is only logged; the previous adapter then
            // stays in place.
            try {
                ArrayList<UpcomingRequest> mSongs = new ArrayList<>();
                for (UpcomingRequest object : songs) {
                    if (!object.getIsPlaying().equalsIgnoreCase("true")) {
                        mSongs.add(object);
                    }
                }
                UpcomingViewUserAdapter requestViewAdapter = new UpcomingViewUserAdapter(getActivity(), mSongs, R.drawable.ic_arrow_up, upcomingRequestListener);
                recyclerUpcoming.setAdapter(requestViewAdapter);
                // Reuses the layout manager made in onViewBound rather than making a new one for
                // each load.
                recyclerUpcoming.setLayoutManager(layoutManager);
                recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // An empty list shows the placeholder.
            placeholder.setVisibility(View.VISIBLE);
            recyclerUpcoming.setVisibility(View.GONE);
        }
    }

    /**
     * In band mode the placeholder appears only for this exact server message, compared without
     * case. Any other failure just hides the spinners and leaves the current list showing. User
     * mode always shows the placeholder.
     */
    @Override
    public void getUpcomingRequestFailed(String message) {
        try {
            // Both indicators are stopped, whichever one was shown; pull-to-refresh is not enabled
            // here, so a failed first load leaves it off.
            swipeRefreshLayout.setRefreshing(false);
            loading.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mPresenter.isBand()) {
            if ("This band has no songs yet".equalsIgnoreCase(message)) {
                placeholder.setVisibility(View.VISIBLE);
                recyclerUpcoming.setVisibility(View.GONE);
                Log.d("upcoming", message);
            }
        } else {
            try {
                placeholder.setVisibility(View.VISIBLE);
                recyclerUpcoming.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }


    @Override
    public void patchNowPlayingSuccess(String message) {
        try {
            // Confirms the mark and then reloads, so the played song's new state comes from a
            // fresh response.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle("Status");
            builder1.setMessage("The song has been marked as played.");
            builder1.setCancelable(true);
            builder1.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }
            );
            AlertDialog alert11 = builder1.create();
            alert11.show();
            getUpcomingRequest();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        getUpcomingRequest();
    }

    @Override
    public void patchResetSuccess(String message) {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle("Requests reset");
            // Shows the server's own message.
            builder1.setMessage(message);
            builder1.setCancelable(true);
            builder1.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }
            );
            AlertDialog alert11 = builder1.create();
            alert11.show();
            // The reload sits inside the try, so it is skipped if building the dialog throws.
            getUpcomingRequest();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void patchResetFailed(String message) {
        // Shows the server's failure message and does not reload, so the current list stays on
        // screen.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }


    private void animateScroll() {
        try {
            // Every load calls this again; drop the previous listener so dy is not counted twice
            recyclerUpcoming.clearOnScrollListeners();
            recyclerUpcoming.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // computeVerticalScrollRange gives the total content range, so the ratio is
                    // the scrolled share of all content.
                    int total = recyclerView.computeVerticalScrollRange();
                    overallYScroll = overallYScroll + dy;
                    // Example: a range of 2000 and a summed scroll of 300 give 15 percent, so
                    // frame anim_15, and a sum of 100 gives 5, so anim_05 with a zero pad;
                    // anything from 96 up uses anim_96. The division is in double, so a zero range
                    // gives infinity or NaN instead of throwing: infinity lands on anim_96 and NaN
                    // casts to 0, which gives anim_00.
                    double percent = ((double) overallYScroll / total) * 100;
                    // Math.abs stops a negative sum from producing a negative frame number.
                    int sample = (int) Math.abs(percent);
                    int id = getActivity().getResources().getIdentifier("anim_"+"00", "drawable", "your.package.name");
                    if(sample <= 9 && sample >= 0)
                    {
                        id = getActivity().getResources().getIdentifier("anim_"+"0"+sample, "drawable", "com.vellavio.client");                    }
                    else if(sample >= 96){
                        id = getActivity().getResources().getIdentifier("anim_"+"96", "drawable", "com.vellavio.client");
                    }
                    else{
                        id = getActivity().getResources().getIdentifier("anim_"+sample, "drawable", "com.vellavio.client");
                    }
                    // getIdentifier returns 0 when no drawable has that name, and
                    // setBackgroundResource(0) then removes the toolbar background.
                    parentToolbar.setBackgroundResource(id);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showCommentDialog(String success) {
        // Starts a list reload, then hides the full-screen spinner that the reload and the comment
        // request showed, so the list refreshes behind the dialog without it.
        getUpcomingRequest();
        loading.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);

        RecyclerView recyclerComment = (RecyclerView) dialog.findViewById(R.id.recycler_comment);
        TextView txtClose = (TextView) dialog.findViewById(R.id.txt_close);
        TextView txtPlaceholder = (TextView) dialog.findViewById(R.id.txt_placeholder_comment);
        // Only the text "true", in any case, shows the comment list; getCommentFailed passes
        // "false" to show the placeholder instead.
        if (success.equalsIgnoreCase("true")) {
            recyclerComment.setVisibility(View.VISIBLE);
            txtPlaceholder.setVisibility(View.GONE);
        } else {
            recyclerComment.setVisibility(View.GONE);
            txtPlaceholder.setVisibility(View.VISIBLE);

        }
        try {

            WindowManager.LayoutParams wlp;

            Window window = dialog.getWindow();
            wlp = window.getAttributes();


            // Dim amount 0.6 on the window scale where 0 is no dimming and 1 is fully dark.
            wlp.dimAmount = 0.6f;

            dialog.getWindow().setAttributes(wlp);

            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            // A transparent window background leaves only the layout's own drawing visible, and
            // WRAP_CONTENT sizes the window to that layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        try {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            // Built from the commentList field, so it shows whatever getCommentSuccess last
            // stored.
            commentAdapter = new CommentAdapter(getActivity(), commentList);

            recyclerComment.setAdapter(commentAdapter);
            recyclerComment.setLayoutManager(mLayoutManager);
            recyclerComment.setItemAnimator(new DefaultItemAnimator());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.show();
    }


    /**
     * Copies the comments into a new list, so an earlier dialog's adapter is not changed. An empty
     * list opens no dialog; it hides the spinner and logs.
     */
    @Override
    public void getCommentSuccess(CommentResponse response) {
        Log.d("SUCCESS", String.valueOf(response.getValue().size()));
        commentList = new ArrayList<Comments>();
        if (response.getValue().size() != 0) {
            for (int i = 0; i < response.getValue().size(); i++) {
                Log.d("comments", response.getValue().get(i).getComment());
                commentList.add(response.getValue().get(i));
            }
            showCommentDialog("true");
        } else {
            loading.setVisibility(View.GONE);
            Log.d("Empty", "0");
        }
    }

    @Override
    public void getCommentFailed(String message) {
        // Opens the dialog in placeholder mode, so a failure shows the placeholder view, unlike an
        // empty successful response, which opens nothing.
        loading.setVisibility(View.GONE);
        Log.d("Error mesage: ", message);
        showCommentDialog("false");
    }
}
