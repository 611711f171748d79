package com.belvinia.geomatic.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.belvinia.geomatic.R;

/**
 * A sliding panel: a handle that stays on screen and a content view that slides in and out beside
 * it. Position 0 is top, 1 bottom, 2 left and 3 right. The layout names the handle and content by
 * id; the content starts hidden, so the panel starts closed.
 */
public class Panel extends LinearLayout {

    PanelState mState = PanelState.READY;
    boolean mIsShrinking;
    View mHandle;
    View mContent;
    int mPosition;
    int mOrientation;
    int mContentWidth;
    int mContentHeight;
    float mTrackX;
    float mTrackY;
    float mVelocity;
    boolean mLinearFlying;
    int mDuration;
    Interpolator mInterpolator;
    boolean mBringToFront = true;

    final PanelAnimationListener animationListener = new PanelAnimationListener(this);
    final Runnable startAnimation = new PanelAnimationRunnable(this);
    final PanelGestureListener mGestureListener = new PanelGestureListener(this);
    final GestureDetector mGestureDetector;

    private final int mHandleId;
    private final int mContentId;
    private final float mWeight;
    private final Drawable mOpenedHandle;
    private final Drawable mClosedHandle;

    public Panel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Panel);
        mDuration = a.getInteger(R.styleable.Panel_animationDuration, 750);
        mPosition = a.getInteger(R.styleable.Panel_position, 3);
        mLinearFlying = a.getBoolean(R.styleable.Panel_linearFlying, false);
        mWeight = a.getFloat(R.styleable.Panel_weight, 0.0F);
        mOpenedHandle = a.getDrawable(R.styleable.Panel_openedHandle);
        mClosedHandle = a.getDrawable(R.styleable.Panel_closedHandle);
        mHandleId = a.getResourceId(R.styleable.Panel_handle, 0);
        mContentId = a.getResourceId(R.styleable.Panel_content, 0);
        a.recycle();

        mOrientation = mPosition == 0 || mPosition == 1 ? VERTICAL : HORIZONTAL;
        setOrientation(mOrientation);
        mGestureDetector = new GestureDetector(context, mGestureListener);
        mGestureDetector.setIsLongpressEnabled(false);
    }

    public final boolean isOpen() {
        return mContent.getVisibility() == VISIBLE;
    }

    /**
     * Opens or closes the panel, sliding when animate is true. Nothing happens when it is already
     * in that state.
     */
    public final void setOpen(boolean open, boolean animate) {
        if (isOpen() == open) {
            return;
        }
        if (animate) {
            if (initChange()) {
                post(startAnimation);
            }
        }
        else {
            mContent.setVisibility(open ? VISIBLE : GONE);
            postProcess();
        }
    }

    /**
     * Prepares a move: the content is shown first so that it has a size to slide by. False while
     * another move is under way.
     */
    final boolean initChange() {
        if (mState != PanelState.READY) {
            return false;
        }
        mState = PanelState.ABOUT_TO_ANIMATE;
        mIsShrinking = mContent.getVisibility() == VISIBLE;
        if (!mIsShrinking) {
            mContent.setVisibility(VISIBLE);
        }
        return true;
    }

    /**
     * Runs when a move has ended: the handle shows its opened or closed picture.
     */
    final void postProcess() {
        Drawable handle = isOpen() ? mOpenedHandle : mClosedHandle;
        if (handle != null) {
            mHandle.setBackgroundDrawable(handle);
        }
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHandle = findViewById(mHandleId);
        mContent = findViewById(mContentId);

        // The handle sits on the inner side of the content: after it for top and left, before it
        // for bottom and right.
        removeView(mHandle);
        removeView(mContent);
        if (mPosition == 0 || mPosition == 2) {
            addView(mContent);
            addView(mHandle);
        }
        else {
            addView(mHandle);
            addView(mContent);
        }
        if (mPosition == 1 || mPosition == 3) {
            setGravity(mPosition == 1 ? Gravity.BOTTOM : Gravity.RIGHT);
        }

        mHandle.setOnTouchListener(new PanelTouchListener(this));
        mHandle.setOnClickListener(new PanelClickListener(this));
        mContent.setVisibility(GONE);
        postProcess();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A weight gives the content that share of the space the panel is offered.
        if (mWeight > 0 && mContent.getVisibility() == VISIBLE) {
            if (mOrientation == VERTICAL) {
                mContent.getLayoutParams().height = (int) (MeasureSpec.getSize(heightMeasureSpec) * mWeight);
            }
            else {
                mContent.getLayoutParams().width = (int) (MeasureSpec.getSize(widthMeasureSpec) * mWeight);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mContent.getVisibility() == VISIBLE) {
            mContentWidth = mContent.getWidth();
            mContentHeight = mContent.getHeight();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Content just shown for an opening move stays out of sight until the move starts; a drag
        // or fling draws it at the tracked offset.
        if (mState == PanelState.ABOUT_TO_ANIMATE && !mIsShrinking) {
            int delta = mOrientation == VERTICAL ? mContentHeight : mContentWidth;
            if (mPosition == 0 || mPosition == 2) {
                delta = -delta;
            }
            if (mOrientation == VERTICAL) {
                canvas.translate(0, delta);
            }
            else {
                canvas.translate(delta, 0);
            }
        }
        else if (mState == PanelState.TRACKING || mState == PanelState.FLYING) {
            canvas.translate(mTrackX, mTrackY);
        }
        super.dispatchDraw(canvas);
    }
}
