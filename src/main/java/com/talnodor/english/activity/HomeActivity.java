/*
 * Plan home screen where the incoming "Screen" extra picks the bikini or figure row and image. Its
 * info and how-it-works buttons push screens into FirstGroupActivity's group, while its start
 * buttons launch TabNavigationActivity and close this one. All listeners share and mutate the
 * launching intent's extras bundle, so "Screen" and "setcurrenttab" values carry over between
 * clicks.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

public class HomeActivity extends Activity {
	private TableLayout bikiniLayout;
	private TableLayout fourteenDaysLayout;
	private ImageView bikiniPlanHowItWork;
	private ImageView bikiniPlanStart;
	private ImageView figurePlanHowItWork;
	private ImageView figurePlanStart;
	private Bundle bundle;
	private Intent intent;
	private ImageView info;
	private ImageView back;
	private ImageView image;
	private ImageView faceBook;
	/**
	 * Application context exposed statically and reset on each creation, so it outlives this
	 * activity once it is finished.
	 */
	public static Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		// Requires extras containing "Screen"; the click listeners later modify this same Bundle
		// object.
		bundle = this.getIntent().getExtras();
		context = this.getApplicationContext();
		bikiniLayout = (TableLayout) findViewById(R.id.bikini_row);
		fourteenDaysLayout = (TableLayout) findViewById(R.id.emergency_row);
		back = (ImageView) findViewById(R.id.back);
		image = (ImageView) findViewById(R.id.Image);
		faceBook = (ImageView) findViewById(R.id.faceBook);
		// Case-insensitive match. Any other value, such as "FourteenDaysPlan", falls to the figure
		// branch, which shows emergency_row and the figure image. Both branches set the same
		// background.
		if (bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")) {
			getWindow().setBackgroundDrawableResource(R.drawable.home_background);
			image.setImageResource(R.drawable.home_bikini_image);
			bikiniLayout.setVisibility(View.VISIBLE);
		} else {
			getWindow().setBackgroundDrawableResource(R.drawable.home_background);
			image.setImageResource(R.drawable.home_figure_image);
			fourteenDaysLayout.setVisibility(View.VISIBLE);
		}
		bikiniPlanHowItWork = (ImageView) findViewById(R.id.home_bikini_plan_one);
		bikiniPlanStart = (ImageView) findViewById(R.id.home_bikini_plan_two);
		figurePlanHowItWork = (ImageView) findViewById(R.id.home_emergency_plan_one);
		figurePlanStart = (ImageView) findViewById(R.id.home_emergency_plan_two);
		info = (ImageView) findViewById(R.id.info);
		info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Overwrites "Screen" in the shared bundle; the start buttons set it again
				// themselves, so they are unaffected.
				bundle.putString("Screen", "HomeActivity");
				bundle.putString("setcurrenttab", "2");
				Intent i = new Intent(HomeActivity.this, InfoActivity.class).putExtras(bundle);
				// Runs InfoActivity inside FirstGroupActivity under the id "show_city". With
				// FLAG_ACTIVITY_CLEAR_TOP, any earlier activity on that id is destroyed and
				// recreated.
				View view = FirstGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				FirstGroupActivity.group.replaceView(view);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// TalnodorActivity finishes itself when opening a plan, so back starts a new
				// instance instead of returning to an existing one.
				intent = new Intent(HomeActivity.this, TalnodorActivity.class);
				startActivity(intent);
				finish();
			}
		});
		bikiniPlanHowItWork.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both plans share HowItWorkActivity, and the "Screen" value tells it which plan
				// to show.
				bundle.putString("Screen", "BikiniPlan");
				bundle.putString("setcurrenttab", "2");
				Intent i = new Intent(HomeActivity.this, HowItWorkActivity.class).putExtras(bundle);
				View view = FirstGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				FirstGroupActivity.group.replaceView(view);
			}
		});
		figurePlanHowItWork.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("Screen", "FourteenDaysPlan");
				bundle.putString("setcurrenttab", "2");
				Intent i = new Intent(HomeActivity.this, HowItWorkActivity.class).putExtras(bundle);
				View view = FirstGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				FirstGroupActivity.group.replaceView(view);
			}
		});
		bikiniPlanStart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("setcurrenttab", "2");
				bundle.putString("Screen", "BikiniPlan");
				// Leaves the group: TabNavigationActivity starts as a separate activity carrying
				// the updated bundle, and finish() removes this home screen.
				intent = new Intent(HomeActivity.this, TabNavigationActivity.class).putExtras(bundle);

				startActivity(intent);
				finish();
			}
		});
		figurePlanStart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("setcurrenttab", "2");
				bundle.putString("Screen", "FourteenDaysPlan");
				intent = new Intent(HomeActivity.this, TabNavigationActivity.class).putExtras(bundle);

				startActivity(intent);
				finish();
			}
		});
		faceBook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opened as a plain activity without extras, and this screen is not finished.
				intent = new Intent(HomeActivity.this, WebViewClientActivity.class);
				startActivity(intent);
			}
		});
	}
}
