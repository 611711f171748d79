package com.belvinia.geomatic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery whose side covers are turned away from the centre one.
 */
public class CoverFlow extends Gallery {

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	/**
	 * Draws a cover in perspective: the farther it stands from the centre, the narrower and
	 * shorter its outer edge.
	 */
	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		float w = child.getWidth();
		float h = child.getHeight();
		float turn = w == 0 ? 0 : Math.max(-1f, Math.min(1f, (getWidth() / 2f - child.getLeft() - w / 2f) / w));
		float dx = w * 0.3f * Math.abs(turn);
		float dy = h * 0.15f * Math.abs(turn);
		float[] turned = turn > 0 ? new float[] { dx, dy, w, 0, w, h, dx, h - dy }
				: new float[] { 0, 0, w - dx, dy, w - dx, h - dy, 0, h };
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		t.getMatrix().setPolyToPoly(new float[] { 0, 0, w, 0, w, h, 0, h }, 0, turned, 0, 4);
		return true;
	}
}
