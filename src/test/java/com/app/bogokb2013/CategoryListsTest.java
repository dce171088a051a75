/*
 * Checks the category screens against the service's data: after firstDownload each screen is
 * opened with an intent whose id extra picks the category, and the test compares header, icon and
 * row texts, then taps a row and reads the intent it starts. Sights is checked in English and,
 * under the de-rDE qualifier, in German, where its texts come from the German tables. Restaurants
 * and Ruhr cities go through two levels: a list of groups, then the entries of the chosen one.
 */
package com.app.bogokb2013;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class CategoryListsTest extends AppTestBase {

	private <T extends Activity> T open(Class<T> screen, int id) {
		// setup runs create, start and resume, so the lists are filled before the test reads them.
		return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("id", id)).setup().get();
	}

	/** Taps the row and checks that DetailView opens with its title. */
	private static void tapOpensDetail(Activity screen, ListView list, int position, String title) {
		// A null view still reaches the list's item-click listener with this position and id.
		list.performItemClick(null, position, position);
		Intent detail = nextStarted(screen);
		assertEquals(DetailView.class.getName(), detail.getComponent().getClassName());
		assertEquals(title, detail.getStringExtra("headline"));
	}

	@Test
	public void categoryListsItsEntriesAndOpensThem() {
		firstDownload();
		Kategorien_Detail sights = open(Kategorien_Detail.class, 10);
		assertEquals("Sights", text(sights, R.id.textView1));
		ImageView icon = (ImageView) sights.findViewById(R.id.imageView1);
		assertEquals(R.drawable.blau, shadowOf(icon.getDrawable()).getCreatedFromResId());
		ListView list = (ListView) sights.findViewById(R.id.listView1);
		// The same two places appear in the German run in another order, led by Deutsches
		// Bergbau-Museum.
		assertArrayEquals(new String[] {"Bochum Town Hall", "German Mining Museum"}, rows(list));
		tapOpensDetail(sights, list, 1, "German Mining Museum");
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void germanDeviceReadsTheGermanTable() {
		firstDownload();
		Kategorien_Detail sights = open(Kategorien_Detail.class, 10);
		assertEquals("Sehenswertes", text(sights, R.id.textView1));
		ListView list = (ListView) sights.findViewById(R.id.listView1);
		assertArrayEquals(new String[] {"Deutsches Bergbau-Museum", "Rathaus Bochum"}, rows(list));
	}

	@Test
	public void restaurantsListCuisinesThenTheirEntries() {
		firstDownload();
		RestaurantListe cuisines = open(RestaurantListe.class, 8);
		assertEquals("Restaurants", text(cuisines, R.id.textView1));
		String[] shown = rows(cuisines.getListView());
		assertEquals(14, shown.length);
		assertEquals("Italian", shown[5]);
		assertEquals("Sushi", shown[9]);
		cuisines.getListView().performItemClick(null, 5, 5);
		Intent next = nextStarted(cuisines);
		assertEquals(RestaurantListe2.class.getName(), next.getComponent().getClassName());
		// The id passed on is the tapped position, 5, which RestaurantListe2 then shows as Italian
		// with one entry.
		assertEquals(5, next.getIntExtra("id", -1));

		RestaurantListe2 italian = open(RestaurantListe2.class, 5);
		assertEquals("Italian", text(italian, R.id.textView1));
		ListView list = (ListView) italian.findViewById(R.id.listView1);
		assertArrayEquals(new String[] {"Trattoria Lucia"}, rows(list));
		tapOpensDetail(italian, list, 0, "Trattoria Lucia");
	}

	@Test
	public void ruhrCitiesListCitiesThenTheirEntries() {
		firstDownload();
		ExtraListe cities = open(ExtraListe.class, 9);
		String[] shown = rows(cities.getListView());
		assertEquals(20, shown.length);
		assertEquals("Dortmund", shown[5]);
		cities.getListView().performItemClick(null, 0, 0);
		Intent next = nextStarted(cities);
		assertEquals(ExtraListe2.class.getName(), next.getComponent().getClassName());
		// Position 0 is passed on as the id, and ExtraListe2 opened with 0 shows Bochum and its
		// three entries.
		assertEquals(0, next.getIntExtra("id", -1));

		ExtraListe2 bochum = open(ExtraListe2.class, 0);
		assertEquals("Bochum", text(bochum, R.id.textView1));
		ListView list = (ListView) bochum.findViewById(R.id.listView1);
		assertArrayEquals(new String[] {"Bochum Playhouse", "Bochum Town Hall", "German Mining Museum"}, rows(list));
		tapOpensDetail(bochum, list, 2, "German Mining Museum");
	}
}
