/*
 * Shows the splash screen and hands control back to MainActivity once a simulated load completes.
 * setUp, called from onViewBound, starts two independent paths. After 500 ms, a looping frame
 * animation is set on imageLoading. At the same time, a background thread advances progressStatus
 * in steps of 2 and posts each value through handler, so the view updates run on that handler's
 * thread. When the post that carries 100 runs, the controller calls splashShownCallback on the
 * host activity. Both paths read bound view fields that unbinding sets to null, so each one guards
 * against views that are gone.
 */
package com.vellavio.client.ui.controller.splash;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

public class SplashScreenController extends BaseController {

    @BindView(R.id.controller_splash_app_logo)
    ImageView mSplashLogoImageView;

    /**
     * Each tick sets an absolute value from 2 to 100, not an increment.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Hidden by every progress post, so only the first post changes anything.
     */
    @BindView(R.id.text_loading)
    TextView textLoading;

    /**
     * Receives the frame animation as its background 500 ms after setUp.
     */
    @BindView(R.id.controller_loading)
    ImageView imageLoading;

    /**
     * Counts from 0 to 100 in steps of 2. Only the progress thread writes it; each posted runnable
     * gets the value of its own tick, so only the tick for 100 hands on.
     */
    private int progressStatus = 0;

    /**
     * Created with the controller, so it posts to the Looper of the thread that constructs it; the
     * progress thread uses it to move view updates off itself.
     */
    private Handler handler = new Handler();

    /**
     * Hands the argument bundle to BaseController; this class reads no arguments from it.
     */
    public SplashScreenController(Bundle args) {
        super(args);
    }

    /**
     * Builds a controller with an empty argument bundle.
     */
    public static SplashScreenController newInstance() {
        return new SplashScreenController(new BundleBuilder(new Bundle()).build());
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Returns the layout unattached; the container only supplies layout parameters, and
        // attaching is left to the caller.
        return inflater.inflate(R.layout.controller_splash_screen, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // setUp reads imageLoading, textLoading and progressBar, so it runs here, after the view
        // has been bound, rather than in inflateView.
        super.onViewBound(view);
        this.setUp(view);
    }

    /**
     * Starts both paths without waiting for either, so the progress bar starts moving 500 ms
     * before the animation. progressStatus is not reset here. If setUp runs again after the count
     * has reached 100, the new thread exits at once, so no second callback is made.
     */
    @Override
    protected void setUp(View view) {

        // The delay uses a new Handler on the calling thread's Looper. This class never cancels
        // the delayed task, so it can still run after the view is gone.
        new Handler().postDelayed(() -> {
            // The view may have been unbound within the 500 ms, e.g. when the user backs out.
            if (imageLoading == null) {
                return;
            }

            // There are 96 frames, equal_00 to equal_95, each lasting 200 ms, so one cycle takes
            // 96 × 200 = 19,200 ms. AnimationDrawable loops by default, so the cycle repeats.
            AnimationDrawable animDrawable = new AnimationDrawable();
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_00), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_01), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_02), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_03), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_04), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_05), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_06), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_07), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_08), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_09), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_10), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_11), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_12), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_13), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_14), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_15), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_16), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_17), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_18), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_19), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_20), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_21), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_22), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_23), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_24), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_25), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_26), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_27), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_28), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_29), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_30), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_31), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_32), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_33), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_34), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_35), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_36), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_37), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_38), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_39), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_40), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_41), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_42), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_43), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_44), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_45), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_46), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_47), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_48), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_49), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_50), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_51), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_52), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_53), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_54), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_55), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_56), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_57), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_58), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_59), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_60), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_61), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_62), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_63), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_64), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_65), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_66), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_67), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_68), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_69), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_70), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_71), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_72), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_73), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_74), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_75), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_76), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_77), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_78), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_79), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_80), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_81), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_82), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_83), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_84), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_85), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_86), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_87), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_88), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_89), 200);

            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_90), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_91), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_92), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_93), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_94), 200);
            animDrawable.addFrame(getResources().getDrawable(R.drawable.equal_95), 200);


            // Set as the background rather than the image source, so the animation draws behind
            // any src that imageLoading has.
            imageLoading.setBackgroundDrawable(animDrawable);
            animDrawable.start();

        }, 500);


        /**
         * Progress Update method. Advances the progress by 2 every 180 ms and notifies the Activity at 100.
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs 50 times (0→2→…→100). The post carrying 100 happens after 49
                // sleeps of 180 ms, about 8,820 ms; one more sleep follows before the thread ends.
                while (progressStatus < 100) {
                    progressStatus += 2;
                    // The inner runnable can only capture a final local. Copying the value also
                    // keeps the runnable from seeing a later increment made before it runs.
                    final int progress = progressStatus;
                    // Posting hands the view calls to handler's thread, so this worker thread
                    // never touches a view.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // If the view was unbound, textLoading or progressBar is null. The
                            // resulting NullPointerException is caught here, so the completion
                            // check below still runs.
                            try {
                                textLoading.setVisibility(View.GONE);
                                progressBar.setProgress(progress);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Only the runnable for the 50th tick carries 100, so the callback
                            // fires once per run of the thread.
                            if (progress == 100) {
                                // Skipped when the controller has no activity. Otherwise the host
                                // must be a MainActivity, or the cast throws ClassCastException.
                                if (getActivity() != null) {
                                    ((MainActivity) getActivity()).splashShownCallback();
                                }
                            }
                        }
                    });
                    try {
                        // This sleep sets the pace of the bar. At 180 ms per step of 2, changing
                        // either number changes the total splash time.
                        Thread.sleep(180);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt ends the thread before 100 is reached, so no callback is
                        // made.
                        return;
                    }
                }
            }
        }).start();

    }
}
