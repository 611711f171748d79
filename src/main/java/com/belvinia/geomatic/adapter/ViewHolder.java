/*
 * Holds the icon and four text views of one point list row, looked up in PointListAdapter.getView.
 */
package com.belvinia.geomatic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	final PointListAdapter adapter;
	ImageView img;
	TextView text;
	TextView postcode;
	TextView state;
	TextView distance;

	ViewHolder(PointListAdapter pointListAdapter) {
		this.adapter = pointListAdapter;
	}
}
