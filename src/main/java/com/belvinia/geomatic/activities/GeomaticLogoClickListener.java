package com.belvinia.geomatic.activities;

/**
 * The Geomatic logo that the map view shows after a switch back from satellite: the same link as
 * the logo the map starts with.
 */
final class GeomaticLogoClickListener extends LogoClickListener {

	GeomaticLogoClickListener(final MapTypeSelectListener listener) {
		super(listener.activity);
	}

}
