package render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.belvinia.geomatic.ar.DrawableResources;

import geom.Constants;
import geom.Vector3;
import manager.MarkerPool;
import marker.MapMarker;

/**
 * Draws the markers of manager.MarkerPool that are within the range and in view, where the camera
 * sees them: icon, name, and a label in the marker's colour. Each marker keeps the area it was
 * drawn in for the tap hit-test; one not drawn keeps none.
 */
public final class BackgroundRenderer {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap defaultIcon;

	/**
	 * left and top shift the picture, scale is the pixels per dp of the markers, alpha (0..1)
	 * their opacity. The screen's width spans Constants.ANGLE_45 either side of the view.
	 */
	public void draw(Canvas canvas, float left, float top, float scale, float alpha) {
		float width = canvas.getWidth();
		float height = canvas.getHeight();
		float focal = width / 2 / (float) Math.tan(Constants.RADIANS_45);
		float radius = MarkerPool.getRadiusInKm();
		float size = Constants.BASE_SIZE * scale;
		paint.setTextSize(Constants.SMALL_SIZE * MarkerPool.getScaledDensity());
		float lineHeight = paint.getFontSpacing();

		for (MapMarker marker : MarkerPool.getMarkers()) {
			marker.setDrawnArea(null);
			Vector3 view = marker.getViewVector();
			if (marker.getDistance() > radius || view.getZ() >= 0) {
				continue;
			}
			float x = left + width / 2 + focal * view.getX() / -view.getZ();
			float y = top + height / 2 - focal * view.getY() / -view.getZ();
			String name = marker.getName();
			float textWidth = paint.measureText(name);
			RectF label = new RectF(x - textWidth / 2 - scale * 4, y + size / 2, x + textWidth / 2 + scale * 4,
					y + size / 2 + lineHeight);
			RectF area = new RectF(x - size / 2, y - size / 2, x + size / 2, y + size / 2);
			area.union(label);
			if (!area.intersects(0, 0, width, height)) {
				continue;
			}
			Bitmap icon = marker.getIcon() != null ? marker.getIcon() : defaultIcon();

			paint.setColor(marker.getColor());
			paint.setAlpha((int) (200 * alpha));
			canvas.drawRoundRect(label, scale * 4, scale * 4, paint);
			paint.setColor(Color.WHITE);
			paint.setAlpha((int) (255 * alpha));
			canvas.drawText(name, x - textWidth / 2, label.bottom - paint.descent(), paint);
			if (icon != null) {
				canvas.drawBitmap(icon, null, new RectF(x - size / 2, y - size / 2, x + size / 2, y + size / 2), paint);
			}
			marker.setDrawnArea(area);
		}
	}

	private Bitmap defaultIcon() {
		if (defaultIcon == null && MarkerPool.getResources() != null) {
			defaultIcon = BitmapFactory.decodeResource(MarkerPool.getResources(), DrawableResources.marker_default);
		}
		return defaultIcon;
	}
}
