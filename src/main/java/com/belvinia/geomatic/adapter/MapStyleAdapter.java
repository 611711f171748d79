/*
 * Shows a list of map styles, and each row shows an image and a text taken from an ImageTextItem
 * in the Vector passed to the constructor. Rows reuse a recycled view when the list supplies one.
 * If the recycled view has no view holder, a new one is built from the layout's img and text
 * children.
 */
package com.belvinia.geomatic.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.model.ImageTextItem;

import java.util.Vector;

public final class MapStyleAdapter extends BaseAdapter {
	Activity activity;
	/**
	 * Elements must be ImageTextItem objects, because getView casts each one to that type.
	 */
	private Vector mapStyles;

	public MapStyleAdapter(Activity a, Vector mi) {
		activity = a;
		mapStyles = mi;
	}

	@Override
    public final int getCount() {
		return mapStyles.size();
	}

	@Override
    public final Object getItem(int position) {
		return mapStyles.get(position);
	}

	@Override
    public final long getItemId(int position) {
		return 0;
	}

	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		LayoutInflater inflater = activity.getLayoutInflater();
		MapStyleViewHolder holder = null;

		// Inflating with a null parent means the inflater does not apply the layout parameters
		// that the cell's root declares in XML.
		if (convertView == null) {
			view = inflater.inflate(R.layout.list_view_cell, null);
			holder = new MapStyleViewHolder(this);
			holder.img = (ImageView) view.findViewById(R.id.img);
			holder.text = (TextView) view.findViewById(R.id.text);
		} else {
			holder = (MapStyleViewHolder) view.getTag();
			if (holder == null) {
				holder = new MapStyleViewHolder(this);
				holder.img = (ImageView) view.findViewById(R.id.img);
				holder.text = (TextView) view.findViewById(R.id.text);
			}

		}

		ImageTextItem item = (ImageTextItem) mapStyles.get(position);
		holder.img.setImageDrawable(item.getImg());
		holder.text.setText(item.getText());

		return view;
	}

}
