/*
 * Loads the bundled supercategories JSON resource as text and turns each element of its
 * "supercategories" array into a MarkerGroup, in array order. Each MarkerGroup holds three names,
 * a picture name and a group id. Any JSON error, even in one element, yields an empty Vector.
 */
package com.belvinia.geomatic.parser;

import android.content.Context;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.place.MarkerGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse raw/supercategories.json
 */
public final class SuperCategoriesParser {
	
	private Context _context;
	 
	public SuperCategoriesParser(Context context) {
		_context = context;
	}
	/**
	 * Reads the same way as in CategoriesParser: every line gets a trailing '\n', an IOException
	 * while reading returns null, and a failed close is ignored.
	 */
	private String getRawString(int ResourceId) {
		InputStream iS = _context.getResources().openRawResource(ResourceId);
		InputStreamReader inputReader = new InputStreamReader(iS);
		BufferedReader buffReader = new BufferedReader(inputReader);
		
		String tmp = null;
		StringBuilder sB = new StringBuilder();
		
		try {
            while ((tmp = buffReader.readLine()) != null) {
                sB.append(tmp).append('\n');
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                buffReader.close();
            } catch (IOException e) {
            }
        }
        return sB.toString();
	}
	public final Vector parse() {
		Vector catList = new Vector();
		String result = "";
	     
	      try{    
	         result = getRawString(R.raw.supercategories);  // get the tree JSON and work on it
	         JSONObject jObj = new JSONObject(result);
	         JSONArray children = jObj.getJSONArray("supercategories");  // get JSONarray for its children
	         
	         for (int i=0; i<children.length();i++) { 
	        	// at every node, assign the values to the respective attributes
	        			        	
	            JSONObject tNode = children.getJSONObject(i);

	            String nameEN = tNode.getString("name_en");     
	            String nameGR = tNode.getString("name_gr");
	            String nameRU = tNode.getString("name_ru");
	            
	            // Only a picture name is read; unlike categories, there are no descriptions or
	            // markers.
	            String picName = tNode.getString("picture");
	            
	            int groupID = tNode.getInt("groupID");
	            			            
	            // Arguments are positional and follow name order EN, GR, RU, then the picture and
	            // the group id.
	            MarkerGroup cat = new MarkerGroup(nameEN,nameGR ,nameRU,
 	            		picName, groupID);
	            catList.add(cat);
	         }        

	      } catch(JSONException e){catList = new Vector();}
	      // Example: two valid groups plus one without "picture" return an empty Vector.
	      return catList;					     
	}
}
