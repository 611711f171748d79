/*
 * Lists the categories held by PointCache as rows, each with a name and a checkbox, and writes
 * checkbox changes back through a listener for each row. Count, items and row content come from
 * PointCache.getPointCategories() on every call, so the list follows whatever that shared list
 * holds. Default categories always show as checked and their checkbox is disabled. Other
 * categories show as checked when they are marked as user categories.
 */
package com.belvinia.geomatic.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;

public final class CategoryCheckAdapter extends BaseAdapter {
	Activity activity;

	public CategoryCheckAdapter(Activity a) {
		activity = a;
	}

	@Override
	public final int getCount() {
		// Read live from the shared cache on each call rather than from a list kept by the
		// adapter.
		return PointCache.getPointCategories().size();
	}

	@Override
	public final Object getItem(int position) {
		return PointCache.getPointCategories().get(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		LayoutInflater inflater = activity.getLayoutInflater();
		CategoryCheckViewHolder holder = null;

		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_more_cat_cell, null);
			holder = new CategoryCheckViewHolder(this);
			holder.text = (TextView) vi.findViewById(R.id.text);
			holder.check = (CheckBox) vi.findViewById(R.id.cat_check);

			// The listener captures the position from this call, and it is attached only when the
			// cell is first created.
			holder.check
					.setOnCheckedChangeListener(new CategoryCheckedListener(
							this, position));

		} else {
			holder = (CategoryCheckViewHolder) vi.getTag();
			if (holder == null) {
				holder = new CategoryCheckViewHolder(this);
				holder.text = (TextView) vi.findViewById(R.id.text);
				holder.check = (CheckBox) vi.findViewById(R.id.cat_check);
				holder.check
						.setOnCheckedChangeListener(new CategoryCheckedListenerAlt(
								this, position));
			}
		}

		Category item = PointCache.getPointCategories().get(position);

		holder.text.setText(item.getName());
		// A default category shows as checked even when its user flag is false.
		holder.check
				.setChecked(item.isDefaultCategory() || item.isUserCategory());
		holder.check.setEnabled(!item.isDefaultCategory());

		return vi;
	}
}
