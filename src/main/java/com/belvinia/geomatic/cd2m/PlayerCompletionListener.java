package com.belvinia.geomatic.cd2m;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	final MessageDialogActivity activity;

	PlayerCompletionListener(MessageDialogActivity messageDialog) {
		this.activity = messageDialog;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		// rewound and kept for the next message's sound; the activity releases it when destroyed
		mp.seekTo(0);
	}
}
