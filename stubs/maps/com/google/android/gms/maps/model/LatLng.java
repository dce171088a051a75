// Stand-in for the Google Maps Android API (no registry here serves it, and it needs Google's
// services and tiles): only the members that the app calls.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // No clamping here, unlike the Maps API's LatLng.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
