/*
 * Applies the point list's current text and district filter to its adapter. doInBackground does
 * nothing, so the task only defers the filtering to onPostExecute on the UI thread.
 */
package com.belvinia.geomatic.activities;

import android.os.AsyncTask;

final class FilterPointsTask extends AsyncTask<Void, Void, Void>
{
    final PointListActivity activity;
    
    FilterPointsTask( final PointListActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    @Override
    protected final Void doInBackground( final Void... params )
    {
        return null;
    }
    
    @Override
    protected final void onPostExecute( final Void result )
    {
        // Without an adapter nothing is filtered and the list is not invalidated.
        if( null != this.activity.listViewAdapter )
        {
            // District index 0 filters by text alone. For example, text "farm" with selected
            // district 2 sends "farm:" followed by districts[2] to the adapter's filter.
            if( 0 == this.activity.selectedDistrict )
            {
                this.activity.listViewAdapter.getFilter().filter(
                        this.activity.filterText.getText() );
            }
            else
            {
                // Filter by text and district, separated by a colon
                this.activity.listViewAdapter.getFilter().filter(
                        this.activity.filterText.getText() + ":"
                        + this.activity.districts[this.activity.selectedDistrict] );
            }
            // Invalidating requests a redraw of the list view after the filter is issued.
            this.activity.list.invalidate();
        }
        super.onPostExecute( result );
    }
}
