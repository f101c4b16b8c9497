/*
 * Fills TermsController's view fields from a root view and clears them again. The constructor
 * looks up ten views by id, each with its expected class and a field description, and assigns them
 * to the target. unbind nulls every one of those fields and drops the target reference, so the
 * controller holds no views once it is called. The target field is what separates a bound instance
 * from one already unbound.
 */
package com.vellavio.client.ui.controller.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class TermsController_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null to mark them cleared.
   */
  private TermsController target;

  @UiThread
  public TermsController_ViewBinding(TermsController target, View source) {
    this.target = target;

    target.textUpdateTitle = Utils.findRequiredViewAsType(source, R.id.text_update_title, "field 'textUpdateTitle'", TextView.class);
    target.textTerms1 = Utils.findRequiredViewAsType(source, R.id.text_terms_1, "field 'textTerms1'", TextView.class);
    target.textTerms2 = Utils.findRequiredViewAsType(source, R.id.text_terms_2, "field 'textTerms2'", TextView.class);
    target.textTerms3 = Utils.findRequiredViewAsType(source, R.id.text_terms_3, "field 'textTerms3'", TextView.class);
    target.textContents = Utils.findRequiredViewAsType(source, R.id.text_contents, "field 'textContents'", TextView.class);
    target.textContents1 = Utils.findRequiredViewAsType(source, R.id.text_contents_1, "field 'textContents1'", TextView.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.imageButtonLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'imageButtonLeft'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsController target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call already sees this binding as
    // unbound.
    this.target = null;

    target.textUpdateTitle = null;
    target.textTerms1 = null;
    target.textTerms2 = null;
    target.textTerms3 = null;
    target.textContents = null;
    target.textContents1 = null;
    target.textToolbarTitle = null;
    target.imageButtonLeft = null;
    target.toolbar = null;
    target.scrollView = null;
  }
}
