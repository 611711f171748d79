/*
 * Hides the soft keyboard whenever an item in a list is tapped, using the map activity's search
 * field to find the window; the tapped position is ignored.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class HideKeyboardOnItemClickListener implements OnItemClickListener {
	
	final MapActivity mapActivity;
	
	HideKeyboardOnItemClickListener(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Hide keyboard
		if (mapActivity.search_text != null) {

			InputMethodManager imm = (InputMethodManager) mapActivity.search_text.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mapActivity.search_text.getWindowToken(), 0);
		}

	}

}
