/*
 * Reads a reply's "points" array into a list of HashMaps, each holding an "id" and a "dutydate" as
 * strings. "success" false or any JSON error gives an empty list.
 */
package com.belvinia.geomatic.parser;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DutyParser {
	String json = null;
	String category;

	public DutyParser(Context context, String json) {
		this.json = json;
	}

	public final ArrayList parse() {
		ArrayList response = new ArrayList();

		try {
			JSONObject jObj = new JSONObject(this.json);
			final boolean success = jObj.getBoolean("success");
			if (success) {
				JSONArray points = jObj.getJSONArray("points");

				for (int i = 0; i < points.length(); i++) {
					JSONObject point = points.getJSONObject(i);

					final int _id = point.getInt("id");
					final String _dutyDate = point.getString("dutydate");

					HashMap map = new HashMap();
					// getInt truncates a fractional id, so 12.7 is stored as "12".
					map.put("id", String.valueOf( _id ));
					map.put("dutydate", _dutyDate);
					response.add(map);
				}
			}
		} catch (JSONException e) {
			response = new ArrayList();
		}
		return response;
	}
}
