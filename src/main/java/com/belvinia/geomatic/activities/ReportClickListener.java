/*
 * Records a click with the shared tracker, then starts FormActivity using the owning activity as
 * both the Intent's context and the launcher.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

/**
 * Opens the feedback form, FormActivity.
 */
final class ReportClickListener implements View.OnClickListener
{
    final GeomaticPointInfoActivity activity;

    ReportClickListener( final GeomaticPointInfoActivity activity )
    {
        super();
        this.activity = activity;
    }

    public final void onClick( final View v )
    {
        AppSingleton.getTracker().trackUIEvent( UiEventType.CLICK, "GeomaticPointInfoActivity - Report" );
        // The owning activity is not finished, so it stays beneath the form and Back returns to
        // it.
        this.activity.startActivity( new Intent( this.activity, FormActivity.class ) );
    }
}
