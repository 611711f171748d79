/*
 * Handles a tap on the AR screen's missing-GPS warning. It logs the click and opens the system
 * location-source settings for result, so ARActivity gets onActivityResult when the user comes
 * back.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class ArGpsWarningClickListener implements View.OnClickListener
{
    final ARActivity activity;
    
    ArGpsWarningClickListener( final ARActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        AppSingleton.getTracker().trackUIEvent( UiEventType.CLICK, "ARActivity - No GPS warning" );
        final Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
        // Request code 1 is the value handed back to ARActivity's onActivityResult.
        this.activity.startActivityForResult( intent, 1 );
    }
}
