/*
 * Mutable holder of an int id and a title; only the title has a getter, so the id is written but
 * never read here.
 */
package com.app.bogokb2013;

/**
 * Holder for one categories row: the place id and the place title listed under a category.
 */
public class Kategorie {

	int _id;
	String _title;

	// setting id
	public void setID(int id){
		this._id = id;
	}

	// getting title
	public String getTitle(){
		return this._title;
	}

	// setting title
	public void setTitle(String title){
		this._title = title;
	}
}
