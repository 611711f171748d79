/*
 * Orders places by ascending distance, for example 2 before 7. Comparing with < and > avoids
 * overflow or truncation from subtraction.
 */
package com.belvinia.geomatic.comparators;

import java.util.Comparator;

import com.belvinia.geomatic.place.Place;

public final class DistanceComparator implements Comparator<Place> {
	public final int compare(Place object1, Place object2) {
		return (object1.getDistance() < object2.getDistance()) ? -1 : (object1.getDistance() > object2.getDistance()) ? 1 : 0;
	}
}
