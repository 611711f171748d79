/*
 * Click handler that only closes the OptionDialogPreference's dialog; onBindDialogView attaches it
 * to the cancel button.
 */
package com.belvinia.geomatic.preferences;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
	final OptionDialogPreference preference;

	DismissDialogClickListener(OptionDialogPreference preference) {
		this.preference = preference;
	}

	@Override
	public final void onClick(View v) {
		preference.getDialog().dismiss();
	}
}
