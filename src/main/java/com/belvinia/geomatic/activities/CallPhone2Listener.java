/*
 * Opens the phone dialer with the shown place's second phone number already filled in; ACTION_DIAL
 * only prefills it and leaves the call to the user.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class CallPhone2Listener implements OnClickListener{
	
	final PointInfoActivity activity;
	
	CallPhone2Listener(final PointInfoActivity activity) {
		this.activity = activity;
	}


	public void onClick(View v) {
		AppSingleton.getTracker()
				.trackUIEvent(UiEventType.CLICK, "NearMixPointInfoActivity - Phone2 - Make Call");

		// The number comes from getPhone2, unlike CallPhone1Listener, which uses getPhone.
		String url = "tel:" + activity.pointReceived.getPhone2();
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
		activity.startActivity(intent);
	}

}
