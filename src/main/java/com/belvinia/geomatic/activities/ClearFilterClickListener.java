/*
 * Empties the point list's filter field on click. Any TextWatcher on that field sees this as an
 * ordinary edit to the empty string.
 */
package com.belvinia.geomatic.activities;

import android.view.View;

final class ClearFilterClickListener implements View.OnClickListener
{
    final PointListActivity activity;
    
    ClearFilterClickListener( final PointListActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final void onClick( final View v )
    {
        this.activity.filterText.setText( "" );
    }
}
