/*
 * Feeds C2DMReceiver push messages as RECEIVE intents and checks what each notification style
 * does. Popup starts MessageDialogActivity, which shows the text, vibrates and rings. Status posts
 * a system notification whose tap opens SplashActivity. receive stores the style and the vibration
 * setting before handling each message. The popup test also sends a second message to the already
 * open dialog through a new intent after the first ring has ended, to check that it rings again.
 */
package com.belvinia.geomatic.cd2m;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class C2DMReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** A push message as the push service delivers it. */
	private void receive(String type, String message) {
		// The style and pushVibrate are stored before the receiver runs, so each message is
		// handled under the settings given here.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("notifications_type", type)
				.putBoolean("pushVibrate", true).commit();
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message);
		// Handles the intent synchronously on the test thread.
		Robolectric.buildIntentService(C2DMReceiver.class, push).create().handleIntent();
	}

	@Test
	public void popupShowsTheMessageAndVibrates() {
		// the host's media player: the bell is a one-second sound
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// pushSound on, so the popup also rings.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pushSound", true).commit();
		receive("Popup", "Road closed");
		Intent popup = shadowOf(app).getNextStartedActivity();
		assertEquals(MessageDialogActivity.class.getName(), popup.getComponent().getClassName());
		ActivityController<MessageDialogActivity> screen = Robolectric.buildActivity(MessageDialogActivity.class, popup).setup();
		MessageDialogActivity dialog = screen.get();
		assertEquals("Road closed", ((TextView) dialog.findViewById(R.id.error_text2)).getText().toString());
		// The pattern is a 0 ms wait, 100 ms on, 200 ms off and 300 ms on.
		assertArrayEquals(new long[] { 0, 100, 200, 300 },
				shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
		// The dialog's player is read by reflection from its mPlayer field.
		MediaPlayer bell = ReflectionHelpers.getField(dialog, "mPlayer");
		assertTrue(bell.isPlaying());
		// as on a device: a call in a state that does not allow it fails
		shadowOf(bell).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

		// the bell has rung out when a second message comes to the open popup: it rings again
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Two idle seconds outlast the one-second sound, so the player has completed before the
		// second message arrives.
		receive("Popup", "Road open");
		// newIntent delivers the second popup to the same dialog instance, so the text and player
		// checked are those of the open screen.
		screen.newIntent(shadowOf(app).getNextStartedActivity());
		assertEquals("Road open", ((TextView) dialog.findViewById(R.id.error_text2)).getText().toString());
		// The player must be playing again after completing, under the emulated state rules set
		// above.
		assertTrue(bell.isPlaying());
	}

	/**
	 * Reads the first posted notification: its text must be the message, it must carry a vibrate
	 * pattern, and its content intent must target SplashActivity.
	 */
	@Test
	public void statusShowsANotificationThatOpensTheApp() {
		receive("Status", "Road closed");
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Road closed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// receive turned pushVibrate on, so the notification must carry a vibrate pattern.
		assertTrue(notification.vibrate != null);
		assertEquals(SplashActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
