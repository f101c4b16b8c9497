/*
 * Supplies ViewPager pages built from two parallel string lists: page i shows titles.get(i) and
 * contents.get(i). The page count comes from titles alone, so contents needs at least as many
 * entries, or instantiateItem throws IndexOutOfBoundsException. Each page's root view is itself
 * the key object the pager tracks.
 */
package com.vellavio.client.ui.controller.started;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellavio.client.R;

import java.util.List;

/**
 * One page per title: the title above its contents text.
 */
public class StartedViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> titles;
    private List<String> contents;

    public StartedViewPagerAdapter(Context context, List<String> titles, List<String> contents) {
        this.context = context;
        this.titles = titles;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        // For example, three titles give three pages with positions 0 to 2.
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the key, so identity is the right
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot set to false and then added by hand, because the pager
        // expects the adapter to add the page itself and return its key.
        View view = LayoutInflater.from(context).inflate(R.layout.row_started, container, false);
        ((TextView) view.findViewById(R.id.text_started_title)).setText(titles.get(position));
        ((TextView) view.findViewById(R.id.text_started_content)).setText(contents.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
