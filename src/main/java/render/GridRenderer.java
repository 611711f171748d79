package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import geom.Constants;
import manager.MarkerPool;

/**
 * The range scale, drawn at the left of the screen while the range bar shows: Constants.TICK_COUNT
 * ticks from the top margin to the bottom one on a dark strip, "0 km" at the bottom tick and the
 * range of manager.MarkerPool at the top one.
 */
public final class GridRenderer {

	private static boolean drawEnabled = false;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public static void setDrawEnabled(boolean enabled) {
		drawEnabled = enabled;
	}

	public void draw(Canvas canvas) {
		if (!drawEnabled) {
			return;
		}
		float scale = MarkerPool.getScale();
		paint.setTextSize(Constants.SMALL_SIZE * MarkerPool.getScaledDensity());
		paint.setStrokeWidth(scale);
		float left = Constants.LABEL_GAP * scale;
		float labelRight = left + scale * 4 + paint.measureText(Constants.SAMPLE_DISTANCE_LABEL);
		float right = labelRight + scale * 4 + Constants.LABEL_GAP * scale;
		float top = Constants.MARGIN_TOP * scale;
		float bottom = canvas.getHeight() - Constants.MARGIN_BOTTOM * scale;
		float halfText = (paint.ascent() + paint.descent()) / 2;

		paint.setColor(Constants.COLOR_BLACK_TRANS);
		canvas.drawRect(left, top + halfText * 2, right, bottom - halfText * 2, paint);
		paint.setColor(Constants.COLOR_TRANSLUCENT_GREY);
		for (int i = 0; i < Constants.TICK_COUNT; i++) {
			float y = top + (bottom - top) * i / (Constants.TICK_COUNT - 1);
			canvas.drawLine(labelRight + scale * 4, y, right, y, paint);
		}
		paint.setColor(Constants.COLOR_WHITE);
		String range = String.format("%.2f km", MarkerPool.getRadiusInKm());
		canvas.drawText(range, labelRight - paint.measureText(range), top - halfText, paint);
		canvas.drawText(Constants.ZERO_DISTANCE_LABEL,
				labelRight - paint.measureText(Constants.ZERO_DISTANCE_LABEL), bottom - halfText, paint);
	}
}
