/*
 * Exercises the Plan tab: which screen it opens for a profile that is missing, saved or started,
 * how the start button checks and saves a profile, and how the day number and back navigation
 * follow. The static helpers are shared with the other test classes. prefs opens one of the two
 * stores, started writes a profile as the start button would, and planScreen opens the Plan tab
 * and returns its current screen.
 */
package com.talnodor.english.activity;

import static com.talnodor.english.activity.AppHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Plan tab: which screen it shows, the profile and start, and the plan day by day. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {
	/**
	 * These are the bikini plan's and the figure plan's preference files; the figure plan's keys
	 * end in Figure.
	 */
	static final String BIKINI = "MyPrefsTalnodor", FIGURE = "MyPrefsTalnodorFigure";

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	/** A profile saved by the start button, with the plan started the given number of days ago. */
	static void started(String store, int daysAgo, String weight) {
		// Writes the keys that make a plan count as started; the month is Calendar's zero-based
		// month, as differenceDays also takes it.
		String s = store.equals(FIGURE) ? "Figure" : "";
		Calendar start = Calendar.getInstance();
		start.add(Calendar.DAY_OF_MONTH, -daysAgo);
		prefs(store).edit().putString("name" + s, "Anna").putString("height" + s, "70").putString("weight" + s + "1", weight)
				.putString("planStarted" + s, "true").putInt("dayPlanStarted" + s, start.get(Calendar.DAY_OF_MONTH))
				.putInt("monthPlanStarted" + s, start.get(Calendar.MONTH)).putInt("yearPlanStarted" + s, start.get(Calendar.YEAR))
				.commit();
	}

	static Activity planScreen(String screen) {
		// Opening the tabs with the extra "2" puts the Plan tab's screens in
		// SecondGroupActivity.group.
		tabs(screen, "2");
		return screen(SecondGroupActivity.group);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void planTabShowsProfileOrTheDayOfThePlan() {
		assertTrue(planScreen("BikiniPlan") instanceof MPBActivity);
		assertTrue(planScreen("FourteenDaysPlan") instanceof MPFActivity);
		// The plan started three days ago, so this is day 4, because the start day is day 1.
		started(BIKINI, 3, "150.0");
		Activity day = planScreen("BikiniPlan");
		assertTrue(day instanceof MPBDayByDayActivity);
		assertEquals("4", text(day, R.id.calander));
		started(FIGURE, 0, "150.0");
		assertEquals("1", text(planScreen("FourteenDaysPlan"), R.id.calander));

		// The Screen extra can also name a recipe detail, which then opens inside the Plan tab;
		// HomeActivity opens InfoActivity.
		tabs(new Intent().putExtra("Screen", "ReceipeDetailPPageActivity").putExtra("setcurrenttab", "2")
				.putExtra("ReceipeName", "Tomato Soup").putExtra("position", "1"));
		assertTrue(screen(SecondGroupActivity.group) instanceof ReceipeDetailPPageActivity);
		assertTrue(planScreen("HomeActivity") instanceof InfoActivity);
	}

	@Test
	public void savedProfileOutsideTheTwoWeeksShowsTheLastDayOnce() {
		// Twenty days ago is past the plan's end, yet the screen shows day 14, and backDevice then
		// finishes the group.
		started(BIKINI, 20, "150.0");
		assertEquals("14", text(planScreen("BikiniPlan"), R.id.calander));
		SecondGroupActivity.group.backDevice();
		assertTrue(SecondGroupActivity.group.isFinishing());
		started(FIGURE, 20, "150.0");
		assertEquals("14", text(planScreen("FourteenDaysPlan"), R.id.calander));
		SecondGroupActivity.group.backDevice();
		assertTrue(SecondGroupActivity.group.isFinishing());
	}

	@Test
	public void differenceDaysCountsCalendarDays() {
		// The arguments are the day, month and year of the later date and then of the earlier one,
		// with zero-based months. Crossing a year end gives 1, a leap-year February gives 29, an
		// earlier first date gives -3, and two days within month 2 give 2.
		assertEquals(1, Utility.differenceDays(1, 0, 2026, 31, 11, 2025));
		assertEquals(29, Utility.differenceDays(1, 2, 2024, 1, 1, 2024));
		assertEquals(-3, Utility.differenceDays(1, 5, 2026, 4, 5, 2026));
		assertEquals(2, Utility.differenceDays(30, 2, 2026, 28, 2, 2026));
	}

	@Test
	public void startSavesTheProfileAndOpensDayOne() {
		Activity profile = planScreen("BikiniPlan");
		type(profile, R.id.nameEditText, "Anna");
		// A decimal comma is saved as a point, so "66,5" becomes "66.5", and "150" becomes
		// "150.0".
		type(profile, R.id.heightEditText, "66,5");
		type(profile, R.id.weightEditText, "150");
		// Choosing male shows the male row's selected state and saves gender as false.
		click(profile, R.id.maleUnSelected);
		assertEquals(View.VISIBLE, profile.findViewById(R.id.mail_row_selected).getVisibility());
		assertEquals(View.GONE, profile.findViewById(R.id.female_row_selected).getVisibility());
		click(profile, R.id.startPlan);
		SharedPreferences saved = prefs(BIKINI);
		assertEquals("Anna", saved.getString("name", null));
		assertEquals("66.5", saved.getString("height", null));
		assertEquals("150.0", saved.getString("weight1", null));
		assertFalse(saved.getBoolean("gender", true));
		assertEquals("true", saved.getString("planStarted", null));
		// The start date is saved as today's day, zero-based month and year.
		Calendar today = Calendar.getInstance();
		assertEquals(today.get(Calendar.DAY_OF_MONTH), saved.getInt("dayPlanStarted", 0));
		assertEquals(today.get(Calendar.MONTH), saved.getInt("monthPlanStarted", -1));
		assertEquals(today.get(Calendar.YEAR), saved.getInt("yearPlanStarted", 0));
		// Start then shows a confirmation dialog, and closing it leaves day 1 in the same group.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(profile.getString(R.string.start_bikini_plan_yes), ((TextView) dialog.findViewById(R.id.subheading)).getText().toString());
		clickInDialog(R.id.close_img_button);
		assertFalse(dialog.isShowing());
		Activity day = screen(SecondGroupActivity.group);
		assertTrue(day instanceof MPBDayByDayActivity);
		assertEquals("1", text(day, R.id.calander));
	}

	@Test
	public void startSavesNothingForMissingOrZeroValues() {
		// Each row has one missing or zero value: an empty name, an empty height, a lone point, a
		// lone comma, a zero height or a zero weight. None of them starts the plan.
		String[][] wrong = { { "", "66", "150" }, { "Anna", "", "150" }, { "Anna", ".", "150" }, { "Anna", "66", "," },
				{ "Anna", "0", "150" }, { "Anna", "66", "0" } };
		for (String[] values : wrong) {
			Activity profile = planScreen("FourteenDaysPlan");
			type(profile, R.id.nameEditText, values[0]);
			type(profile, R.id.heightEditText, values[1]);
			type(profile, R.id.weightEditText, values[2]);
			click(profile, R.id.startPlan);
			assertFalse(String.join("|", values), prefs(FIGURE).contains("planStartedFigure"));
		}
		Activity profile = planScreen("FourteenDaysPlan");
		type(profile, R.id.nameEditText, "Anna");
		type(profile, R.id.heightEditText, "66,5");
		type(profile, R.id.weightEditText, "150,5");
		click(profile, R.id.startPlan);
		assertEquals("66.5", prefs(FIGURE).getString("heightFigure", null));
		assertEquals("150.5", prefs(FIGURE).getString("weightFigure1", null));
		// With no gender tapped, the figure profile saves true.
		assertTrue(prefs(FIGURE).getBoolean("genderFigure", false));
	}

	@Test
	public void startedPlanReloadsItsProfileAndSavesNothingMore() {
		started(BIKINI, 0, "150.0");
		Activity day = planScreen("BikiniPlan");
		// Back from day 1 returns to the profile, filled from the store and with start disabled,
		// so a changed name is not saved.
		click(day, R.id.backCalander);
		Activity profile = screen(SecondGroupActivity.group);
		assertTrue(profile instanceof MPBActivity);
		assertEquals("Anna", text(profile, R.id.nameEditText));
		assertEquals("70", text(profile, R.id.heightEditText));
		assertEquals("150.0", text(profile, R.id.weightEditText));
		assertFalse(profile.findViewById(R.id.startPlan).isEnabled());
		type(profile, R.id.nameEditText, "Bea");
		click(profile, R.id.startPlan);
		assertEquals("Anna", prefs(BIKINI).getString("name", null));
	}

	@Test
	public void forwardOpensDayOneWithoutSavingAndBackKeyLeavesTheGroup() {
		Activity profile = planScreen("BikiniPlan");
		type(profile, R.id.nameEditText, "Anna");
		// Forward opens day 1 as a preview and saves nothing that was typed.
		click(profile, R.id.forwardCalander);
		assertEquals("1", text(screen(SecondGroupActivity.group), R.id.calander));
		assertFalse(prefs(BIKINI).contains("name"));

		planScreen("BikiniPlan");
		// With only the profile in the history, both back() and the device back key on the profile
		// finish the group.
		SecondGroupActivity.group.back();
		assertTrue(SecondGroupActivity.group.isFinishing());
		profile = planScreen("BikiniPlan");
		profile.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(SecondGroupActivity.group.isFinishing());
	}
}
