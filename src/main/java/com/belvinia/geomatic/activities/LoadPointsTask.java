/*
 * Runs the final startup loading step behind the splash screen. In the background it parses
 * super-categories and categories into PointCache, then requests each category's points so the
 * cache is filled. Each category fetched publishes progress, which the UI thread shows as a step
 * count plus the name of the last loaded category. When loading ends, the activity's startMain
 * runnable is posted so that the splash stays up at least three seconds from time_started.
 */
package com.belvinia.geomatic.activities;

import android.os.AsyncTask;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.parser.CategoriesParser;
import com.belvinia.geomatic.parser.SuperCategoriesParser;

import java.util.Calendar;

public final class LoadPointsTask extends AsyncTask<Void, Void, Void>
{
    String reply;
    final SplashActivity activity;
    
    public LoadPointsTask( final SplashActivity activity )
    {
        super();
        this.reply = "";
        this.activity = activity;
    }
    
    @Override
    protected final Void doInBackground( final Void... params )
    {
        final SuperCategoriesParser superCategoriesParser =
                new SuperCategoriesParser( this.activity );
        // Both parsers run on this background thread, and each result is stored in PointCache
        // before the per-category loop reads getPointCategories.
        PointCache.setSuperCategories( superCategoriesParser.parse() );
        final CategoriesParser categoriesParser = new CategoriesParser( this.activity );
        PointCache.setPointCategories( categoriesParser.parse() );
        // LOAD DATA ON STARTUP
        final long t0 = Calendar.getInstance().getTimeInMillis();
        for( int i = 0; i < PointCache.getPointCategories().size(); i++ )
        {
            // The returned list is ignored. The call is made so that PointCache loads and keeps
            // that category's points.
            PointCache.getPointsByCategory( PointCache.getPointCategories().get( i ).getKey() );
            // publishProgress only queues onProgressUpdate on the UI thread, so the loop does not
            // wait for the text to change.
            this.publishProgress();
        }
        final String dif = String.valueOf( Calendar.getInstance().getTimeInMillis() - t0 );
        return null;
    }
    
    @Override
    protected final void onPostExecute( final Void result )
    {
        // Keep the splash screen visible for at least three seconds
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        final long difference = currentTime - this.activity.time_started;
        // If loading took 1200 ms, startMain is posted with an 1800 ms delay; at 3500 ms it is
        // posted at once. At exactly 3000 ms the else branch runs with a 0 ms delay.
        if( difference > 3000 )
        {
            this.activity.splashHandler.post( this.activity.startMain );
        }
        else
        {
            this.activity.splashHandler.postDelayed( this.activity.startMain, 3000 - difference );
        }
    }
    
    @Override
    protected final void onProgressUpdate( final Void... values )
    {
        try
        {
            final StringBuilder msg =
                    new StringBuilder( this.activity.getString( R.string.step ) ).append( " " );
            // The step number is PointCache's loaded-category count, not the loop index. Because
            // updates are queued, the count can already be ahead of the iteration that published
            // them.
            msg.append( PointCache.getLoadedPointsCategoryCount() ).append( " " );
            msg.append( this.activity.getString( R.string.stepof ) ).append( " " );
            msg.append( PointCache.getPointCategories().size() ).append( ": " );
            msg.append( this.activity.getString( R.string.loading ) ).append( " " );
            // Index count - 1 is the most recently loaded category. With a count of 0 the get
            // throws, and the catch leaves the text unchanged.
            msg.append( PointCache.getPointCategories()
                    .get( PointCache.getLoadedPointsCategoryCount() - 1 ).getName() );
            this.activity.loadingText.setText( msg.toString() );
        }
        catch( final Exception e )
        {
        }
        super.onProgressUpdate( values );
    }
}
