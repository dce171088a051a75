/*
 * Keeps one process-wide Context in a static field; setAppContext stores it, and every instance's
 * getAppContext returns that same object.
 */
package com.app.bogokb2013;

import android.content.Context;

/**
 * Gives classes without a Context of their own, such as DatenAuslesen, the application's Context.
 * BaseApplication hands it over first thing in onCreate.
 */
public class AppContext {

	private static Context context;

	public static void setAppContext(Context c) {
		context = c;
	}

	public Context getAppContext() {
		return context;
	}
}
