/*
 * Looks up a typed address in the background and shows the outcome on the map activity.
 * doInBackground calls the web service, parses the reply into places and sorts them by name.
 * onPostExecute then runs on the UI thread and picks one of four outcomes: a no-internet toast, a
 * choice dialog, a direct overlay, or a no-results toast. The dialog's click listener reads points
 * back from this task.
 */
package com.belvinia.geomatic.activities;

import android.os.AsyncTask;
import android.widget.Toast;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.comparators.NameComparator;
import com.belvinia.geomatic.parser.DataListParser;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.views.AddressListDialog;
import com.belvinia.geomatic.webservice.GeomaticWebService;

import java.util.ArrayList;
import java.util.Collections;

final class AddressSearchTask extends AsyncTask<String, Void, Void> {
	
	final MapActivity mapActivity;
	
	AddressSearchTask(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	/**
	 * The search text, taken from the first execute argument.
	 */
	String address;

	/**
	 * Parsed results, sorted by name; also read by AddressItemClickListener through the dialog.
	 */
	ArrayList<Place> points;

	/**
	 * Set when anything inside the background try block throws, including the analytics dispatch,
	 * so any such failure is reported as no internet.
	 */
	boolean no_internet = false;

	@Override
	protected Void doInBackground(String... params) {
		address = params[0];
		try {
			AppSingleton.getAnalyticsTracker().dispatch();

			// Get data from web service.
			String data;
			data = GeomaticWebService.SearchAddress(address, AppSingleton.locale);
			DataListParser parser = new DataListParser(mapActivity, data);
			// Parse data.
			points = parser.parse();
			if (points != null && points.size() > 0)
				// Sort by name.
				Collections.sort(points, new NameComparator());
			Logger.Debug("addresses downloaded");
			

		} catch (Exception e) {
			// An empty list is put in place so later reads of points see no results.
			points = new ArrayList<Place>();
			no_internet = true;
			Logger.Error("addresses not found");
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void dummy) {
		if (no_internet)
			Toast.makeText(mapActivity, mapActivity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
		else {

			// With more than one match the user must choose, so a dialog lists them. For example,
			// three matches give a dialog of three rows, and exactly one match is added directly.
			if (points.size() > 1) {
				mapActivity.mAddressListDialog = new AddressListDialog(mapActivity);
				mapActivity.mAddressListDialog.setTitle(mapActivity.getString(R.string.do_you_mean));
				mapActivity.mAddressListDialog.setAddresses(points);
				mapActivity.mAddressListDialog.setOnItemClickListener(new AddressItemClickListener(this));
				mapActivity.mAddressListDialog.show();
			} else if (points.size() == 1) {
				mapActivity.addSearchOverlay(points, true);

			} else {
				// Reached when the search succeeded but returned no places.
				Toast.makeText(mapActivity, mapActivity.getString(R.string.no_addresses), Toast.LENGTH_SHORT).show();
			}

			super.onPostExecute(dummy);
		}
	}
}
