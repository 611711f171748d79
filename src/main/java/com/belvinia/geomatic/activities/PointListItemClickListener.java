/*
 * Opens the info screen for a tapped row of the point list. After logging the click, it takes the
 * Place at that position from the adapter and starts GeomaticPointInfoActivity for result, passing
 * the place and a fromList flag. Rows at or past the adapter's count, and rows with no item, are
 * ignored.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.config.AppConstants;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.tracking.UiEventType;

final class PointListItemClickListener implements AdapterView.OnItemClickListener
{
    final PointListActivity activity;
    
    PointListItemClickListener( final PointListActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick( final AdapterView<?> l, final View v, final int position, final long id )
    {
        AppSingleton.getTracker()
                .trackUIEvent( UiEventType.CLICK, "PointListActivity - List- Selected Item" );
        Logger.Debug( "onItemClick at position: " + position );
        // This check keeps getItem from receiving a position at or past the adapter's current
        // count.
        if( position < this.activity.listViewAdapter.getCount() )
        {
            final Place selectedItem = this.activity.listViewAdapter.getItem( position );
            // A null item starts nothing, so the tap is simply dropped.
            if( null != selectedItem )
            {
                final Bundle b = new Bundle();
                // The info screen gets the fromList flag as 1, together with the place under its
                // parcel key.
                b.putInt( "fromList", 1 );
                b.putParcelable( "GeomaticPointParceable", selectedItem );
                final Intent i = new Intent( this.activity, GeomaticPointInfoActivity.class );
                i.putExtras( b );
                // The request code lets PointListActivity's onActivityResult recognise the reply
                // from the info screen.
                this.activity.startActivityForResult( i, AppConstants.REQUEST_CODE_POINT_INFO_ACTIVITY );
            }
        }
    }
}
