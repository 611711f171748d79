/*
 * Moves the near-places map to the place picked from the list and then selects it as though its
 * marker had been tapped.
 */
package com.belvinia.geomatic.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.place.Place;
import org.osmdroid.util.GeoPoint;

final class NearMixedListItemClickListener implements OnItemClickListener {
	
	final NearMixedActivity activity;
	
	NearMixedListItemClickListener(final NearMixedActivity activity) {
		this.activity = activity;
	}

	/**
	 * The list position is used as an index into activity.points and is then passed to
	 * onSingleTap, so the list order must match that list.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "NearMixedActivity - List - Item Selected");

		Place p = activity.points.get(i);

		// A fixed zoom level of 17 is applied after centering on the place.
		activity.map.getController().setCenter(new GeoPoint(p.getLocation().getLatitude(),
				p.getLocation().getLongitude()));
		activity.map.getController().setZoom(17);

		activity.onSingleTap(i);
	}
}
