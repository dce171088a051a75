/*
 * Lists events for four fixed days as an expandable list. Each group header is one day, and its
 * children are the location strings that the events data source returns for that day. Tapping a
 * child opens EventsDetail with that day string and location. The day strings in values2 and the
 * headers in listDataHeader are parallel: group index i refers to values2[i], so both must keep
 * the same order and length.
 */
package com.app.bogokb2013;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Events extends Activity {
	
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    String[] values2;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_main);
 
        // Day keys passed to EventsDetail, in the same index order as the headers added in
        // prepareListData.
        values2 = new String[] { "3.7.2014", "4.7.2014", "5.7.2014", "6.7.2014" };
        
        //get the listview
        expListView = (ExpandableListView) findViewById(R.id.listview1);
		TextView textView1 = (TextView) findViewById(R.id.textView1);
		textView1.setText("Bochum Total");

        // preparing list data
        prepareListData();
 
        // prepareListData must already have run, because the adapter is built from its two
        // collections.
        listAdapter = new ExpandableListAdapter(Events.this, listDataHeader, listDataChild);
 
        expListView.setAdapter(listAdapter);
        
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener(){
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				
    			Intent intent = new Intent(Events.this, EventsDetail.class);
    			// groupPosition indexes values2; a header added without a matching day string
    			// would throw ArrayIndexOutOfBoundsException here.
    			intent.putExtra("datum", values2[groupPosition]);
    			// The location is found through the header text, so each header must be a unique
    			// key in listDataChild.
    			intent.putExtra("ort", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition));
            	startActivity(intent);

            	// Returning false reports the click as not consumed.
            	return false;
			}
        	
        });

    }
 
    /*
     * Preparing the list data
     */
    private void prepareListData() {
    	
    	Context mContext = getApplicationContext();
		
    	// Opened only to read the locations for each day.
    	EventsDataSource events = new EventsDataSource(mContext);
    	events.open();
    	
         
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
 
        // Adding header data
        listDataHeader.add("Donnerstag, 3.7.2014");
        listDataHeader.add("Freitag, 4.7.2014");
        listDataHeader.add("Samstag, 5.7.2014");
        listDataHeader.add("Sonntag, 6.7.2014");
 
        // Adding child data
        List<String> eins = new ArrayList<String>();
        ArrayList<String> ortsliste = new ArrayList<String>();
        // Queried with the same day string as values2[0]; the result is copied into that day's own
        // child list. The other three days follow the same pattern.
        ortsliste = events.getEventsOrt("3.7.2014");
        for(int i =0 ; i<ortsliste.size(); i++) eins.add(ortsliste.get(i));
 
        List<String> zwei = new ArrayList<String>();
        ArrayList<String> ortsliste1 = new ArrayList<String>();
        ortsliste1 = events.getEventsOrt("4.7.2014");
        for(int i =0 ; i<ortsliste1.size(); i++) zwei.add(ortsliste1.get(i));
 
        List<String> drei = new ArrayList<String>();
        ArrayList<String> ortsliste2 = new ArrayList<String>();
        ortsliste2 = events.getEventsOrt("5.7.2014");
        for(int i =0 ; i<ortsliste2.size(); i++) drei.add(ortsliste2.get(i));
 
        List<String> vier = new ArrayList<String>();
        ArrayList<String> ortsliste3 = new ArrayList<String>();
        ortsliste3 = events.getEventsOrt("6.7.2014");
        for(int i =0 ; i<ortsliste3.size(); i++) vier.add(ortsliste3.get(i));

        // Keyed by the header text at the same index, which links each header to its child list.
        listDataChild.put(listDataHeader.get(0), eins); // Header, Child data
        listDataChild.put(listDataHeader.get(1), zwei);
        listDataChild.put(listDataHeader.get(2), drei);
        listDataChild.put(listDataHeader.get(3), vier);
    }
}
