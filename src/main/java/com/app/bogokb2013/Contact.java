/*
 * Plain holder for one pois row, filled through its setters by the DataBaseHelper queries, with no
 * validation.
 */
package com.app.bogokb2013;

public class Contact {
	
	/**
	 * Stays 0 when no ID is set, as with the five-argument constructor and in
	 * DataBaseHelper.getDetails.
	 */
	int _id;
	String _title;
    String _description;
    String _kategorie;
    String _kurztitel;
    String _foto;
    String _bu;
    String _strasse;
    String _anreise;
    String _link;
    String _stadt;
    /**
     * Boxed Float, so latitude and longitude stay null until set; DataBaseHelper parses them from
     * the TEXT columns _lat and _long.
     */
    Float _lat;
    Float _lon;
	
	// Empty constructor
	public Contact(){
		
	}
	// constructor
	public Contact(String title, String kurztitel,String kategorie, Float l1, Float l2){
		// Leaves _id at 0 and the other seven String fields null.
		this._title = title;
		this._kurztitel = kurztitel;
		this._kategorie = kategorie;
		this._lat = l1;
		this._lon = l2;
	
	}

	// getting ID
	public int getID(){
		return this._id;
	}
	
	// setting id
	public void setID(int id){
		this._id = id;
	}
	
	// getting title
	public String getTitle(){
		return this._title;
	}
	
	// setting title
	public void setTitle(String TITLE){
		this._title = TITLE;
	}
	
	
	// getting kurztitel
	public String getKurztitel(){
		return this._kurztitel;
	}
	
	// setting kurztitel
	public void setKurztitel(String KURZ){
		this._kurztitel = KURZ;
	}
	public Float getLat(){
		return this._lat;
	}
	public void setLat(Float lat){
		this._lat = lat;
	}
	public Float getLon(){
		return this._lon;
	}
	public void setLon(Float lon){
		this._lon = lon;
	}
	public String getKategorie(){
		return this._kategorie;
	}
	public void setKategorie(String cat){
		this._kategorie = cat;
	}
	public String getDescription(){
		return this._description;
	}
	public void setDescription(String desc){
		this._description = desc;
	}
	public String getFoto(){
		return this._foto;
	}
	public void setFoto(String photo){
		this._foto = photo;
	}
	/**
	 * Holds the nachweis column of pois, as set by DataBaseHelper.getDetails.
	 */
	public String getBu(){
		return this._bu;
	}
	public void setBu(String bu){
		this._bu = bu;
	}
	public String getStrasse(){
		return this._strasse;
	}
	public void setStrasse(String str){
		this._strasse = str;
	}

	/**
	 * Filled from the anfahrt column.
	 */
	public String getAnreise(){
		return this._anreise;
	}
	public void setAnreise(String ar){
		this._anreise = ar;
	}

	public String getLink(){
		return this._link;
	}
	public void setLink(String link){
		this._link = link;
	}

	/**
	 * Filled from column 12, stadt, only by getDetails; getAllContacts and getSearch leave it
	 * null.
	 */
	public String getStadt(){
		return this._stadt;
	}
	public void setStadt(String stadt){
		this._stadt = stadt;
	}

}
