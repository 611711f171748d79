package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

/**
 * Hands the shown place back to the map as result 4 under key "point", and closes. The map
 * centres on it.
 */
final class ShowOnMapClickListener implements View.OnClickListener
{
    final GeomaticPointInfoActivity activity;

    ShowOnMapClickListener( final GeomaticPointInfoActivity activity )
    {
        super();
        this.activity = activity;
    }

    public final void onClick( final View v )
    {
        AppSingleton.getTracker().trackUIEvent( UiEventType.CLICK, "GeomaticPointInfoActivity - Show On Map" );
        final Intent i = new Intent( this.activity, MapActivity.class );
        final Bundle b = new Bundle();
        b.putParcelable( "point", this.activity.pointReceived );
        i.putExtras( b );
        this.activity.setResult( 4, i );
        this.activity.finish();
    }
}
