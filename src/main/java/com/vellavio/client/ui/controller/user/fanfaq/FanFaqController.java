package com.vellavio.client.ui.controller.user.fanfaq;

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
 * Static FAQ screen whose toolbar background frame follows the scroll position.
 */
public class FanFaqController extends BaseController {
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imageButtonLeft;

    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private ViewTreeObserver.OnScrollChangedListener mScrollListener;


    /**
     * Takes no arguments, so the bundle stays empty.
     */
    public static FanFaqController newInstance() {

        Bundle args = new BundleBuilder(new Bundle())
                .build();

        return new FanFaqController(args);
    }

    public FanFaqController(Bundle args) {
        super(args);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View v = inflater.inflate(R.layout.controller_fan_faq,container,false);
        return v;
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater,
                                @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);

    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);

    }

    @Override
    protected void setUp(View view) {
        textToolbarTitle.setText("Fan FAQ");
        // anim_00 is the frame for the top of the scroll, shown before any scrolling.
        toolbar.setBackgroundResource(R.drawable.anim_00);

        imageButtonLeft.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        animateScroll();

    }

    private void animateScroll(){
        // Each setUp call adds a listener to the window's observer; onDestroyView removes it.
        mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    // Map the scroll position (in percent) to one of the anim_00..anim_96 toolbar frames
                    int scrollY =scrollView.getScrollY();
                    int total =scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                    // This is double division. Example: scrollY 150 with a scroll range of 300
                    // gives 50, which selects anim_50. A total of 0 gives Infinity, which casts to the
                    // largest int and lands on anim_96. 0/0 gives NaN, which casts to 0 and lands
                    // on anim_00.
                    double percent =((double)scrollY / total) * 100;
                    // abs folds negative scroll offsets onto positive percentages.
                    int sample = (int)Math.abs(percent);


                    int imageResource = getActivity().getResources().getIdentifier("anim_00", "drawable",
                            "your.package.name");

                    // Single digits get a leading zero, so 7 maps to anim_07.
                    if (sample <= 9 && sample >= 0){
                        imageResource =getActivity().getResources().getIdentifier("anim_0"+sample, "drawable",
                                "com.vellavio.client");
                    }else if(sample >= 96){
                        imageResource =getActivity().getResources().getIdentifier("anim_96", "drawable",
                                "com.vellavio.client");
                    }else{
                        imageResource =getActivity().getResources().getIdentifier("anim_"+sample, "drawable",
                                "com.vellavio.client");
                    }

                    // getIdentifier returns 0 for an unknown name, and resource 0 clears the
                    // background.
                    toolbar.setBackgroundResource(imageResource);
                }catch (Exception e){
                    e.printStackTrace();
                }




            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // The view may already be off the window here, so the listener is removed from the
        // window's own observer, which the decor view shares.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDestroyView(view);
    }

}
