// Stand-in for the osmdroid fork's ITileSource (org.b.d.c.e_2): holds an osmdroid ITileSource.
package org.b.d.c;

import org.osmdroid.tileprovider.tilesource.ITileSource;

public final class e_2 {
    public final ITileSource source;

    public e_2(ITileSource source) {
        this.source = source;
    }

    /** The source's name. */
    public String b() {
        return source.name();
    }
}
