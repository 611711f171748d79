package com.belvinia.geomatic.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.belvinia.geomatic.tracking.UiEventType;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Records screen views and user-interface events with the wrapped Google Analytics tracker. When
 * asynchronous, each call is handed to the tracker on a background thread, in the order made.
 */
public final class AnalyticsTracker {

	private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "AnalyticsTracker");
		thread.setDaemon(true);
		return thread;
	});

	private final GoogleAnalyticsTracker tracker;
	private boolean asynchronous;

	public AnalyticsTracker(GoogleAnalyticsTracker tracker) {
		this.tracker = tracker;
	}

	public void setAsynchronous(boolean asynchronous) {
		this.asynchronous = asynchronous;
	}

	/** A page view for the screen of that name. */
	public void trackActivityView(String activityName) {
		run(() -> tracker.trackPageView("/" + activityName));
	}

	/** An event of that type with that label. */
	public void trackUIEvent(UiEventType type, String label) {
		run(() -> tracker.trackEvent("UI", type.name(), label, 0));
	}

	private void run(Runnable call) {
		if (asynchronous) {
			BACKGROUND.execute(call);
		} else {
			call.run();
		}
	}
}
