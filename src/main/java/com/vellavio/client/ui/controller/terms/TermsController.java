/*
 * Shows a terms page whose toolbar background moves through a numbered series of drawables as the
 * user scrolls. setUp sets the toolbar title and first frame, sends the back arrow to the
 * activity's back handling, and registers a scroll listener. The listener turns the scroll offset
 * into a percentage and picks the drawable named for it. onDestroyView removes that listener,
 * using the instance kept in mScrollListener.
 */
package com.vellavio.client.ui.controller.terms;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

/**
 * Controller to show Terms & Conditions page.
 */
public class TermsController extends BaseController {

    @BindView(R.id.text_update_title)
    TextView textUpdateTitle;
    @BindView(R.id.text_terms_1)
    TextView textTerms1;
    @BindView(R.id.text_terms_2)
    TextView textTerms2;
    @BindView(R.id.text_terms_3)
    TextView textTerms3;
    @BindView(R.id.text_contents)
    TextView textContents;
    @BindView(R.id.text_contents_1)
    TextView textContents1;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imageButtonLeft;
    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Holds the listener instance that animateScroll registers, so onDestroyView can remove that
     * same object.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    public static TermsController newInstance() {
        return new TermsController(new BundleBuilder(new Bundle()).build());
    }

    public TermsController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_terms, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // The scroll listener sits on the window's observer, which outlives this view.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDestroyView(view);
    }

    @Override
    protected void setUp(View view) {

        textToolbarTitle.setText("Terms and Conditions");
        // anim_00 is the frame for 0 percent, which matches a page that has not been scrolled yet.
        toolbar.setBackgroundResource(R.drawable.anim_00);

        // The back arrow hands off to the activity's back handling instead of popping this
        // controller itself.
        imageButtonLeft.setOnClickListener(v -> getActivity().onBackPressed());

        animateScroll();
    }

    private void animateScroll() {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    int scroll = scrollView.getScrollY(); // For ScrollView
                    // total is the scrollable range: child height minus viewport height. For
                    // example, content of 3000 px in a 1000 px view gives 2000; scrollY 500 then
                    // gives 25 percent.
                    int total = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();

                    // If the content fits, total is 0 and 0/0 gives NaN. The int cast below turns
                    // NaN into 0, so frame anim_00 is picked.
                    double percent = (double) scroll / total * 100;

                    // abs folds a negative percentage to a positive one before the cast truncates
                    // the fraction, so 25.7 becomes 25.
                    int sample = (int) Math.abs(percent);

                    getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");

                    int imageResource = 0;

                    // Names use two digits, so 0 to 9 get a leading zero: 7 becomes "anim_07".
                    // Values 10 to 96 are used as they are ("anim_25"). Anything above 96 is
                    // capped at "anim_96", so 97 to 100 all show the last frame.
                    if (sample <= 9 && sample >= 0) {
                         imageResource = getActivity().getResources().getIdentifier("anim_0" + String.valueOf(sample), "drawable", "com.vellavio.client");
                    } else {
                        if (sample > 96) {
                            imageResource = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                        } else {
                            imageResource = getActivity().getResources().getIdentifier("anim_" + String.valueOf(sample), "drawable", "com.vellavio.client");
                        }
                    }

                    // getIdentifier returns 0 when no drawable has the built name, and
                    // setBackgroundResource(0) then removes the toolbar background.
                    toolbar.setBackgroundResource(imageResource);
                } catch (Exception e) {

                    // Any failure, such as a NullPointerException when the ScrollView has no
                    // child, is printed and ignored, so scrolling carries on without a frame
                    // change.
                    e.printStackTrace();
                }
            }
        });
    }
}
