/*
 * Describes one warning by an integer id: a title and text looked up from string resources, a
 * notify flag kept per id in the private "warning_notify" preferences, and an Intent that acts on
 * the warning. Title and text are computed once in the constructor, while the notify flag is read
 * from or written to preferences on each call. Any negative id counts as invalid.
 */
package com.belvinia.geomatic.views.warnings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.config.AppConstants;

public final class Warning {

	int id;
	String title;
	String text;

	final WarningManager warningManager;

	public Warning(WarningManager warningManager, int id) {
		// initialise warning parameters
		this.warningManager = warningManager;
		this.id = id;

		// The fields keep the values resolved here; calling the getters later resolves the
		// resources again.
		title = getWarningTitle();
		text = getWarningText();
	}

	public final int getID() {
		// get id
		return id;
	}

	public final boolean getNotifiable() {
		// get notifiable status
		if (id < 0) {
			Logger.Debug("Warning - getNotifiable, invalid");
			return false;
		} else {
			// The key is the id as a string (id 2 gives key "2"); an id never stored defaults to
			// true, so a new warning is notifiable.
			return AppSingleton
					.getAppContext()
					.getSharedPreferences("warning_notify",
							Context.MODE_PRIVATE)
					.getBoolean(String.valueOf(id), true);
		}
	}

	public final String getWarningText() {
		// handle warning text
		if (id < 0) {
			Logger.Debug("Warning - getWarningText, invalid");
			return "N/A";
		} else {
			// An id that matches none of the three cases gets an empty string, not "N/A".
			String toReturn = "";
			switch (id) {
			case AppConstants.WARNING_OUTDATED:
				toReturn = DeviceUtils
						.GetString(R.string.warning_text_outdated);
				break;
			case AppConstants.WARNING_GPS_DISABLED:
				toReturn = DeviceUtils
						.GetString(R.string.warning_text_enable_gps);
				break;
			case AppConstants.WARNING_NETWORK_LOCATION_DISABLED:
				toReturn = DeviceUtils
						.GetString(R.string.warning_text_enable_loc);
				break;
			}
			return toReturn;
		}
	}

	public final String getWarningTitle() {
		// handle warning title
		if (id < 0) {
			return "N/A";
		} else {
			String toReturn = "";
			switch (id) {
			case AppConstants.WARNING_OUTDATED:
				toReturn = DeviceUtils
						.GetString(R.string.warning_title_outdated);
				break;
			case AppConstants.WARNING_GPS_DISABLED:
				toReturn = DeviceUtils
						.GetString(R.string.warning_title_enable_gps);
				break;
			case AppConstants.WARNING_NETWORK_LOCATION_DISABLED:
				toReturn = DeviceUtils
						.GetString(R.string.warning_title_enable_loc);
				break;
			}
			return toReturn;
		}
	}

	public final void setNotifiable(boolean notifiable) {
		// set notifiable status
		if (id < 0) {
			Logger.Debug("Warning - setNotifiable, invalid");
		} else {
			SharedPreferences prefs = AppSingleton.getAppContext()
					.getSharedPreferences("warning_notify",
							Context.MODE_PRIVATE);
			SharedPreferences.Editor ed = prefs.edit();
			ed.putBoolean(String.valueOf(id), notifiable);
			// commit() writes the change before returning, so a later getNotifiable sees the new
			// value.
			ed.commit();
		}
	}

	/**
	 * Returns null for any id outside the three cases, negative ids included; both location
	 * warnings open the same system location settings screen.
	 */
	public final Intent getActionIntent() {
		Intent action = null;

		switch (this.id) {
		case AppConstants.WARNING_OUTDATED:
			// handle outdated
			action = new Intent(Intent.ACTION_VIEW);
			action.setData(Uri.parse(AppConstants.MARKET_URL));
			break;

		case AppConstants.WARNING_GPS_DISABLED:
			// gps settings
			action = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			break;

		case AppConstants.WARNING_NETWORK_LOCATION_DISABLED:
			// location settings
			action = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			break;
		}

		return action;
	}
}
