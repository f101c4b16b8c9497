/*
 * Shows the popular song requests as a list ranked by total tip. Setup injects and attaches the
 * presenter, builds an empty list, shows the loading overlay and asks the presenter for songs. The
 * presenter answers through getPopularRequestSuccessful or getPopularRequestFailed. A success
 * sorts the songs by tip, puts a new adapter over a copy of them and starts a scroll listener that
 * swaps the toolbar background by how far the list is scrolled. Pull-to-refresh stays off until a
 * load succeeds, and it repeats the same request.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.vellavio.client.data.network.model.PopularRequest.PopularRequestResponse;
import com.vellavio.client.data.network.model.Song.Song;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class PopularRequestController extends BaseController implements PopularRequestMvpView {

    @Inject
    PopularRequestMvpPresenter<PopularRequestMvpView> mPresenter;

    @BindView(R.id.btn_toolbar_button_left) ImageButton btnToolbarLeft;
    @BindView(R.id.toolbar_text_title) TextView textToolbarTitle;
    @BindView(R.id.recycler_popular_songs) RecyclerView recyclerPopularSongs;
    @BindView(R.id.parent_toolbar) RelativeLayout toolbar;
    @BindView(R.id.placeholder) TextView placeholder;
    @BindView(R.id.loading) RelativeLayout loading;
    @BindView(R.id.refresh_popular) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created once in setUp and set on the RecyclerView again on each successful load.
     */
    LinearLayoutManager layoutManager;
    private List<Song> songs;
    private PopularRecyclerViewAdapter adapter;
    /**
     * Running sum of every vertical dy the scroll listener receives; it is only ever added to, so
     * it carries over across refreshes.
     */
    private int overallYScroll = 0;

    public static PopularRequestController newInstance()
    {
        // Starts the controller with an empty argument bundle.
        return new PopularRequestController(new BundleBuilder(new Bundle()).build());
    }

    public PopularRequestController(Bundle args)
    {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_popular_requests, container, false);

        // Injection has to come before onAttach, since mPresenter is null until the component
        // fills it.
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
        // Starts the toolbar on the first frame, the one that matches zero scroll.
        toolbar.setBackgroundResource(R.drawable.anim_00);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        songs = new ArrayList<>();
        // This adapter shows the empty list until the first successful load replaces it.
        adapter = new PopularRecyclerViewAdapter(getActivity(), songs);
        recyclerPopularSongs.setLayoutManager(layoutManager);
        recyclerPopularSongs.setAdapter(adapter);
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_popular_requests));
        btnToolbarLeft.setOnClickListener(view1 -> getActivity().onBackPressed());
        loading.setVisibility(View.VISIBLE);
        mPresenter.getPopularRequestSongs();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh stays off until a load succeeds, so no refresh can overlap the first
        // request.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(()-> mPresenter.getPopularRequestSongs());
    }

    @Override
    public void getPopularRequestSuccessful(PopularRequestResponse response) {
        // Only a successful answer turns pull-to-refresh on.
        swipeRefreshLayout.setEnabled(true);
        try {
            // A load started by pull-to-refresh ends by hiding the spinner; the first load ends by
            // hiding the loading overlay instead.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }
            // The list is shown only when the call reports a result and carries at least one song;
            // an empty list leads to the placeholder.
            if (response.getResult() && response.value.getSongs().size() > 0) {

                // Sorts the response's list in place by total tip, highest first. For example,
                // tips 5, 20 and 12 come out as 20, 12, 5, which the adapter numbers 1, 2, 3.
                Collections.sort(response.value.getSongs(), new Comparator<Song>() {
                    @Override
                    public int compare(Song o1, Song o2) {
                        return (Integer.valueOf(o2.getTotalTip()).compareTo(Integer.valueOf(o1.getTotalTip())));
                    }
                });

                // This local list shadows the field. The copy goes to a new adapter, which
                // replaces the one from setUp instead of refilling it.
                ArrayList<Song> songs = new ArrayList<Song>();
                for (int i = 0; i < response.value.getSongs().size(); i++) {
                    songs.add(response.value.getSongs().get(i));
                }
                adapter = new PopularRecyclerViewAdapter(getActivity(), songs);
                recyclerPopularSongs.setLayoutManager(layoutManager);
                adapter.notifyDataSetChanged();
                recyclerPopularSongs.setAdapter(adapter);
                placeholder.setVisibility(View.GONE);

                animateScroll();
            } else {
                placeholder.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            // An answer that can't be read, such as one with no song list, ends on the placeholder too.
            placeholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPopularRequestFailed(String message) {
        // A failed load turns pull-to-refresh off again, so the list can't be pulled to retry.
        swipeRefreshLayout.setEnabled(false);
        loading.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
    }

    // Picks the toolbar background frame (anim_00 .. anim_96) from the scrolled percentage of the list.
    private void animateScroll() {
        // A refresh calls this again; drop the previous listener so dy is not counted twice
        recyclerPopularSongs.clearOnScrollListeners();
        recyclerPopularSongs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int total = recyclerView.computeVerticalScrollRange();
                int id;
                overallYScroll = overallYScroll +dy;
                // Example: with a scroll range of 2000 and 500 pixels scrolled down, percent is 25
                // and the frame becomes anim_25.
                double percent = (overallYScroll / (double) total) * 100;
                // Scrolling back above the start makes the sum negative; the absolute value keeps
                // the frame index positive.
                percent = Math.abs(percent);
                int sample = (int) percent;
                id = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");
                // Single digits need a leading zero, so 7 picks anim_07; from 96 upward the frame
                // stays at anim_96.
                if (sample <= 9 && sample >= 0) {
                    id = getActivity().getResources().getIdentifier("anim_0"+sample, "drawable", "com.vellavio.client");
                } else if (sample >= 96) {
                    id = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                } else {
                    id = getActivity().getResources().getIdentifier("anim_"+sample, "drawable", "com.vellavio.client");
                }
                // Each scroll event sets the background again, even when the frame hasn't changed.
                toolbar.setBackgroundResource(id);
            }
        });
    }
}
