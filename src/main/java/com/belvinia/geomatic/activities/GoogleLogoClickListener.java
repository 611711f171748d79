package com.belvinia.geomatic.activities;

import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

/**
 * The logo of the satellite view is only the imagery's credit: a click on it is logged and opens
 * nothing, since the app holds no address for it.
 */
final class GoogleLogoClickListener implements View.OnClickListener {

	final MapTypeSelectListener listener;

	GoogleLogoClickListener(final MapTypeSelectListener listener) {
		this.listener = listener;
	}

	public void onClick(View v) {
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Google Logo");
	}

}
