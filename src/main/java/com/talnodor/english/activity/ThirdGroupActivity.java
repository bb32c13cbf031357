/*
 * Keeps the Recipes tab's screens as a stack of decor views inside one window, starting in
 * onCreate with ReceipesActivity. replaceView pushes a view and shows it, back pops one view, and
 * goHome pops all but the first.
 */
package com.talnodor.english.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * Hosts the Recipes tab's screens as views. The last entry of history is the one on screen.
 */
public class ThirdGroupActivity extends ActivityGroup {
	private ArrayList<View> history;
	/**
	 * Set in onCreate so that children can push views. It holds the most recently created group.
	 */
	public static ThirdGroupActivity group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.history = new ArrayList<View>();
		group = this;
		View view = getLocalActivityManager().startActivity("CitiesActivity", new Intent(this, ReceipesActivity.class).putExtras(getIntent().getExtras()))
				.getDecorView();
		this.replaceView(view);
	}

	public void replaceView(View v) {
		history.add(v);
		setContentView(v);
	}

	/**
	 * Pops the top view and shows the one below it.
	 */
	public void back() {
		// With only the first view left there is nothing to return to, so the group itself
		// finishes.
		if (history.size() > 1) {
			// Drop the top first and then show the new last entry; for example, three views become
			// two and the second one is shown.
			history.remove(history.size() - 1);
			setContentView(history.get(history.size() - 1));
		} else {
			finish();
		}
	}

	/**
	 * Trims history to its first entry, ReceipesActivity, and shows that.
	 */
	public void goHome() {
		if (history.size() > 0) {
			for (int i = history.size() - 1; i >= 1; i--)
				history.remove(i);
			setContentView(history.get(0));
		} else {
			finish();
		}
	}
}
