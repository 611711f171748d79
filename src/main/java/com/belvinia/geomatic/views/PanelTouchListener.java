package com.belvinia.geomatic.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Handle touch listener for a Panel. It never consumes the event, so the view's own touch and
 * click handling still run.
 */
final class PanelTouchListener implements View.OnTouchListener {

    final Panel owner;
    boolean setInitialPosition;
    int initX;
    int initY;

    PanelTouchListener(Panel panel) {
        owner = panel;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // Ignore touches if we are animating
        if (owner.mState != PanelState.ANIMATING) {

            final int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                if (owner.mBringToFront) {
                    owner.bringToFront();
                }

                /*
				 * Direction of the initial scroll: only set when the content
				 * is hidden, otherwise no offset is applied.
				 */
                initX = initY = 0;

                if (owner.mContent.getVisibility() == View.GONE) {
                    if (owner.mOrientation == 1) {
                        initY = owner.mPosition != 0 ? 1 : -1;
                    }
                    else {
                        initX = owner.mPosition != 2 ? 1 : -1;
                    }
                }

                // The sign is only scaled and sent to the gesture listener on the next event, not
                // on ACTION_DOWN.
                setInitialPosition = true;
            }
            else {
                if (setInitialPosition) {
                    // This turns the direction sign into a full content size. For example, initY
                    // -1 with height 300 gives a scroll of -300, and later events are shifted by
                    // +300.
                    initX *= owner.mContentWidth;
                    initY *= owner.mContentHeight;
                    owner.mGestureListener.setScroll(initX, initY);
                    setInitialPosition = false;
                    initX = -initX;
                    initY = -initY;
                }

                // Shift the event by the initial scroll of the content
                event.offsetLocation(initX, initY);
            }

            // Animate the Panel when a touch ends without a recognized gesture
            if (!owner.mGestureDetector.onTouchEvent(event)
                    && action == MotionEvent.ACTION_UP) {
                owner.post(owner.startAnimation);
            }
        }

        return false;
    }
}
