package com.belvinia.geomatic.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the handle's gestures into panel moves. A drag keeps the content at the finger, inside
 * the panel's range; a fling slides it the way it was thrown. A plain tap is left to the touch
 * listener, which starts the move when the finger lifts.
 */
final class PanelGestureListener implements GestureDetector.OnGestureListener {

    final Panel owner;
    float scrollX;
    float scrollY;

    PanelGestureListener(Panel panel) {
        owner = panel;
    }

    /**
     * The content's offset when the drag starts: a full size while it was hidden, else zero.
     */
    void setScroll(int x, int y) {
        scrollX = x;
        scrollY = y;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        scrollX = scrollY = 0;
        owner.initChange();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        owner.mState = PanelState.FLYING;
        owner.mVelocity = owner.mOrientation == Panel.VERTICAL ? velocityY : velocityX;
        owner.post(owner.startAnimation);
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // Long presses are turned off on the detector
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        owner.mState = PanelState.TRACKING;
        scrollX -= distanceX;
        scrollY -= distanceY;
        if (owner.mOrientation == Panel.VERTICAL) {
            owner.mTrackY = owner.mPosition == 0 ? range(scrollY, -owner.mContentHeight, 0)
                    : range(scrollY, 0, owner.mContentHeight);
        }
        else {
            owner.mTrackX = owner.mPosition == 2 ? range(scrollX, -owner.mContentWidth, 0)
                    : range(scrollX, 0, owner.mContentWidth);
        }
        owner.invalidate();
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        // Do nothing
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    private static float range(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }
}
