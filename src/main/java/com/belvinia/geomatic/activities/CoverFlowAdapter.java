package com.belvinia.geomatic.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.MarkerGroup;

/**
 * One cover per super-category, in PointCache order, then the "all" cover.
 */
final class CoverFlowAdapter extends BaseAdapter {

	/** Cover side in dp; small enough that three covers show on each side of the centre. */
	private static final int COVER_SIZE = 64;

	final DashboardActivity activity;
	private final Context context;

	CoverFlowAdapter(DashboardActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return PointCache.getSuperCategories().size() + 1;
	}

	/**
	 * The super-category of the cover, or null for the "all" cover.
	 */
	@Override
	public Object getItem(int position) {
		return position < PointCache.getSuperCategories().size()
				? PointCache.getSuperCategories().get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cover = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		int size = (int) (COVER_SIZE * activity.mDensity + 0.5f);
		cover.setLayoutParams(new Gallery.LayoutParams(size, size));
		cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
		MarkerGroup group = (MarkerGroup) getItem(position);
		if (group != null) {
			cover.setImageDrawable(group.getPicture());
			cover.setContentDescription(group.getName());
		} else {
			cover.setImageResource(R.drawable.all);
			cover.setContentDescription(context.getString(R.string.super_all));
		}
		return cover;
	}
}
