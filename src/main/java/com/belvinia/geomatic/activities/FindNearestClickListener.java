package com.belvinia.geomatic.activities;

import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class FindNearestClickListener
  implements View.OnClickListener
{
  final GeomaticPointInfoActivity activity;

  FindNearestClickListener(GeomaticPointInfoActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
      "GeomaticPointInfoActivity - Find Nearest");
    // The progress view doubles as a busy flag: FindNearestTask sets it back to INVISIBLE when done, so
    // taps during a search are ignored.
    if (this.activity.progress.getVisibility() != View.VISIBLE)
    {
      this.activity.progress.setVisibility(View.VISIBLE);
      new FindNearestTask(this.activity).execute();
    }
  }
}
