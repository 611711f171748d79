package com.belvinia.geomatic.activities;

import android.view.View;

/**
 * A group button brings its cover to the centre.
 */
final class SubCategoryClickListener implements View.OnClickListener {

	final DashboardActivity activity;
	private final int index;

	SubCategoryClickListener(DashboardActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// scroll() taps a cover that is laid out; one off screen is selected directly.
		if (index < activity.coverFlow.getFirstVisiblePosition()
				|| index > activity.coverFlow.getLastVisiblePosition()) {
			activity.coverFlow.setSelection(index, true);
		} else {
			activity.scroll(index);
		}
	}
}
