/*
 * Fills the search result list from a list of Place objects. Each row shows the place's icon in
 * its first child view. Its second child view shows the name on one line, followed by the
 * postcode, city and state on the next.
 */
package com.belvinia.geomatic.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.place.Place;

import java.util.List;

/**
 * Adapter populating the search result list.
 */
public final class SearchResultAdapter extends BaseAdapter {

	private List addresses;
	Activity activity;

	public SearchResultAdapter(Activity a, List results) {
		activity = a;
		addresses = results; // user results as a list of addresses
	}

	@Override
    public final int getCount() {
		return addresses.size();
	}

	@Override
    public final Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
    public final long getItemId(int position) {
		return 0;
	}

	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {
	 
		Place place = (Place) addresses.get(position);
		
		View view = convertView;
		// Only freshly inflated rows have their text color set to white here, and recycled rows
		// keep the color they already have. The layout root must be a LinearLayout whose child 0
		// is an ImageView and whose child 1 is a TextView, or the casts below fail.
		if (convertView == null) {
			LayoutInflater inflator = activity.getLayoutInflater();
			view = inflator.inflate(R.layout.list_item_search , null);
			((TextView) (((LinearLayout) view).getChildAt(1)))
					.setTextColor(Color.WHITE);
		}
		String s = place.getName() + " \n" + place.getPcode() + " "
				+ place.getCity() + " " + place.getState();
		((TextView) (((LinearLayout) view).getChildAt(1))).setText(s);
		((ImageView) (((LinearLayout) view).getChildAt(0))).setImageResource(place
				.getDrawableResID());

		return view;
	}
}
