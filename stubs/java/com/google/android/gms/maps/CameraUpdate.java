// Stand-in for Google Maps' CameraUpdate (play-services-maps is not served by Maven Central): the
// camera position that GoogleMap.moveCamera/animateCamera moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition mPosition;

    CameraUpdate(CameraPosition position) {
        mPosition = position;
    }
}
