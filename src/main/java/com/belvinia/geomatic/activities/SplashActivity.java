/*
 * Startup screen that prepares shared app state. onCreate picks the map and content locales,
 * starts the update and version check tasks, runs first-launch setup and records warnings for
 * disabled GPS or network location. onResume and onPause start and stop GPS updates to a
 * SplashLocationListener, and onPause also removes the pending startMain. The loading and update
 * dialogs are created on demand and cancelled on configuration change.
 */
package com.belvinia.geomatic.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.config.AppConstants;
import com.belvinia.geomatic.views.MessageDialog;
import com.belvinia.geomatic.views.YesNoDialog;

import java.util.Calendar;
import java.util.Locale;

public class SplashActivity
  extends Activity
{
  Context context;
  private LocationManager mgr = null;
  /**
   * This is static, so the preferences object is shared across instances; each method fills it
   * lazily if it is still null.
   */
  private static SharedPreferences mPrefs = null;
  long time_started;
  Handler splashHandler = new Handler();
  /**
   * onPause removes any pending post of this runnable from splashHandler.
   */
  Runnable startMain = new OpenDashboardRunnable(this);
  TextView loadingText;
  LocationListener onLocationChange = new SplashLocationListener(
      this);

  private MessageDialog loadingDlg;
  private YesNoDialog updateDlg;

  /**
   * Returns true until saveFristLaunchPref stores false, because the key defaults to true, so a
   * fresh install reads as a first launch.
   */
  boolean getFristLaunchPref(Context context)
  {
    Logger.Debug("----getFristLaunchPref----");
    if (mPrefs == null)
      mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    boolean theFirstLaunch = mPrefs.getBoolean(
        "com.belvinia.geomatic.first_launch", true);

    Logger.Debug("theFirstLaunch: " + theFirstLaunch);
    return theFirstLaunch;
  }

  /**
   * showModal must have run first, since loadingDlg is only created there.
   */
  void hideModal()
  {
    loadingDlg.dismiss();
  }

  public void onAttachedToWindow()
  {
    getWindow().setFormat(1);
  }

  public void onBackPressed()
  {
    super.onBackPressed();
  }

  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    if ((updateDlg != null) && (updateDlg.isShowing())) {
      updateDlg.cancel();
    }
    if ((loadingDlg != null) && (loadingDlg.isShowing()))
    {
      loadingDlg.cancel();
    }
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash);
    getWindow().addFlags(128);

	//SendData
    AppSingleton.getTracker().trackActivityView("SplashActivity");
    // Drops these two entries from the shared point cache on every creation.
    PointCache.points.remove("On call today");
    PointCache.points.remove("On call tomorrow");
    if (mPrefs == null) {
      mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    }
    // The stored preference sets the map locale: "Greek" in any letter case gives "gr", and any
    // other value or a missing key gives "en". The else branch runs only if the preferences are
    // null.
    if (mPrefs != null)
      AppSingleton.mapLocale = 
        (mPrefs.getString("map_localisation", "English")
        .compareToIgnoreCase("Greek") == 0 ? 
        "gr" : "en");
    else {
      AppSingleton.mapLocale = 
        (Locale.getDefault().getLanguage().equals("el") ? 
        "gr" : "en");
    }

    String theLocale = Locale.getDefault().getLanguage();
    Logger.Debug("Default locale: " + theLocale);

    // The content locale follows the device language: "el" gives "gr", "ru" or the literal
    // "русский" gives "ru", and anything else gives "en".
    AppSingleton.locale = "en";
    if (theLocale.equals("el"))
      AppSingleton.locale = "gr";
    else {
      if (theLocale.equals("русский"))
        AppSingleton.locale = "ru";
      else if (theLocale.equals("ru")) {
        AppSingleton.locale = "ru";
      } else {
        AppSingleton.locale = "en";
      }
    }
    Logger.Debug("AppSingleton.locale: " + AppSingleton.locale);

    mgr = ((LocationManager)getSystemService("location"));

    this.context = this;
    if (mPrefs == null) {
      mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    time_started = Calendar.getInstance().getTimeInMillis();

    loadingText = ((TextView)findViewById(R.id.textLoading));

    Log.w("Cyprus Help", "AppSingleton.started : " + AppSingleton.started);
    // This is set to true on every creation; the two log lines show the value before and after.
    AppSingleton.started = true;
    Log.w("Cyprus Help", "AppSingleton.started : " + AppSingleton.started);

    new PharmaciesUpdateCheckTask(this)
      .execute();

    // Setup runs once, because saveFristLaunchPref(this, false) below makes later starts skip it.
    if (getFristLaunchPref(this))
    {

      DeviceUtils.getGoogleAccount(this.context, mPrefs);

      DeviceUtils.enableSound(mPrefs);
      DeviceUtils.enableVibrate(mPrefs);

      // Registers for push messages through C2DMessaging.
      com.google.android.c2dm.C2DMessaging.register(this, "c2dm.sender@mail.example");

      saveFristLaunchPref(this, false);
      String loc = Locale.getDefault().getLanguage();

      if (loc.equals("el"))
        AppSingleton.locale = "gr";
      else {
        if (loc.equals("русский"))
          AppSingleton.locale = "ru";
        else if (loc.equals("ru")) {
          AppSingleton.locale = "ru";
        } else {
          AppSingleton.locale = "en";
        }
      }

      // Seeds the map language preference from the device language, so the preference read near
      // the top of onCreate matches on later starts.
      SharedPreferences.Editor editor = mPrefs.edit();
      editor.putString("map_localisation", 
        loc.equals("el") ? 
        "Greek" : "English");
      editor.commit();
      // The map locale read above follows the value just stored.
      AppSingleton.mapLocale = loc.equals("el") ? "gr" : "en";
    }
    Animation animation = 
      AnimationUtils.loadAnimation(this, R.anim.bounce);
    ImageView animated = (ImageView)
      findViewById(R.id.wajee_powered);
    animated.startAnimation(animation);

    new VersionCheckTask(this).execute();

    // A missing location provider is recorded as a warning in the shared controller rather than
    // shown here.
    if (!DeviceUtils.GetGPSEnabled()) {
      AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
        "Splash Activity - GPS diabled");
      AppSingleton.getWarningController()
        .addWarning(AppConstants.WARNING_GPS_DISABLED);
    }
    if (!DeviceUtils.GetWifiLocationEnabled()) {
      AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
        "Splash Activity - Wifi diabled");
      AppSingleton.getWarningController()
        .addWarning(AppConstants.WARNING_NETWORK_LOCATION_DISABLED);
    }
  }

  public void onDestroy()
  {
    super.onDestroy();
  }

  public void onPause()
  {
	// Removing the pending startMain and the GPS listener stops both from acting while paused.
	splashHandler.removeCallbacks(startMain);
    mgr.removeUpdates(onLocationChange);
    super.onPause(); }

   protected void onResume()
   {
    super.onResume();
    // Zero minimum time and distance deliver every GPS fix; mgr is assigned in onCreate, which
    // runs before onResume.
    mgr.requestLocationUpdates("gps", 0L, 0.0F, 
      onLocationChange);
  }

  /**
   * Stores the given value under the first-launch key and commits it synchronously.
   */
  void saveFristLaunchPref(Context context, boolean teamIntegfistTimerity)
  {
    Logger.Debug("-----------saveFristLaunchPref---------");
    if (mPrefs == null)
      mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    SharedPreferences.Editor editor = mPrefs.edit();
    editor.putBoolean("com.belvinia.geomatic.first_launch", 
      teamIntegfistTimerity);
    editor.commit();
    Logger.Debug("teamIntegfistTimerity : " + 
      teamIntegfistTimerity); }

  /**
   * Assigns loadingDlg, which hideModal dismisses and onConfigurationChanged cancels.
   */
  void showModal() {
    loadingDlg = new MessageDialog(this, true);
    loadingDlg.setTitle("Please wait...");
    loadingDlg.setMessage("The pharmacy data are updating. Please wait until it finishes..");
    loadingDlg.show();
  }

  /**
   * UpdateDialogClickListener handles the button choices; onConfigurationChanged cancels this
   * dialog if it is showing.
   */
  void showUpdatePharmaciesDialog() {
    updateDlg = new YesNoDialog(this, true);
    updateDlg.setTitle("Pharmacies Update Available");
    updateDlg
      .setMessage("An update regarding the on-duty pharmacies is available. Would you like to update?");

    updateDlg.setOnClickListener(new UpdateDialogClickListener(this));
    updateDlg.show();
  }
}
