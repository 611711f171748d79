package com.belvinia.geomatic.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.CategoryAdapter;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

/**
 * Asynchronous task to get the points of a specific category and add them to map
 */
 final class CategoryPointsTask extends AsyncTask<String, Void, Void> {
	
	/**
	 * Activity whose category list, progress bar and map this task updates.
	 */
	final MapActivity mapActivity;
	
	CategoryPointsTask(final MapActivity mapActivity) {
		this.mapActivity = mapActivity;
	}

	/**
	 * Stays null when the cache lookup throws, which onPostExecute treats as failure.
	 */
	ArrayList<Place> points;
	/**
	 * Category key from the first execute argument; used for both the lookup and the overlay.
	 */
	String key;

	@Override
	protected Void doInBackground(String... params) {
		 key = params[0];

		try {
			points = PointCache.getPointsByCategory(key);
		} catch (Exception e) {
			Logger.Error("category points not found");
		}
		return null;

	}

	@Override
	protected void onPostExecute(Void dummy) {
		// On success the points are drawn as an overlay tagged with the key. On failure the
		// category is switched off both in the cache and in the list adapter's own Category items,
		// so the checkbox list no longer shows it as enabled.
		if (points != null)
			mapActivity.addItemsOverlay(points, key);
		else {
			PointCache.getCategoryByKey(key).setEnabled(false);
			CategoryAdapter temp = (CategoryAdapter) ((ListView)mapActivity.findViewById(R.id.list_cat)).getAdapter();
			for (int i = 0; i < temp.getCount(); i++) {
				Category category =  temp.getItem(i);
				if (category.getKey().equals(key)) // actual comparison
				{
					category.setEnabled(false);
				}
			}
			
		}
	
		((ListView)mapActivity.findViewById(R.id.list_cat)).invalidateViews();
		

		// tasksToFinish is shared by every running category task and must hold how many were
		// started. Because onPostExecute runs on the UI thread, decrements never overlap: with
		// three tasks started, the third to finish brings it to 0 and stops the spinner.
		mapActivity.tasksToFinish--;

		if (mapActivity.tasksToFinish == 0) {

			// Stop animation(hourglass)
			((ProgressBar)mapActivity.findViewById(R.id.cat_progress)).setVisibility(View.INVISIBLE);
			mapActivity.mOsmv.invalidate();
		}

		super.onPostExecute(dummy);
	}


}
