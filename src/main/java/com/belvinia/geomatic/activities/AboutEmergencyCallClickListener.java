/*
 * Opens the phone dialer with the emergency number from a string resource when clicked.
 * ACTION_DIAL only fills in the number, so the user still has to place the call.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvinia.geomatic.R;

final class AboutEmergencyCallClickListener implements View.OnClickListener
{
    final AboutActivity activity;
    
    AboutEmergencyCallClickListener( final AboutActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        // The "tel:" prefix makes Uri.parse return a telephone URI that the dialer accepts.
        final String toCall = "tel:" + this.activity.getString( R.string.about_emergency_phone );
        final Intent i = new Intent( Intent.ACTION_DIAL, Uri.parse( toCall ) );
        this.activity.startActivity( i );
    }
}
