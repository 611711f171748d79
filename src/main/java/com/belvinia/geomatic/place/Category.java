/*
 * Holds one category's names in three languages, the names of its two marker drawables, its group
 * and sub ids, and three flags: default, chosen by the user, and enabled. getName picks a language
 * from AppSingleton.locale on every call. The markers are looked up by resource name at each call,
 * not cached.
 */
package com.belvinia.geomatic.place;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.belvinia.geomatic.AppSingleton;

/**
 * A category of points from raw/categories.json. Its key is the English name, the value of the
 * database's ctgr_1_en column.
 */
public final class Category {

	/**
	 * Empty strings make an object built with the no-argument constructor return "" instead of
	 * null from its getters.
	 */
	private String name_en = "";
	private String name_gr = "";
	private String name_ru = "";
	private String marker = "";
	private String marker_gray = "";
	private boolean defaultCategory;
	private boolean userCategory;
	private boolean enabled;
	private int groupID;
	private int subID;

	public Category() {
	}

	/**
	 * The three description arguments are accepted but never kept. isDefault sets the default flag
	 * and checked sets the enabled flag; userCategory always starts false.
	 */
	public Category(String name_en, String name_gr, String name_ru, String desc_gr, String desc_en,
			String desc_ru, String marker, String marker_gray, boolean isDefault, boolean checked,
			int groupID, int subID) {
		this.name_en = name_en;
		this.name_gr = name_gr;
		this.name_ru = name_ru;
		this.marker = marker;
		this.marker_gray = marker_gray;
		this.defaultCategory = isDefault;
		this.enabled = checked;
		this.groupID = groupID;
		this.subID = subID;
	}

	public String getKey() {
		return name_en;
	}

	/**
	 * "gr" selects Greek, "ru" Russian; any other locale uses English.
	 */
	public String getName() {
		// The comparison runs on every call, so a change to AppSingleton.locale shows up at once.
		// A null locale would throw NullPointerException.
		return AppSingleton.locale.equals("gr") ? name_gr
				: (AppSingleton.locale.equals("ru") ? name_ru : name_en);
	}

	public String getName_en() {
		return name_en;
	}

	public String getName_gr() {
		return name_gr;
	}

	public int getGroupID() {
		return groupID;
	}

	public int getSubID() {
		return subID;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Flips enabled: a category that is on is turned off, and one that is off is turned on.
	 */
	public void ChangeState() {
		enabled = !enabled;
	}

	public boolean isDefaultCategory() {
		return defaultCategory;
	}

	public boolean isUserCategory() {
		return userCategory;
	}

	public void setUserCategory(boolean userCategory) {
		this.userCategory = userCategory;
	}

	/**
	 * Shown in the map's panel: a default category or one the user has chosen.
	 */
	public boolean isActive() {
		return defaultCategory || userCategory;
	}

	public Drawable getMarker() {
		return getDrawable(marker);
	}

	public Drawable getMarker_gray() {
		return getDrawable(marker_gray);
	}

	/**
	 * getIdentifier returns 0 when the package has no drawable of that name, and getDrawable(0)
	 * then throws Resources.NotFoundException.
	 */
	private static Drawable getDrawable(String name) {
		Resources res = AppSingleton.getAppContext().getResources();
		return res.getDrawable(res.getIdentifier(name, "drawable", AppSingleton.getAppContext().getPackageName()));
	}
}
