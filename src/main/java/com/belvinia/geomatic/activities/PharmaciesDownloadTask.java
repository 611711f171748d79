package com.belvinia.geomatic.activities;

import android.os.AsyncTask;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.database.PointDao;
import com.belvinia.geomatic.parser.DutyParser;
import com.belvinia.geomatic.webservice.WebService;

import java.util.ArrayList;

/**
 * Downloads the pharmacies data behind a modal on the splash screen. It parses the data, writes it
 * to the points database, records the new data version and then hands over to LoadPointsTask. A
 * failure in download, parsing or storage is swallowed, the version is then not recorded, and
 * loading continues anyway.
 */
public final class PharmaciesDownloadTask extends AsyncTask<Void, Void, Void>
{
    final SplashActivity activity;
    @SuppressWarnings( "rawtypes" )
    ArrayList data;
    
    public PharmaciesDownloadTask( final SplashActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    @Override
    protected final Void doInBackground( final Void... params )
    {
        try
        {
            // Download the latest pharmacies data
            final String wsReply = WebService.DownloadPharmaciesData();
            // Parse the downloaded data
            final DutyParser parser = new DutyParser( this.activity.context, wsReply );
            this.data = parser.parse();
            // Update the DataBase
            final PointDao dao = new PointDao( AppSingleton.getAppContext() );
            dao.open();
            // The try/finally closes the database even when the update throws. The exception then
            // still skips the version update.
            try
            {
                dao.updatePharmaciesList( this.data );
            }
            finally
            {
                dao.close();
            }
            // The version is recorded only after the database update has returned, so a failed run
            // leaves the old version in place.
            DeviceUtils.updatePharmaciesVersion( this.activity.context );
        }
        catch( final Exception e )
        {
            // No error is needed
        }
        return null;
    }
    
    @Override
    protected final void onPostExecute( final Void result )
    {
        this.activity.hideModal();
        // Continue loading the points
        new LoadPointsTask( this.activity ).execute();
    }
    
    @Override
    protected final void onPreExecute()
    {
        // The modal is shown on the UI thread before doInBackground starts.
        this.activity.showModal();
        super.onPreExecute();
    }
}
