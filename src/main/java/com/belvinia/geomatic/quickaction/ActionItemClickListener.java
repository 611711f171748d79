package com.belvinia.geomatic.quickaction;

/**
 * Receives the entry picked in a QuickActionMenu: its position in the menu and its action id.
 */
public interface ActionItemClickListener {

	void onItemClick(QuickActionMenu source, int pos, int actionId);
}
