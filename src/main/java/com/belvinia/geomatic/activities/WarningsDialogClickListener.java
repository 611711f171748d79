/*
 * Handles the warnings dialog buttons. A which of 0 logs the event and starts the action intent of
 * the first warning, if it has one, while any other value logs a cancel. The dialog is cancelled
 * in both cases.
 */
package com.belvinia.geomatic.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.views.warnings.Warning;

import java.util.List;

final class WarningsDialogClickListener
  implements DialogInterface.OnClickListener
{
  final MapActivity activity;
  private final List<Warning> warnings;

  WarningsDialogClickListener(MapActivity activity, List<Warning> warnings)
  {
    this.activity = activity;
    this.warnings = warnings;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    if (which == 0)
    {
      AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
        "Map Activity - Warnings Start Activity");
      // Only the first warning's intent is used, and get(0) throws if the list is empty.
      Intent intent = this.warnings.get(0).getActionIntent();
      if (intent != null) {
        this.activity.startActivity(intent);
      }
      dialog.cancel();
    }
    else {
      AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, 
        "Map Activity - Warnings Cancel Dialog");
      dialog.cancel();
    }
  }
}
