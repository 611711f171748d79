/*
 * Turns accelerometer and magnetometer readings into a rotation matrix, remaps it for the screen
 * and passes it, with each location fix, to MarkerPool. onCreate fetches the two system services
 * that onResume and onPause use, so it must run first. onResume registers the listeners and seeds
 * MarkerPool with the newest last-known fix, and onPause removes the registrations. The two
 * reading arrays and their flags persist across callbacks, so no rotation is sent until each
 * sensor has reported once.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import manager.MarkerPool;

/**
 * Base of the augmented reality screen. While resumed it listens to the accelerometer, the
 * magnetometer and the enabled location providers, and hands the device's rotation (for a screen
 * turned to landscape) and its location to manager.MarkerPool. It sets no content view.
 */
public class ArBaseActivity extends Activity implements LocationListener, SensorEventListener {

	private SensorManager sensorManager;
	private LocationManager locationManager;
	/**
	 * Each sensor event carries only one sensor's values, so the latest reading of each is kept
	 * here until the other sensor reports.
	 */
	private final float[] gravity = new float[3];
	private final float[] geomagnetic = new float[3];
	/**
	 * These flags are never reset, so after a pause the readings from before it are reused until
	 * new ones arrive.
	 */
	private boolean hasGravity = false;
	private boolean hasGeomagnetic = false;
	/**
	 * Buffers reused on every event: getRotationMatrix fills deviceRotation and
	 * remapCoordinateSystem fills screenRotation, which is the array handed to MarkerPool each
	 * time.
	 */
	private final float[] deviceRotation = new float[9];
	private final float[] screenRotation = new float[9];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		// Neither sensor is registered unless both exist, because the rotation needs both
		// readings.
		if (accelerometer != null && magnetometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
			sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
		}
		Location last = null;
		for (String provider : locationManager.getProviders(true)) {
			// Each enabled provider reports at most once per 1000 ms, and only after 1 m of
			// movement.
			locationManager.requestLocationUpdates(provider, 1000, 1, this);
			Location known = locationManager.getLastKnownLocation(provider);
			// This keeps the newest fix by timestamp; for example, fixes stamped 500 and 900 leave
			// the 900 one.
			if (known != null && (last == null || known.getTime() > last.getTime())) {
				last = known;
			}
		}
		if (last != null) {
			// This seeds MarkerPool at once rather than waiting for the first update.
			onLocationChanged(last);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This removes the listener from both sensors in one call.
		sensorManager.unregisterListener(this);
		locationManager.removeUpdates(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			System.arraycopy(event.values, 0, gravity, 0, 3);
			hasGravity = true;
		} else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			System.arraycopy(event.values, 0, geomagnetic, 0, 3);
			hasGeomagnetic = true;
		}
		if (hasGravity && hasGeomagnetic
				&& SensorManager.getRotationMatrix(deviceRotation, null, gravity, geomagnetic)) {
			// Device Y becomes world X and device minus X becomes world Y, the remap for a screen
			// turned 90 degrees.
			SensorManager.remapCoordinateSystem(deviceRotation, SensorManager.AXIS_Y,
					SensorManager.AXIS_MINUS_X, screenRotation);
			MarkerPool.setRotation(screenRotation);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onLocationChanged(Location location) {
		MarkerPool.setLocation(location);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
