/*
 * Exercises the day-by-day screens of both plans through the Plan tab. PlanTest saves a started
 * profile and AppHost opens and reads the screens. Tests step through the days with the calendar
 * buttons and check headers, phase images, meal layouts, recipes, amounts and the weight field.
 * They also check the one-time tip dialog and the recipe link that opens inside the plan group.
 */
package com.talnodor.english.activity;

import static com.talnodor.english.activity.AppHost.*;
import static com.talnodor.english.activity.PlanTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The two plans day by day. */
@RunWith(RobolectricTestRunner.class)
public class DayByDayTest {

	/** Steps forward a day at a time; each day's sub header names no day but its own. */
	private static void forward(Activity day, int days, int subHeader) {
		// Each pass moves one day, then checks the new day number against the range named in the
		// sub header.
		for (int i = 0; i < days; i++) {
			click(day, R.id.forwardCalander);
			int own = Integer.parseInt(text(day, R.id.calander));
			// "Day 5" reads as 5 to 5 and "Days 3 to 7" as 3 to 7, so an own day of 5 passes both;
			// a header with no match is not checked.
			Matcher named = Pattern.compile("Days? (\\d+)(?: to (\\d+))?").matcher(text(day, subHeader));
			if (named.find()) {
				int from = Integer.parseInt(named.group(1));
				int to = named.group(2) == null ? from : Integer.parseInt(named.group(2));
				assertTrue(own + ": " + named.group(), from <= own && own <= to);
			}
		}
	}

	@Test
	public void bikiniDaysStepFromProfileToDayFourteen() {
		// Day one is today, with a weight of 150. The day-one tip flag is set to yes before the
		// screen opens, and the tip still shows.
		started(BIKINI, 0, "150.0");
		prefs(BIKINI).edit().putString("callDialog1", "yes").commit();
		Activity day = planScreen("BikiniPlan");
		assertEquals(day.getString(R.string.tip_1), dialogText(R.id.tip));
		assertEquals(day.getString(R.string.mpb_header_one), text(day, R.id.mpb_header));
		assertEquals(day.getString(R.string.receipe_name_37_tablet), text(day, R.id.mpb_breakfast_recipe_one_txt));
		assertEquals(R.drawable.phase_one, imageOf(day, R.id.mpb_phase_image));
		assertEquals(day.getString(R.string.bullet_text) + " 2.0", text(day, R.id.mpb_breakfast_description1));
		assertEquals(View.GONE, day.findViewById(R.id.mpb_lunch_layout).getVisibility());

		((EditText) day.findViewById(R.id.mpb_weight_edittxt1)).setText("148.5");
		// Typing on day one saves the weight at once under weight1, with no button pressed.
		assertEquals("148.5", prefs(BIKINI).getString("weight1", null));
		forward(day, 1, R.id.mpb_subHeader);
		assertEquals("2", text(day, R.id.calander));
		assertFalse(day.findViewById(R.id.mpb_weight_edittxt1).isEnabled());
		// From day 2, thirteen more steps reach day 14, where forward is disabled and the second
		// header and the lunch layout appear.
		forward(day, 13, R.id.mpb_subHeader);
		assertEquals("14", text(day, R.id.calander));
		assertFalse(day.findViewById(R.id.forwardCalander).isEnabled());
		assertEquals(day.getString(R.string.mpb_header_two), text(day, R.id.mpb_header));
		assertEquals(View.VISIBLE, day.findViewById(R.id.mpb_lunch_layout).getVisibility());
		assertEquals(day.getString(R.string.receipe_name_17_tablet), text(day, R.id.mpb_lunch_recipe_one_txt));
		// Thirteen back taps return to day 1, and the fourteenth leaves the days for the bikini
		// profile screen.
		for (int i = 0; i < 14; i++) {
			click(day, R.id.backCalander);
		}
		assertTrue(screen(SecondGroupActivity.group) instanceof MPBActivity);
	}

	@Test
	public void eachDaysTipShowsOnceAndLinksToAllTips() {
		// The plan started three days ago, so the screen opens on day 4 and shows that day's tip.
		started(FIGURE, 3, "80");
		Activity day = planScreen("FourteenDaysPlan");
		assertEquals("4", text(day, R.id.calander));
		Dialog tip = ShadowDialog.getLatestDialog();
		assertEquals(day.getString(R.string.tip_4), dialogText(R.id.tip));
		// The link closes the tip and opens the all-tips dialog, whose texts include the last
		// day's tip.
		clickInDialog(R.id.tip_all);
		assertFalse(tip.isShowing());
		assertEquals(day.getString(R.string.tip_14), dialogText(R.id.subheading27));

		// Reopening the same day adds no dialog, so the count stays at two: the tip and the
		// all-tips list.
		planScreen("FourteenDaysPlan");
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		// On the bikini plan's day 3 the tip shows on the first visit only, so two visits add one
		// dialog, three in all.
		started(BIKINI, 2, "150.0");
		planScreen("BikiniPlan");
		planScreen("BikiniPlan");
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void figureDaysShowTheirPhasesAndChoices() {
		// Day 1 is the starting phase, with an amount of 1.0 for a weight of 80,0 and no lunch.
		started(FIGURE, 0, "80,0");
		Activity day = planScreen("FourteenDaysPlan");
		assertEquals(day.getString(R.string.starting_phase), text(day, R.id.mpf_header));
		assertEquals(day.getString(R.string.bullet_text) + " 1.0", text(day, R.id.mpf_breakfast_description1));
		assertEquals(View.GONE, day.findViewById(R.id.mpf_lunch_layout).getVisibility());
		((EditText) day.findViewById(R.id.mpf_weight_edittxt1)).setText("79");
		assertEquals("79", prefs(FIGURE).getString("weightFigure1", null));
		// Steps of 3, 4, 3 and 3 visit days 4, 8, 11 and 14. The first three land in the reduction
		// phase (lunch with two recipes), the stability phase (evening meal) and the life phase.
		forward(day, 3, R.id.mpf_subHeader);
		assertEquals(day.getString(R.string.reduction_phase), text(day, R.id.mpf_header));
		assertEquals(View.VISIBLE, day.findViewById(R.id.mpf_lunch_layout).getVisibility());
		assertEquals(day.getString(R.string.receipe_name_8_tablet), text(day, R.id.mpf_lunch_recipe_one_txt));
		assertEquals(day.getString(R.string.receipe_name_20_tablet), text(day, R.id.mpf_lunch_recipe_two_txt));
		assertFalse(day.findViewById(R.id.mpf_weight_edittxt1).isEnabled());
		forward(day, 4, R.id.mpf_subHeader);
		assertEquals(day.getString(R.string.stablity_phase), text(day, R.id.mpf_header));
		assertEquals(View.VISIBLE, day.findViewById(R.id.mpf_evening_layout).getVisibility());
		assertEquals(day.getString(R.string.receipe_name_7_tablet), text(day, R.id.mpf_evening_recipe_one_txt));
		forward(day, 3, R.id.mpf_subHeader);
		assertEquals(day.getString(R.string.life_phase), text(day, R.id.mpf_header));
		assertEquals(R.drawable.phase_four, imageOf(day, R.id.mpf_phase_image));
		assertEquals(View.VISIBLE, day.findViewById(R.id.mpf_breakfast_description1).getVisibility());
		forward(day, 3, R.id.mpf_subHeader);
	}

	@Test
	public void amountRoundsTheDayOneWeightUpToAHalf() {
		// Each pair is a day-one weight and the amount shown: 0 and 40 give 0.5, 100 gives 1.5,
		// and 93,4 with a comma gives 1.0.
		String[][] cases = { { "0", "0.5" }, { "40", "0.5" }, { "100", "1.5" }, { "93,4", "1.0" } };
		for (String[] c : cases) {
			started(BIKINI, 0, c[0]);
			Activity day = planScreen("BikiniPlan");
			assertEquals(c[0], day.getString(R.string.bullet_text) + " " + c[1], text(day, R.id.mpb_breakfast_description1));
		}
	}

	@Test
	public void recipeLinkShowsTheRecipeInThePlanGroupAndBackReturns() {
		started(BIKINI, 0, "150.0");
		Activity day = planScreen("BikiniPlan");
		// The day's view is kept so the test can later check that back shows this same object and
		// not a rebuilt one.
		View dayView = shown(SecondGroupActivity.group);
		click(day, R.id.mpb_breakfast_recipe_layout);
		Activity detail = screen(SecondGroupActivity.group);
		assertTrue(detail instanceof ReceipeDetailPPageActivity);
		assertEquals(day.getString(R.string.receipe_name_37_receipe), text(detail, R.id.receipe_header));
		// The Recipes tab is child 2 of the tab widget; its icon turns to the selected picture
		// while the recipe is shown in the Plan tab's group.
		ImageView recipesIcon = (ImageView) TabNavigationActivity.tabHost.getTabWidget().getChildAt(2).findViewById(R.id.image);
		assertEquals(R.drawable.receipe_selected, backgroundOf(recipesIcon));
		click(detail, R.id.back);
		assertSame(dayView, shown(SecondGroupActivity.group));
	}
}
