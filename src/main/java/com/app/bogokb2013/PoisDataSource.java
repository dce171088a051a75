/*
 * Reads and writes point-of-interest rows in a SQLite database obtained from the DatabaseH helper.
 * The constructor picks a German or an English table once, and open must be called before any
 * query or write. Each read maps cursor columns by position into Contact objects. addDATA and
 * updateData close the helper when done, so a caller must call open again before using the same
 * instance.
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
import java.util.Locale;

public class PoisDataSource {

  /**
   * Chosen once in the constructor and used by every read; the writes take their table name as an
   * argument instead.
   */
  private String TABLENAME;
  private SQLiteDatabase myDataBase;
  private String SPRACHE;
  private DatabaseH dbHelper;

public PoisDataSource(Context context) {   
    dbHelper = DatabaseH.getInstance(context);
    // getDisplayLanguage names the language in the default locale itself, so a German locale
    // yields "Deutsch" and selects pois; any other language selects pois_en.
    SPRACHE = Locale.getDefault().getDisplayLanguage();
	if (SPRACHE.equals("Deutsch")) {
	TABLENAME= "pois";
	
	} else {
		TABLENAME= "pois_en";
	}
	  
  }

  public void open() throws SQLException   {
	 
	 
	// Until this runs, myDataBase is null and every query below fails with a NullPointerException.
	myDataBase = dbHelper.getWritableDatabase();
    
  }
 
 
 
  public void close() {
    // After this, open must be called again before the instance is used.
    dbHelper.close();
  }
public List<Contact> getAllContacts() {
    List<Contact> contactList = new ArrayList<Contact>();
    String selectQuery = "SELECT  * FROM " + TABLENAME;
   
    // Columns are read by index, so this depends on the table's column order: 0 id, 1 title, 4
    // latitude, 5 longitude, 8 category, 10 short title.
    Cursor cursor = myDataBase.rawQuery(selectQuery, null);
 
    if (cursor.moveToFirst()) {
        do {
        	
            Contact contact = new Contact();
            // Values are parsed from text, so a non-numeric id, or a null or non-numeric
            // coordinate, throws and ends the whole load.
            contact.setID(Integer.parseInt(cursor.getString(0)));
            contact.setTitle(cursor.getString(1));
            contact.setKategorie(cursor.getString(8));
            contact.setLat((Float.parseFloat(cursor.getString(4))));
            contact.setLon((Float.parseFloat(cursor.getString(5))));
            contact.setKurztitel(cursor.getString(10));
          
            contactList.add(contact);
        } while (cursor.moveToNext());
    }
 
    cursor.close();
 
    return contactList;
}
	
public List<Contact> getDetails(String tit) {
    List<Contact> contactList = new ArrayList<Contact>();
    // Exact title match; String.valueOf turns a null title into the text "null".
    String selectQuery = "SELECT  * FROM " + TABLENAME + " WHERE _title=?";
   
    Cursor cursor = myDataBase.rawQuery(selectQuery, new String[] { String.valueOf(tit) });
 
    if (cursor.moveToFirst()) {
        do {
        	
            // Fills more fields than the list queries, but no ID. The extra indices are 2
            // description, 3 Anreise, 6 link, 7 street, 9 photo, 11 Bu and 12 city.
            Contact contact = new Contact();
            contact.setTitle(cursor.getString(1));   
            contact.setKategorie(cursor.getString(8));
            contact.setLat((Float.parseFloat(cursor.getString(4))));
            contact.setLon((Float.parseFloat(cursor.getString(5))));
            contact.setDescription(cursor.getString(2));
            contact.setFoto(cursor.getString(9));
            contact.setKurztitel(cursor.getString(10));
            contact.setBu(cursor.getString(11));
            contact.setStadt(cursor.getString(12));
            contact.setStrasse(cursor.getString(7));
            contact.setAnreise(cursor.getString(3));
            contact.setLink(cursor.getString(6));
          
            contactList.add(contact);
        } while (cursor.moveToNext());
    }
 
    cursor.close();
 
    return contactList;
}

public List<Contact> getSearch(String tit) {
    List<Contact> contactList = new ArrayList<Contact>();
    // Substring match: "bar" becomes "%bar%" and matches any title containing it. SQLite LIKE
    // ignores ASCII case, and a % or _ in the query acts as a wildcard.
    String selectQuery = "SELECT  * FROM " + TABLENAME + " WHERE _title LIKE ?";
   
    Cursor cursor = myDataBase.rawQuery(selectQuery, new String[] { "%" + tit + "%" });
 
    if (cursor.moveToFirst()) {
        do {
        	
            Contact contact = new Contact();
            contact.setID(Integer.parseInt(cursor.getString(0)));
            contact.setTitle(cursor.getString(1));
            contact.setKategorie(cursor.getString(8));
            contact.setLat((Float.parseFloat(cursor.getString(4))));
            contact.setLon((Float.parseFloat(cursor.getString(5))));
            contact.setKurztitel(cursor.getString(10));
          
            contactList.add(contact);
        } while (cursor.moveToNext());
    }
 
    cursor.close();
 
    return contactList;
}
/**
 * Inserts every map into table c, reusing one ContentValues. Each pass puts all thirteen keys, so
 * nothing carries over from the previous row, and a key missing from a map is stored as null.
 */
public void addDATA(ArrayList<HashMap<String,String>> l,String c) {
    ContentValues values = new ContentValues();
    for (HashMap<String, String> singleItem : l)
    {
        String title = singleItem.get("title");

        String id = singleItem.get("id");
           
        values.put("_id", id);
        values.put("_title", title);
        values.put("beschreibung",singleItem.get("beschreibung"));
        values.put("anfahrt",singleItem.get("anfahrt"));
        values.put("_lat",singleItem.get("lat"));
        values.put("_long",singleItem.get("lon"));
        values.put("weblink",singleItem.get("weblink"));
        values.put("strasse",singleItem.get("strasse"));
        values.put("foto",singleItem.get("foto")); 
        values.put("kategorie",singleItem.get("kategorie")); 
        values.put("_kurztitel",singleItem.get("kurztitel")); 
        values.put("nachweis",singleItem.get("nachweis"));
        values.put("stadt",singleItem.get("stadt"));
       
        // insert reports a failed row, such as a constraint conflict, by returning -1 instead of
        // throwing, so the loop goes on.
        myDataBase.insert(c, null, values);        
        
    }
    // Closes the helper even for an empty list.
    this.close();
   
}




public void updateData(ArrayList<HashMap<String,String>> l,String c){
	
	
	// Only the pois table is updated; for any other name nothing is written, but the helper is
	// still closed.
	if ("pois".equals(c)) {
		// An empty list throws IndexOutOfBoundsException here, before any update.
		HashMap<String, String> map = l.get(0);
		for (HashMap<String, String> singleItem : l)
	    {
	        String title = singleItem.get("title");
	        String id = singleItem.get("id");
	        ContentValues args = new ContentValues();
	        args.put("_title", title);
	 	 	args.put("beschreibung",singleItem.get("beschreibung"));
	 	 	args.put("anfahrt",singleItem.get("anfahrt"));
	 	 	args.put("_lat",singleItem.get("lat"));
	 	 	args.put("_long",singleItem.get("lon"));
	 	 	args.put("weblink",singleItem.get("weblink"));
	 	 	args.put("strasse",singleItem.get("strasse"));
	 	 	args.put("kategorie",singleItem.get("kategorie"));
	 	 	args.put("foto",singleItem.get("foto")); 
	 	 	args.put("_kurztitel",singleItem.get("kurztitel")); 
	 	 	args.put("nachweis",singleItem.get("nachweis"));
	 	 	args.put("stadt",singleItem.get("stadt"));
	 	 	
	 	 	// Matches rows by _id, which itself is never rewritten. A map whose id has no row
	 	 	// changes nothing and inserts nothing.
	 	 	myDataBase.update(c, args, "_id = ?", new String[] { id });
	    }
	}
	 this.close();

}

}
