/*
 * Shows the size of the external cache as the summary of the preferences activity's checkCacheSize
 * entry. The summary reads "calculating..." until the size has been measured off the UI thread,
 * and then it is replaced with the size string.
 */
package com.belvinia.geomatic.preferences;

import android.os.AsyncTask;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.DeviceUtils;

final class CacheSizeTask extends AsyncTask<String, Void, String> {

	final AppPreferencesActivity activity;
	private String cacheSize;

	CacheSizeTask(AppPreferencesActivity activity) {
		this.activity = activity;
		cacheSize = activity.getString(R.string.prefCacheCalculating) + "...";
	}

	@Override
	protected final void onProgressUpdate(Void... values) {
	}

	@Override
	protected final void onPreExecute() {
		activity.checkCacheSize.setSummary(activity
				.getString(R.string.prefCacheCalculating) + "...");
	}

	@Override
	protected final String doInBackground(String... args) {
		AppSingleton.getAnalyticsTracker().dispatch();
		// The size is kept in a field instead of being returned, because doInBackground returns
		// null and onPostExecute ignores its argument and reads this field.
		cacheSize = DeviceUtils.getGeomaticExternalMemorySize();
		return null;
	}

	@Override
	protected final void onPostExecute(String result) {
		activity.checkCacheSize.setSummary(cacheSize);
	}
}
