/*
 * Reacts to a cover selection by updating the dashboard's title, the highlighted sub-category
 * button and helpArrayList, then refreshing the list adapter. HelpListItemClickListener shares
 * categoriesFor, so a row position resolves to the same category that was listed.
 */
package com.belvinia.geomatic.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.PointItem;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.MarkerGroup;

import java.util.Vector;

/**
 * Shows the group of the selected cover: its title, its button and its categories.
 */
final class CoverFlowSelectListener implements AdapterView.OnItemSelectedListener {

	final DashboardActivity activity;

	CoverFlowSelectListener(DashboardActivity activity) {
		this.activity = activity;
	}

	/**
	 * The categories of the cover at position: group position+1, or all of them for the last cover.
	 */
	static Vector categoriesFor(int position) {
		// Group numbers start at one: cover 0 reads group 1. With three super-categories, position
		// 3 is the "all" cover and gets every category.
		return position < PointCache.getSuperCategories().size()
				? PointCache.getCategoriesForGroup(position + 1) : PointCache.getPointCategories();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.coverTitle.setText(position < PointCache.getSuperCategories().size()
				? ((MarkerGroup) PointCache.getSuperCategories().get(position)).getName()
				: activity.getString(R.string.super_all));
		// Only the button whose index equals position is marked selected, and every other button
		// is cleared.
		for (int i = 0; i < activity.subCatImgBtnArray.size(); i++) {
			((ImageButton) activity.subCatImgBtnArray.get(i)).setSelected(i == position);
		}
		// The list is emptied and refilled before the adapter is notified, so categories of the
		// previous cover never remain.
		activity.helpArrayList.clear();
		for (Object category : categoriesFor(position)) {
			activity.helpArrayList.add(new PointItem(((Category) category).getMarker(),
					((Category) category).getName()));
		}
		((ArrayAdapter) activity.myList.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
