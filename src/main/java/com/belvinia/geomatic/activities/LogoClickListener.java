/*
 * Logs a click with the tracker, then starts a view intent for an address read from string
 * resources; GeomaticLogoClickListener inherits this behaviour unchanged.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;

/**
 * Click on the map's Geomatic logo: opens the company's website in a viewer app.
 */
class LogoClickListener implements View.OnClickListener {

	/**
	 * The activity is used both to read the address string and to start the viewer.
	 */
	final MapActivity mapActivity;

	LogoClickListener(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	public void onClick(View v) {
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Geomatic Logo");
		mapActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(mapActivity.getString(R.string.about_geomatic_url))));
	}

}
