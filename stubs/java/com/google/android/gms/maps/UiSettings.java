// Stand-in for Google Maps' UiSettings (play-services-maps is not served by Maven Central): keeps the
// setting; no controls are drawn.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean mMyLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
