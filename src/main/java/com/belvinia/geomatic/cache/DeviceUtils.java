/*
 * Gathers static helpers for location providers, connectivity, string lookup, a bare POST request,
 * default shared preferences and the map tile folder. The rate reminder pair works together:
 * needsRateReminder counts launches and stops once setRateNotAgainValue stores a non-zero value.
 * The push account and flag helpers write to the preferences they are given. The tile folder is
 * measured and emptied by walking it recursively.
 */
package com.belvinia.geomatic.cache;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.format.Formatter;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.config.AppConstants;
import com.belvinia.geomatic.webservice.WebService;

import org.osmdroid.tileprovider.constants.OpenStreetMapTileProviderConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Device state, stored settings and the map tile cache.
 */
public final class DeviceUtils {

	/** Launches between two rate reminders. */
	private static final int RATE_REMINDER_LAUNCHES = 5;
	/**
	 * Launch count kept between runs; it is only raised while no "not again" value is stored.
	 */
	private static final String PREF_RATE_LAUNCHES = "rateLaunches";
	/**
	 * Holds whatever int setRateNotAgainValue was given; any non-zero value ends the reminders.
	 */
	private static final String PREF_RATE_NOT_AGAIN = "rateNotAgain";

	private DeviceUtils() {
	}

	public static boolean GetGPSEnabled() {
		return isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public static boolean GetWifiLocationEnabled() {
		return isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Uses the application context rather than a caller's, so it works with no activity at hand.
	 */
	private static boolean isProviderEnabled(String provider) {
		LocationManager manager = (LocationManager) AppSingleton.getAppContext()
				.getSystemService(Context.LOCATION_SERVICE);
		return manager.isProviderEnabled(provider);
	}

	public static float GetScreenDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	public static String GetString(int resId) {
		return AppSingleton.getAppContext().getString(resId);
	}

	/**
	 * False when there is no active network, or when there is one that is not yet connected.
	 */
	public static boolean isOnline(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Posts an empty request and returns the reply's body, or "" when the request fails.
	 */
	public static String PostRequest(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			// Output must be enabled before getOutputStream; closing that stream at once sends an
			// empty body.
			connection.setDoOutput(true);
			connection.getOutputStream().close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			// Covers a bad URL, no connection and error statuses, since getInputStream throws for
			// those; the caller cannot tell this "" from an empty reply.
			Logger.Error("request failed: " + url);
			return "";
		}
	}

	/**
	 * Marks the duty list version that WebService.checkPharmaciesVersion last saw as installed.
	 */
	public static void updatePharmaciesVersion(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Copies the last seen version into the installed slot; 0 is stored when none was ever
		// seen.
		prefs.edit().putLong(WebService.PREF_PHARMACIES_VERSION,
				prefs.getLong(WebService.PREF_PHARMACIES_VERSION_SEEN, 0)).commit();
	}

	/**
	 * Counts this launch; true every RATE_REMINDER_LAUNCHES launches unless "not again" is stored.
	 */
	public static boolean needsRateReminder(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The check happens before counting, so after "not again" the counter is frozen.
		if (prefs.getInt(PREF_RATE_NOT_AGAIN, 0) != 0) {
			return false;
		}
		// Example: a stored 4 becomes 5, and 5 % 5 == 0 shows the reminder; 6 to 9 give false, and
		// 10 gives true again.
		int launches = prefs.getInt(PREF_RATE_LAUNCHES, 0) + 1;
		prefs.edit().putInt(PREF_RATE_LAUNCHES, launches).commit();
		return launches % RATE_REMINDER_LAUNCHES == 0;
	}

	public static void setRateNotAgainValue(Context context, int value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt(PREF_RATE_NOT_AGAIN, value).commit();
	}

	/**
	 * The stored push account, else the first Gmail account, which is then stored; null when the
	 * device has neither.
	 */
	public static Account getGoogleAccount(Context context, SharedPreferences prefs) {
		// Null when nothing is stored yet; equals(null) is then false for every account, so only
		// the Gmail fallback can match.
		String stored = prefs.getString(AppConstants.PUSH_ACCOUNT_PREF_KEY, null);
		Account first = null;
		for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
			// A stored name wins even when a Gmail account came earlier in the list, and it is
			// returned without rewriting the preference.
			if (account.name.equals(stored)) {
				return account;
			}
			// The check on first == null keeps only the earliest matching account.
			if (first == null && (account.name.contains("googlemail.com")
					|| account.name.contains("gmail.com"))) {
				first = account;
			}
		}
		if (first != null) {
			// Storing the choice makes later calls return the same account, even if the account
			// order changes.
			prefs.edit().putString(AppConstants.PUSH_ACCOUNT_PREF_KEY, first.name).commit();
		}
		return first;
	}

	public static void enableSound(SharedPreferences prefs) {
		prefs.edit().putBoolean(AppConstants.PUSH_SOUND_PREF_KEY, true).commit();
	}

	public static void enableVibrate(SharedPreferences prefs) {
		prefs.edit().putBoolean(AppConstants.PUSH_VIBRATE_PREF_KEY, true).commit();
	}

	/**
	 * Despite the name, it stores the given flag, so passing false clears the registration mark.
	 */
	public static void enableRegister(SharedPreferences prefs, boolean registered) {
		prefs.edit().putBoolean(AppConstants.PUSH_REGISTERED_PREF_KEY, registered).commit();
	}

	/**
	 * Size of the map tile cache, e.g. "1.2 MB".
	 */
	public static String getGeomaticExternalMemorySize() {
		return Formatter.formatFileSize(AppSingleton.getAppContext(),
				size(OpenStreetMapTileProviderConstants.TILE_PATH_BASE));
	}

	/**
	 * Only the contents are removed; TILE_PATH_BASE itself stays. listFiles is null when the path
	 * is missing or is not a directory.
	 */
	public static void deleteGeomaticCache() {
		File[] files = OpenStreetMapTileProviderConstants.TILE_PATH_BASE.listFiles();
		if (files != null) {
			for (File file : files) {
				delete(file);
			}
		}
	}

	/**
	 * A null listing means a plain file, or a path that does not exist, whose length() is 0. A
	 * directory's own length is not added, only its files' lengths.
	 */
	private static long size(File file) {
		File[] files = file.listFiles();
		if (files == null) {
			return file.length();
		}
		long size = 0;
		for (File child : files) {
			size += size(child);
		}
		return size;
	}

	/**
	 * Children go first because File.delete fails on a non-empty directory. Failures are ignored
	 * and leave the file in place.
	 */
	private static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				delete(child);
			}
		}
		file.delete();
	}
}
