/*
 * Runs a three-page welcome carousel for fans. setUp fills a ViewPager with paired title and body
 * lists and adds one dot image per adapter page under it. A page-change listener keeps the dots
 * and the Next label in step with the current page. The Back and Next buttons move one page at a
 * time and pop this controller off the router when they go past either end. setUp fills dots and
 * dotsCount, and the listener later reads them, so setUp must run first.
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

public class StartFanController extends BaseController {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sliderDots)
    LinearLayout sliderDotsPanel;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Set to the adapter's page count; onPageSelected loops up to this value over dots, so the two
     * must always agree.
     */
    private int dotsCount;
    private ImageView[] dots;

    /**
     * Starts with an empty argument bundle; nothing in this controller reads its args.
     */
    public static StartFanController newInstance() {
        return new StartFanController(new BundleBuilder(new Bundle()).build());
    }

    public StartFanController(Bundle args) {
        super(args);
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false, so the layout is returned for the caller to attach.
        // StartedController inflates the same layout.
        return inflater.inflate(R.layout.controller_started, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // Runs only after super.onViewBound, because setUp uses the bound pager, dot panel and
        // buttons.
        setUp(view);
    }

    @Override
    protected void setUp(View view) {

        // Titles and bodies are paired by index: page i shows title.get(i) with contents.get(i).
        // Here pages 1 and 2 have empty titles. Both lists hold three entries, which matches the
        // fixed indices 0 to 2 used by the listener and buttons.
        List<String> title = new ArrayList<>();
        title.add("First of all, welcome to Songbird!");
        title.add("");
        title.add("");

        List<String> contents = new ArrayList<>();
        contents.add("1.) Get started by searching for your favorite live music acts under the \u201cSearch\u201d tab. Live music can be found through searching for the band name, or based on your location.\n \n2.) When you click on an event, a window will pop up and give you the details about the show. If you plan on attending the show, click \u201cAttend the show.\u201d");
        contents.add("3.) At the show, you can request songs from the band\u2019s song list, or simply leave a tip for a great performance under the \u201cTip Band\u201d tab. When you tip a band, you will be prompted to enter your credit card information. That card will be stored to use whenever you would like to tip a band or request a song. (All of your information is stored securely and payments are processed by Stripe.)");
        contents.add("When you request a song, you will only be charged if and when that song gets played by the artist. You can bump other songs up the musician\u2019s queue, by up-voting them on the \u201cRequests\u201d tab. You will also have the ability to \u201cFavorite\u201d a band, which will make it easier for you to find out where and when they will be playing next. As a fan, Songbird lets you find live music, interact with local bands, hear the songs that you want to hear, and support your favorite artists.");

        StartedViewPagerAdapter adapter = new StartedViewPagerAdapter(getApplicationContext(), title, contents);

        viewPager.setAdapter(adapter);

        // The dot count comes from the adapter, not from the lists, so the indicator shows as many
        // dots as the adapter reports pages.
        dotsCount = adapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {

            dots[i] = new ImageView(getApplicationContext());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 8 on each side, so neighbouring dots sit 16 px apart.
            params.setMargins(8, 0, 8, 0);

            sliderDotsPanel.addView(dots[i], params);
            dots[i].requestLayout();
            // addView has attached params to the dot, so these lines edit it in place and replace
            // WRAP_CONTENT with a fixed 25 by 25 pixel dot.
            dots[i].getLayoutParams().height = 25;
            dots[i].getLayoutParams().width = 25;
        }

        // The listener is only added below, so nothing else marks page 0. The first dot is
        // highlighted here instead.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel_selected));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every dot is reset and then the selected one is highlighted, so exactly one dot
                // is marked at a time.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_carousel_selected));

                // Index 2 is the last of the three pages. There Next reads "Got It!", and pressing
                // it closes the screen.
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

        // Next goes 0 to 1 and 1 to 2. On any other page it pops this controller, so from page 2 a
        // press leaves the carousel.
        btnNext.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == 0)
                viewPager.setCurrentItem(1);
            else if (viewPager.getCurrentItem() == 1)
                viewPager.setCurrentItem(2);
            else
                getRouter().popController(this);
        });

        // Back mirrors Next: page 0 pops the controller, page 1 goes to 0, and any other page goes
        // to 1.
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
