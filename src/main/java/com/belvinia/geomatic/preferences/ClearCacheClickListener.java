/*
 * Handles the OK button of the clear-cache dialog by starting a ClearCacheTask and then closing
 * the dialog; closing the dialog does not cancel the task.
 */
package com.belvinia.geomatic.preferences;

import android.view.View;

final class ClearCacheClickListener implements View.OnClickListener {
	final OptionDialogPreference preference;

	ClearCacheClickListener(OptionDialogPreference preference) {
		this.preference = preference;
	}

	@Override
	public final void onClick(View v) {
		new ClearCacheTask(preference).execute();
		preference.getDialog().dismiss();
	}
}
