package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import com.belvinia.geomatic.place.Category;

/**
 * A category row opens the map with that category enabled and kept chosen.
 */
final class HelpListItemClickListener implements AdapterView.OnItemClickListener {

	final DashboardActivity activity;

	HelpListItemClickListener(DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Category category = (Category) CoverFlowSelectListener
				.categoriesFor(activity.coverFlow.getSelectedItemPosition()).get(position);
		category.setEnabled(true);
		category.setUserCategory(true);
		// stored as CategoryCheckedListener stores a chosen category, so it stays chosen
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean(category.getKey(), true).commit();
		activity.startActivity(new Intent(activity, MapActivity.class));
	}
}
