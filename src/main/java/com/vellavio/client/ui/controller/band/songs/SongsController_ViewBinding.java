/*
 * Binds the views of the songs screen onto fields of a SongsController and later clears them. The
 * constructor finds each view by id in the given root view and casts it to the field's type. It
 * stores each view directly on the controller. unbind sets the same fields to null so the
 * controller stops referring to a discarded view hierarchy. Construction must come before unbind,
 * and unbind can succeed only once per binding.
 */
package com.vellavio.client.ui.controller.band.songs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SongsController_ViewBinding implements Unbinder {
  /**
   * The controller whose fields receive the views. unbind sets this to null, and that is how a
   * second unbind call is detected.
   */
  private SongsController target;

  @UiThread
  public SongsController_ViewBinding(SongsController target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source layout or the view has another
    // type, Utils throws an exception. The quoted field name appears in that error message.
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.btnToolbarRight = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_right, "field 'btnToolbarRight'", ImageButton.class);
    target.btnAddSong = Utils.findRequiredViewAsType(source, R.id.btn_add_song, "field 'btnAddSong'", Button.class);
    target.placeholderNoSongs = Utils.findRequiredViewAsType(source, R.id.parent_no_songs, "field 'placeholderNoSongs'", LinearLayout.class);
    target.btnMusic = Utils.findRequiredViewAsType(source, R.id.btn_music, "field 'btnMusic'", RelativeLayout.class);
    target.parentSongRecycler = Utils.findRequiredViewAsType(source, R.id.parent_recycler, "field 'parentSongRecycler'", RelativeLayout.class);
    target.recyclerSongs = Utils.findRequiredViewAsType(source, R.id.recycler_songs, "field 'recyclerSongs'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.txtPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'txtPlaceholder'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_songs, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongsController target = this.target;
    // A second call finds target already null and throws instead of quietly succeeding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so any later unbind fails fast.
    this.target = null;

    // This list must match the constructor's assignments. A field bound above but left out here
    // would keep its view alive after unbinding.
    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.btnToolbarRight = null;
    target.btnAddSong = null;
    target.placeholderNoSongs = null;
    target.btnMusic = null;
    target.parentSongRecycler = null;
    target.recyclerSongs = null;
    target.loading = null;
    target.toolbar = null;
    target.txtPlaceholder = null;
    target.editSearch = null;
    target.swipeRefreshLayout = null;
  }
}
