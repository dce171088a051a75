/*
 * Checks what the first download stores and how the data classes read it back. After firstDownload
 * the table counts match the service's files, a place read through PoisDataSource carries each
 * field, and a categories row ties a title to its place id and category. Other tests cover
 * updateData rewriting pois while pois_en keeps its text, the older DataBaseHelper storing and
 * mapping one row, and a restarted application with Wi-Fi connected fetching events again into an
 * emptied table.
 */
package com.app.bogokb2013;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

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
		// A delta of 0 needs the exact float values, so coordinates must come back from the table
		// unchanged.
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
		// The row is read as strings, so the integer ids compare as "11" and "10".
		row.moveToFirst();
		assertEquals("11", row.getString(0));
		assertEquals("10", row.getString(1));
		assertEquals("Sushi", row.getString(2));
		row.close();
	}

	@Test
	public void updateOfPoisRewritesThePoisTableOnAnEnglishDevice() {
		firstDownload();
		HashMap<String, String> row = new HashMap<String, String>();
		row.put("id", "8");
		row.put("title", "Bergbau-Museum");
		PoisDataSource pois = new PoisDataSource(app);
		pois.open();
		// The row holds only id and title; afterwards row 8 of pois has the new title while
		// pois_en keeps its English one.
		pois.updateData(new ArrayList<HashMap<String, String>>(Arrays.asList(row)), "pois");

		SQLiteDatabase db = DatabaseH.getInstance(app).getReadableDatabase();
		assertEquals("Bergbau-Museum", DatabaseUtils.stringForQuery(db, "SELECT _title FROM pois WHERE _id='8'", null));
		assertEquals("German Mining Museum", DatabaseUtils.stringForQuery(db, "SELECT _title FROM pois_en WHERE _id='8'", null));
	}

	/** DataBaseHelper, the older helper, creates its own pois table and maps the rows it stores. */
	@Test
	public void olderHelperCreatesItsTableAndReadsEachColumnBack() {
		HashMap<String, String> row = new HashMap<String, String>();
		// Each text column gets its own name as value, so a getter reading the wrong column fails
		// the matching assert below.
		for (String key : new String[] {"title", "beschreibung", "anfahrt", "weblink", "strasse", "kategorie", "foto",
				"kurztitel", "nachweis", "stadt"}) {
			row.put(key, key);
		}
		row.put("id", "1");
		row.put("lat", "51.5");
		row.put("lon", "7.25");
		DataBaseHelper helper = new DataBaseHelper(app, "helperdb");
		helper.openDataBase2();
		helper.addDATA(new ArrayList<HashMap<String, String>>(Arrays.asList(row)), "pois");

		Contact place = helper.getDetails("title").get(0);
		assertEquals("beschreibung", place.getDescription());
		assertEquals("anfahrt", place.getAnreise());
		assertEquals("weblink", place.getLink());
		assertEquals("strasse", place.getStrasse());
		assertEquals("kategorie", place.getKategorie());
		assertEquals("foto", place.getFoto());
		assertEquals("kurztitel", place.getKurztitel());
		assertEquals("nachweis", place.getBu());
		assertEquals("stadt", place.getStadt());
		assertEquals("kurztitel", helper.getAllContacts().get(0).getKurztitel());
		// Of the stored values only "title" contains "itl", so the hit shows the search matches
		// part of the title.
		assertEquals("kurztitel", helper.getSearch("itl").get(0).getKurztitel());
		helper.close();
	}

	@Test
	public void startWithWifiFetchesEventsIntoAnEmptyTable() {
		firstDownload();
		// Only events is emptied, so the wait below concerns that table alone.
		DatabaseH.getInstance(app).getWritableDatabase().delete("events", null, null);
		ConnectivityManager connManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi is reported connected before the application's onCreate runs again.
		shadowOf(connManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

		app.onCreate();
		await(() -> count("events") > 0);
		// Exactly 8, the same count as after the first download.
		assertEquals(8, count("events"));
	}
}
