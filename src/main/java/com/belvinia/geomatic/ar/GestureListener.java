/*
 * Turns gestures on the activity into actions: a double tap toggles the range seek bar and the
 * overlay's draw flag, and a single tap hit-tests MarkerList and records the first matching marker
 * in the activity's fields. All state is written straight into the LayerStackActivity passed in
 * and into that class's static views.
 */
package com.belvinia.geomatic.ar;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import data.MarkerList;
import marker.MapMarker;
import manager.MarkerPool;

final class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	final LayerStackActivity activity;

	GestureListener(LayerStackActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public final boolean onDown(MotionEvent e) {
		// The result of onDown only becomes the activity's return value for the down event; the
		// detector still follows the gesture and reports taps.
		return false;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent event) {

		//Hide or show configuration view
    	if(activity.showConfigAugmented)
        	{
    			LayerStackActivity.verticalSeekBar.setVisibility(View.INVISIBLE);
    			activity.showConfigAugmented=false;
        	}
        	else
        	{
        		LayerStackActivity.verticalSeekBar.setVisibility(View.VISIBLE);
        		activity.showConfigAugmented=true;
        	}


    		// The overlay's draw flag tracks the panel's visibility, and plain invalidate works
    		// here because double taps are delivered on the UI thread.
    		LayerStackActivity.augmentedRealityLayer.setDrawEnabled(activity.showConfigAugmented);
    		LayerStackActivity.augmentedRealityLayer.invalidate();

			return false;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
        MarkerPool.resetMarkers();



        //Remember the previously selected marker
        if(activity.markerSelectedPosition!=-1)
        {
        	activity.prevMarkerSelectedPosition = activity.markerSelectedPosition;
        }


        // Cleared first so that it ends true only when some marker's handleClick accepts the tap
        // point; the break makes the first such marker in list order win.
        activity.returnPressedMarker=false;
        for (int i = 0; i < MarkerList.size(); i++)
        {

            MapMarker marker = MarkerList.get(i);
            if (marker.handleClick(e.getX(), e.getY()))
            {

            	activity.selectedMarkerCat=marker.getCategory();
            	activity.selectedMarkerCatKey=marker.getCategoryKey();
            	activity.selectedMarkerPos=marker.getPositionInCategory();
            	activity.selectedMarkerDist=marker.getDistance();

				//Debug messages, built but not logged
				String selectedMessage = "selectedMarkerPos : "+ activity.selectedMarkerPos;

            	//Update the selected marker item index
                activity.markerSelectedPosition = i;

				String pressedMessage = "marker pressed: "+marker.getName()+" returnPressedMarker : "+activity.returnPressedMarker;
	       		activity.returnPressedMarker=true;

                break;
            }
        }
        if (activity.prevMarkerSelectedPosition !=-1)
        {

        	// The stored index is checked against the current list size before it is used to look
        	// up a marker.
        	if(activity.prevMarkerSelectedPosition <MarkerList.size() && activity.returnPressedMarker)
        	{
	            	String previousMessage = "--->marker: "+ MarkerList.get(activity.prevMarkerSelectedPosition).getName();
        	}

		}

	    String returnMessage = "--->returnPressedMarker: "+ activity.returnPressedMarker;

	    // True consumes the tap only when a marker was hit; on a miss the selection fields keep
	    // their earlier values.
	    return activity.returnPressedMarker;


	}



}
