/*
 * Leaves the AR screen for the point list. It logs the click with the tracker, starts
 * PointListActivity with CLEAR_TOP and then finishes the AR activity.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class ArGoBackClickListener implements View.OnClickListener
{
    final ARActivity activity;
    
    ArGoBackClickListener( final ARActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        AppSingleton.getTracker().trackUIEvent( UiEventType.CLICK, "ARActivity - Go Back To List" );
        final Intent i = new Intent( this.activity, PointListActivity.class );
        // With CLEAR_TOP, if a PointListActivity is already in the task, the activities above it
        // are removed and that instance comes forward instead of a second copy being stacked.
        i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        this.activity.startActivity( i );
        // Finishing here closes the AR activity even when no earlier list instance was in the task
        // to clear back to.
        this.activity.finish();
    }
}
