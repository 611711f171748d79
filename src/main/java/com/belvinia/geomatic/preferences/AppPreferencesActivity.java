package com.belvinia.geomatic.preferences;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.c2dm.C2DMessaging;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.tracking.UiEventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class AppPreferencesActivity.
 */
public class AppPreferencesActivity extends SherlockPreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	/*
	 *  Class members
	 */

	// Debugging
	/** The Constant TAG. */
	private static final String TAG = "AppPreferencesActivity";

	/** The Constant ACTIVITY_ACCOUNTS. */
	static final int ACTIVITY_ACCOUNTS = 1;

	// Shared preferences file
	/** The prefs. */
	private SharedPreferences prefs;

	// CheckbBoxes for push enabling, sound and vibrate
	/** The check push enabled. */
	CheckBoxPreference checkPushEnabled;
	
	/** The check vibrate enabled. */
	private CheckBoxPreference checkVibrateEnabled;
	
	/** The check sound enabled. */
	private CheckBoxPreference checkSoundEnabled;

	/** The check warnings gps enabled. */
	private CheckBoxPreference checkWarningsGPSEnabled;
	
	// List preferences for push options
	/** The list pref type. */
	private ListPreference listPrefType;
	
	/** The list pref map locale. */
	private ListPreference listPrefMapLocale;

	/** The list pref min dist. */
	private ListPreference listPrefMinDist;

	/** The list pref min time. */
	private ListPreference listPrefMinTime;

	/** The check cache size. */
	OptionDialogPreference checkCacheSize;
	
	// Account listing to choose from 
	/** The Google sel. */
	private Map<String, String> googleSel;

	/** The type sel. */
	private Map<String, String> typeSel;

	/** The map locale sel. */
	private Map<String, String> mapLocaleSel;

	/** The min dist sel. */
	private Map<String, String> minDistSel;

	/** The min time sel. */
	private Map<String, String> minTimeSel;

	// Currently selected account
	/** The get account. */
	private String accountName;
	
	/** The get type. */
	private String notificationsType;
	
	/** The get map locale. */
	private String mapLocale;

	/** The get min dist. */
	private String minDist;

	/** The get min time. */
	private String minTime;

	// PowerManager to keep the CPU in LOCK mode
	/** The wake lock. */
	private PowerManager.WakeLock wakeLock;

	// Handler for displaying messages
	/** The ui handler. */
	private Handler uiHandler;

	// Selected account
	/** The selected account. */
	private Account selectedAccount;

	// The preference screen
	/** The pref screen. */
	private static AppPreferencesActivity prefScreen;

	// Are we registered for C2DM?
	/** The registered. */
	private boolean registered;

	/**
	 * Gets the account from account name.
	 *
	 * @param accountName the account name
	 * @return the account from account name
	 */
	private Account getAccountFromAccountName(String accountName) {

		// All device accounts are searched, regardless of type. Names must match exactly, case
		// included, and the first match wins. The result is null when no account has the name, or
		// when accountName is null.
		AccountManager accountManager = AccountManager.get(this);

		final Account[] accounts = accountManager.getAccounts();

		for (int i = 0; i < accounts.length; i++) {
			if (accounts[i].name.equals(accountName)) {
				return accounts[i];
			}
		}

		return null;

	}

	/**
	 * Gets the ref.
	 *
	 * @return the ref
	 */
	public static AppPreferencesActivity getRef() {

		// The result is null until some instance has run prepare.
		Logger.Debug("---getAppPreferencesActivity() ---");

		return prefScreen;

	}

	/**
	 * Register.
	 */
	private void register() {

		// The cached flag is refreshed from the preference before the request. Only onRegistered
		// sets it to true.
		registered = isRegistered();

		Logger.Debug("register()");

		// Register for C2DM
		C2DMessaging.register(this, "push.sender@mail.example");

		Logger.Debug("register() called");

	}

	/**
	 * Unregister.
	 */
	private void unregister() {

		// The request completes later. registered and pushRegistered become false only in
		// onUnregistered.
		Logger.Debug("unregister()");

		// Send UNREGISTER intent
		Intent in = new Intent("com.google.android.c2dm.intent.UNREGISTER");

		// Add necessary package
		in.setPackage("com.google.android.gsf");

		// Request a pending intent to be sent to the application
		in.putExtra("app", PendingIntent.getBroadcast(this, 0, new Intent(), 0));

		// Start the UNREGISTER service
		startService(in);

		Logger.Debug("unregister() called!!");

	}

	/**
	 * Acquire wake lock.
	 *
	 * @return true, if successful
	 */
	public boolean acquireWakeLock() {

		// The lock is taken only when not already held, so repeated calls never stack and one
		// releaseWakeLock frees it. Returns true only when this call acquired it.
		boolean acquiredWakeLock = false;

		synchronized (wakeLock) {

			// Check if already acquired
			if (wakeLock.isHeld()) {

				Logger.Debug("Wake lock already in use. Nothing to acquire.");

			} else {

				Logger.Debug("Acquiring the wake lock");

				// Acquire the wake lock
				wakeLock.acquire();

				acquiredWakeLock = true;

			}

		}

		return acquiredWakeLock;

	}

	/**
	 * Clean cache show.
	 */
	public void cleanCacheShow() {

		// checkCacheSize is null when the layout has no "clean_cache" preference. Only the summary
		// text changes here.
		if (this.checkCacheSize != null) {
			this.checkCacheSize.setSummary(this
					.getString(R.string.prefCacheCelaning) + "..");
		}

	}

	/**
	 * Disable push.
	 */
	public void disablePush() {

		// While the activity is resumed, this write fires onSharedPreferenceChanged, which then
		// runs the unregister path. A failed commit is only logged.
		AppSingleton
				.getTracker()
				.trackUIEvent(UiEventType.CLICK,
						"App Preferences Activity - Push Disable");

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushEnabled", false);

		// Commit changes
		if (editor.commit()) {

			Logger.Debug("Disabled push");

		} else {

			Logger.Debug("Could not disable push");

		}

	}

	/**
	 * Disable register.
	 */
	public void disableRegister() {

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushRegistered", false);

		// Commit changes
		if (editor.commit()) {

			Logger.Debug("Disabled register");

		} else {

			Logger.Debug("Could not disable register");

		}

	}

	/**
	 * Disable sound.
	 */
	public void disableSound() {

		AppSingleton
				.getTracker()
				.trackUIEvent(UiEventType.CLICK,
						"App Preferences Activity - Sound Disable");

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushSound", false);

		// Commit changes
		editor.commit();

	}

	/**
	 * Disable vibrate.
	 */
	public void disableVibrate() {

		AppSingleton
				.getTracker()
				.trackUIEvent(UiEventType.CLICK,
						"App Preferences Activity - Vibrate Disable");

		Logger.Debug("------------disableVibrate----------");

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushVibrate", false);

		// Commit changes
		editor.commit();

	}

	/**
	 * Display message.
	 *
	 * @param message the message
	 */
	public void displayMessage(String message) {

		// Post the display runnable with the message
		uiHandler.post(new ToastRunnable(this, this, message));

	}

	/**
	 * Enable push.
	 */
	public void enablePush() {

		AppSingleton
				.getTracker()
				.trackUIEvent(UiEventType.CLICK,
						"App Preferences Activity - Push Enable");

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushEnabled", true);

		// Commit changes
		if (editor.commit()) {

			Logger.Debug("Enabled push");

		} else {

			Logger.Debug("Could not enable push");

		}

	}

	/**
	 * Enable register.
	 */
	public void enableRegister() {

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushRegistered", true);

		// Commit changes
		if (editor.commit()) {

			Logger.Debug("Enabled register");

		} else {

			Logger.Debug("Could not enaable register");

		}

	}

	/**
	 * Enable sound.
	 */
	public void enableSound() {

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushSound", true);

		// Commit changes
		if (editor.commit()) {

			Logger.Debug("Enabled Sound");

		} else {

			Logger.Debug("Could not Enable Sound");

		}

	}

	/**
	 * Enable vibrate.
	 */
	public void enableVibrate() {

		AppSingleton
				.getTracker()
				.trackUIEvent(UiEventType.CLICK,
						"App Preferences Activity - Vibrate Enable");

		Logger.Debug("------------enableVibrate----------");

		// Get shared preferences editor
		SharedPreferences.Editor editor = this.prefs.edit();

		// Put boolean
		editor.putBoolean("pushVibrate", true);

		// Commit changes
		if (editor.commit()) {

			Logger.Debug("Enabled Vibrate");

		} else {

			Logger.Debug("Could not Enable Vibrate");

		}

	}

	/**
	 * Gets the selected account.
	 *
	 * @return the selected account
	 */
	public Account getSelectedAccount() {

		Logger.Debug("---getSelectedAccount() ---");

		// The account is cached once found. A null result is looked up again on the next call.
		if (selectedAccount == null) {

			selectedAccount = this
					.getAccountFromAccountName(this.googleSel
							.get(this.accountName));

		}

		return selectedAccount;

	}

	/**
	 * Checks if is map locale english.
	 *
	 * @return true, if is map locale english
	 */
	public boolean isMapLocaleEnglish() {

		Logger.Debug("------------isMapLocaleEnglish----------");

		Logger.Debug("this.prefs.getString(map_localisation): "
				+ this.prefs.getString("map_localisation", "English"));

		// The comparison ignores case, and a missing key counts as English.
		return this.prefs.getString("map_localisation", "English")
				.equalsIgnoreCase("English");

	}

	/**
	 * Checks if is push enabled.
	 *
	 * @return true, if is push enabled
	 */
	public boolean isPushEnabled() {

		return this.prefs.getBoolean("pushEnabled", false);

	}

	/**
	 * Checks if is registered.
	 *
	 * @return true, if is registered
	 */
	public boolean isRegistered() {

		return this.prefs.getBoolean("pushRegistered", false);

	}

	/**
	 * Checks if is sound enabled.
	 *
	 * @return true, if is sound enabled
	 */
	public boolean isSoundEnabled() {

		return this.prefs.getBoolean("pushSound", false);

	}

	/**
	 * Checks if is type popup.
	 *
	 * @return true, if is type popup
	 */
	public boolean isTypePopup() {

		Logger.Debug("------------isTypePopup----------");

		Logger.Debug("this.prefs.getString(notifications_type): "
				+ this.prefs.getString("notifications_type", "Status"));

		// A missing key defaults to "Status", so it counts as not popup.
		return this.prefs.getString("notifications_type", "Status")
				.equalsIgnoreCase("Popup");

	}

	/**
	 * Checks if is vibrate enabled.
	 *
	 * @return true, if is vibrate enabled
	 */
	public boolean isVibrateEnabled() {

		Logger.Debug("------------isVibrateEnabled----------");

		return prefs.getBoolean("pushVibrate", false);

	}

	/**
	 * Checks if is warning enabled.
	 *
	 * @return true, if is warning enabled
	 */
	public boolean isWarningEnabled() {

		return prefs.getBoolean("warningsEnabled", false);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int,
	 * android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {

		// Call super
		super.onActivityResult(requestCode, resultCode, intent);

		Logger.Debug("-----------onActivityResult-------------");

		switch (requestCode) {

		case ACTIVITY_ACCOUNTS: {
			Logger.Debug("ACTIVITY_ACCOUNTS");

			// onActivityResult runs before onResume registers the listener again, so unchecking
			// here stores pushEnabled as false without starting an unregistration. Every
			// resultCode is treated the same, including a cancelled add-account screen.
			Account added = DeviceUtils.getGoogleAccount(this, this.prefs);
			if (added != null) {
				this.googleSel.put(added.name, added.name);
			}

			this.checkPushEnabled.setChecked(false);
		}
			break;

		default:
			break;

		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Call super
		super.onCreate(savedInstanceState);

		// Home
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		AppSingleton.getTracker().trackActivityView(
				"AppPreferencesActivity");

		// googleSel is created before prepare, so prepare fills it only when it is still empty.
		this.googleSel = new HashMap<String, String>();

		// Prepare activity
		prepare();
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {

		// Call super
		super.onDestroy();

		Logger.Debug("----- onDestroy()---------");

		// Matches the registration in onResume; onPause has already removed the listener at this
		// point.
		getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.actionbarsherlock.app.SherlockPreferenceActivity#onOptionsItemSelected
	 * (com.actionbarsherlock.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case android.R.id.home:
			
			// Track UI event
			AppSingleton.getTracker().trackUIEvent(
					UiEventType.CLICK,
					"App Preferences Activity - Menu - Home");			
			// After finishing, control still falls through to the superclass handler.
			finish();
			break;

		}
		return super.onOptionsItemSelected(item);
	}	

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {

		// Call super
		super.onPause();

		Logger.Debug("----- onPause()---------");

		// The listener is attached only while the activity is resumed, so preference writes made
		// while paused are not acted on.
		getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);

	}

	/**
	 * On registered.
	 */
	public void onRegistered() {

		Logger.Debug("---onRegistered()---");

		// The toast is posted to uiHandler, so it runs on the thread that created the handler in
		// prepare.
		registered = true;

		// Enable register preference
		this.enableRegister();

		// Display toast
		uiHandler.post(new ToastRunnable(this, this,
				this.getString(R.string.prefC2DMRegistered)));

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {

		// Call super
		super.onResume();

		Logger.Debug("---onResume() ---");

		getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.content.SharedPreferences.OnSharedPreferenceChangeListener#
	 * onSharedPreferenceChanged(android.content.SharedPreferences,
	 * java.lang.String)
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		Logger.Debug("--------------------onSharedPreferenceChanged---------------");
		Logger.Debug("key : " + key);

		// Check key
		if ("pushEnabled".equals(key)) {

			// Enabling push does nothing while pushRegistered is set. Otherwise the stored account
			// decides the path: the "Add account" entry asks the user first, and a real name
			// registers only when a device account with that exact name exists.
			Logger.Debug("Configuring C2DM - Enable/Disable Notifications");

			Logger.Debug("------------> this.isPushEnabled() : "
					+ this.isPushEnabled());

			// Enabling C2DM Notifications?

			if (this.isPushEnabled()) {
				Logger.Debug("isPushEnabled(): " + this.isPushEnabled());
				Logger.Debug("isRegistered(): " + this.isRegistered());
				// --> Register to C2DM

				// Check whether or not not already registered
				if (!this.isRegistered()) {

					// An unset account preference defaults to "Add account", which leads to the
					// dialog below.
					this.accountName = this.prefs.getString(
							"notifications_account", "Add account");

					Logger.Debug("googleSel.get(accountName): "
							+ this.googleSel.get(this.accountName));

					// A stored account that is no longer listed asks for an account as an unset one does.
					if (this.googleSel.get(this.accountName) == null) {
						Logger.Debug("googleSel==null");
						this.accountName = "Add account";
					}

					if (((this.googleSel.get(this.accountName))
							.equalsIgnoreCase("Add account"))) {

						Logger.Debug("if(googleSel.get(accountName).equalsIgnoreCase(Add account)");

						AlertDialog.Builder builder = new AlertDialog.Builder(
								this);
						builder.setIcon(R.drawable.geologo);
						builder.setTitle(this
								.getString(R.string.prefAttention));
						// The dialog cannot be cancelled, so it closes only through one of its two
						// buttons.
						builder.setMessage(
								this.getString(R.string.prefAddAccount))
								.setCancelable(false)
								.setPositiveButton(
										this.getString(R.string.prefAddAccountOk),
										new AddAccountClickListener(this))
								.setNegativeButton(
										this.getString(R.string.prefAddAccountNo),
										new DisablePushOnCancelListener(this));
						AlertDialog alert = builder.create();
						alert.show();

					} else {

						Logger.Debug("if(googleSel.get(accountName).equalsIgnoreCase(Add account)");
						// --> Which account?

						// Get selected account
						this.selectedAccount = this
								.getAccountFromAccountName(this.googleSel
										.get(this.accountName));

						// Check whether or not account is available
						if (selectedAccount != null) {

							this.register();

						}

					}

				} else {

					Logger.Debug("!!!!isRegistered");

				}

			} else {

				// Unregistration happens unless accountName is "Add account"; a name that is no
				// longer listed still unregisters. accountName is not re-read here; it keeps the
				// value from the last read.
				Logger.Debug("Push is not enabled!!!");
				// Unregister to C2DM
				if (!"Add account".equalsIgnoreCase(this.googleSel.get(this.accountName))) {

					this.selectedAccount = this
							.getAccountFromAccountName(this.googleSel
									.get(this.accountName));
					this.unregister();

				}

			}

		} else if ("pushVibrate".equals(key)) {

			Logger.Debug("Configuring C2DM - isVibrateEnabled Notifications");

		} else if ("pushSound".equals(key)) {

			Logger.Debug("Configuring C2DM - isSoundEnabled Notifications");

		} else if ("notifications_type".equals(key)) {

			Logger.Debug("Configuring C2DM - PUSH_TYPE_PREF_KEY Notifications");

			// The summary shows the label mapped from the stored code, not the code itself.
			this.notificationsType = this.prefs.getString("notifications_type", "Status");

			this.listPrefType.setSummary(this.typeSel
					.get(this.notificationsType));

		} else if ("map_localisation".equals(key)) {

			Logger.Debug("Map Localisation");

			this.mapLocale = this.prefs.getString("map_localisation",
					"English");

			this.listPrefMapLocale.setSummary(this.mapLocaleSel
					.get(this.mapLocale));

		} else if ("track_interval_dist".equals(key)) {

			Logger.Debug("Configuring PREF_KEY_MIN_DIST");

			this.minDist = this.prefs.getString("track_interval_dist", "10");

			this.listPrefMinDist
					.setSummary(this.minDistSel.get(this.minDist));

		} else if ("track_interval_time".equals(key)) {

			Logger.Debug("Configuring PREF_KEY_MIN_TIME");

			this.minTime = this.prefs.getString("track_interval_time", "10");

			this.listPrefMinTime
					.setSummary(this.minTimeSel.get(this.minTime));

		} else if ("notifications_account".equals(key)) {

			Logger.Debug("Configuring C2DM - PUSH_ACCOUNT_PREF_KEY Notifications");

			this.accountName = this.prefs.getString("notifications_account",
					"Add account");

			// Choosing the "Add account" entry opens the system add-account screen. Its return is
			// handled in onActivityResult under ACTIVITY_ACCOUNTS.
			if (((this.googleSel.get(this.accountName))
					.equalsIgnoreCase("Add account"))) {

				// Account addition
				Intent addAccountIntent = new Intent(
						Settings.ACTION_ADD_ACCOUNT);
				// When the task is reset from the launcher, the settings screen is cleared from it
				// instead of reappearing.
				addAccountIntent
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				String[] authorities = new String[] { "gmail-ls" }; // account
																	// category
				addAccountIntent.putExtra("authorities", authorities);

				startActivityForResult(addAccountIntent, ACTIVITY_ACCOUNTS);

			}

		}

	}

	/**
	 * On unregistered.
	 */
	public void onUnregistered() {

		Logger.Debug("---onUnregistered()---");

		registered = false;

		// Disable register preference
		this.disableRegister();

		// Display toast
		uiHandler.post(new ToastRunnable(this, this,
				this.getString(R.string.prefC2DMUnRegistered)));

	}

	/**
	 * Prepare.
	 */
	public void prepare() {

		Logger.Debug(" prepare()");

		// Order matters: prefs must be set before any is*, enable* or disable* call,
		// addPreferencesFromResource must run before findPreference, and wakeLock must exist
		// before acquireWakeLock or releaseWakeLock is called.
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this);

		addPreferencesFromResource(R.xml.preferences);

		// Create a new WakeLock for keeping the CPU on
		PowerManager powerManager = (PowerManager) super
				.getSystemService(Context.POWER_SERVICE);

		// A partial wake lock keeps the CPU running while the screen may turn off.
		this.wakeLock = powerManager.newWakeLock(
				PowerManager.PARTIAL_WAKE_LOCK, "AppPreferencesActivity");

		// Handler for displaying UI messages
		uiHandler = new Handler();

		// getRef returns this instance from here on, until another instance runs prepare.
		prefScreen = this;

		// Checkbox preferences
		this.checkPushEnabled = (CheckBoxPreference) findPreference("pushEnabled");
		this.checkVibrateEnabled = (CheckBoxPreference) findPreference("pushVibrate");
		this.checkSoundEnabled = (CheckBoxPreference) findPreference("pushSound");

		this.checkWarningsGPSEnabled = (CheckBoxPreference) findPreference("warningsEnabled");

		// List preferences
		this.listPrefType = (ListPreference) findPreference("notifications_type");

		this.listPrefMapLocale = (ListPreference) findPreference("map_localisation");

		this.listPrefMinDist = (ListPreference) findPreference("track_interval_dist");
		this.listPrefMinTime = (ListPreference) findPreference("track_interval_time");

		// Dialog prefs
		this.checkCacheSize = (OptionDialogPreference) findPreference("clean_cache");
		new CacheSizeTask(this).execute(this
				.getString(R.string.prefCacheCalculating));

		// Set the title texts
		this.listPrefType.setSummary(this.prefs.getString(
				"notifications_type",
				getString(R.string.push_status_bar)));

		this.listPrefMapLocale.setSummary(this.prefs.getString(
				"map_localisation",
				getString(R.string.preferences_map_loc_desc)));

		this.listPrefMinDist.setSummary(this.prefs.getString(
				"track_interval_dist",
				getString(R.string.push_loc_dist_10m)));

		this.listPrefMinTime.setSummary(this.prefs.getString(
				"track_interval_time",
				getString(R.string.push_loc_time_1min)));

		// Push types
		this.typeSel = new HashMap<String, String>();
		this.mapLocaleSel = new HashMap<String, String>();
		this.minDistSel = new HashMap<String, String>();
		this.minTimeSel = new HashMap<String, String>();

		if (this.typeSel.isEmpty()) {

			String[] types = getResources().getStringArray(
					R.array.preferences_type_array);
			String[] codes = getResources().getStringArray(
					R.array.preferences_type_values);

			for (int i = 0; i < codes.length; i++) {

				this.typeSel.put(codes[i], types[i]);

			}

		}

		if (this.mapLocaleSel.isEmpty()) {

			String[] typesLoc = getResources().getStringArray(
					R.array.preferences_map_local_array);
			String[] codesLoc = getResources().getStringArray(
					R.array.preferences_map_local_values);

			for (int i = 0; i < codesLoc.length; i++) {

				this.mapLocaleSel.put(codesLoc[i], typesLoc[i]);

			}

		}

		if (this.minDistSel.isEmpty()) {

			String[] typesDist = getResources().getStringArray(
					R.array.preferences_location_update_dist_array);
			String[] codesDist = getResources().getStringArray(
					R.array.preferences_location_update_dist_values);

			for (int i = 0; i < codesDist.length; i++) {

				this.minDistSel.put(codesDist[i], typesDist[i]);

			}

		}

		if (this.minTimeSel.isEmpty()) {

			String[] typesTime = getResources().getStringArray(
					R.array.preferences_location_update_array);
			String[] codesTime = getResources().getStringArray(
					R.array.preferences_location_update_values);

			for (int i = 0; i < codesTime.length; i++) {

				this.minTimeSel.put(codesTime[i], typesTime[i]);

			}

		}

		this.registered = isRegistered();
		Logger.Debug("registered: " + this.registered);

		// Check the checkbox about sound enabled
		if (isSoundEnabled()) {

			this.checkSoundEnabled.setChecked(true);

		}

		// Check the checkbox about vibrate enabled
		if (isVibrateEnabled()) {

			this.checkVibrateEnabled.setChecked(true);

		}

		// Check the checkbox about Warning enabled
		if (isWarningEnabled()) {

			this.checkWarningsGPSEnabled.setChecked(true);

		}

		// Check the push preference
		if (isRegistered()) {

			// prepare runs from onCreate, before onResume registers the change listener, so these
			// pushEnabled writes never reach onSharedPreferenceChanged and never register or
			// unregister. The checkbox only mirrors the stored pushRegistered flag.
			Logger.Debug("----- enablePush()-------");
			enablePush();
			this.checkPushEnabled.setChecked(true);

		} else {

			// Uncheck
			this.checkPushEnabled.setChecked(false);

			disablePush();

		}

		// These are the defaults used when a key has never been stored. They must match codes in
		// the arrays above, or the summary lookup returns null.
		this.notificationsType = this.prefs.getString("notifications_type", "Status");
		this.mapLocale = this.prefs.getString("map_localisation", "English");
		this.minDist = this.prefs.getString("track_interval_dist", "10");
		this.minTime = this.prefs.getString("track_interval_time", "30000");

		Logger.Debug("mapLocale: " + mapLocale);
		Logger.Debug("mapLocaleSel.get(mapLocale): " + mapLocaleSel.get(this.mapLocale));
		Logger.Debug("notificationsType: " + notificationsType);
		Logger.Debug("typeSel.get(notificationsType): " + typeSel.get(this.notificationsType));
		Logger.Debug("minDist: " + minDist);
		Logger.Debug("minDistSel(minDist): " + minDistSel.get(this.minDist));
		Logger.Debug("minTime: " + minTime);
		Logger.Debug("minTimeSel(minTime): " + minTimeSel.get(this.minTime));

		// These mapped labels replace the interim summaries set earlier, which showed raw stored
		// codes. A stored code with no entry in its map gives a null summary.
		listPrefType.setSummary(typeSel.get(this.notificationsType));
		listPrefMapLocale.setSummary(mapLocaleSel.get(this.mapLocale));
		listPrefMinDist.setSummary(minDistSel.get(this.minDist));
		listPrefMinTime.setSummary(minTimeSel.get(this.minTime));

		final AccountManager accountManager = AccountManager
				.get(AppPreferencesActivity.this);

		final Account[] accounts = accountManager
				.getAccountsByType("com.google");

		ArrayList<String> google = new ArrayList<String>();

		// Only names containing one of the two domain substrings are kept. The match is
		// case-sensitive and also hits those substrings anywhere in the name. Accounts of other
		// types are never listed, because only "com.google" accounts are fetched.
		for (int i = 0; i < accounts.length; i++) {

			if (accounts[i].name.contains("googlemail.com") || accounts[i].name
					.contains("gmail.com")) {
				Logger.Debug("GMAIL: " + accounts[i].name);
				google.add(accounts[i].name);
			}
			Logger.Debug("AllMail: " + accounts[i].name);
		}

		// "Add account" always comes last, after the real accounts.
		google.add("Add account");
		((ListPreference) findPreference("notifications_account")).setEntries(google.toArray(new CharSequence[google.size()]));

		((ListPreference) findPreference("notifications_account")).setEntryValues(google.toArray(new CharSequence[google.size()]));

		// googleSel maps each matching account name to itself, plus the "Add account" entry.
		// onSharedPreferenceChanged uses the stored notifications_account value as the key, so a
		// stored name that is not in this map looks up null.
		if (this.googleSel.isEmpty()) {

			for (int i = 0; i < accounts.length; i++) {

				if (accounts[i].name.contains("googlemail.com") || accounts[i].name
						.contains("gmail.com")) {

					Logger.Debug("-->GMAIL: " + accounts[i].name);
					this.googleSel.put(accounts[i].name, accounts[i].name);

				}

			}

			this.googleSel.put("Add account", "Add account");

		}

		// Currently selected account name
		this.accountName = this.prefs.getString("notifications_account",
				"Add account");

		Logger.Debug("accountName: " + accountName);

	}

	/**
	 * Recalculate cache show.
	 */
	public void recalculateCacheShow() {

		// A new CacheSizeTask starts on each call, with the cleaning text as its argument.
		if (this.checkCacheSize != null) {

			new CacheSizeTask(this).execute(this
					.getString(R.string.prefCacheCelaning) + "..");

		}

	}

	/**
	 * Release wake lock.
	 *
	 * @return true, if successful
	 */
	public boolean releaseWakeLock() {

		// Releases only when held, so calling this twice is harmless. Returns true only when this
		// call released the lock.
		boolean releasedWakeLock = false;

		synchronized (wakeLock) {

			// Check if wake lock is held
			if (wakeLock.isHeld()) {

				Logger.Debug("Releasing the wake lock");

				// Release the lock
				wakeLock.release();

				releasedWakeLock = true;

			} else {

				// No need to release!!
				Logger.Debug("Wake lock in not held. Nothing to release.");

			}

		}

		return releasedWakeLock;

	}

}
