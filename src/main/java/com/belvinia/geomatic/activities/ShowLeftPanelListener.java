/*
 * Opens the left quick-action menu from the map's navigation view. Before that it closes the
 * search header with its keyboard and closes the right panel if it is open.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.quickaction.QuickActionMenu;
import com.belvinia.geomatic.views.Panel;

final class ShowLeftPanelListener implements OnClickListener {
	
	final MapActivity mapActivity;

	/**
	 * Anchor view that the quick-action menu is shown against.
	 */
	private final View customNav;
	private final QuickActionMenu quickAction;
	
	ShowLeftPanelListener(final MapActivity mapActivity, final QuickActionMenu quickAction, final View customNav) {
		this.mapActivity = mapActivity;
		this.quickAction = quickAction;
		this.customNav = customNav;
	}
	
	/**
	 * The search header is closed first, so the menu does not open over a half-typed search.
	 */
	public void onClick(View view) {

		if (mapActivity.header.getVisibility() == View.VISIBLE) {
			mapActivity.header.setVisibility(View.INVISIBLE);
			mapActivity.header.setVisibility(View.GONE);
			// The text is cleared before the keyboard is hidden, so a reopened header starts
			// empty.
			mapActivity.search_text.setText("");
			// Hide keyboard
			if (mapActivity.search_text != null) {

				InputMethodManager imm = (InputMethodManager) mapActivity.search_text.getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mapActivity.search_text.getWindowToken(), 0);
			}

		}

		// Panel ----
		final Panel rightPanel = (Panel) mapActivity.findViewById(R.id.rightPanel);
		// The right panel is closed first, so the two panels are never open together.
		if (rightPanel.isOpen()) {
			rightPanel.setOpen(false, true);
		}
		quickAction.show(customNav);
		// The animation style is set after show is called on the menu.
		quickAction.setAnimStyle(4);

		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "LeftPanel - Show");

	}

}
