/*
 * Models a point of interest drawn as a MapMarker, with Greek and English variants of its name,
 * city, state, address, category name and description, contact fields, and a Location built from
 * longitude mx and latitude my. The locale-aware getters return the Greek variant only when
 * AppSingleton.locale is "gr". Marker images are resolved by name: constructors derive drawableID
 * from a category or marker string, and getDrawableID and getDrawableResID turn it, or the onCall
 * state, into a drawable resource id. writeToParcel and PlaceCreator move places between
 * components in one shared field order.
 */
package com.belvinia.geomatic.place;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import marker.MapMarker;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;

import org.osmdroid.util.GeoPoint;

public final class Place extends MapMarker implements Parcelable {

	/**
	 * Android finds this static field by name when unparcelling a Place.
	 */
	public static final Parcelable.Creator CREATOR = new PlaceCreator();

	/**
	 * Counter for the 16-argument constructor: the first place made that way gets id 0, the next
	 * 1, and so on. Constructors that receive an id leave it untouched.
	 */
	private static int auto_id = 0;

	private int id = -1;
	private int geo_id = -1;
	private String name_gr = "";
	private String name_en = "";
	private String grmn_type = "";
	private String city_gr = "";
	private String city_en = "";
	private String state_gr = "";
	private String state_en = "";
	private int pcode = -1;
	private Location location;
	private String addr_gr = "";
	private String addr_en = "";
	private String phone = "";
	private String phone2 = "";
	private String phone3 = "";
	private String fax = "";
	private String webaddress = "";
	private String email = "";
	/**
	 * Stored by the constructors and written to the parcel; getDistance reads the inherited
	 * distance field instead, which CalculateDistance updates through setDistance.
	 */
	private double _distance = -1.0;
	private String drawableID = "maker_default";
	private String mCategory = "";
	private String mDescription_gr = "";
	private String mDescription_en = "";

	private String categoryName_gr = "";
	private String categoryName_en = "";

	/**
	 * Read only by getDrawableID; any value other than 2 or 3 keeps the category image.
	 */
	public int onCall = 0;

	/**
	 * Carried through the parcel as one byte, 1 for true and 0 for false.
	 */
	public boolean has_suggestions;


public Place() {
    // Delegates to the 16-argument constructor, so an empty place still takes the next auto_id and
    // sits at longitude and latitude 0.
    this(0.0, 0.0, "", 0, "", "", "", "", "", "", "", "", "", "", "", "");
}

	
	public Place(double mx, double my, String name, int pcode, String city, String state, String phone, String phone2,
				 String webaddress, String email, String categoryKey, String category,
				 String description, String markerResource, String categoryName_gr, String categoryName_en) {
		
		// mx is the longitude and my the latitude, as the Location below shows; MapMarker receives
		// my before mx.
		super(name, my, mx, 0, null);
		
		this.id = Place.auto_id;
		Place.auto_id++;
		
		location = new Location("");
		location.setLongitude(mx);
		location.setLatitude(my);
		
		// Only one language is supplied, so the same name, city, state and description fill both
		// the Greek and English fields.
		this.name_en = name;
		this.name_gr = name;
		this.city_en = city;
		this.city_gr = city;
		this.state_en = state;
		this.state_gr = state;
		this.phone = phone;
		this.phone2 = phone2;
		this.webaddress = webaddress;
		this.email = email;
		this.pcode = pcode;
		
		// Normalises the marker name so it can match a drawable resource, e.g. "Marker-Red"
		// becomes "markerred".
		this.drawableID = markerResource.toLowerCase().replace("-", "");
		this.mCategory = categoryKey;
		
		this.mDescription_en = description;
		this.mDescription_gr = description;

		this._distance = 0;

		this.categoryName_gr = categoryName_gr;
		this.categoryName_en = categoryName_en;

	}
	
	/**
	 * PlaceCreator rebuilds parcelled places through this constructor; drawableId and distance are
	 * kept exactly as received.
	 */
	public Place(int id, double mx, double my, String name_en, String name_gr, int pcode, String city_en, String city_gr, String state_en, String state_gr, String phone, String phone2,
             String webaddress, String email, String categoryKey, String description_en, String description_gr,
             String drawableId, double distance, String addr_gr, String addr_en, String grmn_type,
             String categoryName_gr, String categoryName_en) {
		
		super(name_en, my, mx, 0, null);
		
		this.id = id;
		
		location = new Location("");
		location.setLongitude(mx);
		location.setLatitude(my);
		
		this.name_en = name_en;
		this.name_gr = name_gr;
		this.city_en = city_en;
		this.city_gr = city_gr;
		this.state_en = state_en;
		this.state_gr = state_gr;
		this.phone = phone;
		this.phone2 = phone2;
		this.webaddress = webaddress;
		this.email = email;
		this.pcode = pcode;
		this.mCategory = categoryKey;
		
		this.drawableID = drawableId;

		this.mDescription_en = description_en;
		this.mDescription_gr = description_gr;

		this._distance = distance;
		this.addr_gr = addr_gr;
		this.addr_en = addr_en;
		this.grmn_type = grmn_type;

		this.categoryName_gr = categoryName_gr;
		this.categoryName_en = categoryName_en;

	}

	
	public Place(int id, int geo_id, String name_gr, String name_en, String grmn_type, String ctgr_1_en, String ctgr_1_gr, String city_gr, String city_en, String state_gr, String state_en,
				 int pcode, double mx, double my, String addr_gr, String addr_en, String phone_1, String phone_2,
				 String phone_3, String fax, String web_addr, String email, String udf_gr, String udf_en) {
		
		// Here MapMarker gets the Greek name, whereas the other constructors pass the English or
		// single name.
		super(name_gr, my, mx, 0, null);
		
		this.id = id;
		
		this.geo_id = geo_id;
		this.name_gr = name_gr;
		this.name_en = name_en;
		this.grmn_type = grmn_type;
		this.city_gr = city_gr;
		this.city_en = city_en;
		this.state_gr = state_gr;
		this.state_en = state_en;
		this.pcode = pcode;
		this.addr_gr = addr_gr;
		this.addr_en = addr_en;
		this.webaddress = web_addr;
		this.email = email;
		this.phone = phone_1;
		this.phone2 = phone_2;
		this.phone3 = phone_3;
		this.fax = fax;
		this.mDescription_en = udf_en;
		this.mDescription_gr = udf_gr;

		
		location = new Location("");
		location.setLatitude(my);
		location.setLongitude(mx);

		this._distance = 0;
		
		this.categoryName_en = ctgr_1_en;
		this.categoryName_gr = ctgr_1_gr;
		
		// The English category doubles as the category key that getCategory and
		// getDrawableResID(boolean) read.
		this.mCategory = ctgr_1_en;		
		try {
			// Lowercases the category, then strips dots, apostrophes, spaces, ampersands and
			// slashes, e.g. "Food & Drink" becomes "fooddrink". The value of the string resource
			// with that name is the drawable name.
			String i = mCategory.toLowerCase().replace(".", "").replace("'", "").replace(" ", "").replace("&", "").replace("/", "");
			int res_id = AppSingleton.getAppContext().getResources().getIdentifier(i, "string", AppSingleton.getAppContext().getPackageName());
			this.drawableID = AppSingleton.getAppContext().getResources().getString(res_id);
		} catch (Exception e) {
			String i = "Pharmacies".toLowerCase().replace(".", "").replace("'", "").replace(" ", "").replace("&", "").replace("/", "");
			int res_id2 = AppSingleton.getAppContext().getResources().getIdentifier(i, "string", AppSingleton.getAppContext().getPackageName());
			this.drawableID = AppSingleton.getAppContext().getResources().getString(res_id2);
		}
		
	}
	
	public Place(int id, String name_gr, String name_en, String grmn_type, String ctgr_1_en, String ctgr_1_gr, String city_gr, String city_en, String state_gr, String state_en,
             int pcode, double mx, double my, String addr_gr, String addr_en, String udf_en, double distance) {
		
		super(name_gr, my, mx, 0, null);
		
		this.id = id;
		this.name_gr = name_gr;
		this.name_en = name_en;
		this.grmn_type = grmn_type;
		this.city_gr = city_gr;
		this.city_en = city_en;
		this.state_gr = state_gr;
		this.state_en = state_en;
		this.pcode = pcode;
		this.addr_gr = addr_gr;
		this.addr_en = addr_en;
		// Only the English description is set, so getDescription returns "" under the Greek
		// locale.
		this.mDescription_en = udf_en;

		location = new Location("");
		location.setLatitude(my);
		location.setLongitude(mx);

		this._distance = distance;
		this.mCategory =  ctgr_1_en;
		this.categoryName_en = this.mCategory;
		this.categoryName_gr = ctgr_1_gr;
		// The normalised category itself becomes the drawable name, with no string-resource
		// lookup; e.g. "Gas Station" gives "gasstation".
		this.drawableID = this.mCategory.toLowerCase().replace(".", "").replace("'", "").replace(" ", "").replace("&", "").replace("/", "");

	}
	
	
	private String getAddr_en() {
		return addr_en;
	}

	private String getAddr_gr() {
		return addr_gr;
	}

	private String getCategoryName_en() {
		return categoryName_en;
	}

	private String getCategoryName_gr() {
		return categoryName_gr;
	}

	private String getCity_en() {
		return city_en;
	}

	private String getCity_gr() {
		return city_gr;
	}

	private String getmDescription_en() {
		return null == mDescription_en ? "" : mDescription_en;
	}
	private String getmDescription_gr() {
		return null == mDescription_gr ? "" : mDescription_gr;
	}

	/**
	 * Sets the distance from this place to gp in kilometres; a null gp leaves the previous
	 * distance unchanged.
	 */
	public void CalculateDistance(GeoPoint gp) {

        if (gp != null) {

            // coordinates are given in micro-degrees
            double mx = gp.getLongitudeE6() / 1E06F;
            // Dividing by a float literal divides in float precision before widening to double,
            // e.g. 37983810 becomes about 37.98381.
            double my = gp.getLatitudeE6() / 1E06F;

            Location sLoc = new Location("");
            sLoc.setLatitude(my);
            sLoc.setLongitude(mx);

            // distanceTo returns metres, so dividing by 1000 gives kilometres, e.g. 2500 m becomes
            // 2.5.
            this.setDistance( location.distanceTo(sLoc) / (float) 1000.0);

        }
    }

    @Override
	public int describeContents() {
		return 0;
	} 
	 
	public String getAddr() {
		return AppSingleton.locale.equals("gr") ? this.getAddr_gr() : this.getAddr_en(); 
	}
	
	@Override
	public String getCategory() {
		// The special WHATSHERE and SEARCH keys pass through unchanged. Every other place reports
		// its English category name, whatever the locale.
		return mCategory.equals("WHATSHERE") || mCategory.equals("SEARCH") ? mCategory : categoryName_en;
	}

	public String getCategoryName() { 
		return AppSingleton.locale.equals("gr") ? this.getCategoryName_gr() : this.getCategoryName_en(); 
	}
	
	public String getCity() { 
		return AppSingleton.locale.equals("gr") ? this.getCity_gr() : this.getCity_en(); 
	}
	
	@Override
	public int getColor() {
		return PointCache.getColorForCategory( this.getCategoryName_en() );
	}
	
	public String getDescription() {
		return AppSingleton.locale.equals("gr") ? this.getmDescription_gr() : this.getmDescription_en(); 
	}
	
	@Override
	public double getDistance() { 
		// Reads the inherited distance field that setDistance updates, not this class's _distance.
		return distance;
	}
	
	public String getDrawableID() { 

        // onCall: 2 = on duty today, 3 = on duty tomorrow
        if ( onCall == 2 ) {
            return "pharmacy_today";
        }
        else if( onCall == 3 ) {
            return "pharmacy_tomor";
        } else {
            // An empty name falls back to marker_default, and only a ".png" suffix is cut:
            // "cafe.png" gives "cafe" while "cafe.jpg" stays as it is.
            return ( drawableID.equals("") ) ? "marker_default" :
                ( drawableID.contains(".") ? drawableID.replace(".png", "") : drawableID);
        }
	}
	
	public int getDrawableResID() {
		return AppSingleton.getAppContext().getResources().getIdentifier(getDrawableID(), "drawable", AppSingleton.getAppContext().getPackageName());
	}
	
	public int getDrawableResID(boolean icon) { 
	
		// Categories of 0 or 1 characters skip the lookup and go straight to getDrawableResID().
		if (mCategory != null && mCategory.length() > 1) {
			try {
				String i = mCategory.toLowerCase().replace(".", "").replace("'", "").replace(" ", "").replace("&", "").replace("/", "");
				int res_id = AppSingleton.getAppContext().getResources().getIdentifier(i, "string", AppSingleton.getAppContext().getPackageName());
				// The string resource named after the normalised category holds the drawable's
				// name, e.g. category "Food & Drink" reads string "fooddrink".
				String name = AppSingleton.getAppContext().getResources().getString(res_id);
				return AppSingleton.getAppContext().getResources().getIdentifier(name, "drawable", AppSingleton.getAppContext().getPackageName());
			} catch (Exception e) {
			} 
		} 
	 
		// Reached when the category is short or its string resource is missing. Only this path
		// applies the onCall pharmacy images.
		return getDrawableResID(); 
	} 

	/**
	 * A null or blank value gives ""; otherwise the original, untrimmed text is returned. The
	 * phone, fax and web getters follow the same rule.
	 */
	public String getEmail() { return email != null && !email.trim().equals("") ? email : ""; }
	
	public String getFax() {
		return fax != null && !fax.trim().equals("") ? fax : ""; 
	}

	public String getGrmn_type() {
		return grmn_type;
	}
	
	public int getId() { 
		return id; 
	}
	
	public Location getLocation() {
		if ( location != null ) {
			return location;
		} else {
			Logger.Error("Location = null, GeomaticPoint");
			// Never returns null: a missing location is logged and replaced by a Location at 0,0.
			return new Location("");
		}
	}
	
	@Override
	public String getName() {
		// Only "gr" selects Greek; every other locale, "ru" included, shows the English name.
		return AppSingleton.locale.equals("gr") ? this.getName_gr() : this.getName_en(); 
	}
	
	public String getName_en() {
		return name_en;
	}
	
	public String getName_gr() {
		return name_gr;
	}
	
	public int getPcode() {
		return pcode;
	}
	
	public String getPhone() {
		return phone != null && !phone.trim().equals("") ? phone : ""; 
	}
	
	public String getPhone2() {
		return phone2 != null && !phone2.trim().equals("") ? phone2 : ""; 
	}
	
	public String getPhone3() {
		return phone3 != null && !phone3.trim().equals("") ? phone3 : "";
	}
	
	public String getState() {
		return AppSingleton.locale.equals("gr") ? this.getState_gr() : this.getState_en(); 
	}

	public String getState_en() {
		return state_en;
	}

	public String getState_gr() {
		return state_gr;
	}

	public String getWebAddress() {
		return webaddress != null && !webaddress.trim().equals("") ? webaddress : ""; 
	}
	
	@Override
	public void setCategory(String category) { 
		this.mCategory = category;
	} 
	
	public void setId(int id) { 
		this.id = id;
	}

	public void setmDescription_en(String mDescription_en) {
		this.mDescription_en = mDescription_en;
	}

	public void setmDescription_gr(String mDescription_gr) {
		this.mDescription_gr = mDescription_gr;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		
		// PlaceCreator reads these values back in exactly this order, so the two must change
		// together. Longitude is written before latitude.
		out.writeInt(this.id);
		out.writeString(this.name_gr);
		out.writeString(this.name_en);
		out.writeString(this.grmn_type);
		out.writeString(this.city_gr);
		out.writeString(this.city_en);
		out.writeString(this.state_gr);
		out.writeString(this.state_en);
		out.writeInt(this.pcode);
		out.writeDouble(this.location.getLongitude());
		out.writeDouble(this.location.getLatitude());

		out.writeString(this.addr_gr);
		out.writeString(this.addr_en);
		out.writeString(this.phone);
		out.writeString(this.phone2);
		out.writeString(this.webaddress);
		out.writeString(this.email);
		out.writeDouble(this._distance);
		out.writeString(this.drawableID);
		out.writeString(this.mCategory);
		out.writeString(this.mDescription_en);
		out.writeString(this.mDescription_gr);

		out.writeString(this.categoryName_gr);
		out.writeString(this.categoryName_en);
		
		// geo_id, phone3, fax and onCall are not written, so a rebuilt copy keeps their defaults.
		out.writeByte((byte) (has_suggestions ? 1 : 0));
		
	}
	
}
