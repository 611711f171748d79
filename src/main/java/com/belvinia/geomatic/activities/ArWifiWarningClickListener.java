/*
 * Handles a tap on the AR screen's missing-Wi-Fi warning. It logs the click, then opens the
 * location-source settings screen for result with request code 1.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class ArWifiWarningClickListener implements View.OnClickListener
{
    final ARActivity activity;
    
    ArWifiWarningClickListener( final ARActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        AppSingleton.getTracker().trackUIEvent( UiEventType.CLICK, "ARActivity - No Wifi warning" );
        // The action and request code are the same as in ArGpsWarningClickListener, so the
        // returning result cannot tell which of the two warnings was tapped.
        final Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
        this.activity.startActivityForResult( intent, 1 );
    }
}
