// Stand-in for the Google Maps Android API (no registry here serves it, and it needs Google's
// services and tiles): only the members that the app calls.
package com.google.android.gms.maps.model;

/** A marker placed on the map, with the position, title and icon it was given. */
public final class Marker {
    /**
     * Public fields here; the real Marker uses getPosition.
     */
    public final LatLng position;
    public final BitmapDescriptor icon;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
    }

    public String getTitle() {
        return title;
    }
}
