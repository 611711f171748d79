/*
 * Shows msg as a short toast in ctx when run, so it can be handed to a Handler or runOnUiThread to
 * show the toast on the UI thread.
 */
package com.belvinia.geomatic.preferences;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	Context ctx;
	String msg;
	final AppPreferencesActivity activity;

	public ToastRunnable(AppPreferencesActivity activity, Context ctx, String msg) {
		this.activity = activity;
		this.ctx = ctx;
		this.msg = msg;
	}

	@Override
	public final void run() {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}
}
