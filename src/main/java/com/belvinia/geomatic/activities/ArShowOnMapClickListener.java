/*
 * Returns a chosen place to whatever started ARActivity. The place goes into a result intent under
 * "point" with result code 6, and the activity then finishes. The intent is not started here; it
 * reaches the caller only through onActivityResult.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinia.geomatic.place.Place;

final class ArShowOnMapClickListener implements View.OnClickListener
{
    final ARActivity activity;
    private final Place marker;
    
    ArShowOnMapClickListener( final ARActivity activity, final Place placeToShow )
    {
        super();
        this.activity = activity;
        this.marker = placeToShow;
    }
    
    public final void onClick( final View v )
    {
        final Intent i = new Intent( this.activity, MapActivity.class );
        i.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
        final Bundle b = new Bundle();
        b.putParcelable( "point", this.marker );
        i.putExtras( b );
        // Result code 6 is the value the caller receives in onActivityResult alongside this
        // intent.
        this.activity.setResult( 6, i );
        this.activity.finish();
    }
}
