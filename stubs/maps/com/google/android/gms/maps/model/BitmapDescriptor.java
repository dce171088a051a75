// Stand-in for the Google Maps Android API (no registry here serves it, and it needs Google's
// services and tiles): only the members that the app calls.
package com.google.android.gms.maps.model;

/** An icon image, here the drawable resource it comes from. */
public final class BitmapDescriptor {
    /**
     * The real BitmapDescriptor exposes no such field.
     */
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
