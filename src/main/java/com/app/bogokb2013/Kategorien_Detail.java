/*
 * Shows the entries of one category, chosen by the "id" index that Kategorien sends. Three
 * parallel thirteen-element arrays are read at that id: values gives the key passed to
 * getAllCategories, values_2 the heading, which matches Kategorien's titles, and icons the header
 * image name. setupDatabase runs before the KategorieAdapter is built. A tap opens DetailView with
 * the tapped entry's title as "headline". Without extras nothing is loaded.
 */
package com.app.bogokb2013;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Kategorien_Detail extends Activity {
	
	Bundle extras;
	CategoriesDataSource categories;
    ArrayList <Kategorie> liste;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.kategorien_detail); 
		ListView listview = (ListView) findViewById(R.id.listView1);
		
		extras = this.getIntent().getExtras();
		
	        if (extras != null)
	        {   
	        	String kino = getResources().getString(R.string.Kino);
	        	String kneipe = getResources().getString(R.string.Kneipe);
	        	String museum = getResources().getString(R.string.Museum);
	        	String sehen = getResources().getString(R.string.Sehen);
	        	String sonstiges = getResources().getString(R.string.Sonstiges);
	        	String theater = getResources().getString(R.string.Theater);
	        	
	        	
	        	// A missing key reads as 0, which selects "Bar". An id outside 0 to 12 throws on
	        	// the list and array lookups below.
	        	int id = extras.getInt("id");
	        	final String [] values = new String[13];
	        	// These query keys differ from the shown titles: they are singular, "Cafe" has no
	        	// accent, and index 10 holds "Haupt". So id 10 queries "Haupt" while showing the
	        	// R.string.Sehen text with the "blau" icon.
	        	values[0] = "Bar";
	          	values[1] = "Cafe";
          		values[2] = "Detroit-Projekt";
          		values[3] = "Disco";
          		values[4] = "Events";
          		values[5] = "Kino";
          		values[6] = "Kneipe";
          		values[7] = "Museum";
          		values[8] = "Restaurant";
          		values[9] = "Ruhrgebiet";
          		values[10] = "Haupt";
          		values[11] = "Sonstiges";
          		values[12] = "Theater";
          		
          		    
          		// This array must stay in the same order as the values array in Kategorien,
          		// because the id received is a position in that list.
          		final String [] values_2 = new String[13];	
	        			
	        			values_2[0] = "Bars";
		        		values_2[1] = "Cafés";
		        		values_2[2] = "Detroit-Projekt";
		        		values_2[3] = "Discos";
		        		values_2[4] = "Events";
		        		values_2[5] = kino;
		        		values_2[6] = kneipe;
		        		values_2[7] = museum;
		        		values_2[8] = "Restaurants";
		        		values_2[9] = "Ruhrgebiet";
		        		values_2[10] = sehen;
		        		values_2[11] = sonstiges;
		        		values_2[12] = theater;
		        		
		        	
		        	final String [] icons = new String[] {"orangel",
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
			        	
	        	    
	        	// l.get(id) returns the same string as values[id]. The list serves only this
	        	// lookup.
	        	final ArrayList<String> l = new ArrayList<String>();
	        	
	        	for (int i = 0; i < values.length; i++) {
	        		l.add(values[i]);
	        	}
	        	
	        	 String value = l.get(id);
	        	 
	        	 setupDatabase(value);
	        	 
	        	 	        	 
	        	 TextView text = (TextView)findViewById(R.id.textView1);
	        	 text.setText(values_2[id]);
	        	 
	        	 ImageView image = (ImageView)findViewById(R.id.imageView1);
	               
	             Context mContext = this.getApplicationContext();
		         Resources res = mContext.getResources();
		           
		         // An icon name missing from the package's drawables gives 0, and getDrawable(0)
		         // then throws Resources.NotFoundException.
		         int id2 = this.getResources().getIdentifier(icons[id], "drawable", "com.app.bogokb2013");
		         Drawable icon = res.getDrawable(id2);
		               
		         image.setImageDrawable(icon);
		            
		        	KategorieAdapter catadapter = new KategorieAdapter(this,
		    				android.R.layout.simple_list_item_1, liste);	
		    		listview.setAdapter(catadapter);
	        	 
	        	 listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	 		 			@Override
	 		 			public void onItemClick(AdapterView<?> parent, View view,
	 		 					int position, long id) {
	 		 				
	 		 				Intent intent = new Intent(Kategorien_Detail.this, DetailView.class);
	 		 				// The position indexes liste because the adapter was constructed over
	 		 				// this list. DetailView gets the entry's title, not an id.
	 		 				intent.putExtra("headline", liste.get(position).getTitle());
	 		 				
	 		 				startActivity(intent);
	 		 				
	 		 				}
	 		 		 });
	       
	        }
                         
	 }
	 private void setupDatabase(String cat) {
			
	        Context mContext = this.getApplicationContext();
	        
	        categories = new CategoriesDataSource(mContext);    
	        categories.open();
	        
	        // The cast needs getAllCategories to return an ArrayList at runtime. Any other List
	        // type throws ClassCastException here.
	        liste = (ArrayList<Kategorie>) categories.getAllCategories(cat);
 }
	 
}
