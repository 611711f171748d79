/*
 * Holds the app-wide constants: preference key strings, warning and request codes, the map
 * bounding box, service endpoints and push-notification settings. It has no state or behaviour of
 * its own. Other classes read these fields directly, so changing a key string or a code changes
 * what they store, read or match.
 */
package com.belvinia.geomatic.config;

import com.belvinia.geomatic.R;

/**
 * Statics constants for the whole application
 */
public final class AppConstants {


    /** Google analytics tracker code */
    public static final String GOOGLE_ANALYTICS_ACCOUNT
    			= "UA-XXXXXXXX-X";
    /** Application */
    public static double APP_VERSION = 1.2;
    /** DEV flag */
    public static final boolean DEBUGMODE = false;
    /** Preferences */
    public static final String PREFS_NAME = "com.belvinia.geomatic";
    /**
     * Each PREFS_ key is the name a value is saved under. Editing the string makes previously
     * saved values unreadable, so the spelling of each key must stay exactly as it is.
     */
    public static final String PREFS_ZOOM_LEVEL = "com.belvinia.geomatic.zoomLevel";
    public static final String PREFS_LAST_LATITUDE = "com.belvinia.geomatic.latitude_geo";
    public static final String PREFS_LAST_LONGITUDE = "com.belvinia.geomatic.lognitude_geo";
    public static final String PREFS_SHOW_LOCATION = "com.belvinia.geomatic.showLocation";
    public static final String PREFS_SHOW_COMPASS = "com.belvinia.geomatic.showCompass";
    public static final String PREFS_SCROLL_X = "com.belvinia.geomatic.scrollX";
    public static final String PREFS_SCROLL_Y = "com.belvinia.geomatic.scrollY";
    public static final String PREFS_TILE_SOURCE = "com.belvinia.geomatic.tilesource";
    public final static String PREFS_WARNINGS = "com.belvinia.geomatic.showWarnigns";

    /**
     * These short keys differ from PREF_KEY_MIN_DIST and PREF_KEY_MIN_TIME below, so a value
     * written under one pair is not found under the other.
     */
    public static final String PREFERENCES_MIN_DIST = "MinDist";
    public static final String PREFERENCES_MIN_TIME = "MinTime";

    /** Marker extras warnigns */
	public static final int WARNING_OUTDATED = 0x0001;
	public static final int WARNING_GPS_DISABLED = 0x0002;
	/**
	 * 0x0003 equals WARNING_OUTDATED | WARNING_GPS_DISABLED, so these are distinct codes to
	 * compare with ==, not bits that can be combined.
	 */
	public static final int WARNING_NETWORK_LOCATION_DISABLED = 0x0003;
    /** Marker extras */
    public static final float VISIBLE_ITEMS_ZOOM = 12.0F;

    /** Request codes */
	public static final int REQUEST_CODE_POINT_INFO_ACTIVITY = 4;
	/**
	 * Request codes must stay distinct so that a returned activity result can be matched to the
	 * request that started it.
	 */
	public static final int REQUEST_CODE_LIST_ACTIVITY = 5;
	public static final int REQUEST_CODE_AR_ACTIVITY = 6;
    
    /** Map bounding box */
    public static final float MAP_BOUNDING_SOUTH = 31.034F;
    /**
     * South stays below north and west below east. The box spans 5.897 on one axis (36.931 -
     * 31.034) and about 5.631 on the other (35.8186 - 30.188).
     */
    public static final float MAP_BOUNDING_NORTH = 36.931F;
    public static final float MAP_BOUNDING_EAST = 35.8186F;
    public static final float MAP_BOUNDING_WEST = 30.188F;
    
    /** Orientation */
	public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    
    /** Misc */  
    public static final int NOT_SET = Integer.MIN_VALUE;
    /** Coverflow category mockup */
    public static final int [] COVERFLOW_IMAGES = new int[]{R.drawable.fastfood, R.drawable.fastfood,
    	R.drawable.fastfood, R.drawable.fastfood, R.drawable.fastfood, R.drawable.fastfood,
    	R.drawable.fastfood, R.drawable.fastfood};

    public static final int MAP_TILE_SIZE = 256;
    public static final long SPLASHTIME = 3000;
    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
    public static final String DEVELOPER_APP_ID = "YOUR_DEVELOPER_APP_ID";

    public static final String URL_SERVER_VERSION = "http://www.maps.example/geomaps2/mobile/android_version.html";
    /**
     * The market: scheme hands the request to the device's app store, which opens the listing for
     * this package id.
     */
    public static final String MARKET_URL = "market://details?id=com.belvinia.geomatic";
    public static final String GEOMATIC_URL_WEBSERVICES = "http://www.maps.example/geomaps3/webservices";
    public static final String GEOMATIC_PHARMACIES_VERSION = "http://www.maps.example/geomaps3/mobile/pharmaduties_version.html";
   
    public static final String DEBUGTAG = "MapsApp";
   
    /*
     * Push Notifications
     */
    public static final String C2DM_RECEIVER_URL = "http://www.maps.example/geomaps2/webservices/c2dm.php";
    public static final String C2DM_SENDER = "push.sender@mail.example";
	public static final int REGISTRATION_TIMEOUT = 80000;
	/**
	 * Push settings keys carry no package prefix, unlike the PREFS_ keys above.
	 */
	public static final String PUSH_ENABLED_PREF_KEY = "pushEnabled";
	public static final String PUSH_REGISTERED_PREF_KEY = "pushRegistered";
	public static final String PUSH_ACCOUNT_PREF_KEY = "notifications_account";
	public static final String PUSH_TYPE_PREF_KEY = "notifications_type";
	public static final String PUSH_VIBRATE_PREF_KEY = "pushVibrate";
	public static final String PUSH_SOUND_PREF_KEY = "pushSound";
	
	/**
	 * Two-letter ISO 639-1 language codes for English and Greek.
	 */
	public static final String LOCALE_EN = "en";
	public static final String LOCALE_EL = "el";
	public static final String MAP_LOCALE_PREF_KEY = "map_localisation";
	
	public static final String PREF_KEY_MIN_DIST = "track_interval_dist";
	public static final String PREF_KEY_MIN_TIME = "track_interval_time";
	public static final String PREF_KEY_WARNINGS = "warningsEnabled";


	/**
	 * Unlike its neighbours, this key uses the package-prefixed form of the PREFS_ keys.
	 */
	public static final String PUSH_TYPE_PREF_FIRST_LAUNCH = "com.belvinia.geomatic.first_launch";
    
    /**
     * Base of an android.resource URI. Appending a resource id or a type/name path to it addresses
     * a resource packaged in this app.
     */
    public static final String ASSETS_RESOURCE_URI = "android.resource://com.belvinia.geomatic/";
    
    public static final String CONTACT_EMAIL = "info@company.example";
}
