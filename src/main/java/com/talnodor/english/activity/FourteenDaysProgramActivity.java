/*
 * Static screen that only inflates the fourteen_day_program_screen layout, with no listeners or
 * stored state.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.os.Bundle;

public class FourteenDaysProgramActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourteen_day_program_screen);
	}
}
