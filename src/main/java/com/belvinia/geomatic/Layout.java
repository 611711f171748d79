/*
 * Declares int constants naming layout resource ids. Each uses the 0x7f03NNNN form: the top byte
 * 0x7f marks the app package, 0x03 is the type byte shared by every field here, and the low 16
 * bits are the entry index. There are no methods and no state, so callers only read the values.
 * Because each field is a static final int set from a literal, Java copies the value into any
 * class that reads it, and a changed value reaches that class only when it is recompiled too.
 */
package com.belvinia.geomatic;

/**
 * Layout resource ids.
 */
public final class Layout {
        /**
         * Entries run without a gap from 0x0000 here to 0x003b at terms_layout, 60 fields in all,
         * and declaration order matches entry order. Keeping that sequence while adding a field
         * mid-list therefore shifts every later id by one.
         */
        public static final int about_layout=0x7f030000;
        public static final int abs__action_bar_home=0x7f030001;
        public static final int abs__action_bar_tab=0x7f030002;
        public static final int abs__action_bar_tab_bar_view=0x7f030003;
        public static final int abs__action_bar_title_item=0x7f030004;
        public static final int abs__action_menu_item_layout=0x7f030005;
        public static final int abs__action_menu_layout=0x7f030006;
        public static final int abs__action_mode_bar=0x7f030007;
        public static final int abs__action_mode_close_item=0x7f030008;
        public static final int abs__activity_chooser_view=0x7f030009;
        public static final int abs__activity_chooser_view_list_item=0x7f03000a;
        public static final int abs__dialog_title_holo=0x7f03000b;
        public static final int abs__list_menu_item_checkbox=0x7f03000c;
        public static final int abs__list_menu_item_icon=0x7f03000d;
        public static final int abs__list_menu_item_layout=0x7f03000e;
        public static final int abs__list_menu_item_radio=0x7f03000f;
        public static final int abs__popup_menu_item_layout=0x7f030010;
        public static final int abs__screen_action_bar=0x7f030011;
        public static final int abs__screen_action_bar_overlay=0x7f030012;
        public static final int abs__screen_simple=0x7f030013;
        public static final int abs__screen_simple_overlay_action_mode=0x7f030014;
        public static final int abs__search_dropdown_item_icons_2line=0x7f030015;
        public static final int abs__search_view=0x7f030016;
        public static final int abs__simple_dropdown_hint=0x7f030017;
        /**
         * The name prefix changes here but the entry count does not restart, going from 0x0017 on
         * the line before to 0x0018. Numbering follows the single list, not the name groups.
         */
        public static final int action_item_horizontal=0x7f030018;
        public static final int action_item_vertical=0x7f030019;
        public static final int buttons_ar_layout=0x7f03001a;
        public static final int c2dm_popup=0x7f03001b;
        public static final int cat_list_row=0x7f03001c;
        public static final int custom_view_info=0x7f03001d;
        public static final int dashboard_layout=0x7f03001e;
        public static final int dialog_list=0x7f03001f;
        public static final int dialog_message=0x7f030020;
        public static final int dialog_yes_no=0x7f030021;
        public static final int form=0x7f030022;
        public static final int geo_panel=0x7f030023;
        public static final int geomaticpointinfo_layout=0x7f030024;
        public static final int horiz_separator=0x7f030025;
        public static final int list_category_cell=0x7f030026;
        public static final int list_item_search=0x7f030027;
        public static final int list_layout=0x7f030028;
        public static final int list_more_cat_cell=0x7f030029;
        public static final int list_point_cell=0x7f03002a;
        public static final int list_view_cell=0x7f03002b;
        public static final int list_warning_cell=0x7f03002c;
        /**
         * main also exists in MenuResources as 0x7f0f0002. Only the type byte tells the two ids apart, so
         * one must never be passed where the other is expected.
         */
        public static final int main=0x7f03002d;
        public static final int mixed_layout=0x7f03002e;
        public static final int more_categories=0x7f03002f;
        public static final int nearmixinfo_layout=0x7f030030;
        public static final int poin_list_row=0x7f030031;
        public static final int popup_horizontal=0x7f030032;
        public static final int popup_vertical=0x7f030033;
        public static final int preferences_dialog=0x7f030034;
        public static final int quick_action_custom_view=0x7f030035;
        public static final int sherlock_spinner_dropdown_item=0x7f030036;
        public static final int sherlock_spinner_item=0x7f030037;
        public static final int spinner_textview=0x7f030038;
        public static final int splash=0x7f030039;
        public static final int sub_cat_layout=0x7f03003a;
        /**
         * As an int, 0x7f03003b is 2130903099 (0x7f030000 is 2130903040, plus 0x3b which is 59).
         * It is positive because the top byte 0x7f is below 0x80; an id with a top byte of 0x80 or
         * more would be negative in Java's signed int.
         */
        public static final int terms_layout=0x7f03003b;
}
