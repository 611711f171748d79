/*
 * Builds and starts the panel's slide animation from the shared state left by touch and fling
 * handling. It chooses the direction, the start and end offsets and the duration along one axis.
 */
package com.belvinia.geomatic.views;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

final class PanelAnimationRunnable implements Runnable {

    final Panel owner;

    PanelAnimationRunnable(Panel panel) {
        owner = panel;
    }

    @Override
    public final void run() {
        int duration;
        int fromXDelta = 0;
        int fromYDelta = 0;
        int toXDelta = 0;
        int toYDelta = 0;

        if (owner.mState == PanelState.FLYING) {
            // A fling decides the direction: positions 0 and 2 shrink on non-positive velocity and
            // the others on positive velocity, so position 1 with velocity 500 gives false ^ true
            // and shrinks.
            owner.mIsShrinking = (owner.mPosition == 0 || owner.mPosition == 2)
                    ^ owner.mVelocity > 0.0F;
        }

        // Orientation 1 works on Y and the content height; any other value uses X and the width.
        if (owner.mOrientation == 1) {
            int height = owner.mContentHeight;

            // Position 0 moves the content in the negative direction
            if (!owner.mIsShrinking) {
                fromYDelta = owner.mPosition == 0 ? -height : height;
            }
            else {
                toYDelta = owner.mPosition == 0 ? -height : height;
            }

            if (owner.mState == PanelState.TRACKING) {
                int tmp = (int) owner.mTrackY;
                // When the drag stopped nearer the start than the end, the move reverses. For
                // example, with height 200 and position 0 opening, from is -200 and to is 0; a
                // trackY of -150 is 50 from the start, so the panel closes from -150 to -200.
                if (Math.abs(owner.mTrackY - fromYDelta) < Math.abs(owner.mTrackY
                        - toYDelta)) {
                    owner.mIsShrinking = !owner.mIsShrinking;
                    toYDelta = fromYDelta;
                }
                fromYDelta = tmp;
            }
            else if (owner.mState == PanelState.FLYING) {
                fromYDelta = (int) owner.mTrackY;
            }

            if (owner.mState == PanelState.FLYING && owner.mLinearFlying) {
                // Linear flight time is the distance over the velocity in milliseconds, with a
                // floor of 20, so 200 pixels at velocity 1000 gives 200.
                duration = Math.max((int) (1000.0f * Math.abs((toYDelta - fromYDelta)
                        / owner.mVelocity)), 20);
            }
            else {
                // Otherwise mDuration is scaled by the share of the full extent left to travel,
                // multiplying first in integers, so 750 * 100 / 200 = 375.
                duration = owner.mDuration * Math.abs(toYDelta - fromYDelta)
                        / owner.mContentHeight;
            }
        }
        else {
            int width = owner.mContentWidth;

            // Position 2 moves the content in the negative direction
            if (!owner.mIsShrinking) {
                fromXDelta = owner.mPosition == 2 ? -width : width;
            }
            else {
                toXDelta = owner.mPosition == 2 ? -width : width;
            }

            if (owner.mState == PanelState.TRACKING) {
                int tmp = (int) owner.mTrackX;
                if (Math.abs(owner.mTrackX - fromXDelta) < Math.abs(owner.mTrackX
                        - toXDelta)) {
                    owner.mIsShrinking = !owner.mIsShrinking;
                    toXDelta = fromXDelta;
                }
                fromXDelta = tmp;
            }
            else if (owner.mState == PanelState.FLYING) {
                fromXDelta = (int) owner.mTrackX;
            }

            if (owner.mState == PanelState.FLYING && owner.mLinearFlying) {
                duration = Math.max((int) (1000.0f * Math.abs((toXDelta - fromXDelta)
                        / owner.mVelocity)), 20);
            }
            else {
                duration = owner.mDuration * Math.abs(toXDelta - fromXDelta)
                        / owner.mContentWidth;
            }
        }

        // Track offsets are consumed here, so the next gesture starts from zero.
        owner.mTrackX = owner.mTrackY = 0;

        // A zero duration, such as when the panel already sits at its target, finishes at once the
        // same way the animation listener does at its end.
        if (duration == 0) {
            owner.mState = PanelState.READY;
            if (owner.mIsShrinking) {
                owner.mContent.setVisibility(View.GONE);
            }
            owner.postProcess();
        }
        else {
            TranslateAnimation anim = new TranslateAnimation(fromXDelta,
                    toXDelta, fromYDelta, toYDelta);
            anim.setDuration(duration);
            anim.setAnimationListener(owner.animationListener);
            if (owner.mState == PanelState.FLYING && owner.mLinearFlying) {
                anim.setInterpolator(new LinearInterpolator());
            }
            else if (owner.mInterpolator != null) {
                anim.setInterpolator(owner.mInterpolator);
            }
            owner.startAnimation(anim);
        }
    }
}
