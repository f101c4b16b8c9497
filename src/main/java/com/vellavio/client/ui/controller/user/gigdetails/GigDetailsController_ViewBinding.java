/*
 * Connects GigDetailsController's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in source and casts the result. findRequiredViewAsType
 * throws if an id is missing or the view has another type, so the layout must contain all thirteen
 * views. unbind drops every reference, so the controller holds no views after unbinding.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class GigDetailsController_ViewBinding implements Unbinder {
  private GigDetailsController target;

  @UiThread
  public GigDetailsController_ViewBinding(GigDetailsController target, View source) {
    this.target = target;

    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.btnAttend = Utils.findRequiredViewAsType(source, R.id.btn_attend, "field 'btnAttend'", Button.class);
    target.textEventName = Utils.findRequiredViewAsType(source, R.id.text_event_name, "field 'textEventName'", TextView.class);
    target.textEventDate = Utils.findRequiredViewAsType(source, R.id.text_event_date, "field 'textEventDate'", TextView.class);
    target.textEventLocation = Utils.findRequiredViewAsType(source, R.id.text_event_location, "field 'textEventLocation'", TextView.class);
    target.textEventAddress = Utils.findRequiredViewAsType(source, R.id.text_event_address, "field 'textEventAddress'", TextView.class);
    target.textEventTime = Utils.findRequiredViewAsType(source, R.id.text_event_time, "field 'textEventTime'", TextView.class);
    target.textEventDesc = Utils.findRequiredViewAsType(source, R.id.text_event_desc, "field 'textEventDesc'", TextView.class);
    target.textArtistName = Utils.findRequiredViewAsType(source, R.id.tex_artist_name, "field 'textArtistName'", TextView.class);
    // Field names differ from ids here: image_artist fills imageBand, and btn_toolbar_button_right
    // fills imageRight, typed as ImageView.
    target.imageBand = Utils.findRequiredViewAsType(source, R.id.image_artist, "field 'imageBand'", ImageView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_right, "field 'imageRight'", ImageView.class);
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parentScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GigDetailsController target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.btnAttend = null;
    target.textEventName = null;
    target.textEventDate = null;
    target.textEventLocation = null;
    target.textEventAddress = null;
    target.textEventTime = null;
    target.textEventDesc = null;
    target.textArtistName = null;
    target.imageBand = null;
    target.imageRight = null;
    target.parentScroll = null;
  }
}
