/*
 * Holds one marker category: its English, Greek and Russian names and the Drawable used as its
 * marker picture, loaded through AppSingleton's app context. getName picks one name from
 * AppSingleton.locale, and getKey hands back the English name.
 */
package com.belvinia.geomatic.place;

import android.graphics.drawable.Drawable;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;

public final class MarkerGroup {
	
	private int groupID;
	private String name_en;
	private String name_gr;
	private String name_ru;
	private Drawable picture;
	
	public MarkerGroup() {
		picture = AppSingleton.getAppContext().getResources().getDrawable(R.drawable.marker_red); 
		name_gr = "";
		name_en = "";
		name_ru = "";
	}
	
	public MarkerGroup(String name_en, String name_gr, String name_ru, String icon, int group_id) {
		
		// getIdentifier looks the drawable up by resource name, so icon "marker_red" yields the id
		// R.drawable.marker_red holds; it returns 0 when no drawable has that name.
		int drawableID = AppSingleton.getAppContext().getResources().getIdentifier(icon, "drawable", AppSingleton.getAppContext().getPackageName());
		
		this.name_en = name_en;				// key
		this.name_gr = name_gr;
		this.name_ru = name_ru;
		this.picture = AppSingleton.getAppContext().getResources().getDrawable(drawableID);
		this.groupID = group_id;
		
	}

	public int getGroupID() {
		return groupID;
	}
	
	public String getKey() { 
		return name_en;
	}

	/**
	 * "gr" selects Greek, "ru" Russian, and any other locale falls back to English.
	 */
	public String getName() {
		return AppSingleton.locale.equals("gr") ? this.getName_gr() : 
			(AppSingleton.locale.equals("ru") ? this.getName_ru() : this.getName_en());
	}
	
	public String getName_en() {
		return name_en;
	}

	public String getName_gr() {
		return name_gr;
	}
	
	public String getName_ru() {
		return name_ru;
	}
	
	public Drawable getPicture() {
		return picture;
	}

	public void setMarker(Drawable d) {
		this.picture = d;
	}

	/**
	 * Also changes what getKey returns, since the key is the English name.
	 */
	public void setName_en(String name_en) {
		this.name_en = name_en;
	}

	public void setName_gr(String name_gr) {
		this.name_gr = name_gr;
	}

	public void setName_ru(String name_ru) {
		this.name_ru = name_ru;
	}
}
