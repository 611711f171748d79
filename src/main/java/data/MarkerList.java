package data;

import marker.MapMarker;

import java.util.Collections;
import java.util.List;

/**
 * The markers of manager.MarkerPool as a tap walks them, in the pool's order. MarkerPool.resetMarkers
 * fixes the list before each walk, so a load on another thread cannot change it midway.
 */
public final class MarkerList {

	private static List<MapMarker> markers = Collections.emptyList();

	private MarkerList() {
	}

	public static void set(List<MapMarker> list) {
		markers = list;
	}

	public static int size() {
		return markers.size();
	}

	public static MapMarker get(int index) {
		return markers.get(index);
	}
}
