/*
 * Logs a click with the tracker, then launches a view intent for an address read from string
 * resources.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;

/**
 * Opens the developer site from resources; unlike the other website link, this click is tracked.
 */
final class AboutWajeeWebsiteClickListener implements View.OnClickListener
{
    final AboutActivity activity;
    
    AboutWajeeWebsiteClickListener( final AboutActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        // The event is tracked before the activity starts, so it is logged even if opening the
        // address then fails.
        AppSingleton.getTracker().trackUIEvent( UiEventType.CLICK,
                "About Activity - Open Developer Website" );
        final String url = this.activity.getString( R.string.about_wajee_website );
        // ACTION_VIEW with the parsed address names no component, so the system picks an app that
        // can open it.
        final Intent i = new Intent( Intent.ACTION_VIEW );
        i.setData( Uri.parse( url ) );
        this.activity.startActivity( i );
    }
}
