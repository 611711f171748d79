package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;

final class PopupClickListener
  implements org.osmdroid.views.overlay.ItemizedIconOverlay.OnItemGestureListener<org.b.f.a.u>
{
  final MapActivity activity;

  PopupClickListener(MapActivity paramMapActivity)
  {
    this.activity = paramMapActivity;
  }

  public final boolean onItemLongPress(int paramInt, org.b.f.a.u paramu)
  {
    return false;
  }

  public final boolean onItemSingleTapUp(int paramInt, org.b.f.a.u paramu)
  {
    AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
      "Map Activity - Popup Clicked");
    Logger.Debug("popup clicked");
    // Looks the point up by the currently selected item ID. When nothing matches, no screen opens,
    // but the popup is still removed.
    Place point = PointCache.getPointByID(paramu.b(), 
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
      // Started with request code 4 and "fromList" set to 0.
      this.activity.startActivityForResult(intent, 4);
    }
    this.activity.mOsmv.getOverlays().remove(this.activity.selectedItemOverlay);
    this.activity.selectedItemOverlay.b();

    // -1 marks that no item is selected.
    this.activity.selectedItemID = -1;

    return true;
  }
}
