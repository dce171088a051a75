/*
 * Loads the events for one date from the "datum" extra and keeps only those at the place given in
 * the "ort" extra. The filtered liste feeds the EventAdapter. A tap on row n opens the link of
 * liste element n through an ACTION_VIEW intent. Without extras no data is loaded and no click
 * handler is set.
 */
package com.app.bogokb2013;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the events on the date passed as "datum" at the place passed as "ort". Tapping one opens
 * its link.
 */
public class EventsDetail extends Activity {

	Bundle extras;
	EventsDataSource events;
    ArrayList <Event> liste;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.event_liste); 
		ListView listview = (ListView) findViewById(R.id.listView1);
		
		extras = this.getIntent().getExtras();
      
		
	        if (extras != null)
	        {   
	        	String datumValue = extras.getString("datum");	
	        	String ortValue = extras.getString("ort");
	        	 
	        	TextView datum = (TextView)findViewById(R.id.textView1);
	        	TextView ort = (TextView)findViewById(R.id.textView2);
	        	
	        	ort.setText(ortValue);
	        	datum.setText(datumValue);
	        	
	        	setupDatabase(datumValue,ortValue);
	        	EventAdapter eventadapter = new EventAdapter(this,
	    				android.R.layout.simple_list_item_1, liste);	
	    		listview.setAdapter(eventadapter);
	        	
	        	 listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		 			@Override
		 			public void onItemClick(AdapterView<?> parent, View view,
		 					int position, long id) {
		 				
		 		    	// The position indexes liste because the adapter was constructed over this
		 		    	// same list.
		 		    	String link = liste.get(position).getLink();
		 		    	
		 		    	Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(link));
		 		    	startActivity(i);
		 				
		 				}
		 		 });}
	        
	        
	        
	        
	    }
	    
    private void setupDatabase(String dat, String ort) {
		
        Context mContext = this.getApplicationContext();
        
        events = new EventsDataSource(mContext);    
        events.open();
        
        // The cast holds because getEventsbyDatum builds its result as an ArrayList.
        liste = (ArrayList<Event>) events.getEventsbyDatum(dat);
        // Keeps only the events at the chosen place.
        for (int i = liste.size() - 1; i >= 0; i--) {
        	// Walking backwards keeps each removal from shifting indices that are still to be
        	// visited. ortValue must be non-null, because equals is called on it.
        	if (!ort.equals(liste.get(i).getOrt())) liste.remove(i);
        }
 }
}
