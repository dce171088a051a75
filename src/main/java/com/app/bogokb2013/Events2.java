/*
 * Lists every distinct event date stored in the events table under the heading "Events" and, on a
 * tap, opens EventsDetail2 with the tapped date as the "datum" extra. onCreate fills the liste
 * field through setupDatabase before the adapter is built over it, so a tapped position indexes
 * the same date.
 */
package com.app.bogokb2013;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Events2 extends ListActivity {
	
	String kategorie;
	Bundle extras;
	EventsDataSource events;
    ArrayList <String> liste;
	
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.restaurantliste);
		
		  TextView headline = (TextView)findViewById(R.id.textView1);
			
		  extras = this.getIntent().getExtras();
		  
	        kategorie = "Ruhrtriennale";
	        headline.setText("Events");
	        setupDatabase(kategorie);
	        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			        R.layout.row_main, R.id.title, liste);	        	
			setListAdapter(adapter);
	    }
	
	 private void setupDatabase(String kat) {
			
	        Context mContext = this.getApplicationContext();
	        
	        events = new EventsDataSource(mContext);    
	        events.open();
	        
	        // Dates come back without duplicates, in the order the query yields them. An empty
	        // table gives an empty list and an empty screen.
	        liste = events.getEventsDatum();
	 }
	
	    
	
	protected void onListItemClick(ListView l, View v, int position, long id) {
	 
		super.onListItemClick(l, v, position, id);

		Intent intent = new Intent(this, EventsDetail2.class);
		intent.putExtra("datum",liste.get(position));
				
		startActivity(intent);
		
	}


}
