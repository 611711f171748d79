// Stand-in for the osmdroid fork's IGeoPoint (org.b.a.a_2): osmdroid's IGeoPoint with the fork's getters.
package org.b.a;

import org.osmdroid.api.IGeoPoint;

public interface a_2 extends IGeoPoint {
    /** Latitude in micro-degrees. */
    int a();

    /** Longitude in micro-degrees. */
    int b();
}
