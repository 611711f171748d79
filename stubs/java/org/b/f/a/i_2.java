// Stand-in for the osmdroid fork's ItemizedIconOverlay (org.b.f.a.i_2): osmdroid's ItemizedIconOverlay with a key.
package org.b.f.a;

import java.util.List;

import org.osmdroid.ResourceProxy;
import org.osmdroid.views.overlay.ItemizedIconOverlay;

public class i_2 extends ItemizedIconOverlay<u> implements s {
    private String key = "";

    public i_2(List<u> items, ItemizedIconOverlay.OnItemGestureListener<u> listener, ResourceProxy resourceProxy) {
        super(items, listener, resourceProxy);
    }

    /** Sets the key. */
    public void a(String key) {
        this.key = key;
    }

    public String o() {
        return key;
    }
}
