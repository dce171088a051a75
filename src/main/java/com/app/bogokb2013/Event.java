package com.app.bogokb2013;

/**
 * Value holder for one event row. All fields except _id are strings, so dates and times are kept
 * as written.
 */
public class Event {
	int _id;
    String _title;
    String _datum;
    String _anfang;
    String _ende;
    String _ort;
    String _link;
    String _rubrik;
    // Konstruktor
    public Event(){
    }
    // Konstruktor (title, datum, anfang, ende, ort, link, rubrik)
    public Event(String title, String datum, String anfang, String ende, String ort, String link, String rubrik){
        this._title = title;
        this._datum = datum;
        this._anfang = anfang;
        this._ende = ende;
        this._ort = ort;
        this._link = link;
        this._rubrik = rubrik;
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
    public void setTitle(String title){
        this._title = title;
    }
 
    // getting datum
    public String getDatum(){
        return this._datum;
    }
     
    // setting datum
    public void setDatum(String d){
        this._datum = d;
    }
    
    // getting anfang
    public String getAnfang(){
        return this._anfang;
    }
     
    // setting anfang
    public void setAnfang(String a){
        this._anfang = a;
    }
    
    // getting ende
    public String getEnde(){
        return this._ende;
    }
     
    // setting ende
    public void setEnde(String e){
        this._ende = e;
    }
    
    // getting ort
    public String getOrt(){
        return this._ort;
    }
     
    // setting ort
    public void setOrt(String o){
        this._ort = o;
    }
    
    // getting link
    public String getLink(){
        return this._link;
    }
     
    // setting link
    public void setLink(String link){
        this._link = link;
    }
    
    // getting rubrik
    public String getRubrik(){
        return this._rubrik;
    }
     
    // setting rubrik
    public void setRubrik(String r){
        this._rubrik = r;
    }
}
