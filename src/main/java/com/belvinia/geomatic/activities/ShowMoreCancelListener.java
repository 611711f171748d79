/*
 * When the more-categories dialog is cancelled, this logs the event and rebuilds the map's
 * category list and then its item overlay, in that order.
 */
package com.belvinia.geomatic.activities;

import android.content.DialogInterface;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class ShowMoreCancelListener
  implements DialogInterface.OnCancelListener
{
  final MapActivity activity;

  ShowMoreCancelListener(MapActivity activity)
  {
    this.activity = activity;
  }

  public final void onCancel(DialogInterface dialog)
  {
    AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
      "Map Activity - Cancel Show More Categories");
    this.activity.InitializeCategoriesList();
    this.activity.addItemsOverlay();
  }
}
