/*
 * Runs from the splash screen's handler. It clears the global started flag and opens
 * DashboardActivity, but it does not finish the splash activity.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;

import com.belvinia.geomatic.AppSingleton;

final class OpenDashboardRunnable implements Runnable
{
    final SplashActivity activity;
    
    OpenDashboardRunnable( final SplashActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void run()
    {
        AppSingleton.started = false;
        final Intent intent = new Intent( this.activity, DashboardActivity.class );
        this.activity.startActivity( intent );
    }
}
