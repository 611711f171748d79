/*
 * Redraws the map view once a second for as long as the activity shows it.
 */
package com.belvinia.geomatic.activities;

import android.os.Handler;

final class MapRefreshRunnable implements Runnable {

	final MapActivity mapActivity;

	private final Handler handler;

	MapRefreshRunnable(final MapActivity mapActivity, final Handler handler) {
		this.mapActivity = mapActivity;
		this.handler = handler;
	}
	
	/**
	 * The runnable reposts itself on the handler after each run, so the loop only stops once it is
	 * removed from that handler.
	 */
	public void run() {

		// The map view may not exist yet, in which case only the next run is scheduled.
		if (mapActivity.mOsmv != null)
			mapActivity.mOsmv.invalidate();

		// Repeat it again
		this.handler.postDelayed(this, 1000);

	}

}
