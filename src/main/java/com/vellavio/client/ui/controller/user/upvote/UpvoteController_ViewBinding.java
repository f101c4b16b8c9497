/*
 * Connects the inflated layout's views to UpvoteController's fields and click handlers, and undoes
 * this in unbind. The constructor looks up each id, failing if it is missing or has the wrong
 * type. Three clickable views get listeners that forward to onClickTip, onClickPlus and
 * onClickMinus, and they are kept in fields so unbind can detach them. unbind clears the target
 * first, so it works only once.
 */
package com.vellavio.client.ui.controller.user.upvote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class UpvoteController_ViewBinding implements Unbinder {
  private UpvoteController target;

  /**
   * Tip button, kept so unbind can remove its click listener.
   */
  private View view2131296340;

  /**
   * Plus button, kept so unbind can remove its click listener.
   */
  private View view2131296499;

  /**
   * Minus image, kept so unbind can remove its click listener.
   */
  private View view2131296496;

  @UiThread
  public UpvoteController_ViewBinding(final UpvoteController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_tip, "field 'btnTip' and method 'onClickTip'");
    target.btnTip = Utils.castView(view, R.id.btn_tip, "field 'btnTip'", Button.class);
    view2131296340 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap does not run onClickTip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTip();
      }
    });
    // Views without click handlers are looked up and type-checked in one call each.
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.textSongName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'textSongName'", TextView.class);
    target.textArtistName = Utils.findRequiredViewAsType(source, R.id.tex_artist_name, "field 'textArtistName'", TextView.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", EditText.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_plus, "field 'imagePlus' and method 'onClickPlus'");
    target.imagePlus = Utils.castView(view, R.id.image_plus, "field 'imagePlus'", ImageButton.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_minus, "field 'imageMinus' and method 'onClickMinus'");
    target.imageMinus = Utils.castView(view, R.id.image_minus, "field 'imageMinus'", ImageView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMinus();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'backButton'", ImageButton.class);
    target.imgArtist = Utils.findRequiredViewAsType(source, R.id.image_artist, "field 'imgArtist'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpvoteController target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTip = null;
    target.textToolbarTitle = null;
    target.textSongName = null;
    target.textArtistName = null;
    target.editMessage = null;
    target.textTip = null;
    target.imagePlus = null;
    target.imageMinus = null;
    target.loading = null;
    target.backButton = null;
    target.imgArtist = null;

    // Removing the listeners stops the views from keeping the controller reachable after
    // unbinding.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
