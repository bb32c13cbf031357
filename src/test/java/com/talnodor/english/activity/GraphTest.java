/*
 * Exercises the Graph tab, whose group FourthGroupActivity holds a screen with profile texts, an
 * achartengine chart, zoom buttons and a delete-and-restart button. Tests save a started profile,
 * open the tab through TabNavigationActivity, and read the chart's dataset and renderer through
 * reflection on the chart view's fields. The expected values cover the band and weight series, the
 * y range and its zoom steps, the day count across a clock change, the no-plan dialog and what a
 * restart clears.
 */
package com.talnodor.english.activity;

import static com.talnodor.english.activity.AppHost.*;
import static com.talnodor.english.activity.PlanTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The Graph tab. */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

	/** A bikini plan started two days ago: 150 on day one, nothing on day two, 148 today. */
	private static Activity graphOfStartedPlan() {
		started(BIKINI, 2, "150,0");
		// Day two's weight is empty and day three's is 148; the dialog keys are given fixed values
		// before the tab opens.
		prefs(BIKINI).edit().putString("weight2", "").putString("weight3", "148").putString("callDialog1", "No")
				.putString("callDialog3", "yes").putString("dialogCall", "false").commit();
		// Index 3 is the Graph tab, whose group then holds the graph screen.
		tabs("BikiniPlan", null).getTabHost().setCurrentTab(3);
		return screen(FourthGroupActivity.group);
	}

	private static GraphicalView chart(Activity graph) {
		return (GraphicalView) ((LinearLayout) graph.findViewById(R.id.chart)).getChildAt(0);
	}

	private static double[] yRange(GraphicalView chart) {
		XYMultipleSeriesRenderer renderer = ReflectionHelpers.getField(chart, "renderer");
		return new double[] { renderer.getYAxisMin(), renderer.getYAxisMax() };
	}

	@Test
	public void graphShowsBandsAndWeightsOfTheStartedPlan() {
		Activity graph = graphOfStartedPlan();
		assertEquals("Anna", text(graph, R.id.nameWeight));
		// The start date shows as day.month.year with a one-based month, so Calendar month 2 shows
		// as 3.
		Calendar start = Calendar.getInstance();
		start.add(Calendar.DAY_OF_MONTH, -2);
		assertEquals(start.get(Calendar.DAY_OF_MONTH) + "." + (start.get(Calendar.MONTH) + 1) + "." + start.get(Calendar.YEAR),
				text(graph, R.id.dateweight));
		assertEquals("Day 3", text(graph, R.id.todayweight));

		XYMultipleSeriesDataset data = ReflectionHelpers.getField(chart(graph), "dataset");
		assertEquals(6, data.getSeriesCount());
		// The ideal weight the chart is expected to use for this profile: 75 × 0.85 × 2.204622,
		// about 140.54.
		double ideal = 75 * 0.85 * 2.204622;
		double[] bands = { ideal + 30, ideal - 30, ideal + 15, ideal - 15, ideal };
		// The first five series are flat bands over days 1 to 14, in the order +30, -30, +15, -15
		// and then the ideal itself.
		for (int s = 0; s < 5; s++) {
			XYSeries band = data.getSeriesAt(s);
			assertEquals(14, band.getItemCount());
			for (int i = 0; i < 14; i++) {
				assertEquals(i + 1, band.getX(i), 0);
				assertEquals(bands[s], band.getY(i), 1e-9);
			}
		}
		// The weight series stops at today, day 3, and the empty day 2 repeats day 1's 150.
		XYSeries weights = data.getSeriesAt(5);
		assertEquals(3, weights.getItemCount());
		assertArrayEquals(new double[] { 150, 150, 148 }, new double[] { weights.getY(0), weights.getY(1), weights.getY(2) }, 1e-9);
		// The y range 118 to 178 is centred on 148 and is 60 wide.
		assertArrayEquals(new double[] { 118, 178 }, yRange(chart(graph)), 1e-9);

		// A comma value now fills day 2; reopening the tab rebuilds the chart, which reads the
		// value as 149.5.
		prefs(BIKINI).edit().putString("weight2", "149,5").commit();
		tabs("BikiniPlan", null).getTabHost().setCurrentTab(3);
		data = ReflectionHelpers.getField(chart(screen(FourthGroupActivity.group)), "dataset");
		assertEquals(149.5, data.getSeriesAt(5).getY(1), 1e-9);
	}

	@Test
	public void idealWeightFollowsHeightAndGender() {
		started(FIGURE, 0, "160,0");
		// A height of 70.5 and a false gender flag change the expected ideal to 76 × 0.9 ×
		// 2.204622. The plan started today, so only day one's 160 is plotted.
		prefs(FIGURE).edit().putString("heightFigure", "70.5").putBoolean("genderFigure", false).commit();
		tabs("FourteenDaysPlan", null).getTabHost().setCurrentTab(3);
		XYMultipleSeriesDataset data = ReflectionHelpers.getField(chart(screen(FourthGroupActivity.group)), "dataset");
		assertEquals(76 * 0.9 * 2.204622, data.getSeriesAt(4).getY(0), 1e-9);
		assertEquals(1, data.getSeriesAt(5).getItemCount());
		assertEquals(160, data.getSeriesAt(5).getY(0), 1e-9);
	}

	@Test
	public void dayCountSurvivesASpringForward() {
		TimeZone zone = TimeZone.getDefault();
		Calendar change = Calendar.getInstance();
		change.add(Calendar.DAY_OF_MONTH, -1);
		int month = change.get(Calendar.MONTH), day = change.get(Calendar.DAY_OF_MONTH);
		// Daylight time starts at midnight yesterday and ends six months later, so one day inside
		// the plan is 23 hours long. Day 3 must still show, as it would when days are counted by
		// calendar date rather than by 24-hour spans.
		TimeZone.setDefault(new SimpleTimeZone(0, "Spring", month, day, 0, 0, (month + 6) % 12, 1, 0, 0));
		try {
			assertEquals("Day 3", text(graphOfStartedPlan(), R.id.todayweight));
		} finally {
			// The default zone is shared by later tests, so it is restored even when the assertion
			// fails.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void zoomButtonsChangeAndRestoreTheYRange() {
		Activity graph = graphOfStartedPlan();
		// Each zoom keeps the centre at 148 and scales the width by 1.5: 60 becomes 40, two steps
		// out give 60 and then 90, and reset returns to 60.
		click(graph, R.id.zoomIn);
		assertArrayEquals(new double[] { 128, 168 }, yRange(chart(graph)), 1e-9);
		click(graph, R.id.zoomOut);
		click(graph, R.id.zoomOut);
		assertArrayEquals(new double[] { 103, 193 }, yRange(chart(graph)), 1e-9);
		click(graph, R.id.zoomReset);
		assertArrayEquals(new double[] { 118, 178 }, yRange(chart(graph)), 1e-9);
	}

	@Test
	public void withoutAStartedPlanTheDialogShowsAndCloses() {
		// No profile is saved, so the graph shows its dialog instead of a chart.
		tabs("FourteenDaysPlan", null).getTabHost().setCurrentTab(3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.close_img_button));
		clickInDialog(R.id.close_img_button);
		assertFalse(dialog.isShowing());
		// The graph is the only entry in the group's history, so back finishes the group.
		FourthGroupActivity.group.back();
		assertTrue(FourthGroupActivity.group.isFinishing());
	}

	@Test
	public void deleteAndRestartAsksThenClearsThePlan() {
		Activity graph = graphOfStartedPlan();
		click(graph, R.id.delete_restart);
		assertEquals(graph.getString(R.string.delete_reset_heading_bikini_description),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subheading)).getText().toString());
		// No keeps the saved weights and starts nothing.
		clickInDialog(R.id.noButton);
		SharedPreferences saved = prefs(BIKINI);
		assertEquals("148", saved.getString("weight3", null));
		assertNull(nextStarted(graph));

		click(graph, R.id.delete_restart);
		clickInDialog(R.id.yesButton);
		// Yes removes the fourteen day weights, the start date and dialogCall, and writes
		// planStarted as "false". It keeps the name, height and callDialog3, then starts the main
		// menu and finishes.
		for (int d = 1; d <= 14; d++) {
			assertFalse(saved.contains("weight" + d));
		}
		assertFalse(saved.contains("dayPlanStarted") || saved.contains("monthPlanStarted") || saved.contains("yearPlanStarted"));
		assertFalse(saved.contains("dialogCall"));
		assertEquals("false", saved.getString("planStarted", null));
		assertEquals("Anna", saved.getString("name", null));
		assertEquals("70", saved.getString("height", null));
		assertTrue(saved.contains("callDialog3"));
		assertEquals(TalnodorActivity.class.getName(), nextStarted(graph).getComponent().getClassName());
		assertTrue(graph.isFinishing());
	}

	@Test
	public void graphTabChosenAgainOrTappedStartsAfresh() {
		TabNavigationActivity tabs = tabs("BikiniPlan", null);
		tabs.getTabHost().setCurrentTab(3);
		Activity first = screen(FourthGroupActivity.group);
		// Leaving the tab and choosing it again starts a new graph screen, and the group shows
		// that screen's window.
		tabs.getTabHost().setCurrentTab(0);
		tabs.getTabHost().setCurrentTab(3);
		Activity second = screen(FourthGroupActivity.group);
		assertNotSame(first, second);
		assertSame(second.getWindow().getDecorView(), shown(FourthGroupActivity.group));
		// Tapping the tab that is already chosen starts yet another one.
		TabsTest.tapTab(tabs, 3);
		assertNotSame(second, screen(FourthGroupActivity.group));
	}
}
