/*
 * Opens the action for a tapped warning row: the position indexes the warnings list, and when that
 * warning has an intent it is started for a result, with the warning's own ID as the request code.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvinia.geomatic.views.warnings.Warning;

import java.util.List;

final class WarningsItemClickListener
  implements AdapterView.OnItemClickListener
{
  final MapActivity activity;
  private final List<Warning> warnings;

  WarningsItemClickListener(MapActivity activity, List<Warning> warnings)
  {
    this.activity = activity;
    this.warnings = warnings;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    Intent intent = this.warnings.get(position).getActionIntent();
    if (intent != null) {
      this.activity.startActivityForResult(intent, this.warnings.get(position).getID());
    }
  }
}
