/*
 * Base of the Robolectric tests: the class hook starts the loopback data server once and points
 * the JVM's HTTP proxy at it, each test takes the Robolectric application, and afterwards the
 * DatabaseH singleton is closed and cleared by reflection. Helpers drive the first download by
 * polling table counts while idling the main looper, and read row texts, view texts and started
 * intents off activities.
 */
package com.app.bogokb2013;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bogows.BogoWs;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the web service's replacement on a free loopback port, with the JVM's proxy pointing at it,
 * and gives every test a new database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * The five tables the first download fills; firstDownload waits until each holds at least one
	 * row.
	 */
	static final String[] TABLES = {"pois", "pois_en", "categories", "categories_en", "events"};
	private static int port;
	Application app;

	@BeforeClass
	public static void startDataService() throws IOException {
		// port is static, so the server starts once per JVM and every test class reuses it; port 0
		// lets the system pick a free one.
		if (port == 0) {
			port = BogoWs.start(new File("stubs/bogo-ws/data"), 0).getAddress().getPort();
		}
		// Connections opened through java.net.URL honour these properties, so the app's requests
		// reach the loopback server whatever host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@Before
	public void application() {
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void closeDatabase() throws Exception {
		// DatabaseH keeps one helper per process; each test has a new application and database.
		Field instance = DatabaseH.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		if (instance.get(null) != null) {
			((DatabaseH) instance.get(null)).close();
		}
		// Clearing the field makes the next getInstance build a helper for the next test's
		// application instead of returning the closed one.
		instance.set(null, null);
	}

	/** The first open of the database starts the five downloads; waits until all are stored. */
	void firstDownload() {
		// Opening it writable triggers the helper's first open; the wait below then fails after 20
		// seconds if a table stays empty.
		DatabaseH.getInstance(app).getWritableDatabase();
		await(() -> {
			for (String table : TABLES) {
				if (count(table) == 0) return false;
			}
			return true;
		});
	}

	long count(String table) {
		return DatabaseUtils.queryNumEntries(DatabaseH.getInstance(app).getReadableDatabase(), table);
	}

	/** Runs the main looper, where the downloads' results are stored, until done holds. */
	static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Idling runs the main thread's queued work, where results are stored, before done is
			// checked again.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The text of each row that the list's adapter shows: a one-line row or a row's title. */
	static String[] rows(ListView list) {
		String[] rows = new String[list.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			// One-line rows are themselves TextViews; other rows must hold a TextView with id
			// title, or findViewById gives null and getText throws.
			TextView title = (TextView) (row instanceof TextView ? row : row.findViewById(R.id.title));
			rows[i] = title.getText().toString();
		}
		return rows;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
