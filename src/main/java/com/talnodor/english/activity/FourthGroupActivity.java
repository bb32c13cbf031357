/*
 * Hosts embedded activities as a stack of decor views: replaceView pushes a view and shows it, and
 * the back methods pop the stack and show the new top. The static group field lets embedded
 * screens reach the most recently created instance. Every home path restarts WeightActivity under
 * the id "CitiesActivity".
 */
package com.talnodor.english.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public class FourthGroupActivity extends ActivityGroup {
	/**
	 * Views in display order; the last entry is the one currently set as content.
	 */
	private ArrayList<View> history;
	public static FourthGroupActivity group;
	Bundle bundle = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.history = new ArrayList<View>();
		group = this;
		bundle = getIntent().getExtras();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		View view = getLocalActivityManager().startActivity("CitiesActivity", new Intent(this, WeightActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		this.replaceView(view);
	}

	public void replaceView(View v) {
		history.add(v);
		setContentView(v);
	}

	/**
	 * Keeps at least one view: with only one left it finishes instead of popping. For example,
	 * size 2 becomes 1 and the first view is shown again.
	 */
	public void back() {
		if (history.size() > 1) {
			history.remove(history.size() - 1);
			setContentView(history.get(history.size() - 1));
		} else {
			finish();
		}
	}

	/**
	 * Unlike back(), this pops even the last view and finishes once the stack is empty.
	 */
	public void backDevice() {
		Log.v("FourthGroupActivity", "" + history);
		Log.v("FourthGroupActivity", "" + history.size());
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
	 * In either branch, the fresh WeightActivity view ends up as the only history entry.
	 */
	public void goHome() {
		if (history.size() > 0) {
			history.clear();
		} else {
			finish();
		}
		View view = getLocalActivityManager().startActivity("CitiesActivity", new Intent(this, WeightActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		this.replaceView(view);
	}

	public void goHomeGraph() {
		if (history.size() > 0) {
			history.clear();
			for (int i = 0; i < history.size(); i++) {
				history.remove(i);
			}
		} else {
			finish();
		}
		View view = getLocalActivityManager().startActivity("CitiesActivity", new Intent(this, WeightActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		this.replaceView(view);
	}

	@Override
	public void onBackPressed() {
		group.backDevice();
	}
}
