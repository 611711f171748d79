package com.belvinia.geomatic.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.belvinia.geomatic.cache.DeviceUtils;

/**
 * The rate dialog's check box: 1 when checked stores "not again", 0 clears it.
 */
final class RateCheckBoxClickListener implements DialogInterface.OnClickListener {

	final DashboardActivity activity;
	private final Context context;

	RateCheckBoxClickListener(DashboardActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DeviceUtils.setRateNotAgainValue(context, which);
	}
}
