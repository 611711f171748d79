package com.belvinia.geomatic;

public final class DrawableResourceIds {
	 // aapt resource value: 0x7f020000
	public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
	 // aapt resource value: 0x7f020001
	public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
	 // aapt resource value: 0x7f020002
	public static final int abs__ab_bottom_solid_light_holo = 2130837506;
	 // aapt resource value: 0x7f020003
	public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
	 // aapt resource value: 0x7f020004
	public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
	 // aapt resource value: 0x7f020005
	public static final int abs__ab_share_pack_holo_dark = 2130837509;
	 // aapt resource value: 0x7f020006
	public static final int abs__ab_share_pack_holo_light = 2130837510;
	 // aapt resource value: 0x7f020007
	public static final int abs__ab_solid_dark_holo = 2130837511;
	 // aapt resource value: 0x7f020008
	public static final int abs__ab_solid_light_holo = 2130837512;
	 // aapt resource value: 0x7f020009
	public static final int abs__ab_solid_shadow_holo = 2130837513;
	 // aapt resource value: 0x7f02000a
	public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
	 // aapt resource value: 0x7f02000b
	public static final int abs__ab_stacked_solid_light_holo = 2130837515;
	 // aapt resource value: 0x7f02000c
	public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
	 // aapt resource value: 0x7f02000d
	public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
	 // aapt resource value: 0x7f02000e
	public static final int abs__ab_transparent_dark_holo = 2130837518;
	 // aapt resource value: 0x7f02000f
	public static final int abs__ab_transparent_light_holo = 2130837519;
	 // aapt resource value: 0x7f020010
	public static final int abs__activated_background_holo_dark = 2130837520;
	 // aapt resource value: 0x7f020011
	public static final int abs__activated_background_holo_light = 2130837521;
	 // aapt resource value: 0x7f020012
	public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
	 // aapt resource value: 0x7f020013
	public static final int abs__btn_cab_done_default_holo_light = 2130837523;
	 // aapt resource value: 0x7f020014
	public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
	 // aapt resource value: 0x7f020015
	public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
	 // aapt resource value: 0x7f020016
	public static final int abs__btn_cab_done_holo_dark = 2130837526;
	 // aapt resource value: 0x7f020017
	public static final int abs__btn_cab_done_holo_light = 2130837527;
	 // aapt resource value: 0x7f020018
	public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
	 // aapt resource value: 0x7f020019
	public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
	 // aapt resource value: 0x7f02001a
	public static final int abs__cab_background_bottom_holo_dark = 2130837530;
	 // aapt resource value: 0x7f02001b
	public static final int abs__cab_background_bottom_holo_light = 2130837531;
	 // aapt resource value: 0x7f02001c
	public static final int abs__cab_background_top_holo_dark = 2130837532;
	 // aapt resource value: 0x7f02001d
	public static final int abs__cab_background_top_holo_light = 2130837533;
	 // aapt resource value: 0x7f02001e
	public static final int abs__dialog_full_holo_dark = 2130837534;
	 // aapt resource value: 0x7f02001f
	public static final int abs__dialog_full_holo_light = 2130837535;
	 // aapt resource value: 0x7f020020
	public static final int abs__ic_ab_back_holo_dark = 2130837536;
	 // aapt resource value: 0x7f020021
	public static final int abs__ic_ab_back_holo_light = 2130837537;
	 // aapt resource value: 0x7f020022
	public static final int abs__ic_cab_done_holo_dark = 2130837538;
	 // aapt resource value: 0x7f020023
	public static final int abs__ic_cab_done_holo_light = 2130837539;
	 // aapt resource value: 0x7f020024
	public static final int abs__ic_clear = 2130837540;
	 // aapt resource value: 0x7f020025
	public static final int abs__ic_clear_disabled = 2130837541;
	 // aapt resource value: 0x7f020026
	public static final int abs__ic_clear_holo_light = 2130837542;
	 // aapt resource value: 0x7f020027
	public static final int abs__ic_clear_normal = 2130837543;
	 // aapt resource value: 0x7f020028
	public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837544;
	 // aapt resource value: 0x7f020029
	public static final int abs__ic_clear_search_api_holo_light = 2130837545;
	 // aapt resource value: 0x7f02002a
	public static final int abs__ic_go = 2130837546;
	 // aapt resource value: 0x7f02002b
	public static final int abs__ic_go_search_api_holo_light = 2130837547;
	 // aapt resource value: 0x7f02002c
	public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
	 // aapt resource value: 0x7f02002d
	public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
	 // aapt resource value: 0x7f02002e
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
	 // aapt resource value: 0x7f02002f
	public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
	 // aapt resource value: 0x7f020030
	public static final int abs__ic_menu_share_holo_dark = 2130837552;
	 // aapt resource value: 0x7f020031
	public static final int abs__ic_menu_share_holo_light = 2130837553;
	 // aapt resource value: 0x7f020032
	public static final int abs__ic_search = 2130837554;
	 // aapt resource value: 0x7f020033
	public static final int abs__ic_search_api_holo_light = 2130837555;
	 // aapt resource value: 0x7f020034
	public static final int abs__ic_voice_search = 2130837556;
	 // aapt resource value: 0x7f020035
	public static final int abs__ic_voice_search_api_holo_light = 2130837557;
	 // aapt resource value: 0x7f020036
	public static final int abs__item_background_holo_dark = 2130837558;
	 // aapt resource value: 0x7f020037
	public static final int abs__item_background_holo_light = 2130837559;
	 // aapt resource value: 0x7f020038
	public static final int abs__list_activated_holo = 2130837560;
	 // aapt resource value: 0x7f020039
	public static final int abs__list_divider_holo_dark = 2130837561;
	 // aapt resource value: 0x7f02003a
	public static final int abs__list_divider_holo_light = 2130837562;
	 // aapt resource value: 0x7f02003b
	public static final int abs__list_focused_holo = 2130837563;
	 // aapt resource value: 0x7f02003c
	public static final int abs__list_longpressed_holo = 2130837564;
	 // aapt resource value: 0x7f02003d
	public static final int abs__list_pressed_holo_dark = 2130837565;
	 // aapt resource value: 0x7f02003e
	public static final int abs__list_pressed_holo_light = 2130837566;
	 // aapt resource value: 0x7f02003f
	public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
	 // aapt resource value: 0x7f020040
	public static final int abs__list_selector_background_transition_holo_light = 2130837568;
	 // aapt resource value: 0x7f020041
	public static final int abs__list_selector_disabled_holo_dark = 2130837569;
	 // aapt resource value: 0x7f020042
	public static final int abs__list_selector_disabled_holo_light = 2130837570;
	 // aapt resource value: 0x7f020043
	public static final int abs__list_selector_holo_dark = 2130837571;
	 // aapt resource value: 0x7f020044
	public static final int abs__list_selector_holo_light = 2130837572;
	 // aapt resource value: 0x7f020045
	public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
	 // aapt resource value: 0x7f020046
	public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
	 // aapt resource value: 0x7f020047
	public static final int abs__progress_bg_holo_dark = 2130837575;
	 // aapt resource value: 0x7f020048
	public static final int abs__progress_bg_holo_light = 2130837576;
	 // aapt resource value: 0x7f020049
	public static final int abs__progress_horizontal_holo_dark = 2130837577;
	 // aapt resource value: 0x7f02004a
	public static final int abs__progress_horizontal_holo_light = 2130837578;
	 // aapt resource value: 0x7f02004b
	public static final int abs__progress_medium_holo = 2130837579;
	 // aapt resource value: 0x7f02004c
	public static final int abs__progress_primary_holo_dark = 2130837580;
	 // aapt resource value: 0x7f02004d
	public static final int abs__progress_primary_holo_light = 2130837581;
	 // aapt resource value: 0x7f02004e
	public static final int abs__progress_secondary_holo_dark = 2130837582;
	 // aapt resource value: 0x7f02004f
	public static final int abs__progress_secondary_holo_light = 2130837583;
	 // aapt resource value: 0x7f020050
	public static final int abs__search_dropdown_dark = 2130837584;
	 // aapt resource value: 0x7f020051
	public static final int abs__search_dropdown_light = 2130837585;
	 // aapt resource value: 0x7f020052
	public static final int abs__spinner_48_inner_holo = 2130837586;
	 // aapt resource value: 0x7f020053
	public static final int abs__spinner_48_outer_holo = 2130837587;
	 // aapt resource value: 0x7f020054
	public static final int abs__spinner_ab_default_holo_dark = 2130837588;
	 // aapt resource value: 0x7f020055
	public static final int abs__spinner_ab_default_holo_light = 2130837589;
	 // aapt resource value: 0x7f020056
	public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
	 // aapt resource value: 0x7f020057
	public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
	 // aapt resource value: 0x7f020058
	public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
	 // aapt resource value: 0x7f020059
	public static final int abs__spinner_ab_focused_holo_light = 2130837593;
	 // aapt resource value: 0x7f02005a
	public static final int abs__spinner_ab_holo_dark = 2130837594;
	 // aapt resource value: 0x7f02005b
	public static final int abs__spinner_ab_holo_light = 2130837595;
	 // aapt resource value: 0x7f02005c
	public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
	 // aapt resource value: 0x7f02005d
	public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
	 // aapt resource value: 0x7f02005e
	public static final int abs__tab_indicator_ab_holo = 2130837598;
	 // aapt resource value: 0x7f02005f
	public static final int abs__tab_selected_focused_holo = 2130837599;
	 // aapt resource value: 0x7f020060
	public static final int abs__tab_selected_holo = 2130837600;
	 // aapt resource value: 0x7f020061
	public static final int abs__tab_selected_pressed_holo = 2130837601;
	 // aapt resource value: 0x7f020062
	public static final int abs__tab_unselected_pressed_holo = 2130837602;
	 // aapt resource value: 0x7f020063
	public static final int abs__textfield_search_default_holo_dark = 2130837603;
	 // aapt resource value: 0x7f020064
	public static final int abs__textfield_search_default_holo_light = 2130837604;
	 // aapt resource value: 0x7f020065
	public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
	 // aapt resource value: 0x7f020066
	public static final int abs__textfield_search_right_default_holo_light = 2130837606;
	 // aapt resource value: 0x7f020067
	public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
	 // aapt resource value: 0x7f020068
	public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
	 // aapt resource value: 0x7f020069
	public static final int abs__textfield_search_selected_holo_dark = 2130837609;
	 // aapt resource value: 0x7f02006a
	public static final int abs__textfield_search_selected_holo_light = 2130837610;
	 // aapt resource value: 0x7f02006b
	public static final int abs__textfield_searchview_holo_dark = 2130837611;
	 // aapt resource value: 0x7f02006c
	public static final int abs__textfield_searchview_holo_light = 2130837612;
	 // aapt resource value: 0x7f02006d
	public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
	 // aapt resource value: 0x7f02006e
	public static final int abs__textfield_searchview_right_holo_light = 2130837614;
	 // aapt resource value: 0x7f02006f
	public static final int action_item_btn = 2130837615;
	 // aapt resource value: 0x7f020070
	public static final int action_item_deselected = 2130837616;
	 // aapt resource value: 0x7f020071
	public static final int action_item_selected = 2130837617;
	 // aapt resource value: 0x7f020072
	public static final int add_category_text_sel = 2130837618;
	 // aapt resource value: 0x7f020073
	public static final int addpoicategory = 2130837619;
	 // aapt resource value: 0x7f020074
	public static final int addpoicategory_pressed = 2130837620;
	 // aapt resource value: 0x7f020075
	public static final int airport = 2130837621;
	 // aapt resource value: 0x7f020076
	public static final int airport_gray = 2130837622;
	 // aapt resource value: 0x7f020077
	public static final int airports_big = 2130837623;
	 // aapt resource value: 0x7f020078
	public static final int airports_small = 2130837624;
	 // aapt resource value: 0x7f020079
	public static final int airports_small_sel = 2130837625;
	 // aapt resource value: 0x7f02007a
	public static final int alchimica = 2130837626;
	 // aapt resource value: 0x7f02007b
	public static final int all = 2130837627;
	 // aapt resource value: 0x7f02007c
	public static final int all_small = 2130837628;
	 // aapt resource value: 0x7f02007d
	public static final int all_small_sel = 2130837629;
	 // aapt resource value: 0x7f02007e
	public static final int android_r55_c61 = 2130837630;
	 // aapt resource value: 0x7f02007f
	public static final int apartment3 = 2130837631;
	 // aapt resource value: 0x7f020080
	public static final int ar_map = 2130837632;
	 // aapt resource value: 0x7f020081
	public static final int ar_map_pressed = 2130837633;
	 // aapt resource value: 0x7f020082
	public static final int arrow = 2130837634;
	 // aapt resource value: 0x7f020083
	public static final int arrow_down = 2130837635;
	 // aapt resource value: 0x7f020084
	public static final int arrow_up = 2130837636;
	 // aapt resource value: 0x7f020085
	public static final int arrow_up1 = 2130837637;
	 // aapt resource value: 0x7f020086
	public static final int b0150_0153 = 2130837638;
	 // aapt resource value: 0x7f020087
	public static final int b0150_0154 = 2130837639;
	 // aapt resource value: 0x7f020088
	public static final int b0150_0155 = 2130837640;
	 // aapt resource value: 0x7f020089
	public static final int b0151_0153 = 2130837641;
	 // aapt resource value: 0x7f02008a
	public static final int b0151_0154 = 2130837642;
	 // aapt resource value: 0x7f02008b
	public static final int b0151_0155 = 2130837643;
	 // aapt resource value: 0x7f02008c
	public static final int b0152_0153 = 2130837644;
	 // aapt resource value: 0x7f02008d
	public static final int b0152_0154 = 2130837645;
	 // aapt resource value: 0x7f02008e
	public static final int b0152_0155 = 2130837646;
	 // aapt resource value: 0x7f02008f
	public static final int b0301_0307 = 2130837647;
	 // aapt resource value: 0x7f020090
	public static final int b0301_0308 = 2130837648;
	 // aapt resource value: 0x7f020091
	public static final int b0301_0309 = 2130837649;
	 // aapt resource value: 0x7f020092
	public static final int b0301_0310 = 2130837650;
	 // aapt resource value: 0x7f020093
	public static final int b0301_0311 = 2130837651;
	 // aapt resource value: 0x7f020094
	public static final int b0302_0307 = 2130837652;
	 // aapt resource value: 0x7f020095
	public static final int b0302_0308 = 2130837653;
	 // aapt resource value: 0x7f020096
	public static final int b0302_0309 = 2130837654;
	 // aapt resource value: 0x7f020097
	public static final int b0302_0310 = 2130837655;
	 // aapt resource value: 0x7f020098
	public static final int b0302_0311 = 2130837656;
	 // aapt resource value: 0x7f020099
	public static final int b0303_0307 = 2130837657;
	 // aapt resource value: 0x7f02009a
	public static final int b0303_0308 = 2130837658;
	 // aapt resource value: 0x7f02009b
	public static final int b0303_0309 = 2130837659;
	 // aapt resource value: 0x7f02009c
	public static final int b0303_0310 = 2130837660;
	 // aapt resource value: 0x7f02009d
	public static final int b0303_0311 = 2130837661;
	 // aapt resource value: 0x7f02009e
	public static final int b0304_0307 = 2130837662;
	 // aapt resource value: 0x7f02009f
	public static final int b0304_0308 = 2130837663;
	 // aapt resource value: 0x7f0200a0
	public static final int b0304_0309 = 2130837664;
	 // aapt resource value: 0x7f0200a1
	public static final int b0304_0310 = 2130837665;
	 // aapt resource value: 0x7f0200a2
	public static final int b0304_0311 = 2130837666;
	 // aapt resource value: 0x7f0200a3
	public static final int b0305_0307 = 2130837667;
	 // aapt resource value: 0x7f0200a4
	public static final int b0305_0308 = 2130837668;
	 // aapt resource value: 0x7f0200a5
	public static final int b0305_0309 = 2130837669;
	 // aapt resource value: 0x7f0200a6
	public static final int b0305_0310 = 2130837670;
	 // aapt resource value: 0x7f0200a7
	public static final int b0305_0311 = 2130837671;
	 // aapt resource value: 0x7f0200a8
	public static final int b0603_0615 = 2130837672;
	 // aapt resource value: 0x7f0200a9
	public static final int b0603_0616 = 2130837673;
	 // aapt resource value: 0x7f0200aa
	public static final int b0603_0617 = 2130837674;
	 // aapt resource value: 0x7f0200ab
	public static final int b0603_0618 = 2130837675;
	 // aapt resource value: 0x7f0200ac
	public static final int b0603_0619 = 2130837676;
	 // aapt resource value: 0x7f0200ad
	public static final int b0603_0620 = 2130837677;
	 // aapt resource value: 0x7f0200ae
	public static final int b0603_0621 = 2130837678;
	 // aapt resource value: 0x7f0200af
	public static final int b0603_0622 = 2130837679;
	 // aapt resource value: 0x7f0200b0
	public static final int b0604_0615 = 2130837680;
	 // aapt resource value: 0x7f0200b1
	public static final int b0604_0616 = 2130837681;
	 // aapt resource value: 0x7f0200b2
	public static final int b0604_0617 = 2130837682;
	 // aapt resource value: 0x7f0200b3
	public static final int b0604_0618 = 2130837683;
	 // aapt resource value: 0x7f0200b4
	public static final int b0604_0619 = 2130837684;
	 // aapt resource value: 0x7f0200b5
	public static final int b0604_0620 = 2130837685;
	 // aapt resource value: 0x7f0200b6
	public static final int b0604_0621 = 2130837686;
	 // aapt resource value: 0x7f0200b7
	public static final int b0604_0622 = 2130837687;
	 // aapt resource value: 0x7f0200b8
	public static final int b0605_0615 = 2130837688;
	 // aapt resource value: 0x7f0200b9
	public static final int b0605_0616 = 2130837689;
	 // aapt resource value: 0x7f0200ba
	public static final int b0605_0617 = 2130837690;
	 // aapt resource value: 0x7f0200bb
	public static final int b0605_0618 = 2130837691;
	 // aapt resource value: 0x7f0200bc
	public static final int b0605_0619 = 2130837692;
	 // aapt resource value: 0x7f0200bd
	public static final int b0605_0620 = 2130837693;
	 // aapt resource value: 0x7f0200be
	public static final int b0605_0621 = 2130837694;
	 // aapt resource value: 0x7f0200bf
	public static final int b0605_0622 = 2130837695;
	 // aapt resource value: 0x7f0200c0
	public static final int b0606_0615 = 2130837696;
	 // aapt resource value: 0x7f0200c1
	public static final int b0606_0616 = 2130837697;
	 // aapt resource value: 0x7f0200c2
	public static final int b0606_0617 = 2130837698;
	 // aapt resource value: 0x7f0200c3
	public static final int b0606_0618 = 2130837699;
	 // aapt resource value: 0x7f0200c4
	public static final int b0606_0619 = 2130837700;
	 // aapt resource value: 0x7f0200c5
	public static final int b0606_0620 = 2130837701;
	 // aapt resource value: 0x7f0200c6
	public static final int b0606_0621 = 2130837702;
	 // aapt resource value: 0x7f0200c7
	public static final int b0606_0622 = 2130837703;
	 // aapt resource value: 0x7f0200c8
	public static final int b0607_0615 = 2130837704;
	 // aapt resource value: 0x7f0200c9
	public static final int b0607_0616 = 2130837705;
	 // aapt resource value: 0x7f0200ca
	public static final int b0607_0617 = 2130837706;
	 // aapt resource value: 0x7f0200cb
	public static final int b0607_0618 = 2130837707;
	 // aapt resource value: 0x7f0200cc
	public static final int b0607_0619 = 2130837708;
	 // aapt resource value: 0x7f0200cd
	public static final int b0607_0620 = 2130837709;
	 // aapt resource value: 0x7f0200ce
	public static final int b0607_0621 = 2130837710;
	 // aapt resource value: 0x7f0200cf
	public static final int b0607_0622 = 2130837711;
	 // aapt resource value: 0x7f0200d0
	public static final int b0608_0615 = 2130837712;
	 // aapt resource value: 0x7f0200d1
	public static final int b0608_0616 = 2130837713;
	 // aapt resource value: 0x7f0200d2
	public static final int b0608_0617 = 2130837714;
	 // aapt resource value: 0x7f0200d3
	public static final int b0608_0618 = 2130837715;
	 // aapt resource value: 0x7f0200d4
	public static final int b0608_0619 = 2130837716;
	 // aapt resource value: 0x7f0200d5
	public static final int b0608_0620 = 2130837717;
	 // aapt resource value: 0x7f0200d6
	public static final int b0608_0621 = 2130837718;
	 // aapt resource value: 0x7f0200d7
	public static final int b0608_0622 = 2130837719;
	 // aapt resource value: 0x7f0200d8
	public static final int b0609_0615 = 2130837720;
	 // aapt resource value: 0x7f0200d9
	public static final int b0609_0616 = 2130837721;
	 // aapt resource value: 0x7f0200da
	public static final int b0609_0617 = 2130837722;
	 // aapt resource value: 0x7f0200db
	public static final int b0609_0618 = 2130837723;
	 // aapt resource value: 0x7f0200dc
	public static final int b0609_0619 = 2130837724;
	 // aapt resource value: 0x7f0200dd
	public static final int b0609_0620 = 2130837725;
	 // aapt resource value: 0x7f0200de
	public static final int b0609_0621 = 2130837726;
	 // aapt resource value: 0x7f0200df
	public static final int b0609_0622 = 2130837727;
	 // aapt resource value: 0x7f0200e0
	public static final int b0610_0615 = 2130837728;
	 // aapt resource value: 0x7f0200e1
	public static final int b0610_0616 = 2130837729;
	 // aapt resource value: 0x7f0200e2
	public static final int b0610_0617 = 2130837730;
	 // aapt resource value: 0x7f0200e3
	public static final int b0610_0618 = 2130837731;
	 // aapt resource value: 0x7f0200e4
	public static final int b0610_0619 = 2130837732;
	 // aapt resource value: 0x7f0200e5
	public static final int b0610_0620 = 2130837733;
	 // aapt resource value: 0x7f0200e6
	public static final int b0610_0621 = 2130837734;
	 // aapt resource value: 0x7f0200e7
	public static final int b0610_0622 = 2130837735;
	 // aapt resource value: 0x7f0200e8
	public static final int b0611_0615 = 2130837736;
	 // aapt resource value: 0x7f0200e9
	public static final int b0611_0616 = 2130837737;
	 // aapt resource value: 0x7f0200ea
	public static final int b0611_0617 = 2130837738;
	 // aapt resource value: 0x7f0200eb
	public static final int b0611_0618 = 2130837739;
	 // aapt resource value: 0x7f0200ec
	public static final int b0611_0619 = 2130837740;
	 // aapt resource value: 0x7f0200ed
	public static final int b0611_0620 = 2130837741;
	 // aapt resource value: 0x7f0200ee
	public static final int b0611_0621 = 2130837742;
	 // aapt resource value: 0x7f0200ef
	public static final int b0611_0622 = 2130837743;
	 // aapt resource value: 0x7f0200f0
	public static final int background = 2130837744;
	 // aapt resource value: 0x7f0200f1
	public static final int background_full = 2130837745;
	 // aapt resource value: 0x7f0200f2
	public static final int background_noise_tile = 2130837746;
	 // aapt resource value: 0x7f0200f3
	public static final int background_side = 2130837747;
	 // aapt resource value: 0x7f0200f4
	public static final int background_slice = 2130837748;
	 // aapt resource value: 0x7f0200f5
	public static final int backrepeat = 2130837749;
	 // aapt resource value: 0x7f0200f6
	public static final int bakcground_side = 2130837750;
	 // aapt resource value: 0x7f0200f7
	public static final int bank_euro = 2130837751;
	 // aapt resource value: 0x7f0200f8
	public static final int bank_euro2 = 2130837752;
	 // aapt resource value: 0x7f0200f9
	public static final int bar = 2130837753;
	 // aapt resource value: 0x7f0200fa
	public static final int bar_coktail = 2130837754;
	 // aapt resource value: 0x7f0200fb
	public static final int barber = 2130837755;
	 // aapt resource value: 0x7f0200fc
	public static final int basketballfield = 2130837756;
	 // aapt resource value: 0x7f0200fd
	public static final int beachexport = 2130837757;
	 // aapt resource value: 0x7f0200fe
	public static final int beautifulview = 2130837758;
	 // aapt resource value: 0x7f0200ff
	public static final int bowling = 2130837759;
	 // aapt resource value: 0x7f020100
	public static final int bread = 2130837760;
	 // aapt resource value: 0x7f020101
	public static final int btn_zoom_in_default = 2130837761;
	 // aapt resource value: 0x7f020102
	public static final int btn_zoom_in_pressed = 2130837762;
	 // aapt resource value: 0x7f020103
	public static final int btn_zoom_out_default = 2130837763;
	 // aapt resource value: 0x7f020104
	public static final int btn_zoom_out_pressed = 2130837764;
	 // aapt resource value: 0x7f020105
	public static final int busstop = 2130837765;
	 // aapt resource value: 0x7f020106
	public static final int button_close = 2130837766;
	 // aapt resource value: 0x7f020107
	public static final int button_geopanel = 2130837767;
	 // aapt resource value: 0x7f020108
	public static final int button_visit = 2130837768;
	 // aapt resource value: 0x7f020109
	public static final int button_website = 2130837769;
	 // aapt resource value: 0x7f02010a
	public static final int cafetaria = 2130837770;
	 // aapt resource value: 0x7f02010b
	public static final int call = 2130837771;
	 // aapt resource value: 0x7f02010c
	public static final int call_contact = 2130837772;
	 // aapt resource value: 0x7f02010d
	public static final int call_pressed = 2130837773;
	 // aapt resource value: 0x7f02010e
	public static final int camping2 = 2130837774;
	 // aapt resource value: 0x7f02010f
	public static final int car = 2130837775;
	 // aapt resource value: 0x7f020110
	public static final int casino = 2130837776;
	 // aapt resource value: 0x7f020111
	public static final int cat_list_row_cell = 2130837777;
	 // aapt resource value: 0x7f020112
	public static final int cat_list_row_cell_sel = 2130837778;
	 // aapt resource value: 0x7f020113
	public static final int cat_list_selector = 2130837779;
	 // aapt resource value: 0x7f020114
	public static final int cemetary = 2130837780;
	 // aapt resource value: 0x7f020115
	public static final int center = 2130837781;
	 // aapt resource value: 0x7f020116
	public static final int checkbox = 2130837782;
	 // aapt resource value: 0x7f020117
	public static final int checkbox_checked = 2130837783;
	 // aapt resource value: 0x7f020118
	public static final int checkbox_sel = 2130837784;
	 // aapt resource value: 0x7f020119
	public static final int church2 = 2130837785;
	 // aapt resource value: 0x7f02011a
	public static final int cinema = 2130837786;
	 // aapt resource value: 0x7f02011b
	public static final int citizen_big = 2130837787;
	 // aapt resource value: 0x7f02011c
	public static final int citizen_small = 2130837788;
	 // aapt resource value: 0x7f02011d
	public static final int citizens_small_sel = 2130837789;
	 // aapt resource value: 0x7f02011e
	public static final int close = 2130837790;
	 // aapt resource value: 0x7f02011f
	public static final int close_button_sel = 2130837791;
	 // aapt resource value: 0x7f020120
	public static final int close_pressed = 2130837792;
	 // aapt resource value: 0x7f020121
	public static final int clothers_male = 2130837793;
	 // aapt resource value: 0x7f020122
	public static final int coffee = 2130837794;
	 // aapt resource value: 0x7f020123
	public static final int company = 2130837795;
	 // aapt resource value: 0x7f020124
	public static final int compass_base = 2130837796;
	 // aapt resource value: 0x7f020125
	public static final int computers = 2130837797;
	 // aapt resource value: 0x7f020126
	public static final int congress = 2130837798;
	 // aapt resource value: 0x7f020127
	public static final int conveniencestore = 2130837799;
	 // aapt resource value: 0x7f020128
	public static final int convent2 = 2130837800;
	 // aapt resource value: 0x7f020129
	public static final int court = 2130837801;
	 // aapt resource value: 0x7f02012a
	public static final int cramschool = 2130837802;
	 // aapt resource value: 0x7f02012b
	public static final int cross = 2130837803;
	 // aapt resource value: 0x7f02012c
	public static final int csel_bottom = 2130837804;
	 // aapt resource value: 0x7f02012d
	public static final int csel_bottom_closed = 2130837805;
	 // aapt resource value: 0x7f02012e
	public static final int cypurs_help = 2130837806;
	 // aapt resource value: 0x7f02012f
	public static final int dance_class = 2130837807;
	 // aapt resource value: 0x7f020130
	public static final int dancinghall = 2130837808;
	 // aapt resource value: 0x7f020131
	public static final int developed_by_wajee_white = 2130837809;
	 // aapt resource value: 0x7f020132
	public static final int dialog_back = 2130837810;
	 // aapt resource value: 0x7f020133
	public static final int direction_arrow = 2130837811;
	 // aapt resource value: 0x7f020134
	public static final int edit_text = 2130837812;
	 // aapt resource value: 0x7f020135
	public static final int email = 2130837813;
	 // aapt resource value: 0x7f020136
	public static final int email_btn = 2130837814;
	 // aapt resource value: 0x7f020137
	public static final int email_btn_sel = 2130837815;
	 // aapt resource value: 0x7f020138
	public static final int email_pressed = 2130837816;
	 // aapt resource value: 0x7f020139
	public static final int embassy = 2130837817;
	 // aapt resource value: 0x7f02013a
	public static final int embassy_gray = 2130837818;
	 // aapt resource value: 0x7f02013b
	public static final int emergency_big = 2130837819;
	 // aapt resource value: 0x7f02013c
	public static final int emergency_small = 2130837820;
	 // aapt resource value: 0x7f02013d
	public static final int emergency_small_sel = 2130837821;
	 // aapt resource value: 0x7f02013e
	public static final int fastfood = 2130837822;
	 // aapt resource value: 0x7f02013f
	public static final int fillingstation = 2130837823;
	 // aapt resource value: 0x7f020140
	public static final int fillingstation_dis = 2130837824;
	 // aapt resource value: 0x7f020141
	public static final int filter_button = 2130837825;
	 // aapt resource value: 0x7f020142
	public static final int fireexstinguisher = 2130837826;
	 // aapt resource value: 0x7f020143
	public static final int fireexstinguisher_gray = 2130837827;
	 // aapt resource value: 0x7f020144
	public static final int firehydrant2 = 2130837828;
	 // aapt resource value: 0x7f020145
	public static final int firstaid = 2130837829;
	 // aapt resource value: 0x7f020146
	public static final int firstaid_dis = 2130837830;
	 // aapt resource value: 0x7f020147
	public static final int flowers = 2130837831;
	 // aapt resource value: 0x7f020148
	public static final int forest = 2130837832;
	 // aapt resource value: 0x7f020149
	public static final int fruits = 2130837833;
	 // aapt resource value: 0x7f02014a
	public static final int gas_stations = 2130837834;
	 // aapt resource value: 0x7f02014b
	public static final int gas_stations_sel = 2130837835;
	 // aapt resource value: 0x7f02014c
	public static final int gas_stations_small = 2130837836;
	 // aapt resource value: 0x7f02014d
	public static final int geo_big = 2130837837;
	 // aapt resource value: 0x7f02014e
	public static final int geo_big2 = 2130837838;
	 // aapt resource value: 0x7f02014f
	public static final int geo_big3 = 2130837839;
	 // aapt resource value: 0x7f020150
	public static final int geo_small = 2130837840;
	 // aapt resource value: 0x7f020151
	public static final int geo_small_sel = 2130837841;
	 // aapt resource value: 0x7f020152
	public static final int geologo = 2130837842;
	 // aapt resource value: 0x7f020153
	public static final int geomatic_logo = 2130837843;
	 // aapt resource value: 0x7f020154
	public static final int geomatic_logo_small = 2130837844;
	 // aapt resource value: 0x7f020155
	public static final int geomatic_top = 2130837845;
	 // aapt resource value: 0x7f020156
	public static final int gkri_search = 2130837846;
	 // aapt resource value: 0x7f020157
	public static final int golfing = 2130837847;
	 // aapt resource value: 0x7f020158
	public static final int google_logo = 2130837848;
	 // aapt resource value: 0x7f020159
	public static final int google_play = 2130837849;
	 // aapt resource value: 0x7f02015a
	public static final int gps_icon = 2130837850;
	 // aapt resource value: 0x7f02015b
	public static final int granazi_grey = 2130837851;
	 // aapt resource value: 0x7f02015c
	public static final int harbor = 2130837852;
	 // aapt resource value: 0x7f02015d
	public static final int helicopter = 2130837853;
	 // aapt resource value: 0x7f02015e
	public static final int highschool = 2130837854;
	 // aapt resource value: 0x7f02015f
	public static final int homecenter = 2130837855;
	 // aapt resource value: 0x7f020160
	public static final int horseriding = 2130837856;
	 // aapt resource value: 0x7f020161
	public static final int hospital2 = 2130837857;
	 // aapt resource value: 0x7f020162
	public static final int hospital2_gray = 2130837858;
	 // aapt resource value: 0x7f020163
	public static final int hospitalbuilding = 2130837859;
	 // aapt resource value: 0x7f020164
	public static final int hospitalbuilding_gray = 2130837860;
	 // aapt resource value: 0x7f020165
	public static final int hospitals_big = 2130837861;
	 // aapt resource value: 0x7f020166
	public static final int hospitals_small = 2130837862;
	 // aapt resource value: 0x7f020167
	public static final int hospitals_small_sel = 2130837863;
	 // aapt resource value: 0x7f020168
	public static final int hostel_0star = 2130837864;
	 // aapt resource value: 0x7f020169
	public static final int hostel_0star2 = 2130837865;
	 // aapt resource value: 0x7f02016a
	public static final int hotel_0star2 = 2130837866;
	 // aapt resource value: 0x7f02016b
	public static final int hotel_1star = 2130837867;
	 // aapt resource value: 0x7f02016c
	public static final int hotel_2stars = 2130837868;
	 // aapt resource value: 0x7f02016d
	public static final int hotel_3stars = 2130837869;
	 // aapt resource value: 0x7f02016e
	public static final int hotel_4stars = 2130837870;
	 // aapt resource value: 0x7f02016f
	public static final int hotel_5stars = 2130837871;
	 // aapt resource value: 0x7f020170
	public static final int house = 2130837872;
	 // aapt resource value: 0x7f020171
	public static final int house2 = 2130837873;
	 // aapt resource value: 0x7f020172
	public static final int ic_action_search = 2130837874;
	 // aapt resource value: 0x7f020173
	public static final int ic_action_search_ = 2130837875;
	 // aapt resource value: 0x7f020174
	public static final int ic_btn_more_cat = 2130837876;
	 // aapt resource value: 0x7f020175
	public static final int ic_button_ar_gps = 2130837877;
	 // aapt resource value: 0x7f020176
	public static final int ic_button_ar_listview = 2130837878;
	 // aapt resource value: 0x7f020177
	public static final int ic_button_ar_map = 2130837879;
	 // aapt resource value: 0x7f020178
	public static final int ic_button_ar_map_on = 2130837880;
	 // aapt resource value: 0x7f020179
	public static final int ic_button_ar_wifi = 2130837881;
	 // aapt resource value: 0x7f02017a
	public static final int ic_button_close = 2130837882;
	 // aapt resource value: 0x7f02017b
	public static final int ic_close_button = 2130837883;
	 // aapt resource value: 0x7f02017c
	public static final int ic_delete = 2130837884;
	 // aapt resource value: 0x7f02017d
	public static final int ic_delete_pressed = 2130837885;
	 // aapt resource value: 0x7f02017e
	public static final int ic_edit_text = 2130837886;
	 // aapt resource value: 0x7f02017f
	public static final int ic_erase = 2130837887;
	 // aapt resource value: 0x7f020180
	public static final int ic_erase_sel = 2130837888;
	 // aapt resource value: 0x7f020181
	public static final int ic_info_call = 2130837889;
	 // aapt resource value: 0x7f020182
	public static final int ic_info_email = 2130837890;
	 // aapt resource value: 0x7f020183
	public static final int ic_info_website = 2130837891;
	 // aapt resource value: 0x7f020184
	public static final int ic_launcher = 2130837892;
	 // aapt resource value: 0x7f020185
	public static final int ic_media_play = 2130837893;
	 // aapt resource value: 0x7f020186
	public static final int ic_media_play_pressed = 2130837894;
	 // aapt resource value: 0x7f020187
	public static final int ic_menu_camera = 2130837895;
	 // aapt resource value: 0x7f020188
	public static final int ic_menu_camera_ = 2130837896;
	 // aapt resource value: 0x7f020189
	public static final int ic_menu_copy_holo_light = 2130837897;
	 // aapt resource value: 0x7f02018a
	public static final int ic_menu_info = 2130837898;
	 // aapt resource value: 0x7f02018b
	public static final int ic_menu_mapmode = 2130837899;
	 // aapt resource value: 0x7f02018c
	public static final int ic_menu_moreoverflow = 2130837900;
	 // aapt resource value: 0x7f02018d
	public static final int ic_menu_moreoverflow_ = 2130837901;
	 // aapt resource value: 0x7f02018e
	public static final int ic_menu_mylocation = 2130837902;
	 // aapt resource value: 0x7f02018f
	public static final int ic_menu_phone = 2130837903;
	 // aapt resource value: 0x7f020190
	public static final int ic_menu_top_ar = 2130837904;
	 // aapt resource value: 0x7f020191
	public static final int ic_menu_top_filter = 2130837905;
	 // aapt resource value: 0x7f020192
	public static final int ic_menu_top_list = 2130837906;
	 // aapt resource value: 0x7f020193
	public static final int ic_menu_top_map = 2130837907;
	 // aapt resource value: 0x7f020194
	public static final int ic_menu_top_search = 2130837908;
	 // aapt resource value: 0x7f020195
	public static final int ic_search_arrow = 2130837909;
	 // aapt resource value: 0x7f020196
	public static final int ic_search_delete = 2130837910;
	 // aapt resource value: 0x7f020197
	public static final int ic_search_sel = 2130837911;
	 // aapt resource value: 0x7f020198
	public static final int ic_small_close = 2130837912;
	 // aapt resource value: 0x7f020199
	public static final int ic_status_bar = 2130837913;
	 // aapt resource value: 0x7f02019a
	public static final int ic_tab_arrow = 2130837914;
	 // aapt resource value: 0x7f02019b
	public static final int ic_tab_arrow_selected = 2130837915;
	 // aapt resource value: 0x7f02019c
	public static final int ic_tab_arrow_unselected = 2130837916;
	 // aapt resource value: 0x7f02019d
	public static final int ic_tab_email_selected = 2130837917;
	 // aapt resource value: 0x7f02019e
	public static final int ic_tab_email_unselected = 2130837918;
	 // aapt resource value: 0x7f02019f
	public static final int ic_tab_info = 2130837919;
	 // aapt resource value: 0x7f0201a0
	public static final int ic_tab_settings = 2130837920;
	 // aapt resource value: 0x7f0201a1
	public static final int icon = 2130837921;
	 // aapt resource value: 0x7f0201a2
	public static final int info_grey = 2130837922;
	 // aapt resource value: 0x7f0201a3
	public static final int information = 2130837923;
	 // aapt resource value: 0x7f0201a4
	public static final int karting = 2130837924;
	 // aapt resource value: 0x7f0201a5
	public static final int kep = 2130837925;
	 // aapt resource value: 0x7f0201a6
	public static final int kep_gray = 2130837926;
	 // aapt resource value: 0x7f0201a7
	public static final int lake = 2130837927;
	 // aapt resource value: 0x7f0201a8
	public static final int library = 2130837928;
	 // aapt resource value: 0x7f0201a9
	public static final int list = 2130837929;
	 // aapt resource value: 0x7f0201aa
	public static final int list_divider = 2130837930;
	 // aapt resource value: 0x7f0201ab
	public static final int list_pressed = 2130837931;
	 // aapt resource value: 0x7f0201ac
	public static final int list_selected = 2130837932;
	 // aapt resource value: 0x7f0201ad
	public static final int list_selector = 2130837933;
	 // aapt resource value: 0x7f0201ae
	public static final int list_x3 = 2130837934;
	 // aapt resource value: 0x7f0201af
	public static final int lodging_0star = 2130837935;
	 // aapt resource value: 0x7f0201b0
	public static final int lodging_1star = 2130837936;
	 // aapt resource value: 0x7f0201b1
	public static final int lodging_2stars = 2130837937;
	 // aapt resource value: 0x7f0201b2
	public static final int lodging_3stars = 2130837938;
	 // aapt resource value: 0x7f0201b3
	public static final int logo_237 = 2130837939;
	 // aapt resource value: 0x7f0201b4
	public static final int logo_geomatic = 2130837940;
	 // aapt resource value: 0x7f0201b5
	public static final int logo_geomatic_clean = 2130837941;
	 // aapt resource value: 0x7f0201b6
	public static final int logo_header = 2130837942;
	 // aapt resource value: 0x7f0201b7
	public static final int logo_splash = 2130837943;
	 // aapt resource value: 0x7f0201b8
	public static final int makita = 2130837944;
	 // aapt resource value: 0x7f0201b9
	public static final int mall = 2130837945;
	 // aapt resource value: 0x7f0201ba
	public static final int map = 2130837946;
	 // aapt resource value: 0x7f0201bb
	public static final int map_btn = 2130837947;
	 // aapt resource value: 0x7f0201bc
	public static final int map_info = 2130837948;
	 // aapt resource value: 0x7f0201bd
	public static final int map_pressed = 2130837949;
	 // aapt resource value: 0x7f0201be
	public static final int mapstyle_btn = 2130837950;
	 // aapt resource value: 0x7f0201bf
	public static final int mapstyle_pressed = 2130837951;
	 // aapt resource value: 0x7f0201c0
	public static final int marker_bank = 2130837952;
	 // aapt resource value: 0x7f0201c1
	public static final int marker_bank_gray = 2130837953;
	 // aapt resource value: 0x7f0201c2
	public static final int marker_default = 2130837954;
	 // aapt resource value: 0x7f0201c3
	public static final int marker_default__ = 2130837955;
	 // aapt resource value: 0x7f0201c4
	public static final int marker_default_gray = 2130837956;
	 // aapt resource value: 0x7f0201c5
	public static final int marker_red = 2130837957;
	 // aapt resource value: 0x7f0201c6
	public static final int marker_search = 2130837958;
	 // aapt resource value: 0x7f0201c7
	public static final int marker_small = 2130837959;
	 // aapt resource value: 0x7f0201c8
	public static final int marker_small_pressed = 2130837960;
	 // aapt resource value: 0x7f0201c9
	public static final int marker_small_white = 2130837961;
	 // aapt resource value: 0x7f0201ca
	public static final int market = 2130837962;
	 // aapt resource value: 0x7f0201cb
	public static final int medicine = 2130837963;
	 // aapt resource value: 0x7f0201cc
	public static final int military = 2130837964;
	 // aapt resource value: 0x7f0201cd
	public static final int mine = 2130837965;
	 // aapt resource value: 0x7f0201ce
	public static final int mobilephonetower = 2130837966;
	 // aapt resource value: 0x7f0201cf
	public static final int monument = 2130837967;
	 // aapt resource value: 0x7f0201d0
	public static final int mosquee = 2130837968;
	 // aapt resource value: 0x7f0201d1
	public static final int museum_industry = 2130837969;
	 // aapt resource value: 0x7f0201d2
	public static final int museum_paintings = 2130837970;
	 // aapt resource value: 0x7f0201d3
	public static final int music_live = 2130837971;
	 // aapt resource value: 0x7f0201d4
	public static final int near_me = 2130837972;
	 // aapt resource value: 0x7f0201d5
	public static final int newsagent = 2130837973;
	 // aapt resource value: 0x7f0201d6
	public static final int no_gps = 2130837974;
	 // aapt resource value: 0x7f0201d7
	public static final int no_gps_pressed = 2130837975;
	 // aapt resource value: 0x7f0201d8
	public static final int no_tile = 2130837976;
	 // aapt resource value: 0x7f0201d9
	public static final int no_wifi = 2130837977;
	 // aapt resource value: 0x7f0201da
	public static final int no_wifi_pressed = 2130837978;
	 // aapt resource value: 0x7f0201db
	public static final int nursery = 2130837979;
	 // aapt resource value: 0x7f0201dc
	public static final int olympicsite = 2130837980;
	 // aapt resource value: 0x7f0201dd
	public static final int options_light = 2130837981;
	 // aapt resource value: 0x7f0201de
	public static final int page3 = 2130837982;
	 // aapt resource value: 0x7f0201df
	public static final int palace2 = 2130837983;
	 // aapt resource value: 0x7f0201e0
	public static final int panel_bg = 2130837984;
	 // aapt resource value: 0x7f0201e1
	public static final int parking = 2130837985;
	 // aapt resource value: 0x7f0201e2
	public static final int parking_gray = 2130837986;
	 // aapt resource value: 0x7f0201e3
	public static final int patisserie = 2130837987;
	 // aapt resource value: 0x7f0201e4
	public static final int pharmacies_small = 2130837988;
	 // aapt resource value: 0x7f0201e5
	public static final int pharmacies_small_sel = 2130837989;
	 // aapt resource value: 0x7f0201e6
	public static final int pharmaciews_big = 2130837990;
	 // aapt resource value: 0x7f0201e7
	public static final int pharmacy_today = 2130837991;
	 // aapt resource value: 0x7f0201e8
	public static final int pharmacy_tomor = 2130837992;
	 // aapt resource value: 0x7f0201e9
	public static final int phone_btn = 2130837993;
	 // aapt resource value: 0x7f0201ea
	public static final int phone_btn_sel = 2130837994;
	 // aapt resource value: 0x7f0201eb
	public static final int phone_rey = 2130837995;
	 // aapt resource value: 0x7f0201ec
	public static final int phones = 2130837996;
	 // aapt resource value: 0x7f0201ed
	public static final int picnic2 = 2130837997;
	 // aapt resource value: 0x7f0201ee
	public static final int pizzaria = 2130837998;
	 // aapt resource value: 0x7f0201ef
	public static final int point_list_backg = 2130837999;
	 // aapt resource value: 0x7f0201f0
	public static final int point_list_devider = 2130838000;
	 // aapt resource value: 0x7f0201f1
	public static final int police2 = 2130838001;
	 // aapt resource value: 0x7f0201f2
	public static final int police2_gray = 2130838002;
	 // aapt resource value: 0x7f0201f3
	public static final int popup = 2130838003;
	 // aapt resource value: 0x7f0201f4
	public static final int popup_action = 2130838004;
	 // aapt resource value: 0x7f0201f5
	public static final int popup_action1 = 2130838005;
	 // aapt resource value: 0x7f0201f6
	public static final int popup_alert = 2130838006;
	 // aapt resource value: 0x7f0201f7
	public static final int popup_around = 2130838007;
	 // aapt resource value: 0x7f0201f8
	public static final int popup_bg = 2130838008;
	 // aapt resource value: 0x7f0201f9
	public static final int popup_more = 2130838009;
	 // aapt resource value: 0x7f0201fa
	public static final int postal = 2130838010;
	 // aapt resource value: 0x7f0201fb
	public static final int powered_by = 2130838011;
	 // aapt resource value: 0x7f0201fc
	public static final int powerlinepole = 2130838012;
	 // aapt resource value: 0x7f0201fd
	public static final int progress_vertical = 2130838013;
	 // aapt resource value: 0x7f0201fe
	public static final int red_button = 2130838014;
	 // aapt resource value: 0x7f0201ff
	public static final int repair = 2130838015;
	 // aapt resource value: 0x7f020200
	public static final int resort = 2130838016;
	 // aapt resource value: 0x7f020201
	public static final int restaurant = 2130838017;
	 // aapt resource value: 0x7f020202
	public static final int restaurant_greek = 2130838018;
	 // aapt resource value: 0x7f020203
	public static final int rounded_corners = 2130838019;
	 // aapt resource value: 0x7f020204
	public static final int sailing = 2130838020;
	 // aapt resource value: 0x7f020205
	public static final int sandwich2 = 2130838021;
	 // aapt resource value: 0x7f020206
	public static final int satellite = 2130838022;
	 // aapt resource value: 0x7f020207
	public static final int school = 2130838023;
	 // aapt resource value: 0x7f020208
	public static final int scubadiving = 2130838024;
	 // aapt resource value: 0x7f020209
	public static final int search_background = 2130838025;
	 // aapt resource value: 0x7f02020a
	public static final int seek_thumb = 2130838026;
	 // aapt resource value: 0x7f02020b
	public static final int seek_thumb_normal = 2130838027;
	 // aapt resource value: 0x7f02020c
	public static final int seek_thumb_pressed = 2130838028;
	 // aapt resource value: 0x7f02020d
	public static final int seek_thumb_selected = 2130838029;
	 // aapt resource value: 0x7f02020e
	public static final int seniorsite = 2130838030;
	 // aapt resource value: 0x7f02020f
	public static final int separator_shape = 2130838031;
	 // aapt resource value: 0x7f020210
	public static final int shore2 = 2130838032;
	 // aapt resource value: 0x7f020211
	public static final int small_close_btn = 2130838033;
	 // aapt resource value: 0x7f020212
	public static final int small_close_btn_sel = 2130838034;
	 // aapt resource value: 0x7f020213
	public static final int small_geomatic = 2130838035;
	 // aapt resource value: 0x7f020214
	public static final int small_search = 2130838036;
	 // aapt resource value: 0x7f020215
	public static final int smallcity = 2130838037;
	 // aapt resource value: 0x7f020216
	public static final int sneakers = 2130838038;
	 // aapt resource value: 0x7f020217
	public static final int soccer = 2130838039;
	 // aapt resource value: 0x7f020218
	public static final int soccerfield = 2130838040;
	 // aapt resource value: 0x7f020219
	public static final int splash_background = 2130838041;
	 // aapt resource value: 0x7f02021a
	public static final int stadium = 2130838042;
	 // aapt resource value: 0x7f02021b
	public static final int statue2 = 2130838043;
	 // aapt resource value: 0x7f02021c
	public static final int sub_airports_sel = 2130838044;
	 // aapt resource value: 0x7f02021d
	public static final int sub_all_sel = 2130838045;
	 // aapt resource value: 0x7f02021e
	public static final int sub_cat_list_cell = 2130838046;
	 // aapt resource value: 0x7f02021f
	public static final int sub_cat_list_cell_sel = 2130838047;
	 // aapt resource value: 0x7f020220
	public static final int sub_cat_list_selector = 2130838048;
	 // aapt resource value: 0x7f020221
	public static final int sub_citizens_sel = 2130838049;
	 // aapt resource value: 0x7f020222
	public static final int sub_emergency_sel = 2130838050;
	 // aapt resource value: 0x7f020223
	public static final int sub_gas_stations_sel = 2130838051;
	 // aapt resource value: 0x7f020224
	public static final int sub_hospital_sel = 2130838052;
	 // aapt resource value: 0x7f020225
	public static final int sub_pharmacies_sel = 2130838053;
	 // aapt resource value: 0x7f020226
	public static final int supermarket = 2130838054;
	 // aapt resource value: 0x7f020227
	public static final int swimming2 = 2130838055;
	 // aapt resource value: 0x7f020228
	public static final int target = 2130838056;
	 // aapt resource value: 0x7f020229
	public static final int target_clear = 2130838057;
	 // aapt resource value: 0x7f02022a
	public static final int target_pressed = 2130838058;
	 // aapt resource value: 0x7f02022b
	public static final int taxi = 2130838059;
	 // aapt resource value: 0x7f02022c
	public static final int temple2 = 2130838060;
	 // aapt resource value: 0x7f02022d
	public static final int tennis = 2130838061;
	 // aapt resource value: 0x7f02022e
	public static final int tents = 2130838062;
	 // aapt resource value: 0x7f02022f
	public static final int theater = 2130838063;
	 // aapt resource value: 0x7f020230
	public static final int therapy = 2130838064;
	 // aapt resource value: 0x7f020231
	public static final int tile = 2130838065;
	 // aapt resource value: 0x7f020232
	public static final int toggle_bank = 2130838066;
	 // aapt resource value: 0x7f020233
	public static final int toggle_parking = 2130838067;
	 // aapt resource value: 0x7f020234
	public static final int top_ar = 2130838068;
	 // aapt resource value: 0x7f020235
	public static final int top_ar_sel = 2130838069;
	 // aapt resource value: 0x7f020236
	public static final int top_filter = 2130838070;
	 // aapt resource value: 0x7f020237
	public static final int top_filter_sel = 2130838071;
	 // aapt resource value: 0x7f020238
	public static final int top_list = 2130838072;
	 // aapt resource value: 0x7f020239
	public static final int top_list_sel = 2130838073;
	 // aapt resource value: 0x7f02023a
	public static final int top_map = 2130838074;
	 // aapt resource value: 0x7f02023b
	public static final int top_map_sel = 2130838075;
	 // aapt resource value: 0x7f02023c
	public static final int top_search = 2130838076;
	 // aapt resource value: 0x7f02023d
	public static final int top_search_sel = 2130838077;
	 // aapt resource value: 0x7f02023e
	public static final int travel_agent = 2130838078;
	 // aapt resource value: 0x7f02023f
	public static final int university = 2130838079;
	 // aapt resource value: 0x7f020240
	public static final int veterinary = 2130838080;
	 // aapt resource value: 0x7f020241
	public static final int video = 2130838081;
	 // aapt resource value: 0x7f020242
	public static final int villa = 2130838082;
	 // aapt resource value: 0x7f020243
	public static final int vivechrom = 2130838083;
	 // aapt resource value: 0x7f020244
	public static final int wajee_logo = 2130838084;
	 // aapt resource value: 0x7f020245
	public static final int warning = 2130838085;
	 // aapt resource value: 0x7f020246
	public static final int watertower = 2130838086;
	 // aapt resource value: 0x7f020247
	public static final int web_btn = 2130838087;
	 // aapt resource value: 0x7f020248
	public static final int web_btn_sel = 2130838088;
	 // aapt resource value: 0x7f020249
	public static final int webiste_pressed = 2130838089;
	 // aapt resource value: 0x7f02024a
	public static final int website = 2130838090;
	 // aapt resource value: 0x7f02024b
	public static final int website_pressed = 2130838091;
	 // aapt resource value: 0x7f02024c
	public static final int where_am_i = 2130838092;
	 // aapt resource value: 0x7f02024d
	public static final int white_search = 2130838093;
	 // aapt resource value: 0x7f02024e
	public static final int wifi = 2130838094;
	 // aapt resource value: 0x7f02024f
	public static final int wifi_icon = 2130838095;
	 // aapt resource value: 0x7f020250
	public static final int wifi_no = 2130838096;
	 // aapt resource value: 0x7f020251
	public static final int wifi_secured = 2130838097;
	 // aapt resource value: 0x7f020252
	public static final int world = 2130838098;
	 // aapt resource value: 0x7f020253
	public static final int zoo = 2130838099;
	 // aapt resource value: 0x7f020254
	public static final int zoomin_btn = 2130838100;
	 // aapt resource value: 0x7f020255
	public static final int zoomout_btn = 2130838101;
}
