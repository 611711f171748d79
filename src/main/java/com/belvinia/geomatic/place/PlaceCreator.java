/*
 * Rebuilds a Place from a Parcel written by Place.writeToParcel, reading each value in the order
 * it was written and passing them to Place's 24-argument parcel constructor. Android reaches it
 * through Place.CREATOR.
 */
package com.belvinia.geomatic.place;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceCreator implements Parcelable.Creator {

		// Creates a Place object 
	    public Place createFromParcel(Parcel in) {
	    	
	    	// Store all the values from the parcel into properties
	    	int id = in.readInt();
	    	String name_gr = in.readString();
	    	String name_en = in.readString();	    	
	    	String grmntype = in.readString();
	    	String city_gr = in.readString();
	    	String city_en = in.readString();
	    	String state_gr = in.readString();
	    	String state_en = in.readString();
	    	int pcode = in.readInt();
	    		    	
	    	// Longitude comes before latitude, as in writeToParcel; they become the mx and my
	    	// arguments below.
	    	double longitude = in.readDouble();
	    	double latitude = in.readDouble();
	    	
	    	String addr_gr = in.readString();
	    	String addr_en = in.readString();
	    	String phone = in.readString();
	    	String phone2 = in.readString();
	    	String webAddress = in.readString();
	    	String email = in.readString();
	    	
	    	double distance = in.readDouble();
	    			
	    	String drawableID = in.readString();
	    	String category = in.readString();
	    	
	    	String mDescription_en = in.readString();
	    	String mDescription_gr = in.readString();
	    	
	    	String cName_gr = in.readString();
	    	String cName_en = in.readString();

	    	// Any byte other than 1 reads as false; writeToParcel writes only 1 or 0.
	    	boolean has_sugg = (in.readByte() == 1);
	    	
	    	// Create the place object passing the properties
	    	Place place = new Place(id, longitude, latitude, name_en, name_gr, pcode,
	    							city_en, city_gr, state_en, state_gr, phone, 
	    							phone2, webAddress, email, category, mDescription_en, 
	    							mDescription_gr, drawableID, distance, addr_gr, addr_en, 
	    							grmntype, cName_gr, cName_en);

	    	place.has_suggestions = has_sugg;
	    	// The constructor keeps distance in _distance, while getDistance reads the inherited
	    	// field that setDistance updates. This call makes the rebuilt place report the
	    	// distance that was written.
	    	place.setDistance(distance);
	    	
		return place;
	    }
	    
	    // Returns an array of Places
	    public Place[] newArray(int size) {
	         return new Place[size];
	    }
	}
