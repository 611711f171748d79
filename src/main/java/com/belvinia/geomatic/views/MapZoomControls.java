package com.belvinia.geomatic.views;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.activities.MapGestureOverlay;

/**
 * 
 * This is a simple zoom controls class with two buttons for zoom in and zoom
 * out. It becomes semi-transparent when not in use.
 * 
 */
public final class MapZoomControls extends LinearLayout {
    /**
     * True once the fade to 0.2 alpha has been started.
     */
    private boolean isHidden;

    private org.b.f.j_2 mapView;

    private ImageButton btnZoomOut;
    private ImageButton btnZoomIn;

    private HideTimer counter;
    private int minZoom;
    private int maxZoom;
    View.OnClickListener mZoomListener;

    public MapZoomControls(Context context, int min, int max,
                           MapGestureOverlay map) {
        super(context);
        minZoom = min;
        maxZoom = max;

        this.mapView = map;
        // Fades the controls back 3000 ms after the last show or zoom. The 1000 ms ticks do
        // nothing.
        this.counter = new HideTimer(this, 3000, 1000);

        this.btnZoomIn = new ImageButton(context);
        this.btnZoomOut = new ImageButton(context);
        this.btnZoomIn.setBackgroundResource(R.drawable.zoomin_btn);
        this.btnZoomOut.setBackgroundResource(R.drawable.zoomout_btn);
        this.btnZoomIn.setOnClickListener(new ZoomInClickListener(this));
        this.btnZoomOut.setOnClickListener(new ZoomOutClickListener(this));

        // Zoom-out is added first, so it sits left of zoom-in in the default horizontal layout.
        this.addView(this.btnZoomOut);
        this.addView(this.btnZoomIn);

        // The controls start faded. Button enablement is first updated on the first zoom.
        changeTransparency(true);
    }

    /**
     * ensures both buttons are enabled or disabled depending on zoom level
     */
    private void checkState() {
        // Only an exact match with the limit disables a button.
        if (mapView.getZoomLevel() == maxZoom) {
            btnZoomIn.setEnabled(false);
        }
        else {
            btnZoomIn.setEnabled(true);
        }
        if (mapView.getZoomLevel() == minZoom) {
            btnZoomOut.setEnabled(false);
        }
        else {
            btnZoomOut.setEnabled(true);
        }
    }

    /**
     * changes transparency of the zoom controls
     * 
     * @param hidden
     *            determines on what direction and what type of animation to be
     *            used
     */
    protected final void changeTransparency(boolean hidden) {
        AlphaAnimation a;
        if (hidden) {
            a = new AlphaAnimation(1.0f, 0.2f);
            a.setDuration(300);
            // Fill-after keeps the 0.2 alpha after the 300 ms fade instead of snapping back.
            a.setFillAfter(true);
            this.btnZoomOut.setAnimation(a);
            this.btnZoomIn.setAnimation(a);
        }
        else {
            a = new AlphaAnimation(0.2f, 1.0f);
            a.setDuration(300);
            a.setFillAfter(true);
            this.btnZoomOut.setAnimation(a);
            this.btnZoomIn.setAnimation(a);
            // Restarting gives a full 3000 ms from each show or zoom.
            counter.cancel();
            counter.start();
        }
        this.isHidden = hidden;
        this.invalidate();
    }

    /**
     * fades control to a semi-transparent state
     */
    public final void hide() {
        // A repeated fade-out is skipped, while show always replays the fade-in.
        if (!isHidden) {
            changeTransparency(true);
        }
    }

    public final void setZoomListener(View.OnClickListener listener) {
        mZoomListener = listener;
    }

    /**
     * changes control to an opaque state
     */
    public final void show() {
        changeTransparency(false);
    }

    /**
     * zoom in and update control states
     */
    public final void zoomIn() {
        changeTransparency(false);
        this.mapView.getController().zoomIn();
        checkState();
    }

    /**
     * zoom out and update control states
     */
    public final void zoomOut() {
        changeTransparency(false);
        this.mapView.getController().zoomOut();
        checkState();
    }
}
