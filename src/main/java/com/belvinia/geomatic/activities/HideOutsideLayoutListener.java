package com.belvinia.geomatic.activities;

import android.view.View;

/**
 * Hides ARActivity's outside layout; the last visibility call, 8, is the state that remains.
 */
final class HideOutsideLayoutListener
  implements View.OnClickListener
{
  final ARActivity activity;

  HideOutsideLayoutListener(ARActivity paramARActivity)
  {
    this.activity = paramARActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.outsideRelativLayout.setVisibility(4);
    this.activity.outsideRelativLayout.setVisibility(8);
  }
}
