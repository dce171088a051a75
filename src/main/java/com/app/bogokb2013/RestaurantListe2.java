/*
 * Shows the places for one cuisine chosen in RestaurantListe and opens their details. onCreate
 * turns the "id" extra into a cuisine name by indexing the same fourteen-entry array. That name
 * becomes the title and the argument to CategoriesDataSource.getAllCategories, and the returned
 * Kategorie list is bound through KategorieAdapter. setupDatabase must fill liste before the
 * adapter and the click listener use it.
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

public class RestaurantListe2 extends Activity {
	
	  CategoriesDataSource categories; 
     Bundle extras1;
	ArrayList<Kategorie> liste;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kategorien_detail);
		final ListView listview = (ListView) findViewById(R.id.listView1);
		extras1 = getIntent().getExtras();
    	  // Without extras nothing below runs, so the screen keeps its empty layout and gets no
    	  // listener.
    	  if (extras1 != null) {
    	  // Defaults to 0, the first cuisine, when the extra is absent; a value outside 0 to 13
    	  // makes list.get throw IndexOutOfBoundsException.
    	  int selected =  extras1.getInt("id");
    	  
    	  
    	  String deutsch = this.getResources().getString(R.string.Deutsch);
    	  String chinesisch = this.getResources().getString(R.string.Chinesisch);
    	  String griechisch = this.getResources().getString(R.string.Griechisch);
    	  String imbiss = this.getResources().getString(R.string.Imbiss);
    	  String italienisch = this.getResources().getString(R.string.Italienisch);
    	  String mexikanisch = this.getResources().getString(R.string.Mexikanisch);
    	  String mongolisch = this.getResources().getString(R.string.Mongolisch);
    	  String spanisch = this.getResources().getString(R.string.Spanisch);
    	  String tuerkisch = this.getResources().getString(R.string.Tuerkisch);
    	  String vietnamesisch = this.getResources().getString(R.string.Vietnamesisch);
    	    // Must stay in the same order as the array in RestaurantListe, whose row positions
    	    // arrive here as indices.
    	    String[] values = new String[] {deutsch, chinesisch, griechisch,imbiss,"International",
    	         italienisch, mexikanisch,mongolisch,spanisch,"Sushi","Steak","Thai",tuerkisch,vietnamesisch};
    	  
    	   ArrayList<String> list = new ArrayList<String>();
    	  for (int i = 0; i < values.length; i++) {
    	      list.add(values[i]);
    	  }
    	  String value = list.get(selected);
    	  
    	  TextView title = (TextView) findViewById(R.id.textView1);
 		 title.setText(value);
 		
 	
 		ImageView kategoriebild =  (ImageView) findViewById(R.id.imageView1);
 		Context mContext = getApplicationContext();
 		Resources res = mContext.getResources();
 		int id = getResources().getIdentifier("rosarot", "drawable", "com.app.bogokb2013");
 		Drawable icon = res.getDrawable(id);
		kategoriebild.setImageDrawable(icon);
    	
    	  
    	  // Runs before the adapter is built, since the adapter takes liste.
    	  setupDatabase(value);
    	  KategorieAdapter catadapter = new KategorieAdapter(RestaurantListe2.this, android.R.layout.simple_list_item_1, liste);
    	  listview.setAdapter(catadapter);
    	  
    	  
	 listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {

		
      public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {

				Intent intent = new Intent(RestaurantListe2.this,DetailView.class);
				// Reads liste when the row is clicked; the title goes to DetailView as "headline",
				// the same key MainActivity uses.
				intent.putExtra("headline",liste.get(position).getTitle());
				RestaurantListe2.this.startActivity(intent);
		
	}
     });
		
    	  }
	}
	
	private void setupDatabase(String cat) {
		
		Context mContext = getApplicationContext();
		categories = new CategoriesDataSource(mContext);
		categories.open();
		 // The cast needs getAllCategories to return an ArrayList at run time; otherwise it throws
		 // ClassCastException.
		 liste = (ArrayList<Kategorie>) categories.getAllCategories(cat);

	}

}
