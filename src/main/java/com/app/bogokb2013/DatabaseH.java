/*
 * Owns the poisdb SQLite database at schema version 8 through a single shared instance. It creates
 * five tables when the file is new and rebuilds them all on any version change. onCreate makes
 * German and English pois and categories tables plus one events table. After creating each pair or
 * table, it constructs a DatenAuslesen with a web-service URL and the table name.
 */
package com.app.bogokb2013;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseH extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 8;
	private static final String DATABASE_NAME = "poisdb";
	/**
	 * Shared instance; CategoriesDataSource gets it here, so closing it affects every holder.
	 */
	private static DatabaseH sInstance;
	public static DatabaseH getInstance(Context context) {

        // Use the application context, which will ensure that you 
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            // Created once from the application context, so later calls return the same object
            // whatever context they pass.
            sInstance = new DatabaseH(context.getApplicationContext());
        }
        return sInstance;
    }
	
	    /**
	     * Constructor should be private to prevent direct instantiation.
	     * make call to static method "getInstance()" instead.
	     */
	    private DatabaseH(Context context) {
	        super(context, DATABASE_NAME, null, DATABASE_VERSION);
	    }



	@Override
	public void onCreate(SQLiteDatabase db) {

		// SQLiteOpenHelper runs this only when the database file does not exist yet. All columns
		// are TEXT, so IDs and coordinates are stored as strings and parsed when read.
		String CREATE_POIS_TABLE = "CREATE TABLE " + "pois" + " ( "
				 + "_id" + " TEXT , "
				+ "_title" + " TEXT, "
				+ "beschreibung" + " TEXT, "
				+ "anfahrt" + " TEXT, "
				+ "_lat" + " TEXT, "
				+ "_long" + " TEXT, " + "weblink"
				+ " TEXT, " + "strasse" + " TEXT, "
				+ "kategorie" + " TEXT, " + "foto"
				+ " TEXT, " + "_kurztitel" + " TEXT, "
				+ "nachweis" + " TEXT, " + "stadt"
				+ " TEXT )";
		db.execSQL(CREATE_POIS_TABLE);
		// Same thirteen columns as pois, so the same column indexes work for either language.
		String CREATE_POIS_TABLE_EN = "CREATE TABLE " + "pois_en" + " ( "
				+ "_id" + " TEXT , "
				+ "_title" + " TEXT, "
				+ "beschreibung" + " TEXT, "
				+ "anfahrt" + " TEXT, "
				+ "_lat" + " TEXT, "
				+ "_long" + " TEXT, " + "weblink"
				+ " TEXT, " + "strasse" + " TEXT, "
				+ "kategorie" + " TEXT, " + "foto"
				+ " TEXT, " + "_kurztitel" + " TEXT, "
				+ "nachweis" + " TEXT, " + "stadt"
				+ " TEXT )";
		db.execSQL(CREATE_POIS_TABLE_EN);
		new DatenAuslesen(
				"http://www.bogo-data.example/bogo-ws/getdata2-test.php?sprache=de",
				"pois");
		new DatenAuslesen(
				"http://www.bogo-data.example/bogo-ws/getdata2-test.php?sprache=en",
				"pois_en");
		
		String CREATE_CATEGORIES_TABLE = "CREATE TABLE " + "categories" + " ( "
				 + "_id" + " TEXT , "
				+ "placeId" + " TEXT, "
				+ "title" + " TEXT, "
				+ "kategorie" + " TEXT)";
		db.execSQL(CREATE_CATEGORIES_TABLE);
		String CREATE_CATEGORIES_TABLE_EN = "CREATE TABLE " + "categories_en" + " ( "
				+ "_id" + " TEXT , "
				+ "placeId" + " TEXT, "
				+ "title" + " TEXT, "
				+ "kategorie" + " TEXT)";
		db.execSQL(CREATE_CATEGORIES_TABLE_EN);
		new DatenAuslesen(
				"http://www.bogo-data.example/bogo-ws/getdataCats-test.php?sprache=de",
				"categories");
		new DatenAuslesen(
				"http://www.bogo-data.example/bogo-ws/getdataCats-test.php?sprache=en",
				"categories_en");
		
		
		// Unlike the other tables, the first column is named id, not _id.
		String CREATE_EVENTS_TABLE = "CREATE TABLE " + "events" + " ( "
				 + "id" + " TEXT , "
				+ "title" + " TEXT, "
				+ "datum" + " TEXT, "
				+ "anfang" + " TEXT, "
				+ "ende" + " TEXT, "
				+ "ort" + " TEXT, "
				+ "link" + " TEXT, "
				+ "rubrik" + " TEXT, "
				 + "kategorie" + " TEXT)";
		 
		db.execSQL(CREATE_EVENTS_TABLE);
		new DatenAuslesen(
				"http://www.bogo-data.example/bogo-ws/getdataEvents-test.php",
				"events");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No case changes anything, so every upgrade falls through to the drops below.
		switch (String.valueOf(oldVersion)) {
		case "1":
			break;
		}
// Any version rise, for example a stored 7 opened as 8, discards all five tables and their rows
// before onCreate creates them again.
db.execSQL("DROP TABLE IF EXISTS "+"pois");
db.execSQL("DROP TABLE IF EXISTS "+"pois_en");
db.execSQL("DROP TABLE IF EXISTS "+"categories");
db.execSQL("DROP TABLE IF EXISTS "+"categories_en");
db.execSQL("DROP TABLE IF EXISTS "+"events");
	onCreate(db);
	}

	
	
	
}
