/*
 * Binds Event objects to list rows. Each row shows the title, time span, link, rubric and location
 * of the event at its position, and a recycled row view is reused when one is passed in.
 */
package com.app.bogokb2013;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class EventAdapter extends ArrayAdapter<Event> {

	/**
	 * The same list reference that was given to the superclass; rows are read from it by position.
	 */
	private ArrayList<Event> objects;
	/**
	 * Static, so it is shared by all adapters and overwritten on every bind with the current
	 * locale's display language.
	 */
	private static String SPRACHE;
	
	public EventAdapter(Context context, int textViewResourceId, ArrayList<Event> objects) {
		super(context, textViewResourceId, objects); 
		this.objects = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Inflates list_item_event only when there is no recycled view.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.list_item_event, null);
		}
		Event i = objects.get(position);
		
		String title = i.getTitle();
		String start = i.getAnfang();
		String ende = i.getEnde();
		String rubrik = i.getRubrik();
		String link = i.getLink();
		String ort = i.getOrt();

				
		if (i != null) {
			TextView tt = (TextView) v.findViewById(R.id.title);
			TextView tt2 = (TextView) v.findViewById(R.id.start);
			TextView tt3 = (TextView) v.findViewById(R.id.link);
			TextView tt4 = (TextView) v.findViewById(R.id.rubrik);
			TextView tt5 = (TextView) v.findViewById(R.id.ort);
			
			// Each view is set only if it exists in the row layout, so a layout that lacks one
			// still binds.
			if(tt != null ){
				tt.setText(title);
			}
			
			if(tt2 != null ){
				
				SPRACHE = Locale.getDefault().getDisplayLanguage();
				
				String uhrzeit;
				
				// Both branches produce the same text; for example, start "20:00" and end "22:00"
				// give "20:00 - 22:00".
				if (SPRACHE.equals("Deutsch")) {
					uhrzeit = start + " - " + ende;
				} else {
					uhrzeit = start + " - " + ende;
				}
				tt2.setText(uhrzeit);
			}
			
			if(tt3 != null ){
				tt3.setText(link);
			}
			
			if(tt4 != null ){
				tt4.setText(rubrik);
			}
			
			if(tt5 != null ){
				tt5.setText(ort);
			}
		}
		return v;
	}
}
