/*
 * Handles a checkbox toggle for the category at the list position fixed at construction. It saves
 * the checked state as a boolean under that category's key in the default shared preferences and
 * sets the category's user flag in PointCache to match.
 */
package com.belvinia.geomatic.adapter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.cache.PointCache;

final class CategoryCheckedListenerAlt implements
		CompoundButton.OnCheckedChangeListener {

	final CategoryCheckAdapter adapter;
	private final int position;

	CategoryCheckedListenerAlt(CategoryCheckAdapter categoryCheckAdapter,
			int pos) {
		this.adapter = categoryCheckAdapter;
		this.position = pos;
	}

	@Override
    public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(AppSingleton.getAppContext());
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean(PointCache.getPointCategories().get(position).getKey(),
				isChecked);
		PointCache.getPointCategories().get(position).setUserCategory(isChecked);
		e.commit();
	}
}
