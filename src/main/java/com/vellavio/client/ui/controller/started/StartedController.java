/*
 * Runs a three-page welcome carousel for performers. Each page has its own heading, and the body
 * text covers setting up a profile, handling requests at a show, and how payouts work afterwards.
 * setUp loads the paired text into a ViewPager, builds a row of dot images, and adds a listener
 * that moves the highlighted dot and relabels Next on the last page. The two buttons walk the
 * pages in order and pop this controller off the router past either end. The listener depends on
 * setUp having filled dots and dotsCount.
 */
package com.vellavio.client.ui.controller.started;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.List;

public class StartedController extends BaseController {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sliderDots)
    LinearLayout sliderDotsPanel;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Holds the adapter's page count, which is also the length of dots. The selection loop reads
     * this value, not dots.length.
     */
    private int dotsCount;
    private ImageView[] dots;

    /**
     * Creates the controller with an empty bundle; no argument is read here.
     */
    public static StartedController newInstance() {
        return new StartedController(new BundleBuilder(new Bundle()).build());
    }

    public StartedController(Bundle args) {
        super(args);
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Uses the same layout as the fan carousel. The view is returned unattached because
        // attachToRoot is false.
        return inflater.inflate(R.layout.controller_started, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // setUp is called after the superclass binds the views, since it uses viewPager,
        // sliderDotsPanel and both buttons right away.
        setUp(view);
    }

    @Override
    protected void setUp(View view) {

        // Each page takes the title and body at the same index, so both lists must grow together.
        // The three entries here match the page indices 0, 1 and 2 that are fixed in the handlers
        // below.
        List<String> title = new ArrayList<>();
        title.add("First of all, welcome to Songbird!");
        title.add("At the show");
        title.add("After the show");

        List<String> contents = new ArrayList<>();
        contents.add("1.) Get started by editing your profile on the \u201cAccount Information\u201d tab. Upload a band picture and add details about you that will encourage prospective fans to come to your shows. Link your bank account so that we can give you money. (We will never take money out of your account).\n \n2.) Create your song list (songs your band plays). This list will be used by fans to make paid requests.\n \n3.) Schedule a show. Use the \u201cSchedule\u201d tab to give fans the details of your next performance. This show will immediately show up on your profile, and will appear on the Songbird map 24 hours before it starts. This service is free, and lets fans know where to find you next.");
        contents.add("All requests show up under the \u201cRequests\u201d tab. Requests are ordered from most money pledged to least. We encourage you to work your way top down, since fans have the option to upvote (with dollars) a song that\u2019s further down the list. After you play a request, click the check mark next to it to confirm. At that point the transaction is made, and after processing (see below), the money is sent to your previously linked bank account.\n(Taking money for requests that are not played doesn\u2019t go over well with fans or Songbird and could result in being banned from the app).\nEncourage fans to \u201cFavorite\u201d you on Songbird to stay connected with you and be notified of future shows.");
        contents.add("All transactions are securely processed using Stripe, Songbird keeps 20%, and the rest of the funds are deposited directly into your bank account twice a month. If you have any questions about the process, please do not hesitate to message us directly at support@contact.example.");

        StartedViewPagerAdapter adapter = new StartedViewPagerAdapter(getApplicationContext(), title, contents);

        viewPager.setAdapter(adapter);

        // The adapter sets the dot count. If it reported more pages than the handlers expect, the
        // extra pages would still get dots, but the buttons would never reach them.
        dotsCount = adapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {

            dots[i] = new ImageView(getApplicationContext());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels. Each dot gets 8 on the left and right and none above or
            // below.
            params.setMargins(8, 0, 8, 0);

            sliderDotsPanel.addView(dots[i], params);
            dots[i].requestLayout();
            // The params were attached to the dot by addView, so this changes it from WRAP_CONTENT
            // to a fixed 25 px square.
            dots[i].getLayoutParams().height = 25;
            dots[i].getLayoutParams().width = 25;
        }

        // Page 0 is shown first, and the listener is added only after this line. The first dot is
        // therefore marked by hand.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel_selected));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // All dots are reset to the plain image before the selected one is set. For
                // example, moving from page 1 to page 2 clears dot 1 and marks dot 2.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel_selected));

                // On the final page, index 2, Next becomes "Got It!". Every other page shows
                // "Next".
                if (position == 2) {
                    btnNext.setText("Got It!");
                } else {
                    btnNext.setText("Next");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Next moves forward one page from 0 or 1. On page 2 it pops this controller.
        btnNext.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == 0)
                viewPager.setCurrentItem(1);
            else if (viewPager.getCurrentItem() == 1)
                viewPager.setCurrentItem(2);
            else
                getRouter().popController(this);
        });

        // Back moves back one page from 1 or 2. On page 0 it pops this controller.
        btnBack.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == 0)
                getRouter().popController(this);
            else if (viewPager.getCurrentItem() == 1)
                viewPager.setCurrentItem(0);
            else
                viewPager.setCurrentItem(1);
        });
    }
}
