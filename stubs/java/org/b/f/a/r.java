// Stand-in for the osmdroid fork's MyLocationOverlay (org.b.f.a.r): osmdroid's MyLocationOverlay on the MapView
// that j_2 holds, and whether the last fix lies in the app's map area.
package org.b.f.a;

import android.content.Context;
import android.location.Location;

import com.belvinia.geomatic.config.AppConstants;

import org.b.f.j_2;
import org.osmdroid.ResourceProxy;
import org.osmdroid.views.MapView;

public class r extends org.osmdroid.views.overlay.MyLocationOverlay implements s {
    public r(Context context, j_2 mapView, ResourceProxy resourceProxy) {
        super(context, (MapView) mapView.getChildAt(0), resourceProxy);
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
