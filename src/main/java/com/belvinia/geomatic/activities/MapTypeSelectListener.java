/*
 * Switches the map between the two tile styles offered in the quick-action menu. A choice equal to
 * the activity's currentView is ignored. Otherwise currentView is updated, the overlays are
 * cleared, a new tile source and logo-button handler are set, and the location overlay is
 * re-added. At zoom 12 or closer, the item, search and what's-here overlays are rebuilt.
 */
package com.belvinia.geomatic.activities;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.quickaction.ActionItemClickListener;
import com.belvinia.geomatic.quickaction.QuickActionMenu;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.PointCache;

final class MapTypeSelectListener
  implements ActionItemClickListener
{
  final MapActivity activity;

  MapTypeSelectListener(MapActivity activity)
  {
    this.activity = activity;
  }

  public final void onItemClick(QuickActionMenu source, int pos, int actionId)
  {
    // Any other actionId still updates currentView but only runs the zoom step below.
    if (this.activity.currentView != actionId)
    {
      this.activity.currentView = actionId;
      // This is the branch logged as the satellite choice; its tile source depends on whether
      // mapLocale is "gr".
      if (actionId == 2) {
        AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "QuickAction - Satelite");
        this.activity.mOsmv.getOverlays().clear();
        this.activity.mOsmv.setTileSource(AppSingleton.mapLocale
          .equals("gr") ? 
          org.b.d.c.h_2.c : 
          org.b.d.c.h_2.b);

        this.activity.googleButton.setBackgroundResource(R.drawable.geomatic_logo_small);
        this.activity.googleButton.setOnClickListener(new GeomaticLogoClickListener(this));

        // The location overlay is re-added after the clear above, which removed it.
        this.activity.mOsmv.getOverlays().add(this.activity.mLocationOverlay);
      }
      else if (actionId == 1) {
        // This is the branch logged as the map choice. Besides switching the base tiles and
        // clearing their cache, it adds an org.b.f.a.ad overlay built on a separate provider,
        // chosen by mapLocale, beneath the location overlay.
        AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "QuickAction - Map");
        this.activity.googleButton.setBackgroundResource(R.drawable.google_logo);
        this.activity.googleButton.setOnClickListener(new GoogleLogoClickListener(this)); 
        this.activity.mOsmv.getOverlays().clear();
        this.activity.mOsmv.setTileSource(org.b.d.c.h_2.i);
        this.activity.mOsmv.getTileProvider().clearTileCache();
        org.osmdroid.tileprovider.MapTileProviderBasic theProvider = new org.osmdroid.tileprovider.MapTileProviderBasic(this.activity
          .getApplicationContext(), 
          AppSingleton.mapLocale
          .equals("gr") ? 
          org.b.d.c.h_2.f : 
          org.b.d.c.h_2.e);

        org.b.f.a.ad ds = 
          new org.b.f.a.ad(theProvider, this.activity
          .getBaseContext());
        this.activity.mOsmv.getOverlays().add(ds);
        this.activity.mOsmv.getOverlays().add(this.activity.mLocationOverlay);
      }

      // The clear removed every overlay, so the point overlays are restored only at zoom 12 or
      // more; below that, only the base overlays remain after a switch.
      if (this.activity.mOsmv.getZoomLevel() >= 12.0F)
      {
        this.activity.addItemsOverlay();
        this.activity.addSearchOverlay(
          PointCache
          .getPointsByCategory("SEARCH"), 
          false);
        this.activity.addWhatsHereOverlay(null);
      }
    }
  }
}
