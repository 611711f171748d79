package com.belvinia.geomatic.cd2m;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	final MessageDialogActivity activity;

	PlayerCompletionListener(MessageDialogActivity messageDialog) {
		this.activity = messageDialog;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
