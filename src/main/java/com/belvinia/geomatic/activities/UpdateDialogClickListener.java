/*
 * Handles the splash screen's pharmacies-update dialog. Choice 0 starts PharmaciesDownloadTask,
 * which starts LoadPointsTask itself when it finishes. Any other choice starts LoadPointsTask at
 * once, so exactly one loading task follows either way.
 */
package com.belvinia.geomatic.activities;

import android.content.DialogInterface;

final class UpdateDialogClickListener implements DialogInterface.OnClickListener
{
    final SplashActivity activity;
    
    UpdateDialogClickListener( final SplashActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final DialogInterface dialog, final int which )
    {
        if( which == 0 )
        {
            // Download the latest pharmacies data
            new PharmaciesDownloadTask( this.activity ).execute();
            // Cancelling right after execute is fine, because the download task shows and hides
            // its own modal on the activity.
            dialog.cancel();
        }
        else
        {
            // Continue with the existing data
            dialog.cancel();
            new LoadPointsTask( this.activity ).execute();
        }
    }
}
