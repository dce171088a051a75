/*
 * Shows one point of interest, looked up by the title passed in the launching Intent under
 * "headline". It reads the matching rows from the points data source and fills the text views,
 * image and map from them. When a row has a web link, it turns a button into a link to that page.
 * Each returned row overwrites the same views, so with several matches the screen shows the last
 * one, while the map gets up to one marker per row. A second button always opens the categories
 * screen.
 */
package com.app.bogokb2013;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.StringTokenizer;

public class DetailView extends Activity {
	
	Bundle extras1;
	String title;
	String link;

	/**
	 * Map and the last marker placed on it. setupMarker reads and updates marker, so its value
	 * carries over from one row to the next.
	 */
	GoogleMap MAP;
	Marker marker;
	LatLng poi;
	
	PoisDataSource pois;
	/**
	 * Rows returned for title by setupDatabase; getDetails loops over them.
	 */
	List<Contact> liste;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailview);
		
		// Reads the Intent and fills the layout. It must run after setContentView, because it
		// looks up views in that layout.
		getDetails();
		
		// back to the categories
		Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Starts the categories screen as a new Activity without finishing this one, so
				// this one stays on the back stack.
				Intent intent = new Intent(DetailView.this, Kategorien.class);
				startActivity(intent);
			}        	
        });
		
	}

	private void getDetails(){
		
		// get the bundle  
        extras1 = getIntent().getExtras();

        // check if bundle is null
        if (extras1 != null) {

            // get the headline from bundle
            title = extras1.getString("headline");
            
            // Fills liste for the current title; this must happen before the loop below.
            setupDatabase();
            
            for(Contact entry: liste){
            	
        		String titel = entry.getTitle();
        		String beschreibung = entry.getDescription();
        		String bild = entry.getFoto();
        		// image resource name without file extension
        		StringTokenizer tokens = new StringTokenizer(bild, ".");
        		// The drawable name is the part of the photo file name before the first dot; for
        		// example, "halle.jpg" gives "halle". nextToken throws NoSuchElementException when
        		// the name is empty or consists only of dots.
        		String firstToken = tokens.nextToken();
        		String bildunterschrift = entry.getBu();
        		String strasse = entry.getStrasse();
        		String anreise = entry.getAnreise();
        		String cat = entry.getKategorie();
        		String subtitle = entry.getKurztitel();
        		String stadt = entry.getStadt();
        		link = entry.getLink();
        		Float lat = entry.getLat();
        		Float lon = entry.getLon();

        		// The map fragment is looked up again for each row.
        		MAP = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
        		poi = new LatLng(lat, lon);
        		
        		// Jumps to the point at zoom 1, then animates to zoom 15, so the camera ends
        		// centred on the point at zoom 15.
        		MAP.moveCamera(CameraUpdateFactory.newLatLngZoom(poi , 1.0f) );
        		MAP.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
        		
        		// Adds a marker whose icon depends on the category, and stores the return value in
        		// marker.
        		marker = setupMarker(cat, titel, subtitle, poi);

        		TextView headline = (TextView) findViewById(R.id.textView1);
        		TextView description= (TextView) findViewById(R.id.textView2);
        		TextView bu = (TextView) findViewById(R.id.textView3);
        		TextView stra = (TextView) findViewById(R.id.textView4);
        		TextView anr = (TextView) findViewById(R.id.textView5);
        		TextView cate = (TextView) findViewById(R.id.textView6);
        		
        		description.setText(beschreibung);
        		headline.setText(titel);
        		bu.setText(bildunterschrift);        		
        		stra.setText(strasse);
        		// The sixth text view shows the city, not the category.
        		cate.setText(stadt);
        		String mess1 = getResources().getString(R.string.Haltestelle);
        		// Prefixes the localized Haltestelle label, so a stop text X is shown as the
        		// label, then ": ", then X.
        		anreise= mess1 + ": " + anreise;
        		anr.setText(anreise);
        		
        		// Grafiken
        		ImageView myImageView = (ImageView) findViewById(R.id.imageView1);
        		// getIdentifier returns 0 when no drawable has that name.
        		int resID = getResources().getIdentifier(firstToken, "drawable", getPackageName());
        		myImageView.setImageResource(resID);

        		// Trimmed so that a link made only of blanks counts as empty and leaves button1
        		// untouched.
        		link = link.trim();
        		if (!link.isEmpty()) {
    	            Button button = (Button) findViewById(R.id.button1);
    	            String mess = getResources().getString(R.string.Webseite);
    	            
    	            button.setText(mess);
    	            button.setOnClickListener(new View.OnClickListener() {
    	                @Override
    	                public void onClick(View v) {
    	                	// The listener reads the field link at click time, so it opens the
    	                	// link of the last processed row, not necessarily the row it was set
    	                	// up for.
    	                	Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link));
    	                	startActivity(i);
    	                }
    	            });
    	   		}
            }
            
        }

	}
	
	/**
	 * Opens the points data source on the application context and queries it by the title taken
	 * from the Intent.
	 */
	private void setupDatabase(){
		Context mContext = getApplicationContext();
		pois = new PoisDataSource(mContext);
		pois.open();
		liste = pois.getDetails(title);
	}
	
	/**
	 * The icon is chosen by exact, case-sensitive category name. An unknown category adds no
	 * marker and returns marker unchanged. For "Disco" and "Museum" the marker is added but not
	 * stored in marker, so the returned value is whatever marker held before.
	 */
	private Marker setupMarker(String cat, String headline, String subtitle, LatLng poi){

		if (cat.equals("Restaurant")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.resto))
    		);	
		} else if (cat.equals("Kneipe")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.kneipe))
    		);			
		} else if (cat.equals("Bar")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.bar))
    		);			
		} else if (cat.equals("Cafe")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.cafes))
    		);			
		} else if (cat.equals("Disco")){ 
			MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.disco))
    		);			
		} else if (cat.equals("Events")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.events))
    		);			
		} else if (cat.equals("Kino")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.kino))
    		);			
		} else if (cat.equals("Museum")){ 
			MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.museen))
    		);			
		} else if (cat.equals("Sonstiges")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.sonstiges))
    		);			
		} else if (cat.equals("Theater")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.theater))
    		);			
		} else if (cat.equals("Detroit-Projekt")){ 
			// "Detroit-Projekt" and "Ruhrgebiet" share the same extra icon.
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.extra))
    		);			
		} else if (cat.equals("Ruhrgebiet")){ 
			marker = MAP.addMarker(new MarkerOptions()
		    	.position(poi)
		    	.title(headline)
		    	.snippet(subtitle)
		    	.icon(BitmapDescriptorFactory.fromResource(R.drawable.extra))
    		);			
		}
		
		return marker;
		
	}
	
}
