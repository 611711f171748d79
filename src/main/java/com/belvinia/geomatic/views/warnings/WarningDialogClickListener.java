package com.belvinia.geomatic.views.warnings;

import android.view.View;

final class WarningDialogClickListener implements View.OnClickListener
{
	final WarningDialog warningDialog;
	
	WarningDialogClickListener(WarningDialog d) {
		this.warningDialog = d;
	}

	@Override
	public final void onClick(View v) {
		// Handle the click
		if(v==warningDialog.mButton_Ok)	{
			warningDialog.dismiss();
		}
		else {
			// the checkbox was toggled: store its state
			warningDialog.save(warningDialog.showAgain.isChecked(), warningDialog.mContext);
		}
	}
}
