/*
 * Checks the four-tab TabNavigationActivity. Each tab starts its own activity group with the
 * Screen extra passed on, and the selected tab alone shows a selected icon. The starting tab
 * follows the setcurrenttab extra and a plan-started flag in shared preferences. A touch on the
 * current tab sends its group back to its first screen, and the Home tab's buttons either embed a
 * screen in the group or start a new activity. ICONS with assertIcons compare tab icons, and
 * tapTab feeds a raw touch to the activity's own listener.
 */
package com.talnodor.english.activity;

import static com.talnodor.english.activity.AppHost.*;
import static org.junit.Assert.*;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab screen and the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	/**
	 * Row n holds the icon each of the four tabs must show while tab n is selected, so only the
	 * diagonal uses selected drawables.
	 */
	private static final int[][] ICONS = {
			{ R.drawable.home_selected, R.drawable.plan_unselected, R.drawable.receipe_unselected, R.drawable.graph_unselected },
			{ R.drawable.home_unselectd, R.drawable.plan_selected, R.drawable.receipe_unselected, R.drawable.graph_unselected },
			{ R.drawable.home_unselectd, R.drawable.plan_unselected, R.drawable.receipe_selected, R.drawable.graph_unselected },
			{ R.drawable.home_unselectd, R.drawable.plan_unselected, R.drawable.receipe_unselected, R.drawable.graph_selected } };

	private static void assertIcons(TabNavigationActivity tabs, int selected) {
		TabWidget widget = tabs.getTabHost().getTabWidget();
		for (int i = 0; i < 4; i++) {
			// The tab index goes into the failure message, so a wrong icon names its tab.
			assertEquals("tab " + i, ICONS[selected][i], backgroundOf(widget.getChildAt(i).findViewById(R.id.image)));
		}
	}

	/** A finger put down on the tab shown at the given index. */
	static void tapTab(TabNavigationActivity tabs, int index) {
		// Sends only an ACTION_DOWN at 0,0, with no up event, so the tab screen must act on the
		// down alone.
		long now = SystemClock.uptimeMillis();
		tabs.onTouch(tabs.getTabHost().getTabWidget().getChildAt(index), MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void fourTabsStartTheirGroupsAndSwapIcons() {
		TabNavigationActivity tabs = tabs("BikiniPlan", null);
		assertEquals(4, tabs.getTabHost().getTabWidget().getTabCount());
		assertEquals(0, tabs.getTabHost().getCurrentTab());
		assertIcons(tabs, 0);
		assertTrue(screen(FirstGroupActivity.group) instanceof HomeActivity);
		Class<?>[] first = { HomeActivity.class, MPBActivity.class, ReceipesActivity.class, WeightActivity.class };
		// Visits tabs 1, 2, 3 and then 0, so the return to Home also has to swap icons back. Each
		// current activity is a group: its shown screen is checked, and its intent must carry the
		// Screen extra.
		for (int i : new int[] { 1, 2, 3, 0 }) {
			tabs.getTabHost().setCurrentTab(i);
			assertIcons(tabs, i);
			assertEquals(first[i], screen((ActivityGroup) tabs.getLocalActivityManager().getCurrentActivity()).getClass());
			assertEquals("BikiniPlan", tabs.getLocalActivityManager().getCurrentActivity().getIntent().getStringExtra("Screen"));
		}
	}

	@Test
	public void firstTabFollowsExtraAndStartedPlan() {
		// A setcurrenttab extra of "2" gives tab index 1.
		assertEquals(1, tabs("BikiniPlan", "2").getTabHost().getCurrentTab());
		assertEquals(0, tabs("FourteenDaysPlan", null).getTabHost().getCurrentTab());
		// Each plan reads its own flag: FourteenDaysPlan reads planStartedFigure in
		// MyPrefsTalnodorFigure, and BikiniPlan reads planStarted in MyPrefsTalnodor. A "true"
		// flag opens its plan on tab 1 and leaves the other plan on tab 0; commit writes before
		// the next tab screen is built.
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("MyPrefsTalnodorFigure", 0).edit().putString("planStartedFigure", "true").commit();
		assertEquals(1, tabs("FourteenDaysPlan", null).getTabHost().getCurrentTab());
		assertEquals(0, tabs("BikiniPlan", null).getTabHost().getCurrentTab());
		app.getSharedPreferences("MyPrefsTalnodor", 0).edit().putString("planStarted", "true").commit();
		assertEquals(1, tabs("BikiniPlan", null).getTabHost().getCurrentTab());
	}

	@Test
	public void tapOnShownTabSendsGroupToItsFirstScreen() {
		TabNavigationActivity tabs = tabs("BikiniPlan", null);
		// Kept for an identity check: after the tap, the group must show this same Home view, not
		// a new one.
		View home = shown(FirstGroupActivity.group);
		click(screen(FirstGroupActivity.group), R.id.info);
		assertTrue(screen(FirstGroupActivity.group) instanceof InfoActivity);
		assertNotSame(home, shown(FirstGroupActivity.group));
		tapTab(tabs, 0);
		assertSame(home, shown(FirstGroupActivity.group));
	}

	@Test
	public void homeTabButtons() {
		tabs("BikiniPlan", null);
		HomeActivity home = (HomeActivity) screen(FirstGroupActivity.group);
		// The BikiniPlan Home shows only the bikini row and picture; the FourteenDaysPlan Home
		// below shows only the emergency row.
		assertEquals(View.VISIBLE, home.findViewById(R.id.bikini_row).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.emergency_row).getVisibility());
		assertEquals(R.drawable.home_bikini_image, imageOf(home, R.id.Image));

		click(home, R.id.home_bikini_plan_one);
		HowItWorkActivity how = (HowItWorkActivity) screen(FirstGroupActivity.group);
		assertNotNull(how.findViewById(R.id.textLeft));
		// The group shows the window of How It Works, so that screen is embedded in the group
		// rather than started on its own.
		assertSame(how.getWindow().getDecorView(), shown(FirstGroupActivity.group));
		click(how, R.id.back);
		HomeActivity back = (HomeActivity) screen(FirstGroupActivity.group);
		// Back gives a Home that again carries the BikiniPlan Screen extra, in the group's view.
		assertEquals("BikiniPlan", back.getIntent().getStringExtra("Screen"));
		assertSame(back.getWindow().getDecorView(), shown(FirstGroupActivity.group));

		click(back, R.id.faceBook);
		// The Facebook button starts WebViewClientActivity outside the group, seen as the next
		// started intent.
		assertEquals(WebViewClientActivity.class.getName(), nextStarted(back).getComponent().getClassName());
		click(back, R.id.home_bikini_plan_two);
		// The second bikini button starts the tab screen with setcurrenttab "2" and finishes this
		// Home.
		assertEquals("2", nextStarted(back).getStringExtra("setcurrenttab"));
		assertTrue(back.isFinishing());

		// Rebuilding with FourteenDaysPlan changes which row Home shows and what its buttons
		// start; back from this Home starts TalnodorActivity.
		tabs("FourteenDaysPlan", null);
		home = (HomeActivity) screen(FirstGroupActivity.group);
		assertEquals(View.VISIBLE, home.findViewById(R.id.emergency_row).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.bikini_row).getVisibility());
		click(home, R.id.home_emergency_plan_two);
		Intent start = nextStarted(home);
		assertEquals(TabNavigationActivity.class.getName(), start.getComponent().getClassName());
		assertEquals("FourteenDaysPlan", start.getStringExtra("Screen"));
		click(home, R.id.back);
		assertEquals(TalnodorActivity.class.getName(), nextStarted(home).getComponent().getClassName());
	}
}
