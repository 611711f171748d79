/*
 * Exercises the augmented reality screen under Robolectric in landscape. setUp grants location,
 * adds an accelerometer and a magnetometer, and runs async tasks inline; it also picks the first
 * enabled category's first place. start() launches the screen, gives it a location fix a set
 * distance north of that place, and sends sensor values that turn the camera to face south, so the
 * place stands straight ahead. The tests then draw a frame and tap the middle of the screen. They
 * check which markers exist, the camera preview size, the popup and the result returned to the
 * map, and how the range bar decides which markers are drawn and hit.
 */
package com.belvinia.geomatic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import cameraview.CameraPreview;
import com.belvinia.geomatic.R;
import cameraview.OverlayView;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;
import manager.MarkerPool;
import marker.MapMarker;
import widget.VerticalSeekBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** J9: the AR screen places the enabled categories' places by bearing and distance within the range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ArActivityTest {

	private Place place;
	private ARActivity activity;
	private OverlayView overlay;
	/**
	 * The event time for the synthetic touches; tap() moves it on by a second after each tap.
	 */
	private long time;

	@Before
	public void setUp() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
		// AsyncTask work runs on the calling thread, so the markers are loaded by the time the
		// activity's setup returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// what the start (J1) leaves: categories parsed; the first enabled category's first place
		PointCache.getPointCategories();
		// Index 0 needs at least one enabled category that has at least one place; otherwise the
		// lookup throws.
		Category first = (Category) PointCache.getPointEnabledCategories().get(0);
		place = (Place) PointCache.getPointsByCategory(first.getKey()).get(0);
	}

	/** Starts the screen with the device kmNorth of the place, in landscape, the camera facing south. */
	private void start(Intent intent, double kmNorth) {
		activity = Robolectric.buildActivity(ARActivity.class, intent).setup().get();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		// One degree of latitude is about 111 km, so kmNorth 0.3 puts the device about 0.3 km
		// north of the place. The first test checks this distance within 0.01.
		fix.setLatitude(place.getLatitude() + kmNorth / 111.0);
		fix.setLongitude(place.getLongitude());
		fix.setTime(System.currentTimeMillis());
		LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).simulateLocation(fix);
		// Delivers the simulated fix and any work it posted before the sensors report, so the
		// markers already have a location when the rotation arrives.
		shadowOf(Looper.getMainLooper()).idle();
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		// gravity along the device's x (its top held to the left), the field pointing north-down along +z and -x
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {9.81f, 0, 0}).build());
		// By SensorManager.getRotationMatrix, east is field × gravity, which is device +y. North
		// is device +z, out of the screen, so the camera, which looks along -z, faces south toward
		// the place.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[] {-40f, 0, 22f}).build());
		// The first OverlayView in the window, found depth-first.
		overlay = find(activity.getWindow().getDecorView(), OverlayView.class).get(0);
		time = SystemClock.uptimeMillis();
	}

	/**
	 * handleClick answers from the area a marker was last drawn in, so every hit check needs a
	 * frame drawn first. The bitmap matches the overlay's size, so screen coordinates line up.
	 */
	private void drawFrame() {
		overlay.draw(new Canvas(Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/**
	 * Down and up at the same point, 50 ms apart. Moving the time on a full second keeps the next
	 * tap from being read together with this one; the range bar is shown by two taps only 150 ms
	 * apart.
	 */
	private void tap(float x, float y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		time += 1000;
	}

	/**
	 * Collects the view itself, then its descendants, depth-first and in child order.
	 */
	private static <T> List<T> find(View view, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) view).getChildAt(i), type));
			}
		}
		return found;
	}

	/**
	 * The texts of every text view in the popup container, in view order.
	 */
	private List<String> popupTexts() {
		List<String> texts = new ArrayList<String>();
		for (TextView text : find(activity.outsideRelativeLayout, TextView.class)) {
			texts.add(text.getText().toString());
		}
		return texts;
	}

	@Test
	public void markerInRangeShowsItsPopupAndGoesBackToTheMap() {
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		// The map starts the AR screen for a result, with request code 6.
		shadowOf(map).clickMenuItem(R.id.menu_ar);
		IntentForResult started = shadowOf(map).getNextStartedActivityForResult();
		assertEquals(6, started.requestCode);
		start(started.intent, 0.3);
		Set<String> enabled = new HashSet<String>();
		int count = 0;
		for (Category category : (Vector<Category>) PointCache.getPointEnabledCategories()) {
			enabled.add(category.getKey());
			count += PointCache.getPointsByCategory(category.getKey()).size();
		}
		// The markers are exactly the places of the enabled categories: the count matches their
		// total, and each marker's key is an enabled one.
		assertEquals(count, MarkerPool.getMarkers().size());
		for (MapMarker marker : MarkerPool.getMarkers()) {
			assertTrue(enabled.contains(marker.getCategoryKey()));
		}
		// MarkerPool stores the distance in km, as metres over 1000, so 0.3 km north reads back as
		// about 0.3.
		assertEquals(0.3, place.getDistance(), 0.01);
		// the preview starts on the back camera at a size that fits the surface
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		SurfaceHolder holder = find(activity.getWindow().getDecorView(), CameraPreview.class).get(0).getHolder();
		// The fake holder does not call its callbacks itself, so the test drives creation and a
		// change to an 800x480 surface.
		for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.OPAQUE, 800, 480);
		}
		// The preview keeps its camera in a static field of CameraPreview.
		Camera camera = ReflectionHelpers.getStaticField(CameraPreview.class, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		// of the camera's 320x240 and 640x480, the widest within the surface
		assertEquals(640, camera.getParameters().getPreviewSize().width);
		// a narrower surface later gets the size that fits it
		for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
			callback.surfaceChanged(holder, PixelFormat.OPAQUE, 480, 800);
		}
		assertEquals(320, camera.getParameters().getPreviewSize().width);

		drawFrame();
		// due south, straight ahead: the middle of the screen
		float x = overlay.getWidth() / 2f, y = overlay.getHeight() / 2f;
		// The place is due south, which puts it straight ahead. A point a quarter of the width to
		// the right falls outside its drawn area.
		assertTrue(place.handleClick(x, y));
		assertFalse(place.handleClick(x + overlay.getWidth() / 4f, y));
		tap(x, y);
		assertEquals(View.VISIBLE, activity.outsideRelativeLayout.getVisibility());
		List<String> texts = popupTexts();
		// The popup shows the name followed by two spaces, the category name and the distance to
		// one decimal.
		assertTrue(texts.toString(), texts.contains(place.getName() + "  "));
		assertTrue(texts.contains(place.getCategoryName()));
		assertTrue(texts.toString(), texts.contains(String.format("%.1f km", 0.3)));

		// The popup's button without an id is the one that sends the place back to the map.
		for (ImageButton button : find(activity.outsideRelativeLayout, ImageButton.class)) {
			if (button.getId() == View.NO_ID) {
				button.performClick();
			}
		}
		assertTrue(activity.isFinishing());
		assertEquals(6, shadowOf(activity).getResultCode());
		// The result carries the same Place object under the key point, with result code 6.
		assertSame(place, shadowOf(activity).getResultIntent().getParcelableExtra("point"));
		shadowOf(map).receiveResult(started.intent, 6, shadowOf(activity).getResultIntent());
		// Handing the result back to the map selects that place's id.
		assertEquals(place.getId(), map.selectedItemID);
	}

	@Test
	public void rangeBarSetsWhichMarkersAreDrawnAndHit() {
		// Started with no intent, and 0.9 km north of the place.
		start(null, 0.9);
		assertEquals(0f, activity.findActualRadius(true, 0), 1e-6);
		assertEquals(0.5f, activity.findActualRadius(true, 20), 1e-6);
		// Progress 70 and 150 both give 50.5 km, so progress above 70 does not widen the range.
		assertEquals(50.5f, activity.findActualRadius(true, 70), 1e-6);
		assertEquals(50.5f, activity.findActualRadius(true, 150), 1e-6);
		// nothing saved yet: progress 17, 0.425 km, so the place 0.9 km ahead is neither drawn nor hit
		float x = overlay.getWidth() / 2f, y = overlay.getHeight() / 2f;
		drawFrame();
		// The place at 0.9 km is beyond the range, so the renderer skips it and leaves no drawn
		// area; the tap at the middle then opens no popup.
		assertFalse(place.handleClick(x, y));
		tap(x, y);
		assertEquals(View.GONE, activity.outsideRelativeLayout.getVisibility());

		VerticalSeekBar bar = find(activity.getWindow().getDecorView(), VerticalSeekBar.class).get(0);
		// The range bar starts hidden.
		assertEquals(View.INVISIBLE, bar.getVisibility());
		// Two taps 150 ms apart near the left edge show the range bar.
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time + 150, time + 150, MotionEvent.ACTION_DOWN, 10, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time + 150, time + 200, MotionEvent.ACTION_UP, 10, y, 0));
		assertEquals(View.VISIBLE, bar.getVisibility());
		// the thumb dragged to the top: 100 km, saved on release
		bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, bar.getHeight() / 2f, 0));
		// Dragging to y = 0 goes above trackTop, so (trackBottom - y) * 100 / span is at least
		// 100. setProgress clamps the result to 100, the top of the range.
		bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 5, 0, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 5, 0, 0));
		// The progress is saved on release under SeekBarProgress in the app's named preferences.
		assertEquals(100, activity.getSharedPreferences("com.belvinia.geomatic", Context.MODE_PRIVATE)
				.getInt("SeekBarProgress", -1));
		drawFrame();
		// With the wider range, the place at 0.9 km is now drawn at the middle and is hit.
		assertTrue(place.handleClick(x, y));
	}
}
