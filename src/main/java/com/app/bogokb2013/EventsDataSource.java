/*
 * Wraps the events table of the database obtained from DatabaseH. open fetches a writable handle,
 * the query methods turn rows into Event objects or distinct strings, addDATA bulk-inserts maps,
 * and checkRows reports whether any row exists. open must run before any query or insert, because
 * myDataBase stays null until then. addDATA ends by closing the helper, so a caller that inserts
 * and then reads has to call open again.
 */
package com.app.bogokb2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventsDataSource {
	
	
		private DatabaseH dbHelper;
	    private SQLiteDatabase myDataBase;
	    	    
	    
	    public EventsDataSource(Context context) {
	    	
	    	
	    	dbHelper = DatabaseH.getInstance(context);	    	
	     
	    }
	    
	    
	    public void open() throws SQLException {
	    	 // This is the only place myDataBase is assigned; every query and insert below uses
	    	 // this handle.
	    	 myDataBase = dbHelper.getWritableDatabase();
    	 
     }

	    public void close() {
		      
		      dbHelper.close();
		    }
	    
	    public List<Event> getEventsbyDatum(String dat) {
			            
			    List<Event> eventList = new ArrayList<Event>();
			    String selectQuery = "SELECT  * FROM events WHERE datum=?";

				 // String.valueOf turns a null date into the text "null", so a null argument
				 // matches only rows whose datum is literally that text.
				 Cursor cursor = myDataBase.rawQuery(selectQuery, new String[] {String.valueOf(dat)});

			    if (cursor.moveToFirst()) {
			        do {
			        	Event event = new Event();
			        	// Columns are read by position, so this mapping relies on the table's
			        	// column order being id, title, datum, anfang, ende, ort, link, rubrik. A
			        	// non-numeric or null id makes parseInt throw.
			        	event.setID(Integer.parseInt(cursor.getString(0)));
			        	event.setTitle(cursor.getString(1));
			        	event.setDatum(cursor.getString(2));
			        	event.setAnfang(cursor.getString(3));
			        	event.setEnde(cursor.getString(4));
			        	event.setOrt(cursor.getString(5));
			        	event.setLink(cursor.getString(6));
			        	event.setRubrik(cursor.getString(7));
			        	
			        
			            eventList.add(event);
			        } while (cursor.moveToNext());
			    }
			    cursor.close();
					
			 return eventList;
		}
	    
	    public ArrayList<String> getEventsOrt(String dat) {
            
		    ArrayList<String> eventList = new ArrayList<String>();
		    String selectQuery = "SELECT  ort FROM events WHERE datum=?";

			 Cursor cursor = myDataBase.rawQuery(selectQuery, new String[] {String.valueOf(dat)});
		
		    if (cursor.moveToFirst()) {
		        do {
		        String ort = cursor.getString(0);
		        // contains scans the whole list, so removing duplicates costs time that grows with
		        // the square of the row count. First-seen order is kept: places A, B, A give [A,
		        // B].
		        if(!eventList.contains(ort)) {
		        eventList.add(ort);
		        }
		        } while (cursor.moveToNext());
		    }
		    cursor.close();
				
		 return eventList;
	}
	    /**
	     * Returns every distinct datum in the table, in first-seen order.
	     */
	    public ArrayList<String> getEventsDatum() {
            
		    ArrayList<String> eventList = new ArrayList<String>();
		    String selectQuery = "SELECT  datum FROM events";

			 Cursor cursor = myDataBase.rawQuery(selectQuery, null);

		    if (cursor.moveToFirst()) {
		        do {
		        String datum = cursor.getString(0);
		        if(!eventList.contains(datum)) {
		        eventList.add(datum);
		        }
		        } while (cursor.moveToNext());
		    }
		    cursor.close();
				
		 return eventList;
	}
	    
	    public void addDATA(ArrayList<HashMap<String, String>> l, String c){
	    	
	    	
	    	 ContentValues values = new ContentValues();
	    	
	    	 // One ContentValues is reused. Each row puts the same nine keys, overwriting the
	    	 // previous row's values before its insert. A key missing from a map yields null,
	    	 // which is stored as NULL.
	    	 for (HashMap<String, String> singleItem : l) {
	             String title = singleItem.get("title");
	             String id = singleItem.get("id");
	            	values.put("id",id);
	            	values.put("title",title);
	            	values.put("datum",singleItem.get("datum"));
	            	values.put("anfang",singleItem.get("anfang"));
	            	values.put("ende",singleItem.get("ende"));
	            	values.put("ort",singleItem.get("ort"));
	            	values.put("link",singleItem.get("link"));
	            	values.put("rubrik",singleItem.get("rubrik"));
	            	values.put("kategorie",singleItem.get("kategorie"));
	            
	            	// insert returns -1 for a row it could not store instead of throwing. The
	            	// result is not checked, so the loop goes on with the next map.
	            	myDataBase.insert("events", null, values);
	                
	            }
	    close();    	 
	    }
	    
	    public Boolean checkRows () {
	    	 Cursor cursor = myDataBase.rawQuery("SELECT count(*) FROM events",null);
	    	 
	    	 // count(*) always yields one row; the number of events is its value
	    	 boolean hasRows = cursor.moveToFirst() && cursor.getInt(0) > 0;
	    	 cursor.close();
	    	 
	    	 if (hasRows) {
	    		 return true;
	    	 }
	    	 else {
	    	 return false;
	    	 }
	    	 
	    }
}
