/*
 * Keeps process-wide static caches of map points and their categories. Category lists are parsed
 * lazily on first access. Each category's points are read through PointDao on demand and stored in
 * the shared points map under the category key. The same map holds two special entries, "SEARCH"
 * and "WHATSHERE". Several methods read mPointCategories directly, so getPointCategories or
 * setPointCategories must run before them.
 */
package com.belvinia.geomatic.cache;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.database.PointDao;
import com.belvinia.geomatic.parser.CategoriesParser;
import com.belvinia.geomatic.parser.SuperCategoriesParser;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public final class PointCache
{
	/**
	 * Maps a category key, "SEARCH" or "WHATSHERE" to an ArrayList of Place; LoadData reloads an
	 * empty list, but getPointsByCategory returns it as is.
	 */
	public static HashMap points=new HashMap();
	private static Vector mPointCategories;
	private static Vector mSuperCategories;
	private static ArrayList mSearchPoints;
	private static HashMap pointColors=null;
	
	public static String CATEGORY_BANKS="Banks";
	public static String CATEGORIES_DEFAULT="Banks";
	/**
	 * Categories in this group with a sub ID above 1 are loaded with getOnCallPharmacies instead
	 * of getAllPointsByCategory.
	 */
	private static int PHARMACY_GROUP_ID=4;
	
	/**
	 * Builds the table once and does nothing on later calls; several names share a value.
	 */
	public static void InitColors(){
		if(pointColors==null){
			pointColors=new HashMap();
			
			pointColors.put("BANK",-13421773);
			pointColors.put("Banks",-13421773);
			pointColors.put("Bank of Cyprus",-13421773);
			
			pointColors.put("Parking Places",-16303407);
			pointColors.put("Gas Stations",-2716870);
			pointColors.put("Police Stations",-16750900);
			pointColors.put("Fire Stations",-3381709);
			
			pointColors.put("Hospitals/Clinics",-3407872);
			pointColors.put("Health Centres",-52429);
			pointColors.put("Pharmacies", -16737997);
			pointColors.put("On call today", -16751053);					
			pointColors.put("On call tomorrow",-16738048);
					
			pointColors.put("Airports",-16777114);
			
			pointColors.put("Embassies/Consulates",-6710887);
			pointColors.put("Citizen Service Centres",-10066330);
		}
	}
	
	/**
	 * Loads only categories whose entry is missing or empty, leaving loaded lists untouched.
	 * Calling getPointCategories first makes sure mPointCategories is set before it is indexed. A
	 * DAO is opened and closed for every category, even when nothing is loaded.
	 */
	public static void LoadData(){
		Vector categories = getPointCategories();
		for (int i=0; i<categories.size();i++){
			PointDao pointDao = new PointDao(AppSingleton.getAppContext());
			pointDao.open();
			if (points.get(((Category) mPointCategories.get(i)).getKey())==null || ((ArrayList) points.get(((Category) mPointCategories.get(i)).getKey())).size()<=0)			
			{
				// load points from db
				((Category) mPointCategories.get(i)).getKey();
				// Example: group ID 4 with sub ID 2 goes to getOnCallPharmacies, while group 4
				// with sub ID 1 takes the general query.
				if (((Category) mPointCategories.get(i)).getGroupID()==PHARMACY_GROUP_ID
						&& ((Category) mPointCategories.get(i)).getSubID()>1){
					points.put(((Category) mPointCategories.get(i)).getKey(),pointDao.getOnCallPharmacies((Category) mPointCategories.get(i)));	
				}
				else{
					points.put(((Category) mPointCategories.get(i)).getKey(),pointDao.getAllPointsByCategory((Category) mPointCategories.get(i)));
				}
			}
			pointDao.close();
		}
	}
	
	public static int categoriesCountInGroup(int groupID){
		int categoryCount=0;
		if (getPointCategories().size()!=0){
			for (int i=0; i<getPointCategories().size();i++){
				if (getPointCategories().get(i).getGroupID()==groupID){
					categoryCount=categoryCount+1;
				}
			}
		}		
		return categoryCount;
	}
	
	public static Vector getCategoriesForGroup(int groupID){
		Vector mvector=new Vector();
		if (getPointCategories().size()!=0){
			for (int i=0; i<getPointCategories().size();i++){
				if (getPointCategories().get(i).getGroupID()==groupID){
					mvector.add(getPointCategories().get(i));
				}
			}
		}
		return mvector;
	}
	
	/**
	 * Searches only the given category's list, which is loaded from the database if needed. When
	 * no ID matches, the first search result is returned if there is one. Otherwise it returns
	 * null.
	 */
	public static Place getPointByID(String categoryKey, int pillarID){
		ArrayList pointsForCategory = getPointsByCategory(categoryKey);
		Place p = null;		
		if (pointsForCategory!=null){
			for (int i=0; i< pointsForCategory.size(); i++){
				if (pillarID== ((Place)pointsForCategory.get(i)).getId()){					
					return (Place)pointsForCategory.get(i);
				}
			}
			if (getPointsByCategory("SEARCH")!=null 
					&& getPointsByCategory("SEARCH").size()>0){
				return (Place)getPointsByCategory("SEARCH").get(0);
			}				
		}
		return p;
	}
	
	public static int getColorForCategory(String category){
		Log.w("Colors", "color for category : "+category);
		if(pointColors==null) InitColors();
		// Names not in the table get a fixed fallback value instead of null.
		return ((pointColors.containsKey(category))?(Integer) pointColors.get(category):-2949120);
	}
	
	/**
	 * A key with no match yields a new empty Category rather than null.
	 */
	public static Category getCategoryByKey(String pointCategory){
		for (int i=0; i<mPointCategories.size();i++){
			if (((Category)mPointCategories.get(i)).getKey().equals(pointCategory)){
				return (Category)mPointCategories.get(i);
			}
		}		
		return new Category();
	}
		
	public static Vector<Category> getPointCategories() {
        if (mPointCategories == null) {
        	CategoriesParser parser = new CategoriesParser(AppSingleton.getAppContext());
            setPointCategories(parser.parse());
  
        }
        return mPointCategories;
    }

    /**
     * Each user flag is read from default SharedPreferences, named by the category key, and is
     * false when nothing is stored.
     */
    public static void setPointCategories(Vector pointCategories)
    {
        mPointCategories = pointCategories;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppSingleton.getAppContext());

        for (int i=0; i<mPointCategories.size(); i++) {
        	((Category)mPointCategories.get(i)).setUserCategory(prefs.getBoolean(((Category)mPointCategories.get(i)).getKey(), false));
        }
    }
    
    public static Vector getPointActiveCategories() {  	
    	Vector active_categories=new Vector();
    	for(int i=0;i<getPointCategories().size();i++){
    		Category category=getPointCategories().get(i);
    		if(category.isActive()){
    			active_categories.add(category);
    		}
    	}
    	return active_categories;
    }
    
    /**
     * A category qualifies when it is enabled and is either a default or a user category.
     */
    public static Vector getPointEnabledCategories()
    {
    	Vector enabledCategories=new Vector();
    	for(int i=0;i<mPointCategories.size();i++){
    		Category category=(Category)mPointCategories.get(i);
    		if( (category.isDefaultCategory() || category.isUserCategory()) && category.isEnabled()){
    			enabledCategories.add(category);
    		}
    	}    	
    	return enabledCategories;
    }
    
    public static Vector getSuperCategories() {
        if (mSuperCategories == null) {
        	SuperCategoriesParser parser = new SuperCategoriesParser(AppSingleton.getAppContext());
        	mSuperCategories = parser.parse();
        }
        return mSuperCategories;
    }
    
    public static void setSuperCategories(Vector super_categories){
    	mSuperCategories = super_categories;
    }

    public static void addSearchAddress(ArrayList s){
    	points.put("SEARCH", s);
    }
    
    /**
     * The list is cleared before the add, so the entry holds only the latest point.
     */
    public static void addWhatsHerePoint(Place point){    	
    	if (points.get("WHATSHERE")==null) {    		
    		ArrayList al = new ArrayList();    		
    		points.put("WHATSHERE", al);
    	}    		
    	((ArrayList)points.get("WHATSHERE")).clear();	
    	((ArrayList)points.get("WHATSHERE")).add(point);
    }
    
    public static void removeSearchAddress(){
    	points.remove("SEARCH");
    }
    
    /**
     * When the entry is absent, the empty list returned is not stored, so adding to it leaves the
     * cache unchanged.
     */
    public static ArrayList getWhatsHerePoints(){
    	ArrayList points;
    	if (PointCache.points.get("WHATSHERE")==null) {
    		points= new ArrayList();    		
    	}
    	else{
    		points= (ArrayList)PointCache.points.get("WHATSHERE");
    	}
    	return points;
    }
    
    public static Place getSearchAddress(){
    	Place address=null;    	
    	if (points.containsKey("SEARCH") && ((ArrayList) points.get("SEARCH")).size()>0){
    		address=(Place)((ArrayList) points.get("SEARCH")).get(0);
    	}    	    	
    	return address;
    }
    
    /**
     * On a miss for any key other than "SEARCH", the scan keeps the last category with that key
     * and stores its loaded points. A key with no category is queried with a new empty Category,
     * and a missing "SEARCH" yields null.
     */
    public static ArrayList getPointsByCategory(String category){
    	if (points.containsKey(category)) {
    		return (ArrayList) points.get(category);
    	}
    	else{
    		if (!category.equals("SEARCH")) {
    			PointDao pointDao = new PointDao(AppSingleton.getAppContext());
    			pointDao.open();
    			Category selectedCategory = new Category();
    			for (Category pointCategory: (Vector<Category>)mPointCategories){
    				if (pointCategory.getKey().equals(category)){
    					selectedCategory=pointCategory;
    				}
    			}
    			if (selectedCategory.getGroupID()==PHARMACY_GROUP_ID
    					&& selectedCategory.getSubID()>1){
    				points.put(category,pointDao.getOnCallPharmacies(selectedCategory)); 
    			}
    			else{
    				points.put(category,pointDao.getAllPointsByCategory(selectedCategory));
    			}
    			pointDao.close();    			    			    			
    		}
    		return (ArrayList) points.get(category);
    	}    	
    }

    public static void setSearchPoints(ArrayList points) {
        mSearchPoints = points;
    }
    
    public static ArrayList getSearchPoints() {
        if (mSearchPoints == null) {
        	mSearchPoints = new ArrayList();
        }
        return mSearchPoints;
    }
    
    /**
     * Removes "SEARCH" and "WHATSHERE" before counting, so it discards them; for example, Banks,
     * Airports and SEARCH entries give 2.
     */
    public static int getLoadedPointsCategoryCount(){
    	if (points==null){
    		return 0;
    	}
    	else{    		
    		points.remove("SEARCH");
    		points.remove("WHATSHERE");    		
			return points.size(); 
    	}
    }
	
} // End class.
