// Stand-in for the osmdroid fork's GeoPoint (org.b.e.f_2): osmdroid's GeoPoint under the fork's name.
package org.b.e;

import android.location.Location;

import org.b.a.a_2;
import org.osmdroid.util.GeoPoint;

public class f_2 extends GeoPoint implements a_2 {
    public f_2(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public f_2(int latitudeE6, int longitudeE6) {
        super(latitudeE6, longitudeE6);
    }

    public f_2(Location location) {
        super(location);
    }

    public int a() {
        return getLatitudeE6();
    }

    public int b() {
        return getLongitudeE6();
    }
}
