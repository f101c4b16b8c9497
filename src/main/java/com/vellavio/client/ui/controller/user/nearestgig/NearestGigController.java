/*
 * Shows a map of gigs near the device, a list of the same gigs, and a band search box. Once the
 * map is ready and location permission is held, a Play services location client delivers one
 * location fix. That fix places a marker, centers the camera and asks the presenter for nearby
 * gigs. The presenter's success callback then draws photo markers, count badges for shared
 * latitudes, and the list. Typing asks the presenter for matching bands to fill the autocomplete
 * dropdown, and the search button asks for an exact match and opens that band. The presenter keeps
 * the selected latitude/longitude, zoom level and a first-map flag as strings, and onDetach writes
 * the camera state back so the next visit reopens where the user left off.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBand;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.NearestGig.NearestGig;
import com.vellavio.client.data.network.model.NearestGig.NearestGigResponse;
import com.vellavio.client.data.network.model.NearestGig.NearestGigSearchResponse;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsController;
import com.vellavio.client.utils.BundleBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NearestGigController extends BaseController implements OnMapReadyCallback, NearestGigMvpView,
        GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener,LocationListener{
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    /**
     * Custom map view hosted directly in the layout, so setUp and onDetach forward the lifecycle
     * calls onCreate, onResume and onDestroy to it by hand.
     */
    @BindView(R.id.image_map)
    MyMapView mapView;
    /**
     * Custom button that recenters the map on the last device fix; it stands in for the built-in
     * my-location button, which onMapReady hides.
     */
    @BindView(R.id.image_location)
    ImageView imgLocation;
    @BindView(R.id.appBarLayout)AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.img_search_button)
    ImageButton imgSearch;
    @BindView(R.id.edit_search)
    AutoCompleteTextView editSearch;
    @BindView(R.id.recycler_artists) RecyclerView recyclerArtists;@BindView(R.id.toolbar_image)
    LinearLayout toolbarImage;
    @BindView(R.id.loading)
    RelativeLayout loading;
    /**
     * Adapter for the main gig list, rebuilt on every successful or failed nearest-gig response.
     */
    NearestGigRecyclerViewAdapter adapter;
    /**
     * Adapter for the dialog that lists several gigs sharing one map point; it is rebuilt each
     * time that dialog opens.
     */
    NearestGigRecyclerViewAdapter adapterDialog;
    GoogleMap googleMap;
    /**
     * Gigs from the last successful nearest-gig response, in response order. A gig's index here is
     * the integer tag stored on its map marker, and the marker click handler looks gigs up by that
     * tag.
     */
    ArrayList<NearestGig> bands = new ArrayList<>();
    /**
     * Band entries from the last non-empty search response, kept index-aligned with limits.
     */
    ArrayList<NearestGig> searchList = new ArrayList<>();
    /**
     * Band names shown in the autocomplete dropdown, one per searchList entry, in the same order.
     */
    List<String> limits = new ArrayList<String>();
    public static String EVENT_PHOTO = "EVENT_PHOTO";
    public static String EVENT_NAME = "EVENT_NAME";
    public static String LOCATION = "LOCATION";
    public static String ADDRESS= "ADDRESS";
    public static String DATE = "DATE";

    /**
     * String copies of each gig's coordinates, refilled by addBadge; latitudes drives the
     * duplicate count and longitudes supplies the matching position.
     */
    ArrayList<String> longitudes = new ArrayList<>();
    ArrayList<String> latitudes = new ArrayList<>();
    private GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    /**
     * Marker for the device position; onLocationChanged removes the previous one before adding a
     * new one, so at most one exists at a time.
     */
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;
    SearchAdapter searchAdapter;

    @Inject
    NearestGigMvpPresenter<NearestGigMvpView> mPresenter;
    /**
     * Request code passed with permission requests and matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private LocationManager locationManager;
    private android.location.LocationListener locationListener;
    boolean isSearch = false;

    CameraPosition cp;
    /**
     * Device position from the latest fix; it stays null until the first fix, so tapping
     * imgLocation before then does nothing.
     */
    LatLng currentLatLong;




    /**
     * Conductor recreates controllers through this Bundle constructor, so it must stay public with
     * this signature.
     */
    public NearestGigController(Bundle args) {
        super(args);
    }

    /**
     * Creates the controller with an empty argument bundle; no arguments are read back from it in
     * this class.
     */
    public static NearestGigController newInstance(){
        return new NearestGigController(new BundleBuilder(new Bundle()
                ).build());
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_nearest_gig));
        nestedScrollView.setSmoothScrollingEnabled(true);

        // setUp needs the bound views, so it runs after the superclass has bound them and the
        // title is set.
        setUp(view);

    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater,
                                @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater,
                               @NonNull ViewGroup container) {
        // The presenter field is null until the component injects it, so injection must come
        // before onAttach hands this view to the presenter.
        View view = inflater.inflate(R.layout.controller_nearest_gig, container, false);
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void setUp(View view) {
        // Shows the loading overlay until a gig response arrives, and starts the toolbar image
        // animation that follows app bar scrolling.
        isSearch = false;
        loading.setVisibility(View.VISIBLE);
        animate();

        // The map view gets the controller's arguments as its saved state. getMapAsync later calls
        // onMapReady, where the location flow starts.
        mapView.onCreate((getArgs()));
        mapView.getMapAsync(this);
        mapView.onResume();

        // Looks up a view inside the map view by numeric id, then a sibling view through that
        // view's parent. The sibling's parent must lay it out as a RelativeLayout, or the cast
        // below fails.
        View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        // position at the top
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        // The ALIGN_PARENT_TOP rule is cleared first and then set to TRUE; margins of 100 on the
        // right side push the view in from the top and from the right edge.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        rlp.setMargins(0, 100, 500, 0);

        imgLocation.setOnClickListener(v -> {
            // Zoom "13" with type "1" animates the camera to the device position; CenterLocation
            // also stores that position as the selected one.
            CenterLocation(currentLatLong,"13","1");
        });



        imgSearch.setOnClickListener(v -> {
            // An empty box sends no request; any other text asks the presenter for an exact band
            // match, and exactSearchSuccess or exactSearchFail then hides the loading view.
            if(editSearch.length() != 0) {
                loading.setVisibility(View.VISIBLE);
                mPresenter.getExactSearch(editSearch.getText().toString());
            }
       });

        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try {

                    isSearch = true;
                    if (s.length() >= 1) {
                        loading.setVisibility(View.VISIBLE);
                        // Every edit that leaves at least one character sends a search for the
                        // full text, with "0" as the first argument and the current time from
                        // toISO8601UTC. Results arrive in nearestGigSearchSuccess.
                        mPresenter.getSearchGig("0", String.valueOf(s), toISO8601UTC());
                    } else {
                        loading.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextWatcher calls this after onTextChanged for the same edit. It hides the
                // loading view whatever the text length is.
                try {
                    String text = String.valueOf(s);
                    isSearch = true;
                    if (text.length() == 0) {
                        loading.setVisibility(View.INVISIBLE);
                    } else {
                        loading.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds a Play services client for the location API with this controller as both connection
     * and failure callback, then connects. onConnected runs once the connection succeeds.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Moves the camera to latLang and records it in the presenter as the selected point. An empty
     * zoomLevel means 11, and other values are parsed as floats, so "13.5" gives 13.5 and a
     * non-numeric string throws NumberFormatException. Type "0" jumps the camera at once and any
     * other type animates it. The first-map flag is set to "0" so later fixes restore the saved
     * point instead of the device position. A null latLang does nothing at all.
     */
    private void CenterLocation(LatLng latLang, String zoomLevel, String type){
        if(latLang != null){

            CameraUpdate cameraUpdate;
           if(zoomLevel.equalsIgnoreCase("")){
               cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLang,11);
           }else{
               cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLang,Float.parseFloat(zoomLevel));
           }
            if(type.equalsIgnoreCase("0")){
                googleMap.moveCamera(cameraUpdate);
            }else{
                googleMap.animateCamera(cameraUpdate);
            }

            mPresenter.setSelectedLat(String.valueOf(latLang.latitude));
            mPresenter.setSelectedLon(String.valueOf(latLang.longitude));
            mPresenter.setFirstMap("0");
       }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Requests updates every second at balanced power. onLocationChanged removes the request
        // after the first fix, so in practice this gives one fix per connection.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000L);
        mLocationRequest.setFastestInterval(1000L);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        try {
            // Updates are requested only while fine location is granted; without it the client
            // stays connected but never delivers a fix.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    @Override
    public void onLocationChanged(Location location) {
        // The flag is read before CenterLocation runs, because CenterLocation sets it to "0".
        String mapFlag  = mPresenter.getFirstMap();
        Log.d("getlocation","location");
       mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        LatLng centerMap;
        // The zoom level may be empty when none has been saved; CenterLocation then falls back to
        // 11.
        String zoomLevel = mPresenter.getZoomLevel(); //zoom level current location or selected location
         LatLng currentLoc = new LatLng(location.getLatitude(), location.getLongitude());
        // The saved point is used only when both latitude and longitude strings are non-empty;
        // otherwise the map centers on this fix.
        if(!mPresenter.getSelectedLat().equalsIgnoreCase("") && !mPresenter.getSelectedLon().equalsIgnoreCase("")) {
             centerMap = new LatLng(Double.parseDouble(mPresenter.getSelectedLat()),Double.parseDouble(mPresenter.getSelectedLon()));
        }else{
             centerMap = new LatLng(location.getLatitude(), location.getLongitude());
        }
        currentLatLong = currentLoc;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(currentLatLong);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
        mCurrLocationMarker = googleMap.addMarker(markerOptions);


        // Flag "1" marks a first launch: the camera jumps to the device at zoom 11. Any other
        // value restores the saved point at the saved zoom, both without animation.
        if(mapFlag.equalsIgnoreCase("1")){
            //first launch open to current location
            CenterLocation(currentLoc,"11","0");
        }else{
            //open to previous selected location
            CenterLocation(centerMap,zoomLevel,"0");
        }


        // Removing updates here makes the location request one-shot, so the marker, centering and
        // gig query happen once per client connection.
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

        // The nearby gig query uses the device fix, not the saved map center, and passes longitude
        // before latitude, followed by the current time string.
        mPresenter.nearestGig(String.valueOf(location.getLongitude()),
                String.valueOf(location.getLatitude()),toISO8601UTC());
    }

    /**
     * Does nothing when fine location is already granted. Otherwise it shows a rationale dialog
     * whose OK button requests the permission, or requests it directly when no rationale is
     * needed. The answer arrives in onRequestPermissionsResult.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();


            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }
    /**
     * Reached only after checkLocationPermission, which onMapReady calls, so googleMap is already
     * set here. A grant builds the location client unless one exists and turns on the map's
     * location layer. A denial or an empty result array leaves the map without location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, start the location-related work
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        googleMap.setMyLocationEnabled(true);
                    }
                }
            }
        }
    }
    /**
     * Starts the location flow. On API 23 and above it first needs fine location granted, and asks
     * for it otherwise. Below 23 permissions are granted at install, so it starts straight away.
     * The built-in my-location button is disabled because imgLocation replaces it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                googleMap.setMyLocationEnabled(true);
            } else {
                checkLocationPermission();
            }
        }
        else {
            buildGoogleApiClient();
            googleMap.setMyLocationEnabled(true);
        }


    }
    /**
     * Requests both coarse and fine location only when both are denied. With either granted it
     * listens to the GPS provider at most every 100 ms or every 5 meters moved, jumping the camera
     * to each fix at zoom 10 and adding a plain marker there.
     */
    @SuppressLint("MissingPermission")
    private void setMaptoCurrentLocation(GoogleMap googleMap) {
        if (isCoarsePermissionDenied()
                && isFinePermissionDenied()) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }else {
            this.googleMap.setMyLocationEnabled(true);
            locationListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Log.d("location", String.valueOf(location));
                    //Moving the camera
                    LatLng currentlocation = new LatLng(location.getLatitude(),location.getLongitude());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentlocation, 10.0f));

                    googleMap.addMarker(new MarkerOptions()
                            .position(currentlocation));
                }
                public void onStatusChanged(String provider, int status, Bundle extras){}
                public void onProviderEnabled(String provider){}
                public void onProviderDisabled(String provider){}

            };

            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    100L,
                    5.0f, locationListener);
        }


    }

    /**
     * An empty gig list changes nothing: the previous list, markers and listeners stay. Otherwise
     * bands is replaced, and each gig gets a marker whose photo icon loads asynchronously. The
     * marker, camera and list listeners are installed, the list adapter is rebuilt, and badges are
     * added for shared latitudes.
     */
    @Override
    public void nearestGigSuccess(NearestGigResponse response) {
        try {
            loading.setVisibility(View.INVISIBLE);
            if (response.getValue().size() != 0) {

                bands.clear();
                for (int i = 0; i < response.getValue().size(); i++) {
                    NearestGig nearSearch = response.getValue().get(i);
                    bands.add(nearSearch);

                    // The index is copied into a local so the image callback tags the marker with
                    // this gig's position in bands.
                    int position = i;
                    LatLng location = new LatLng(response.getValue().get(i).getLatitude(), response.getValue().get(i).getLongitude());
                    final Marker marker = googleMap.addMarker(new MarkerOptions().position(location).anchor(0.4f, 0.4f));

                    Glide.with(getActivity()).asBitmap().
                            load(response.getValue().get(i).getEventPhoto()).
                            apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).
                            into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The photo arrives circle-cropped, is scaled to 80x80, and is
                                    // drawn at offset (30, 3) on a transparent 130x130 canvas.
                                    // scaleDown keeps it at 80x80, since its ratio is min(80/80,
                                    // 80/80) = 1.
                                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, 80, 80, false);
                                    Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                                    Bitmap bmp = Bitmap.createBitmap(130, 130, conf);
                                    Canvas canvas = new Canvas(bmp);
                                    Paint color = new Paint();
                                    color.setColor(Color.WHITE);
                                    Bitmap inner = scaleDown(bitmap, 80, true);
                                    canvas.drawColor(Color.TRANSPARENT);
                                    canvas.drawBitmap(inner, 30, 3, color);
                                    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(bmp);
                                    try {
                                        marker.setIcon(markerIcon);
                                        // The tag is set only once the image is ready; until then
                                        // the marker has no tag.
                                        marker.setTag(position);

                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();

                                    }
                                }

                            });
                }

                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        try {
                            // Unboxing a missing tag throws, which the catch below absorbs; that
                            // happens for a photo marker whose image has not loaded and for badge
                            // markers, which never get a tag. Returning false keeps the map's
                            // default marker click behavior.
                            int position = (int) marker.getTag();
                            // The gig's coordinates become the selected point, so the next visit
                            // reopens the map there.
                            mPresenter.setSelectedLat(String.valueOf(bands.get(position).getLatitude()));
                            mPresenter.setSelectedLon(String.valueOf(bands.get(position).getLongitude()));
                            Log.d("setlatlon", bands.get(position).getLatitude() +" "+bands.get(position).getLongitude());
                            isSearch = false;
                            showSameLocationDialog(bands.get(position));
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return false;
                    }
                });

                googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        // remember the zoom level
                        // Saved as a string such as "13.5", which CenterLocation parses back into
                        // a float.
                        mPresenter.setZoomLevel(String.valueOf(googleMap.getCameraPosition().zoom));
                    }
                });
                googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                    @Override
                    public void onCameraMove() {
                        // remember the zoom level
                        mPresenter.setZoomLevel(String.valueOf(googleMap.getCameraPosition().zoom));
                    }
                });  NearestGigListener nearestGigListener = new NearestGigListener() {
                    @Override
                    public void getNearestGig(NearestGig object) {
                        isSearch = false;
                        getRouter().pushController(RouterTransaction.with(
                                new GigDetailsController(object.getBandId(),object.getGigId(),
                                        object.getEventPhoto(),object.getEventName(),object.getLocation(),object.getAddress(),
                                        object.getDate(),object.getIsAttended(),object.getIsDone()))
                                .pushChangeHandler(new HorizontalChangeHandler())
                                .popChangeHandler(new HorizontalChangeHandler()));
                    }
                };

                // Wraps the band id in a single-entry request for the presenter;
                // addFavoriteBandSuccess has no body, so the screen shows no response.
                AddFavoriteBandListener addFavoriteBandListener = new AddFavoriteBandListener() {
                    @Override
                    public void addFavorite(String id) {

                        AddFavoriteBand addFavoriteBand = new AddFavoriteBand();
                        addFavoriteBand.setBand(id);

                        AddFavoriteBandRequest addFavoriteBandRequest = new AddFavoriteBandRequest();
                        addFavoriteBandRequest.add(addFavoriteBand);

                        mPresenter.addFavoriteBand(addFavoriteBandRequest);

                    }
                };



                try {
                    // The adapter gets the bands list itself, which the marker click handler also
                    // indexes.
                    adapter = new NearestGigRecyclerViewAdapter(getActivity(), bands,nearestGigListener, addFavoriteBandListener);
                    adapter.notifyDataSetChanged();

                    recyclerArtists.setAdapter(adapter);
                    recyclerArtists.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    recyclerArtists.setItemAnimator(new DefaultItemAnimator());
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }

                addBadge(response);

            }
        }catch (final Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Collects every gig in bands whose latitude and longitude exactly equal the tapped gig's,
     * using double equality. The tapped gig comes from bands, so the result holds at least one
     * entry. With exactly one, its details open directly. With more, a dialog lists them, and
     * picking one dismisses the dialog before opening details.
     */
    private void showSameLocationDialog(NearestGig gigObject ){
        ArrayList<NearestGig> dialogArray = new ArrayList<>();
        for (int i = 0; i < bands.size(); i++) {
            if (gigObject.getLatitude() == bands.get(i).getLatitude() &&
                    gigObject.getLongitude() == bands.get(i).getLongitude()) {
                dialogArray.add(bands.get(i));
            }
        }


        if(dialogArray.size() == 1){
            getRouter().pushController(RouterTransaction.with(
                    new GigDetailsController(gigObject.getBandId(),gigObject.getGigId(),
                            gigObject.getEventPhoto(),gigObject.getEventName(),gigObject.getLocation(),gigObject.getAddress(),
                            gigObject.getDate(),gigObject.getIsAttended(),gigObject.getIsDone()))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        }else {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_nearestgig);


            NearestGigListener nearestGigListener = new NearestGigListener() {
                @Override
                public void getNearestGig(NearestGig object) {
                    dialog.dismiss();
                    getRouter().pushController(RouterTransaction.with(
                            new GigDetailsController(object.getBandId(),object.getGigId(),
                                    object.getEventPhoto(),object.getEventName(),object.getLocation(),object.getAddress(),
                                    object.getDate(),object.getIsAttended(),object.getIsDone()))
                            .pushChangeHandler(new HorizontalChangeHandler())
                            .popChangeHandler(new HorizontalChangeHandler()));
                }
            };

            AddFavoriteBandListener addFavoriteBandListener = new AddFavoriteBandListener() {
                @Override
                public void addFavorite(String id) {

                    AddFavoriteBand addFavoriteBand = new AddFavoriteBand();
                    addFavoriteBand.setBand(id);

                    AddFavoriteBandRequest addFavoriteBandRequest = new AddFavoriteBandRequest();
                    addFavoriteBandRequest.add(addFavoriteBand);

                    mPresenter.addFavoriteBand(addFavoriteBandRequest);
                }
            };

            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_gig);
            TextView txtClose = dialog.findViewById(R.id.txt_close);
            TextView txtPlaceholderComment = dialog.findViewById(R.id.txt_placeholder_comment);

            try {
                // Dims the background to 60%, blurs behind the dialog, makes the frame transparent
                // and sizes the window to its content.
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.dimAmount = 0.6f;
                dialog.getWindow().setAttributes(wlp);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try{

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                adapterDialog = new NearestGigRecyclerViewAdapter(getActivity(), dialogArray,nearestGigListener,addFavoriteBandListener);
                recyclerView.setAdapter(adapterDialog);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            }catch (final Exception ex){
                ex.printStackTrace();
            }

            dialog.show();

        }
    }

    /**
     * Fills the autocomplete dropdown from the response. Each band becomes a new NearestGig
     * carrying only its id, name and photo, with selected set to false. An empty response leaves
     * the previous dropdown adapter in place.
     */
    @Override
    public void nearestGigSearchSuccess(NearestGigResponse response) {
        try {
            loading.setVisibility(View.INVISIBLE);
        }catch (final Exception e){
            e.printStackTrace();
        }
        editSearch.setDropDownBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.colorWhite)));
        AddFavoriteBandListener addFavoriteBandListener = new AddFavoriteBandListener() {
            @Override
            public void addFavorite(String id) {

                AddFavoriteBand addFavoriteBand = new AddFavoriteBand();
                addFavoriteBand.setBand(id);

                AddFavoriteBandRequest addFavoriteBandRequest = new AddFavoriteBandRequest();
                addFavoriteBandRequest.add(addFavoriteBand);

                mPresenter.addFavoriteBand(addFavoriteBandRequest);
            }
        };



            if (response.getValue().size() != 0) {

                // searchList and limits are filled in step, so a name's index in limits is its
                // band's index in searchList.
                searchList.clear();
                limits.clear();

                for (int i = 0; i < response.getValue().size(); i++) {
                    NearestGig nearestGig = response.getValue().get(i);
                    NearestGig nearSearch = new NearestGig();
                    nearSearch.setSelected(false);
                    nearSearch.setBandId(nearestGig.getBandId());
                    nearSearch.setBandName(nearestGig.getBandName());
                    nearSearch.setPhoto(nearestGig.getPhoto());

                    searchList.add(nearSearch);
                    String bandName = nearSearch.getBandName();
                    limits.add(bandName);
                    Log.d("LIMIT", limits.get(i).toString());
                }
                ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, limits);
                // With a threshold of 3 the dropdown shows suggestions only once the box holds at
                // least three characters, even though requests start at one.
                editSearch.setThreshold(3);
                editSearch.setAdapter(adapter1);
                editSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String Selectedbandname = String.valueOf(parent.getItemAtPosition(position));
                        // The position is in the dropdown's filtered list, so the band is found by name.
                        NearestGig band = searchList.get(limits.indexOf(Selectedbandname));
                        hideKeyboard();
                        getRouter().pushController(RouterTransaction.with(new BandInfoController(
                                band.getBandId(),band.getBandName(),
                                band.getPhoto(),band.getBandId()))
                                .popChangeHandler(new HorizontalChangeHandler())
                                .pushChangeHandler(new HorizontalChangeHandler()));
                    }
                });
            } else {
                isSearch = false;
            }




    }

    @Override
    public void exactSearchSuccess(NearestGigSearchResponse response) {
        loading.setVisibility(View.INVISIBLE);

        // A response with a band id opens that band's info screen, passing the id as both the
        // first and last argument. A null value or null band id shows a "No results found" dialog
        // instead.
        if(response.getValue() != null && response.getValue().getBandId() != null){
            getRouter().pushController(RouterTransaction.with(new BandInfoController(
                    response.getValue().getBandId(),response.getValue().getBandName(),
                    response.getValue().getPhoto(),response.getValue().getBandId()))
                    .popChangeHandler(new HorizontalChangeHandler())
                    .pushChangeHandler(new HorizontalChangeHandler()));
        }else{

            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("No results found");
            builder1.setCancelable(true);

            builder1.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }


    }

    /**
     * Only the loading view is hidden; no message is shown.
     */
    @Override
    public void exactSearchFail(String message) {
        loading.setVisibility(View.INVISIBLE);
    }

    /**
     * A null message only hides the loading view. A non-null message clears bands and rebuilds the
     * list adapter so the list shows empty; existing map markers are left in place.
     */
    @Override
    public void nearestGigFailed(String message) {
        loading.setVisibility(View.INVISIBLE);
        if(message != null) {
            bands.clear();
            NearestGigListener nearestGigListener = new NearestGigListener() {
                @Override
                public void getNearestGig(NearestGig object) {
                    getRouter().pushController(RouterTransaction.with(
                            new GigDetailsController(object.getBandId(),object.getGigId(),
                                    object.getEventPhoto(),object.getEventName(),object.getLocation(),object.getAddress(),
                                    object.getDate(),object.getIsAttended(),object.getIsDone()))
                            .pushChangeHandler(new HorizontalChangeHandler())
                            .popChangeHandler(new HorizontalChangeHandler()));
                }
            };

            AddFavoriteBandListener addFavoriteBandListener = new AddFavoriteBandListener() {
                @Override
                public void addFavorite(String id) {

                    AddFavoriteBand addFavoriteBand = new AddFavoriteBand();
                    addFavoriteBand.setBand(id);

                    AddFavoriteBandRequest addFavoriteBandRequest = new AddFavoriteBandRequest();
                    addFavoriteBandRequest.add(addFavoriteBand);

                    mPresenter.addFavoriteBand(addFavoriteBandRequest);

                }
            };

            try {
                adapter = new NearestGigRecyclerViewAdapter(getActivity(), bands,nearestGigListener, addFavoriteBandListener);
                adapter.notifyDataSetChanged();

                recyclerArtists.setAdapter(adapter);
                recyclerArtists.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerArtists.setItemAnimator(new DefaultItemAnimator());

            }catch (final Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void nearestGigSearchFailed(String message) {

    }

    @Override
    public void addFavoriteBandSuccess() {

    }
    /**
     * Copies each gig's coordinates to strings and counts equal latitude strings, ignoring
     * longitude. Each index whose latitude occurs more than once gets its own badge. For latitudes
     * "1.5", "1.5" and "2.0", indexes 0 and 1 each get a badge reading 2, each at its own
     * longitude, and index 2 gets none.
     */
    private void addBadge(NearestGigResponse response)
    {

        ArrayList<NearestGig> nearestGigs = new ArrayList<>();
        latitudes.clear();
        longitudes.clear();
        nearestGigs.addAll(response.getValue());
        for(int i=0;i<nearestGigs.size();i++)
        {
            longitudes.add(String.valueOf(nearestGigs.get(i).getLongitude()));
            latitudes.add(String.valueOf(nearestGigs.get(i).getLatitude()));
        }
        for(int j=0;j<latitudes.size();j++)
        {
            int frequency=Collections.frequency(latitudes,latitudes.get(j));
            if(frequency>1)
            {
                addBadgeMarker(latitudes.get(j),longitudes.get(j),frequency);
            }
        }

    }
    /**
     * Adds an untagged marker whose icon is a 100x120 transparent bitmap with a red circle of
     * radius 30 centered at (50, 50). The count n is written in white 30-pixel text starting at
     * (50, 60), half the width and half the height. The anchor (0, 0.9) places the icon's left
     * edge, near its bottom, on the point.
     */
    public void addBadgeMarker(String lat,String lng,int n)
    {
        LatLng latLng = new LatLng( Double.parseDouble(lat), Double.parseDouble(lng));
        Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).anchor(0, 0.9f));

        Bitmap.Config conf = Bitmap.Config.ARGB_4444;
        Bitmap bmp = Bitmap.createBitmap(100, 120, conf);
        Canvas canvas = new Canvas(bmp);
        Paint color = new Paint();
        color.setColor(Color.WHITE);
        color.setTextSize(30);
        int xPos = (canvas.getWidth() / 2) ;
        int yPos =  (canvas.getHeight() / 2) ;
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawCircle(50,50,30,paint);
        canvas.drawText(String.valueOf(n),xPos,yPos, color);
        try {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bmp));
            marker.setPosition(latLng);

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

    }
    /**
     * Scales by the smaller of the two ratios so the longer side becomes maxImageSize and the
     * aspect ratio is kept. A 160x80 image with a maximum of 80 gets ratio min(0.5, 1.0) = 0.5 and
     * becomes 80x40.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {
        float ratio = Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight());
        int width = Math.round( ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());
        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height,filter);
        return newBitmap;
    }
    /**
     * Formats the current instant in UTC as yyyy-MM-dd'T'HH:mm:ss.SSS, with milliseconds and no
     * zone suffix, then appends a comma and the device's zone ID, for example ",Europe/Berlin".
     * Locale.US keeps the digits ASCII on any device locale.
     */
    public static String toISO8601UTC() {

        TimeZone tz = TimeZone.getDefault();
        String tzId = tz.getID();
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        Date currentTime = calendar.getTime();
        Log.d("current date",String.valueOf(currentTime));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String myDate = df.format(currentTime)+","+tzId;
        Log.d("ISO DATE: ",myDate);
        return myDate;
    }
    /**
     * Swaps the toolbar image according to how far the app bar has collapsed. verticalOffset runs
     * from 0 down to minus the total scroll range, so its absolute percentage lies between 0 and
     * 100.
     */
    private void animate() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int resId = 0;
                double percent = (double) verticalOffset / appBarLayout.getTotalScrollRange() * 100.0;
                int sample = (int) Math.abs(percent);
                resId = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");
                // Values 0 to 9 get a zero-padded name such as anim_05, values from 96 up all use
                // anim_96, and the rest use the number as is: a range of 300 and an offset of -150
                // give 50, so anim_50. getIdentifier returns 0 for an unknown name, and
                // setBackgroundResource(0) then clears the background.
                if (sample <= 9 && sample >= 0) {

                    resId = getActivity().getResources().getIdentifier("anim_0" + sample, "drawable", "com.vellavio.client");

                } else if (sample >= 96) {

                    resId = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");

                } else {

                    resId = getActivity().getResources().getIdentifier("anim_" + sample, "drawable", "com.vellavio.client");

                }
                toolbarImage.setBackgroundResource(resId);
            }
        });

    }


    /**
     * True unless coarse location is granted; it mirrors isFinePermissionDenied below.
     */
    public boolean isCoarsePermissionDenied() {

        if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED){return false;}else{return true;}

    }

    public boolean isFinePermissionDenied() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Saves the camera center as the selected point, unless either coordinate is exactly 0.0, and
     * then destroys the map view. While the first-map flag is still "1" the zoom is stored as
     * "11", so a map never centered by CenterLocation reopens at the first-launch zoom. Any
     * exception, including one from a map that never became ready, is caught, and onDestroy is
     * skipped in that case.
     */
    @Override
    public void onDetach(@NonNull View view) {
        super.onDetach(view);
        try{
                if(googleMap.getCameraPosition().target.latitude != 0.0 && googleMap.getCameraPosition().target.longitude != 0.0 ) {
                    mPresenter.setSelectedLat(String.valueOf(googleMap.getCameraPosition().target.latitude));
                    mPresenter.setSelectedLon(String.valueOf(googleMap.getCameraPosition().target.longitude));

                    if(mPresenter.getFirstMap().equalsIgnoreCase("1")){
                        mPresenter.setZoomLevel("11");
                    }else {
                        mPresenter.setZoomLevel(String.valueOf(googleMap.getCameraPosition().zoom));
                    }

                }

            mapView.onDestroy();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
