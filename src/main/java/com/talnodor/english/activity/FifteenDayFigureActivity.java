/*
 * Shows the stored figure-plan name on the bikini plan layout in the asset font and offers a
 * confirmed reset. The reset empties the figure preferences and replaces the group's content with
 * a new MPFActivity. The launching extras are passed to that new screen. The contact image starts
 * WebViewContactActivity as a separate activity.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Figure plan counterpart of FifteenDayActivity on the same layout. Its reset clears
 * "MyPrefsTalnodorFigure" and restarts MPFActivity.
 */
public class FifteenDayFigureActivity extends Activity {
	TextView name;
	/**
	 * Launching extras, reused as the extras of the MPFActivity started by the reset.
	 */
	private Bundle bundle;
	TextView contact;
	TextView subheader;
	TextView deleteRestart;
	TextView editTextweight;
	ImageView delRestart;
	EditText edit;
	ImageView contactAddress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Helvetica.ttf");
		// Reuses the bikini layout, so only the prefs file, the name key and the dialog text
		// separate this screen from the bikini one.
		setContentView(R.layout.fifteen_day_bikini_screen);
		bundle = getIntent().getExtras();
		SharedPreferences settings = getSharedPreferences("MyPrefsTalnodorFigure", Context.MODE_PRIVATE);
		// Reads "nameFigure", not "name"; with nothing stored, the header becomes "Dear null".
		String name = settings.getString("nameFigure", null);
		this.name = (TextView) findViewById(R.id.header);
		this.name.setTypeface(typeFace);
		this.subheader = (TextView) findViewById(R.id.text_sub);
		this.subheader.setTypeface(typeFace);
		this.deleteRestart = (TextView) findViewById(R.id.text_one);
		this.deleteRestart.setTypeface(typeFace);
		this.editTextweight = (TextView) findViewById(R.id.text_three);
		this.editTextweight.setTypeface(typeFace);
		this.contact = (TextView) findViewById(R.id.text_teo);
		this.contact.setTypeface(typeFace);
		edit = (EditText) findViewById(R.id.edit);
		delRestart = (ImageView) findViewById(R.id.delRestart);
		contactAddress = (ImageView) findViewById(R.id.conatct);
		this.name.setText("Dear " + name);
		delRestart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getParent() is the activity hosting this embedded screen, and the dialog
				// attaches to its window.
				final Dialog dialog = new Dialog(getParent());
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				dialog.setContentView(R.layout.dialog_info_screen);
				TextView subheading = (TextView) dialog.findViewById(R.id.subheading);
				subheading.setText(getResources().getString(R.string.delete_reset_heading_fligure_description));
				TextView yesButton = (TextView) dialog.findViewById(R.id.yesButton);
				TextView noButton = (TextView) dialog.findViewById(R.id.noButton);
				yesButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						SharedPreferences settings = getSharedPreferences("MyPrefsTalnodorFigure", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						// Empties only the figure store and leaves "MyPrefsTalnodor" untouched.
						// commit() finishes the write before MPFActivity starts reading.
						editor.clear();
						editor.commit();
						Intent i = new Intent(FifteenDayFigureActivity.this, MPFActivity.class).putExtras(bundle);
						// Reusing the id "show_city" with FLAG_ACTIVITY_CLEAR_TOP makes the local
						// activity manager destroy whatever activity holds that id and start
						// MPFActivity fresh.
						View view = SecondGroupActivity.group.getLocalActivityManager()
								.startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(bundle)).getDecorView();
						SecondGroupActivity.group.replaceView(view);
					}
				});
				noButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});
		contactAddress.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Started as a normal activity from this screen's own context, not through the
				// group's local activity manager.
				Intent intent = new Intent(FifteenDayFigureActivity.this, WebViewContactActivity.class);
				startActivity(intent);
			}
		});
	}
}
