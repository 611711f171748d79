/*
 * Wraps the map's touch handling so that it also drives the map activity's popups, zoom controls
 * and a long-press lookup. A press hides the zoom controls and records where it started. A release
 * shows them again and closes open balloons when a selected item was tapped in place or a popup is
 * showing. A long press saves the touched coordinates and starts a WhatsHereTask for that spot.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.Toast;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.Logger;
import org.b.f.j_2;
import org.osmdroid.ResourceProxy;
import org.osmdroid.api.IGeoPoint;

public final class MapGestureOverlay extends j_2{
	
	final MapActivity mapActivity;
	
	public MapGestureOverlay(final MapActivity mapActivity, final MapActivity context, int tileSizePixels, ResourceProxy resourceProxy) {
		super(context, tileSizePixels, resourceProxy);
		
		this.mapActivity = mapActivity;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {


		// Every event still reaches the superclass; these branches only add side effects before
		// returning its result.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mapActivity.zoomControls.hide();
			x = ev.getX();
			y = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			mapActivity.zoomControls.show();
			// Check whether tap occurred on same position
			if ((mapActivity.selectedItemID == -1 || x != ev.getX() || y != ev.getY()) && !mapActivity.showPopup) {
				boolean b = super.dispatchTouchEvent(ev);
				return b;
			} else {
				boolean b = super.dispatchTouchEvent(ev);
				// Balloons are removed after the superclass has handled the release.
				mapActivity.removeBaloons();
				return b;
			}
		}
		boolean b = super.dispatchTouchEvent(ev);

		return b;
	}

	/**
	 * Position of the last ACTION_DOWN, compared against the release position.
	 */
	private float x = 0;
	private float y = 0;


	// -----------------------------------------------------------------------------
	// Long Press Listener
	// -----------------------------------------------------------------------------

	@Override
	public void onLongPress(MotionEvent e) {

		Logger.Debug("test long click on map");

		// Converts screen pixels to a map point, whose coordinates are read as integer degrees
		// times one million.
		IGeoPoint click = getProjection().fromPixels(e.getX(), e.getY());

		SharedPreferences preferences = this.mapActivity.mContext.getSharedPreferences("CyprusHelp",
				Context.MODE_PRIVATE);
		// Each coordinate is written and committed through its own editor into the CyprusHelp
		// preferences.
		preferences.edit().putInt("whatsherelat", click.getLatitudeE6()).commit();
		preferences.edit().putInt("whatsherelon", click.getLongitudeE6()).commit();

		// Fetch data from remote database.
		new WhatsHereTask(mapActivity).execute(click);

		Vibrator vibrator = (Vibrator) mapActivity.getSystemService(Context.VIBRATOR_SERVICE);
		// A 100 ms vibration confirms the long press.
		vibrator.vibrate(100);

		Toast.makeText(mapActivity.getApplicationContext(), mapActivity.getString(R.string.searching),
				Toast.LENGTH_SHORT).show();

	}


}
