/*
 * Keeps MarkerPool's range in step with the vertical seek bar. Each progress change and the end of
 * each drag recompute the range through findActualRadius and request an overlay redraw. The end of
 * a drag also saves the progress to the activity's preferences, so the next onCreate restores it.
 */
package com.belvinia.geomatic.ar;

import android.content.Context;
import android.content.SharedPreferences;
import manager.MarkerPool;
import widget.VerticalSeekBar;
import widget.VerticalSeekBarListener;

final class SeekBarChangeListener implements VerticalSeekBarListener
{

	final LayerStackActivity activity;

	SeekBarChangeListener(LayerStackActivity activity) {
	super();
	this.activity = activity;
}

	@Override
	public final void onProgressChanged(VerticalSeekBar seekBar, int progress,
			boolean fromUser) {

		// The progress argument is not used; the value is read again from the static seek bar.
		MarkerPool.setRadius(activity.findActualRadius(false,LayerStackActivity.verticalSeekBar.getProgress()));
		MarkerPool.setRadiusInKm(activity.findActualRadius(false,LayerStackActivity.verticalSeekBar.getProgress()));

		new LayerRefreshTask(activity).execute();

	}

	@Override
	public final void onStartTrackingTouch(VerticalSeekBar seekBar) {

	}

	@Override
	public final void onStopTrackingTouch(VerticalSeekBar seekBar) {

		MarkerPool.setRadius(activity.findActualRadius(false,LayerStackActivity.verticalSeekBar.getProgress()));
		MarkerPool.setRadiusInKm(activity.findActualRadius(false,LayerStackActivity.verticalSeekBar.getProgress()));

		new LayerRefreshTask(activity).execute();

		//save seek bar progress in shared preferences
		if(activity.sharedPref==null)
		{
			// Uses the same file name as onCreate, so the saved SeekBarProgress key is found
			// there.
			activity.sharedPref= activity.getSharedPreferences("com.belvinia.geomatic", Context.MODE_PRIVATE);
		}
		 SharedPreferences.Editor ed = activity.sharedPref.edit();
		 ed.putInt("SeekBarProgress", LayerStackActivity.verticalSeekBar.getProgress());
		 // commit writes synchronously before returning.
		 ed.commit();

	}

}
