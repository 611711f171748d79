// Stand-in for the osmdroid fork's MyLocationOverlay (org.b.f.a.r): osmdroid's MyLocationOverlay under the
// fork's method names.
package org.b.f.a;

import android.content.Context;
import android.location.Location;

import com.belvinia.geomatic.config.AppConstants;

import org.b.c_2;
import org.b.e.f_2;
import org.b.f.j_2;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class r extends org.osmdroid.views.overlay.MyLocationOverlay implements s {
    public r(Context context, j_2 mapView, c_2 resourceProxy) {
        super(context, (MapView) mapView.getChildAt(0), resourceProxy);
    }

    public boolean a() {
        return enableMyLocation();
    }

    public void b() {
        disableMyLocation();
    }

    public boolean c() {
        return isMyLocationEnabled();
    }

    public boolean d() {
        return enableCompass();
    }

    public void e() {
        disableCompass();
    }

    public boolean f() {
        return isCompassEnabled();
    }

    /** The map follows the location. */
    public void j() {
        enableFollowLocation();
    }

    /** The last location fix, or null. */
    public Location l() {
        return getLastFix();
    }

    /** The current location, or null before the first fix. */
    public f_2 k() {
        GeoPoint point = getMyLocation();
        return point == null ? null : new f_2(point.getLatitudeE6(), point.getLongitudeE6());
    }

    /** Whether the last fix lies inside the app's map area. */
    public boolean isInCyprus() {
        Location fix = getLastFix();
        return fix != null
                && fix.getLatitude() >= AppConstants.MAP_BOUNDING_SOUTH && fix.getLatitude() <= AppConstants.MAP_BOUNDING_NORTH
                && fix.getLongitude() >= AppConstants.MAP_BOUNDING_WEST && fix.getLongitude() <= AppConstants.MAP_BOUNDING_EAST;
    }

    public String o() {
        return "";
    }
}
