/*
 * Declares int constants naming string resource ids, each of the form 0x7f0cNNNN: package byte
 * 0x7f, type byte 0x0c, then a 16-bit entry index. Unlike the layout list, declaration order often
 * differs from entry order, so read each value from its field and do not infer it from position.
 * The fields are compile-time constants, so reading classes copy the values in and keep the old
 * ones until they are recompiled. The same property lets the fields serve as case labels in a
 * switch.
 */
package com.belvinia.geomatic;

/**
 * String resource ids.
 */
public final class Strings {
        /**
         * The about fields are declared first but are spread in no fixed order over 0x0111 to
         * 0x0126, among the highest entries here. As an int, about 0x7f0c0116 is 2131493142:
         * 0x7f0c0000 is 2131492864, plus 0x0116 which is 278.
         */
        public static final int about=0x7f0c0116;
        public static final int about_112=0x7f0c0119;
        public static final int about_app_developed=0x7f0c0124;
        public static final int about_copyright=0x7f0c0114;
        public static final int about_cyprus_help=0x7f0c0117;
        public static final int about_emergency_phone=0x7f0c0118;
        public static final int about_geomatic_email=0x7f0c0123;
        public static final int about_geomatic_name=0x7f0c0111;
        public static final int about_geomatic_phone=0x7f0c0122;
        public static final int about_geomatic_text=0x7f0c0112;
        public static final int about_geomatic_url=0x7f0c0121;
        public static final int about_overnight_timetable=0x7f0c011c;
        public static final int about_pharmacies=0x7f0c011e;
        public static final int about_pharmacies_1=0x7f0c011f;
        public static final int about_pharmacies_2=0x7f0c0120;
        public static final int about_pharmacies_timetable=0x7f0c011a;
        public static final int about_time_1=0x7f0c011b;
        public static final int about_time_2=0x7f0c011d;
        /**
         * about_title at 0x0126 is the largest entry of the about fields and about_geomatic_name
         * at 0x0111 the smallest. That range also holds a field declared much further down, at
         * 0x0115.
         */
        public static final int about_title=0x7f0c0126;
        public static final int about_wajee=0x7f0c0113;
        public static final int about_wajee_website=0x7f0c0125;
        /**
         * The abs__ entries run from 0x0000 to 0x000e, fifteen ids in declared order, and hold the
         * lowest indexes of this type.
         */
        public static final int abs__action_bar_home_description=0x7f0c0000;
        public static final int abs__action_bar_up_description=0x7f0c0001;
        public static final int abs__action_menu_overflow_description=0x7f0c0002;
        public static final int abs__action_mode_done=0x7f0c0003;
        public static final int abs__activity_chooser_view_see_all=0x7f0c0004;
        public static final int abs__activity_chooser_view_dialog_title_default=0x7f0c0005;
        public static final int abs__share_action_provider_share_with=0x7f0c0006;
        public static final int abs__activitychooserview_choose_application=0x7f0c0007;
        public static final int abs__shareactionprovider_share_with=0x7f0c0008;
        public static final int abs__shareactionprovider_share_with_application=0x7f0c0009;
        public static final int abs__searchview_description_search=0x7f0c000a;
        public static final int abs__searchview_description_query=0x7f0c000b;
        public static final int abs__searchview_description_clear=0x7f0c000c;
        public static final int abs__searchview_description_submit=0x7f0c000d;
        public static final int abs__searchview_description_voice=0x7f0c000e;
        /**
         * add_more and categories take 0x00b0 and 0x00b1, between more at 0x00af and
         * select_categories at 0x00b2 further down. Neighbouring ids need not sit on neighbouring
         * lines.
         */
        public static final int add_more=0x7f0c00b0;
        public static final int categories=0x7f0c00b1;
        /**
         * default_cat and search_cat at 0x008d and 0x008e fill the slots between
         * citizenservicecentres at 0x008c and unknown at 0x008f.
         */
        public static final int default_cat=0x7f0c008d;
        public static final int search_cat=0x7f0c008e;
        /**
         * super_all and super_search take 0x012e and 0x012f, directly before no_data at 0x0130
         * near the end of the class.
         */
        public static final int super_all=0x7f0c012e;
        public static final int super_search=0x7f0c012f;
        /**
         * hello at 0x000f follows the last abs__ entry, 0x000e, so by value the order is hello,
         * app_name, num_lines, even though app_name is declared first.
         */
        public static final int app_name=0x7f0c0010;
        public static final int hello=0x7f0c000f;
        public static final int num_lines=0x7f0c0011;
        /**
         * The block from airports to zoo mostly ascends from 0x0012 to 0x008b, but not strictly.
         * automobileclub at 0x0015 is declared before autorepairs at 0x0014, and cinema and
         * clothesshop at 0x0025 and 0x0026 come before casino at 0x0022.
         */
        public static final int airports=0x7f0c0012;
        public static final int alchimica=0x7f0c0013;
        public static final int automobileclub=0x7f0c0015;
        public static final int autorepairs=0x7f0c0014;
        public static final int bakeries=0x7f0c0016;
        public static final int banks=0x7f0c0017;
        public static final int bars=0x7f0c0018;
        public static final int basketballcourts=0x7f0c0019;
        public static final int beaches=0x7f0c001a;
        public static final int bowling=0x7f0c001b;
        public static final int cabaret=0x7f0c001d;
        public static final int cafeterias=0x7f0c001e;
        public static final int campinga=0x7f0c001f;
        public static final int campingb=0x7f0c0020;
        public static final int capes=0x7f0c0021;
        public static final int cinema=0x7f0c0025;
        public static final int clothesshop=0x7f0c0026;
        public static final int casino=0x7f0c0022;
        public static final int cemeteries=0x7f0c0023;
        public static final int companies=0x7f0c0027;
        public static final int conveniencestores=0x7f0c0028;
        public static final int cooperativebanks=0x7f0c0029;
        public static final int courthouses=0x7f0c002a;
        public static final int churches=0x7f0c0024;
        /**
         * citizenservicecentres is declared among the c names but holds 0x008c, just after zoo at
         * 0x008b. A search by value must not stop at the first field past the expected spot.
         */
        public static final int citizenservicecentres=0x7f0c008c;
        public static final int culturalcentres=0x7f0c002b;
        /**
         * This id is 0x001c, between bowling at 0x001b and cabaret at 0x001d, although it is
         * declared among the later c names.
         */
        public static final int cyta=0x7f0c001c;
        /**
         * The three c2dm_ ids take 0x010e to 0x0110, right after rate at 0x010d, far from where
         * they are declared.
         */
        public static final int c2dm_registration_error=0x7f0c010e;
        public static final int c2dm_notification_title=0x7f0c010f;
        public static final int c2dm_notification_text=0x7f0c0110;
        public static final int developers=0x7f0c002c;
        public static final int diagnosticcentres=0x7f0c002d;
        public static final int diving=0x7f0c002e;
        public static final int eac=0x7f0c002f;
        public static final int electricalapplianceshops=0x7f0c0030;
        public static final int electronicsshops=0x7f0c0031;
        public static final int elementaryschools=0x7f0c0032;
        public static final int embassiesconsulates=0x7f0c0033;
        public static final int fastfood=0x7f0c0034;
        public static final int firestations=0x7f0c0035;
        public static final int flowershops=0x7f0c0036;
        public static final int footballfield5x5=0x7f0c0037;
        public static final int footballfield7x7=0x7f0c0038;
        /**
         * gasstations at 0x003a is declared before furnitureshops at 0x0039, another case where
         * declared order and entry order differ.
         */
        public static final int gasstations=0x7f0c003a;
        public static final int furnitureshops=0x7f0c0039;
        public static final int gokart=0x7f0c003b;
        public static final int golf=0x7f0c003c;
        public static final int grocerystores=0x7f0c003d;
        public static final int guesthouses=0x7f0c003e;
        public static final int hairsaloons=0x7f0c003f;
        public static final int halls=0x7f0c0040;
        public static final int healthcentres=0x7f0c0041;
        public static final int highschools=0x7f0c0042;
        public static final int historicalsites=0x7f0c0043;
        public static final int homesfortheaged=0x7f0c0044;
        public static final int horseracecourse=0x7f0c0045;
        public static final int hospitalsclinics=0x7f0c0046;
        public static final int hotelapartments=0x7f0c0047;
        /**
         * The five hotels ids run from 0x0048 to 0x004c in star order, one apart, so hotels1star
         * plus n minus 1 gives the n-star id for n from 1 to 5. For example, 0x0048 plus 2 is
         * 0x004a, hotels3star. This holds only while the values stay contiguous.
         */
        public static final int hotels1star=0x7f0c0048;
        public static final int hotels2star=0x7f0c0049;
        public static final int hotels3star=0x7f0c004a;
        public static final int hotels4star=0x7f0c004b;
        public static final int hotels5star=0x7f0c004c;
        public static final int industrialareas=0x7f0c004d;
        public static final int lakesdams=0x7f0c004e;
        public static final int landmarks=0x7f0c004f;
        public static final int libraries=0x7f0c0050;
        public static final int lyceums=0x7f0c0051;
        public static final int makita=0x7f0c0052;
        public static final int mapproviders=0x7f0c0053;
        public static final int marinas=0x7f0c0054;
        public static final int militarycamps=0x7f0c0055;
        public static final int mines=0x7f0c0056;
        public static final int ministries=0x7f0c0057;
        public static final int monasteries=0x7f0c0058;
        public static final int mosques=0x7f0c0059;
        public static final int municipalities=0x7f0c005a;
        public static final int museums=0x7f0c005b;
        public static final int musicdance=0x7f0c005c;
        public static final int nightclubs=0x7f0c005d;
        public static final int nurseryschools=0x7f0c005e;
        public static final int parkingplaces=0x7f0c005f;
        public static final int parks=0x7f0c0060;
        public static final int pharmacies=0x7f0c0061;
        public static final int picnicsites=0x7f0c0062;
        public static final int policestations=0x7f0c0063;
        public static final int ports=0x7f0c0064;
        public static final int postoffices=0x7f0c0065;
        public static final int press=0x7f0c0066;
        public static final int privatedoctors=0x7f0c0067;
        public static final int privateeducation=0x7f0c0068;
        public static final int pub=0x7f0c0069;
        public static final int publicbuildings=0x7f0c006a;
        public static final int publicinstitutes=0x7f0c006b;
        public static final int radiostations=0x7f0c006c;
        public static final int reservoirs=0x7f0c006d;
        public static final int restaurants=0x7f0c006e;
        public static final int shoppingcentres=0x7f0c006f;
        public static final int snackbar=0x7f0c0070;
        public static final int sportfields=0x7f0c0071;
        public static final int sportscentres=0x7f0c0072;
        public static final int stadiums=0x7f0c0073;
        public static final int supermarkets=0x7f0c0074;
        public static final int swimmingpools=0x7f0c0075;
        public static final int tvchannels=0x7f0c0076;
        public static final int taverns=0x7f0c0077;
        public static final int taxis=0x7f0c0078;
        public static final int technicalschools=0x7f0c0079;
        public static final int tenniscourts=0x7f0c007a;
        public static final int theatres=0x7f0c007b;
        public static final int touristagents=0x7f0c007c;
        public static final int touristapartments=0x7f0c007d;
        /**
         * touristapartmentsa, b and c take 0x007e, 0x007f and 0x0080, one apart in letter order.
         */
        public static final int touristapartmentsa=0x7f0c007e;
        public static final int touristapartmentsb=0x7f0c007f;
        public static final int touristapartmentsc=0x7f0c0080;
        public static final int touristinfo=0x7f0c0081;
        public static final int touristvillages=0x7f0c0082;
        public static final int touristvillas=0x7f0c0083;
        public static final int traditionalappartments=0x7f0c0084;
        public static final int traditionalhotels=0x7f0c0085;
        public static final int tuitioncentres=0x7f0c0086;
        public static final int universities=0x7f0c0087;
        public static final int veterinaryservices=0x7f0c0088;
        public static final int view=0x7f0c0089;
        public static final int vivechrom=0x7f0c008a;
        public static final int zoo=0x7f0c008b;
        public static final int unknown=0x7f0c008f;
        /**
         * The ids from map_mode to set_mode_hide_me run without a gap from 0x0090 to 0x0097 in
         * declared order.
         */
        public static final int map_mode=0x7f0c0090;
        public static final int my_location=0x7f0c0091;
        public static final int offline=0x7f0c0092;
        public static final int first_fix_message=0x7f0c0093;
        public static final int set_mode_offline=0x7f0c0094;
        public static final int set_mode_online=0x7f0c0095;
        public static final int set_mode_show_me=0x7f0c0096;
        public static final int set_mode_hide_me=0x7f0c0097;
        /**
         * The five format_distance_ ids span 0x0098 to 0x009c. meters at 0x0098 is the lowest
         * though declared second, followed by kilometers 0x0099, miles 0x009a, nautical miles
         * 0x009b and feet 0x009c.
         */
        public static final int format_distance_kilometers=0x7f0c0099;
        public static final int format_distance_meters=0x7f0c0098;
        public static final int format_distance_miles=0x7f0c009a;
        public static final int format_distance_nautical_miles=0x7f0c009b;
        public static final int format_distance_feet=0x7f0c009c;
        /**
         * By entry the order is compass 0x009d, map 0x009e, satellite 0x009f, list 0x00a0, ar
         * 0x00a1, which differs from the declared order where list comes second.
         */
        public static final int compass=0x7f0c009d;
        public static final int list=0x7f0c00a0;
        public static final int map=0x7f0c009e;
        public static final int satellite=0x7f0c009f;
        public static final int ar=0x7f0c00a1;
        /**
         * cancel at 0x00a3 is declared before ok at 0x00a2; yes and no follow at 0x00a4 and
         * 0x00a5.
         */
        public static final int cancel=0x7f0c00a3;
        public static final int ok=0x7f0c00a2;
        public static final int yes=0x7f0c00a4;
        public static final int no=0x7f0c00a5;
        /**
         * Titles, multiple_warnings and texts interleave. The titles take 0x00a6 to 0x00a8 with
         * enable_gps lowest, multiple_warnings takes 0x00a9, and the texts take 0x00aa to 0x00ac
         * in the same enable_gps, outdated, enable_loc order. Each text id is therefore its title
         * id plus 4; for example, 0x00a7 plus 4 is 0x00ab for outdated.
         */
        public static final int warning_title_outdated=0x7f0c00a7;
        public static final int warning_title_enable_gps=0x7f0c00a6;
        public static final int warning_title_enable_loc=0x7f0c00a8;
        public static final int warning_text_outdated=0x7f0c00ab;
        public static final int warning_text_enable_gps=0x7f0c00aa;
        public static final int warning_text_enable_loc=0x7f0c00ac;
        public static final int multiple_warnings=0x7f0c00a9;
        public static final int share=0x7f0c00ad;
        public static final int report=0x7f0c00ae;
        public static final int more=0x7f0c00af;
        public static final int select_categories=0x7f0c00b2;
        /**
         * Two pairs are swapped against their declared order: no_points at 0x00b3 precedes
         * do_you_mean at 0x00b4 by value, and searching at 0x00b5 precedes no_addresses at 0x00b6.
         */
        public static final int do_you_mean=0x7f0c00b4;
        public static final int no_points=0x7f0c00b3;
        public static final int no_addresses=0x7f0c00b6;
        public static final int searching=0x7f0c00b5;
        public static final int no_internet=0x7f0c00b7;
        public static final int search=0x7f0c00b8;
        public static final int search_hint=0x7f0c00b9;
        public static final int filter=0x7f0c00ba;
        public static final int menu_preferences=0x7f0c00bb;
        public static final int preferences_general=0x7f0c00bc;
        public static final int pref_cache=0x7f0c00bd;
        public static final int pref_notifications=0x7f0c00be;
        public static final int preferences_notifications=0x7f0c00bf;
        public static final int preferences_notifications_desc=0x7f0c00c0;
        public static final int preferences_notifications_type_desc=0x7f0c00c1;
        public static final int preferences_notifications_type=0x7f0c00c2;
        public static final int preferences_notifications_type_defualt=0x7f0c00c3;
        public static final int preference_notifications_vibrate_title=0x7f0c00c4;
        public static final int preference_notifications_vibrate_desc=0x7f0c00c5;
        public static final int preference_notifications_sound_title=0x7f0c00c6;
        public static final int preference_notifications_sound_desc=0x7f0c00c7;
        public static final int preferences_google_acount_title=0x7f0c00c8;
        public static final int preferences_google_acount_desc=0x7f0c00c9;
        public static final int preferences_google_acount_defualt=0x7f0c00ca;
        public static final int pref_map=0x7f0c00cb;
        public static final int prefKeyCleanCacheTitle=0x7f0c00cc;
        public static final int prefKeyCleanCacheSum=0x7f0c00cd;
        public static final int prefKeyCleanCacheDialog=0x7f0c00ce;
        public static final int prefKeyCleanCacheYes=0x7f0c00cf;
        public static final int prefKeyCleanCacheNo=0x7f0c00d0;
        public static final int preferences_map_loc=0x7f0c00d1;
        public static final int preferences_map_loc_desc=0x7f0c00d2;
        public static final int map_english=0x7f0c00d3;
        public static final int map_greek=0x7f0c00d4;
        /**
         * pref_location at 0x00d6 is declared before preferences_local_type_default at 0x00d5, the
         * reverse of their entry order.
         */
        public static final int pref_location=0x7f0c00d6;
        public static final int preferences_local_type_default=0x7f0c00d5;
        public static final int prefKeyLocFollow=0x7f0c00d7;
        public static final int prefKeyLocFollowSum=0x7f0c00d8;
        public static final int prefKeyLocMinTimeTitle=0x7f0c00d9;
        public static final int prefKeyLocMinTimeSum=0x7f0c00da;
        public static final int prefKeyLocMinDistTitle=0x7f0c00db;
        public static final int prefKeyLocMinDistSum=0x7f0c00dc;
        public static final int prefAddAccount=0x7f0c00dd;
        public static final int prefAddAccountOk=0x7f0c00de;
        public static final int prefAddAccountNo=0x7f0c00df;
        public static final int prefC2DMSent=0x7f0c00e0;
        public static final int prefC2DMRegistered=0x7f0c00e1;
        public static final int prefC2DMUnRegistered=0x7f0c00e2;
        public static final int prefCacheCelaning=0x7f0c00e3;
        public static final int prefCacheCalculating=0x7f0c00e4;
        public static final int prefAttention=0x7f0c00e5;
        public static final int push_title=0x7f0c00e6;
        public static final int push_dismiss=0x7f0c00e7;
        public static final int push_popup_window=0x7f0c00e8;
        public static final int push_status_bar=0x7f0c00e9;
        /**
         * The push_loc_time_ options take 0x00ea to 0x00ef and the push_loc_dist_ options take
         * 0x00f0 to 0x00f5, six each in declared order. An option's position in its group is its
         * id minus the group's first id; for example, push_loc_time_2min is 0x00ed minus 0x00ea,
         * position 3 counting from 0.
         */
        public static final int push_loc_time_always=0x7f0c00ea;
        public static final int push_loc_time_30sec=0x7f0c00eb;
        public static final int push_loc_time_1min=0x7f0c00ec;
        public static final int push_loc_time_2min=0x7f0c00ed;
        public static final int push_loc_time_10min=0x7f0c00ee;
        public static final int push_loc_time_30min=0x7f0c00ef;
        public static final int push_loc_dist_always=0x7f0c00f0;
        public static final int push_loc_dist_10m=0x7f0c00f1;
        public static final int push_loc_dist_50m=0x7f0c00f2;
        public static final int push_loc_dist_100m=0x7f0c00f3;
        public static final int push_loc_dist_500m=0x7f0c00f4;
        public static final int push_loc_dist_1000m=0x7f0c00f5;
        /**
         * Here menu_about is 0x00fc and menu_terms_use is 0x00fb. All these carry type byte 0x0c
         * and are not interchangeable with the 0x7f0f ids in MenuResources.
         */
        public static final int menu_refresh=0x7f0c00f6; 
        /**
         * menu_refresh, menu_search, menu_share, menu_ar and menu_list take 0x00f6 to 0x00fa, one
         * apart in declared order.
         */
        public static final int menu_search=0x7f0c00f7;
        public static final int menu_share=0x7f0c00f8;
        public static final int menu_ar=0x7f0c00f9;
        public static final int menu_list=0x7f0c00fa;
        public static final int menu_about=0x7f0c00fc;
        public static final int menu_terms_use=0x7f0c00fb;
        /**
         * The feedback ids run without a gap from 0x00fd to 0x010b in declared order. feedbacktype
         * is 0x0103 and feedbacktype1 to feedbacktype4 are 0x0104 to 0x0107, so feedbacktype plus
         * n gives feedbacktypen for n from 1 to 4.
         */
        public static final int feedbacktitle=0x7f0c00fd;
        public static final int feedbackname=0x7f0c00fe;
        public static final int feedbackemail=0x7f0c00ff;
        public static final int feedbackbody=0x7f0c0100;
        public static final int feedbackresponse=0x7f0c0101;
        public static final int feedbackbutton=0x7f0c0102;
        public static final int feedbacktype=0x7f0c0103;
        public static final int feedbacktype1=0x7f0c0104;
        public static final int feedbacktype2=0x7f0c0105;
        public static final int feedbacktype3=0x7f0c0106;
        public static final int feedbacktype4=0x7f0c0107;
        public static final int feedbackmessagebody_format=0x7f0c0108;
        public static final int feedbackmessagebody_responseyes=0x7f0c0109;
        public static final int feedbackmessagebody_responseno=0x7f0c010a;
        public static final int feedbackmessagesubject_format=0x7f0c010b;
        /**
         * contact and rate take 0x010c and 0x010d, just below the c2dm_ ids declared further up.
         */
        public static final int contact=0x7f0c010c;
        public static final int rate=0x7f0c010d;
        public static final int wajee_url=0x7f0c0115;
        /**
         * terms_of_use at 0x0127 comes right after about_title at 0x0126. The space before the
         * equals sign is legal Java and does not change the value.
         */
        public static final int terms_of_use =0x7f0c0127;
        public static final int no_sdcard=0x7f0c0128;
        public static final int updates_warning=0x7f0c0129;
        public static final int updates_attention=0x7f0c012a;
        public static final int geomatic_copyright=0x7f0c012d;
        /**
         * no_warnings at 0x0136 is declared before no_data at 0x0130. The ids from 0x0128 to
         * 0x013a at the end of the class are declared in mixed order.
         */
        public static final int no_warnings=0x7f0c0136;
        public static final int no_data=0x7f0c0130;
        public static final int nearest=0x7f0c0131;
        /**
         * loading at 0x0133 is declared before suggestions at 0x0132, the reverse of their entry
         * order.
         */
        public static final int loading=0x7f0c0133;
        public static final int suggestions=0x7f0c0132;
        public static final int sort_by=0x7f0c012c;
        /**
         * district at 0x012b is declared after sort_by at 0x012c; the space before the equals sign
         * does not change the value.
         */
        public static final int district =0x7f0c012b;
        public static final int step=0x7f0c0134;
        public static final int stepof=0x7f0c0135;
        /**
         * The three pref_warnings_ ids run from 0x0137 to 0x0139 in declared order, after stepof
         * at 0x0135 and no_warnings at 0x0136.
         */
        public static final int pref_warnings_category=0x7f0c0137;
        public static final int pref_warnings_title=0x7f0c0138;
        public static final int pref_warnings_summary=0x7f0c0139;
        /**
         * out_cyprus at 0x013a is the highest entry in this class, so as an int it is 2131493178
         * (2131492864 plus 314). The lowest is abs__action_bar_home_description, which is
         * 2131492864 itself.
         */
        public static final int out_cyprus=0x7f0c013a;
}
