/*
 * Prints rather than asserts what the map shows before and after the first download, using
 * AppTestBase's loopback service and fresh database.
 */
package com.app.bogokb2013;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start under Robolectric, no test: the web service's replacement runs on loopback,
 * BaseApplication comes from the manifest, then the launcher activity opens the database, whose
 * first open downloads the data. Once it is stored, the map is opened again, as a user returning
 * to it, and what it shows is printed. Run it with: mvn -B -q test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

	@Test
	public void start() {
		// This runs on an empty database, so the first count shows the map before any row is
		// stored.
		MainActivity first = Robolectric.setupActivity(MainActivity.class);
		System.out.println("Map on first start: " + first.MAP.markers.size() + " markers; downloading ...");
		firstDownload();
		for (String table : TABLES) {
			System.out.println("  " + table + ": " + count(table) + " rows");
		}
		// A second activity reads the tables that firstDownload filled, so its markers come from
		// stored rows.
		MainActivity map = Robolectric.setupActivity(MainActivity.class);
		System.out.println("Map opened again: " + map.MAP.markers.size() + " markers");
		for (Marker marker : map.MAP.markers) {
			System.out.printf("  %s (%.4f, %.4f)%n", marker.getTitle(), marker.position.latitude,
					marker.position.longitude);
		}
	}
}
