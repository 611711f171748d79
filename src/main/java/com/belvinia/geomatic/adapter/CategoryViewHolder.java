/*
 * Caches the text and image views of one category row for CategoryAdapter.
 */
package com.belvinia.geomatic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CategoryViewHolder {
	final CategoryAdapter adapter;
	ImageView img;
	TextView text;

	CategoryViewHolder(CategoryAdapter categoryAdapter) {
		this.adapter = categoryAdapter;
	}
}
