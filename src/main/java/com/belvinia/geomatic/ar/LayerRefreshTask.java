/*
 * Wraps a postInvalidate of the static overlay view in an AsyncTask. postInvalidate queues the
 * redraw on the UI thread, and the other callbacks do nothing.
 */
package com.belvinia.geomatic.ar;

import android.os.AsyncTask;

/**
 * AsyncTask class to update augmented reality layer
 */
final class LayerRefreshTask extends AsyncTask<Void, Void, Void>
{

	final LayerStackActivity activity;

    LayerRefreshTask(LayerStackActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    protected final void onPreExecute()
    {
    }

    @Override
    protected final Void doInBackground(Void... params)
    {
    	LayerStackActivity.augmentedRealityLayer.postInvalidate();
        return null;
    }

    @Override
    protected final void onProgressUpdate(Void... progress)
    {
    }

    @Override
    protected final void onPostExecute(Void result)
    {
    }


}
