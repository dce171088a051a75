// Stand-in for the Google Maps Android API (no registry here serves it, and it needs Google's
// services and tiles): only the members that the app calls.
package com.google.android.gms.maps;

/** A camera move; with no tiles to show, the stand-in map does not move. */
public final class CameraUpdate {
}
