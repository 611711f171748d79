package com.belvinia.geomatic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The program's start on this host, not a test: with the stand-in web server running, it launches
 * the manifest's launcher activity under Robolectric, runs the app until the splash has handed
 * over, prints the activity then on screen with its texts and writes that screen to
 * target/screen.png. A dialog that waits for the user on the way is printed and answered with its
 * first button (Yes), as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Activity splash = Host.launch();
		System.out.println("Started " + splash.getClass().getSimpleName());
		Dialog[] answered = new Dialog[1];
		Host.runUntil(() -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			View yes = dialog == null ? null : dialog.findViewById(R.id.button_Yes);
			if (yes != null && dialog != answered[0] && dialog.isShowing()) {
				answered[0] = dialog;
				System.out.println("Dialog:" + texts(dialog.getWindow().getDecorView()) + "\n  -> Yes");
				yes.performClick();
			}
			return shadowOf(splash).peekNextStartedActivity() != null;
		}, 60000);
		Activity screen = Host.start(shadowOf(splash).getNextStartedActivity());
		Host.runUntil(() -> false, 1000);
		System.out.println("On screen: " + screen.getClass().getSimpleName() + texts(screen.getWindow().getDecorView()));
		View root = screen.getWindow().getDecorView();
		DisplayMetrics display = screen.getResources().getDisplayMetrics();
		root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, display.widthPixels, display.heightPixels);
		Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote target/screen.png (" + display.widthPixels + "x" + display.heightPixels + ")");
	}

	/** The texts of the visible text views under a view, one "  text" a line. */
	private static String texts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			return text.length() == 0 ? "" : "\n  " + text;
		}
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all.toString();
	}
}
