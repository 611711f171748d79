/*
 * Hides the address choice dialog once the user picks one of several geocoded addresses, and puts
 * that address on the map.
 */
package com.belvinia.geomatic.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

final class AddressItemClickListener implements OnItemClickListener {
	
	final AddressSearchTask addressSearchTask;
	
	AddressItemClickListener(final AddressSearchTask addressSearchTask) {
		this.addressSearchTask = addressSearchTask;
	}


	/**
	 * Called when a row of the address dialog is tapped; position indexes
	 * addressSearchTask.points, which is the same sorted list that was given to the dialog.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The place is wrapped in a one-element list because addSearchOverlay takes a list, the
		// same call the single-result path uses.
		ArrayList<Place> temp = new ArrayList<Place>();
		Place p = addressSearchTask.points.get(position);
		temp.add(p);
		addressSearchTask.mapActivity.addSearchOverlay(temp, true);

		// Closing the dialog after adding the overlay returns the user straight to the map.
		addressSearchTask.mapActivity.mAddressListDialog.cancel();

	}

}
