/*
 * Starts an address search from the map's search field when it holds text, then closes the search
 * header, hides the keyboard and shows a searching toast.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;

final class SearchClickListener implements OnClickListener {
	
	final MapActivity mapActivity;
	
	SearchClickListener(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	@Override
	public void onClick(View v) {
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Search");

		// With empty text nothing happens at all, and the keyboard stays open.
		if (mapActivity.search_text.getText().length() != 0) {

			if (mapActivity.search_text != null)
				new AddressSearchTask(mapActivity).execute(mapActivity.search_text.getText().toString());

			// The header is only closed when it is visible, and clearing the text there leaves the
			// field empty for the next search.
			if (mapActivity.header.getVisibility() == View.VISIBLE) {
				mapActivity.header.setVisibility(View.INVISIBLE);
				mapActivity.header.setVisibility(View.GONE);
				mapActivity.search_text.setText("");
			}

			// Hide keyboard
			if (mapActivity.search_text != null) {

				InputMethodManager imm = (InputMethodManager) mapActivity.search_text.getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mapActivity.search_text.getWindowToken(), 0);
			}

			Toast.makeText(mapActivity.getApplicationContext(), mapActivity.getString(R.string.searching),
					Toast.LENGTH_SHORT).show();
		}

	}

}
