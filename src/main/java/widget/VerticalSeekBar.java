package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar standing upright: progress 0 at the bottom to 100 at the top. The track (the progress
 * drawable at the level of the progress) and the thumb keep their own width and stand in the view
 * as the gravity says. The listener hears every change, and the start and end of each drag.
 */
public class VerticalSeekBar extends View {

	private static final int MAX = 100;

	private Drawable progressDrawable;
	private Drawable thumb;
	private int gravity = Gravity.CENTER_HORIZONTAL;
	private int progress = 0;
	private VerticalSeekBarListener listener;
	private final Rect bounds = new Rect();

	public VerticalSeekBar(Context context) {
		super(context);
	}

	public void setProgressDrawable(Drawable drawable) {
		progressDrawable = drawable;
		invalidate();
	}

	public void setThumb(Drawable drawable) {
		thumb = drawable;
		if (thumb != null && thumb.isStateful()) {
			thumb.setState(getDrawableState());
		}
		invalidate();
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		setProgress(progress, false);
	}

	public void setOnSeekBarChangeListener(VerticalSeekBarListener listener) {
		this.listener = listener;
	}

	private void setProgress(int value, boolean fromUser) {
		value = Math.max(0, Math.min(MAX, value));
		if (value != progress) {
			progress = value;
			invalidate();
			if (listener != null) {
				listener.onProgressChanged(this, value, fromUser);
			}
		}
	}

	private int thumbHeight() {
		return thumb == null ? 0 : Math.max(0, thumb.getIntrinsicHeight());
	}

	/** Top and bottom of the thumb's path: the centre of the thumb at progress 100 and at 0. */
	private int trackTop() {
		return getPaddingTop() + thumbHeight() / 2;
	}

	private int trackBottom() {
		return getHeight() - getPaddingBottom() - thumbHeight() / 2;
	}

	/** Places a drawable of its own width (at most the view's) between top and bottom. */
	private void place(Drawable drawable, int top, int bottom) {
		int room = getWidth() - getPaddingLeft() - getPaddingRight();
		int width = drawable.getIntrinsicWidth() > 0 ? Math.min(drawable.getIntrinsicWidth(), room) : room;
		Rect container = new Rect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
		Gravity.apply(gravity, width, bottom - top, container, bounds);
		drawable.setBounds(bounds);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int top = trackTop();
		int bottom = trackBottom();
		if (progressDrawable != null) {
			place(progressDrawable, top, bottom);
			progressDrawable.setLevel(progress * 10000 / MAX);
			progressDrawable.draw(canvas);
		}
		if (thumb != null) {
			int y = bottom - (bottom - top) * progress / MAX;
			place(thumb, y - thumbHeight() / 2, y - thumbHeight() / 2 + thumbHeight());
			thumb.draw(canvas);
		}
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (thumb != null && thumb.isStateful()) {
			thumb.setState(getDrawableState());
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			setPressed(true);
			if (listener != null) {
				listener.onStartTrackingTouch(this);
			}
			trackTouch(event);
			break;
		case MotionEvent.ACTION_MOVE:
			trackTouch(event);
			break;
		case MotionEvent.ACTION_UP:
			trackTouch(event);
			// falls through: the drag ends
		case MotionEvent.ACTION_CANCEL:
			setPressed(false);
			if (listener != null) {
				listener.onStopTrackingTouch(this);
			}
			break;
		}
		return true;
	}

	private void trackTouch(MotionEvent event) {
		int span = trackBottom() - trackTop();
		if (span > 0) {
			setProgress(Math.round((trackBottom() - event.getY()) * MAX / span), true);
		}
	}
}
