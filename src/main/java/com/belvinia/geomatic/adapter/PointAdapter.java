/*
 * Displays PointItem rows, and each row shows an icon and a description plus a small progress bar
 * that is hidden once the row is filled. It extends ArrayAdapter but overrides count and item
 * lookup to read the ArrayList passed in directly. The context must be an Activity, because the
 * constructor casts it to get a layout inflater.
 */
package com.belvinia.geomatic.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvinia.geomatic.R;

import java.util.ArrayList;

public final class PointAdapter extends ArrayAdapter {

	private ArrayList points;
	private Activity activity;

	public PointAdapter(Context context, int textViewResourceId,
			ArrayList objects) {
		super(context, textViewResourceId, objects);
		// Throws ClassCastException if the context is not an Activity, for example an application
		// context.
		activity = (Activity) context;
		points = objects;
	}

	@Override
    public final int getCount() {
		return points.size();
	}

	@Override
    public final PointItem getItem(int position) {
		return (PointItem) points.get(position);
	}

	@Override
    public final long getItemId(int position) {
		return 0;
	}

	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		LayoutInflater inflater = activity.getLayoutInflater();
		PointViewHolder holder = null;

		if (convertView == null) {
			vi = inflater.inflate(
					com.belvinia.geomatic.R.layout.cat_list_row, null);
			holder = new PointViewHolder(this);
			holder.img = (ImageView) vi
					.findViewById(com.belvinia.geomatic.R.id.cat_icon);
			holder.textDesc = (TextView) vi
					.findViewById(com.belvinia.geomatic.R.id.cat_name);
			holder.progressBarSmall = (ProgressBar) vi
					.findViewById(R.id.progressBarCatList);
		} else {
			holder = (PointViewHolder) vi.getTag();
			if (holder == null) {
				holder = new PointViewHolder(this);
				holder.img = (ImageView) vi
						.findViewById(com.belvinia.geomatic.R.id.cat_icon);
				holder.textDesc = (TextView) vi
						.findViewById(com.belvinia.geomatic.R.id.cat_name);
				holder.progressBarSmall = (ProgressBar) vi
						.findViewById(R.id.progressBarCatList);
			}
		}

		// Guards against a position past the end of the list. Such a row, and any row whose item
		// is null, is returned without its views being updated, so it keeps whatever the recycled
		// view last showed.
		if (position < points.size()) {
			PointItem item = getItem(position);
			if (item != null) {
				holder.img.setImageDrawable(item.getImageDrawable());
				holder.textDesc.setText(item.getDescription());
				holder.progressBarSmall.setVisibility(View.INVISIBLE);
			}

		}
		return vi;
	}

	@Override
	public final boolean isEnabled(int position) {
		// Every row is reported as enabled, so every row can be clicked.
		return true;
	}
}
