/*
 * Exercises the main menu, the info and how-it-works screens, and crash reporting. Menu taps are
 * checked by the intent each one starts and by whether the menu finishes. The info screen is
 * checked by its links and mail chooser, and how-it-works by the views of the layout each Screen
 * extra selects. Crash reporting is checked by driving ACRA's error reporter on the test's
 * application and waiting for its toast and mail.
 */
package com.talnodor.english.activity;

import static com.talnodor.english.activity.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Main menu, info, how it works and crash reporting. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private static Activity started(Class<? extends Activity> type, String screen) {
		// setup runs create, start and resume, so the layout and listeners are in place before any
		// click.
		return Robolectric.buildActivity(type, new Intent().putExtra("Screen", screen)).setup().get();
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		TalnodorActivity menu = Robolectric.setupActivity(TalnodorActivity.class);
		click(menu, R.id.info);
		assertEquals(InfoActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
		// Info and how-it-works open on top of the menu, which stays open; how-it-works learns
		// from the Screen extra which layout to show.
		click(menu, R.id.how_it_work);
		Intent how = nextStarted(menu);
		assertEquals(HowItWorkActivity.class.getName(), how.getComponent().getClassName());
		assertEquals("Talnodor", how.getStringExtra("Screen"));
		assertFalse(menu.isFinishing());
		// Starting a plan closes the menu, so a fresh menu is needed for the second plan.
		click(menu, R.id.bikini_emergency_plan);
		Intent plan = nextStarted(menu);
		assertEquals(TabNavigationActivity.class.getName(), plan.getComponent().getClassName());
		assertEquals("BikiniPlan", plan.getStringExtra("Screen"));
		assertTrue(menu.isFinishing());

		menu = Robolectric.setupActivity(TalnodorActivity.class);
		click(menu, R.id.fourten_days_plan);
		assertEquals("FourteenDaysPlan", nextStarted(menu).getStringExtra("Screen"));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void infoShowsLinksAndMailsTheAddress() {
		Activity info = started(InfoActivity.class, "Talnodor");
		String address = info.getString(R.string.info_heading_one_description);
		assertEquals(address, text(info, R.id.text_one_email));
		assertEquals(info.getString(R.string.info_heading_two_description), text(info, R.id.text_one_website));
		// Each of these four texts carries exactly one link span.
		for (int id : new int[] { R.id.text_one_email, R.id.text_one_website, R.id.contentDescriptionOne, R.id.headerDescriptionOne }) {
			Spanned shown = (Spanned) ((TextView) info.findViewById(id)).getText();
			assertEquals(1, shown.getSpans(0, shown.length(), URLSpan.class).length);
		}
		// The address is sent through a chooser that wraps an ACTION_SEND intent addressed to the
		// address shown on screen.
		click(info, R.id.text_one_email);
		Intent chooser = nextStarted(info);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertArrayEquals(new String[] { address }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		click(info, R.id.back);
		assertTrue(info.isFinishing());
	}

	@Test
	public void howItWorksShowsEachScreensLayout() {
		// Each Screen value picks its own layout, told apart by one view it has and one it lacks.
		Activity talnodor = started(HowItWorkActivity.class, "Talnodor");
		assertNotNull(talnodor.findViewById(R.id.text_heading_one));
		assertNull(talnodor.findViewById(R.id.textLeft));
		click(talnodor, R.id.back);
		assertTrue(talnodor.isFinishing());

		Activity bikini = started(HowItWorkActivity.class, "BikiniPlan");
		assertNotNull(bikini.findViewById(R.id.textLeft));
		assertNull(bikini.findViewById(R.id.text_seven));

		Activity figure = started(HowItWorkActivity.class, "FourteenDaysPlan");
		assertNotNull(figure.findViewById(R.id.text_nine));
		assertNull(figure.findViewById(R.id.text_heading_one));
	}

	@Test
	public void crashShowsToastAndMailsTheReport() throws Exception {
		// ACRA keeps the first application that the test JVM made: start this test's one afresh.
		ReflectionHelpers.setStaticField(ACRA.class, "mApplication", null);
		// Running the application's onCreate again installs ACRA for this application, which
		// replaces the default uncaught exception handler with its ErrorReporter.
		RuntimeEnvironment.getApplication().onCreate();
		assertSame(RuntimeEnvironment.getApplication(), ReflectionHelpers.getStaticField(ACRA.class, "mApplication"));
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
		ACRA.getErrorReporter().handleException(new IllegalStateException("test crash"));
		// The report is handled off the main thread, so the test polls up to 100 times at 50 ms
		// for the toast, idling the looper each time.
		for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.crash_toast_text), ShadowToast.getTextOfLatestToast());
		// The test then waits up to 400 times at 50 ms, about 20 seconds, for the mail intent,
		// idling the looper on each pass so the toast can finish.
		Intent mail = null;
		// ACRA's sender thread waits for the toast before it sends.
		for (int i = 0; i < 400 && mail == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertNotNull(mail);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		// The mail goes to the configured report address, and its body carries the exception
		// message.
		assertArrayEquals(new String[] { "crash-reports@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("test crash"));
	}
}
