/*
 * Orders places by the natural compareTo order of their names.
 */
package com.belvinia.geomatic.comparators;

import java.util.Comparator;

import com.belvinia.geomatic.place.Place;

public final class NameComparator implements Comparator<Place> {
	public final int compare(Place object1, Place object2) {
		return object1.getName().compareTo(object2.getName());
	}
}
