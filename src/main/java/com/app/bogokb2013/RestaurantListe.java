/*
 * Lists restaurant cuisines and passes the chosen one on. onCreate fills the list only when the
 * "id" extra is 8. The tapped row's position goes to RestaurantListe2 as its "id" extra, and
 * RestaurantListe2 rebuilds the same cuisine array and reads the entry at that position.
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

public class RestaurantListe extends ListActivity {
	
	  Bundle extras1;
	  
	  /**
	   * Stays 0 when the intent has no extras, and then the list gets no adapter.
	   */
	  int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.restaurantliste);
		
		extras1 = getIntent().getExtras();
    	  if (extras1 != null) {
    	  id =  extras1.getInt("id");
    	  }
    	 
    	  if (id == 8) {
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
    	  
    	   
    	     // RestaurantListe2 builds an identical array and indexes it by the position sent from
    	     // here, so the two arrays must keep the same order and change together.
    	     String[] values = new String[] {deutsch, chinesisch, griechisch,imbiss,"International",
    	         italienisch, mexikanisch,mongolisch,spanisch,"Sushi","Steak","Thai",tuerkisch,vietnamesisch};
    	  
    	     TextView title = (TextView) findViewById(R.id.textView1);
     		 title.setText("Restaurants");
     		
     	
     		ImageView kategoriebild =  (ImageView) findViewById(R.id.imageView1);
     		Context mContext = getApplicationContext();
     		Resources res = mContext.getResources();
     		// This local id shadows the field, which keeps the extra's value. getIdentifier
     		// returns 0 for a missing drawable, and getDrawable(0) then throws.
     		int id = getResources().getIdentifier("rosarot", "drawable", "com.app.bogokb2013");
     		Drawable icon = res.getDrawable(id);
    		kategoriebild.setImageDrawable(icon);
    		
    	   
    	     // Each row uses the row_main layout, with the text placed in its R.id.title view.
    	     ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
       	          R.layout.row_main, R.id.title, values);
    	  
    	  setListAdapter(adapter);
    	 
    	  }
    	  
     	}

    	  @Override
    	  protected void onListItemClick(ListView l, View v, int position, long id) {
    	    super.onListItemClick(l, v, position, id);
    

    	   
    	    	Intent intent = new Intent(RestaurantListe.this,RestaurantListe2.class);
        		// Positions 0 to 13 map onto values; for example, a tap on the fifth row sends 4,
        		// which RestaurantListe2 shows as International.
        		intent.putExtra("id",position);
        		RestaurantListe.this.startActivity(intent);
    	    
    	  }

    	}
