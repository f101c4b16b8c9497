/*
 * Activity counterpart of MapsController that reuses its static askPlace and showMessage dialogs.
 * The typed name and address live only in two fields, both starting empty, until Ok hands them to
 * the caller through setResult.
 */
package com.vellavio.client.ui.controller.band.creategig.maps;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseActivity;
import com.vellavio.client.ui.controller.band.creategig.CreateGigController;

/**
 * Activity form of the place chooser, without a map: the venue name and street address are typed
 * in through findPlace, and Ok returns them as extras under CreateGigController's LOCATION and
 * ADDRESS keys.
 */
public class MapsActivity extends BaseActivity {

    @BindView(R.id.findPlace)
    TextView txtSearch;
    @BindView(R.id.btnConfirm)
    Button btnOk;
    @BindView(R.id.app_bar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;

    private String placeName = "";
    private String placeAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Binding has to come before setUp, which dereferences the bound toolbar views.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        textToolbarTitle.setText(getString(R.string.band_maps_title));
        toolbar.setBackgroundResource(R.drawable.anim_00);
        btnToolbarLeft.setOnClickListener(v -> finish());
    }

    @OnClick(R.id.findPlace)
    public void onClickFind() {
        // The dialog opens prefilled with the last accepted values and calls back only when both
        // are non-empty, so the fields and the search text change together; e.g. "Blue Room" and
        // "12 High St" show as "Blue Room, 12 High St".
        MapsController.askPlace(this, placeName, placeAddress, (name, address) -> {
            placeName = name;
            placeAddress = address;
            txtSearch.setText(name + ", " + address);
        });
    }

    @OnClick(R.id.btnConfirm)
    public void onClickOk() {
        // Only the name is checked, because askPlace never hands on a name without an address, so
        // a non-empty name means both are set.
        if (placeName.length() == 0) {
            MapsController.showMessage(this, getString(R.string.band_maps_no_place));
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(CreateGigController.LOCATION, placeName)
                .putExtra(CreateGigController.ADDRESS, placeAddress));
        finish();
    }
}
