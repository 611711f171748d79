/*
 * Draws two layers on each onDraw: the background renderer first, then the grid renderer over it.
 * The view's own drawEnabled flag is copied into GridRenderer's static setting just before the
 * grid draws, so a value set through setDrawEnabled takes effect only when the view next draws.
 */
package cameraview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import render.BackgroundRenderer;
import render.GridRenderer;
import manager.MarkerPool;

public final class OverlayView extends View {

	private boolean drawEnabled = false;

	/**
	 * Foreground layer drawn over the background
	 */
	private GridRenderer foregroundLayer = new GridRenderer();

	/**
	 * Background layer of the OverlayView
	 */
	private BackgroundRenderer backgroundLayer = new BackgroundRenderer();

	private boolean getDrawEnabled() {
		return drawEnabled;
	}

	public final void setDrawEnabled(boolean val) {
		drawEnabled = val;
	}

	public OverlayView(Context context) {
		super(context);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		if (canvas != null) {
			// A renderer left null is rebuilt here, so drawing never dereferences a missing layer.
			if (backgroundLayer == null)
				backgroundLayer = new BackgroundRenderer();
			if (foregroundLayer == null)
				foregroundLayer = new GridRenderer();

			// draw background layer
			backgroundLayer.draw(canvas, 0.0F, 0.0F, 1.0F * MarkerPool.getScale(), 1.0F);

			// draw foreground layer
			GridRenderer.setDrawEnabled(getDrawEnabled());
			foregroundLayer.draw(canvas);
		}
	}
}
