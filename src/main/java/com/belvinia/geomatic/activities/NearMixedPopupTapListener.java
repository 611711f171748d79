/*
 * Handles a tap on the selected-place popup of the near-places map. It passes the selected place
 * to NearMixPointInfoActivity as a parcelable extra and then takes the popup overlay off the map.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.place.Place;
import org.b.f.a.u;
import org.osmdroid.views.overlay.ItemizedIconOverlay;

final class NearMixedPopupTapListener implements ItemizedIconOverlay.OnItemGestureListener<u> {
	
	final NearMixedActivity activity;
	
	NearMixedPopupTapListener(final NearMixedActivity activity) {
		this.activity = activity;
	}

	/**
	 * The index argument is ignored; the place comes from activity.selectedItemID, which the popup
	 * belongs to.
	 */
	public boolean onItemSingleTapUp(int index, u e) {
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "NearMixedActivity - Popup Clicked");

		Logger.Debug("popup clicked");

		Place p = activity.points.get(activity.selectedItemID);
		if (p != null) {

			Bundle pointData = new Bundle();
			// NearMixPointInfoActivity expects the place under this extra key.
			pointData.putParcelable("GeomaticPointParceable", p);

			Intent i = new Intent(activity, NearMixPointInfoActivity.class);
			i.putExtras(pointData);
			activity.startActivity(i);

		}

		// Remove overlay
		activity.map.getOverlays().remove(activity.selectedItemOverlay);
		activity.selectedItemOverlay.hide();
		// Setting the selection back to -1 marks that nothing is selected, which the touch overlay
		// checks.
		activity.selectedItemID = -1;
		// Returning true consumes the tap; long presses return false and are passed on.
		return true;
	}

	public boolean onItemLongPress(int index, u item) {
		return false;
	}

}
