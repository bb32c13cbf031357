/*
 * Start screen with four image buttons sharing one Bundle. The plan buttons put the plan name
 * under "Screen", hand over to TabNavigationActivity and close this screen. The info and
 * how-it-works buttons open on top with "Screen" set to "Talnodor".
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class TalnodorActivity extends Activity {
	private ImageView info;// Information page
	private Intent intent;
	private Bundle bundle;
	private ImageView emergencyPlan;
	private ImageView fourteenDaysPlan;
	private ImageView howItWork;// How it work page

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		info = (ImageView) findViewById(R.id.info);
		emergencyPlan = (ImageView) findViewById(R.id.bikini_emergency_plan);
		fourteenDaysPlan = (ImageView) findViewById(R.id.fourten_days_plan);
		howItWork = (ImageView) findViewById(R.id.how_it_work);
		// Every listener reuses this single Bundle. Each click overwrites "Screen" before building
		// its intent, so an earlier click's value never leaks into a later launch.
		bundle = new Bundle();
		info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("Screen", "Talnodor");
				intent = new Intent(TalnodorActivity.this, InfoActivity.class).putExtras(bundle);
				startActivity(intent);
			}
		});
		emergencyPlan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// "BikiniPlan" and "FourteenDaysPlan" are the values HomeActivity compares against
				// to pick its layout.
				bundle.putString("Screen", "BikiniPlan");
				intent = new Intent(TalnodorActivity.this, TabNavigationActivity.class).putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});
		fourteenDaysPlan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("Screen", "FourteenDaysPlan");
				intent = new Intent(TalnodorActivity.this, TabNavigationActivity.class).putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});
		howItWork.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("Screen", "Talnodor");
				// This screen is not finished here, so back from the how-it-works page returns to
				// it.
				intent = new Intent(TalnodorActivity.this, HowItWorkActivity.class).putExtras(bundle);
				startActivity(intent);

			}
		});
	}
}
