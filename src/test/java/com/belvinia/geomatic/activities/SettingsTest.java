/*
 * Drives the preferences screen opened from the Dashboard's menu: list and checkbox settings
 * written to the default shared preferences, push registration and unregistration through
 * C2DMReceiver and the server's registration list, the prompt shown when push has no usable
 * account, clearing the tile cache, and the map language choosing the tile source. Each test
 * reaches the screen through openSettings. In the push checks, the checkbox only starts a service
 * intent, which the test then runs by hand with Robolectric's intent-service controller before
 * reading the stored flag and the server's list. Toast checks first idle the main looper so that
 * work posted there has run.
 */
package com.belvinia.geomatic.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.Formatter;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.belvinia.geomatic.Host;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cd2m.C2DMReceiver;
import com.belvinia.geomatic.preferences.AppPreferencesActivity;
import com.belvinia.geomatic.preferences.OptionDialogPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.constants.OpenStreetMapTileProviderConstants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Account name that both the offered account list and the server's registration list are
	 * checked against.
	 */
	private static final String ACCOUNT = "traveller@gmail.com";

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The default preferences are the store that the preference screen writes to.
	 */
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/** The settings screen as the Dashboard's menu opens it. */
	private static ActivityController<AppPreferencesActivity> openSettings() {
		// Builds the Dashboard, inflates its menu into an action-bar menu builder and selects the
		// settings item. The preferences activity is then built from the intent the Dashboard
		// started, as a real tap would open it.
		DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		MenuBuilder menu = new MenuBuilder(dashboard);
		dashboard.onCreateOptionsMenu(menu);
		dashboard.onOptionsItemSelected(menu.findItem(R.id.settings));
		return Robolectric.buildActivity(AppPreferencesActivity.class,
				shadowOf(dashboard).getNextStartedActivity()).setup();
	}

	/**
	 * Sets each list to its last entry and each checkbox on, then turns push on and off and
	 * follows each change to the server.
	 */
	@Test
	public void settingsStoreTheirValuesAndPushOnRegistersWithTheServer() throws Exception {
		// Three accounts: a Google account on gmail, a Google account on another mail domain, and
		// one of a different type. Only the first should be offered.
		shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
		shadowOf(AccountManager.get(app)).addAccount(new Account("traveller@mail.example", "com.google"));
		shadowOf(AccountManager.get(app)).addAccount(new Account("other@gmail.com", "com.example"));
		AppPreferencesActivity settings = openSettings().get();

		for (String key : new String[] { "notifications_type", "map_localisation", "track_interval_time",
				"track_interval_dist" }) {
			ListPreference list = (ListPreference) settings.findPreference(key);
			// The last entry is chosen so the check doesn't depend on each list's default, and the
			// summary must show that entry's label.
			int last = list.getEntryValues().length - 1;
			list.setValue(list.getEntryValues()[last].toString());
			assertEquals(list.getEntryValues()[last], prefs.getString(key, null));
			assertEquals(list.getEntries()[last], list.getSummary());
		}
		for (String key : new String[] { "pushVibrate", "pushSound", "warningsEnabled" }) {
			((CheckBoxPreference) settings.findPreference(key)).setChecked(true);
			assertTrue(prefs.getBoolean(key, false));
		}

		// only the Google accounts on the mail domains are offered, then "Add account"
		ListPreference account = (ListPreference) settings.findPreference("notifications_account");
		assertArrayEquals(new CharSequence[] { ACCOUNT, "Add account" }, account.getEntries());
		account.setValue(ACCOUNT);
		CheckBoxPreference push = (CheckBoxPreference) settings.findPreference("pushEnabled");
		// Turning push on only starts the registration intent, and the test runs C2DMReceiver on
		// it, after which pushRegistered must be true.
		push.setChecked(true);
		Intent registration = shadowOf(app).getNextStartedService();
		Robolectric.buildIntentService(C2DMReceiver.class, registration).create().handleIntent();
		assertTrue(prefs.getBoolean("pushRegistered", false));
		// The server's listing must pair the account with the registration id carried in the
		// intent's extras.
		try (InputStream in = new URL("http://www.server.example/geomaps2/webservices/c2dm.php?list").openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8)
					.contains(ACCOUNT + " " + registration.getStringExtra("registration_id")));
		}
		// Idling the main looper lets the pending toast appear before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(settings.getString(R.string.prefC2DMRegistered), ShadowToast.getTextOfLatestToast());

		// push off: Google's push service answers the UNREGISTER, and the server drops the registration
		push.setChecked(false);
		// The first started service is the UNREGISTER request, which Host.startService performs.
		// Its answer arrives as another service intent, which C2DMReceiver must handle before the
		// flag turns false.
		Host.startService(shadowOf(app).getNextStartedService());
		Robolectric.buildIntentService(C2DMReceiver.class, shadowOf(app).getNextStartedService()).create()
				.handleIntent();
		// Reading with a default of true means a missing key would also fail, so the flag must be
		// stored as false.
		assertFalse(prefs.getBoolean("pushRegistered", true));
		try (InputStream in = new URL("http://www.server.example/geomaps2/webservices/c2dm.php?list").openStream()) {
			assertFalse(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(ACCOUNT));
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(settings.getString(R.string.prefC2DMUnRegistered), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * With no account stored, unchecking push starts no service, and checking it opens a dialog
	 * that leads to the system's add-account screen. Once an account exists, push on starts a
	 * registration.
	 */
	@Test
	public void pushWithoutAnAccountAsksToAddOne() {
		// Storing pushRegistered before the screen opens is what makes the checkbox start checked.
		prefs.edit().putBoolean("pushRegistered", true).commit();
		ActivityController<AppPreferencesActivity> screen = openSettings();
		AppPreferencesActivity settings = screen.get();
		CheckBoxPreference push = (CheckBoxPreference) settings.findPreference("pushEnabled");
		assertTrue(push.isChecked());
		// no account is stored: nothing to unregister
		push.setChecked(false);
		assertNull(shadowOf(app).getNextStartedService());

		// The flag is cleared by hand, since no unregistration ran.
		prefs.edit().putBoolean("pushRegistered", false).commit();
		push.setChecked(true);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's action takes effect only after the main looper idles, and it must
		// start the add-account settings with request code 1.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult add = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_ADD_ACCOUNT, add.intent.getAction());
		assertEquals(1, add.requestCode);

		// back from the add-account screen, push on registers with the new account
		shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
		// Pausing before the result is delivered and resuming after it mirrors the lifecycle of
		// coming back from another screen.
		screen.pause();
		shadowOf(settings).receiveResult(add.intent, Activity.RESULT_OK, null);
		screen.resume();
		push.setChecked(true);
		assertEquals("com.google.android.c2dm.intent.REGISTRATION", shadowOf(app).getNextStartedService().getAction());
	}

	/**
	 * An account name that is stored in preferences but absent from the device still lets push off
	 * send an UNREGISTER, while push on then asks for an account to be added.
	 */
	@Test
	public void pushWithAnAccountGoneFromTheDeviceUnregistersAndAsksForAnother() {
		// No matching account is added to the AccountManager, so the stored name refers to no
		// account on the device.
		prefs.edit().putString("notifications_account", "gone@gmail.com").putBoolean("pushRegistered", true).commit();
		AppPreferencesActivity settings = openSettings().get();
		CheckBoxPreference push = (CheckBoxPreference) settings.findPreference("pushEnabled");
		push.setChecked(false);
		assertEquals("com.google.android.c2dm.intent.UNREGISTER", shadowOf(app).getNextStartedService().getAction());

		prefs.edit().putBoolean("pushRegistered", false).commit();
		push.setChecked(true);
		// The dialog's message is what identifies the add-account prompt.
		assertEquals(settings.getString(R.string.prefAddAccount),
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	/**
	 * Writes one 2048-byte tile, checks that the clean-cache summary shows that size, then
	 * confirms its dialog empties the tile folder and the summary falls to zero.
	 */
	@Test
	public void clearCacheEmptiesTheTileFolderAndShowsItsSize() throws Exception {
		// Running AsyncTasks inline makes the size count and the deletion finish within the looper
		// idles that follow.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		File tile = new File(OpenStreetMapTileProviderConstants.TILE_PATH_BASE, "Mapnik/8/1/1.png.tile");
		tile.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(tile)) {
			out.write(new byte[2048]);
		}
		AppPreferencesActivity settings = openSettings().get();
		OptionDialogPreference clean = (OptionDialogPreference) settings.findPreference("clean_cache");
		// Idles so the size computed in the background reaches the summary.
		shadowOf(Looper.getMainLooper()).idle();
		// Formatter.formatFileSize builds the expected text in the app's locale, so the comparison
		// doesn't hardcode units.
		assertEquals(Formatter.formatFileSize(app, 2048), clean.getSummary().toString());

		clean.performClick(settings.getPreferenceScreen());
		clean.getDialog().findViewById(R.id.pinok_but).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// An empty base folder means the nested source folder was removed too, not only the tile
		// file.
		assertEquals(0, OpenStreetMapTileProviderConstants.TILE_PATH_BASE.list().length);
		assertEquals(Formatter.formatFileSize(app, 0), clean.getSummary().toString());
	}

	/**
	 * Choosing Greek on the settings screen must make a newly built map use the tile source that
	 * the test names.
	 */
	@Test
	public void greekMapLanguageGivesTheGreekTiles() {
		((ListPreference) openSettings().get().findPreference("map_localisation")).setValue("Greek");
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		assertEquals(org.b.d.c.h_2.c.name(), map.mOsmv.getTileProvider().getTileSource().name());
	}
}
