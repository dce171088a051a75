/*
 * Checks the main menu without any download: thirteen rows with titles and thumbnails, the two
 * buttons opening the map and the event dates, and three rows that each open their own screen.
 */
package com.app.bogokb2013;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class KategorienTest extends AppTestBase {

	@Test
	public void menuShowsThirteenEntriesAndOpensTheirScreens() {
		Kategorien menu = Robolectric.setupActivity(Kategorien.class);
		ListView list = menu.getListView();
		String[] titles = {"Bars", "Cafés", "Detroit-Projekt", "Discos", "Events", "Cinema", "Pubs",
				"Museums", "Restaurants", "Ruhrgebiet", "Sights", "Other", "Theatre"};
		assertArrayEquals(titles, rows(list));
		for (int i = 0; i < 13; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertNotNull(((ImageView) row.findViewById(R.id.thumb)).getDrawable());
		}

		assertEquals("Map", text(menu, R.id.button1));
		menu.findViewById(R.id.button1).performClick();
		assertEquals(MainActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
		menu.findViewById(R.id.button2).performClick();
		assertEquals(Events2.class.getName(), nextStarted(menu).getComponent().getClassName());

		Class<?>[] screens = {Kategorien_Detail.class, RestaurantListe.class, ExtraListe.class};
		// Position 0 (Bars) opens the plain category list, 8 (Restaurants) the cuisine list and 9
		// (Ruhrgebiet) the city list; the position itself is passed on as id.
		int[] positions = {0, 8, 9};
		for (int i = 0; i < 3; i++) {
			list.performItemClick(null, positions[i], positions[i]);
			Intent started = nextStarted(menu);
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(positions[i], started.getIntExtra("id", -1));
		}
	}
}
