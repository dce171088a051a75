package com.app.bogokb2013;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

public class FirstDownloadTest extends AppTestBase {

	@Test
	public void firstOpenFillsAllFiveTables() {
		firstDownload();
		assertEquals(16, count("pois"));
		assertEquals(16, count("pois_en"));
		assertEquals(20, count("categories"));
		assertEquals(20, count("categories_en"));
		assertEquals(8, count("events"));

		PoisDataSource pois = new PoisDataSource(app);
		pois.open();
		Contact museum = pois.getDetails("German Mining Museum").get(0);
		assertEquals("Museum", museum.getKategorie());
		assertEquals(51.4889f, museum.getLat(), 0f);
		assertEquals(7.2172f, museum.getLon(), 0f);
		assertEquals("Show mine and winding tower.", museum.getDescription());
		assertEquals("Am Bergbaumuseum 28", museum.getStrasse());
		assertEquals("http://www.bergbaumuseum.example", museum.getLink());
		assertEquals("bergbaumuseum.jpg", museum.getFoto());
		// a link that the service sends as null is stored empty
		assertEquals("", pois.getDetails("Café Rosa").get(0).getLink());

		Cursor row = DatabaseH.getInstance(app).getReadableDatabase().rawQuery(
				"SELECT _id, placeId, kategorie FROM categories WHERE title=?",
				new String[] {"Sushi Kaito"});
		row.moveToFirst();
		assertEquals("11", row.getString(0));
		assertEquals("10", row.getString(1));
		assertEquals("Sushi", row.getString(2));
		row.close();
	}

	@Test
	public void startWithWifiFetchesEventsIntoAnEmptyTable() {
		firstDownload();
		DatabaseH.getInstance(app).getWritableDatabase().delete("events", null, null);
		ConnectivityManager connManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

		app.onCreate();
		await(() -> count("events") > 0);
		assertEquals(8, count("events"));
	}
}
