/*
 * Builds a band page from four string arguments and connects it to the injected presenter. setUp
 * shows the name and a circle-cropped photo, makes the toolbar star send an add-favourite request,
 * and connects the two-tab pager to the tab strip. The presenter answers through
 * addFavoriteBandSuccess or addFavoritesFailed. The tab pages come from routerPagerAdapter, whose
 * configureRouter sets a root only when a router has none. onDestroyView detaches the tab strip
 * from the pager before the view goes away.
 */
package com.vellavio.client.ui.controller.user.bandinfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBand;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoController;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * A band's page for fans: its photo and name, a favourite star, and two tabs, the band's upcoming
 * shows and its read-only account details. Each tab gets its own child router.
 */
public class BandInfoController extends BaseController implements BandInfoMvpView {

    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;

    @BindView(R.id.toolbar_text_title)
    TextView toolbarTitle;

    @BindView(R.id.btn_toolbar_button_right)
    ImageView imageRight;

    @BindView(R.id.image_artist)
    ImageView imageBand;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * ID is the gig id when the screen is opened from a gig, and the band id otherwise; the band's
     * data is always looked up by BAND_ID.
     */
    public static String ID = "ID";
    /**
     * Bundle keys; the four-string constructor writes them and the field initialisers below read
     * them.
     */
    public static String BAND_NAME = "BAND_NAME";
    public static String BAND_PHOTO = "BAND_PHOTO";
    public static String BAND_ID = "BAND_ID";

    /**
     * Field initialisers run after super(args) returns, so getArgs() already holds the bundle. A
     * key that was never put gives null, and the values are fixed for the life of the instance.
     */
    private String getBandName = getArgs().getString(BAND_NAME);
    private String getBandPhoto = getArgs().getString(BAND_PHOTO);
    private String getBandId = getArgs().getString(BAND_ID);

    /**
     * Injected in inflateView; both the star click handler and the unfavourite prompt call it.
     */
    @Inject
    BandInfoMvpPresenter<BandInfoMvpView> mPresenter;

    /**
     * Packs the four values into the bundle; the Bundle constructor is the one the framework can
     * use to recreate the controller.
     */
    public BandInfoController(String id, String bandName, String bandPhoto, String bandId) {
        this(new BundleBuilder(new Bundle())
                .putString(ID, id)
                .putString(BAND_NAME, bandName)
                .putString(BAND_PHOTO, bandPhoto)
                .putString(BAND_ID, bandId)
                .build());
    }

    public BandInfoController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Injection and attach must finish before setUp installs click handlers that call
        // mPresenter.
        View view = inflater.inflate(R.layout.controller_band_info, container, false);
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
        toolbarTitle.setText(getBandName);
        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());

        // Glide fetches the image asynchronously and applies the circle crop before placing it in
        // imageBand.
        Glide.with(getActivity())
                .load(getBandPhoto)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imageBand);

        // The star adds the band to the favourites; if it is already there, the answer leads to
        // the unfavourite prompt in addFavoriteBandSuccess.
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setBackgroundResource(R.drawable.ic_star_violet);
        // Each tap sends a one-item request that holds only this band's id; the star does not
        // track whether the band is already a favourite.
        imageRight.setOnClickListener(v -> {
            AddFavoriteBand addFavoriteBand = new AddFavoriteBand();
            addFavoriteBand.setBand(getBandId);
            AddFavoriteBandRequest addFavoriteBandRequest = new AddFavoriteBandRequest();
            addFavoriteBandRequest.add(addFavoriteBand);
            mPresenter.addFavoriteBand(addFavoriteBandRequest);
        });

        // Set the adapter first, because setupWithViewPager builds its tabs from the pager's
        // current adapter and its page titles.
        viewPager.setAdapter(routerPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Passing null unhooks the tab strip from the pager, so neither keeps the other's
        // listeners after the view is destroyed.
        tabLayout.setupWithViewPager(null);
        super.onDestroyView(view);
    }

    /**
     * Page 0 lists the band's upcoming shows, page 1 shows its account details in their embedded,
     * read-only form.
     */
    private RouterPagerAdapter routerPagerAdapter = new RouterPagerAdapter(this) {
        // Fixed at two pages; getPageTitle and configureRouter treat every position other than 0
        // as the second page.
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getActivity().getResources().getString(R.string.controller_band_info_tab_left);
            }
            return getActivity().getResources().getString(R.string.controller_band_info_tab_right);
        }

        @Override
        public void configureRouter(@NonNull Router router, int position) {
            // A page whose router already has a root keeps its existing controller and state,
            // instead of having it replaced by a new one.
            if (!router.hasRootController()) {
                if (position == 0) {
                    router.setRoot(RouterTransaction.with(new UpcomingShowsController(getBandId)));
                } else {
                    // The read-only flag is passed as the string "true", followed by the band id.
                    router.setRoot(RouterTransaction.with(new AccountInfoController("true", getBandId)));
                }
            }
        }
    };

    /**
     * Also receives the answer to an unfavourite request.
     */
    @Override
    public void addFavoriteBandSuccess(String message) {
        // Compared with the server's exact text, ignoring case. Any other text, success or not,
        // falls through to a plain notice.
        if ("Band is already on your favorites list".equalsIgnoreCase(message)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Do you want to unfavorite this band? ");
            builder.setCancelable(true);
            // Yes closes the prompt and then sends an unfavourite request; No only closes it.
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            UnfavoriteBandRequest unfavoriteBandRequest = new UnfavoriteBandRequest();
                            // The request carries only this band's id.
                            unfavoriteBandRequest.setBandId(getBandId);
                            mPresenter.unfavoriteBand(unfavoriteBandRequest);
                        }
                    });
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        } else {
            // Shows the server's message as it was received.
            showMessage(message);
        }
    }

    /**
     * A null message means no server text came back, so the network failure text is shown.
     */
    @Override
    public void addFavoritesFailed(String message) {
        showMessage(message != null ? message : getActivity().getString(R.string.network_fail));
    }

    /**
     * Dismissible notice whose only button closes it.
     */
    private void showMessage(String message) {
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
        builder.create().show();
    }
}
