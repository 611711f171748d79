/*
 * Dismiss callback for the quick-action menu; dismissing the menu triggers no action in the map
 * activity.
 */
package com.belvinia.geomatic.activities;

import com.belvinia.geomatic.quickaction.DismissListener;

final class QuickActionDismissListener
  implements DismissListener
{
  final MapActivity activity;

  QuickActionDismissListener(MapActivity activity)
  {
    this.activity = activity;
  }

  public final void onDismiss()
  {
  }
}
