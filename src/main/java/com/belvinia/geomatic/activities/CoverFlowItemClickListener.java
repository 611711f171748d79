package com.belvinia.geomatic.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a cover, or scroll()'s fake tap, selects that cover's group; the Gallery itself brings
 * the cover to the centre.
 */
final class CoverFlowItemClickListener implements AdapterView.OnItemClickListener {

	final DashboardActivity activity;

	CoverFlowItemClickListener(DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		new CoverFlowSelectListener(activity).onItemSelected(parent, view, position, id);
	}
}
