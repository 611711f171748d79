/*
 * Application subclass that holds process-wide static state: the app context, two analytics
 * trackers, a WarningManager and a lazily built database helper. onCreate fills these statics, so
 * getAppContext, getAnalyticsTracker and getTracker return null before it runs, and getDbHelper
 * needs the context it stores. onLowMemory trims the category list held by PointCache, and
 * onTerminate closes the database and the analytics session.
 */
package com.belvinia.geomatic;

import android.app.Application;
import android.content.Context;
import android.database.SQLException;

import com.belvinia.geomatic.analytics.AnalyticsTracker;
import com.belvinia.geomatic.config.AppConstants;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.database.GeomaticDbHelper;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.views.warnings.WarningManager;
import org.osmdroid.util.GeoPoint;

import java.io.IOException;
import java.util.ArrayList;

public class AppSingleton extends Application {
	public static GeoPoint LastPosition ;
	public static 	String locale = "en" ;
	public static 	String mapLocale = "en" ;
	
	private static Context context;
	private static GeomaticDbHelper dbHelper=null;
	
	public static ArrayList<String> suggestions=new ArrayList<String>();
	private static com.google.android.apps.analytics.GoogleAnalyticsTracker googleTracker;
	private static WarningManager warningController;
	private static com.belvinia.geomatic.analytics.AnalyticsTracker tracker;
	public static boolean started=false;

	
	public static com.google.android.apps.analytics.GoogleAnalyticsTracker getAnalyticsTracker(){
		return googleTracker;
	}
	public static Context getAppContext() {
		return context;
	}
	
	/**
	 * On first use, creates and then opens the database, in that order; once both succeed, the
	 * same helper is returned on every later call.
	 */
	public static GeomaticDbHelper getDbHelper(){
		if (dbHelper==null){
			dbHelper = new GeomaticDbHelper(context);
	 	    
	 	    try {
	 	 
	 	    	dbHelper.createDataBase();
	 	 
	 		} catch (Error ioe) {
	 	 
	 			// Replaces the Error of a failed copy with this one, so callers of getDbHelper
	 			// need not declare it. The helper is dropped, so the next call tries again.
	 			dbHelper = null;
	 			throw new Error("Unable to create database");
	 	 
	 		}
	 	 
	 	    try {
	 	 
	 	    	dbHelper.openDataBase();
	 	 
	 		}catch(SQLException sqle){
	 	 
	 			// Clearing the field here keeps a helper whose open step failed from being cached
	 			// and handed out later.
	 			dbHelper = null;
	 			throw sqle;
	 	 
	 		}
		}
		return dbHelper;
	}
	public static AnalyticsTracker getTracker() {
		return tracker;
	}
	/**
	 * onCreate overwrites this field, so an instance made here before onCreate runs is replaced.
	 */
	public static WarningManager getWarningController(){
		if (warningController==null){
			warningController=new WarningManager();
		}
		return warningController;
	}
	@Override
	public void onCreate() {
		// Stored first so that getDbHelper has a context to build the helper with.
		context = getApplicationContext();
		warningController=new WarningManager();
		PointCache.InitColors();
	    super.onCreate();

	    googleTracker = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
	
	    googleTracker.start(AppConstants.GOOGLE_ANALYTICS_ACCOUNT, this);
	
	    tracker = new AnalyticsTracker(googleTracker);
	    tracker.setAsynchronous(true);
	}
	@Override
	public void onLowMemory() {
		// The size is read again on each pass because removals shrink the list. For example, with
		// [A active, B inactive, C inactive], B is removed at index 1, then i steps back so that
		// C, now at index 1, is checked too.
		for (int i=0;i<PointCache.getPointCategories().size();i++) {
			Category category = PointCache.getPointCategories().get(i);
			if (!category.isActive()) {
				PointCache.getPointCategories().remove(i);
				Logger.Error("Low memory - removing category: "+category.getName());
				// the next category has moved into this index
				i--;
			}
		}
		super.onLowMemory();
	}
	@Override
	public void onTerminate() {
		// Null unless getDbHelper has succeeded at least once.
		if (dbHelper != null) {
			dbHelper.close();
		}
	    googleTracker.stopSession();
		super.onTerminate();
	}
	
}
