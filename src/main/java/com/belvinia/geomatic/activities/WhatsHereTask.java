package com.belvinia.geomatic.activities;

import android.os.AsyncTask;
import android.widget.Toast;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.webservice.GeomaticWebService;
import com.belvinia.geomatic.parser.WhatsHereParser;
import com.belvinia.geomatic.place.Place;
import org.osmdroid.api.IGeoPoint;

/**
 * Fetches the place at a tapped map point in the background and shows it on the map.
 */
final class WhatsHereTask extends AsyncTask<IGeoPoint, Void, Void> {
	
	final MapActivity mapActivity;
	
	WhatsHereTask(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	/**
	 * Place of what's here.
	 */
	Place point;

	@Override
	protected Void doInBackground(IGeoPoint... params) {

		try {
			AppSingleton.getAnalyticsTracker().dispatch();

			// Both int values are divided by 1E6 to give degrees. For example, 33500000 becomes
			// 33.5.
			String data = GeomaticWebService.WhatsHere((double) params[0].getLatitudeE6() / 1E6,
					(double) params[0].getLongitudeE6() / 1E6, AppSingleton.locale);
			WhatsHereParser p2 = new WhatsHereParser(mapActivity, data, "WHATSHERE");
			this.point = p2.parse();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void dummy) {
		// The new overlay is added before existing balloons are removed, and then the tap handler
		// opens the place's popup. A failed request shows the no-internet toast.
		if (this.point != null) {
			mapActivity.addWhatsHereOverlay(this.point);
			mapActivity.removeBaloons();
			mapActivity.OnSingleTap(this.point);
		} else {
			Toast.makeText(mapActivity, mapActivity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(dummy);
	}

}
