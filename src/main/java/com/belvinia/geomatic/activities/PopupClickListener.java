/*
 * Handles a tap on the popup for the selected map item. It looks up the Place by the
 * selectedItemID stored on the activity and opens GeomaticPointInfoActivity when one is found. In
 * every case it then removes the popup overlay and resets the selection.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.config.AppConstants;

final class PopupClickListener
  implements org.osmdroid.views.overlay.ItemizedIconOverlay.OnItemGestureListener<org.b.f.a.u>
{
  final MapActivity activity;

  PopupClickListener(MapActivity activity)
  {
    this.activity = activity;
  }

  public final boolean onItemLongPress(int index, org.b.f.a.u item)
  {
    return false;
  }

  public final boolean onItemSingleTapUp(int index, org.b.f.a.u item)
  {
    AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
      "Map Activity - Popup Clicked");
    Logger.Debug("popup clicked");
    // A null result skips opening the details, but the popup is still removed below.
    Place point = PointCache.getPointByID(item.b(), 
      this.activity.selectedItemID);
    if (point != null)
    {
      Bundle bundle = new Bundle();
      bundle.putInt("fromList", 0);
      bundle.putParcelable("GeomaticPointParceable", 
        point);
      Intent intent = 
        new Intent(this.activity, 
        GeomaticPointInfoActivity.class);
      intent.putExtras(bundle);
      // Started with REQUEST_CODE_POINT_INFO_ACTIVITY and "fromList" set to 0.
      this.activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_POINT_INFO_ACTIVITY);
    }
    this.activity.mOsmv.getOverlays().remove(this.activity.selectedItemOverlay);
    this.activity.selectedItemOverlay.b();

    // This is set back to -1 together with the overlay removal.
    this.activity.selectedItemID = -1;

    return true;
  }
}
