/*
 * Connects the controller's view fields to views in its inflated layout and releases them on
 * unbind. The constructor looks up each field by id, and Utils.findRequiredViewAsType fails with
 * the field name if the id is absent or the view has the wrong type. unbind nulls every field so
 * the controller no longer holds views after its view is gone.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class FavoriteBandsController_ViewBinding implements Unbinder {
  private FavoriteBandsController target;

  @UiThread
  public FavoriteBandsController_ViewBinding(FavoriteBandsController target, View source) {
    this.target = target;

    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.txtSeeAll = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'txtSeeAll'", TextView.class);
    target.mRecyclerBands = Utils.findRequiredViewAsType(source, R.id.recycler_fave_bands, "field 'mRecyclerBands'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // The LinearLayout field toolbarImage is bound from the txt_search id, so changing that id in
    // the layout breaks this lookup.
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'toolbarImage'", LinearLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_favorite, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteBandsController target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here, so a field added there must also be
    // nulled here.
    target.textToolbarTitle = null;
    target.txtSeeAll = null;
    target.mRecyclerBands = null;
    target.loading = null;
    target.toolbarImage = null;
    target.placeholder = null;
    target.editSearch = null;
    target.swipeRefreshLayout = null;
    target.imgSearch = null;
  }
}
