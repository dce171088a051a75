/*
 * Shows a fixed list of twenty Ruhr cities under the heading "Ruhrgebiet" with the extramain
 * image. Tapping a row passes its index as the "id" extra to ExtraListe2.
 */
package com.app.bogokb2013;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class ExtraListe extends ListActivity {
	
		int id;
		Bundle extras;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.restaurantliste);
			
			// ExtraListe2 looks the city up again by index in its own copy of this array. Both
			// arrays must therefore keep the same entries in the same order: tapping "Dortmund"
			// sends 5, and ExtraListe2 reads index 5 back as "Dortmund".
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
			
			
			 TextView headline = (TextView)findViewById(R.id.textView1);
			 headline.setText("Ruhrgebiet");	
  			 
			 ImageView image = (ImageView)findViewById(R.id.imageView1);
	               
	               Context mContext = this.getApplicationContext();
		           Resources res = mContext.getResources();
		           
		           // getIdentifier returns 0 when no drawable of that name exists in the package,
		           // and getDrawable(0) then throws Resources.NotFoundException, failing onCreate.
		           int id = this.getResources().getIdentifier("extramain", "drawable", "com.app.bogokb2013");
		           Drawable icon = res.getDrawable(id);
		               
		           image.setImageDrawable(icon);
		  
		        
			
		        // ArrayAdapter writes each array element's toString into the R.id.title TextView
		        // of a row_main row.
		        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			            R.layout.row_main, R.id.title, values);
			
	            setListAdapter(adapter);	
		
		}
		
		
		 protected void onListItemClick(ListView l, View v, int position, long id) {
			 
				super.onListItemClick(l, v, position, id);
				
				
				
				Intent intent = new Intent(this, ExtraListe2.class);
				intent.putExtra("id", position);
						
				startActivity(intent);
		 }

		
}
