/*
 * Passes list item clicks in a WarningDialog on to the listener set on it, if any; with none set,
 * item clicks are ignored.
 */
package com.belvinia.geomatic.views.warnings;

import android.view.View;
import android.widget.AdapterView;

final class WarningDialogItemClickListener implements AdapterView.OnItemClickListener
{
	final WarningDialog warningDialog;
	
	WarningDialogItemClickListener(WarningDialog d) {
		this.warningDialog = d;
	}

	@Override
	public final void onItemClick(AdapterView p, View v, int pos, long id) {
		// handle item click
		if (warningDialog.mOnItemClickListener != null)
			warningDialog.mOnItemClickListener.onItemClick(p, v, pos, id);
	}
}
