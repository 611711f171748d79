/*
 * Keeps the icon, description text and progress bar of one PointAdapter row, so they are looked up
 * only once.
 */
package com.belvinia.geomatic.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class PointViewHolder {
	final PointAdapter adapter;
	ImageView img;
	ProgressBar progressBarSmall;
	TextView textDesc;

	PointViewHolder(PointAdapter pointAdapter) {
		this.adapter = pointAdapter;
	}
}
