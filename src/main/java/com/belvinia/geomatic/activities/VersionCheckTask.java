/*
 * Fetches the latest published app version as plain text in the background and asks the analytics
 * tracker to dispatch. Back on the UI thread, it adds the outdated warning when that number is
 * greater than APP_VERSION. An empty reply is ignored, and a reply that is not a number is logged
 * as an error.
 */
package com.belvinia.geomatic.activities;

import android.os.AsyncTask;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.config.AppConstants;

final class VersionCheckTask extends AsyncTask<Void, Void, Void>
{
    String reply;
    final SplashActivity activity;
    
    VersionCheckTask( final SplashActivity activity )
    {
        super();
        this.reply = "";
        this.activity = activity;
    }
    
    @Override
    protected Void doInBackground( final Void... params )
    {
        this.reply =
                DeviceUtils.PostRequest( "http://www.mapdata.example/mobile/android_version.html" );
        // The analytics dispatch runs here so it happens off the UI thread, together with the
        // network request.
        AppSingleton.getAnalyticsTracker().dispatch();
        return null;
    }
    
    @Override
    protected void onPostExecute( final Void result )
    {
        if( this.reply.length() != 0 )
        {
            try
            {
                // A reply of "1.3" against an APP_VERSION of 1.2 adds the warning, while "1.2" or
                // lower does nothing. The comparison is numeric, so "1.10" parses as 1.1 and
                // counts as lower than 1.2.
                final double version = Double.valueOf( this.reply );
                if( version > AppConstants.APP_VERSION )
                {
                    AppSingleton.getWarningController().addWarning( AppConstants.WARNING_OUTDATED );
                }
            }
            catch( final Exception e )
            {
                Logger.Error( "AsyncTask error when adding warning." );
            }
        }
    }
}
