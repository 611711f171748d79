/*
 * Handles C2DM push callbacks for the app. Registration results are sent to the app's web service
 * through RegistrationSender, stored in a register flag and passed on to the preferences screen.
 * Incoming messages are shown either as a popup activity or as a status-bar notification,
 * depending on a stored preference. mPrefs is loaded by whichever callback needs it first and is
 * then reused. Both display paths read the vibrate and sound choices from the same preference
 * keys.
 */
package com.belvinia.geomatic.cd2m;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.android.c2dm.C2DMBaseReceiver;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.activities.SplashActivity;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.preferences.AppPreferencesActivity;

public class C2DMReceiver extends C2DMBaseReceiver {

	/**
	 * Default shared preferences, loaded on first use by onMessage, onRegistered or onUnregistered
	 * and kept for later callbacks on this instance.
	 */
	private SharedPreferences mPrefs;

	AlertDialog alertDialog;
	AlertDialog.Builder builder;

	/**
	 * Hands the sender account to C2DMBaseReceiver.
	 */
	public C2DMReceiver() {
		// sender account registered for C2DM
		super("push.sender@mail.example");
	}

	@Override
	public void onError(Context context, String errorId) {
		// log message
		Logger.Debug("C2DMReceiver: ----------onError----------");
		// The error id is recorded as a CLICK UI event, the same tracker call that records
		// received messages.
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Notifications Register Error (onError) : " + errorId);

	}

	/** Informs about messages sent to the app. */
	@Override
	protected void onMessage(Context context, Intent intent) {
		Logger.Debug("----------onMessage----------");
		// The message text is the "message" extra and is passed unchanged to whichever display
		// path runs.
		String msg = intent.getExtras().getString("message");
		Logger.Debug("onMessage: " + msg);

		Context cContext = getApplicationContext();
		mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		Logger.Debug("Type : " + mPrefs.getString("notifications_type", "Popup"));

		// The type preference defaults to Popup and is compared ignoring case. A value that is
		// neither Popup nor Status shows nothing, but the message is still logged and tracked
		// below.
		if (mPrefs.getString("notifications_type", "Popup").equalsIgnoreCase("Popup")) {
			// The application context is passed in, and showDialogBox only uses it to name the
			// activity class.
			showDialogBox(intent, msg, cContext, mPrefs);
		}
		else if (mPrefs.getString("notifications_type", "Popup").equalsIgnoreCase("Status")) {
			showNotification(intent, msg, cContext, mPrefs);
		}

		Logger.Debug(msg);
		Logger.Debug("finish");
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Notifications Received Message : " + msg);
	}

	/** Invoked when the phone has registered itself with C2DM and has received a registration id from the C2DM servers.
	 * The registration id is sent to the server together with the selected Google account.
	 */
	@Override
	public void onRegistered(Context context, String registration) {
		Logger.Debug("-------------onRegistered()-------------");
		// mPrefs may already be set by an earlier callback; otherwise it is loaded here.
		if (mPrefs == null) {
			mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		}

		Account selectedAccount = DeviceUtils.getGoogleAccount(context, mPrefs);
		// When no Google account is found, nothing is sent and the register flag stays as it was.
		if (selectedAccount == null) {
			Logger.Debug("did not found gmail account");
		}
		else {
			Logger.Debug("onRegistered(): sending Registration Id");
			RegistrationSender.sendRegistrationId(selectedAccount, context, registration);
			Logger.Debug("onRegistered(): registration id function called");
			// The flag is set after the send call, whatever that call returns.
			DeviceUtils.enableRegister(mPrefs, true);
			// The preferences screen is told only while an instance is currently referenced.
			if (AppPreferencesActivity.getRef() != null) {
				AppPreferencesActivity.getRef().onRegistered();
			}
			Logger.Debug("onRegistered(): done");
		}
	}

	@Override
	public void onUnregistered(Context context) {
		Logger.Debug("-------------onUnregistered()-------------");
		if (mPrefs == null) {
			mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		}

		AppPreferencesActivity appPreferencesActivity = AppPreferencesActivity.getRef();

		// The register flag is cleared first, even when no preferences screen exists to send from.
		DeviceUtils.enableRegister(mPrefs, false);
		if (appPreferencesActivity != null) {
			// The account comes from the preferences screen, so nothing reaches the server unless
			// that screen is referenced.
			Account selectedAccount = appPreferencesActivity.getSelectedAccount();
			if (selectedAccount != null) {
				// Sends the account with an empty deviceid value to the same endpoint used on
				// registration.
				RegistrationSender.sendRegistrationId(selectedAccount, context, "");
			}
			appPreferencesActivity.onUnregistered();
		}

	}

	public void showDialogBox(Intent intent, String msg, Context context, SharedPreferences prefs) {
		Logger.Debug("showDialogBox - Push Notification");
		Intent dialogIntent = new Intent();
		dialogIntent.putExtra("message", msg);
		// Vibrate and sound choices travel as extras, so MessageDialogActivity acts on them
		// itself.
		boolean shouldVibrate = prefs.getBoolean("pushVibrate", false);
		boolean shouldSound = prefs.getBoolean("pushSound", false);
		Logger.Debug("shouldVibrate:" + shouldVibrate);
		Logger.Debug("shouldSound:" + shouldSound);
		dialogIntent.putExtra("vibrate", shouldVibrate);
		dialogIntent.putExtra("sound", shouldSound);
		// NEW_TASK is needed to start an activity from a non-activity context such as this
		// receiver. CLEAR_TOP removes any activities stacked above an existing
		// MessageDialogActivity.
		dialogIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		dialogIntent.setClass(context, MessageDialogActivity.class);
		startActivity(dialogIntent);

	}

	public void showNotification(Intent intent, String msg, Context context, SharedPreferences prefs) {

		Logger.Debug("showNotification - Push Notification");

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		String tickerText = getString(R.string.c2dm_notification_text);

		String contentTitle = getString(R.string.c2dm_notification_title);

		long when = System.currentTimeMillis();
		Intent notificationIntent = new Intent(this, SplashActivity.class);
		// Tapping the notification opens SplashActivity.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

		Notification notification = new Notification(R.drawable.ic_status_bar, tickerText, when);
		notification.contentIntent = contentIntent;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		boolean shouldVibrate = prefs.getBoolean("pushVibrate", false);
		if (prefs.getBoolean("pushSound", false)) {
			notification.defaults |= Notification.DEFAULT_SOUND;
		}
		if (shouldVibrate) {
			// The pattern alternates off and on durations in milliseconds: wait 0, vibrate 100,
			// pause 200, vibrate 300.
			notification.vibrate = new long[] { 0, 100, 200, 300 };
		}

		// The green LED blinks 300 ms on and 1000 ms off. FLAG_SHOW_LIGHTS is set below to request
		// the light.
		notification.ledARGB = Color.GREEN;
		notification.ledOnMS = 300;
		notification.ledOffMS = 1000;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;

		// The notification is removed once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notification.setLatestEventInfo(context, contentTitle, msg, contentIntent);

		// A fixed id means each new message replaces the previous notification instead of adding
		// another.
		mNotificationManager.notify(10001, notification);

	}

}
