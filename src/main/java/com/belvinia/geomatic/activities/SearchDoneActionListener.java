package com.belvinia.geomatic.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

/**
 * Hides the soft keyboard when the search field's Done key is pressed; it does not start a search.
 */
final class SearchDoneActionListener implements OnEditorActionListener {
	
	final MapActivity mapActivity;
	
	SearchDoneActionListener(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only IME_ACTION_DONE is handled; other actions return false so the editor applies its
		// own default behaviour.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Search - Done Button");

			// Hide keyboard
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			// Returning true tells the editor the action was consumed.
			handled = true;

		}
		return handled;
	}
	
}
