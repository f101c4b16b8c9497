/*
 * Butter Knife view binding for CreateGigController. The constructor finds each required view in
 * the source hierarchy by id, casts it to the field's type and stores it on the controller. For
 * the seven clickable views it also keeps its own reference and attaches a debouncing listener
 * that forwards the click to a controller method. unbind reverses this by clearing the
 * controller's fields and detaching those listeners, and it may run only once per binding.
 */
package com.vellavio.client.ui.controller.band.creategig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class CreateGigController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private CreateGigController target;

  /**
   * References kept only so unbind can remove the click listeners set here.
   */
  private View viewImageGig;
    private View viewEditLocation;
    private View viewEditDate;
    private View viewTextStartTime;
    private View viewTextEndTime;
    private View viewBtnCreateGig;
    private View viewTextChoose;

    @UiThread
  public CreateGigController_ViewBinding(final CreateGigController target, View source) {
    this.target = target;

    // Reused for every clickable view, so each one is copied into its own field before the next
    // lookup.
    View view;
     // findRequiredView throws IllegalStateException naming this field and method if the id is
     // missing from the layout, so a layout without any of these views fails at bind time rather
     // than on first use.
     view = Utils.findRequiredView(source, R.id.image_gig, "field 'imgGig' and method 'onClickImage'");
    // castView throws if the found view is not an ImageView, and its message uses the same
    // description.
    target.imgGig = Utils.castView(view, R.id.image_gig, "field 'imgGig'", ImageView.class);
    viewImageGig = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap calls
    // onClickImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    // Views without a click handler are found and cast in one step.
    target.editEventName = Utils.findRequiredViewAsType(source, R.id.edit_event_name, "field 'editEventName'", EditText.class);
     view = Utils.findRequiredView(source, R.id.edit_location, "field 'editLocation' and method 'onClickLocation'");
    target.editLocation = Utils.castView(view, R.id.edit_location, "field 'editLocation'", EditText.class);
    viewEditLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
     view = Utils.findRequiredView(source, R.id.edit_date, "field 'editDate' and method 'onClickDate'");
    // The date field is bound as a TextView, so the layout view only needs to be a TextView or a
    // subclass of it.
    target.editDate = Utils.castView(view, R.id.edit_date, "field 'editDate'", TextView.class);
    viewEditDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    target.editDetails = Utils.findRequiredViewAsType(source, R.id.edit_details, "field 'editDetails'", EditText.class);
     view = Utils.findRequiredView(source, R.id.text_start_time, "field 'txtStart' and method 'onClickStart'");
    target.txtStart = Utils.castView(view, R.id.text_start_time, "field 'txtStart'", TextView.class);
    viewTextStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'txtEnd' and method 'onClickEnd'");
    target.txtEnd = Utils.castView(view, R.id.text_end_time, "field 'txtEnd'", TextView.class);
    viewTextEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnd();
      }
    });
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    // Tapping this button calls createGig on the controller.
    view = Utils.findRequiredView(source, R.id.btn_create_gig, "field 'btnCreateGig' and method 'createGig'");
    target.btnCreateGig = Utils.castView(view, R.id.btn_create_gig, "field 'btnCreateGig'", Button.class);
    viewBtnCreateGig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createGig();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_choose, "field 'txtChoose' and method 'onClickChoose'");
    target.txtChoose = Utils.castView(view, R.id.text_choose, "field 'txtChoose'", TextView.class);
    viewTextChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoose();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // The toolbar field is bound to the app_bar id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be cleared right after the guard.
    CreateGigController target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a later call hits the guard even if this one throws.
    this.target = null;

    // Nulling the controller's fields lets the old views be collected while the controller lives
    // on.
    target.imgGig = null;
    target.editEventName = null;
    target.editLocation = null;
    target.editAddress = null;
    target.editDate = null;
    target.editDetails = null;
    target.txtStart = null;
    target.txtEnd = null;
    target.btnToolbarLeft = null;
    target.textToolbarTitle = null;
    target.btnCreateGig = null;
    target.txtChoose = null;
    target.loading = null;
    target.toolbar = null;
    target.scrollView = null;

    // Detaching each listener drops the anonymous listener's reference to the controller from
    // views that may outlive it.
    viewImageGig.setOnClickListener(null);
      viewImageGig = null;
      viewEditLocation.setOnClickListener(null);
      viewEditLocation = null;
      viewEditDate.setOnClickListener(null);
      viewEditDate = null;
      viewTextStartTime.setOnClickListener(null);
      viewTextStartTime = null;
      viewTextEndTime.setOnClickListener(null);
      viewTextEndTime = null;
      viewBtnCreateGig.setOnClickListener(null);
      viewBtnCreateGig = null;
      viewTextChoose.setOnClickListener(null);
      viewTextChoose = null;
  }
}
