/*
 * Turns a reply about one location into a Place for that spot plus a list of nearby suggestion
 * places. The spot's coordinates come from shared preferences, not from the reply, and its
 * distance is measured from AppSingleton.LastPosition. The suggestions are published through the
 * static AppSingleton.suggestions, which is replaced only after every point parses. A null reply,
 * "success" false or a JSON error yields an empty Place rather than null.
 */
package com.belvinia.geomatic.parser;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whats here server reply data parser.
 */
public final class WhatsHereParser {
	String json = null;
	String category;
	private Context _context;
	
	public WhatsHereParser(Context context, String json, String category) {
		this._context = context;
		this.json = json;
		this.category = category;
	}
	public final Place parse() {
		Place place = null;
		if (this.json == null) {
			place = new Place();
		} else {
			try{    
				JSONObject jObj = new JSONObject(this.json);
	            final boolean success = jObj.getBoolean("success");
	            if (success) {
	            	SharedPreferences preferences = _context.getSharedPreferences("CyprusHelp", Context.MODE_PRIVATE);
	            	// Coordinates are stored as integer micro-degrees: 35123456 / 1E6 gives
	            	// 35.123456. A missing key gives 0.0, so both values must be saved under these
	            	// keys in this preferences file before parse runs.
	            	double longitude = preferences.getInt("whatsherelon",0)/1E6;  
	        		double latitude = preferences.getInt("whatsherelat",0)/1E6;
	            	
	            	String _description = jObj.getString("address");
	            	// org.json returns the text "null" for a JSON null, so this check catches a
	            	// null address as well as the literal string.
	            	if (_description.equals("null")) {
	            		_description = "No street name";
	            	}
	            	final int _postCode = jObj.getInt("postcode");          		
            		final String _area = jObj.getString("area");
            		final String _district = jObj.getString("district");
            		
            		// The address text serves as the name, the description and both category
            		// names. The category key and the image are fixed for this spot.
            		place = new Place(longitude, latitude, _description,
            				_postCode, _area, _district,  "", "",
            				"", "", "WHATSHERE", _description,
            				"", "marker_search", _description, _description);
            		place.CalculateDistance(AppSingleton.LastPosition);
            		
	            	JSONArray points = jObj.getJSONArray("points");
	            	ArrayList suggestions = new ArrayList();
	            	
	            	if(points.length() > 0)
	            		place.has_suggestions = true;
	            	
	            	for (int i=0; i < points.length(); i++) {
	            		JSONObject point = points.getJSONObject(i);
	            		
	            		final String _imageName = point.getString("imagename");
	            		final String _categoryKey = point.getString("categorykey");
	            		String _categoryName = point.getString("category");
	            		String _description2 = point.getString("address");
	            		final double _longitude = point.getDouble("lon"); 
	            		final double _latitude = point.getDouble("lat");
	            		final String _pointName = point.getString("name");
	            		int _postCode2 = 0;  
	            		try {
	            			// The postcode is read as a string and converted here. A missing or
	            			// non-numeric postcode is caught and leaves 0, so "1010" gives 1010
	            			// and "" gives 0.
	            			_postCode2 = Integer.valueOf(point.getString("postcode"));
	            		} catch(Exception ee) {}
	            		final String _area2 = point.getString("area");
	            		final String _district2 = point.getString("district"); 
	            		final String _pointTelNumber = point.getString("phoneno01");
	            		final String _pointPhone2 = point.getString("phoneno02");
	            		final String _webAddress = point.getString("webaddress");
	            		final String _email = point.getString("emailaddress"); 
	            		// getString throws when "distance" is absent, and that JSONException ends
	            		// the whole parse with an empty Place. Only the numeric conversion below
	            		// is guarded.
	            		final String _distance = point.getString("distance"); 
	            		Place place2 = new Place(_longitude, _latitude, _pointName,
	            				_postCode2, _area2, _district2,  _pointTelNumber, _pointPhone2,
	            				_webAddress, _email, _categoryKey, _description2,
	            				"", _imageName, _categoryName, _categoryName);
	            		place2.setId(i);
	            		// The distance is divided by 1000, so "1500" becomes 1.5. One that is missing or
	            		// not numeric is left as it is, like the postcode, and the point is kept.
	            		try {
	            			place2.setDistance(Double.valueOf(_distance)/1000);
	            		} catch(NumberFormatException ee) {}
	            		suggestions.add(place2);
	            	}
	            	// This is assigned only after the loop completes, so a JSON error in any point
	            	// leaves the previous suggestions in place.
	            	AppSingleton.suggestions = suggestions;
	            }else {
					place = new Place();
				}
	        }catch(JSONException e){ place = new Place();}
		}
		return place;
	}
}
