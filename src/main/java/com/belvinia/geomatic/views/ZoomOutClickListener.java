/*
 * Zooms the map out through the owning controls, which also make themselves opaque and refresh
 * their button states, then calls any extra listener.
 */
package com.belvinia.geomatic.views;

import android.view.View;

final class ZoomOutClickListener implements View.OnClickListener {

    final MapZoomControls owner;

    ZoomOutClickListener(MapZoomControls controls) {
        owner = controls;
    }

    @Override
    public final void onClick(View v) {
        owner.zoomOut();
        if (owner.mZoomListener != null) {
            owner.mZoomListener.onClick(v);
        }
    }
}
