/*
 * Opens a mail composer when a view on the About screen is clicked. The address comes from a
 * string resource and is handed to the system as the only recipient of a send intent.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.view.View;

import com.belvinia.geomatic.R;

final class AboutEmailClickListener implements View.OnClickListener
{
    final AboutActivity activity;
    
    AboutEmailClickListener( final AboutActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        final Intent email = new Intent( Intent.ACTION_SEND );
        // With ACTION_SEND the system matches apps by MIME type, so only apps that accept HTML
        // content are offered.
        email.setType( "text/html" );
        email.putExtra(
                Intent.EXTRA_EMAIL,
                new String[]
                {
                    this.activity.getString( R.string.about_geomatic_email )
                } );
        this.activity.startActivity( email );
    }
}
