/*
 * Reads the site address from a string resource and asks the system to view it on click. For an
 * http URI, ACTION_VIEW normally opens a browser.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvinia.geomatic.R;

final class AboutWebsiteClickListener implements View.OnClickListener
{
    final AboutActivity activity;
    
    AboutWebsiteClickListener( final AboutActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        final String url = this.activity.getString( R.string.about_geomatic_url );
        final Intent i = new Intent( Intent.ACTION_VIEW );
        // Setting the data after construction has the same effect as passing the URI to the intent
        // constructor.
        i.setData( Uri.parse( url ) );
        this.activity.startActivity( i );
    }
}
