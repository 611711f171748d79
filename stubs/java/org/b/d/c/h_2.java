// Stand-in for the osmdroid fork's TileSourceFactory (org.b.d.c.h_2): the fork's own map sources, as osmdroid
// XYTileSources on the company's host; other names go to osmdroid's TileSourceFactory.
package org.b.d.c;

import org.osmdroid.ResourceProxy;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.tilesource.XYTileSource;

public final class h_2 {
    /** The English and the Greek map. */
    public static final ITileSource b = source("GeomaticEN", "en");
    public static final ITileSource c = source("GeomaticGR", "gr");
    /** Satellite pictures, and the English and Greek labels drawn over them. */
    public static final ITileSource i = source("Satellite", "satellite");
    public static final ITileSource e = source("SatelliteLabelsEN", "labels/en");
    public static final ITileSource f = source("SatelliteLabelsGR", "labels/gr");
    /** The default source. */
    public static final ITileSource j = b;

    private static final ITileSource[] ALL = { b, c, i, e, f };

    private h_2() {
    }

    /** The source of that name; IllegalArgumentException when there is none. */
    public static ITileSource a(String name) {
        for (ITileSource source : ALL) {
            if (source.name().equals(name)) {
                return source;
            }
        }
        return TileSourceFactory.getTileSource(name);
    }

    private static ITileSource source(String name, String path) {
        return new XYTileSource(name, ResourceProxy.string.unknown, 0, 18, 256, ".png",
                "http://www.maps.example/tiles/" + path + "/");
    }
}
