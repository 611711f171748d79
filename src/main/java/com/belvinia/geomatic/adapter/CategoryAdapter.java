/*
 * Feeds a list of categories to an Android list widget, and each row shows the category name and
 * either its full or its gray marker. The adapter reads the Vector passed to its constructor on
 * each call, so changes to that Vector appear on the next redraw. A checked-change listener is
 * stored and returned through a getter and setter, but no code here attaches it to a row.
 */
package com.belvinia.geomatic.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.place.Category;

import java.util.Vector;

public final class CategoryAdapter extends BaseAdapter {

	/**
	 * Raw Vector whose elements are cast to Category on read, so an element of any other type
	 * fails with ClassCastException.
	 */
	private Vector categories;
	private Activity activity;
	private CompoundButton.OnCheckedChangeListener OnCategoryCheckedChanged;

	public CategoryAdapter(Activity a, Vector cat, OnCheckedChangeListener ch) {
		activity = a;
		categories = cat;
		setOnCategoryCheckedChanged(ch);
	}

	@Override
    public final int getCount() {
		return categories.size();
	}

	@Override
    public final Category getItem(int position) {
		return (Category) categories.get(position);
	}

	@Override
    public final long getItemId(int position) {
		// Every row reports id 0, so ids cannot be used to tell rows apart.
		return 0;
	}

	public final OnCheckedChangeListener getOnCategoryCheckedChanged() {
		return OnCategoryCheckedChanged;
	}

	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		LayoutInflater inflater = activity.getLayoutInflater();
		CategoryViewHolder holder = null;

		// A null convertView means there is no row to recycle, so the cell layout is inflated and
		// its text and image views are looked up once.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_category_cell, null);
			holder = new CategoryViewHolder(this);
			holder.text = (TextView) vi.findViewById(R.id.text);
			holder.img = (ImageView) vi.findViewById(R.id.cat_image);
		} else {
			holder = (CategoryViewHolder) vi.getTag();
			if (holder == null) {
				holder = new CategoryViewHolder(this);
				holder.text = (TextView) vi.findViewById(R.id.text);
				holder.img = (ImageView) vi.findViewById(R.id.cat_image);
			}

		}

		Category item = (Category) categories.get(position);

		holder.text.setText(item.getName());
		// Enabled categories get the full marker and disabled ones get the gray variant.
		holder.img.setImageDrawable(item.isEnabled() ? item.getMarker() : item
				.getMarker_gray());

		return vi;
	}

	public final void setOnCategoryCheckedChanged(
			OnCheckedChangeListener onCategoryCheckedChanged) {
		OnCategoryCheckedChanged = onCategoryCheckedChanged;
	}

}
