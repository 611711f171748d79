/*
 * Int constants, one per dimension name; the 17 values fill 2131361792 to 2131361808 once each.
 * Each is a static final int set from a literal, so classes that read one compile the number in
 * and see a new value only once they are rebuilt.
 */
package com.belvinia.geomatic;

public final class DimenResources {
	public static final int abs__action_bar_default_height = 2131361793;
	public static final int abs__action_bar_icon_vertical_padding = 2131361794;
	public static final int abs__action_bar_subtitle_bottom_margin = 2131361798;
	public static final int abs__action_bar_subtitle_text_size = 2131361796;
	public static final int abs__action_bar_subtitle_top_margin = 2131361797;
	public static final int abs__action_bar_title_text_size = 2131361795;
	public static final int abs__action_button_min_width = 2131361799;
	public static final int abs__alert_dialog_title_height = 2131361800;
	/**
	 * abs__config_prefDialogWidth holds the lowest value of the block even though it is declared
	 * ninth.
	 */
	public static final int abs__config_prefDialogWidth = 2131361792;
	public static final int abs__dialog_min_width_major = 2131361801;
	public static final int abs__dialog_min_width_minor = 2131361802;
	public static final int abs__dropdownitem_icon_width = 2131361805;
	public static final int abs__dropdownitem_text_padding_left = 2131361803;
	public static final int abs__dropdownitem_text_padding_right = 2131361804;
	public static final int abs__search_view_preferred_width = 2131361807;
	public static final int abs__search_view_text_min_width = 2131361806;
	/**
	 * action_button_min_width holds the top value and is a separate constant from
	 * abs__action_button_min_width (…799), despite the shared name.
	 */
	public static final int action_button_min_width = 2131361808;
}
