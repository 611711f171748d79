/*
 * Opens the dialer with the contact number from the about_geomatic_phone string resource on click.
 * The user confirms the call, because ACTION_DIAL does not dial by itself.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvinia.geomatic.R;

final class AboutGeomaticCallClickListener implements View.OnClickListener
{
    final AboutActivity activity;
    
    AboutGeomaticCallClickListener( final AboutActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        // Prefixing "tel:" turns the plain number into the telephone URI that the dial intent
        // needs.
        final String toCall = "tel:" + this.activity.getString( R.string.about_geomatic_phone );
        final Intent i = new Intent( Intent.ACTION_DIAL, Uri.parse( toCall ) );
        this.activity.startActivity( i );
    }
}
