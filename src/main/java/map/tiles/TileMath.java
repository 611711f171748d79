package map.tiles;

import android.graphics.Point;

import org.osmdroid.util.GeoPoint;

/**
 * Spherical Mercator pixel, tile and quadkey conversions. All results depend on the shared
 * tileSize.
 */
public final class TileMath {

    private static final double EARTH_RADIUS = 6378137;
    /**
     * About ±85.0511 is where Mercator y reaches the edge of the square map. Latitudes are clamped
     * to it.
     */
    private static final double MIN_LATITUDE = -85.05112878;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final double MIN_LONGITUDE = -180;
    private static final double MAX_LONGITUDE = 180;

   /**
    * Static and mutable. setTileSize changes every later conversion for all callers.
    */
   protected static int tileSize = 256;

    /**
     * Clips a number to the specified minimum and maximum values.
     * @param n         The number to clip.
     * @param minValue  Minimum allowable value.
     * @param maxValue  Maximum allowable value.
     * @return The clipped value.
     */
    private static double clamp(double n, double minValue, double maxValue)
    {
        return Math.min(Math.max(n, minValue), maxValue);
    }

    /**
     * Determines the map width and height (in pixels) at a specified level
     * of detail.
     * @param levelOfDetail Level of detail.
     * @return The map width and height in pixels.
     */
    public static int mapSize(int levelOfDetail)
    {
        // Example: level 3 gives 256 << 3 = 2048 px. With 256-px tiles, levels above 22 overflow
        // int.
        return tileSize << levelOfDetail;
    }

    /**
     * Determines the ground resolution (in meters per pixel) at a specified
     * latitude and level of detail.
     * @param latitude      Latitude (in degrees) at which to measure the
     *                      ground resolution.
     * @param levelOfDetail Level of detail.
     * @return The ground resolution, in meters per pixel.
     */
    public static double groundResolution(double latitude, int levelOfDetail)
    {
        latitude = clamp(latitude, MIN_LATITUDE, MAX_LATITUDE);
        // At the equator at level 0 this is 2π·6378137/256 ≈ 156543 m per pixel.
        return Math.cos(latitude * Math.PI / 180) * 2 * Math.PI * EARTH_RADIUS /
                mapSize(levelOfDetail);
    }

    /**
     * Determines the map scale at a specified latitude, level of detail,
     * and screen resolution.
     * @param latitude      Latitude (in degrees) at which to measure the
     *                      map scale.
     * @param levelOfDetail Level of detail.
     * @param screenDpi     Resolution of the screen, in dots per inch.
     * @return The map scale, expressed as the denominator N of the ratio 1 : N.
     */
    private static double groundResolutionInches(double latitude, int levelOfDetail, int screenDpi)
    {
        // Multiplies metres per pixel by dots per inch, then divides by 0.0254 metres per inch.
        return groundResolution(latitude, levelOfDetail) * screenDpi / 0.0254;
    }

    /**
     * Converts a point from latitude/longitude WGS-84 coordinates (in degrees)
     * into pixel XY coordinates at a specified level of detail.
     * @param latitude      Latitude of the point, in degrees.
     * @param longitude     Longitude of the point, in degrees.
     * @param levelOfDetail Level of detail.
     * @param reuse    Reusable point containing x and y pixel coordinates.
     * @return Desired reuse containing PixelXY coordinates.
     */
    public static Point latLngToPixel(double latitude, double longitude,
                                      int levelOfDetail, Point reuse)
    {
        // A null reuse gets a fresh Point. Otherwise the caller's Point is overwritten and
        // returned.
        if (reuse == null) reuse = new Point();

        latitude  = clamp(latitude, MIN_LATITUDE, MAX_LATITUDE);
        longitude = clamp(longitude, MIN_LONGITUDE, MAX_LONGITUDE);

        double x = (longitude + 180) / 360; 
        double sinLatitude = Math.sin(latitude * Math.PI / 180);
        // y runs from 0 at the north edge to 1 at the south edge. The latitude clamp keeps the log
        // finite.
        double y = 0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI);

        int mapSize = mapSize(levelOfDetail);
        // Adding 0.5 rounds to the nearest pixel. The clamp keeps longitude 180 at level 0 at 255,
        // not 256.
        reuse.x = (int) clamp(x * mapSize + 0.5, 0, mapSize - 1);
        reuse.y = (int) clamp(y * mapSize + 0.5, 0, mapSize - 1);
        return reuse;
    }

    /**
     * Converts pixel XY coordinates into tile XY coordinates of the tile containing
     * the specified pixel.
     * @param x     Pixel X.
     * @param y     Pixel Y.
     * @param reuse Desired return object to fill on return.
     * @return  Desired return object that is filled in.
     */
    public static Point pixelToTile(int x, int y, Point reuse)
    {
        if (reuse == null) reuse = new Point();

        // Integer division truncates toward zero, so pixel -1 lands in tile 0.
        reuse.x = (x) / tileSize; 
        reuse.y = (y) / tileSize;
        return reuse;
    }

    /**
     * Converts tile XY coordinates into the pixel XY coordinates of the tile's
     * upper-left pixel.
     * @param x     Tile X.
     * @param y     Tile Y.
     * @param reuse Desired return object to fill on return.
     * @return  Desired return object that is filled in.
     */
    public static Point tileToPixel(int x, int y, Point reuse)
    {
        if (reuse == null) reuse = new Point();

        // Example: tile (3,5) with 256-px tiles starts at pixel (768,1280).
        reuse.x = tileSize * x;
        reuse.y = tileSize * y;

        return reuse;
    }

    /**
     * Converts tile XY coordinates into a QuadKey at a specified level of detail.
     * @param tileX Tile X.
     * @param tileY Tile Y.
     * @param levelOfDetail Level of detail.
     * @return A string containing the QuadKey.
     */
    private static String tileToQuadKey(int tileX, int tileY, int levelOfDetail)
    {
        StringBuilder quadKey = new StringBuilder();
        // One digit per level, highest bit first: x adds 1, y adds 2. Tile (3,5) at level 3 gives
        // "213". Level 0 gives "".
        for (int i = levelOfDetail; i > 0; i--)
        {
            char digit = '0';
            int mask = 1 << (i - 1);
            if ((tileX & mask) != 0)
            {
                digit++;
            }
            if ((tileY & mask) != 0)
            {
                digit++;
                digit++;
            }
            quadKey.append(digit);
        }
        return quadKey.toString();
    }

    /**
     * Converts a QuadKey into tile XY coordinates.
     * @param quadKey QuadKey of the tile.
     * @param reuse Desired object to fill on return.
     * @return  Desired object filled in.
     */
    private static Point quadKeyToTile(String quadKey,Point reuse)
    {
        if (reuse == null) reuse =new Point();

        int tileX = 0;
        int tileY = 0;
        // The string length sets the level. An empty key yields tile (0,0), and any character
        // outside 0 to 3 throws.
        int levelOfDetail = quadKey.length();
        for (int i = levelOfDetail; i > 0; i--)
        {
            int mask = 1 << (i - 1);
            switch (quadKey.charAt(levelOfDetail - i))
            {
                case '0':
                    break;

                case '1':
                    tileX |= mask;
                    break;

                case '2':
                    tileY |= mask;
                    break;

                case '3':
                    tileX |= mask;
                    tileY |= mask;
                    break;

                default:
                    throw new IllegalArgumentException("Invalid QuadKey digit sequence.");
            }
        }              
        reuse.set(tileX,tileY);
        return reuse;
    }

    /**
     * Converts pixel XY coordinates at the given zoom into a geo position
     * with latitude and longitude in microdegrees.
     */
    public static GeoPoint tileToGeoPoint(int x,int y,int zoom)
    {
        GeoPoint pos=new GeoPoint(0,0);

        double mapSize = mapSize(zoom);
        // The inputs are pixel coordinates. After the clamp, x4 lies in [-0.5, 0.5) and y4 in
        // (-0.5, 0.5].
        double x4 = (clamp(x, 0, mapSize - 1) / mapSize) - 0.5;
        double y4 = 0.5 - (clamp(y, 0, mapSize - 1) / mapSize);

        // Inverse Mercator. y = 0 gives about 85.0511 degrees.
        double latitude = 90 - 360 * Math.atan(Math.exp(-y4 * 2 * Math.PI)) / Math.PI;
        double longitude = 360 * x4;

        // The cast truncates toward zero rather than rounding to the nearest microdegree.
        pos.setLatitudeE6((int)(latitude*1E06));
        pos.setLongitudeE6((int)(1E06*longitude));

        return pos;
    }

    public static int getTileSize()
    {
        return tileSize;
    }

    public static void setTileSize(int tile)
    {
        // No validation. A value of 0 makes pixelToTile throw ArithmeticException.
        tileSize=tile;
    }


}
