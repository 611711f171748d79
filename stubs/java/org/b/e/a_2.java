// Stand-in for the osmdroid fork's BoundingBoxE6 (org.b.e.a_2): osmdroid's BoundingBoxE6 under the fork's name.
package org.b.e;

import org.osmdroid.util.BoundingBoxE6;

public class a_2 extends BoundingBoxE6 {
    public a_2(double north, double east, double south, double west) {
        super(north, east, south, west);
    }
}
