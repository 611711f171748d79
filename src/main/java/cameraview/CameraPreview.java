package cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.CameraUtils;

import java.io.IOException;
import java.util.List;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	public static final String TAG = "CameraLayer";

	/**
	 * Private camera
	 */
	private static Camera camera = null;

	/**
	 * camera and holder are static, so every instance shares one camera. A new view's constructor
	 * replaces holder.
	 */
	private static SurfaceHolder holder = null;

	float previewRatio = 0;
	int previewWidth = 0;
	int previewHeight = 0;

	private int getPreviewHeight() {
		return previewHeight;
	}

	private int getPreviewWidth() {
		return previewWidth;
	}

	private static void openCamera(SurfaceHolder holder) throws IOException {
		// open Camera with holder
		camera = Camera.open();
		camera.setPreviewDisplay(holder);
	}

	/**
	 * Each release step catches its own exception so a failed stopPreview still reaches release.
	 * After any failure camera ends null.
	 */
	private static void updateCamera(SurfaceHolder holder, boolean open) {
		// release the current camera and optionally reopen it
		try {
			try {
				if (camera != null) {
					try {
						camera.stopPreview();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					try {
						camera.release();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					camera = null;
				}
				if (open) {
					openCamera(holder);
				}
			} catch (Exception e) {
				// Reached when open or setPreviewDisplay throws. A camera opened before the
				// failure is released here.
				if (camera != null) {
					
					try {
						camera.stopPreview();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					try {
						camera.release();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					camera = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CameraPreview(Context context) {
		super(context);
		// Initialize Surface Holder
		try {
			holder = this.getHolder();
			holder.addCallback(this);
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// surface created
		updateCamera(holder, true);
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// surface destroyed, release camera
		updateCamera(holder, false);
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int w,
			int h) {
		// If opening failed, camera is null. The exception is caught and printed, and no preview
		// starts.
		try {
			// pick one size
			Camera.Parameters parameters = camera.getParameters();

			// get closest and appropriate preview sizes
			try
			{
				List<Camera.Size> supportedPreviewSizes = CameraUtils.getSupportedPreviewSizes(parameters);
				float surfaceRatio = (float) w / h;
				// Each call picks afresh for its own surface.
				previewRatio = 0;
				previewWidth = 0;
				previewHeight = 0;
				for (Camera.Size size : supportedPreviewSizes) {
					float tmpRatio = (float) size.width / size.height;
					// The condition reduces to tmpRatio >= previewRatio, with width not above the
					// surface and not below the current pick.
					// Example: for an 800x480 surface, 640x480 (1.33) is picked first, then
					// 800x480 (1.67).
					if (surfaceRatio - tmpRatio <= surfaceRatio - previewRatio
							&& size.width <= w && size.width >= previewWidth) {
						previewRatio = tmpRatio;
						previewWidth = size.width;
						previewHeight = size.height;
					}
				}
				// If no size fit, the preview falls back to 480x320.
				if(previewWidth==0||previewHeight==0)
				{
					previewWidth = 480;
					previewHeight = 320;
				}
				parameters.setPreviewSize(previewWidth, previewHeight);
			}
			catch (Exception ex)
			{
				// Any failure while choosing a size also falls back to 480x320.
				previewWidth = 480;
				previewHeight = 320;
				parameters.setPreviewSize(previewWidth, previewHeight);
			}
			
			// set parameters and start preview
			camera.setParameters(parameters);
			camera.startPreview();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
