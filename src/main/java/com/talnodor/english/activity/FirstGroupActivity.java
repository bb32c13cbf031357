/*
 * Keeps the Home tab's screens as a stack of decor views inside one window. onCreate starts
 * HomeActivity under the group's manager and pushes its view, replaceView pushes and shows another
 * view, and goHome drops everything above the first.
 */
package com.talnodor.english.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * Hosts the Home tab's screens as views. The last entry of history is the one on screen.
 */
public class FirstGroupActivity extends ActivityGroup {
	private ArrayList<View> history;
	/**
	 * Set in onCreate so that children can push views. It holds the most recently created group.
	 */
	public static FirstGroupActivity group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.history = new ArrayList<View>();
		group = this;
		// The group's own extras are passed on to HomeActivity unchanged.
		View view = getLocalActivityManager().startActivity("CitiesActivity", new Intent(this, HomeActivity.class).putExtras(getIntent().getExtras()))
				.getDecorView();
		this.replaceView(view);
	}

	public void replaceView(View v) {
		history.add(v);
		setContentView(v);
	}

	/**
	 * Trims history to its first entry, HomeActivity, and shows that.
	 */
	public void goHome() {
		if (history.size() > 0) {
			// Removes from the end so no entry shifts, and entry 0 stays.
			for (int i = history.size() - 1; i >= 1; i--)
				history.remove(i);
			setContentView(history.get(0));
		} else {
			finish();
		}
	}
}
