/*
 * Wires each view of the band account-info screen into the fields of an AccountInfoController and
 * attaches a click handler to the update button. The constructor looks up every view by resource
 * id inside the given source view, checks its type and stores it on the target. unbind reverses
 * all of this: it clears the held target, nulls every bound field and detaches the update button's
 * listener. The constructor must run on the UI thread before the controller reads any of these
 * fields, and unbind succeeds only once per binding.
 */
package com.vellavio.client.ui.controller.band.accountinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class AccountInfoController_ViewBinding implements Unbinder {
  /**
   * Holds the controller until unbind; a null value here means the bindings were already cleared.
   */
  private AccountInfoController target;

  /**
   * Kept as its own reference because unbind nulls target.btnUpdate before it detaches the
   * listener, so it still needs a handle on the button.
   */
  private View btnUpdateView;

  @UiThread
  public AccountInfoController_ViewBinding(final AccountInfoController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    target.imageGig = Utils.findRequiredViewAsType(source, R.id.image_gig, "field 'imageGig'", ImageView.class);
    target.textChoose = Utils.findRequiredViewAsType(source, R.id.text_choose, "field 'textChoose'", TextView.class);
    target.textProfileName = Utils.findRequiredViewAsType(source, R.id.edit_event_name, "field 'textProfileName'", EditText.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'textUsername'", EditText.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'textCity'", EditText.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'textEmail'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", RelativeLayout.class);
    target.ediAbout = Utils.findRequiredViewAsType(source, R.id.edit_about, "field 'ediAbout'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View view;
    // The button is fetched as a plain View first so the same reference can receive the listener
    // and be kept in btnUpdateView; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClickUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so quick
    // double taps do not start several updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
    target.txtAbout = Utils.findRequiredViewAsType(source, R.id.txt_about, "field 'txtAbout'", TextView.class);
    target.txtMember = Utils.findRequiredViewAsType(source, R.id.txt_member, "field 'txtMember'", TextView.class);
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'buttonLeft'", ImageButton.class);
    target.btnAddMember = Utils.findRequiredViewAsType(source, R.id.btn_add_member, "field 'btnAddMember'", Button.class);
    target.parentLinear = Utils.findRequiredViewAsType(source, R.id.parent_linear, "field 'parentLinear'", LinearLayout.class);
    target.childLinear = Utils.findRequiredViewAsType(source, R.id.child_linear, "field 'childLinear'", LinearLayout.class);
    // The six member edit fields are all required, so the layout must contain every one of these
    // ids even if some stay unused or hidden.
    target.member1 = Utils.findRequiredViewAsType(source, R.id.edit_member1, "field 'member1'", EditText.class);
    target.member2 = Utils.findRequiredViewAsType(source, R.id.edit_member2, "field 'member2'", EditText.class);
    target.member3 = Utils.findRequiredViewAsType(source, R.id.edit_member3, "field 'member3'", EditText.class);
    target.member4 = Utils.findRequiredViewAsType(source, R.id.edit_member4, "field 'member4'", EditText.class);
    target.member5 = Utils.findRequiredViewAsType(source, R.id.edit_member5, "field 'member5'", EditText.class);
    target.member6 = Utils.findRequiredViewAsType(source, R.id.edit_member6, "field 'member6'", EditText.class);
    target.imgDivider = Utils.findRequiredViewAsType(source, R.id.img_divider, "field 'imgDivider'", ImageView.class);
    target.editBankDetails = Utils.findRequiredViewAsType(source, R.id.edit_bank_details, "field 'editBankDetails'", EditText.class);
    target.txtBankDetails = Utils.findRequiredViewAsType(source, R.id.txt_bank_detail, "field 'txtBankDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before anything else, so a second call
    // to unbind throws IllegalStateException instead of repeating the work.
    AccountInfoController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.imageGig = null;
    target.textChoose = null;
    target.textProfileName = null;
    target.textUsername = null;
    target.textCity = null;
    target.textEmail = null;
    target.toolbar = null;
    target.ediAbout = null;
    target.scrollView = null;
    target.btnUpdate = null;
    target.loading = null;
    target.txtUsername = null;
    target.txtEmail = null;
    target.txtName = null;
    target.txtCity = null;
    target.txtAbout = null;
    target.txtMember = null;
    target.buttonLeft = null;
    target.btnAddMember = null;
    target.parentLinear = null;
    target.childLinear = null;
    target.member1 = null;
    target.member2 = null;
    target.member3 = null;
    target.member4 = null;
    target.member5 = null;
    target.member6 = null;
    target.imgDivider = null;
    target.editBankDetails = null;
    target.txtBankDetails = null;

    // Removing the listener drops the anonymous listener's captured reference to the controller,
    // so the button no longer keeps it reachable.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
