/*
 * Two horizontal RecyclerViews use the same adapter class: the slide list shows four drawables,
 * and the indicator list holds one dot per slide, whose drawables are swapped in place. A
 * PagerSnapHelper makes the slides page one at a time, and a scroll listener moves the selected
 * dot when a swipe settles. indicators and indicatorAdapter are state shared by setUp and
 * selectIndicator, so setUp must create the adapter before its first selectIndicator call.
 */
package com.vellavio.client.ui.controller.getstarted;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * First screen of a signed-out user: swipeable feature slides with a dot indicator, leading on to
 * GetStartedController (sign up) or to LoginController.
 */
public class GetStartedFeaturesController extends BaseController {

    @BindView(R.id.recycler_slides)
    RecyclerView recyclerSlides;
    @BindView(R.id.recycler_slide_indicator)
    RecyclerView recyclerIndicator;
    @BindView(R.id.btn_get_started)
    Button btnGetStarted;
    @BindView(R.id.text_sign_in)
    TextView textSignIn;

    private List<Integer> indicators = new ArrayList<>();
    private GetStartedFeaturesRecylcerViewAdapter indicatorAdapter;

    public static GetStartedFeaturesController newInstance() {
        return new GetStartedFeaturesController(new BundleBuilder(new Bundle()).build());
    }

    public GetStartedFeaturesController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_get_started_features, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Songs, upvotes, favourite bands, gig schedule.
        List<Integer> slides = Arrays.asList(R.drawable.ic_disc, R.drawable.ic_arrow_up,
                R.drawable.ic_star_violet, R.drawable.ic_calendar_plus);

        recyclerSlides.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The false flag marks this adapter as the slide list; the indicator adapter below passes
        // true.
        recyclerSlides.setAdapter(new GetStartedFeaturesRecylcerViewAdapter(getActivity(), slides, false));
        // One slide per swipe.
        new PagerSnapHelper().attachToRecyclerView(recyclerSlides);

        // The list is cleared first because it is a field that outlives the view; without this, a
        // rebuilt view would append four more dots.
        indicators.clear();
        for (int i = 0; i < slides.size(); i++) {
            indicators.add(R.drawable.ic_carousel);
        }
        indicatorAdapter = new GetStartedFeaturesRecylcerViewAdapter(getActivity(), indicators, true);
        recyclerIndicator.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerIndicator.setAdapter(indicatorAdapter);
        // Marks the first dot, matching the slide list's starting position.
        selectIndicator(0);

        recyclerSlides.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acting only once scrolling has stopped means the snap has finished, so the fully
                // visible slide is the one now shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After two swipes to the right, for example, this gives 2, which selects the
                    // third dot.
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    // NO_POSITION means no slide is fully on screen, in which case the current dot
                    // is kept.
                    if (position != RecyclerView.NO_POSITION) {
                        selectIndicator(position);
                    }
                }
            }
        });

        btnGetStarted.setOnClickListener(v ->
                getRouter().pushController(RouterTransaction.with(GetStartedController.newInstance())
                        .pushChangeHandler(new HorizontalChangeHandler())
                        .popChangeHandler(new HorizontalChangeHandler())));

        // Uses GetStartedController's tag logic, so a login screen already on the back stack is
        // reused.
        textSignIn.setOnClickListener(v -> GetStartedController.showLogin(getRouter()));
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            // Every dot is rewritten, so exactly one carries the selected drawable; e.g. position
            // 1 of four gives plain, selected, plain, plain.
            indicators.set(i, i == position ? R.drawable.ic_carousel_selected : R.drawable.ic_carousel);
        }
        // The whole indicator list is redrawn, since any entry may have changed.
        indicatorAdapter.notifyDataSetChanged();
    }
}
