/*
 * Copies a check box's new state onto a category: the button tag, parsed as an integer, is the key
 * used to fetch the entry from PointCache's active categories, which is then enabled or disabled
 * to match.
 */
package com.belvinia.geomatic.activities;

import android.widget.CompoundButton;

import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.cache.PointCache;

final class CategoryCheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final MapActivity activity;

  CategoryCheckedChangeListener(MapActivity activity)
  {
    this.activity = activity;
  }

  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    ((Category)PointCache.getPointActiveCategories()
      .get(Integer.valueOf(buttonView.getTag().toString())))
      .setEnabled(isChecked);
  }
}
