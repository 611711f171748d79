/*
 * Parses a reply whose "points" each carry a distance, giving one Place per point with its array
 * index as id and the distance set on it. "success" false or a JSON error gives an empty list.
 */
package com.belvinia.geomatic.parser;

import android.content.Context;

import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category points server reply with distance data parser.
 */
public final class DistancePointsParser {
	String json = null;
	String category;
	
	public DistancePointsParser(Context context, String json) {
		this.json = json;
	}
	public final ArrayList parse() {
		ArrayList response = new ArrayList();
		
		try{    
			JSONObject jObj = new JSONObject(this.json);
            final boolean success = jObj.getBoolean("success");
            if (success) {
            	JSONArray points = jObj.getJSONArray("points");
            	for (int i=0; i < points.length(); i++) {
            		JSONObject point = points.getJSONObject(i);
            		final String _imageName = point.getString("imagename");
            		final String _categoryKey = point.getString("categorykey");
            		String _category = point.getString("category");
            		String _description = point.getString("address");
            		final double _longitude = point.getDouble("lon"); 
            		final double _latitude = point.getDouble("lat");
            		final String _pointName = point.getString("name");
            		final int _postCode = point.getInt("postcode");          		
            		final String _area = point.getString("area");
            		final String _district = point.getString("district"); 
            		// Phone keys here are "phoneno01" and "phoneno02", not the "phone01" form used
            		// by the other point replies.
            		final String _pointTelNumber = point.getString("phoneno01");
            		final String _pointPhone2 = point.getString("phoneno02");
            		final String _webAddress = point.getString("webaddress");
            		final String _email = point.getString("emailaddress"); 
            		final String _distance = point.getString("distance"); 
            		// No additional info field is read, so an empty string is passed.
            		Place place = new Place(_longitude, _latitude, _pointName,
            				_postCode, _area, _district,  _pointTelNumber, _pointPhone2,
            				_webAddress, _email, _categoryKey, _description,
            				"", _imageName, _category, _category);
            		// The id is only the position in this reply, so ids repeat across replies.
            		place.setId(i);
            		// The distance is used as sent, with no unit conversion. A non-numeric string
            		// raises NumberFormatException, which the JSONException handler below does not
            		// catch, so it leaves parse.
            		place.setDistance(Double.valueOf(_distance));
            		response.add(place);
            	}
            }
        }catch(JSONException e){ response = new ArrayList();}
		return response;
	}
}
