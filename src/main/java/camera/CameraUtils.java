package camera;

import android.hardware.Camera;

import java.util.List;

/**
 * Camera helpers of the augmented reality preview.
 */
public final class CameraUtils {

	private CameraUtils() {
	}

	/**
	 * The preview sizes that the camera offers; cameraview.CameraPreview picks the one that fits
	 * its surface.
	 */
	public static List<Camera.Size> getSupportedPreviewSizes(Camera.Parameters parameters) {
		return parameters.getSupportedPreviewSizes();
	}
}
