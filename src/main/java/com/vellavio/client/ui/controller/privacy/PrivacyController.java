/*
 * Shows the privacy policy screen, with a toolbar whose background follows scrolling. inflateView
 * supplies the controller_privacy layout. Once views are bound, onViewBound calls setUp, which
 * titles the toolbar, sends the left button to the activity's back handling and registers a scroll
 * listener. The listener turns the scroll position into a numbered drawable frame and sets that
 * frame as the toolbar background. The listener is kept in a field so onDestroyView can remove it.
 */
package com.vellavio.client.ui.controller.privacy;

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

public class PrivacyController extends BaseController {

    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imageButtonLeft;

    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Assigned inside animateScroll and read by onDestroyView.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;

    /**
     * No arguments are added, so the bundle passed to the constructor is empty.
     */
    public static PrivacyController newInstance() {
        BundleBuilder bundleBuilder = new BundleBuilder(new Bundle());

        return new PrivacyController(bundleBuilder.build());
    }

    public PrivacyController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // With attachToRoot false, the layout gets the container's layout params but is not added
        // to the container here.
        View view = inflater.inflate(R.layout.controller_privacy, container, false);
        return view;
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
        textToolbarTitle.setText("Privacy Policy");
        // Starts on the first frame so the toolbar matches a zero offset before any scroll event
        // arrives.
        toolbar.setBackgroundResource(R.drawable.anim_00);
        imageButtonLeft.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        animateScroll();
    }

    // Swaps the toolbar background to the anim_NN frame matching the scroll position.
    private void animateScroll() {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    // Frame index is the scroll offset as a whole percentage of the scroll
                    // range; e.g. 150 of 600 gives 25, so anim_25.
                    int scrollY = scrollView.getScrollY();
                    // The scroll range is the content height minus the viewport height. If the
                    // range is zero, 0/0 gives NaN, which casts to 0 and shows anim_00. A positive
                    // offset over zero gives Infinity, which casts to Integer.MAX_VALUE and shows
                    // anim_96.
                    int totalLength = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();

                    double percentage = ((double) scrollY / totalLength) * 100d;
                    // The int cast truncates, so 25.9 becomes frame 25. Math.abs keeps a negative
                    // ratio from producing a negative index.
                    int j = (int) Math.abs(percentage);

                    int backIntId = getActivity().getResources().
                            getIdentifier("anim_00", "drawable", "your.package.name");

                    // Single-digit indexes need a leading zero to match names such as anim_05.
                    if (j <= 9 && j >= 0) {
                        backIntId = getActivity().getResources().
                                getIdentifier("anim_0" + j, "drawable", "com.vellavio.client");
                    } else if (j >= 96) {
                        // Index 96 and above, including overscroll past 100, always uses the last
                        // frame.
                        backIntId = getActivity().getResources().
                                getIdentifier("anim_96", "drawable", "com.vellavio.client");
                    } else {
                        // Indexes 10 to 95 map straight to anim_10 through anim_95.
                        backIntId = getActivity().getResources().
                                getIdentifier("anim_" + j, "drawable", "com.vellavio.client");
                    }

                    toolbar.setBackgroundResource(backIntId);
                } catch (Exception e) {
                    // Any exception here, such as the activity being gone, is printed, and that
                    // scroll event leaves the background unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

}
