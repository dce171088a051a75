// Stand-in for the Google Maps Android API (no registry here serves it, and it needs Google's
// services and tiles): only the members that the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Both arguments are ignored in this stub, unlike Google Maps, whose update moves the camera
     * to that point and zoom.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate();
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate();
    }
}
