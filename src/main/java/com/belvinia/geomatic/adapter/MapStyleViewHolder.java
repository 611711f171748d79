/*
 * Keeps the image and text views of one map style row for MapStyleAdapter.
 */
package com.belvinia.geomatic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MapStyleViewHolder {
	final MapStyleAdapter adapter;
	ImageView img;
	TextView text;

	MapStyleViewHolder(MapStyleAdapter mapStyleAdapter) {
		this.adapter = mapStyleAdapter;
	}
}
