/*
 * Passes a marker tap on the near-places map to the activity's onSingleTap with the marker's
 * index, and ignores long presses.
 */
package com.belvinia.geomatic.activities;

import org.b.f.a.u;
import org.osmdroid.views.overlay.ItemizedIconOverlay;

final class NearMixedTapListener implements ItemizedIconOverlay.OnItemGestureListener<u> {
	
	final NearMixedActivity activity;
	
	NearMixedTapListener(final NearMixedActivity activity) {
		this.activity = activity;
	}


	@Override
	public boolean onItemSingleTapUp(int index, u item) {
		activity.onSingleTap(index);
		
		// true consumes the tap so no other overlay reacts to it.
		return true;
	}

	@Override
	public boolean onItemLongPress(int index, u item) {
		return false;
	}

}
