/*
 * Shows the user's favorite bands in a vertical, pull-to-refresh list that a presenter fills. The
 * view is inflated, injected and attached to the presenter, and then setUp asks for the first
 * load. The presenter answers through getFavoriteBandSuccess, searchFavoriteSuccess or
 * getFavoriteFailed. Each answer refills the shared bands list, builds a new adapter over it and
 * resets the loading and refresh state. Tapping a row pushes a BandInfoController with horizontal
 * transitions, and scrolling swaps the toolbar background through numbered animation frames.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.FavoriteBand.GetFavoriteBand;
import com.vellavio.client.data.network.model.FavoriteBand.GetFavoriteBandResponse;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Implementing FavoriteBandMvpView lets the presenter deliver results straight into the callbacks
 * below.
 */
public class FavoriteBandsController extends BaseController implements FavoriteBandMvpView {

    /**
     * Null until inflateView runs injection, so nothing may call the presenter before the view is
     * inflated.
     */
    @Inject
    FavoriteBandMvpPresenter<FavoriteBandMvpView> mPresenter;

    @BindView(R.id.recycler_fave_bands)
    RecyclerView mRecyclerBands;

    @BindView(R.id.img_search)
    ImageButton imgSearch;

    @BindView(R.id.edit_search)
    EditText editSearch;

    @BindView(R.id.loading)
    RelativeLayout loading;

    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;

    @BindView(R.id.txt_see_all)
    TextView txtSeeAll;

    @BindView(R.id.placeholder)
    TextView placeholder;

    /**
     * Bound to the txt_search id. animateScroll changes its background to show the current scroll
     * frame.
     */
    @BindView(R.id.txt_search)
    LinearLayout toolbarImage;

    @BindView(R.id.refresh_favorite)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * One list instance is handed to every adapter built here. Each response clears and refills it
     * in place rather than replacing it.
     */
    ArrayList<GetFavoriteBand> bands = new ArrayList<>();

    FavoriteBandAdapter favoriteBandAdapter;

    /**
     * Created in setUp and reused on every adapter rebuild, so the result callbacks rely on setUp
     * having run first.
     */
    LinearLayoutManager layoutManager;

    /**
     * Running sum of vertical scroll deltas. animateScroll resets it, as each new adapter starts at
     * the top.
     */
    private int overallYScroll = 0;

    private boolean isSearch = false;

    public FavoriteBandsController(Bundle args) {
        super(args);
    }

    public static FavoriteBandsController newInstance() {
        // The bundle is empty, so this controller reads no arguments.
        return new FavoriteBandsController(
                new BundleBuilder(new Bundle()).build()
        );
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false because the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.controller_favorite_bands, container, false);
        // Injection has to come before onAttach, because mPresenter is still null until this call
        // fills it.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_favorite_bands));
        // The search field and button stay hidden on this screen, and only the loading overlay
        // shows until the first answer arrives.
        editSearch.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Starts on the first frame, which matches a scroll position of zero.
        toolbarImage.setBackgroundResource(R.drawable.anim_00);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh stays off until the first load answers, so a swipe cannot start a
        // second request while the first is pending.
        swipeRefreshLayout.setEnabled(false);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts the first load. Its result comes back asynchronously through one of the view
        // callbacks.
        mPresenter.favoriteBand();

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull reruns the same load, and the success callback then stops the
                        // spinner.
                        mPresenter.favoriteBand();
                    }
                }
        );
    }

    @Override
    public void getFavoriteBandSuccess(GetFavoriteBandResponse getFavoriteBandResponse) {
        // Clearing before addAll replaces the old rows instead of appending to them. An empty
        // response shows the placeholder.
        bands.clear();
        bands.addAll(getFavoriteBandResponse.getValue());

        // Each of the three steps has its own try block, so an exception in one is printed and the
        // later steps still run.
        try {
            if (bands.size() == 0) {
                placeholder.setVisibility(View.VISIBLE);
            } else {
                placeholder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tapped band's id is passed twice, along with its name and photo. The same horizontal
        // slide is used for both push and pop.
        FavoriteBandsListener favoriteBandsListener = favoritBand -> {
            getRouter().pushController(RouterTransaction.with(new BandInfoController(favoritBand.getId(), favoritBand.getBandName(), favoritBand.getPhoto(), favoritBand.getId()))
                    .popChangeHandler(new HorizontalChangeHandler())
                    .pushChangeHandler(new HorizontalChangeHandler()));
        };

        try {
            // A fresh adapter on each response resets the list to the top, which is why
            // animateScroll later zeroes the running scroll sum.
            FavoriteBandAdapter favoriteBandAdapter = new FavoriteBandAdapter(getActivity(), bands, favoriteBandsListener);
            mRecyclerBands.setAdapter(favoriteBandAdapter);
            mRecyclerBands.setLayoutManager(layoutManager);
            mRecyclerBands.setItemAnimator(new DefaultItemAnimator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The first answer unlocks pull-to-refresh, which setUp had disabled.
            swipeRefreshLayout.setEnabled(true);
            // If a pull caused this load, only the spinner is stopped. Otherwise this was the
            // initial load, so the full-screen overlay is hidden.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }

            // Reinstalls the scroll listener with a zero sum to match the new adapter's top
            // position.
            animateScroll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null message means a network failure and shows a dialog. A non-null message hides loading,
     * and the list is emptied only when isSearch is set. Either way a pull-to-refresh ends and the
     * user can pull again to retry.
     */
    @Override
    public void getFavoriteFailed(String message) {
        loading.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (message != null) {
            if (isSearch) {
                bands.clear();
                FavoriteBandsListener favoriteBandsListener = favoriteBand -> {
                    getRouter().pushController(RouterTransaction.with(new BandInfoController(favoriteBand.getBandId(), favoriteBand.getBandName(), favoriteBand.getPhoto(), favoriteBand.getBandId()))
                            .popChangeHandler(new HorizontalChangeHandler())
                            .pushChangeHandler(new HorizontalChangeHandler()));
                };

                favoriteBandAdapter = new FavoriteBandAdapter(getActivity(), bands, favoriteBandsListener);
                mRecyclerBands.setAdapter(favoriteBandAdapter);
                mRecyclerBands.setLayoutManager(layoutManager);
                mRecyclerBands.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            // A cancelable dialog can be dismissed with the back key as well as with its Ok
            // button, which just cancels it.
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

    /**
     * Unlike getFavoriteBandSuccess, this callback has no try blocks and leaves the swipe state
     * alone. Its row taps pass getBandId rather than getId.
     */
    @Override
    public void searchFavoriteSuccess(GetFavoriteBandResponse getFavoriteBandResponse) {
        bands.clear();
        bands.addAll(getFavoriteBandResponse.getValue());
        if (bands.size() == 0) {
            placeholder.setVisibility(View.VISIBLE);
        } else {
            placeholder.setVisibility(View.GONE);
        }
        FavoriteBandsListener favoriteBandsListener = favoriteBand -> {
            getRouter().pushController(RouterTransaction.with(new BandInfoController(favoriteBand.getBandId(), favoriteBand.getBandName(), favoriteBand.getPhoto(), favoriteBand.getBandId()))
                    .popChangeHandler(new HorizontalChangeHandler())
                    .pushChangeHandler(new HorizontalChangeHandler()));
        };

        favoriteBandAdapter = new FavoriteBandAdapter(getActivity(), bands, favoriteBandsListener);
        mRecyclerBands.setAdapter(favoriteBandAdapter);
        mRecyclerBands.setLayoutManager(layoutManager);
        mRecyclerBands.setItemAnimator(new DefaultItemAnimator());
        loading.setVisibility(View.GONE);
        animateScroll();
    }

    // Picks the toolbar animation frame from the scrolled percentage of the list.
    private void animateScroll() {
        // Dropping the old listeners first stops repeated calls from stacking several listeners,
        // each of which would add dy to the same sum.
        mRecyclerBands.clearOnScrollListeners();
        overallYScroll = 0;
        mRecyclerBands.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Full scrollable content height in pixels, used as the denominator of the
                // percentage.
                int total = recyclerView.computeVerticalScrollRange();
                overallYScroll = overallYScroll + dy;
                // Example: with a total of 2000 and a summed dy of 300, the percent is 15.0, which
                // selects frame anim_15.
                double percent = ((double) overallYScroll / total) * 100;

                // The absolute value maps a negative running sum to a positive frame number.
                int sample = (int) Math.abs(percent);

                int imageResource = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");

                // Values 0 to 9 need a leading zero to form names anim_00 to anim_09. Values of 96
                // and above are clamped to anim_96, and the rest use anim_10 to anim_95 directly.
                if (sample <= 9 && sample >= 0) {
                    imageResource = getActivity().getResources().getIdentifier("anim_0" + sample, "drawable", "com.vellavio.client");
                } else if (sample >= 96) {
                    imageResource = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                } else {
                    imageResource = getActivity().getResources().getIdentifier("anim_" + sample, "drawable", "com.vellavio.client");
                }
                toolbarImage.setBackgroundResource(imageResource);
            }


        });
    }

}
