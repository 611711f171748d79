/*
 * Reruns the point list filter on every change to the search text.
 */
package com.belvinia.geomatic.activities;

import android.text.Editable;
import android.text.TextWatcher;

final class PointListSearchWatcher implements TextWatcher {

	final PointListActivity activity;

	PointListSearchWatcher(PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A new FilterPointsTask is started for each change, so each keystroke starts its own
		// task.
		new FilterPointsTask(this.activity).execute();

	}

}
