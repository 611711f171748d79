package com.belvinia.geomatic.views;

import android.content.Context;
import android.graphics.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery whose side covers are turned away from the centre one.
 */
public class CoverFlow extends Gallery {

	private static final float MAX_TURN = 50f;

	private final Camera camera = new Camera();

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	/**
	 * Turns a cover by up to MAX_TURN degrees, by how far it stands from the centre.
	 */
	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		int width = child.getWidth();
		float offset = width == 0 ? 0 : (getWidth() / 2f - child.getLeft() - width / 2f) / width;
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		camera.save();
		camera.rotateY(Math.max(-1f, Math.min(1f, offset)) * MAX_TURN);
		camera.getMatrix(t.getMatrix());
		camera.restore();
		t.getMatrix().preTranslate(-width / 2f, -child.getHeight() / 2f);
		t.getMatrix().postTranslate(width / 2f, child.getHeight() / 2f);
		return true;
	}
}
