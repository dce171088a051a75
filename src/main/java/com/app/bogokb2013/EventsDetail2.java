/*
 * Lists every event on the date passed as the "datum" extra, under the fixed subheading "Events",
 * and opens an event's link when its row is tapped. setupDatabase fills liste before the
 * EventAdapter is built over it, so row positions index liste directly. Without extras nothing is
 * loaded.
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

public class EventsDetail2 extends Activity {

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
	        	
	        	
	        	 // Events2 supplies this value from its list of stored dates, so the query
	        	 // normally matches at least one row.
	        	 String datumValue = extras.getString("datum");
	    		
	        	 TextView datum = (TextView)findViewById(R.id.textView1);
	        	 TextView ort = (TextView)findViewById(R.id.textView2);
	        	 	        	 
	        	 ort.setText("Events");
	        	 datum.setText(datumValue);
	        	 
	        	setupDatabase(datumValue);
	        	EventAdapter eventadapter = new EventAdapter(this,
	    				android.R.layout.simple_list_item_1, liste);	
	    		listview.setAdapter(eventadapter);
	        	
	        	 listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		 			@Override
		 			public void onItemClick(AdapterView<?> parent, View view,
		 					int position, long id) {
		 				
		 				String link = liste.get(position).getLink();
		 		    	
		 		    	// If no installed app handles the parsed link, startActivity throws
		 		    	// ActivityNotFoundException.
		 		    	Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(link));
		 		    	startActivity(i);
		 				
		 				}
		 		 });
	        
	        
	        
	    }
	
	}
	    
    private void setupDatabase(String dat) {
		
        Context mContext = this.getApplicationContext();
        
        events = new EventsDataSource(mContext);    
        events.open();
        
        // Unlike EventsDetail, no place filter is applied, so all events on the date appear.
        liste = (ArrayList<Event>) events.getEventsbyDatum(dat);
 }

}
