/*
 * Int constants, one per name, with no methods; other code refers to an element as
 * IdResources.name. Each is a static final int set from a literal, so it can serve as a switch
 * case label and is copied into every class that reads it. Declarations come in several runs: a
 * short unsorted block, the abs__ names, a loose group of app names, then a long run sorted by
 * name. The values lie between 2131165184 (wrap_content) and 2131165379 (menu_list).
 */
package com.belvinia.geomatic;

public final class IdResources {
	/**
	 * These ten names fill 2131165184 to 2131165193 once each but are not in value order:
	 * wrap_content has the lowest value yet comes last, and homeAsUp (…190) is declared after
	 * useLogo (…188).
	 */
	public static final int disableHome = 2131165193;
	public static final int listMode = 2131165186;
	public static final int normal = 2131165185;
	public static final int showCustom = 2131165192;
	public static final int showHome = 2131165189;
	public static final int showTitle = 2131165191;
	public static final int tabMode = 2131165187;
	public static final int useLogo = 2131165188;
	public static final int homeAsUp = 2131165190;
	public static final int wrap_content = 2131165184;

	/**
	 * The abs__ names are sorted in character-code order, so abs__imageButton follows abs__image.
	 * Their values run …194 to …199 and …214 to …248; the one gap in the second range, …237,
	 * belongs to edit_query, declared much further down.
	 */
	public static final int abs__action_bar = 2131165232;
	public static final int abs__action_bar_container = 2131165231;
	public static final int abs__action_bar_subtitle = 2131165215;
	public static final int abs__action_bar_title = 2131165214;
	public static final int abs__action_context_bar = 2131165233;
	public static final int abs__action_menu_divider = 2131165196;
	public static final int abs__action_menu_presenter = 2131165197;
	public static final int abs__action_mode_bar = 2131165236;
	public static final int abs__action_mode_bar_stub = 2131165235;
	public static final int abs__action_mode_close_button = 2131165218;
	public static final int abs__activity_chooser_view_content = 2131165219;
	public static final int abs__checkbox = 2131165228;
	public static final int abs__content = 2131165227;
	public static final int abs__default_activity_button = 2131165222;
	public static final int abs__expand_activities_button = 2131165220;
	public static final int abs__home = 2131165194;
	public static final int abs__icon = 2131165224;
	public static final int abs__image = 2131165221;
	public static final int abs__imageButton = 2131165216;
	public static final int abs__list_item = 2131165223;
	public static final int abs__progress_circular = 2131165198;
	public static final int abs__progress_horizontal = 2131165199;
	public static final int abs__radio = 2131165230;
	public static final int abs__search_badge = 2131165239;
	public static final int abs__search_bar = 2131165238;
	public static final int abs__search_button = 2131165240;
	public static final int abs__search_close_btn = 2131165245;
	public static final int abs__search_edit_frame = 2131165241;
	public static final int abs__search_go_btn = 2131165247;
	public static final int abs__search_mag_icon = 2131165242;
	public static final int abs__search_plate = 2131165243;
	public static final int abs__search_src_text = 2131165244;
	public static final int abs__search_voice_btn = 2131165248;
	public static final int abs__shortcut = 2131165229;
	public static final int abs__split_action_bar = 2131165234;
	public static final int abs__submit_area = 2131165246;
	public static final int abs__textButton = 2131165217;
	public static final int abs__title = 2131165225;
	public static final int abs__titleDivider = 2131165226;
	public static final int abs__up = 2131165195;
	/**
	 * top shares the run …200 to …203 with bottom, left and right, which are declared further
	 * down.
	 */
	public static final int top = 2131165200;
	/**
	 * cat_name and the eleven names after it, up to cat_icon, hold 2131165249 to 2131165259 plus
	 * 2131165264 (geomatic_top), each value used once, though they are listed in neither name nor
	 * value order.
	 */
	public static final int cat_name = 2131165259;
	
	public static final int geo_image = 2131165252;
	public static final int iv_icon = 2131165249;
	public static final int tv_title = 2131165250;

	public static final int sepLine = 2131165254;
	public static final int textView_Title = 2131165253;
	public static final int error_text2 = 2131165255;
	public static final int relativeLayout3 = 2131165251;
	
	public static final int geomatic_top = 2131165264;

	public static final int button_dismiss = 2131165256;
	public static final int rlt_main = 2131165257;

	public static final int cat_icon = 2131165258;

	public static final int ScrollView01 = 2131165284;
	
	public static final int left = 2131165202;
	public static final int right = 2131165203;
	
	/**
	 * image (…261) and text (…262, in the sorted run) have adjacent values although they are far
	 * apart in the class.
	 */
	public static final int image = 2131165261;
	
	public static final int btn_more = 2131165300;
	
	/**
	 * scroller (…356) sits between divider (…355) and tracks (…357) in value, though it is
	 * declared apart from them.
	 */
	public static final int scroller = 2131165356;

	/**
	 * From here on the names are in character-code order, so the capitalised ButtonRateInMarket to
	 * TextViewTitle come before about_call_emergency. No part of the class is in value order, so
	 * finding an unused value means scanning every field.
	 */
	public static final int ButtonRateInMarket = 2131165292;
	public static final int ButtonSendFeedback = 2131165294;
	public static final int CheckBoxResponse = 2131165293;
	public static final int EditTextEmail = 2131165288;
	public static final int EditTextFeedbackBody = 2131165290;
	public static final int EditTextName = 2131165287;
	public static final int ScrollViewNews = 2131165213;
	public static final int SpinnerFeedbackType = 2131165289;
	public static final int TextViewTitle = 2131165286;
	/**
	 * The about_ names, together with wajee_image and ScrollViewNews, take 2131165207 to
	 * 2131165213. about_content (…372) is the exception: its value sits next to settings, info and
	 * terms (…373 to …375).
	 */
	public static final int about_call_emergency = 2131165207;
	public static final int about_call_geomatic = 2131165209;
	public static final int about_content = 2131165372;
	public static final int about_email_geomatic = 2131165210;
	public static final int about_open_geomatic_website = 2131165208;
	public static final int about_open_wajee_website = 2131165212;
	public static final int app_action_title = 2131165364;
	public static final int app_action_title2 = 2131165363;
	public static final int app_action_triangle = 2131165365;
	public static final int arrow_down = 2131165359;
	public static final int arrow_up = 2131165358;
	public static final int bottom = 2131165201;
	public static final int button = 2131165278;
	/**
	 * button_Yes (…282) and button_No (…283) sit next to yes_no_not_again (…281), while button_Ok
	 * (…275) is one above textView_Message (…274).
	 */
	public static final int button_No = 2131165283;
	public static final int button_Ok = 2131165275;
	public static final int button_Yes = 2131165282;
	public static final int cat_check = 2131165341;
	public static final int cat_image = 2131165330;
	public static final int cat_progress = 2131165301;
	public static final int checkBox = 2131165273;
	public static final int cover_flow = 2131165265;
	public static final int dialog_msg_title = 2131165276;
	public static final int distance = 2131165343;
	public static final int district_btn = 2131165336;
	public static final int district_txt = 2131165335;
	public static final int divider = 2131165355;
	public static final int edit_Search_listview = 2131165338;
	public static final int edit_query = 2131165237;
	public static final int empty = 2131165340;
	public static final int fill_img = 2131165348;
	public static final int geo_marker_icon = 2131165306;
	public static final int geo_point_area = 2131165354;
	public static final int geo_point_more = 2131165349;
	public static final int geo_point_postcode = 2131165353;
	public static final int geo_point_state = 2131165352;
	public static final int geo_point_title = 2131165351;
	public static final int geomatic_copyright = 2131165368;
	/**
	 * The geopoint_ names fill 2131165302 to 2131165325, except …304 and …306, which are
	 * near_progress and geo_marker_icon. Each phone, email and website entry comes as a lay, txt,
	 * img trio with consecutive values; for example, geopoint_phone1_lay is …313, _txt is …314 and
	 * _img is …315.
	 */
	public static final int geopoint_call_btn = 2131165312;
	public static final int geopoint_category_text = 2131165303;
	public static final int geopoint_city_text = 2131165308;
	public static final int geopoint_discr_txt = 2131165325;
	public static final int geopoint_dist_txt = 2131165309;
	public static final int geopoint_email_img = 2131165321;
	public static final int geopoint_email_lay = 2131165319;
	public static final int geopoint_email_txt = 2131165320;
	public static final int geopoint_info_layout = 2131165302;
	public static final int geopoint_phone1_img = 2131165315;
	public static final int geopoint_phone1_lay = 2131165313;
	public static final int geopoint_phone1_txt = 2131165314;
	public static final int geopoint_phone2_img = 2131165318;
	public static final int geopoint_phone2_lay = 2131165316;
	public static final int geopoint_phone2_txt = 2131165317;
	public static final int geopoint_report_btn = 2131165311;
	public static final int geopoint_showonmap_btn = 2131165310;
	public static final int geopoint_state_text = 2131165307;
	public static final int geopoint_title_text = 2131165305;
	public static final int geopoint_website_img = 2131165324;
	public static final int geopoint_website_lay = 2131165322;
	public static final int geopoint_website_txt = 2131165323;
	public static final int imageView1 = 2131165367;
	public static final int imageView2 = 2131165370;
	public static final int img = 2131165342;
	public static final int img_warn = 2131165344;
	public static final int info = 2131165374;
	public static final int info_layout = 2131165263;
	public static final int linearLayout_focus = 2131165285;
	public static final int listView_Warnings = 2131165271;
	public static final int listView_categories = 2131165347;
	public static final int list_cat = 2131165299;
	public static final int listview_relative_search = 2131165333;
	public static final int listview_search_btn = 2131165337;
	public static final int listview_sort = 2131165327;
	public static final int listview_wer = 2131165334;
	public static final int loading_message = 2131165277;
	/**
	 * menu_search, menu_mapmode, menu_ar and menu_list hold the four highest values, 2131165376 to
	 * 2131165379, in the reverse of their declaration order.
	 */
	public static final int menu_ar = 2131165378;
	public static final int menu_list = 2131165379;
	public static final int menu_mapmode = 2131165377;
	public static final int menu_search = 2131165376;
	public static final int near_list = 2131165346;
	public static final int near_progress = 2131165304;
	public static final int near_root = 2131165345;
	public static final int panelContent = 2131165296;
	public static final int panelHandle = 2131165297;
	public static final int pin_title = 2131165360;
	public static final int pincancel_but = 2131165362;
	public static final int pinok_but = 2131165361;
	public static final int point_cat_icon = 2131165350;
	public static final int point_list = 2131165339;
	public static final int progressBarCatList = 2131165260;
	public static final int relativeLayout1 = 2131165269;
	public static final int rightPanel = 2131165295;
	public static final int scroll_about = 2131165204;
	public static final int search_map_img = 2131165332;
	public static final int search_map_text = 2131165331;
	public static final int sepLine23 = 2131165272;
	public static final int sepLine4 = 2131165280;
	public static final int settings = 2131165373;
	public static final int sort_btn = 2131165329;
	public static final int sort_txt = 2131165328;
	public static final int splashScreen = 2131165366;
	/**
	 * sub_cat_list2 (…268) and subcat_layout (…267) follow cover_flow (…265) and title_Rss (…266).
	 * Together with names such as checkBox, button_Ok and yes_no_not_again, they cover 2131165265
	 * to 2131165283 without a gap.
	 */
	public static final int sub_cat_list2 = 2131165268;
	public static final int subcat_layout = 2131165267;
	public static final int suggestionsList = 2131165326;
	public static final int terms = 2131165375;
	public static final int text = 2131165262;
	public static final int textLoading = 2131165371;
	public static final int textView_Message = 2131165274;
	public static final int tfs_image = 2131165205;
	public static final int theImageMarket = 2131165291;
	public static final int title_Rss = 2131165266;
	public static final int topic = 2131165206;
	public static final int tracks = 2131165357;
	public static final int txt_cat = 2131165298;
	public static final int wajee_image = 2131165211;
	public static final int wajee_powered = 2131165369;
	/**
	 * warn_image (…279) and warn_image_general (…270) are separate constants nine apart, despite
	 * the shared stem.
	 */
	public static final int warn_image = 2131165279;
	public static final int warn_image_general = 2131165270;
	public static final int yes_no_not_again = 2131165281;
	
}
