// Stand-in for the osmdroid fork's MapView (org.b.f.j_2): a FrameLayout that holds a real osmdroid MapView and
// hands the fork's calls on to it, and calls onLongPress on a long press of the map.
package org.b.f;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

import org.b.c_2;
import org.b.d.c.e_2;
import org.b.d.c.h_2;
import org.b.d.l;
import org.b.e.f_2;
import org.b.f.a.s;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

public class j_2 extends FrameLayout {
    private final MapView map;
    private final GestureDetector gestures;

    public j_2(Context context, int tileSizePixels, c_2 resourceProxy) {
        super(context);
        map = new MapView(context, tileSizePixels, resourceProxy, new l(context, h_2.j));
        addView(map, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                j_2.this.onLongPress(e);
            }
        });
    }

    /** Called on a long press of the map. */
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return map.onTrackballEvent(event);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (map != null) {
            map.invalidate();
        }
    }

    /** The overlays drawn over the map, each of them an s. */
    public List<Overlay> getOverlays() {
        return map.getOverlays();
    }

    public Overlays getOverlayManager() {
        return new Overlays();
    }

    public Controller getController() {
        return new Controller();
    }

    public Projection getProjection() {
        return new Projection();
    }

    public l getTileProvider() {
        return (l) map.getTileProvider();
    }

    public void setTileSource(e_2 source) {
        map.setTileSource(source.source);
    }

    public int getZoomLevel() {
        return map.getZoomLevel();
    }

    public void setMultiTouchControls(boolean enabled) {
        map.setMultiTouchControls(enabled);
    }

    public void setScrollableAreaLimit(org.b.e.a_2 limits) {
        map.setScrollableAreaLimit(limits);
    }

    public class Overlays {
        public int size() {
            return map.getOverlayManager().size();
        }

        public s a(int index) {
            return (s) map.getOverlayManager().get(index);
        }

        public void b(int index) {
            map.getOverlayManager().remove(index);
        }
    }

    public class Controller {
        /** Zooms in one level. */
        public void a() {
            map.getController().zoomIn();
        }

        /** Zooms out one level. */
        public void b() {
            map.getController().zoomOut();
        }

        public void a(int zoomLevel) {
            map.getController().setZoom(zoomLevel);
        }

        /** Centres the map on the point. */
        public void b(f_2 point) {
            map.getController().setCenter(point);
        }
    }

    public class Projection {
        /** The map point at the view's pixel. */
        public org.b.a.a_2 a(float x, float y) {
            IGeoPoint point = map.getProjection().fromPixels(x, y);
            return new f_2(point.getLatitudeE6(), point.getLongitudeE6());
        }
    }
}
