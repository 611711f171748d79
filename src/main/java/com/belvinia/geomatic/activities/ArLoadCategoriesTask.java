/*
 * Builds the AR view's markers on a background thread. It turns every point of each enabled
 * category in PointCache into a MapMarker with name, icon, category data, index and colour, then
 * replaces MarkerPool's markers with the collected list. The icon bitmap is decoded once per
 * category, and the default marker bitmap is used when that decode fails. Exceptions at any stage
 * are swallowed, so a failure part way through still passes MarkerPool whatever markers were built
 * up to that point, possibly none.
 */
package com.belvinia.geomatic.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;

import marker.MapMarker;
import manager.MarkerPool;

import java.util.ArrayList;
import java.util.Vector;

final class ArLoadCategoriesTask extends AsyncTask<Void, Void, Void>
{
    /**
     * The activity is used only to reach the application resources for bitmap decoding.
     */
    final ARActivity activity;
    
    ArLoadCategoriesTask( final ARActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    @Override
    protected final Void doInBackground( final Void... params )
    {
        final ArrayList<MapMarker> tmpMarkers = new ArrayList<MapMarker>();
        try
        {
            Vector<Category> categories = null;
            // A null result here makes the size call in the loop throw. The inner catch absorbs it
            // and an empty list is still passed to MarkerPool.
            categories = PointCache.getPointEnabledCategories();
            try
            {
                for( int i = 0; i < categories.size(); i++ )
                {
                    Log.w( "Category", "enabled category : " + categories.get( i ).getName() );
                    // Points are looked up by the category's key. A null list skips the category
                    // entirely.
                    final ArrayList<Place> enabledPoints =
                            PointCache.getPointsByCategory( categories.get( i ).getKey() );
                    if( null != enabledPoints )
                    {
                        MapMarker tmpMarker = null;
                        Bitmap drawable = null;
                        // All points of a category share the icon of the first one
                        for( int k = 0; k < enabledPoints.size(); k++ )
                        {
                            // BitmapFactory.decodeResource returns null when the resource cannot
                            // be decoded, and that null leads into the fallback below.
                            if( 0 == k )
                            {
                                drawable =
                                        BitmapFactory
                                                .decodeResource( this.activity
                                                        .getApplicationContext().getResources(),
                                                        enabledPoints.get( k ).getDrawableResID() );
                            }
                            // This branch is entered when the first point's resource gave no
                            // bitmap, and it decodes the default marker instead. If that also
                            // fails, drawable stays null and the branch runs again for the next
                            // point, where tmpMarker is the previous marker.
                            if( null == drawable )
                            {
                                drawable =
                                        BitmapFactory.decodeResource( this.activity
                                                .getApplicationContext().getResources(),
                                                R.drawable.marker_default );
                                if( null != tmpMarker )
                                {
                                    tmpMarker.setIcon( drawable );
                                }
                            }
                            // The cast expects every Place from the cache to be a MapMarker. Any
                            // other Place throws ClassCastException, which ends the whole loop
                            // through the inner catch.
                            tmpMarker = (MapMarker)enabledPoints.get( k );
                            tmpMarker.setMarkerpointName( enabledPoints.get( k ).getName() );
                            // When neither bitmap could be decoded, the marker keeps whatever icon
                            // it already had.
                            if( null != drawable )
                            {
                                tmpMarker.setIcon( drawable );
                            }
                            tmpMarker.setCategory( enabledPoints.get( k ).getCategoryName() );
                            tmpMarker.setCategoryKey( enabledPoints.get( k ).getCategory() );
                            // The position is the index within its category's list, so the third
                            // point of a category gets 2.
                            tmpMarker.setPositionInCategory( k );
                            tmpMarker.setColor( enabledPoints.get( k ).getColor() );
                            tmpMarkers.add( tmpMarker );
                        }
                    }
                }
            }
            catch( final Exception e )
            {
            }
        }
        catch( final Exception e )
        {
        }
        try
        {
            // The pool is set even when the list is empty or partial, and exceptions thrown by the
            // pool are ignored.
            MarkerPool.setMarkers( tmpMarkers );
        }
        catch( final Exception e )
        {
        }
        return null;
    }
    
    @Override
    protected final void onPostExecute( final Void result )
    {
    }
    
    @Override
    protected final void onPreExecute()
    {
    }
    
    @Override
    protected final void onProgressUpdate( final Void... values )
    {
    }
}
