/*
 * Binds ProfileController's view fields to views in its inflated layout and later clears them. The
 * constructor looks up each id in source, casts it to the field's type and stores it on target. It
 * fails with an exception naming the field if an id is missing or has another type. The
 * text_change view also gets a click listener that calls target.onClickUpload. unbind must be
 * called exactly once, after the view is no longer used. It nulls every field and detaches that
 * listener so the layout no longer reaches the controller.
 */
package com.vellavio.client.ui.controller.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class ProfileController_ViewBinding implements Unbinder {
  /**
   * Controller whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ProfileController target;

  /**
   * Holds the text_change view so unbind can remove its click listener. The controller's own
   * textChange field is cleared separately.
   */
  private View view2131296700;

  @UiThread
  public ProfileController_ViewBinding(final ProfileController target, View source) {
    this.target = target;

    View view;
    target.textPayment = Utils.findRequiredViewAsType(source, R.id.text_payment, "field 'textPayment'", TextView.class);
    target.textTipHistory = Utils.findRequiredViewAsType(source, R.id.text_tip_history, "field 'textTipHistory'", TextView.class);
    target.textAccountInfo = Utils.findRequiredViewAsType(source, R.id.text_account_info, "field 'textAccountInfo'", TextView.class);
    target.textRateUs = Utils.findRequiredViewAsType(source, R.id.text_rate_us, "field 'textRateUs'", TextView.class);
    target.textPopularRequests = Utils.findRequiredViewAsType(source, R.id.text_popular_requests, "field 'textPopularRequests'", TextView.class);
    target.textRequestedSongs = Utils.findRequiredViewAsType(source, R.id.text_requested_songs, "field 'textRequestedSongs'", TextView.class);
    target.textContactSupport = Utils.findRequiredViewAsType(source, R.id.text_contact_support, "field 'textContactSupport'", TextView.class);
    target.txtLogOut = Utils.findRequiredViewAsType(source, R.id.text_logout, "field 'txtLogOut'", TextView.class);
    target.textPrivacy = Utils.findRequiredViewAsType(source, R.id.text_privacy, "field 'textPrivacy'", TextView.class);
    target.textNotification = Utils.findRequiredViewAsType(source, R.id.text_notifications, "field 'textNotification'", TextView.class);
    target.textSettings = Utils.findRequiredViewAsType(source, R.id.text_settings, "field 'textSettings'", TextView.class);
    // Looked up untyped first because this one view needs both a typed field and a listener. The
    // description names the field and the method, so a failure mentions both.
    view = Utils.findRequiredView(source, R.id.text_change, "field 'textChange' and method 'onClickUpload'");
    target.textChange = Utils.castView(view, R.id.text_change, "field 'textChange'", TextView.class);
    view2131296700 = view;
    // The debouncing listener drops further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap reaches onClickUpload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpload();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.imgProfileDP = Utils.findRequiredViewAsType(source, R.id.profile_dp, "field 'imgProfileDP'", ImageView.class);
    target.textProfileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'textProfileName'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchCompat'", SwitchCompat.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
    target.textSwitchAccount = Utils.findRequiredViewAsType(source, R.id.text_switch_account, "field 'textSwitchAccount'", TextView.class);
    target.textFaq = Utils.findRequiredViewAsType(source, R.id.text_faq, "field 'textFaq'", TextView.class);
    target.textStarted = Utils.findRequiredViewAsType(source, R.id.text_started, "field 'textStarted'", TextView.class);
    target.textChangePassword = Utils.findRequiredViewAsType(source, R.id.text_change_password, "field 'textChangePassword'", TextView.class);
    // The toolbar field is bound to the id relative, not an id matching its name, so that id must
    // stay in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.relative, "field 'toolbar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileController target = this.target;
    // target is read and cleared before any field is touched, so a repeated call throws here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPayment = null;
    target.textTipHistory = null;
    target.textAccountInfo = null;
    target.textRateUs = null;
    target.textPopularRequests = null;
    target.textRequestedSongs = null;
    target.textContactSupport = null;
    target.txtLogOut = null;
    target.textPrivacy = null;
    target.textNotification = null;
    target.textSettings = null;
    target.textChange = null;
    target.loading = null;
    target.imgProfileDP = null;
    target.textProfileName = null;
    target.switchCompat = null;
    target.textVersion = null;
    target.textSwitchAccount = null;
    target.textFaq = null;
    target.textStarted = null;
    target.textChangePassword = null;
    target.toolbar = null;
    target.scrollView = null;

    // The anonymous listener captures target. Without this line the view would keep the controller
    // reachable after unbinding.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
