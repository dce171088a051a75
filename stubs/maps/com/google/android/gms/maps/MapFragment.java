// Stand-in for the Google Maps Android API (no registry here serves it, and it needs Google's
// services and tiles): only the members that the app calls.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A fragment with a blank view in place of the map tiles; getMap gives its GoogleMap. */
public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A blank view; the real MapFragment shows the map here.
        return new View(getActivity());
    }

    public final GoogleMap getMap() {
        return map;
    }
}
