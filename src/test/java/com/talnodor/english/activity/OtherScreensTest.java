/*
 * Exercises the fifteenth-day screens of both plans, the program and emergency-plan screens, and
 * the two web pages. The fifteenth-day screens are pushed into the Plan tab's group by hand, as
 * the app would push them. They are checked for their greeting, their contact link and their
 * delete-and-restart dialog. The web pages are checked by the address their WebView loaded last.
 */
package com.talnodor.english.activity;

import static com.talnodor.english.activity.AppHost.*;
import static com.talnodor.english.activity.PlanTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fifteen-day, program and emergency-plan screens, and the two web pages. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	/** Shows a screen inside the Plan tab's group, as its class comment says. */
	private static Activity inPlanGroup(Class<? extends Activity> type, String screen) {
		// Tab "2" makes SecondGroupActivity.group the Plan tab's group, and pushing the new
		// screen's decor view makes it the one shown.
		tabs(screen, "2");
		SecondGroupActivity group = SecondGroupActivity.group;
		Intent intent = new Intent(group, type).putExtra("Screen", screen);
		group.replaceView(group.getLocalActivityManager().startActivity("fifteen", intent).getDecorView());
		return screen(group);
	}

	@Test
	public void fifteenDayScreensGreetAndRestartTheirPlan() {
		// Each row holds the screen class, the preference store, the Screen extra, the profile
		// screen shown after a restart, the expected greeting and the dialog text.
		Object[][] plans = {
				{ FifteenDayActivity.class, BIKINI, "BikiniPlan", MPBActivity.class, "Dear Anna",
						R.string.delete_reset_heading_bikini_description },
				{ FifteenDayFigureActivity.class, FIGURE, "FourteenDaysPlan", MPFActivity.class, "Dear Oskar",
						R.string.delete_reset_heading_fligure_description } };
		for (Object[] plan : plans) {
			// Both stores are rewritten on every pass, because the previous pass's yes emptied one
			// of them.
			started(BIKINI, 14, "150.0");
			started(FIGURE, 14, "150.0");
			// The figure store gets a different name, so each greeting shows that it reads its own
			// plan's store.
			prefs(FIGURE).edit().putString("nameFigure", "Oskar").commit();
			@SuppressWarnings("unchecked")
			Activity fifteen = inPlanGroup((Class<? extends Activity>) plan[0], (String) plan[2]);
			assertEquals(plan[4], text(fifteen, R.id.header));
			click(fifteen, R.id.conatct);
			assertEquals(WebViewContactActivity.class.getName(), nextStarted(fifteen).getComponent().getClassName());

			click(fifteen, R.id.delRestart);
			assertEquals(fifteen.getString((Integer) plan[5]), dialogText(R.id.subheading));
			clickInDialog(R.id.noButton);
			// No leaves the plan's planStarted key in place; bikini keys carry no suffix and
			// figure keys end in Figure.
			assertTrue(prefs((String) plan[1]).contains("planStarted" + (plan[1] == FIGURE ? "Figure" : "")));
			click(fifteen, R.id.delRestart);
			clickInDialog(R.id.yesButton);
			// Yes empties the whole store of this plan only, and the group then shows that plan's
			// profile screen.
			assertTrue(prefs((String) plan[1]).getAll().isEmpty());
			assertFalse(prefs(plan[1] == FIGURE ? BIKINI : FIGURE).getAll().isEmpty());
			assertEquals(plan[3], screen(SecondGroupActivity.group).getClass());
			assertSame(screen(SecondGroupActivity.group).getWindow().getDecorView(), shown(SecondGroupActivity.group));
		}
	}

	@Test
	public void programAndEmergencyPlanShowTheirScreens() {
		for (Class<? extends Activity> type : Arrays.asList(FourteenDaysProgramActivity.class, BikiniEmergencyPlan.class)) {
			Activity shown = Robolectric.setupActivity(type);
			assertTrue(((ViewGroup) shown.findViewById(android.R.id.content)).getChildCount() > 0);
		}
	}

	@Test
	public void webPagesLoadTheirAddresses() {
		Activity social = Robolectric.setupActivity(WebViewClientActivity.class);
		WebView page = (WebView) ((ViewGroup) social.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(social.getString(R.string.social_page_address), shadowOf(page).getLastLoadedUrl());
		Activity contact = Robolectric.setupActivity(WebViewContactActivity.class);
		page = (WebView) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(contact.getString(R.string.contact_page_address), shadowOf(page).getLastLoadedUrl());
		// Returning false lets the WebView load the tapped address itself rather than hand it on.
		assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.vendor.example/other"));
	}
}
