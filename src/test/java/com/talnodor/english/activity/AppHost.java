/*
 * Drives the app under Robolectric for the tests. tabs starts TabNavigationActivity with the
 * extras the app itself sends. The other helpers read the current screen, the shown view, texts,
 * dialogs, started intents and image sources. Every helper that taps something idles the main
 * looper afterwards, so posted work has run before the test checks the result.
 */
package com.talnodor.english.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: starts the app's screens as the app joins them and reads what they show. */
final class AppHost {
	private AppHost() {
	}

	/** The tab screen, started as the menu or a plan's start button starts it. */
	static TabNavigationActivity tabs(String screen, String currentTab) {
		Intent intent = new Intent().putExtra("Screen", screen);
		// A null tab leaves the extra out, so TabNavigationActivity picks its own tab.
		if (currentTab != null) {
			intent.putExtra("setcurrenttab", currentTab);
		}
		return tabs(intent);
	}

	static TabNavigationActivity tabs(Intent intent) {
		TabNavigationActivity tabs = Robolectric.buildActivity(TabNavigationActivity.class, intent).setup().get();
		// setup runs the lifecycle, but work posted during it still waits in the looper until this
		// call.
		ShadowLooper.idleMainLooper();
		return tabs;
	}

	/** The screen a group shows now. */
	static Activity screen(ActivityGroup group) {
		return group.getLocalActivityManager().getCurrentActivity();
	}

	/** The view a group window shows now. */
	static View shown(ActivityGroup group) {
		// The first child of the content frame is the view last passed to setContentView.
		return ((ViewGroup) group.findViewById(android.R.id.content)).getChildAt(0);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Taps a view of the dialog shown last. */
	static void clickInDialog(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	static Intent nextStarted(Activity activity) {
		// Each call consumes one started intent and returns null when none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The resource the picture an image view shows was made from. */
	static int imageOf(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** The resource a view's background was made from. */
	static int backgroundOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
