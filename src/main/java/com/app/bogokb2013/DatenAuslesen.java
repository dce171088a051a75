/*
 * Downloads a JSON array from a URL on a background thread, turns each element into a string map
 * according to the category key given at construction, and writes the resulting list into local
 * storage. The constructor starts the download at once, so creating an instance is the whole job
 * and nothing has to be called afterwards. The background step fills the shared list field, and
 * the post-execute step, which runs after it, hands that list to the points, categories or events
 * data source chosen by the same category key. A category key outside the five handled ones yields
 * an empty list and no database write.
 */
package com.app.bogokb2013;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatenAuslesen {
	
	String db;
	
	Context myContext;
	
	/**
	 * JSON field names for the current category. Each one is used both to read a field from the
	 * JSON object and as that value's key in the map, so every map key equals the feed's field
	 * name.
	 */
	String tag_anfahrt;
	String tag_foto;
	String tag_weblink;
	String tag_title;
	String tag_datum;
	String tag_anfang;
	String tag_ende;
	String tag_ort;
	String tag_beschreibung;
	String tag_lon;
	String tag_lat;
	String tag_kategorie;
	String tag_strasse;
	String tag_kurztitel;
	String tag_nachweis;
	String tag_stadt;
	String tag_placeId;
	
	/**
	 * A new map is built for each element, so after the task this refers only to the last
	 * element's map.
	 */
	HashMap<String, String> singleItem;
	/**
	 * Result list shared between the background step and updateDatabase; it is replaced by a new
	 * list at the start of each download.
	 */
	ArrayList<HashMap<String, String>> liste;
	
	PoisDataSource pois_d;
	CategoriesDataSource cats_d;
	EventsDataSource events_d;

	/**
	 * Kept in fields because the task reads URL and CAT from here rather than from its parameters.
	 */
	String URL;
	String CAT;

	public DatenAuslesen(String url, String cat) {

		// The context comes from AppContext instead of being passed in; it is later handed to the
		// data source opened in updateDatabase.
		AppContext mAppContext = new AppContext();
		myContext = mAppContext.getAppContext();
		
		URL = url;
		CAT = cat;
		
		// Starts the download before the constructor returns. The database write happens only when
		// the task finishes, so the data is not yet stored when the constructor returns.
		new DownloadXmlTask().execute(URL);

	}
	
	/**
	 * Inner class so that it can read and write the outer fields URL, CAT, liste and the tag names
	 * directly.
	 */
	public class DownloadXmlTask extends AsyncTask<String, Void, Void> {
		
		ProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(String... params) {
			
			// A fresh list for each run, so entries from an earlier download are not carried over.
			liste = new ArrayList<HashMap<String, String>>();
			
			JSONParser jParser = new JSONParser();
			// The parameter passed to execute is not read here; the field URL set in the
			// constructor is fetched instead.
			JSONArray json = jParser.getJSONFromUrl(URL);
			
			// Points of interest: twelve named fields plus "id" are copied as strings for each
			// element, including lat and lon.
			if(CAT == "pois" || CAT == "pois_en"){
				tag_title = "title";
				tag_beschreibung = "beschreibung"; 
				tag_anfahrt = "anfahrt";
				tag_lat = "lat";
				tag_lon = "lon";
				tag_weblink = "weblink";
				tag_strasse = "strasse";
				tag_kategorie = "kategorie";
				tag_foto = "foto";
				tag_kurztitel = "kurztitel";
				tag_nachweis = "nachweis";
				tag_stadt = "stadt";
				
				try {
					// getString throws JSONException when a key is missing, which ends the loop.
					// Elements added before that stay in liste and are still written by
					// updateDatabase.
					for (int i = 0; i < json.length(); i++) {
						JSONObject c = json.getJSONObject(i);
						// Storing each json item in variable
						String title = c.getString(tag_title);
						String pocketdbid = c.getString("id");
						String beschreibung = c.getString(tag_beschreibung);
						String anfahrt = c.getString(tag_anfahrt);
						if (anfahrt == "null") anfahrt = "";
						String lat = c.getString(tag_lat);
						String lon = c.getString(tag_lon);
						String weblink = c.getString(tag_weblink);
						if (weblink == "null") weblink = "";
						String strasse = c.getString(tag_strasse);
						if (strasse == "null") strasse = "";
						String kategorie = c.getString(tag_kategorie);
						String foto = c.getString(tag_foto);
						String kurztitel = c.getString(tag_kurztitel);
						if (kurztitel == "null") kurztitel = "";
						String nachweis = c.getString(tag_nachweis);
						String stadt = c.getString(tag_stadt);
						// creating new HashMap
						singleItem = new HashMap<String, String>();
						// adding each child node to HashMap key => value
						singleItem.put(tag_title, title);
						singleItem.put("id", pocketdbid);
						singleItem.put(tag_beschreibung, beschreibung);
						singleItem.put(tag_anfahrt, anfahrt);
						singleItem.put(tag_lat, lat);
						singleItem.put(tag_lon, lon);
						singleItem.put(tag_weblink, weblink);
						singleItem.put(tag_strasse, strasse);
						singleItem.put(tag_kategorie, kategorie);
						singleItem.put(tag_foto, foto);
						singleItem.put(tag_kurztitel, kurztitel);
						singleItem.put(tag_nachweis, nachweis);
						singleItem.put(tag_stadt, stadt);
						// adding HashMap to ArrayList
						liste.add(singleItem);
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			} else if(CAT == "categories" || CAT == "categories_en"){
				tag_title = "title";
				tag_placeId = "placeId"; 
				tag_kategorie = "kategorie";
				
				try {
					for (int i = 0; i < json.length(); i++) {
						JSONObject c = json.getJSONObject(i);
						// Storing each json item in variable
						String title = c.getString(tag_title);
						String pocketdbid = c.getString("id");
						String placeid = c.getString(tag_placeId);
						String kategorie = c.getString(tag_kategorie);
						// creating new HashMap
						singleItem = new HashMap<String, String>();
						// adding each child node to HashMap key => value
						singleItem.put(tag_title, title);
						singleItem.put("id", pocketdbid);
						singleItem.put(tag_kategorie, kategorie);
						singleItem.put(tag_placeId, placeid);
						// adding HashMap to ArrayList
						liste.add(singleItem);
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			} else if(CAT == "events"){
				tag_title = "title";
				tag_datum = "datum";
				tag_anfang = "anfang";
				tag_ende = "ende";
				tag_ort = "ort";
				tag_weblink = "link";
				tag_kurztitel = "rubrik";
				tag_kategorie = "kategorie";
 				
				try {
					for (int i = 0; i < json.length(); i++) {
						JSONObject c = json.getJSONObject(i);
						// Storing each json item in variable
						String title = c.getString(tag_title);
						String id = c.getString("id");
						String datum = c.getString(tag_datum);
						String anfang = c.getString(tag_anfang);
						String ende = c.getString(tag_ende);
						String ort = c.getString(tag_ort);
						String link = c.getString(tag_weblink);
						String rubrik = c.getString(tag_kurztitel);
						String kategorie = c.getString(tag_kategorie);
						// creating new HashMap
						singleItem = new HashMap<String, String>();
						// adding each child node to HashMap key => value
						singleItem.put(tag_title, title);
						singleItem.put("id", id);
						singleItem.put(tag_datum, datum);
						singleItem.put(tag_anfang, anfang);
						singleItem.put(tag_ende, ende);
						singleItem.put(tag_ort, ort);
						singleItem.put(tag_weblink, link);
						singleItem.put(tag_kurztitel, rubrik);
						singleItem.put(tag_kategorie, kategorie);
						// adding HashMap to ArrayList
						liste.add(singleItem);
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			// Nothing is returned; the data reaches onPostExecute through the liste field.
			return null;
		}
		
		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected void onPostExecute(Void result) {
			
			// onPostExecute runs on the main thread after doInBackground has finished, so
			// updateDatabase sees the complete list.
			updateDatabase();
		}
	}
	
	/**
	 * Picks the data source class by category key and passes the same key as the second argument.
	 * For example, "pois" and "pois_en" use the same class but are written under different names.
	 */
	private void updateDatabase(){
		
		if(CAT=="pois"){
			pois_d = new PoisDataSource(myContext);
			pois_d.open();
			pois_d.addDATA(liste, "pois");
		} else if(CAT=="pois_en"){
			pois_d = new PoisDataSource(myContext);
			pois_d.open();
			pois_d.addDATA(liste, "pois_en");
		} else if(CAT=="categories"){
			cats_d = new CategoriesDataSource(myContext);
			cats_d.open();
			cats_d.addDATA(liste, "categories");
		} else if(CAT=="categories_en"){
			cats_d = new CategoriesDataSource(myContext);
			cats_d.open();
			cats_d.addDATA(liste, "categories_en");
		} else if(CAT=="events"){
			events_d = new EventsDataSource(myContext);
			events_d.open();
			events_d.addDATA(liste, "events");
		}
	}

}
