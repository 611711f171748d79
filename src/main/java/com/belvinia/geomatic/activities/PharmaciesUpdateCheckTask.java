/*
 * Asks the web service whether newer pharmacies data exists. If it does, the splash screen shows
 * its update dialog; otherwise point loading starts directly. A failed check counts as no update,
 * so startup goes on to loading.
 */
package com.belvinia.geomatic.activities;

import android.os.AsyncTask;

import com.belvinia.geomatic.webservice.WebService;

public final class PharmaciesUpdateCheckTask extends AsyncTask<Void, Void, Void>
{
    final SplashActivity activity;
    /**
     * The flag is written on the background thread and read in onPostExecute. AsyncTask runs these
     * in that order.
     */
    boolean needsUpdate = false;
    
    public PharmaciesUpdateCheckTask( final SplashActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    @Override
    protected final Void doInBackground( final Void... params )
    {
        try
        {
            this.needsUpdate =
                    WebService.checkPharmaciesVersion( this.activity.context );
        }
        catch( final Exception e )
        {
            this.needsUpdate = false;
        }
        return null;
    }
    
    @Override
    protected final void onPostExecute( final Void result )
    {
        if( this.needsUpdate )
        {
            this.activity.showUpdatePharmaciesDialog();
        }
        else
        {
            new LoadPointsTask( this.activity ).execute();
        }
    }
}
