// Stand-in for Google Maps' Marker (play-services-maps is not served by Maven Central): a marker kept
// by the stand-in GoogleMap with its position, title and tag; its icon is not drawn.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> mMarkersOnMap;
    private LatLng mPosition;
    private final String mTitle;
    private Object mTag;

    /** Made by GoogleMap.addMarker, which keeps its markers in markersOnMap. */
    public Marker(MarkerOptions options, List<Marker> markersOnMap) {
        mMarkersOnMap = markersOnMap;
        mPosition = options.mPosition;
        mTitle = options.mTitle;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    /** Takes the marker off its map. */
    public void remove() {
        mMarkersOnMap.remove(this);
    }
}
