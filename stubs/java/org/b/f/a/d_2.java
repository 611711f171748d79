// Stand-in for the osmdroid fork's popup overlay (org.b.f.a.d_2): an i_2 that draws its selected item (u.e) as a
// popup showing the item's title and snippet; a tap on the popup counts as a tap on the item.
package org.b.f.a;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

import org.osmdroid.ResourceProxy;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.safecanvas.ISafeCanvas;
import org.osmdroid.views.safecanvas.SafePaint;

public class d_2 extends i_2 {
    private final SafePaint title = new SafePaint();
    private final SafePaint snippet = new SafePaint();
    private final SafePaint box = new SafePaint();
    private final int pad;

    public d_2(List<u> items, ItemizedIconOverlay.OnItemGestureListener<u> listener, ResourceProxy resourceProxy) {
        super(items, listener, resourceProxy);
        pad = (int) (6 * mScale);
        title.setAntiAlias(true);
        snippet.setAntiAlias(true);
        title.setTextSize(15 * mScale);
        title.setFakeBoldText(true);
        title.setColor(Color.BLACK);
        snippet.setTextSize(13 * mScale);
        snippet.setColor(Color.DKGRAY);
        box.setStrokeWidth(mScale);
    }

    /** Hides the popup: no item stays selected. */
    public void hide() {
        for (u item : mItemList) {
            item.e = false;
        }
    }

    /** Hides the popup. */
    public void b() {
        hide();
    }

    @Override
    protected void drawSafe(ISafeCanvas canvas, MapView mapView, boolean shadow) {
        super.drawSafe(canvas, mapView, shadow);
        if (shadow) {
            return;
        }
        for (u item : mItemList) {
            if (item.e) {
                Point point = mapView.getProjection().toMapPixels(item.getPoint(), new Point());
                Rect popup = popup(item, marker(item));
                popup.offset(point.x, point.y);
                box.setStyle(Paint.Style.FILL);
                box.setColor(Color.WHITE);
                canvas.drawRect(popup, box);
                box.setStyle(Paint.Style.STROKE);
                box.setColor(Color.GRAY);
                canvas.drawRect(popup, box);
                canvas.drawText(text(item.getTitle()), popup.left + pad, popup.top + pad - title.ascent(), title);
                canvas.drawText(text(item.getSnippet()), popup.left + pad, popup.bottom - pad - snippet.descent(), snippet);
            }
        }
    }

    @Override
    protected boolean hitTest(u item, Drawable marker, int x, int y) {
        return super.hitTest(item, marker, x, y) || item.e && popup(item, marker).contains(x, y);
    }

    private Drawable marker(u item) {
        Drawable marker = item.getMarker(0);
        return marker != null ? marker : getDefaultMarker(0);
    }

    /** The popup's box around the item's point: centred above its marker. */
    private Rect popup(u item, Drawable marker) {
        int width = (int) Math.max(title.measureText(text(item.getTitle())),
                snippet.measureText(text(item.getSnippet()))) + 2 * pad;
        int height = (int) (title.descent() - title.ascent() + snippet.descent() - snippet.ascent()) + 3 * pad;
        int bottom = marker.getBounds().top;
        return new Rect(-width / 2, bottom - height, width - width / 2, bottom);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
