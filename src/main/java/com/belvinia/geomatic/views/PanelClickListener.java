/*
 * On a tap, raises the panel first when mBringToFront is set, and posts its startAnimation
 * runnable only when initChange returns true.
 */
package com.belvinia.geomatic.views;

import android.view.View;

final class PanelClickListener implements View.OnClickListener {

    final Panel owner;

    PanelClickListener(Panel panel) {
        owner = panel;
    }

    @Override
    public final void onClick(View v) {
        if (owner.mBringToFront) {
            owner.bringToFront();
        }
        if (owner.initChange()) {
            owner.post(owner.startAnimation);
        }
    }
}
