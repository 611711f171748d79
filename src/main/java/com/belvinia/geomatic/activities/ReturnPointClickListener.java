/*
 * Sends a chosen point back to the map. On click it takes the Place at the given index from the
 * list and puts it in a bundle under "point", with "newPoint" set to true. It returns that as the
 * result with code 4 and finishes the activity.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

final class ReturnPointClickListener
  implements View.OnClickListener
{
  final GeomaticPointInfoActivity activity;
  private final ArrayList points;
  private final int index;

  ReturnPointClickListener(GeomaticPointInfoActivity activity, ArrayList points, int index)
  {
    this.activity = activity;
    this.points = points;
    this.index = index;
  }

  public final void onClick(View v)
  {
    Intent big = new Intent(this.activity, MapActivity.class);
    Bundle bundle = new Bundle();
    Place find = 
      (Place)this.points.get(this.index);
    bundle.putParcelable("point", find);
    bundle.putBoolean("newPoint", true);
    big.putExtras(bundle);

    this.activity.setResult(4, big);

    this.activity.finish();
  }
}
