/*
 * Serves a two-level list: each string of the header list is a group, and the list stored under
 * that string in the map gives its child rows. Group and child rows are plain TextViews built by
 * textRow, which reuses the recycled row when the list passes one. Ids are just positions and are
 * declared unstable. Both lists are kept by reference, so the caller's later changes to them reach
 * this adapter.
 */
package com.app.bogokb2013;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * One group per header, with the header's entries of listDataChild as its children.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context _context;
	private List<String> _listDataHeader;
	private HashMap<String, List<String>> _listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	@Override
	public int getGroupCount() {
		return _listDataHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A header with no key in the map makes get return null and this call throw, so every
		// header needs a list, even an empty one.
		return _listDataChild.get(_listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return _listDataHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return textRow(android.R.layout.simple_expandable_list_item_1, convertView, parent,
				getGroup(groupPosition));
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		return textRow(android.R.layout.simple_list_item_1, convertView, parent,
				getChild(groupPosition, childPosition));
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View textRow(int layout, View convertView, ViewGroup parent, Object text) {
		// The cast holds because both layouts passed in here have a single TextView as their root.
		TextView v = (TextView) convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = (TextView) vi.inflate(layout, parent, false);
		}
		// Items are cast to String, which the field types ensure for headers and children alike.
		v.setText((String) text);
		return v;
	}
}
