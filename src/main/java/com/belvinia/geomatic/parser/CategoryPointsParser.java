/*
 * Converts a server reply into a list of Place objects, one per element of its "points" array. A
 * null reply or "success" false gives an empty list. So does any JSON error, which also discards
 * points already parsed.
 */
package com.belvinia.geomatic.parser;

import android.content.Context;

import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category points server reply data parser.
 */
public final class CategoryPointsParser {
	/**
	 * Reply text; null means parse has nothing to read.
	 */
	String json = null;
	String category;
	
	public CategoryPointsParser(Context context, String json, String category) {
		this.json = json;
		this.category = category;
	}
	public final ArrayList parse() {
		ArrayList response = new ArrayList();
		if (this.json != null) {
			try{    
				JSONObject jObj = new JSONObject(this.json);
	            final boolean success = jObj.getBoolean("success");
	            if (success) {
	            	JSONArray points = jObj.getJSONArray("points");
	            	
	            	for (int i=0; i < points.length(); i++) {
	            		JSONObject point = points.getJSONObject(i);
	            		
	            		final String _imageName = point.getString("categoryimage");
	            		final String _categoryKey = point.getString("categorykey");
	            		String _categoryName = point.getString("categoryname");
	            		// JSON "address" becomes the place description, while JSON "description"
	            		// is passed as the additional info.
	            		String _description = point.getString("address");
	            		final double _longitude = point.getDouble("lon"); 
	            		final double _latitude = point.getDouble("lat");
	            		final String _pointName = point.getString("name");
	            		// getInt also accepts a numeric string such as "1010". A non-numeric
	            		// postcode throws and empties the whole result.
	            		final int _postCode = point.getInt("postcode");          		
	            		final String _area = point.getString("area");
	            		final String _district = point.getString("district"); 
	            		final String _additionalInfo = point.getString("description");
	            		final String _pointTelNumber = point.getString("phone01");
	            		final String _pointPhone2 = point.getString("phone02");
	            		final String _webAddress = point.getString("webaddress");
	            		final String _email = point.getString("emailaddress");   
	            		// The category name fills both of the last two arguments.
	            		Place place = new Place(_longitude, _latitude, _pointName,
	            				_postCode, _area, _district,  _pointTelNumber,_pointPhone2,
	            				_webAddress, _email, _categoryKey, _description,
	            				_additionalInfo, _imageName,_categoryName, _categoryName);
	            		
	            		response.add(place);
	            	}
	            }
	        }catch(JSONException e){ response = new ArrayList();}
		}
		// Example: five points where the fourth lacks "lat" return an empty list, not three
		// places.
		return response;
	}
}
