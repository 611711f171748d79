/*
 * Deletes the cache in the background. The deletion is bracketed by two calls on the activity that
 * AppPreferencesActivity.getRef() returns: cleanCacheShow on the UI thread before the work starts,
 * and recalculateCacheShow after it ends.
 */
package com.belvinia.geomatic.preferences;

import android.os.AsyncTask;

import com.belvinia.geomatic.cache.DeviceUtils;

final class ClearCacheTask extends AsyncTask<Void, Void, String> {

	final OptionDialogPreference preference;

	ClearCacheTask(OptionDialogPreference preference) {
		this.preference = preference;
	}

	@Override
	protected final void onProgressUpdate(Void... values) {
	}

	@Override
	protected final void onPreExecute() {
		AppPreferencesActivity.getRef().cleanCacheShow();
	}

	@Override
	protected final String doInBackground(Void... args) {
		// This runs on a worker thread so the deletion does not block the UI, and it returns null
		// because onPostExecute does not use its result.
		DeviceUtils.deleteGeomaticCache();
		return null;
	}

	@Override
	protected final void onPostExecute(String result) {
		AppPreferencesActivity.getRef().recalculateCacheShow();
	}
}
