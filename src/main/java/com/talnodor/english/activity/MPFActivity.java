/*
 * Lets the user enter a name, height, weight and gender and start the figure plan. onCreate loads
 * any saved values from preferences into the fields, shows the matching gender row and wires the
 * listeners. Text watchers enable the start button, and its click validates the input, saves
 * everything with the start date, and opens a confirmation dialog. The dialog's close button, like
 * the forward arrow, replaces the group's content with MPFDayByDayActivity through the static
 * SecondGroupActivity.group, after setting SecondGroupActivity.countDay to 1.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Screen where the user enters name, height, weight and gender to start the figure plan. Values
 * live in the "MyPrefsTalnodorFigure" preferences, and the screen runs inside SecondGroupActivity's
 * group.
 */
public class MPFActivity extends Activity{
	
	private TextView heightText, weightText, nameText;
	private TextView maleUnSelectButton, femaleUnSelectButton, maleSelectButton, femaleSelectButton, header, subHeader, subHeaderDetail;
	private LinearLayout femaleSelected, maleSelected;
	private Typeface  typeface45, typeface75, typeface55,typeface97;
	private Bundle bundle;
	private EditText weight, height, nameEdit;
	/**
	 * The gender that gets saved; true means female. It starts true and changes only when one of
	 * the four gender views is clicked, whatever gender was loaded from preferences.
	 */
	private boolean femaleflag = true;
	private String heightString = null;
	private String weightString = null;
	private String nameString = null;
	/**
	 * Plan-started state is kept as the text "true" or "false" and compared ignoring case; it
	 * reads as "false" when the key is absent.
	 */
	private String planStartedString = "false";
	private ImageView forward;
	/**
	 * The start date is captured once in onCreate, so a plan started later on this screen records
	 * the day the screen was created, not the day of the click.
	 */
	private int monthPlanStarted;
	private int yearPlanStarted;
	private int dayPlanStarted;
	private ImageView startPlan;
	public static boolean flagForward=false;
	private boolean gender = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle = getIntent().getExtras();
		Calendar cal = new GregorianCalendar();
		// Calendar.MONTH is zero-based, so January is stored as 0 under monthPlanStartedFigure.
		monthPlanStarted = cal.get(Calendar.MONTH);
		yearPlanStarted = cal.get(Calendar.YEAR);
		dayPlanStarted = cal.get(Calendar.DATE);
		
		
		// These are the same keys the start click writes, with weight kept under "weightFigure1"
		// and gender as a boolean where true is female.
		SharedPreferences settings = getSharedPreferences(
				"MyPrefsTalnodorFigure", MODE_PRIVATE);
		planStartedString = settings.getString("planStartedFigure", "false");
		heightString = settings.getString("heightFigure", null);
		nameString = settings.getString("nameFigure", null);
		weightString = settings.getString("weightFigure1", null);
		gender = settings.getBoolean("genderFigure",true);
		
		typeface55 = Typeface.createFromAsset(getAssets(),
			"fonts/LTe50259.ttf");	
		typeface75 = Typeface.createFromAsset(getAssets(),
			"fonts/LTe50261.ttf");	
		typeface45 = Typeface.createFromAsset(getAssets(),
			"fonts/LTe50263.ttf");	
		typeface97 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50928.ttf");
		setContentView(R.layout.my_plan_bikini_one_screen);
		header = (TextView)findViewById(R.id.header);
		header.setTypeface(typeface45);
		weight = (EditText)findViewById(R.id.weightEditText);
		height = (EditText)findViewById(R.id.heightEditText);
		subHeader = (TextView)findViewById(R.id.subHeader);
		subHeader.setTypeface(typeface75);
		subHeaderDetail = (TextView)findViewById(R.id.subHeaderDetail);
		subHeaderDetail.setTypeface(typeface55);
		nameText = (TextView)findViewById(R.id.nameText);
		nameText.setTypeface(typeface55);
		heightText = (TextView)findViewById(R.id.heightText);
		heightText.setTypeface(typeface55);
		weightText = (TextView)findViewById(R.id.weightText);
		weightText.setTypeface(typeface55);
		nameEdit = (EditText)findViewById(R.id.nameEditText);
		femaleSelected = (LinearLayout)findViewById(R.id.female_row_selected);
		maleSelected = (LinearLayout)findViewById(R.id.mail_row_selected);
		femaleSelectButton = (TextView)findViewById(R.id.femaleSelected);
		maleSelectButton = (TextView)findViewById(R.id.maleSelected);
		femaleUnSelectButton = (TextView)findViewById(R.id.femaleUnSelected);
		maleUnSelectButton = (TextView)findViewById(R.id.maleUnSelected);
		forward = (ImageView) findViewById(R.id.forwardCalander);
		startPlan = (ImageView) findViewById(R.id.startPlan);
		startPlan.setEnabled(false);
		// This first enable state is overwritten below, once the fields have been filled from
		// preferences.
		if(planStartedString.equalsIgnoreCase("true"))
		{
			startPlan.setEnabled(false);
		}
		else
		{
			startPlan.setEnabled(true);
		}
		
		if(gender){
		femaleSelected.setVisibility(View.VISIBLE);
		maleSelected.setVisibility(View.GONE);
		}else{
			maleSelected.setVisibility(View.VISIBLE);
			femaleSelected.setVisibility(View.GONE);
		}
		// A null or empty saved value leaves the field as the layout defines it.
		if(heightString!=null)
		{
			if(heightString.length() >0)
			{
				height.setText(heightString);
			}
		}
		if(weightString!=null)
		{
			if(weightString.length() >0)
			{
				weight.setText(weightString);
			}
		}
		if(nameString!=null)
		{
			if(nameString.length() >0)
			{
				nameEdit.setText(nameString);
			}
		}
		forward.setOnClickListener(forwardListener);
		// Both female views and both male views behave the same in pairs, so tapping either the
		// selected or unselected view of a gender selects that gender and hides the other row.
		femaleSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.GONE);
				femaleSelected.setVisibility(View.VISIBLE);
				femaleflag = true;
			}
		});
		femaleUnSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.GONE);
				femaleSelected.setVisibility(View.VISIBLE);
				femaleflag = true;
			}
		});
		maleUnSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.VISIBLE);
				femaleSelected.setVisibility(View.GONE);
				femaleflag = false;
			}
		});
		maleSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.VISIBLE);
				femaleSelected.setVisibility(View.GONE);
				femaleflag = false;
			}
		});
		
		// The three watchers run the same check: the button is enabled once name, height and
		// weight all hold text. None of them disables it again, and the content is not checked for
		// numbers here; the click handler does that.
		weight.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(weight.getText().toString().length() > 0 && nameEdit.getText().toString().length() >0 && height.getText().toString().length() >0)
				{
					startPlan.setEnabled(true);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		nameEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(weight.getText().toString().length() > 0 && nameEdit.getText().toString().length() >0 && height.getText().toString().length() >0)
				{
					startPlan.setEnabled(true);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		height.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(weight.getText().toString().length() > 0 && nameEdit.getText().toString().length() >0 && height.getText().toString().length() >0)
				{
					startPlan.setEnabled(true);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		// This decides the initial button state, after the saved values are in the fields. Only
		// the exact text "0" is rejected, so "0.0" passes here and is stopped by the parseFloat >
		// 0 test on click.
		if(height.getText().length() >0 && weight.getText().length() >0 && nameEdit.getText().length() > 0 && !weight.getText().toString().equalsIgnoreCase("0") && !height.getText().toString().equalsIgnoreCase("0"))
		{
			startPlan.setEnabled(true);
		}else{
			startPlan.setEnabled(false);
		}
		startPlan.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Checks short-circuit in order, so parseFloat runs only after an empty field or a
				// lone "." or "," has been ruled out. A decimal comma is read, and saved, as a dot.
				if(height.getText().length() >0 && !height.getText().toString().trim().equalsIgnoreCase(".") && !height.getText().toString().trim().equalsIgnoreCase(",") && Float.parseFloat(height.getText().toString().trim().replace(",", ".")) > 0 && weight.getText().length() >0
						&& !weight.getText().toString().trim().equalsIgnoreCase(",") && !weight.getText().toString().trim().equalsIgnoreCase(".") && Float.parseFloat(weight.getText().toString().trim().replace(",", ".")) > 0 
						&& !weight.getText().toString().trim().equalsIgnoreCase("") && nameEdit.getText().length()>0 &&!weight.getText().toString().equalsIgnoreCase("0") && !height.getText().toString().equalsIgnoreCase("0")
						 && planStartedString.equalsIgnoreCase("false"))
				{
					// All values go through one editor, and commit writes them synchronously
					// before the dialog is shown.
					SharedPreferences settings = getSharedPreferences("MyPrefsTalnodorFigure", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("planStartedFigure", "true");
					editor.putString("nameFigure", nameEdit.getText().toString().trim());
					// For example "1,75" is saved as "1.75".
					editor.putString("heightFigure", height.getText().toString().trim().replace(",", "."));
					// A weight without a decimal point gets ".0" appended: "70" is saved as
					// "70.0", while "70,5" becomes "70.5". The check runs on untrimmed text, which
					// does not change whether a dot is present.
					if(weight.getText().toString().replace(",", ".").contains(".")){
						editor.putString("weightFigure1", weight.getText().toString().trim().replace(",", "."));
					}else{
						editor.putString("weightFigure1", weight.getText().toString().trim()+".0");
					}
					
					// femaleflag, not the loaded gender, is what gets stored here.
					editor.putBoolean("genderFigure", femaleflag);
					editor.putInt("dayPlanStartedFigure", dayPlanStarted);
					editor.putInt("monthPlanStartedFigure", monthPlanStarted);
					editor.putInt("yearPlanStartedFigure", yearPlanStarted);
					editor.putString("callDialogFig1", "yes");
					editor.commit();
					callWindow();
				}
			}
		});
		
	}
	/**
	 * The forward arrow opens the day-by-day screen directly, whether or not a plan has been
	 * started.
	 */
	private OnClickListener forwardListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			Intent intent = new Intent(MPFActivity.this, MPFDayByDayActivity.class).putExtras(bundle);
			SecondGroupActivity.countDay = 1;
			// Starting the intent on the group's LocalActivityManager under the id "show_city"
			// with FLAG_ACTIVITY_CLEAR_TOP returns the sub-activity's Window; its decor view is
			// then animated and placed as the group's content by replaceView.
			View subActivity = SecondGroupActivity.group.getLocalActivityManager()
					.startActivity("show_city",
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();
			 subActivity.startAnimation(AnimationUtils
 					.loadAnimation(MPFActivity.this,
 							R.anim.animation_enter));
			SecondGroupActivity.group.replaceView(subActivity);
		}
	};
	
/**
 * Shown only after a successful save; its close button is the way on to the day-by-day screen.
 */
private void callWindow() {
		
		// The parent activity is the dialog's context, since this activity runs embedded inside
		// the group.
		final Dialog dialog = new Dialog(this.getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		dialog.setContentView(R.layout.dialog);

		TextView heading = (TextView) dialog.findViewById(R.id.heading);
		heading.setText("Yes, I want to");
		heading.setTypeface(typeface45);
	
		TextView subheading = (TextView) dialog.findViewById(R.id.subheading);
		subheading.setText(R.string.start_figure_plan_yes);
		subheading.setTypeface(typeface55);
		ImageView cancel = (ImageView) dialog.findViewById(R.id.close_img_button);

		cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();
				// Same navigation as forwardListener, but without the enter animation.
				Intent intent = new Intent(MPFActivity.this, MPFDayByDayActivity.class).putExtras(bundle);
				SecondGroupActivity.countDay = 1;
				View subActivity = SecondGroupActivity.group.getLocalActivityManager()
						.startActivity("show_city",
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
				SecondGroupActivity.group.replaceView(subActivity);
				
			}
		});
		dialog.show();

	}
}
