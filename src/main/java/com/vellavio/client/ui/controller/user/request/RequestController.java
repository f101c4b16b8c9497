/*
 * Shows one gig's request screen as a Conductor controller: the band name in the toolbar, a
 * circular band photo that opens band info, and three ViewPager pages, each with its own child
 * router, for upcoming requests, song requests and tips. Six string arguments are read from the
 * args bundle once and reused for every child controller. The presenter is injected and attached
 * while the view inflates, so it is ready in onViewBound. For a non-band user a star button sends
 * a favorite request, and the presenter's replies come back as alert dialogs, one of which can
 * unfavorite the band.
 */
package com.vellavio.client.ui.controller.user.request;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBand;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestController;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongController;
import com.vellavio.client.ui.controller.user.tip.TipController;
import com.vellavio.client.utils.BundleBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RequestController extends BaseController implements RequestMvpView {

    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;

    @BindView(R.id.toolbar_text_title)
    TextView toolbarTitle;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.btn_toolbar_button_right)
    ImageView imageRight;

    @BindView(R.id.tex_artist_name)
    TextView textArtistName;

    @BindView(R.id.image_artist)
    ImageView imageBand;

    public static String GIG_ID = "GIG_ID";
    public static String BAND_NAME = "BAND_NAME";
    public static String BAND_ID = "BAND_ID";
    public static String BAND_PHOTO = "BAND_PHOTO";
    public static String DATE = "DATE";
    public static String START_TIME = "START_TIME";

    /**
     * Field initializers run after super(args) has stored the bundle, so getArgs() already returns
     * the constructor's arguments here. A key never put in the bundle leaves its field null.
     */
    private String getGigId = getArgs().getString(GIG_ID);
    private String getBandName = getArgs().getString(BAND_NAME);
    private String getBandId = getArgs().getString(BAND_ID);
    private String getBandPhoto = getArgs().getString(BAND_PHOTO);
    private String getDATE = getArgs().getString(DATE);
    private String getStartTime = getArgs().getString(START_TIME);

    private UpcomingRequestController upcomingRequestController = new UpcomingRequestController(getGigId, getBandId, "", "", "");
    private RequestSongController requestSongController = new RequestSongController(getBandId, getGigId, getDATE, "", "");

    @Inject
    RequestMvpPresenter<RequestMvpView> mPresenter;

    /**
     * Puts the six values under the public keys and passes the bundle on, so the field
     * initializers find them under the same keys.
     */
    public RequestController(String bandId, String gigId, String bandName, String bandPhoto, String date, String startTime) {
        this(new BundleBuilder(new Bundle())
                .putString(BAND_ID, bandId)
                .putString(GIG_ID, gigId)
                .putString(BAND_NAME, bandName)
                .putString(BAND_PHOTO, bandPhoto)
                .putString(DATE, date)
                .putString(START_TIME,startTime)
                .build());
    }

    /**
     * Conductor rebuilds a controller after a configuration change or process death through this
     * Bundle constructor. Anything the screen needs must therefore be in args, not in extra
     * constructor parameters.
     */
    public RequestController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The component injects mPresenter before onAttach registers this view with it. Reversing
        // these two steps would call onAttach on a null field.
        View view = inflater.inflate(R.layout.controller_band_request, container, false);
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        tabLayout.setVisibility(View.VISIBLE);

        // The adapter is set before setupWithViewPager so the tab layout can build one tab per
        // page, using the titles from getPageTitle.
        viewPager.setAdapter(routerPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


        // The artist name line is hidden, and the band name is shown in the toolbar title.
        textArtistName.setVisibility(View.GONE);
        toolbarTitle.setText(getBandName);

        btnToolbarLeft.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // Opens BandInfoController with the same gig and band values. The same horizontal change
        // handler is used for push and pop, so entering and leaving both slide sideways.
        imageBand.setOnClickListener(v -> {
            this.getRouter().pushController(
                    RouterTransaction.with(new BandInfoController(getGigId, getBandName, getBandPhoto, getBandId))
                            .popChangeHandler(new HorizontalChangeHandler())
                            .pushChangeHandler(new HorizontalChangeHandler()));
        });

        // The star is shown and wired only when the presenter reports isBand() as false. For a
        // band account it keeps its state from the layout.
        if (!mPresenter.isBand()) {

            imageRight.setVisibility(View.VISIBLE);
            imageRight.setBackgroundResource(R.drawable.ic_star_violet);


            imageRight.setOnClickListener(v -> {

                // The request body is a list with a single AddFavoriteBand entry holding this
                // band's id. The reply arrives later in addFavoriteBandSuccess or
                // addFavoritesFailed.
                AddFavoriteBand addFavoriteBand = new AddFavoriteBand();
                addFavoriteBand.setBand(getBandId);

                AddFavoriteBandRequest addFavoriteBandRequest = new AddFavoriteBandRequest();
                addFavoriteBandRequest.add(addFavoriteBand);

                mPresenter.addFavoriteBand(addFavoriteBandRequest);
            });
        }

        // Loads the band photo, cropped to a circle, into the same ImageView whose tap opens band
        // info.
        Glide.with(getActivity())
                .load(getBandPhoto)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imageBand);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (!compareTime(getStartTime)) {

                        RouterTransaction.with(new  UpcomingRequestController(getGigId, getBandId, "", "false", getBandPhoto));

                    } else {
                        RouterTransaction.with(new  UpcomingRequestController(getGigId, getBandId, "", "true", getBandPhoto));

                    }
                } else if (position == 1) {
                    if (!compareTime(getStartTime)) {
                        RouterTransaction.with(new  RequestSongController(getBandId, getGigId, getDATE, "false", getBandPhoto));
                    } else {
                        RouterTransaction.with(new RequestSongController(getBandId, getGigId, getDATE, "true", getBandPhoto));

                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });

        // setUp runs last, after the pager, the toolbar and the click listeners are wired.
        setUp(view);
    }


    @Override
    protected void setUp(View view) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Detaches the tab layout from the pager before the view is released, so the tab layout no
        // longer tracks a pager that is being destroyed.
        tabLayout.setupWithViewPager(null);
        super.onDestroyView(view);
    }

    /**
     * Field-initialized with this controller as host, so it exists before onViewBound hands it to
     * the pager. Each page gets its own child Router, and configureRouter receives that router
     * with the page index.
     */
    private RouterPagerAdapter routerPagerAdapter = new RouterPagerAdapter(this) {
        @Override
        public int getCount() {
            // Fixed at three pages: 0 upcoming requests, 1 song request, 2 tip.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            CharSequence title;

            switch (position) {
                case 0:
                    title = getActivity().getResources().getString(R.string.controller_gig_details_tab_left);
                    break;
                case 1:
                    title = getActivity().getResources().getString(R.string.controller_gig_details_tab_middle);
                    break;
                case 2:
                    title = getActivity().getResources().getString(R.string.controller_gig_details_tab_right);
                    break;
                // A position outside 0 to 2 falls back to the base adapter's title.
                default:
                    title = super.getPageTitle(position);
            }

            return title;

        }

        @Override
        public void configureRouter(@NonNull Router router, int position) {

            switch (position) {
                case 0:
                    // The root is set only when the child router is empty. A router that already
                    // holds its controller, such as one restored from saved state, keeps that
                    // controller and its state instead of getting a new one.
                    if (!router.hasRootController()) {
                        if (!compareTime(getStartTime)) {

                            // The fourth argument is compareTime's result as a string. It is
                            // "true" when the gig starts in under an hour or has already started,
                            // and "false" otherwise or when the start time cannot be parsed.
                            router.setRoot(RouterTransaction.with(
                                    new UpcomingRequestController(getGigId, getBandId, "", "false", getBandPhoto)));


                        } else {
                            router.setRoot(RouterTransaction.with(
                                    new UpcomingRequestController(getGigId, getBandId, "", "true", getBandPhoto)));

                        }

                    } else {

                        if (!compareTime(getStartTime)) {
                            RouterTransaction.with(new  UpcomingRequestController(getGigId, getBandId, "", "false", getBandPhoto));

                        } else {
                            RouterTransaction.with(new  UpcomingRequestController(getGigId, getBandId, "", "true", getBandPhoto));

                        }

                    }
                    break;
                case 1:
                    // Uses the same set-root-once rule as page 0. RequestSongController takes the
                    // band id before the gig id, the reverse of UpcomingRequestController, and the
                    // gig date as its third argument.
                    if (!router.hasRootController()) {
                        if (!compareTime(getStartTime)) {

                            router.setRoot(RouterTransaction.with(
                                    new RequestSongController(getBandId, getGigId, getDATE, "false", getBandPhoto)));

                        } else {
                            router.setRoot(RouterTransaction.with(
                                    new RequestSongController(getBandId, getGigId, getDATE, "true", getBandPhoto)));

                        }

                    } else {
                        if (!compareTime(getStartTime)) {

                            RouterTransaction.with(new RequestSongController(getBandId, getGigId, getDATE, "false", getBandPhoto));

                        } else {
                            RouterTransaction.with(new RequestSongController(getBandId, getGigId, getDATE, "true", getBandPhoto));

                        }

                    }
                    break;
                case 2:
                    // The tip page gets a bundle holding only BAND_ID, and like the other pages
                    // its root is set only once.
                    if (!router.hasRootController()) {

                        router.setRoot(RouterTransaction.with(
                                new TipController(new BundleBuilder(new Bundle()).putString(BAND_ID, getBandId).build())));

                    } else {
                        RouterTransaction.with(new TipController(new BundleBuilder(new Bundle()).putString(BAND_ID, getBandId).build()));

                    }
                    break;
            }
        }
    };

    /**
     * Returns true when the start time is less than one whole hour ahead of now, including any
     * time already past. Returns false for a start one hour or more away, or for any string that
     * fails to parse.
     */
    private boolean compareTime(String startTime) {
        boolean isCompare = false;

        try {
            Date currentTime = Calendar.getInstance().getTime();

            SimpleDateFormat sdf;
            // Z is quoted as a literal in the pattern, so the input must end in Z and no offset is
            // read from it. Only the zone set on sdf decides which instant the wall time means.
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone(ConvertTimeStamp.displayTimeZone(TimeZone.getDefault())));
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The UTC zone set just above is the one in effect here, so the string is read as UTC
            // wall-clock time.
            Date sTime = sdf.parse(startTime);

            long dif = sTime.getTime() - currentTime.getTime();
            // Integer division truncates toward zero. For a start 90 minutes ahead, 5,400,000 ms
            // gives 1 hour and the result is false. For 59 minutes ahead, 3,540,000 ms gives 0 and
            // true. For a start 30 minutes ago, -1,800,000 ms gives 0 and true, as does any past
            // start.
            long hours = dif / (60 * 60 * 1000);

            Log.d("HOURS: ", String.valueOf(hours));

            if (hours < 1) {
                isCompare = true;
            }

        } catch (Exception e) {
            // A string that doesn't match the pattern, or a null one, ends up here, and the result
            // stays false.
            e.printStackTrace();
        }

        return isCompare;
    }

    /**
     * The presenter calls this after a successful favorite call, passing the server's message.
     * This exact text, compared ignoring case, is the only sign that the band was already a
     * favorite, so if the server's wording changes the unfavorite prompt no longer appears.
     */
    @Override
    public void addFavoriteBandSuccess(String message) {

        if (message.equalsIgnoreCase("Band is already on your favorites list")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Do you want to unfavorite this band? ");
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Yes sends an unfavorite request for this band. Its outcome comes
                            // back through attendGigSuccess or attendGigFailed.
                            UnfavoriteBandRequest unfavoriteBandRequest = new UnfavoriteBandRequest();
                            unfavoriteBandRequest.setBandId(getBandId);
                            mPresenter.unfavoriteBand(unfavoriteBandRequest);
                        }
                    });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();

        } else {

            // Any other success message is shown as-is with a single Ok button.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(message);
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        }
    }

    /**
     * A null message means the server sent no text, so the network_fail string is shown instead.
     * Otherwise the server's text is shown as it is.
     */
    @Override
    public void addFavoritesFailed(String message) {
        if (message != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(message);
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getActivity().getString(R.string.network_fail));
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        }
    }

    /**
     * Receives the result of the unfavorite call started from the prompt in addFavoriteBandSuccess
     * and just shows its message.
     */
    @Override
    public void attendGigSuccess(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void attendGigFailed(String message) {

        // Uses the same null rule as addFavoritesFailed: with no message, the network_fail string
        // is shown.
        if (message != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(message);
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getActivity().getString(R.string.network_fail));
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        }
    }
}
