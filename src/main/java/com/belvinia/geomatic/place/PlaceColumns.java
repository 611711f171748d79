/*
 * Names the point table and its columns, and gathers all 24 column names in allColumns in one
 * fixed order.
 */
package com.belvinia.geomatic.place;

public final class PlaceColumns {

	/**
	 * These fields are static but not final. allColumns copies their values when the class loads,
	 * so reassigning a name later leaves the old one in the array.
	 */
	public static String TABLE_NAME = "point";
	
	// Names for table columns
	public static String ID = "_id";
	public static String GEO_ID = "geo_id";
	public static String NAME_GR = "name_gr";
	public static String NAME_EN = "name_en";
	public static String GRMN_TYPE = "grmn_type";
	/**
	 * Only the English category has a column; there is no Greek counterpart in this list.
	 */
	public static String CTGR_1_EN = "ctgr_1_en";
	public static String CITY_GR = "city_gr";
	public static String CITY_EN = "city_en";
	public static String STATE_GR = "state_gr";
	public static String STATE_EN = "state_en";
	public static String PCODE = "pcode";
	public static String LONGITUDE = "longitude";
	public static String LATITUDE = "latitude";
	public static String ADDR_GR = "addr_gr";
	public static String ADDR_EN = "addr_en";
	public static String PHONE = "phone";
	public static String PHONE2 = "phone_2";
	public static String PHONE3 = "phone_3";
	public static String FAX = "fax";
	public static String WEBSITE = "web_addr";
	public static String EMAIL = "email";
	public static String KEYWORDS = "keywords";
	public static String DESCR_GR = "udf_1";
	public static String DESCR_EN = "udf_2";

	// Array containing all columns of table 
	public static String[] allColumns = { ID, GEO_ID, NAME_GR, NAME_EN, GRMN_TYPE, CTGR_1_EN, 
						CITY_GR, CITY_EN, STATE_GR, STATE_EN, PCODE, 
						LONGITUDE, LATITUDE, ADDR_GR, ADDR_EN, PHONE, 
						PHONE2, PHONE3, FAX, WEBSITE, EMAIL, 
						KEYWORDS, DESCR_GR, DESCR_EN};
        
}
