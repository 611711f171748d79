/*
 * Launches the app through Host as a device would and follows the splash screen's start-up:
 * loading categories and points, first-launch setup and push registration, and answering the
 * update dialog before the Dashboard opens. get reads a URL's whole body as one string, for the
 * server's registration list and its pharmacy duty list. After a yes answer, today's duty entries
 * are looked up by id in the app's database and compared with the places the cache lists under "On
 * call today".
 */
package com.belvinia.geomatic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.Host;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.views.warnings.Warning;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

/** J1 Start and J12 Pharmacies on duty, from the manifest's launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * The \A delimiter matches only at the start of input, so next() returns the whole body. An
	 * empty body makes next() throw NoSuchElementException.
	 */
	static String get(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	/** Launches the app and answers the pharmacy dialog, which the server's newer list brings up. */
	private static SplashActivity launchAndAnswer(int button) throws Exception {
		// Waits up to 20 seconds for any dialog, checks its title, then clicks the given button id
		// on it.
		SplashActivity splash = (SplashActivity) Host.launch();
		assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null, 20000));
		assertEquals("Pharmacies Update Available", ((TextView) ShadowDialog.getLatestDialog()
				.findViewById(R.id.textView_Title)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		return splash;
	}

	/**
	 * With both location providers off and one Google account, a No answer must reach the
	 * Dashboard after at least three seconds, leaving 13 categories, four police stations,
	 * warnings 1 to 3 notifiable, first launch done and a registration on the server.
	 */
	@Test
	public void startLoadsCategoriesAndPointsThenOpensTheDashboard() throws Exception {
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.LOCATION_SERVICE);
		// Both providers are turned off, so this run covers start-up with no location provider.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
		shadowOf(accounts).addAccount(new Account("visitor@gmail.com", "com.google"));

		SplashActivity splash = launchAndAnswer(R.id.button_No);
		Intent next = Host.runUntilStarted(splash, 30000);
		assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
		// time_started is read from the splash itself, so the screen must have stayed up at least
		// 3000 ms before starting the Dashboard.
		assertTrue(System.currentTimeMillis() - splash.time_started >= 3000);

		assertEquals(13, PointCache.getPointCategories().size());
		String step = splash.loadingText.getText().toString();
		// The last progress text must start with the step label and contain " 13: ", matching the
		// 13 categories counted above.
		assertTrue(step, step.startsWith(splash.getString(R.string.step)) && step.contains(" 13: "));
		ArrayList<Place> police = PointCache.getPointsByCategory("Police Stations");
		assertEquals(4, police.size());
		// Index 0 is the first police station in the order the cache returns them.
		assertEquals("Old Town Police Station", police.get(0).getName_en());

		Set<Integer> warnings = new HashSet<Integer>();
		// Collecting the ids lets the failure message list them all if 1, 2 or 3 is missing.
		for (Object warning : AppSingleton.getWarningController().getNotifiableWarnings()) {
			warnings.add(((Warning) warning).getID());
		}
		assertTrue(warnings.toString(), warnings.contains(1) && warnings.contains(2) && warnings.contains(3));

		// first-launch setup: done once, and the push registration reaches the server
		assertFalse(PreferenceManager.getDefaultSharedPreferences(splash)
				.getBoolean("com.belvinia.geomatic.first_launch", true));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("pushSound", false));
		// First-launch setup must have started a registration intent. Host.startService performs
		// it, and the server list is then polled until the account and id appear.
		Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertNotNull(registration);
		Host.startService(registration);
		String id = registration.getStringExtra("registration_id");
		// Any fetch error counts as not yet, so polling continues until the 10-second limit.
		assertTrue(Host.runUntil(() -> {
			try {
				return get("http://www.server.example/geomaps2/webservices/c2dm.php?list")
						.contains("visitor@gmail.com " + id);
			} catch (Exception e) {
				return false;
			}
		}, 10000));
	}

	/**
	 * A yes answer downloads the newer duty list. Every place on duty today in the server's list,
	 * and only those, must appear under "On call today" with the pharmacy_today icon.
	 */
	@Test
	public void newerDutyListIsDownloadedAndListedOnCall() throws Exception {
		SplashActivity splash = launchAndAnswer(R.id.button_Yes);
		assertEquals(DashboardActivity.class.getName(),
				Host.runUntilStarted(splash, 30000).getComponent().getClassName());

		// today's pharmacies on duty, by the server's list
		String today = new SimpleDateFormat("d/MM/yyyy").format(new Date());
		JSONArray duties = new JSONObject(get("http://www.maps.example/geomaps3/webservices/pharmacies.php"))
				.getJSONArray("points");
		Set<String> expected = new HashSet<String>();
		for (int i = 0; i < duties.length(); i++) {
			if (duties.getJSONObject(i).getString("dutydate").equals(today)) {
				// Each duty entry's id is a geo_id in the point table, and that row's English name
				// is what the cache must list.
				AppSingleton.getDbHelper().openDataBase();
				Cursor row = AppSingleton.getDbHelper().getDatabase().rawQuery(
						"select name_en from point where geo_id = ?",
						new String[]{duties.getJSONObject(i).getString("id")});
				// moveToFirst returns false, failing the test, if the id has no row.
				assertTrue(row.moveToFirst());
				expected.add(row.getString(0));
				row.close();
			}
		}
		Set<String> onCall = new HashSet<String>();
		for (Place place : (ArrayList<Place>) PointCache.getPointsByCategory("On call today")) {
			onCall.add(place.getName_en());
			assertEquals("pharmacy_today", place.getDrawableID());
		}
		// A non-empty expectation stops the test from passing vacuously on a day with no pharmacy
		// on duty.
		assertFalse(expected.isEmpty());
		assertEquals(expected, onCall);
	}
}
