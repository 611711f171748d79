/*
 * Click handler that logs a tracking event and then asks the map activity to show its
 * more-categories selection through ShowMoreSelection.
 */
package com.belvinia.geomatic.activities;

import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class ShowMoreCategoriesClickListener
  implements View.OnClickListener
{
  final MapActivity activity;

  ShowMoreCategoriesClickListener(MapActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
      "Map Activity - Show More Categories");
    this.activity.ShowMoreSelection();
  }
}
