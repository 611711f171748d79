/*
 * Opens a send action addressed to the shown place's email address, leaving the subject and body
 * empty for the user to write.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class EmailPointListener implements OnClickListener{
	
	final PointInfoActivity activity;
	
	EmailPointListener(final PointInfoActivity activity) {
		this.activity = activity;
	}


	public void onClick(View v) {
		AppSingleton.getTracker()
				.trackUIEvent(UiEventType.CLICK, "NearMixPointInfoActivity - Email - Send Email");
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The text/html type limits the chooser to apps that accept that kind of content.
		emailIntent.setType("text/html");
		// EXTRA_EMAIL takes an array of recipients; here it holds just the one address.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { activity.pointReceived.getEmail() });
		activity.startActivity(emailIntent);
	}

}
