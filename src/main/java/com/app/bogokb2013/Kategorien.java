/*
 * Builds the main category menu: thirteen titles, some read from string resources, each paired by
 * index with a drawable looked up by name and shown through a SimpleAdapter with MyViewBinder. A
 * tap routes by position: 8 to RestaurantListe, 9 to ExtraListe, and every other index to
 * Kategorien_Detail, each with the position as the "id" extra. Two buttons open MainActivity and
 * Events2.
 */
package com.app.bogokb2013;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class Kategorien extends ListActivity {
	
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kategorien_liste);
		
		ArrayList<HashMap<String, Object>> liste = new ArrayList<HashMap<String, Object>>();
		
		String kino = getResources().getString(R.string.Kino);
    	String kneipe = getResources().getString(R.string.Kneipe);
    	String museum = getResources().getString(R.string.Museum);
    	String sehen = getResources().getString(R.string.Sehen);
    	String sonstiges = getResources().getString(R.string.Sonstiges);
    	String theater = getResources().getString(R.string.Theater);
		
		// icons and values are parallel arrays read together in the loop below. Kategorien_Detail
		// keeps copies in the same order, keyed by the same position. Adding or moving a category
		// means changing all of these arrays together.
		String [] icons = new String[] {"orangel",
				"lila",
				"detroitmain",
				"gelb",
				"events_g",
				"orange",
				"pink",
				"gruen",
				"rosarot",
				"extramain",
				"blau",
				"dunkelgruen",
				"tuerkis"};
		
		String [] values = new String[13];
		values[0] = "Bars";
		values[1] = "Cafés";
		values[2] = "Detroit-Projekt";
		values[3] = "Discos";
		values[4] = "Events";
		values[5] = kino;
		values[6] = kneipe;
		values[7] = museum;
		values[8] = "Restaurants";
		values[9] = "Ruhrgebiet";
		values[10] = sehen;
		values[11] = sonstiges;
		values[12] = theater;
		
		
		Context mContext = this.getApplicationContext();
        Resources res = mContext.getResources();
        
         
        for ( int i = 0; i < values.length; i++ ) {
			HashMap<String, Object> temp = new HashMap<String, Object>();
			// A name with no matching drawable yields 0, and getDrawable(0) then throws
			// Resources.NotFoundException, failing onCreate.
			int id = this.getResources().getIdentifier(icons[i], "drawable", "com.app.bogokb2013");
            Drawable icon = res.getDrawable(id);
            temp.put("title", values[i]);
            temp.put("image", icon);
            liste.add(temp);
		}
        
                
	             
        // The "image" values are Drawable objects. SimpleAdapter's default binding does not accept
        // these for an ImageView, so binding them depends on the binder set next.
        SimpleAdapter adapter = new SimpleAdapter( 
        		this, 
        		liste, 
        		R.layout.row_main, 
        		new String[] { "title", "image" }, 
        		new int[] { R.id.title, R.id.thumb }
        		);
        
        adapter.setViewBinder(new MyViewBinder());
		
        setListAdapter(adapter);
		
        Button button = (Button)findViewById(R.id.button1);
		
      	String mess = getResources().getString(R.string.Karte);
      	
      button.setText(mess);
		
		 button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent intent = new Intent(Kategorien.this, MainActivity.class);
					
					startActivity(intent);
					
				}
			});
		 
		 Button button2 = (Button)findViewById(R.id.button2);
			 button2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						Intent intent = new Intent(Kategorien.this, Events2.class);
						
						startActivity(intent);
						
					}
				});
	}
	
	 protected void onListItemClick(ListView l, View v, int position, long id) {
			 
			super.onListItemClick(l, v, position, id);
			
			// Position 8 is "Restaurants" and 9 is "Ruhrgebiet" in the values array. These two
			// have their own screens, so Kategorien_Detail never receives those indices from here.
			if (position == 8) {
				
				Intent intent = new Intent(this, RestaurantListe.class);
				intent.putExtra("id", position);
						
				startActivity(intent);
			}
			
			else if (position == 9) {
				
				Intent intent = new Intent(this, ExtraListe.class);
				intent.putExtra("id", position);
						
				startActivity(intent);
			}
			
			else {
			
			Intent intent = new Intent(this, Kategorien_Detail.class);
			// For example, tapping "Events" at position 4 sends id 4. Kategorien_Detail maps that
			// to the query key "Events" and the icon "events_g".
			intent.putExtra("id", position);
					
			startActivity(intent);
			}
			
	        }
	

	 
	 
}
