/*
 * Runs the nearby-place search off the UI thread and shows its outcome. doInBackground queries the
 * web service with the received point's coordinates and the app locale, then parses the returned
 * XML into the activity's near_points. onPostExecute hides the progress view, which
 * FindNearestClickListener uses as a busy flag. It then either toasts that nothing was found or
 * caches the results and opens NearMixedActivity.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.parser.DistancePointsParser;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.webservice.GeomaticWebService;

import java.util.ArrayList;

final class FindNearestTask extends AsyncTask<Void, Void, Void>
{
  final GeomaticPointInfoActivity activity;

  FindNearestTask(GeomaticPointInfoActivity activity)
  {
    this.activity = activity;
  }

  protected final Void doInBackground(Void[] params)
  {
    // This starts as an empty list, so if the request or the parse throws, onPostExecute sees size
    // 0 and shows the no-points toast.
    this.activity.near_points = new ArrayList();
    try {
      AppSingleton.getAnalyticsTracker().dispatch();

      String xml = GeomaticWebService.SearchNearby(this.activity.pointReceived.getLocation()
        .getLatitude(), this.activity.pointReceived.getLocation()
        .getLongitude(), AppSingleton.locale);

      DistancePointsParser parser = new DistancePointsParser(
        AppSingleton.getAppContext(), xml);
      this.activity.near_points = 
        parser.parse();
    } catch (Exception e) {
      Logger.Error("error on findNearestByLocation request");
    }
    return null;
  }

  protected final void onPostExecute(Void result)
  {
    this.activity.progress.setVisibility(View.INVISIBLE);
    if (this.activity.near_points.size() == 0)
    {
      Toast.makeText(
        this.activity
        .getApplicationContext(), 
        this.activity
        .getString(R.string.no_points), Toast.LENGTH_LONG)
        .show();
    }
    else {
      // The results travel through PointCache rather than the intent; only the origin flag and the
      // received point go in the bundle.
      PointCache.setSearchPoints(this.activity.near_points);
      Intent intent = 
        new Intent(this.activity, NearMixedActivity.class);
      Bundle bundle = new Bundle();
      bundle.putInt("fromList", this.activity.fromWhere);
      bundle.putParcelable("GeomaticPointParceable", this.activity.pointReceived);
      intent.putExtras(bundle);
      this.activity.startActivity(intent);
      super.onPostExecute(result);
    }
  }
}
