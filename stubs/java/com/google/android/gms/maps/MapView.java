// Stand-in for Google Maps' MapView (play-services-maps is not served by Maven Central; the map is a
// renderer). A plain FrameLayout that layouts can hold; it draws no map and hands out one GoogleMap
// that keeps markers, camera and listeners.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class MapView extends FrameLayout {

    private final GoogleMap mMap = new GoogleMap();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The map's control row: a view with id 1 and, beside it in the same RelativeLayout, the
        // my-location button with id 2 (NearestGigController.setUp looks them up and moves the button).
        RelativeLayout controls = new RelativeLayout(context);
        View zoomControls = new View(context);
        zoomControls.setId(1);
        View myLocationButton = new View(context);
        myLocationButton.setId(2);
        controls.addView(zoomControls, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        controls.addView(myLocationButton, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /** Ends the map: a callback not yet delivered is dropped. */
    public void onDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /** Hands the map to the callback on the main thread, after the current work. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mMainHandler.post(() -> callback.onMapReady(mMap));
    }
}
