// Stand-in for the osmdroid fork's ItemizedIconOverlay.OnItemGestureListener (org.b.f.a.h_2): osmdroid's own.
package org.b.f.a;

import org.osmdroid.views.overlay.ItemizedIconOverlay;

public interface h_2<T> extends ItemizedIconOverlay.OnItemGestureListener<T> {
}
