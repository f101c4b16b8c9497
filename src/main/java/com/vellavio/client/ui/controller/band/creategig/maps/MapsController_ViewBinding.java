/*
 * Wires the views of a MapsController, including its map view, to its fields and click handlers,
 * and undoes that wiring later. There is only one constructor, so the caller must supply the root
 * view to search. Each required view is looked up by id and stored in the controller. The search
 * text and confirm button also get debounced click listeners calling onClickFind and
 * onClickConfirm, and the binding keeps references to both. unbind clears the fields, removes both
 * listeners and drops the kept views; a repeated call throws IllegalStateException.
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
import com.vellavio.client.ui.controller.user.nearestgig.MyMapView;

public class MapsController_ViewBinding implements Unbinder {
  private MapsController target;

  private View view2131296474;

  private View view2131296316;

  @UiThread
  public MapsController_ViewBinding(final MapsController target, View source) {
    this.target = target;

    // The map view is bound first and must be a MyMapView, otherwise the typed lookup fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.image_map, "field 'mapView'", MyMapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.findPlace, "field 'txtSearch' and method 'onClickFind'");
    target.txtSearch = Utils.castView(view, R.id.findPlace, "field 'txtSearch'", TextView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFind();
      }
    });
    // The same btnConfirm id as in the activity binding, but here it fills the field btnConfirm
    // and calls onClickConfirm, not btnOk and onClickOk.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapsController target = this.target;
    // Taking target into a local and nulling the field first makes a repeated unbind hit this
    // check instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.txtSearch = null;
    target.btnConfirm = null;
    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.toolbar = null;

    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
