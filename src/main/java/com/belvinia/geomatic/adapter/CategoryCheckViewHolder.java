/*
 * Holds the name text view and checkbox of one category row, so CategoryCheckAdapter can fill them
 * without searching the layout again.
 */
package com.belvinia.geomatic.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

final class CategoryCheckViewHolder {
	final CategoryCheckAdapter adapter;
	CheckBox check;
	TextView text;

	CategoryCheckViewHolder(CategoryCheckAdapter categoryCheckAdapter) {
		this.adapter = categoryCheckAdapter;
	}
}
