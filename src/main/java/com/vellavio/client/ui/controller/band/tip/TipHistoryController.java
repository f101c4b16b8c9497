/*
 * Shows tip history for a band or for a user, depending on the presenter's isBand flag. setUp
 * shows the loading view and starts the request. The presenter answers through getHistorySuccess,
 * getHistoryUserSuccess or getTipHistoryFailed. The success callbacks build a fresh
 * TipHistoryAdapter, switch between the placeholder and the list, and end the loading or refresh
 * state. Pull to refresh stays disabled until a first success and then repeats the same request.
 * While the list scrolls, the toolbar background changes to a drawable frame chosen by how far the
 * list has scrolled as a percentage of its content height.
 */
package com.vellavio.client.ui.controller.band.tip;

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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.TipHistory.TipBandHistory;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryBandResponse;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryUserResponse;
import com.vellavio.client.data.network.model.TipHistory.TipUserHistory;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

public class TipHistoryController extends BaseController implements TipHistoryMvpView {
    @Inject
    TipHistoryMvpPresenter<TipHistoryMvpView> mPresenter;
    @BindView(R.id.toolbar_text_title)
    TextView textTitle;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imageButtonBack;
    @BindView(R.id.placeholder)
    TextView placeholder;
    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbarImage;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.text_band_tip)
    TextView textBandTip;
    @BindView(R.id.refresh_tip_history)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Created once in setUp, then attached to the list on each successful load.
     */
    LinearLayoutManager layoutManager;
    /**
     * Running sum of vertical scroll deltas in pixels. Only the scroll listener changes it, so the
     * sum carries across refreshes.
     */
    private int overallYScroll = 0;

    public TipHistoryController(Bundle args) {
        super(args);
    }

    public static TipHistoryController newInstance() {
        // Built with an empty Bundle, because this screen takes no arguments.
        return new TipHistoryController(new BundleBuilder(new Bundle()).build());
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_tip_history, container, false);
        // Injection must happen before setUp uses mPresenter. Attaching here lets the presenter's
        // responses reach this controller.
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
        // The first frame matches a scroll position of zero.
        toolbarImage.setBackgroundResource(R.drawable.anim_00);

        textTitle.setText("Tip History");
        imageButtonBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // The loading view stays visible until a success or failure callback hides it.
        loading.setVisibility(View.VISIBLE);
        // The refresh listener below makes the same band-or-user choice, so a refresh repeats the
        // matching request.
        if (mPresenter.isBand()) {
            mPresenter.getTipHistory();
        } else {
            mPresenter.getTipUserHistory();
        }
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Refresh stays off until a load succeeds, so a pull cannot start a second request while
        // the first one is running.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPresenter.isBand()) {
                mPresenter.getTipHistory();
            } else {
                mPresenter.getTipUserHistory();
            }
        });
    }

    @Override
    public void getHistorySuccess(TipHistoryBandResponse tipHistoryBandResponse) {
        try {
            // If this response came from a pull, only the spinner is stopped; otherwise the full
            // loading view is hidden.
            swipeRefreshLayout.setEnabled(true);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }
            // If both parts are null, the placeholder is shown. Sorting the null song list below
            // then throws, and the catch keeps the placeholder visible.
            if (tipHistoryBandResponse.value.getBandTip() == null && tipHistoryBandResponse.value.getSongs() == null) {
                placeholder.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            if (mPresenter.isBand()) {
                // The band tip label is set only when a value is present. Otherwise it keeps
                // whatever text it already had.
                if (tipHistoryBandResponse.value.getBandTip() != null)
                    textBandTip.setText("Band Tip: $ " + tipHistoryBandResponse.value.getBandTip());
            }
            // Sorts the response's list in place, highest tip first. For tips 5, 20 and 10 the
            // order becomes 20, 10, 5. Any exception here is handled by the catch below.
            Collections.sort(tipHistoryBandResponse.value.getSongs(), new Comparator<TipBandHistory>() {
                @Override
                public int compare(TipBandHistory o1, TipBandHistory o2) {
                    return Integer.valueOf(o2.getTip()).compareTo(Integer.valueOf(o1.getTip()));
                }
            });
            // Copies the element references into a new ArrayList, which becomes the adapter's
            // list.
            ArrayList<TipBandHistory> tipArray = new ArrayList<>();
            for (int i = 0; i < tipHistoryBandResponse.value.getSongs().size(); i++) {
                tipArray.add(tipHistoryBandResponse.value.getSongs().get(i));
            }
            if (tipArray.size() == 0) {
                placeholder.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                // This listener does nothing, so tapping a title has no effect on this screen.
                TipHistoryListener tipHistoryListener = new TipHistoryListener() {
                    @Override
                    public void getMessages() {

                    }
                };
                // Each load builds a new adapter, so a refresh replaces the whole list.
                TipHistoryAdapter adapter = new TipHistoryAdapter(getActivity(), tipArray, tipHistoryListener);
                placeholder.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(layoutManager);
                // Scroll tracking is installed only after the list has an adapter and a layout
                // manager.
                animateScroll();
            }
        } catch (Exception e) {
            // Any failure while building the list falls back to the placeholder with the loading
            // view hidden.
            e.printStackTrace();
            loading.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHistoryUserSuccess(TipHistoryUserResponse tipHistoryUserResponse) {
        try {
            swipeRefreshLayout.setEnabled(true);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }
            // This path checks sizes, so both lists must be non-null. A null list throws and ends
            // in the catch.
            if (tipHistoryUserResponse.value.getBandTip().size() == 0 && tipHistoryUserResponse.value.getSongs().size() == 0) {
                placeholder.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            // Band tips are copied here, then each one is turned into a TipBandHistory so band and
            // song tips share one row type. The band name becomes the row title.
            ArrayList<TipUserHistory> tipBandArray = new ArrayList<>(tipHistoryUserResponse.value.getBandTip());
            // The band total label is hidden on the user view.
            textBandTip.setVisibility(View.GONE);
            ArrayList<TipBandHistory> tipArray = new ArrayList<>();

            // Song tips come first, then band tips, with no sorting. For example, songs A and B
            // and band tip X give rows A, B, X, numbered 1 to 3.
            tipArray.addAll(tipHistoryUserResponse.value.getSongs());
            for (int i = 0; i < tipBandArray.size(); i++) {
                TipBandHistory tipBandHistory = new TipBandHistory();
                tipBandHistory.setId(tipBandArray.get(i).getId());
                tipBandHistory.setTitle(tipBandArray.get(i).getBandName());
                tipBandHistory.setTip(tipBandArray.get(i).getTip());

                tipArray.add(tipBandHistory);
            }

            if (tipArray.size() == 0) {
                placeholder.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                TipHistoryListener tipHistoryListener = new TipHistoryListener() {
                    @Override
                    public void getMessages() {

                    }
                };
                TipHistoryAdapter adapter = new TipHistoryAdapter(getActivity(), tipArray, tipHistoryListener);
                placeholder.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(layoutManager);
                animateScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loading.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTipHistoryFailed(String message) {
        // The pull spinner and the loading view are both cleared, whatever the message.
        swipeRefreshLayout.setRefreshing(false);
        loading.setVisibility(View.GONE);
        // A dialog appears only for a null message, which is shown as a network failure. A
        // non-null message is not displayed.
        if (message == null) {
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
     * Steps the toolbar background through numbered drawable frames while the list scrolls, using
     * the running scroll sum against the content height.
     */
    private void animateScroll() {
        // A refresh calls this again; drop the previous listener so dy is not counted twice
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The percentage divides the summed offset by the full content height. With 2000
                // px of content and 500 px scrolled, the percent is 25 and the frame is anim_25.
                int total = recyclerView.computeVerticalScrollRange();
                overallYScroll = overallYScroll + dy;
                double percent = ((double) overallYScroll / total) * 100.00;
                // Math.abs keeps the value non-negative if the summed offset falls below zero. The
                // cast truncates, so 9.8 percent gives 9.
                int sample = (int) Math.abs(percent);
                getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");
                int resID;
                // Values 0 to 9 need a leading zero to match names such as anim_05. Values of 96
                // and above are capped at anim_96, and the rest map directly, so 42 gives anim_42.
                if (sample <= 9 && sample >= 0) {
                    resID = getActivity().getResources().getIdentifier("anim_0" + sample, "drawable", "com.vellavio.client");
                } else if (sample >= 96) {
                    resID = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                } else {
                    resID = getActivity().getResources().getIdentifier("anim_" + sample, "drawable", "com.vellavio.client");
                }
                // getIdentifier returns 0 when no drawable has the name, and
                // setBackgroundResource(0) then removes the background.
                toolbarImage.setBackgroundResource(resID);
            }
        });
    }
}
