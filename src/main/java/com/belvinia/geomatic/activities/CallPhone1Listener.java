/*
 * Opens the phone dialer with the shown place's first phone number already filled in; ACTION_DIAL
 * lets the user confirm and does not place the call.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class CallPhone1Listener implements OnClickListener {
	
	final PointInfoActivity activity;
	
	CallPhone1Listener(final PointInfoActivity activity) {
		this.activity = activity;
	}


	public void onClick(View v) {
		AppSingleton.getTracker()
				.trackUIEvent(UiEventType.CLICK, "NearMixPointInfoActivity - Phone1 - Make Call");

		// The tel: scheme makes the dialer treat the rest of the string as the number.
		String url = "tel:" + activity.pointReceived.getPhone();
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
		activity.startActivity(intent);
	}

}
