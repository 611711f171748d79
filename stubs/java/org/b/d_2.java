// Stand-in for the osmdroid fork's ResourceProxy.bitmap (org.b.d_2): the same names as osmdroid's enum.
package org.b;

public enum d_2 {
    unknown, center, direction_arrow, marker_default, marker_default_focused_base, navto_small, next,
    previous, person, ic_menu_offline, ic_menu_mylocation, ic_menu_compass, ic_menu_mapmode
}
