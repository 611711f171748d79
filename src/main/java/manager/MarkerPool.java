package manager;

import android.content.res.Resources;
import android.location.Location;

import data.MarkerList;
import geom.Matrix3;
import geom.Vector3;
import marker.MapMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The markers of the augmented reality view. The load tasks hand them in from a background thread;
 * base.ArBaseActivity hands in the device's rotation and location, from which each marker gets its
 * distance (km), its bearing and its place in front of the screen. The renderers read the markers,
 * the range and the sizes from here.
 */
public final class MarkerPool {

	private static volatile List<MapMarker> markers = Collections.emptyList();

	/** Turns east, north, up into screen right, screen up, out of the screen. */
	private static final Matrix3 rotation = new Matrix3();
	private static Location location;
	private static float radiusKm;
	private static float screenDensity = 1;
	private static float scaledDensity = 1;
	private static Resources resources;

	static {
		rotation.setIdentity();
	}

	private MarkerPool() {
	}

	public static void setScreenDensity(float density) {
		screenDensity = density;
	}

	public static void setScaledDensity(float density) {
		scaledDensity = density;
	}

	public static float getScaledDensity() {
		return scaledDensity;
	}

	public static void setResources(Resources res) {
		resources = res;
	}

	public static Resources getResources() {
		return resources;
	}

	/** Pixels per dp of the markers. */
	public static float getScale() {
		return screenDensity;
	}

	public static void setRadius(float km) {
		radiusKm = km;
	}

	public static void setRadiusInKm(float km) {
		radiusKm = km;
	}

	public static float getRadiusInKm() {
		return radiusKm;
	}

	public static synchronized void setMarkers(ArrayList<MapMarker> list) {
		markers = Collections.unmodifiableList(new ArrayList<MapMarker>(list));
		placeAll();
	}

	public static List<MapMarker> getMarkers() {
		return markers;
	}

	/** The markers that the next tap is tested against, in the order they were set. */
	public static void resetMarkers() {
		MarkerList.set(markers);
	}

	public static synchronized void setLocation(Location deviceLocation) {
		location = deviceLocation;
		placeAll();
	}

	/** deviceToWorld: the screen's rotation matrix, row-major, as SensorManager gives it. */
	public static synchronized void setRotation(float[] deviceToWorld) {
		rotation.setFromArray(deviceToWorld);
		rotation.transpose();
		placeAll();
	}

	private static void placeAll() {
		if (location == null) {
			return;
		}
		float[] result = new float[2];
		for (MapMarker marker : markers) {
			Location.distanceBetween(location.getLatitude(), location.getLongitude(),
					marker.getLatitude(), marker.getLongitude(), result);
			marker.setDistance(result[0] / 1000);
			double bearing = Math.toRadians(result[1]);
			Vector3 view = marker.getViewVector();
			view.set((float) (result[0] * Math.sin(bearing)), (float) (result[0] * Math.cos(bearing)), 0);
			view.transform(rotation);
		}
	}
}
