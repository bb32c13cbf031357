/*
 * Hosts the Plan tab's screens as a stack of child activity views inside one activity group. On
 * each resume it reads the "Screen" extra and, for a plan screen, the saved profile and plan start
 * date. From these it picks one child activity, starts it through the local activity manager and
 * pushes its view with replaceView. back, backDevice and goHome pop or trim that stack, and the
 * static group field lets the tab host reach them. replaceView, back and onKeyDown repaint tab
 * images through TabNavigationActivity.tabHost, so that tab host must already exist.
 */
package com.talnodor.english.activity;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class SecondGroupActivity extends ActivityGroup {
	/**
	 * Set to the most recently created instance in onCreate; TabNavigationActivity calls goHome
	 * through it when the Plan tab is pressed again.
	 */
	public static SecondGroupActivity group;
	/**
	 * Stack of hosted decor views with the top at the end; the last entry is the one on screen.
	 */
	private ArrayList<View> history;

	public static long diffDaysBikini, diffDaysFigure;
	int currentDay, currentMonth, currentYear, dayPlanStarted, monthPlanStarted,
			yearPlanStarted;
	/**
	 * Plan day number left by the last onResume that took a plan branch, 1-based. Static, so every
	 * reader shares one value.
	 */
	public static int countDay = 0;
	SharedPreferences settings;
	private String heightString;
	private String weightString;
	private String nameString;
	boolean gender;
	/**
	 * Extras of the launching intent, copied into every child intent so the hosted screen sees the
	 * same values.
	 */
	Bundle bundle = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		history = new ArrayList<View>();
		group = this;
		// onResume reads "Screen" from these extras without a null check, so the launching intent
		// must carry them.
		bundle = getIntent().getExtras();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Calendar.MONTH is 0-based and Utility.differenceDays hands months to Calendar.set as
		// they are, so the stored monthPlanStarted values must use the same base.
		Calendar cal = new GregorianCalendar();
		currentMonth = cal.get(Calendar.MONTH);
		currentYear = cal.get(Calendar.YEAR);
		currentDay = cal.get(Calendar.DAY_OF_MONTH);

		// Any value other than the two named screens and "BikiniPlan" falls through to the figure
		// plan branch.
		String screen = bundle.getString("Screen");
		View viewToHost = null;
		if (screen.equalsIgnoreCase("ReceipeDetailPPageActivity")) {
			Intent intent = new Intent(this, ReceipeDetailPPageActivity.class)
					.putExtras(bundle);
			viewToHost = this.getLocalActivityManager().startActivity(
					"CitiesActivity", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();

		} else if (screen.equalsIgnoreCase("HomeActivity")) {
			Intent intent = new Intent(this, InfoActivity.class)
					.putExtras(bundle);
			viewToHost = this.getLocalActivityManager().startActivity(
					"CitiesActivity", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();

		} else {
			if (screen.equalsIgnoreCase("BikiniPlan")) {
				// Bikini plan data lives in "MyPrefsTalnodor"; the figure plan reads
				// "MyPrefsTalnodorFigure" with keys ending in "Figure".
				settings = getSharedPreferences("MyPrefsTalnodor",
						Context.MODE_PRIVATE);
				nameString = settings.getString("name", null);
				heightString = settings.getString("height", null);
				weightString = settings.getString("weight1", null);
				gender = settings.getBoolean("gender", true);
				// The 0 defaults for a start date that was never saved give a date far in the
				// past. The difference then exceeds 14, and the profile fields decide the screen.
				dayPlanStarted = settings.getInt("dayPlanStarted", 0);
				monthPlanStarted = settings.getInt("monthPlanStarted", 0);
				yearPlanStarted = settings.getInt("yearPlanStarted", 0);

				countDay = Utility.differenceDays(currentDay, currentMonth,
						currentYear, dayPlanStarted, monthPlanStarted, yearPlanStarted);

				// Differences of 1 to 14 days map to plan days 2 to 15. For example, a start three
				// days ago gives 3 and shows day 4.
				if (countDay > 0 && countDay <= 14) {
					countDay++;
					Intent intent = new Intent(this, MPBDayByDayActivity.class)
							.putExtras(bundle);
					viewToHost = this.getLocalActivityManager().startActivity(
							"CitiesActivity",
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();
				}

				else {
					// With name, height and weight all saved, the day view is still shown for a
					// difference outside 1 to 14; otherwise MPBActivity is hosted.
					if (nameString != null && heightString != null
							&& weightString != null) {

						// A plan started today or not yet begun shows day 1; one past its two
						// weeks shows the last day.
						countDay = Math.max(countDay, 0) + 1;
						Intent intent = new Intent(this,
								MPBDayByDayActivity.class).putExtras(bundle);
						// Unlike the other branches, this one starts the child under the id
						// "show_city" through the static group, which onCreate set to this
						// instance.
						viewToHost = group.getLocalActivityManager()
								.startActivity(
										"show_city",
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
					} else {
						Intent intent = new Intent(this, MPBActivity.class)
								.putExtras(bundle);
						viewToHost = this.getLocalActivityManager().startActivity(
								"CitiesActivity",
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
					}
				}
			} else {
				// figure plan
				settings = getSharedPreferences("MyPrefsTalnodorFigure",
						Context.MODE_PRIVATE);
				heightString = settings.getString(
						"heightFigure",
						null);
				nameString = settings.getString("nameFigure",
						null);
				weightString = settings.getString(
						"weightFigure1",
						null);
				gender = settings.getBoolean(
						"genderFigure", true);
				dayPlanStarted = settings.getInt("dayPlanStartedFigure",
						0);
				monthPlanStarted = settings.getInt(
						"monthPlanStartedFigure", 0);
				yearPlanStarted = settings.getInt("yearPlanStartedFigure",
						0);

				countDay = Utility.differenceDays(currentDay, currentMonth,
						currentYear, dayPlanStarted, monthPlanStarted, yearPlanStarted);

				// Same mapping as the bikini branch: a difference of 5 shows figure plan day 6.
				if (countDay > 0 && countDay <= 14) {
					countDay++;
					Intent intent = new Intent(this, MPFDayByDayActivity.class)
							.putExtras(bundle);
					viewToHost = this.getLocalActivityManager().startActivity(
							"CitiesActivity",
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();

				} else {
					if (nameString != null && heightString != null
							&& weightString != null) {
						// A plan started today, a difference of 0, or not yet begun shows as day 1.
						countDay = Math.max(countDay, 0) + 1;
						Intent intent = new Intent(this,
								MPFDayByDayActivity.class).putExtras(bundle);
						viewToHost = group
								.getLocalActivityManager()
								.startActivity(
										"show_city",
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();

					} else {
						Intent intent = new Intent(this, MPFActivity.class)
								.putExtras(bundle);
						viewToHost = this.getLocalActivityManager().startActivity(
								"CitiesActivity",
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
					}
				}
			}

		}
		// Every branch assigns viewToHost, so the chosen screen is always pushed here.
		replaceView(viewToHost);

	}

	/**
	 * Pushes v onto the history and shows it. While MPFActivity.flagForward is set, it marks the
	 * third tab (recipes) as selected and the others as unselected. It then clears the flag, so
	 * the repaint happens once per setting.
	 */
	public void replaceView(View v) {
		history.add(v);
		setContentView(v);
		if (MPFActivity.flagForward) {

			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(0)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.home_unselectd);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(1)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.plan_unselected);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(2)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.receipe_selected);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(3)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.graph_unselected);
			MPFActivity.flagForward = false;

		}
		Log.v("SecondGroupActivity", "Bundle: " + bundle);

	}

	/**
	 * Pops the current view, shows the one below it and marks Plan as the selected tab. With no
	 * view below it the group finishes instead.
	 */
	public void back() {
		if (history.size() > 1) {
			history.remove(history.size() - 1);
			setContentView(history.get(history.size() - 1));

			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(0)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.home_unselectd);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(1)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.plan_selected);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(2)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.receipe_unselected);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(3)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.graph_unselected);

		} else {
			finish();
		}
	}

	/**
	 * Pops the top view for the device back key. Unlike back, it finishes the group when the last
	 * view goes: one view leaves an empty history and finish runs, while three views leave the
	 * second one shown.
	 */
	public void backDevice() {
		if (history.size() > 0) {
			history.remove(history.size() - 1);
			if (history.size() == 0) {
				finish();
			} else {
				setContentView(history.get(history.size() - 1));
			}
		} else {
			finish();
		}
	}

	/**
	 * Cuts the history down to its first view and shows it; three views lose index 2, then index
	 * 1. With an empty history the group finishes.
	 */
	public void goHome() {
		if (history.size() > 0) {
			// keep only the first view of the history
			for (int i = history.size() - 1; i >= 1; i--)
				history.remove(i);
			setContentView(history.get(history.size() - 1));
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;
		// Only the first press of back is handled here; repeats of a held back key reach the
		// superclass. Both handled keys return true, which consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			group.backDevice();

			TabNavigationActivity.tabHost.getChildAt(0)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.home_unselectd);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(1)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.plan_selected);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(2)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.receipe_unselected);
			TabNavigationActivity.tabHost
					.getTabWidget()
					.getChildAt(3)
					.findViewById(R.id.image)
					.setBackgroundResource(R.drawable.graph_unselected);

		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			group.backDevice();
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
}
