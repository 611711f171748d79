/*
 * Click handler that cancels its MessageDialog; MessageDialog installs it as the default action
 * for its button.
 */
package com.belvinia.geomatic.views;

import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
	final MessageDialog dialog;

	CancelDialogClickListener(MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		this.dialog.cancel();
	}
}
