/*
 * Shows a list of drawable resource ids as images in a RecyclerView, one row per id. A constructor
 * flag picks one layout for every row: a compact indicator row or a full slide row. Each holder
 * binds its image view when it is created. onBindViewHolder then loads the drawable for that row's
 * position into it.
 */
package com.vellavio.client.ui.controller.getstarted;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

import java.util.List;

public class GetStartedFeaturesRecylcerViewAdapter extends RecyclerView.Adapter<GetStartedFeaturesRecylcerViewAdapter.SlideViewHolder> {

    private Context context;
    /**
     * Drawable resource ids indexed by adapter position. The list reference is stored as given, so
     * its size drives getItemCount.
     */
    private List<Integer> slides;
    /**
     * Fixed at construction. When true, every row uses row_slide_indicator; otherwise every row
     * uses row_get_started.
     */
    private boolean isIndicator;

    public GetStartedFeaturesRecylcerViewAdapter(Context ctx, List<Integer> list, boolean isIndicator) {
        this.context = ctx;
        this.slides = list;
        this.isIndicator = isIndicator;
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        if (isIndicator) {
            v = LayoutInflater.from(context).inflate(R.layout.row_slide_indicator, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.row_get_started, parent, false); //Inflating the layout
        }

        SlideViewHolder mv = new SlideViewHolder(v);

        return mv;
    }


    @Override
    public void onBindViewHolder(SlideViewHolder holder, int position) {
        // Resolves the id at this position each time a row is bound. For example, slides [a, b] at
        // position 1 shows drawable b.
        holder.imageSlide.setImageDrawable(context.getDrawable(slides.get(position)));
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    public class SlideViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_slide)
        ImageView imageSlide;

        public SlideViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
