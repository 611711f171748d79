/*
 * Builds Place objects from a server reply's "data" array. It uses the same field mapping as the
 * category points reply, but with "imagename" and "category" keys. A null reply or "success" false
 * gives an empty list. Unlike the other reply parsers, a JSON error does not discard earlier
 * results: parsing stops at the failing element and the places built before it are returned.
 */
package com.belvinia.geomatic.parser;

import android.content.Context;

import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data list parser for server results
 */
public final class DataListParser {
	String json = null;
	
	
	public DataListParser(Context context, String json) {
		this.json = json;
	}
	
	public final ArrayList parse() {
		ArrayList response = new ArrayList();
		if (this.json != null) {
			try{    
				JSONObject jObj = new JSONObject(this.json);
	            final boolean success = jObj.getBoolean("success");
	            if (success) {
	            	JSONArray points = jObj.getJSONArray("data");
	            	
	            	for (int i=0; i < points.length(); i++) {
	            		JSONObject point = points.getJSONObject(i);
	            		if (point != null) {
	            			final double _longitude = point.getDouble("lon"); 
	            			final double _latitude = point.getDouble("lat");
	            			String _pointName = point.getString("name");
	            			// getInt accepts numeric strings. A non-numeric postcode throws and
	            			// ends the loop at this element.
	            			final int _postCode = point.getInt("postcode"); 
	            			final String _area = point.getString("area");
	            			final String _district = point.getString("district");
	            			final String _imageName = point.getString("imagename");
	            			
	            			String _categoryKey = point.getString("categorykey");
	            			String _categoryName = point.getString("category");
	            			String _description = point.getString("address");
		            		final String _additionalInfo = point.getString("description");
		            		final String _pointTelNumber = point.getString("phone01");
		            		final String _pointPhone2 = point.getString("phone02");
		            		final String _webAddress = point.getString("webaddress");
		            		final String _email = point.getString("emailaddress");  
		            		
		            		// As in the other parsers, JSON "address" goes in as the description,
		            		// JSON "description" as additional info, and the category name twice.
		            		Place place = new Place(_longitude, _latitude, _pointName,
		            				_postCode, _area, _district,  _pointTelNumber,_pointPhone2,
		            				_webAddress, _email,_categoryKey, _description,
		            				_additionalInfo, _imageName,_categoryName, _categoryName);
		            		
		            		response.add(place);
	            		}
	            	}
	            }
	        }catch(JSONException e){
	        	// keep the points parsed so far
	        	e.getMessage();
	        }
		}
		// Example: five elements whose third lacks "lat" return the first two places.
		return response;
	}
}
