// Stand-in for the osmdroid fork's MapView (org.b.f.j_2): a FrameLayout that holds a real osmdroid MapView and
// hands the fork's calls on to it, and calls onLongPress on a long press of the map.
package org.b.f;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

import org.b.d.c.h_2;
import org.osmdroid.ResourceProxy;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayManager;

public class j_2 extends FrameLayout {
    private final MapView map;
    private final GestureDetector gestures;

    public j_2(Context context, int tileSizePixels, ResourceProxy resourceProxy) {
        super(context);
        map = new MapView(context, tileSizePixels, resourceProxy, new MapTileProviderBasic(context, h_2.j));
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

    public OverlayManager getOverlayManager() {
        return map.getOverlayManager();
    }

    public MapController getController() {
        return map.getController();
    }

    public MapView.Projection getProjection() {
        return map.getProjection();
    }

    public MapTileProviderBasic getTileProvider() {
        return (MapTileProviderBasic) map.getTileProvider();
    }

    public void setTileSource(ITileSource source) {
        map.setTileSource(source);
    }

    public int getZoomLevel() {
        return map.getZoomLevel();
    }

    public void setMultiTouchControls(boolean enabled) {
        map.setMultiTouchControls(enabled);
    }

    public void setScrollableAreaLimit(BoundingBoxE6 limits) {
        map.setScrollableAreaLimit(limits);
    }
}
