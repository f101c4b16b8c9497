/*
 * Drives an embedded map view by hand: setUp forwards onCreate and onResume to it and asks for the
 * map, onMapReady keeps the GoogleMap and re-marks the centre whenever the camera settles, and
 * onDestroyView destroys the view and drops the map and marker. The typed place is held in two
 * fields that outlive the view, while the coordinates are read from the camera only at confirm.
 * askPlace and showMessage are static so the activity version of this screen can reuse them.
 */
package com.vellavio.client.ui.controller.band.creategig.maps;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.nearestgig.MyMapView;
import com.vellavio.client.utils.BundleBuilder;

/**
 * Lets the band choose where a gig takes place. The venue name and street address are typed in
 * through findPlace; the venue's coordinates are the centre of the map, which a marker follows.
 * Confirm hands the four values to the controller that opened this screen and closes it.
 */
public class MapsController extends BaseController implements OnMapReadyCallback {

    /**
     * Receives the chosen place: venue name, street address, latitude and longitude.
     */
    public interface ChosenPlaceListener {
        /**
         * Coordinates arrive as decimal strings made by String.valueOf of the doubles, e.g. "51.5"
         * and "-0.12".
         */
        void setGigInfo(String location, String address, String lat, String lon);
    }

    /**
     * Receives the venue name and street address typed into the find-place dialog.
     */
    interface PlaceTextListener {
        void placeEntered(String name, String address);
    }

    @BindView(R.id.image_map)
    MyMapView mapView;
    @BindView(R.id.findPlace)
    TextView txtSearch;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.app_bar)
    RelativeLayout toolbar;

    private GoogleMap googleMap;
    private Marker venueMarker;
    private String placeName = "";
    private String placeAddress = "";

    public MapsController(Bundle args) {
        super(args);
    }

    /**
     * The listener is kept as Conductor's target controller, so it is found again after a restore.
     */
    public <T extends Controller & ChosenPlaceListener> MapsController(T listener) {
        // Starts from an empty argument bundle; the map view later receives this same bundle in
        // its onCreate.
        this(new BundleBuilder(new Bundle()).build());
        setTargetController(listener);
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_maps, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.band_maps_title));
        toolbar.setBackgroundResource(R.drawable.anim_00);
        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());
        // An empty name means nothing has been chosen yet; otherwise the search text is restored
        // when the view is rebuilt, since the fields outlive the view.
        if (placeName.length() != 0) {
            txtSearch.setText(placeName + ", " + placeAddress);
        }

        // The map view needs its lifecycle calls forwarded. onCreate gets the controller's
        // arguments as saved state, and onResume follows at once so the map draws while this view
        // is shown.
        mapView.onCreate(getArgs());
        mapView.getMapAsync(this);
        mapView.onResume();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Each time the camera stops moving, the marker moves to the new centre, so it always
        // shows the point that confirm will save.
        googleMap.setOnCameraIdleListener(this::markCentre);
        // Marks the starting position too, before any camera movement.
        markCentre();
    }

    private void markCentre() {
        // Removing the old marker first keeps exactly one venue marker on the map.
        if (venueMarker != null) {
            venueMarker.remove();
        }
        venueMarker = googleMap.addMarker(new MarkerOptions()
                .position(googleMap.getCameraPosition().target)
                .title(getActivity().getResources().getString(R.string.band_maps_venue)));
    }

    @OnClick(R.id.findPlace)
    public void onClickFind() {
        askPlace(getActivity(), placeName, placeAddress, (name, address) -> {
            placeName = name;
            placeAddress = address;
            txtSearch.setText(name + ", " + address);
        });
    }

    /**
     * Needs a typed place and a ready map, whose centre gives the coordinates.
     */
    @OnClick(R.id.btnConfirm)
    public void onClickConfirm() {
        // googleMap is null until onMapReady and again after onDestroyView, so a confirm before
        // the map loads shows the no-place message instead of reading a camera.
        if (placeName.length() == 0 || googleMap == null) {
            showMessage(getActivity(), getActivity().getResources().getString(R.string.band_maps_no_place));
            return;
        }
        // The camera target is the same centre the marker follows; e.g. a camera settled at
        // 51.5,-0.12 gives lat "51.5" and lon "-0.12".
        LatLng centre = googleMap.getCameraPosition().target;
        ((ChosenPlaceListener) getTargetController()).setGigInfo(placeName, placeAddress,
                String.valueOf(centre.latitude), String.valueOf(centre.longitude));
        // Pops only this controller, after the target already has the values.
        getRouter().popController(this);
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // The map view is destroyed along with this view, and clearing the map and marker makes
        // confirm refuse until a new map is ready.
        mapView.onDestroy();
        googleMap = null;
        venueMarker = null;
        super.onDestroyView(view);
    }

    /**
     * Asks for the venue name and street address in dialog_find_place, prefilled with the current
     * ones. Done hands both on when neither is empty; Cancel closes the dialog.
     */
    static void askPlace(Context context, String name, String address, PlaceTextListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_find_place);

        EditText editName = (EditText) dialog.findViewById(R.id.edit_place_name);
        EditText editAddress = (EditText) dialog.findViewById(R.id.edit_place_address);
        TextView textDone = (TextView) dialog.findViewById(R.id.text_done);
        TextView textCancel = (TextView) dialog.findViewById(R.id.text_cancel);
        editName.setText(name);
        editAddress.setText(address);

        textCancel.setOnClickListener(v -> dialog.dismiss());
        textDone.setOnClickListener(v -> {
            // The trimmed text is both checked and handed on, so whitespace-only input counts as
            // empty and surrounding spaces are dropped.
            String typedName = editName.getText().toString().trim();
            String typedAddress = editAddress.getText().toString().trim();
            // When a field is missing, the dialog stays open behind the message and keeps the
            // typed text.
            if (typedName.length() == 0 || typedAddress.length() == 0) {
                showMessage(context, context.getResources().getString(R.string.band_maps_place_details));
            } else {
                dialog.dismiss();
                listener.placeEntered(typedName, typedAddress);
            }
        });
        dialog.show();
    }

    /**
     * A plain cancelable alert whose single Ok button only closes it; both place screens use it.
     */
    static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Ok", (DialogInterface dialog, int id) -> dialog.cancel())
                .show();
    }
}
