/*
 * Fires once after the countdown set by its creator and fades the owning zoom controls back to
 * semi-transparent. Intermediate ticks are ignored.
 */
package com.belvinia.geomatic.views;

import android.os.CountDownTimer;

final class HideTimer extends CountDownTimer {

    final MapZoomControls owner;

    public HideTimer(MapZoomControls controls, long millisInFuture,
                     long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = controls;
    }

    @Override
    public final void onFinish() {
        owner.changeTransparency(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Do nothing
    }
}
