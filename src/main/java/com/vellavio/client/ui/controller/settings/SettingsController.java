/*
 * Shows the location-saving setting as a switch. On Save, it asks the presenter to send the stored
 * coordinates or to clear them. onViewBound reads the stored setting before setUp runs, so the
 * switch opens in the stored state. The switch listener only updates isSave, and nothing is sent
 * until Save is pressed. The presenter reports back through saveSuccess or saveFailed, which hide
 * the loading overlay and show a dialog.
 */
package com.vellavio.client.ui.controller.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Location.LocationSaveRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

public class SettingsController extends BaseController implements SettingsMvpView
{

    @Inject
    SettingsMvpPresenter<SettingsMvpView> mPresenter;

    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imgLeft;

    @BindView(R.id.switchButton)
    SwitchCompat switchCompat;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.toolbar_text_title)
    TextView textTitle;

    @BindView(R.id.loading)
    RelativeLayout loading;

    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;

    /**
     * Mirrors the switch. true means Save sends the stored coordinates and records on; false sends
     * empty coordinates and records off.
     */
    private boolean isSave = false;

    /**
     * Stays on until onViewBound replaces it with the stored value.
     */
    private String setting = "on";

    /**
     * args is not read. newInstance passes an empty bundle.
     */
    public SettingsController(Bundle args) {
    }

    public static SettingsController newInstance(){

        return new SettingsController(
                new BundleBuilder(new Bundle()).build() );
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_settings, container,false);
        // mPresenter is injected and attached here. onViewBound reads it, so it must run after
        // this.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);

        return view;
    }
    @Override
    protected void setUp(View view) {
        // Compared ignoring case, so a stored On or ON checks the switch. Any other value, such as
        // off, leaves it unchecked.
        if (setting.equalsIgnoreCase("on")) {
            switchCompat.setChecked(true);
        } else {
            switchCompat.setChecked(false);
        }
        // the listener below is not attached yet, so sync the flag with the initial state
        isSave = switchCompat.isChecked();
        textTitle.setText("Settings");
        toolbar.setBackgroundResource(R.drawable.anim_00);
        // The back arrow hands off to the activity's back handling.
        imgLeft.setOnClickListener(vieww -> getActivity().onBackPressed());
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isSave = true;
                } else {
                    isSave = false;
                }
            }
        });

        btnSave.setOnClickListener(vieww -> {
            // The overlay is shown only on this branch, while it waits for the server. The
            // presenter's stored lat and lon strings are sent as they are.
            if (isSave) {
                loading.setVisibility(View.VISIBLE);
                LocationSaveRequest locationSaveRequest = new LocationSaveRequest();
                locationSaveRequest.setLattitude(mPresenter.getLat());
                locationSaveRequest.setLongitude(mPresenter.getLon());
                Log.d("location", locationSaveRequest.getLattitude() + " " + locationSaveRequest.getLongitude());
                mPresenter.saveLocation(locationSaveRequest);
                // Recorded locally right after sending, before any reply, so the stored setting
                // changes even when the save later fails.
                mPresenter.setSaveLocation("on");
            } else {
                // Turning the feature off sends empty strings for both coordinates. No overlay is
                // shown, yet saveSuccess and saveFailed still hide it.
                LocationSaveRequest locationSaveRequest = new LocationSaveRequest();
                locationSaveRequest.setLattitude("");
                locationSaveRequest.setLongitude("");
                Log.d("location", locationSaveRequest.getLattitude() + " " + locationSaveRequest.getLongitude());
                mPresenter.saveLocation(locationSaveRequest);
                mPresenter.setSaveLocation("off");
            }
        });

    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // Loads the stored setting before setUp, which uses it to set the switch's first state.
        setting = mPresenter.getSaveLocation();
        setUp(view);
    }

    @Override
    public void saveSuccess(String message) {
        // Hiding the overlay is wrapped so a failure here still lets the dialog show. The dialog
        // uses fixed text, not the server's message.
        try{
            loading.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Settings saved");
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });


        final AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    public void saveFailed(String message) {
        // Unlike saveSuccess, the failure dialog shows the message passed in from the presenter.
        loading.setVisibility(View.GONE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });


        final AlertDialog alert11 = builder.create();
        alert11.show();
    }
}
