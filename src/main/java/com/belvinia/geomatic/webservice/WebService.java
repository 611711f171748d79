package com.belvinia.geomatic.webservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belvinia.geomatic.config.AppConstants;

import java.io.IOException;

/**
 * The pharmacy duty list of the company's web services and its version.
 */
public final class WebService {

	/** Version of the duty list in the database. */
	public static final String PREF_PHARMACIES_VERSION = "pharmaciesVersion";
	/** Version the server last announced; DeviceUtils.updatePharmaciesVersion installs it. */
	public static final String PREF_PHARMACIES_VERSION_SEEN = "pharmaciesVersionSeen";

	private WebService() {
	}

	/** The duty list: pharmacies by geo_id with their duty dates, as JSON. */
	public static String DownloadPharmaciesData() throws IOException {
		return GeomaticWebService.get(AppConstants.GEOMATIC_URL_WEBSERVICES + "/pharmacies.php");
	}

	/**
	 * Whether the server's duty list is newer than the installed one; remembers the version seen.
	 */
	public static boolean checkPharmaciesVersion(Context context) throws IOException {
		long version = Long.parseLong(GeomaticWebService.get(AppConstants.GEOMATIC_PHARMACIES_VERSION).trim());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefs.edit().putLong(PREF_PHARMACIES_VERSION_SEEN, version).commit();
		return version > prefs.getLong(PREF_PHARMACIES_VERSION, 0);
	}
}
