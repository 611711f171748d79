/*
 * Loads the bundled categories JSON resource as text and turns each element of its "categories"
 * array into a Category, in array order. getRawString supplies the text and parse walks the array.
 * The result is all or nothing: any JSON error, including one missing key in one element, yields
 * an empty Vector.
 */
package com.belvinia.geomatic.parser;

import android.content.Context;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.place.Category;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse raw/categories.json
 */
public final class CategoriesParser {
	
	private Context _context;
	 
	public CategoriesParser(Context context) {
		_context = context;
	}
	/**
	 * Reads line by line and appends '\n' after each line, so line endings become '\n' and the
	 * text always ends with one. An IOException while reading returns null, and a failed close is
	 * ignored.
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
            // Closing the outermost reader also closes the wrapped stream reader and the resource
            // stream.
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
	         result = getRawString(R.raw.categories);  // get the tree JSON and work on it
	         JSONObject jObj = new JSONObject(result);
	         JSONArray children = jObj.getJSONArray("categories");  // get JSONarray for its children
	         
	         for (int i=0; i<children.length();i++) { 
	        	// at every node, assign the values to the respective attributes
	        			        	
	            JSONObject tNode = children.getJSONObject(i);

	            String nameEN = tNode.getString("name_en");     
	            String nameGR = tNode.getString("name_gr");
	            String nameRU = tNode.getString("name_ru");
	            
	            String descEN = tNode.getString("description_en");     
	            String descGR = tNode.getString("description_gr");
	            String descRU = tNode.getString("description_ru");
	            
	            // The "marker" value goes into the seventh constructor argument and "marker_gray"
	            // into the eighth.
	            String markGRAY = tNode.getString("marker");
	            String markRED = tNode.getString("marker_gray");
	            
	            boolean def = tNode.getBoolean("default");
	            boolean visible = tNode.getBoolean("checked"); 
	            
	            int groupID = tNode.getInt("groupID");
	            int subID = tNode.getInt("subID");
	            
	            // Arguments are positional: names go EN, GR, RU but descriptions go GR, EN, RU,
	            // and this order must match Category's constructor.
	            Category cat = new Category(nameEN,nameGR ,nameRU, descGR, descEN, descRU,
 	            		markGRAY, markRED, def, visible, groupID, subID);
	            catList.add(cat);
	         }        

	      } catch(JSONException e){catList = new Vector();}
	      // A parse failure anywhere replaces the list, so three good elements followed by one
	      // without "groupID" return an empty Vector.
	      return catList;					     
	}
}
