/*
 * At application start, stores the application context, then, only while Wi-Fi is connected, opens
 * the events data source and constructs a DatenAuslesen for the events table when checkRows
 * returns false.
 */
package com.app.bogokb2013;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class BaseApplication extends Application {
	EventsDataSource events;

	public void onCreate() {
		super.onCreate();
		// Runs before anything else so later code can reach the context through AppContext.
		AppContext.setAppContext(getApplicationContext());
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mWifi.isConnected()) {
			String SPRACHE = Locale.getDefault().getDisplayLanguage();
			if (SPRACHE.equals("Deutsch")) {
			}

			Context mContext = getApplicationContext();
			events = new EventsDataSource(mContext);
			events.open();
			// Load the events only if the table is still empty
			if(events.checkRows().equals(false)){
			new DatenAuslesen(
					"http://www.bogo-data.example/bogo-ws/getdataEvents-test.php",
					"events");}
		}
	}
}
