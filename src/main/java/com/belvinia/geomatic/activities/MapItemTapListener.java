/*
 * Handles taps on a map item overlay. Each instance is bound to a key, and a single tap resolves
 * the tapped item to a Place and hands it to the activity's OnSingleTap, while long presses are
 * declined.
 */
package com.belvinia.geomatic.activities;

import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.cache.PointCache;

final class MapItemTapListener
  implements org.osmdroid.views.overlay.ItemizedIconOverlay.OnItemGestureListener<org.b.f.a.u>
{
  final MapActivity activity;
  private final String key;

  MapItemTapListener(MapActivity activity, String key)
  {
    this.activity = activity;
    this.key = key;
  }

  public final boolean onItemLongPress(int index, org.b.f.a.u item)
  {
    return false;
  }

  public final boolean onItemSingleTapUp(int index, org.b.f.a.u item)
  {
    // For the SEARCH key the index is ignored and PointCache's stored search address is shown, if
    // one is set.
    if (this.key.equals("SEARCH"))
    {
      Place place_search = PointCache.getSearchAddress();
      if (place_search != null)
        this.activity.OnSingleTap(place_search);
    }
    else
    {
      Place place = (Place)PointCache.getPointsByCategory(
        item.b()).get(index);
      this.activity.OnSingleTap(place);
    }
    return true;
  }
}
