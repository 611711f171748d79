/*
 * Keeps a panel's shared mState in step with its slide animation: ANIMATING from the start and
 * READY at the end. At the end it also hides the content if the panel was shrinking, before
 * postProcess runs.
 */
package com.belvinia.geomatic.views;

import android.view.View;
import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {

    final Panel owner;

    PanelAnimationListener(Panel panel) {
        owner = panel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.mState = PanelState.READY;
        if (owner.mIsShrinking) {
            owner.mContent.setVisibility(View.GONE);
        }
        owner.postProcess();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Do nothing
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        owner.mState = PanelState.ANIMATING;
    }
}
