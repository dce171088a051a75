package com.app.bogokb2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Opens a database file by name under DB_PATH, either copied from assets by createDataBase or
 * built in onCreate. It maps pois rows to Contact objects.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	
	// The Android's default system path of your application database.
	private static String DB_PATH = "/data/data/com.app.bogokb2013/databases/";
	/**
	 * Static, so constructing a second helper with another name changes the path used by every
	 * instance.
	 */
	private static String DB_NAME;
	private SQLiteDatabase myDataBase; 
	private final Context myContext;
	private static String TABLE_NAME;
	private static final int SCHEMA_VERSION = 1;
	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 */
	public DataBaseHelper(Context context, String dbname) {
		// The platform compares this 3, not SCHEMA_VERSION, with the stored version to decide
		// whether onUpgrade runs.
		super(context, dbname, null, 3);
		DB_NAME = dbname;
		this.myContext = context;
		
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {
		
		boolean dbExist = checkDataBase();
		
		if (dbExist) {
			// do nothing - database already exist

		} else {
		
			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are going to be able to overwrite that
			// database with our database.
			this.getReadableDatabase();

			try {

				copyDataBase();

			} catch (IOException e) {

				// An IOException is rethrown as an Error, which callers catching Exception do not
				// catch.
				throw new Error("Error copying database");

			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			// Existence is tested by opening the file. Any SQLiteException, including one from an
			// unreadable file, counts as missing and leads to a fresh copy over it.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {

			// database does't exist yet.

		}

		if (checkDB != null) {

			// Closed at once; it only answers whether the file opens.
			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// Copies in chunks of up to 1024 bytes, writing only the bytes actually read. The loop
		// ends when read returns -1 at end of stream.
		while ((length = myInput.read(buffer)) > 0) {

			myOutput.write(buffer, 0, length);

		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public void openDataBase() throws SQLException {
		// Open the database
		String myPath = DB_PATH + DB_NAME;
		// Opens the path directly, so onCreate and onUpgrade do not run for this handle.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}
	public void openDataBase2() throws SQLException {
	// Goes through SQLiteOpenHelper, which runs onCreate or onUpgrade first when needed.
	myDataBase=getWritableDatabase();
	}

	private boolean checkDataBase2(String ddb) {

		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + ddb;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {

			// database does't exist yet.

		}

		if (checkDB != null) {

			checkDB.close();
			// A database that opens is then deleted, so true means it existed and is now gone.
			myContext.deleteDatabase(ddb);

		}

		return checkDB != null ? true : false;
	}

	@Override
	public synchronized void close() {

		// The handle from openDataBase is closed here too, because it was not opened through the
		// helper.
		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	protected void onDestroy() {
		if (myDataBase != null)
			myDataBase.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Kept so the insert and query methods can use the handle created here.
		myDataBase = db;

		TABLE_NAME = "pois";
		if (TABLE_NAME == "pois") {
			Log.i("create", "slkfjsklfj");
			String CREATE_POIS_TABLE = "CREATE TABLE " + "pois" + " ( "
					+ "_id" + " TEXT , "
					+ "_title" + " TEXT, "
					+ "beschreibung" + " TEXT, "
					+ "anfahrt" + " TEXT, "
					+ "_lat" + " TEXT, "
					+ "_long" + " TEXT, "
					+ "weblink" + " TEXT, "
					+ "strasse" + " TEXT, "
					+ "kategorie" + " TEXT, "
					+ "foto" + " TEXT, "
					+ "_kurztitel" + " TEXT, " + "nachweis"
					+ " TEXT, " + "stadt" + " TEXT )";

			myDataBase.execSQL(CREATE_POIS_TABLE);
			new DatenAuslesen(
					"http://www.bogo-data.example/bogo-ws/getdata2.php",
					"pois");
		}

	}

	// Add your public helper methods to access and get content from the
	// database.
	// You could return cursors by doing "return myDataBase.query(....)" so it'd
	// be easy
	// to you to create adapters for your views.

	public void addDATA(ArrayList<HashMap<String, String>> l, String c) {
		// One ContentValues is reused for every row. Every key is put again on each pass, so no
		// value carries over from the previous row.
		ContentValues values = new ContentValues();
		// Reads the first item's title, so l must hold at least one item.
		Log.i("sf", l.get(0).get("title"));
		for (HashMap<String, String> singleItem : l) {
			String title = singleItem.get("title");
			String id = singleItem.get("id");

			values.put("_title", title);
			values.put("_id", id);
			values.put("beschreibung", singleItem.get("beschreibung"));
			values.put("anfahrt", singleItem.get("anfahrt"));
			values.put("_lat", singleItem.get("lat"));
			values.put("_long", singleItem.get("lon"));
			values.put("weblink", singleItem.get("weblink"));
			values.put("strasse", singleItem.get("strasse"));
			values.put("kategorie", singleItem.get("kategorie"));
			values.put("foto", singleItem.get("foto"));
			values.put("_kurztitel", singleItem.get("kurztitel"));
			values.put("nachweis", singleItem.get("nachweis"));
			values.put("stadt", singleItem.get("stadt"));
			// _id has no key constraint, so loading the same list twice inserts duplicate rows.
			myDataBase.insert("pois", null, values);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only version 1 has a case, and it does nothing, so an upgrade leaves the tables as they
		// are.
		switch (String.valueOf(oldVersion)) {
		case "1":
			break;
		}
	}

	/**
	 * Cursor indexes assume the column order 0 _id, 1 _title, 4 _lat, 5 _long, 8 kategorie, 10
	 * _kurztitel. Changing a CREATE TABLE order shifts them.
	 */
	public List<Contact> getAllContacts() {
		
		List<Contact> contactList = new ArrayList<Contact>();
		// Select All Query
		String selectQuery = "SELECT  * FROM pois";

		Cursor cursor = myDataBase.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Contact contact = new Contact();
				// Values are stored as TEXT. parseInt and parseFloat throw on null or non-numeric
				// text, which aborts the whole list.
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setTitle(cursor.getString(1));
				contact.setKategorie(cursor.getString(8));
				contact.setLat(Float.parseFloat(cursor.getString(4)));
				contact.setLon(Float.parseFloat(cursor.getString(5)));
				contact.setKurztitel(cursor.getString(10));

				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}

		// return contact list
		cursor.close();
		return contactList;
	}

	public List<Contact> getDetails(String tit) {
		List<Contact> contactList = new ArrayList<Contact>();
		// Select the rows with the given title
		String selectQuery = "SELECT  * FROM pois WHERE _title=?";

		// Exact match on title; every row with that title is returned.
		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { String.valueOf(tit) });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Contact contact = new Contact();
				contact.setTitle(cursor.getString(1));
				contact.setKategorie(cursor.getString(8));
				contact.setLat(Float.parseFloat(cursor.getString(4)));
				contact.setLon(Float.parseFloat(cursor.getString(5)));
				contact.setDescription(cursor.getString(2));

				contact.setFoto(cursor.getString(9));
				contact.setKurztitel(cursor.getString(10));
				contact.setBu(cursor.getString(11));
				contact.setStadt(cursor.getString(12));
				contact.setStrasse(cursor.getString(7));
				contact.setAnreise(cursor.getString(3));
				contact.setLink(cursor.getString(6));

				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}

		// return contact list
		cursor.close();
		return contactList;
	}

	public List<Contact> getSearch(String tit) {
		List<Contact> contactList = new ArrayList<Contact>();
		// Select the rows whose title contains the search text
		String selectQuery = "SELECT  * FROM pois WHERE _title LIKE ?";

		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { "%" + tit + "%" });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Contact contact = new Contact();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setTitle(cursor.getString(1));
				contact.setKategorie(cursor.getString(8));
				contact.setLat(Float.parseFloat(cursor.getString(4)));
				contact.setLon(Float.parseFloat(cursor.getString(5)));
				contact.setKurztitel(cursor.getString(10));

				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}

		// return contact list
		cursor.close();
		return contactList;
	}

	/**
	 * Always reads the categories table, whatever the device language.
	 */
	public List<Kategorie> getAllCategories(String cat) {
		List<Kategorie> categoryList = new ArrayList<Kategorie>();
		// Select the categories of the given kind
		String selectQuery = "SELECT  * FROM categories WHERE kategorie=?"
				+ " ORDER BY title";

		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { String.valueOf(cat) });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Kategorie category = new Kategorie();
				category.setID(Integer.parseInt(cursor.getString(1)));
				category.setTitle(cursor.getString(2));

				// Adding category to list
				categoryList.add(category);
			} while (cursor.moveToNext());
		}

		// return category list
		cursor.close();
		return categoryList;
	}

	public void updateData(ArrayList<HashMap<String, String>> l, String c) {
		if (c == "pois") {
			Log.i("sf", l.get(0).get("title"));
			for (HashMap<String, String> singleItem : l) {
				String title = singleItem.get("title");
				String id = singleItem.get("id");
				ContentValues values = new ContentValues();

				values.put("_title", title);
				values.put("beschreibung", singleItem.get("beschreibung"));
				values.put("anfahrt", singleItem.get("anfahrt"));
				values.put("_lat", singleItem.get("lat"));
				values.put("_long", singleItem.get("lon"));
				values.put("weblink", singleItem.get("weblink"));
				values.put("strasse", singleItem.get("strasse"));
				values.put("kategorie", singleItem.get("kategorie"));
				values.put("foto", singleItem.get("foto"));
				values.put("_kurztitel", singleItem.get("kurztitel"));
				values.put("nachweis", singleItem.get("nachweis"));
				values.put("stadt", singleItem.get("stadt"));

				// Changes only rows whose _id equals id. Ids not yet in the table add nothing, and
				// _id itself is not rewritten.
				myDataBase.update("pois", values, "_id = ?", new String[] { id });
			}
		}
	}

}
