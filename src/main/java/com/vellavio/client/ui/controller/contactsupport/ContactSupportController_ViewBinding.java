/*
 * Links a ContactSupportController's view fields to the widgets of an inflated layout, and later
 * unlinks them. The constructor looks up nine views by resource id and writes each one into the
 * controller's package-visible field of the same name. unbind nulls the same nine fields, so the
 * controller no longer holds the old view tree. The calls must pair up: one construction per
 * inflated view, then at most one unbind.
 */
package com.vellavio.client.ui.controller.contactsupport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class ContactSupportController_ViewBinding implements Unbinder {
  private ContactSupportController target;

  @UiThread
  public ContactSupportController_ViewBinding(ContactSupportController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if that view is not of
    // the given class. The quoted field name appears only in that error message.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.editContactNumber = Utils.findRequiredViewAsType(source, R.id.edit_contact_number, "field 'editContactNumber'", EditText.class);
    target.editSubject = Utils.findRequiredViewAsType(source, R.id.edit_contact_subject, "field 'editSubject'", EditText.class);
    // The edit_contact id is bound to editMessage, not to the contact-number field, which uses
    // edit_contact_number on its own line.
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'editMessage'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.editFullName = Utils.findRequiredViewAsType(source, R.id.edit_full_name, "field 'editFullName'", EditText.class);
    target.editEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_email_address, "field 'editEmailAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSupportController target = this.target;
    // A second unbind finds target already null and fails here, so a double unbind is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so this object stops keeping the controller
    // reachable.
    this.target = null;

    target.btnSubmit = null;
    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.editContactNumber = null;
    target.editSubject = null;
    target.editMessage = null;
    target.loading = null;
    target.editFullName = null;
    target.editEmailAddress = null;
  }
}
