/*
 * Switches on the user's location on the map, and first warns with a long toast when the location
 * overlay reports that the position is outside Cyprus.
 */
package com.belvinia.geomatic.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;

final class EnableMyLocationListener implements OnClickListener{
	
	final MapActivity mapActivity;
	
	EnableMyLocationListener(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	public void onClick(View v) {
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Enable My Location");

		// The warning does not block anything: location is enabled in both cases.
		if (!mapActivity.mLocationOverlay.isInCyprus())
			Toast.makeText(mapActivity, mapActivity.getString(R.string.out_cyprus), Toast.LENGTH_LONG).show();
		mapActivity.mLocationOverlay.enableMyLocation();
	}
	
}
