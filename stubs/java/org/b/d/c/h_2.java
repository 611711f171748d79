// Stand-in for the osmdroid fork's TileSourceFactory (org.b.d.c.h_2): the fork's own map sources, as osmdroid
// XYTileSources on the company's host; other names go to osmdroid's TileSourceFactory.
package org.b.d.c;

import org.osmdroid.ResourceProxy;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.tilesource.XYTileSource;

public final class h_2 {
    /** The English and the Greek map. */
    public static final e_2 b = source("GeomaticEN", "en");
    public static final e_2 c = source("GeomaticGR", "gr");
    /** Satellite pictures, and the English and Greek labels drawn over them. */
    public static final e_2 i = source("Satellite", "satellite");
    public static final e_2 e = source("SatelliteLabelsEN", "labels/en");
    public static final e_2 f = source("SatelliteLabelsGR", "labels/gr");
    /** The default source. */
    public static final e_2 j = b;

    private static final e_2[] ALL = { b, c, i, e, f };

    private h_2() {
    }

    /** The source of that name; IllegalArgumentException when there is none. */
    public static e_2 a(String name) {
        for (e_2 source : ALL) {
            if (source.b().equals(name)) {
                return source;
            }
        }
        return new e_2(TileSourceFactory.getTileSource(name));
    }

    private static e_2 source(String name, String path) {
        return new e_2(new XYTileSource(name, ResourceProxy.string.unknown, 0, 18, 256, ".png",
                "http://www.maps.example/tiles/" + path + "/"));
    }
}
