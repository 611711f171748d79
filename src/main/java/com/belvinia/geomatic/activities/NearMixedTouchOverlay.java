/*
 * Sits over the near-places map and clears the current selection when a tap lands in place on a
 * selected item or while a popup is showing. The press position is stored on ACTION_DOWN and
 * compared on ACTION_UP; the superclass gets every event.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.view.MotionEvent;

import org.b.f.j_2;
import org.osmdroid.ResourceProxy;

public final class NearMixedTouchOverlay extends j_2 {

	final NearMixedActivity activity;
	
	public NearMixedTouchOverlay(final NearMixedActivity activity, Context context, int tileSizePixels, ResourceProxy resourceProxy) {
		super(context, tileSizePixels, resourceProxy);
		
		this.activity = activity;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			x = ev.getX();
			y = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {

			// Check whether tap occurred on same position
			if ((activity.selectedItemID == -1 || x != ev.getX() || y != ev.getY()) && !activity.showPopup) {
				boolean b = super.dispatchTouchEvent(ev);
				return b;
			} else {
				boolean b = super.dispatchTouchEvent(ev);
				// Need to remove last selected overlay
				activity.map.getOverlays().remove(activity.selectedItemOverlay);
				if (activity.selectedItemOverlay != null)
					activity.selectedItemOverlay.hide();

				// Reset both the selection index and the popup flag so the next release takes the
				// first branch, then redraw so the popup disappears.
				activity.selectedItemID = -1;
				activity.showPopup = false;
				activity.map.invalidate();
				return b;
			}
		}
		boolean b = super.dispatchTouchEvent(ev);

		return b;
	}

	/**
	 * Position of the last ACTION_DOWN, compared with the release position.
	 */
	private float x = 0;
	private float y = 0;
}
