package com.belvinia.geomatic.activities;

import com.actionbarsherlock.app.SherlockActivity;
import com.belvinia.geomatic.place.Place;

/**
 * A screen that shows one place: GeomaticPointInfoActivity and NearMixPointInfoActivity. The call,
 * e-mail and website listeners read the place from here.
 */
public abstract class PointInfoActivity extends SherlockActivity {

	Place pointReceived;
}
