/*
 * Shows places in a list, switching between the full list it was given and the result of the last
 * filter run. filterConstraint decides which list getCount and getItem read: null or empty means
 * points, anything else means filteredList, and PointFilter.publishResults writes both. getFilter
 * creates one PointFilter on first use and reuses it. getView fills each row from the chosen
 * place.
 */
package com.belvinia.geomatic.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

public final class PointListAdapter extends ArrayAdapter {
	private Activity activity;
	ArrayList points;
	ArrayList filteredList;
	private android.widget.Filter newFilter;
	String filterConstraint = "";

	/**
	 * context must be an Activity, since it is cast to one and later used for its layout inflater.
	 */
	public PointListAdapter(Context context, int textViewResourceId,
							ArrayList points) {
		super(context, textViewResourceId, points);
		this.activity = (Activity) context;
		this.points = points;

	}

	public final int getCount() {

		if (filterConstraint == null || filterConstraint.length() == 0) {

			return points.size();
		} else {
			return filteredList.size();
		}

	}

	public final android.widget.Filter getFilter() {
		if (newFilter == null) {
			newFilter = new PointFilter(this);
		}
		return newFilter;
	}

	public final Place getItem(int index) {
		if (filterConstraint == null || filterConstraint.length() == 0) {


			return (Place) points.get(index);
		} else {
			// An index past the filtered list returns null instead of throwing, and getView checks
			// for that.
			if (filteredList.size() <= 0 || index >= filteredList.size()) {
				return null;
			}
			return (Place) filteredList.get(index);
		}

	}


	public final long getItemId(int index) {
		return 0;
	}


	public final View getView(int index, View convertView, ViewGroup parent) {
		View currentView = convertView;
		ViewHolder viewHolder;

		LayoutInflater inflater = activity.getLayoutInflater();
		if (currentView == null) {
			currentView = inflater.inflate(R.layout.poin_list_row, null);

			viewHolder = new ViewHolder(this);
			viewHolder.img = (ImageView) currentView
					.findViewById(R.id.point_cat_icon);
			viewHolder.text = (TextView) currentView
					.findViewById(R.id.geo_point_title);
			viewHolder.state = (TextView) currentView
					.findViewById(R.id.geo_point_state);
			viewHolder.postcode = (TextView) currentView
					.findViewById(R.id.geo_point_postcode);
			viewHolder.distance = (TextView) currentView
					.findViewById(R.id.geo_point_area);
		} else {
			viewHolder = (ViewHolder) currentView.getTag();

			if (viewHolder == null) {
				viewHolder = new ViewHolder(this);
				viewHolder.img = (ImageView) currentView
						.findViewById(R.id.point_cat_icon);
				viewHolder.text = (TextView) currentView
						.findViewById(R.id.geo_point_title);
				viewHolder.state = (TextView) currentView
						.findViewById(R.id.geo_point_state);
				viewHolder.postcode = (TextView) currentView
						.findViewById(R.id.geo_point_postcode);
				viewHolder.distance = (TextView) currentView
						.findViewById(R.id.geo_point_area);
			}

		}
		// Rows are filled only for indexes below the full list's size, and then through getItem,
		// which reads the filtered list when one is active.
		if (index < points.size()) {
			Place place = getItem(index);

			if (place != null) {
				// A place whose drawable id cannot be loaded gets the default marker icon instead.
				try {

					viewHolder.img.setImageDrawable(activity.getResources()
							.getDrawable(place.getDrawableResID()));
				} catch (Exception e) {

					viewHolder.img.setImageDrawable(activity.getResources()
							.getDrawable(R.drawable.marker_default));
				}

				viewHolder.text.setText(place.getName());

				String city = "";
				// City and state are both shown only when they differ: city X with state Y gives
				// "X , Y", and equal values give just the city.
				if (place.getCity().compareTo(place.getState()) != 0) {

					city = place.getCity() + " , " + place.getState();
				} else {
					city = place.getCity();
				}

				viewHolder.state.setText(city);
				// A postcode of -1 is shown as blank.
				if (place.getPcode() == -1) {
					viewHolder.postcode.setText("");
				} else {
					viewHolder.postcode.setText("" + place.getPcode());
				}

				// Only positive distances are shown, with one decimal, so 12.34 shows "12.3 km";
				// zero or less leaves the field blank.
				if (place.getDistance() > 0) {
					viewHolder.distance.setText(String.format("%.1f km",
							place.getDistance()));
				} else {
					viewHolder.distance.setText("");
				}
			}
		}

		return currentView;
	}
}
