// Stand-in for the osmdroid fork's MapTileProviderBasic (org.b.d.l): osmdroid's MapTileProviderBasic.
package org.b.d;

import android.content.Context;

import org.b.d.c.e_2;
import org.osmdroid.tileprovider.MapTileProviderBasic;

public class l extends MapTileProviderBasic {
    public l(Context context, e_2 source) {
        super(context, source.source);
    }

    /** The tile source in use. */
    public e_2 e() {
        return new e_2(getTileSource());
    }

    /** Empties the tile cache. */
    public void f() {
        clearTileCache();
    }
}
