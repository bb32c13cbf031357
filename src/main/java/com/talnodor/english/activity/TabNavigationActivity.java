/*
 * Builds a four-tab screen in which each tab hosts a group activity given the launching intent's
 * extras, and keeps each tab's indicator image showing whether that tab is selected. Indicators
 * are tagged by index: 0 Home, 1 Plan, 2 Receipes, 3 Graph. SecondGroupActivity repaints the same
 * indices through the static tabHost. Pressing the current tab again, or switching to most tabs,
 * resets that tab's group to its first view. The starting tab comes from an extra or from saved
 * plan-started flags.
 */
package com.talnodor.english.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

public class TabNavigationActivity extends TabActivity implements TabHost.TabContentFactory, View.OnTouchListener {

	/**
	 * Assigned in onCreate and read statically by SecondGroupActivity, so it refers to the tab
	 * host of the last created instance.
	 */
	public static TabHost tabHost = null;
	private Bundle bundle;
	TabHost.TabSpec spec;
	Resources res = null;
	private View homeTab;
	private View planTab;
	private View receipeTab;
	private View graphTab;
	/**
	 * The first switch to Graph only raises this from 1 to 2; every later switch also calls
	 * goHomeGraph.
	 */
	int count = 1;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_layout_screen);
		bundle = getIntent().getExtras();
		// bundle must be non-null. "setcurrenttab" is optional, but when it is absent "Screen"
		// must be present for the choice at the end.
		String currentTab = bundle.getString("setcurrenttab");
		res = getResources(); 
		tabHost = getTabHost();

		// Home's indicator starts with the selected image and the other three with unselected
		// ones, matching Home as the first tab.
		homeTab = createTabView(tabHost.getContext(), 0, R.drawable.home_selected);

		// Tab for Home
		Intent intent = new Intent()
				.setClass(getBaseContext(), FirstGroupActivity.class).putExtras(bundle);
		spec = tabHost.newTabSpec("Home").setIndicator(homeTab)
				.setContent(intent);
		tabHost.addTab(spec);

		// Tab for Plan
		intent = new Intent().setClass(this, SecondGroupActivity.class).putExtras(bundle);
		planTab = createTabView(tabHost.getContext(), 1, R.drawable.plan_unselected);
		spec = tabHost.newTabSpec("Plan").setIndicator(planTab)
				.setContent(intent);
		tabHost.addTab(spec);

		// Tab for Receipes
		intent = new Intent().setClass(this, ThirdGroupActivity.class).putExtras(bundle);
		receipeTab = createTabView(tabHost.getContext(), 2, R.drawable.receipe_unselected);
		spec = tabHost.newTabSpec("Receipes").setIndicator(receipeTab)
				.setContent(intent);
		tabHost.addTab(spec);

		// Tab for Graph
		intent = new Intent().setClass(this, FourthGroupActivity.class).putExtras(bundle);
		graphTab = createTabView(tabHost.getContext(), 3, R.drawable.graph_unselected);
		spec = tabHost.newTabSpec("Graph").setIndicator(graphTab)
				.setContent(intent);
		tabHost.addTab(spec);
		// Tags are boxed Integers 0 to 3 in addTab order. onTouch matches them with equals, so the
		// tag type and order must stay in step with it and with SecondGroupActivity's indices.
		for (int i = 0; i < getTabHost().getTabWidget().getChildCount(); i++) {
			View v = getTabHost().getTabWidget().getChildAt(i);
			v.setTag(i);
			v.setOnTouchListener(this);
		}

		// Registered after the tabs are added, so it sees only later changes, including the
		// setCurrentTab calls at the end. Each branch sets one image as selected and three as
		// unselected.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {

				Log.v("TabNavigationActivity", "Bundle: " + bundle + "\n tabId: "
						+ tabId + "\n screen: "
						+ bundle.getString("Screen"));
				Log.v("TabNavigationActivity", "createTabContent: "+tabHost.getCurrentView());
				if (tabId.equalsIgnoreCase("Home")) {
					FirstGroupActivity.group.goHome();

					getTabHost()
							.getTabWidget()
							.getChildAt(0)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.home_selected);
					getTabHost()
							.getTabWidget()
							.getChildAt(1)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.plan_unselected);
					getTabHost()
							.getTabWidget()
							.getChildAt(2)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.receipe_unselected);
					getTabHost()
							.getTabWidget()
							.getChildAt(3)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.graph_unselected);
				} else if (tabId.equalsIgnoreCase("Plan")) {

					// Switching to Plan only repaints; its group's stack is kept.
					getTabHost()
							.getTabWidget()
							.getChildAt(0)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.home_unselectd);
					getTabHost()
							.getTabWidget()
							.getChildAt(1)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.plan_selected);
					getTabHost()
							.getTabWidget()
							.getChildAt(2)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.receipe_unselected);
					getTabHost()
							.getTabWidget()
							.getChildAt(3)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.graph_unselected);

				} else if (tabId.equalsIgnoreCase("Receipes")) {
					ThirdGroupActivity.group.goHome();

					getTabHost()
							.getTabWidget()
							.getChildAt(0)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.home_unselectd);
					getTabHost()
							.getTabWidget()
							.getChildAt(1)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.plan_unselected);
					getTabHost()
							.getTabWidget()
							.getChildAt(2)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.receipe_selected);
					getTabHost()
							.getTabWidget()
							.getChildAt(3)
							.findViewById(R.id.image)
							.setBackgroundResource(R.drawable.graph_unselected);

				} else if (tabId.equalsIgnoreCase("Graph")) {

					// call go home
					if (count > 1) {
						// Reached from the second switch to Graph onward; both branches paint the
						// same images.
						FourthGroupActivity.group.goHomeGraph();
						getTabHost()
								.getTabWidget()
								.getChildAt(0)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.home_unselectd);
						getTabHost()
								.getTabWidget()
								.getChildAt(1)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.plan_unselected);
						getTabHost()
								.getTabWidget()
								.getChildAt(2)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.receipe_unselected);
						getTabHost()
								.getTabWidget()
								.getChildAt(3)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.graph_selected);

					} else {
						count++;
						getTabHost()
								.getTabWidget()
								.getChildAt(0)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.home_unselectd);
						getTabHost()
								.getTabWidget()
								.getChildAt(1)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.plan_unselected);
						getTabHost()
								.getTabWidget()
								.getChildAt(2)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.receipe_unselected);
						getTabHost()
								.getTabWidget()
								.getChildAt(3)
								.findViewById(R.id.image)
								.setBackgroundResource(R.drawable.graph_selected);

					}

				}
			}
		});
		// "2" selects Plan, the second tab at index 1. Any other value leaves Home current and
		// skips the saved flags.
		if (currentTab != null) {
			if (currentTab.equalsIgnoreCase("2")) {
				tabHost.setCurrentTab(1);
			}
		} else {
			// The plan-started flags are stored as the strings "true" or "false", one in each
			// plan's preferences file, and read here with a "false" default.
			SharedPreferences settings = getSharedPreferences(
					"MyPrefsTalnodorFigure", Context.MODE_PRIVATE);
			String planStarted = settings.getString("planStartedFigure",
					"false");

			settings = getSharedPreferences("MyPrefsTalnodor",
					Context.MODE_PRIVATE);
			String planstarted1 = settings.getString("planStarted", "false");

			String screen = bundle.getString("Screen");
			// BikiniPlan opens Plan only once the bikini plan has started, and FourteenDaysPlan
			// only once the figure plan has; any other screen opens Home.
			if (screen.equalsIgnoreCase("BikiniPlan")) {
				if (planstarted1.equalsIgnoreCase("true")) {
					tabHost.setCurrentTab(1);
				} else
					tabHost.setCurrentTab(0);
			} else if (screen.equalsIgnoreCase("FourteenDaysPlan")) {
				if (planStarted.equalsIgnoreCase("true")) {
					tabHost.setCurrentTab(1);
				} else
					tabHost.setCurrentTab(0);
			} else {
				tabHost.setCurrentTab(0);
			}
		}
	}

	@Override
	public View createTabContent(String tag) {
		return tabHost.getCurrentView();
	}

	/**
	 * Handles a press on a tab indicator. On the current tab it resets that tab's group by tag. If
	 * the shown content's context is an OnTabReselectListener, it notifies it and returns true,
	 * consuming the press. Otherwise it returns false and the tab widget handles the touch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean flag = false;
		if (event.getAction() == MotionEvent.ACTION_DOWN && v.equals(getTabHost().getCurrentTabView())) {
			View currentView = getTabHost().getCurrentView();
			Context currentViewContext = currentView.getContext();
			if (v.getTag().equals(0)) {
				FirstGroupActivity.group.goHome();
			} else if (v.getTag().equals(1)) {
				SecondGroupActivity.group.goHome();
			} else if (v.getTag().equals(2)) {
				ThirdGroupActivity.group.goHome();
			} else if (v.getTag().equals(3)) {
				FourthGroupActivity.group.goHomeGraph();
			}

			if (currentViewContext instanceof OnTabReselectListener) {
				OnTabReselectListener currentActivity = (OnTabReselectListener) currentViewContext;
				currentActivity.onTabReselect();
				flag = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A press on another tab notifies the content that is being left, and the press goes
			// on to the tab widget so that the tab switches.
			View currentView = getTabHost().getCurrentView();
			Context currentViewContext = currentView.getContext();
			if (currentViewContext instanceof OnTabReselectListener) {
				OnTabReselectListener currentActivity = (OnTabReselectListener) currentViewContext;
				currentActivity.onTabReselect();
			}
		}
		return flag;
	}
	
	/**
	 * Inflates an indicator from tabs_bg with res as its image background; the repaint code finds
	 * that image by R.id.image.
	 */
	private static View createTabView(final Context context, int id, int res) {
		  View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
		  ImageView iv = (ImageView) view.findViewById(R.id.image);
		  iv.setBackgroundResource(res);
		  return view;
		   
		  }
	
}
