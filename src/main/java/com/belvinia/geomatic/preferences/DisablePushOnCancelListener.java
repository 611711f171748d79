/*
 * Dialog button handler that unchecks the push-enabled checkbox on the preferences activity and
 * then cancels the dialog.
 */
package com.belvinia.geomatic.preferences;

import android.content.DialogInterface;

final class DisablePushOnCancelListener implements DialogInterface.OnClickListener {
	final AppPreferencesActivity activity;

	DisablePushOnCancelListener(AppPreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.checkPushEnabled.setChecked(false);
		dialog.cancel();
	}
}
