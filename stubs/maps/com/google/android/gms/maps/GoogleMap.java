// Stand-in for the Google Maps Android API (no registry here serves it, and it needs Google's
// services and tiles): only the members that the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the markers it is given and the info window listener; draws nothing. */
public final class GoogleMap {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public final List<Marker> markers = new ArrayList<Marker>();
    public OnInfoWindowClickListener onInfoWindowClickListener;

    /**
     * Ignored in this stub, unlike the Maps API, which moves the camera; animateCamera below is
     * ignored too.
     */
    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }
}
