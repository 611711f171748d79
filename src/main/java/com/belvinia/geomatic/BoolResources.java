/*
 * Six int constants with the abs__ prefix; their values fill 2131230720 to 2131230725, none
 * repeated, in an order that differs from the declarations.
 */
package com.belvinia.geomatic;

public final class BoolResources {
	public static final int abs__action_bar_embed_tabs = 2131230720;
	public static final int abs__action_bar_expanded_action_views_exclusive = 2131230722;
	public static final int abs__config_actionMenuItemAllCaps = 2131230724;
	public static final int abs__config_allowActionMenuItemTextWithIcon = 2131230725;
	public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131230723;
	public static final int abs__split_action_bar_is_narrow = 2131230721;
}
