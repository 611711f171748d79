/*
 * Toggles the tapped category and redraws the map items: the Category flips its own state, then
 * the activity rebuilds its item overlay.
 */
package com.belvinia.geomatic.activities;

import android.view.View;
import android.widget.AdapterView;

import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;

final class CategoryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final MapActivity activity;

  CategoryItemClickListener(MapActivity activity)
  {
    this.activity = activity;
  }

  /**
   * The list position is used directly as the index into PointCache's active categories, so the
   * rows must be in the same order as that collection.
   */
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    ((Category)PointCache.getPointActiveCategories()
      .get(position)).ChangeState();
    this.activity.addItemsOverlay();
    Logger.Debug("mOsmv.getOverlays().size(): " + 
      this.activity.mOsmv.getOverlays().size());
  }
}
