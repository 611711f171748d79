package com.belvinia.geomatic.quickaction;

/**
 * Told when a QuickActionMenu closes, whether an entry was picked or not.
 */
public interface DismissListener {

	void onDismiss();
}
