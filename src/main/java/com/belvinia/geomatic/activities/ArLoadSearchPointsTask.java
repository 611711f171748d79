/*
 * Builds AR markers for the current search results in the background. Each Place in PointCache's
 * search points becomes a MapMarker with its own decoded icon, name, category, index and colour,
 * and the list replaces MarkerPool's markers. No default icon is substituted, so a failed decode
 * passes null to setIcon. Exceptions while building are printed and swallowed, and the pool is set
 * with whatever was built.
 */
package com.belvinia.geomatic.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Place;

import marker.MapMarker;
import manager.MarkerPool;

import java.util.ArrayList;

final class ArLoadSearchPointsTask extends AsyncTask<Void, Void, Void>
{
    final ARActivity activity;
    
    ArLoadSearchPointsTask( final ARActivity activity )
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
            final ArrayList<Place> glist = PointCache.getSearchPoints();
            try
            {
                // A null search list leaves tmpMarkers empty, so MarkerPool is handed an empty
                // list.
                if( null != glist )
                {
                    for( int j = 0; j < glist.size(); j++ )
                    {
                        // A bitmap is decoded for every result, even when several results share a
                        // drawable resource.
                        final Bitmap drawable =
                                BitmapFactory.decodeResource( this.activity.getApplicationContext()
                                        .getResources(), glist.get( j ).getDrawableResID() );
                        final MapMarker marker = (MapMarker)glist.get( j );
                        marker.setMarkerpointName( glist.get( j ).getName() );
                        marker.setIcon( drawable );
                        marker.setCategory( glist.get( j ).getCategoryName() );
                        marker.setCategoryKey( glist.get( j ).getCategory() );
                        // With no per-category grouping, the position is the index in the whole
                        // search list, so the fifth result gets 4.
                        marker.setPositionInCategory( j );
                        marker.setColor( glist.get( j ).getColor() );
                        tmpMarkers.add( marker );
                    }
                }
            }
            catch( final Exception e )
            {
                e.printStackTrace();
            }
        }
        catch( final Exception e )
        {
            e.printStackTrace();
        }
        try
        {
            final String poolSize = "marker Pool size: " + tmpMarkers.size();
            // The pool is set outside the building try blocks, so it runs after any build failure.
            MarkerPool.setMarkers( tmpMarkers );
        }
        catch( final Exception e )
        {
        }
        return null;
    }
}
