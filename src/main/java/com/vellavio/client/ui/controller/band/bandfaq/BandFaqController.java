/*
 * Shows a static FAQ screen whose toolbar background follows the scroll position as a frame
 * animation. setUp runs from onViewBound. It sets the toolbar title, wires the back button and
 * calls animateScroll, which registers a scroll listener and keeps it in mScrollListener. On each
 * scroll the listener turns the scrolled fraction into a frame number from 0 to 96 and sets the
 * drawable of that name. onDestroyView unregisters that same listener object.
 */
package com.vellavio.client.ui.controller.band.bandfaq;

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

public class BandFaqController extends BaseController {

    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imageButtonLeft;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Held so onDestroyView can remove the exact listener instance that animateScroll added.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    /**
     * Builds the controller with an empty argument bundle, since the screen takes no inputs.
     */
    public static BandFaqController newInstance() {
        Bundle args = new Bundle();

        return new BandFaqController(new BundleBuilder(args).build());
    }

    public BandFaqController(Bundle args) {
        super(args);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // attached elsewhere.
        View view = inflater.inflate(R.layout.controller_band_faq, container, false);
        return view;
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }


    @Override
    protected void onDestroyView(@NonNull View view) {
        // Once the view was attached, its scroll listener sits in the window's observer.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDestroyView(view);
    }

    @Override
    protected void setUp(View view) {

        textToolbarTitle.setText("Band FAQ");
        // Starts on frame anim_00, the frame the listener picks when the scroll is at the top.
        toolbar.setBackgroundResource(R.drawable.anim_00);
        // The left toolbar button acts like the system back key.
        imageButtonLeft.setOnClickListener(v -> getActivity().onBackPressed());
        animateScroll();


    }

    private void animateScroll() {
        // The listener is added on each setUp call and removed in onDestroyView.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                try {
                    int scrollY = scrollView.getScrollY();
                    // Scrollable distance is the child height minus the viewport height, e.g. 1600
                    // − 600 = 1000 pixels.
                    int maxScrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                    // Floating-point division keeps the fraction, so scrollY 450 with maxScrollY
                    // 1000 gives 45.0. If maxScrollY is 0 at the top, 0/0.0 is NaN and the int
                    // cast below turns it into index 0.
                    double percent = ((scrollY / (double) maxScrollY) * 100);
                    int backgroundIndex = (int) Math.abs(percent);
                    int resId = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");
                    // Indices 0–9 need a leading zero (5 → anim_05), 10–95 use the number as is
                    // (45 → anim_45), and 96 or above clamps to anim_96.
                    if (backgroundIndex <= 9 && backgroundIndex >= 0)
                        resId = getActivity().getResources().getIdentifier("anim_0" + backgroundIndex, "drawable", "com.vellavio.client");
                    else
                        resId = (backgroundIndex >= 96)
                                ? getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client")
                                : getActivity().getResources().getIdentifier("anim_" + backgroundIndex, "drawable", "com.vellavio.client");

                    toolbar.setBackgroundResource(resId);
                } catch (Exception e) {
                    // Prints any failure, such as a scroll view with no child, and the toolbar
                    // then keeps its current background.
                    e.printStackTrace();
                }
            }
        });
    }
}
