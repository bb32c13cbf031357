/*
 * Builds the launcher intent by hand, drives TalnodorActivity through its setup, and then renders
 * it with picture, printing where the PNG went. Nothing is asserted, so the test fails only if
 * startup, drawing or writing throws.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the app in Robolectric, its host here. Robolectric creates TalnodorApplication
 * first, then the manifest's launcher activity is started as the system would, and a picture of
 * its window is written to target/start.png. Named so that the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Carries the MAIN action and LAUNCHER category, so the activity gets the same intent as a
		// start from the home screen.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.talnodor.english.activity", TalnodorActivity.class.getName());
		Activity activity = Robolectric.buildActivity(TalnodorActivity.class, launch).setup().get();
		System.out.println("picture: " + picture(activity, new File("target/start.png")).getAbsolutePath());
	}

	/** Lays out the activity's window at a phone size and writes it as a PNG. */
	static File picture(Activity activity, File file) throws Exception {
		// Runs the work queued on the main looper during start first, so that the picture includes
		// it.
		ShadowLooper.idleMainLooper();
		View decor = activity.getWindow().getDecorView();
		// EXACTLY specs force the window to 480 by 800 pixels whatever its content asks for.
		// Layout then places it at the origin at that size, matching the bitmap it is drawn into.
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// PNG is lossless, so the quality value of 100 is ignored. The target folder must already
		// exist, or FileOutputStream throws; try-with-resources closes the file even if compress
		// fails.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
