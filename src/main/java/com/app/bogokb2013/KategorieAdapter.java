/*
 * Lets ArrayAdapter inflate or reuse the row from the given resource, then overwrites its text
 * with the item's title rather than toString.
 */
package com.app.bogokb2013;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds Kategorie objects to one-line rows, each showing its entry's title.
 */
public class KategorieAdapter extends ArrayAdapter<Kategorie> {

	public KategorieAdapter(Context context, int textViewResourceId, ArrayList<Kategorie> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs the constructor's resource to be a bare TextView layout.
		TextView v = (TextView) super.getView(position, convertView, parent);
		v.setText(getItem(position).getTitle());
		return v;
	}
}
