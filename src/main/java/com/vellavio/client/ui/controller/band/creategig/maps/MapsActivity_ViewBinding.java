/*
 * Wires the views of a MapsActivity to its fields and click handlers, and undoes that wiring
 * later. The one-argument constructor takes the window's decor view as the root and hands off to
 * the two-argument one. That constructor looks up each required view by id and stores it in the
 * activity. For the search text and the confirm button it also keeps its own reference and
 * attaches a debounced click listener. unbind may run only once: it clears the activity's fields,
 * removes both listeners and drops the kept views, and a second call throws IllegalStateException.
 */
package com.vellavio.client.ui.controller.band.creategig.maps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class MapsActivity_ViewBinding implements Unbinder {
  private MapsActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the findPlace view.
   */
  private View view2131296474;

  private View view2131296316;

  @UiThread
  public MapsActivity_ViewBinding(MapsActivity target) {
    // The whole window content becomes the root, so the ids below are searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapsActivity_ViewBinding(final MapsActivity target, View source) {
    this.target = target;

    View view;
    // If findPlace is absent under source, this lookup throws instead of returning null, so the
    // activity's layout must contain it.
    view = Utils.findRequiredView(source, R.id.findPlace, "field 'txtSearch' and method 'onClickFind'");
    target.txtSearch = Utils.castView(view, R.id.findPlace, "field 'txtSearch'", TextView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFind();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnOk' and method 'onClickOk'");
    target.btnOk = Utils.castView(view, R.id.btnConfirm, "field 'btnOk'", Button.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", RelativeLayout.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSearch = null;
    target.btnOk = null;
    target.toolbar = null;
    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;

    // Each listener is removed before its reference is dropped; this runs after the target check,
    // so a second call never reaches these already-null views.
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
