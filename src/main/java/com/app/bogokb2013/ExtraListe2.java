/*
 * Shows the entries that CategoriesDataSource.getAllCategories returns for one city, chosen by the
 * "id" index that ExtraListe sends. The index is mapped back to a city name through a copy of the
 * same city array. That name becomes both the heading and the query argument. Tapping an entry
 * opens DetailView with the entry's title as the "headline" extra. Without extras the screen stays
 * empty.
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

public class ExtraListe2 extends Activity {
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
		        	
		        	// getInt returns 0 when the key is missing, which selects "Bochum". An index
		        	// outside 0 to 19 makes l.get throw IndexOutOfBoundsException.
		        	int id = extras.getInt("id");
		        	
		        	final String [] values = new String[] {"Bochum",
		        			"Bönen", 
		        			"Bottrop",
		        			"Castrop-Rauxel",
		        			"Dinslaken",
		        			"Dortmund",
		        			"Duisburg",
		        			"Essen",
		        			"Gelsenkirchen",
		        			"Hattingen",
		        			"Herne",
		        			"Herten",
		        			"Lünen",
		        			"Marl",
		        			"Mülheim",
		        			"Oberhausen",
		        			"Recklinghausen",
		        			"Unna",
		        			"Waltrop",
		        			"Witten"
		        			};
		        	
		        	    
		        	// Copying into l and calling get(id) yields the same element as values[id].
		        	// The list serves only this lookup.
		        	final ArrayList<String> l = new ArrayList<String>();
		        	
		        	for (int i = 0; i < values.length; i++) {
		        		l.add(values[i]);
		        	}
		        	
		        	String value = l.get(id);
		        	 
		        	 TextView text = (TextView)findViewById(R.id.textView1);
		        	 text.setText(value);
		        	 
		        	 ImageView image = (ImageView)findViewById(R.id.imageView1);
		               
		               Context mContext = this.getApplicationContext();
			           Resources res = mContext.getResources();
			           
			           int id2 = this.getResources().getIdentifier("extramain", "drawable", "com.app.bogokb2013");
			           Drawable icon = res.getDrawable(id2);
			               
			           image.setImageDrawable(icon);
			           
			           // liste must be filled before the adapter below is built, which is why this
			           // call comes first.
			           setupDatabase(value);
			        	KategorieAdapter catadapter = new KategorieAdapter(this,
			    				android.R.layout.simple_list_item_1, liste);	
			    		listview.setAdapter(catadapter);
		        	 
		        	 listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		 		 			@Override
		 		 			public void onItemClick(AdapterView<?> parent, View view,
		 		 					int position, long id) {
		 		 				
		 		 				Intent intent = new Intent(ExtraListe2.this, DetailView.class);
		 		 				// The position indexes liste because the KategorieAdapter was
		 		 				// constructed over this same list.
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
	        
	        // The cast requires getAllCategories to return an ArrayList at runtime. Any other List
	        // type would throw ClassCastException here.
	        liste = (ArrayList<Kategorie>) categories.getAllCategories(cat);
	    }
	 
	
	
}
