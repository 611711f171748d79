/*
 * Handles the dashboard's rate dialog. Item 0 opens the app's store page through a market URI
 * built from the package name and records that the prompt should not return. Any other choice only
 * closes the dialog.
 */
package com.belvinia.geomatic.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.belvinia.geomatic.cache.DeviceUtils;

final class RateDialogClickListener implements DialogInterface.OnClickListener
{
    final DashboardActivity activity;
    private final Context context;
    
    RateDialogClickListener( final DashboardActivity activity, final Context contextToUse )
    {
        super();
        this.activity = activity;
        this.context = contextToUse;
    }
    
    public final void onClick( final DialogInterface dialog, final int which )
    {
        // which is 0 for the first item of a list-style dialog. Dialog buttons report negative
        // constants, so they fall through to the else branch.
        if( which == 0 )
        {
            final String url = "market://details?id=" + this.context.getPackageName();
            final Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
            try
            {
                this.activity.startActivity( intent );
                // The not-again value is stored only after startActivity returns. If no app
                // handles the market URI, the exception skips this line and a toast is shown
                // instead.
                DeviceUtils.setRateNotAgainValue( this.context, 1 );
            }
            catch( final ActivityNotFoundException e )
            {
                Toast.makeText( this.context, "Couldn't launch Google Play",
                        Toast.LENGTH_LONG ).show();
            }
            // The dialog is cancelled whether or not the store page opened.
            dialog.cancel();
        }
        else
        {
            dialog.cancel();
        }
    }
}
