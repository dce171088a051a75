/*
 * Checks MainActivity's map after firstDownload: one marker per stored place in storage order with
 * its category's icon, an info-window tap opening DetailView, and a search intent leaving only
 * places whose title holds the query. The search test also checks that the manifest names the
 * searchable configuration and that the options menu holds a SearchView.
 */
package com.app.bogokb2013;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.widget.SearchView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MapTest extends AppTestBase {

	@Test
	public void mapShowsAMarkerPerPlaceAndOpensItsDetails() {
		firstDownload();
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		GoogleMap map = main.MAP;
		// the places in the order stored, each with its category's icon
		int[] icons = {R.drawable.bar, R.drawable.cafes, R.drawable.extra, R.drawable.disco, R.drawable.events,
				R.drawable.kino, R.drawable.kneipe, R.drawable.museen, R.drawable.resto, R.drawable.resto,
				R.drawable.resto, R.drawable.extra, R.drawable.extra, R.drawable.sehen, R.drawable.sonstiges,
				R.drawable.theater};
		int[] shown = new int[map.markers.size()];
		for (int i = 0; i < shown.length; i++) shown[i] = map.markers.get(i).icon.resourceId;
		// Sixteen icons, one per pois row; resto and extra appear three times each, so places
		// share a category's icon.
		assertArrayEquals(icons, shown);
		assertEquals(51.4812, map.markers.get(0).position.latitude, 1e-4);
		assertEquals(7.2165, map.markers.get(0).position.longitude, 1e-4);
		// main.marker is the marker the activity keeps, here Bochum Playhouse; the tap below uses
		// it.
		assertEquals("Bochum Playhouse", main.marker.getTitle());

		// The map's stored listener is called directly, as a tap on the info window would.
		map.onInfoWindowClickListener.onInfoWindowClick(main.marker);
		Intent detail = nextStarted(main);
		assertEquals(DetailView.class.getName(), detail.getComponent().getClassName());
		assertEquals("Bochum Playhouse", detail.getStringExtra("headline"));
		main.findViewById(R.id.button1).performClick();
		assertEquals(Kategorien.class.getName(), nextStarted(main).getComponent().getClassName());
	}

	@Test
	public void searchLeavesOnlyThePlacesWhoseTitleHoldsTheQuery() throws Exception {
		// the SearchView hands its query back to MainActivity, its own searchable activity
		ActivityInfo info = app.getPackageManager().getActivityInfo(
				new ComponentName(app, MainActivity.class), PackageManager.GET_META_DATA);
		assertEquals(R.xml.searchable, info.metaData.getInt("android.app.searchable"));

		firstDownload();
		Intent search = new Intent(app, MainActivity.class).setAction(Intent.ACTION_SEARCH)
				.putExtra(SearchManager.QUERY, "bochum");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, search).setup().get();
		String[] titles = new String[main.MAP.markers.size()];
		for (int i = 0; i < titles.length; i++) titles[i] = main.MAP.markers.get(i).getTitle();
		assertArrayEquals(new String[] {"Bochum Town Hall", "Bochum Zoo", "Bochum Playhouse"}, titles);
		Menu menu = shadowOf(main).getOptionsMenu();
		assertTrue(menu.findItem(R.id.action_search).getActionView() instanceof SearchView);
	}
}
