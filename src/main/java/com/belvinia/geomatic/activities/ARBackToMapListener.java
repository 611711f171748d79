package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

/**
 * Returns from the AR screen to the map.
 */
final class ARBackToMapListener implements OnClickListener {
	
	final ARActivity arActivity;
	
	ARBackToMapListener(final ARActivity arActivity) {
		this.arActivity = arActivity;
	}


	public void onClick(View v) {
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "ARActivity - Go Back To Map");

		Intent mapIntent = new Intent(arActivity, MapActivity.class);
		// With CLEAR_TOP and SINGLE_TOP, a MapActivity already in the task, such as the one that
		// opened this screen, is brought back and reused instead of stacking a new copy.
		mapIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		arActivity.startActivity(mapIntent);
		// The AR activity is finished so Back does not return to it.
		arActivity.finish();
	}

}
