/*
 * Reads a URL's whole body into one string and parses it as a JSONArray; any exception is logged
 * and gives an empty array instead.
 */
package com.app.bogokb2013;

import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;

/**
 * Downloads a URL and parses its body as a JSON array. Runs on the caller's thread, so it is
 * called from a background task.
 */
public class JSONParser {

	/**
	 * A failed download or a body that is no JSON array gives an empty array, so nothing is
	 * stored.
	 */
	public JSONArray getJSONFromUrl(String url) {
		try {
			InputStream is = new URL(url).openStream();
			// The \\A delimiter makes next return the whole stream as one token.
			Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
			String json = s.hasNext() ? s.next() : "";
			s.close();
			return new JSONArray(json);
		} catch (Exception e) {
			Log.e("JSONParser", "Error reading " + url, e);
			return new JSONArray();
		}
	}
}
