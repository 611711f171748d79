package com.belvinia.geomatic.tracking;

/**
 * The kinds of user-interface event that AnalyticsTracker records.
 */
public enum UiEventType {
	CLICK
}
