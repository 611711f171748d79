/*
 * Closes the message popup activity when its dismiss button is clicked.
 */
package com.belvinia.geomatic.cd2m;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final MessageDialogActivity activity;

	DismissClickListener(MessageDialogActivity messageDialog) {
		this.activity = messageDialog;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
