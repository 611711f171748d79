/*
 * Shows a pushed message in a popup layout with a dismiss button, optionally vibrating and playing
 * a bell sound as the launching intent's extras request. onCreate prepares the vibrator and a
 * reusable MediaPlayer before the first display. onNewIntent redisplays the screen for a later
 * message, and onDestroy releases the player.
 */
package com.belvinia.geomatic.cd2m;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.Logger;

public class MessageDialogActivity extends Activity{
	private MediaPlayer mPlayer;
	private Vibrator vibrator;

	private void showMessages() {
		// handle the extras of the current intent
		Bundle bundle = this.getIntent().getExtras();
		String message = bundle.getString("message");
		// Missing vibrate or sound extras default to false, so no alert plays.
		boolean shouldVibrate = bundle.getBoolean("vibrate", false);
		boolean shouldSound = bundle.getBoolean("sound", false);
		
		Logger.Debug("shouldVibrate:" + shouldVibrate);
		Logger.Debug("shouldSound:" + shouldSound);
		
		if (shouldVibrate) {
			long[] pattern = { 0, 100, 200, 300 };
			// A repeat index of -1 plays the pattern once.
			vibrator.vibrate(pattern, -1);
		}
		if (shouldSound) {
			mPlayer.start();
		}

		// The layout is set on every call, so a new intent replaces the text on screen.
		setContentView(R.layout.c2dm_popup);
		TextView text = (TextView) findViewById(R.id.error_text2);
		Button dismiss = (Button) findViewById(R.id.button_dismiss);
		text.setText(message);
		dismiss.setOnClickListener(new DismissClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The vibrator and player must exist before showMessages runs, because it uses both.
		this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		mPlayer = MediaPlayer.create(this, R.raw.bell);
		mPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
		showMessages();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// setIntent makes getIntent return the newer message's extras.
		setIntent(intent);
		showMessages();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		mPlayer.release();
		super.onDestroy();
	}

}
