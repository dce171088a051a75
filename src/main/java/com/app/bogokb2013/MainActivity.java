/*
 * Shows points of interest from PoisDataSource as markers on a Google Map, each with an icon
 * chosen by its category, and links out to other screens. onCreate inflates the layout, then
 * setupDatabase opens the data source and loads either every row or only title matches, and
 * setupMap centers the camera and turns each Contact into a marker through setupMarker. Tapping a
 * marker's info window opens DetailView with the marker title as the "headline" extra, and the
 * button opens Kategorien. The options menu binds its search widget to this activity's searchable
 * info from SearchManager.
 */
package com.app.bogokb2013;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class MainActivity extends Activity  implements GoogleMap.OnInfoWindowClickListener {
	
	GoogleMap MAP;
	LatLng poi;
	Marker marker;
	String headline,cat,id;
	PoisDataSource pois;
	DataBaseHelper myDbHelper;
	Bundle extras1;
	List<Contact> liste;
	String sf;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		
		// Must run after setContentView, because setupMap looks up the map fragment by id in the
		// inflated layout.
		setupDatabase();
		Button Listview = (Button) findViewById(R.id.button1);
		 Listview.setOnClickListener(new View.OnClickListener() {

			@Override
			 public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this,Kategorien.class);
				MainActivity.this.startActivity(intent);
				
			}
			 
			});
		
		
	}


	private void setupDatabase() {
		
		Context mContext = getApplicationContext();
		pois = new PoisDataSource(mContext);
		// open must come before the queries below, since they run on the database it sets.
		pois.open();
		
		// A search from the options menu comes back here as ACTION_SEARCH: only its matches are shown.
		Intent intent = getIntent();
		 liste = Intent.ACTION_SEARCH.equals(intent.getAction())
				? pois.getSearch(intent.getStringExtra(SearchManager.QUERY)) : pois.getAllContacts();
		
	
		setupMap();
	}
	
	
	private void setupMap() {
		
		MAP = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		// Fixed start point: the camera jumps there at zoom 1 and then animates to zoom 15, so the
		// view opens close up on this coordinate wherever the markers lie.
		Float lati = 51.477585f;
		Float longi = 7.215802f;
	
		
		poi = new LatLng(lati,longi);
		MAP.moveCamera(CameraUpdateFactory.newLatLngZoom(poi, 1f));
		MAP.animateCamera(CameraUpdateFactory.zoomTo(15f));

		// Builds one marker per row. A row whose category matches no branch in setupMarker is
		// still visited but adds nothing. An empty list leaves only the centered camera, with
		// neither the location layer nor the info-window listener set.
		for (Contact entry : liste) {
			Float lat = entry.getLat();
			Float lon = entry.getLon();
			poi = new LatLng(lat,lon);
			headline = entry.getTitle();
			String subtitle = entry.getKurztitel();
			cat= entry.getKategorie();
			
			setupMarker(cat,headline,subtitle,poi);
			// Repeated for each entry with the same effect; the first pass turns the my-location
			// layer on.
			MAP.setMyLocationEnabled(true);
			// Each pass replaces the previous listener, so one listener is active after the loop.
			// It starts DetailView and passes the tapped marker's title as the "headline" extra.
			MAP.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
		
		@Override
		public void onInfoWindowClick(Marker marker) {
				
		Intent intent = new Intent(MainActivity.this,DetailView.class);
		intent.putExtra("headline",marker.getTitle());
		MainActivity.this.startActivity(intent);
		}
		 });	
			
		
		}

}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflating first makes the action_search item exist before findItem, and its action view
	    // is cast to the framework SearchView.
	    getMenuInflater().inflate(R.menu.options_menu, menu);
	  

	    SearchManager searchManager =
	           (SearchManager) getSystemService(Context.SEARCH_SERVICE);
	    SearchView searchView =
	            (SearchView) menu.findItem(R.id.action_search).getActionView();
	    // Binds the widget to the searchable configuration registered for this component, so a
	    // submitted query is sent as a search intent.
	    searchView.setSearchableInfo(
	            searchManager.getSearchableInfo(getComponentName()));
	 
	    return super.onCreateOptionsMenu(menu);
	}
	
	                  
	/**
	 * Chooses the icon by exact, case-sensitive category text; cat must not be null or equals
	 * throws. Unknown categories and the literal text "null" add no marker. "Disco" adds one
	 * without storing it, so the method returns whatever marker held before, possibly null.
	 */
	private Marker setupMarker(String cat,String h,String s,LatLng p) {
		
			// Example: a row with category "Kino" takes the Kino branch and gets the kino icon,
			// while "kino" in lower case falls through every branch and adds nothing.
			if (cat.equals("null"))
				
			 {
				}
			 else if (cat.equals("Restaurant"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.resto)));
			}
			else if (cat.equals("Kneipe"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.kneipe)));
			} else if (cat.equals("Bar"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.bar)));
			}
			else if (cat.equals("Cafe"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.cafes)));
			}
			else if (cat.equals("Disco"))
			{
				MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.disco)));
			}
			else if (cat.equals("Events"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.events)));
			}
			else if (cat.equals("Kino"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.kino)));
			}
			else if (cat.equals("Museum"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.museen)));
			}
			else if (cat.equals("Sonstiges"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.sonstiges)));
			}
			else if (cat.equals("Theater"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.theater)));
			}
			else if (cat.equals("Haupt"))
			{
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.sehen)));
			}
			else if (cat.equals("Detroit-Projekt"))
			{
				// The branches differ only in the drawable; "Detroit-Projekt" and "Ruhrgebiet"
				// share the extra icon.
				marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.extra)));
			}
			else if (cat.equals("Ruhrgebiet"))
			{
			marker=MAP.addMarker(new MarkerOptions().position(p).title(h).snippet(s)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.extra)));
			}
		
		return marker;
	}
	
	
	/**
	 * Creates the toast with empty text and sets msg afterwards. It is centered with no offset and
	 * shown for the long duration.
	 */
	public void connectivityMessage (String msg) {
		Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0,0);
		toast.setText(msg);
		toast.show();
	}
	
	/**
	 * Does the same as the listener registered in setupMap: opens DetailView with the marker title
	 * as "headline".
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		Intent intent = new Intent(MainActivity.this,DetailView.class);
		intent.putExtra("headline",marker.getTitle());
		MainActivity.this.startActivity(intent);
		
	}

	}
