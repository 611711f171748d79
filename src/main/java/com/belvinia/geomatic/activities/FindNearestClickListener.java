package com.belvinia.geomatic.activities;

import android.view.View;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class FindNearestClickListener
  implements View.OnClickListener
{
  final GeomaticPointInfoActivity activity;

  FindNearestClickListener(GeomaticPointInfoActivity paramGeomaticPointInfoActivity)
  {
    this.activity = paramGeomaticPointInfoActivity;
  }

  public final void onClick(View paramView)
  {
    AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
      "GeomaticPointInfoActivity - Find Nearest");
    // The progress view doubles as a busy flag: FindNearestTask sets it back to 4 when done, so
    // taps during a search are ignored.
    if (this.activity.progress.getVisibility() != 0)
    {
      this.activity.progress.setVisibility(0);
      new FindNearestTask(this.activity).execute(new Void[0]);
    }
  }
}
