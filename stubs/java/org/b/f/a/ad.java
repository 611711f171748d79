// Stand-in for the osmdroid fork's TilesOverlay (org.b.f.a.ad): osmdroid's TilesOverlay, drawn over the map.
package org.b.f.a;

import android.content.Context;
import android.graphics.Color;

import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.views.overlay.TilesOverlay;

public class ad extends TilesOverlay implements s {
    public ad(MapTileProviderBasic provider, Context context) {
        super(provider, context);
        // Tiles still loading leave the map below them visible.
        setLoadingBackgroundColor(Color.TRANSPARENT);
    }

    public String o() {
        return "";
    }
}
