package com.belvinia.geomatic.activities;

import android.view.View;

/**
 * Hides ARActivity's outside layout; the last visibility call, GONE, is the state that remains.
 */
final class HideOutsideLayoutListener
  implements View.OnClickListener
{
  final ARActivity activity;

  HideOutsideLayoutListener(ARActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.outsideRelativeLayout.setVisibility(View.INVISIBLE);
    this.activity.outsideRelativeLayout.setVisibility(View.GONE);
  }
}
