/*
 * Stores each location fix delivered while the splash screen listens as an osmdroid GeoPoint in
 * AppSingleton.LastPosition, where other code can read it. The provider status callbacks are left
 * empty.
 */
package com.belvinia.geomatic.activities;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.belvinia.geomatic.AppSingleton;

final class SplashLocationListener implements LocationListener
{
    final SplashActivity activity;
    
    SplashLocationListener( final SplashActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onLocationChanged( final Location location )
    {
        // Each fix replaces the previous value with a new GeoPoint, so readers see only the latest
        // position.
        AppSingleton.LastPosition = new org.osmdroid.util.GeoPoint( location );
    }
    
    public final void onStatusChanged( final String provider, final int status, final Bundle extras )
    {
    }
    
    public final void onProviderEnabled( final String provider )
    {
    }
    
    public final void onProviderDisabled( final String provider )
    {
    }
}
