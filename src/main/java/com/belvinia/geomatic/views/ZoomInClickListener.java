/*
 * Zooms the map in through the owning controls, which also make themselves opaque and update their
 * button states, then calls any extra zoom listener.
 */
package com.belvinia.geomatic.views;

import android.view.View;

final class ZoomInClickListener implements View.OnClickListener {

    final MapZoomControls owner;

    ZoomInClickListener(MapZoomControls controls) {
        owner = controls;
    }

    @Override
    public final void onClick(View v) {
        owner.zoomIn();
        if (owner.mZoomListener != null) {
            owner.mZoomListener.onClick(v);
        }

    }
}
