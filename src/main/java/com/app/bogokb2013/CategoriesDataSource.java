/*
 * Reads and writes category rows through the shared DatabaseH singleton, picking the German or
 * English table from the device display language. Callers must call open before addDATA or
 * getAllCategories, because both use the handle that open sets. addDATA closes the shared helper
 * when it finishes, so a later query needs open again.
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

public class CategoriesDataSource {

	private String TABLENAME;
	private DatabaseH dbHelper;
	private SQLiteDatabase myDataBase;
	private String SPRACHE;

	public CategoriesDataSource(Context context) {
		dbHelper = DatabaseH.getInstance(context);
		// A display language of "Deutsch" selects categories; any other language selects
		// categories_en.
		SPRACHE = Locale.getDefault().getDisplayLanguage();
		if (SPRACHE.equals("Deutsch")) {
			TABLENAME = "categories";
		} else {
			TABLENAME = "categories_en";
		}

	}

	public void open() throws SQLException {
		myDataBase = dbHelper.getWritableDatabase();

	}

	public void close() {
		dbHelper.close();
	}

	public void addDATA(ArrayList<HashMap<String, String>> l, String c) {
		// One ContentValues is reused, and each row rewrites the same four keys before its insert,
		// so no value carries over.
		ContentValues values = new ContentValues();
		for (HashMap<String, String> singleItem : l) {
			String title = singleItem.get("title");
			String id = singleItem.get("id");

			values.put("_id", id);
			values.put("title", title);
			values.put("kategorie", singleItem.get("kategorie"));
			values.put("placeId", singleItem.get("placeId"));
			myDataBase.insert(c, null, values);
		}

		close();
	}

	public List<Kategorie> getAllCategories(String cat) {
		List<Kategorie> categoryList = new ArrayList<Kategorie>();
		// Select the categories of the given kind
		String selectQuery = "SELECT  * FROM " + TABLENAME
				+ " WHERE kategorie=? ORDER BY title";

		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { String.valueOf(cat) });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Kategorie category = new Kategorie();
				// Column 1 is placeId in the DatabaseH schema (_id, placeId, title, kategorie), so
				// the ID comes from placeId; non-numeric text makes parseInt throw.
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
}
