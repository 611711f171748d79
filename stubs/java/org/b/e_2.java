// Stand-in for the osmdroid fork's ResourceProxy.string (org.b.e_2): the same names as osmdroid's enum.
package org.b;

public enum e_2 {
    mapnik, cyclemap, public_transport, base, topo, hills, cloudmade_small, cloudmade_standard, mapquest_osm,
    mapquest_aerial, bing, fiets_nl, base_nl, roads_nl, unknown, format_distance_meters,
    format_distance_kilometers, format_distance_miles, format_distance_nautical_miles, format_distance_feet,
    online_mode, offline_mode, my_location, compass, map_mode
}
