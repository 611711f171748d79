package com.belvinia.geomatic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.belvinia.geomatic.cache.PointCache;
import com.google.android.c2dm.C2DMService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Robolectric leaves to its caller: launching the manifest's launcher
 * activity, running the main looper in step with the app's background threads, and delivering
 * the activities and services the app starts.
 */
public final class Host {

	private Host() {
	}

	/** Creates, starts and resumes the activity that the manifest names as launcher. */
	public static Activity launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return start(intent);
	}

	/** Creates, starts and resumes the activity an intent names. */
	public static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Runs the service an intent names, as the system would when it is started. An intent for Google's
	 * push service on the device (package com.google.android.gsf) goes to its stand-in.
	 */
	public static Service startService(Intent intent) throws ClassNotFoundException {
		Class<? extends Service> type = "com.google.android.gsf".equals(intent.getPackage()) ? C2DMService.class
				: Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
		return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
	}

	/**
	 * Runs the main looper, its clock moving with the real one, until done holds or the time is up.
	 */
	public static boolean runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		return true;
	}

	/** Runs until the activity starts another one, and returns that one's intent (null on time-out). */
	public static Intent runUntilStarted(Activity activity, long timeoutMillis) throws InterruptedException {
		Intent[] next = new Intent[1];
		runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
		return next[0];
	}

	/** PointCache is static and outlives each test's application: the next test starts it afresh. */
	public static void forgetPointCache() throws ReflectiveOperationException {
		Field categories = PointCache.class.getDeclaredField("mPointCategories");
		categories.setAccessible(true);
		categories.set(null, null);
		PointCache.points.clear();
	}
}
