// Stand-in for the osmdroid fork's OverlayItem (org.b.f.a.u): osmdroid's OverlayItem with a category and a
// selected flag.
package org.b.f.a;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.OverlayItem;

public class u extends OverlayItem {
    /** The selected item: d_2 draws it as a popup with its title and snippet. */
    public boolean e;

    private final String category;

    public u(String title, String snippet, GeoPoint point, String category) {
        super(title, snippet, point);
        this.category = category;
    }

    public u(int id, String title, String snippet, GeoPoint point, String category) {
        super(String.valueOf(id), title, snippet, point);
        this.category = category;
    }

    /** The item's category. */
    public String b() {
        return category;
    }
}
