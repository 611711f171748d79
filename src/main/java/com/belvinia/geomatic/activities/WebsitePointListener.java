/*
 * Opens the shown place's web address in a browser, but only when the device is online.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.DeviceUtils;

final class WebsitePointListener implements OnClickListener {
	
	final PointInfoActivity activity;
	
	WebsitePointListener(final PointInfoActivity activity) {
		this.activity = activity;
	}


	
	public void onClick(View v) {
		AppSingleton.getTracker()
				.trackUIEvent(UiEventType.CLICK, "NearMixPointInfoActivity - Website - Visit");

		// When offline, a toast is shown and no intent is sent.
		if (!DeviceUtils.isOnline(activity)) {
			Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
			return;
		}

		String url = activity.pointReceived.getWebAddress();
		Uri uri;

		if (!url.contains("http")) {
			uri = Uri.parse("http://" + url);
		} else
			uri = Uri.parse(url);

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

}
