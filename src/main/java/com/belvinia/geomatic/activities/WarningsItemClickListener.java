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
  private final List warnings;

  WarningsItemClickListener(MapActivity paramMapActivity, List paramList)
  {
    this.activity = paramMapActivity;
    this.warnings = paramList;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    Intent intent = ((Warning)this.warnings
      .get(position)).getActionIntent();
    if (intent != null) {
      // The warning's ID is used as the request code, so each result can be matched to its
      // warning. A warning with no intent ignores the tap.
      this.activity.startActivityForResult(intent, ((Warning)this.warnings
        .get(position)).getID());
    }
  }
}
