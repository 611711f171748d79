package com.belvinia.geomatic.quickaction;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickActionMenu: the id handed to the click listener, a title and an icon.
 */
public final class ActionItem {

	private final int actionId;
	private final String title;
	private final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public final int getActionId() {
		return actionId;
	}

	public final String getTitle() {
		return title;
	}

	public final Drawable getIcon() {
		return icon;
	}
}
