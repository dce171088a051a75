/*
 * Checks both event paths after firstDownload. Events2 lists each date once; a tapped date goes as
 * datum to EventsDetail2, which lists that day's events. Events shows an expandable list with one
 * group per festival day and, as children, the places with events that day; a tapped child passes
 * datum and ort to EventsDetail, which lists only that place's events. On both detail screens a
 * tapped row opens the event's link in a view intent.
 */
package com.app.bogokb2013;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EventsTest extends AppTestBase {

	private static String field(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The day's events with their fields in the rows; a tap opens the event's link. */
	private static void listsTheDaysEvents(Activity detail) {
		// Both detail screens are opened for 3.7.2014, whose three events are checked here.
		assertEquals("3.7.2014", text(detail, R.id.textView1));
		ListView list = (ListView) detail.findViewById(R.id.listView1);
		assertArrayEquals(new String[] {"Eröffnungskonzert", "Singer-Songwriter", "Jazz am Abend"}, rows(list));
		// Row 0 is built directly to read its start, link, rubrik and ort fields, which rows only
		// reads the title of.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("18:00 - 20:00", field(row, R.id.start));
		assertEquals("http://www.bochum-total.example/eroeffnung", field(row, R.id.link));
		assertEquals("Rock", field(row, R.id.rubrik));
		assertEquals("Bühne Rathaus", field(row, R.id.ort));

		// The second row's tap opens its own link, not the first row's.
		list.performItemClick(null, 1, 1);
		Intent web = nextStarted(detail);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(Uri.parse("http://www.bochum-total.example/songwriter"), web.getData());
	}

	@Test
	public void eventDatesListEachDateOnceThenItsEvents() {
		firstDownload();
		Events2 dates = Robolectric.setupActivity(Events2.class);
		// Eight events fall on these six dates, each listed once; 12.7 comes after 6.7, so the
		// order is not plain string order.
		assertArrayEquals(new String[] {"3.7.2014", "4.7.2014", "5.7.2014", "6.7.2014", "12.7.2014", "20.9.2014"},
				rows(dates.getListView()));
		dates.getListView().performItemClick(null, 0, 0);
		Intent next = nextStarted(dates);
		assertEquals(EventsDetail2.class.getName(), next.getComponent().getClassName());
		assertEquals("3.7.2014", next.getStringExtra("datum"));

		EventsDetail2 detail = Robolectric.buildActivity(EventsDetail2.class, next).setup().get();
		assertEquals("Events", text(detail, R.id.textView2));
		listsTheDaysEvents(detail);
	}

	@Test
	public void festivalDaysListThePlacesWithEventsThenTheDaysEvents() {
		firstDownload();
		Events days = Robolectric.setupActivity(Events.class);
		ExpandableListView list = (ExpandableListView) days.findViewById(R.id.listview1);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(4, adapter.getGroupCount());
		assertEquals("Donnerstag, 3.7.2014", adapter.getGroup(0));
		// Only places with an event that day appear: the first day has two, the other days one
		// each.
		String[][] places = {{"Bühne Rathaus", "Bühne Kortum"}, {"Bühne Kortum"}, {"Bühne Rathaus"}, {"Bühne Kortum"}};
		for (int g = 0; g < 4; g++) {
			String[] shown = new String[adapter.getChildrenCount(g)];
			for (int c = 0; c < shown.length; c++) {
				View row = adapter.getChildView(g, c, false, null, list);
				shown[c] = ((TextView) row).getText().toString();
			}
			assertArrayEquals(places[g], shown);
		}

		list.expandGroup(0);
		// With group 0 expanded, the group row is at flat position 0 and child 0 at 1, so child 1
		// sits at flat position 2.
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
		list.performItemClick(null, flat, 1);
		Intent next = nextStarted(days);
		assertEquals(EventsDetail.class.getName(), next.getComponent().getClassName());
		assertEquals("3.7.2014", next.getStringExtra("datum"));
		assertEquals("Bühne Kortum", next.getStringExtra("ort"));

		EventsDetail detail = Robolectric.buildActivity(EventsDetail.class, next).setup().get();
		assertEquals("3.7.2014", text(detail, R.id.textView1));
		assertEquals("Bühne Kortum", text(detail, R.id.textView2));
		ListView events = (ListView) detail.findViewById(R.id.listView1);
		// Of that day's three events, only Singer-Songwriter is at Bühne Kortum.
		assertArrayEquals(new String[] {"Singer-Songwriter"}, rows(events));
		events.performItemClick(null, 0, 0);
		assertEquals(Uri.parse("http://www.bochum-total.example/songwriter"), nextStarted(detail).getData());
	}
}
