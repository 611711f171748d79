/*
 * Dialog button handler that opens the system's add-account settings screen as a child screen of
 * AppPreferencesActivity, using that activity's request code.
 */
package com.belvinia.geomatic.preferences;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's add-account screen; its return comes back to onActivityResult as ACTIVITY_ACCOUNTS.
 */
final class AddAccountClickListener implements DialogInterface.OnClickListener {
	final AppPreferencesActivity activity;

	AddAccountClickListener(AppPreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent addAccountIntent = new Intent(Settings.ACTION_ADD_ACCOUNT);
		// When the task is reset from the launcher, this screen is cleared off the stack.
		addAccountIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		// The "authorities" extra limits the account types offered to those syncing the listed
		// authority.
		addAccountIntent.putExtra("authorities", new String[] { "gmail-ls" });
		activity.startActivityForResult(addAccountIntent, AppPreferencesActivity.ACTIVITY_ACCOUNTS);
	}
}
