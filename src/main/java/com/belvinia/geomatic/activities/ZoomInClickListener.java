package com.belvinia.geomatic.activities;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards the click to the controller of the map view, which zooms out.
 */
final class ZoomInClickListener implements OnClickListener{
	
	final MapActivity mapActivity;
	
	ZoomInClickListener(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}


	public void onClick(View v) {
		mapActivity.mOsmv.getController().zoomOut();
	}
	
}
