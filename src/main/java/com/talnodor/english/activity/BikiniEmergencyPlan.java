/*
 * Static screen that only inflates the bikini_emergenecy_plan_screen layout; it has no listeners
 * or state.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.os.Bundle;

public class BikiniEmergencyPlan extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bikini_emergenecy_plan_screen);
	}
}
