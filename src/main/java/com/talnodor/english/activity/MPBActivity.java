/*
 * Shows the plan's profile form, filled in from the "MyPrefsTalnodor" preferences, and lets the
 * user pick a gender by toggling two rows. Start plan checks the fields, then saves the profile,
 * today's date as the plan start and "planStarted" true. It then shows a dialog whose close button
 * moves the SecondGroupActivity group to MPBDayByDayActivity. The forward arrow goes to that same
 * screen directly, without saving. Both paths set SecondGroupActivity.countDay to 1 and replace
 * the group's view. The back key is handed to the group's backDevice.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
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
 * Plan profile screen. Name, height, weight and gender are loaded from and saved to
 * "MyPrefsTalnodor". Starting the plan is allowed only while "planStarted" is not "true".
 */
public class MPBActivity extends Activity {
	private TextView header;
	
	// Body
	private TextView heightText;
	private TextView weightText;
	private TextView nameText;
	private EditText  nameEdit;
	private EditText weight;
	private EditText height;
	private ImageView forward;
	private ImageView startPlan;
	
	private TextView femaleSelectButton;
	private TextView femaleUnSelectButton;
	private TextView maleUnSelectButton;
	private TextView maleSelectButton;
	private LinearLayout femaleSelected;
	private LinearLayout maleSelected;
	
	/**
	 * Value saved as "gender". It starts true and only the four toggle handlers change it; the
	 * gender loaded in onCreate does not set it.
	 */
	private boolean femaleflag=true;
	private TextView subHeader;
	private TextView subHeaderDetail;
	private String heightString=null;
	private String weightString=null;
	private String nameString=null;
	/**
	 * Read once in onCreate. The start handler checks this stored copy, and saving does not update
	 * it.
	 */
	private String planStartedString="false";
	private boolean gender=true;
	private Bundle bundle;
	private int monthPlanStarted;
	private int yearPlanStarted;
	private int dayPlanStarted;
	public static boolean flagForward=false;
	
	//Font typeface
	Typeface typeface55;
	Typeface typeface75;
	Typeface typeface45;
	Typeface typeface97;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle=getIntent().getExtras();
		// The date is read once, when the activity is created. Calendar.MONTH is zero-based, so a
		// plan started in January stores monthPlanStarted 0.
		Calendar c = new GregorianCalendar();
		monthPlanStarted = c.get(Calendar.MONTH);
		yearPlanStarted = c.get(Calendar.YEAR);  
		dayPlanStarted = c.get(Calendar.DAY_OF_MONTH); 
		// Defaults when a key is absent: planStarted "false", height "", name and weight1 null,
		// gender true. The prefill checks below treat null and empty the same and leave the field
		// blank.
		SharedPreferences settings =getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		planStartedString = settings.getString("planStarted", "false");
		nameString=settings.getString("name", null);
		heightString=settings.getString("height", "");
		weightString=settings.getString("weight1", null);
		gender=settings.getBoolean("gender", true);
		typeface55=Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75=Typeface.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45=Typeface.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97=Typeface.createFromAsset(getAssets(), "fonts/LTe50928.ttf");
		setContentView(R.layout.my_plan_figure_one_screen);
	//	Header
		header=(TextView)findViewById(R.id.header);
		header.setTypeface(typeface45);
		
		weight = (EditText) findViewById(R.id.weightEditText);
		height = (EditText) findViewById(R.id.heightEditText);
		subHeader=(TextView)findViewById(R.id.subHeader);
		subHeader.setTypeface(typeface75);
		subHeaderDetail=(TextView)findViewById(R.id.subHeaderDetail);
		subHeaderDetail.setTypeface(typeface55);
		nameText=(TextView)findViewById(R.id.nameText);
		nameText.setTypeface(typeface55);
		heightText=(TextView)findViewById(R.id.heightText);
		heightText.setTypeface(typeface55);
		weightText=(TextView)findViewById(R.id.weightText);
		weightText.setTypeface(typeface55);
		nameEdit=(EditText)findViewById(R.id.nameEditText);
		TextView plan = (TextView)findViewById(R.id.plan);
		plan.setTypeface(typeface55);
		femaleSelected=(LinearLayout)findViewById(R.id.female_row_selected);
		maleSelected=(LinearLayout)findViewById(R.id.mail_row_selected);
		femaleSelectButton=(TextView)findViewById(R.id.femaleSelected);
		maleSelectButton=(TextView)findViewById(R.id.maleSelected);
		femaleUnSelectButton=(TextView)findViewById(R.id.femaleUnSelected);
		maleUnSelectButton=(TextView)findViewById(R.id.maleUnSelected);
		forward=(ImageView)findViewById(R.id.forwardCalander);
		startPlan=(ImageView)findViewById(R.id.startPlan);
		// Disabled first, then enabled unless planStarted equals "true", ignoring case.
		startPlan.setEnabled(false);
		if(planStartedString.equalsIgnoreCase("true")){
			startPlan.setEnabled(false);
		}else{
			startPlan.setEnabled(true);
		}
		if(heightString!=null && heightString.length()>0){
		height.setText(heightString);
		}
		if(weightString!=null && weightString.length()>0){
			weight.setText(weightString);
		}
		if(nameString!=null && nameString.length()>0){
			nameEdit.setText(nameString);
		}
		// gender true shows the female row, false the male row.
		if(gender){
			femaleSelected.setVisibility(View.VISIBLE);
			maleSelected.setVisibility(View.GONE);
		}else{
			femaleSelected.setVisibility(View.GONE);
			maleSelected.setVisibility(View.VISIBLE);
		}
		
		
		// Each gender has a selected and an unselected button. Both buttons of a gender do the
		// same thing: they show that gender's row, hide the other, and set femaleflag.
		femaleSelectButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				maleSelected.setVisibility(View.GONE);
				femaleSelected.setVisibility(View.VISIBLE);
				femaleflag=true;
			}
		});
		
		femaleUnSelectButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				maleSelected.setVisibility(View.GONE);
				femaleSelected.setVisibility(View.VISIBLE);
				femaleflag=true;
			}
		});
		
		maleUnSelectButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				maleSelected.setVisibility(View.VISIBLE);
				femaleSelected.setVisibility(View.GONE);
				femaleflag=false;
			}
		});
		
		maleSelectButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				maleSelected.setVisibility(View.VISIBLE);
				femaleSelected.setVisibility(View.GONE);
				femaleflag=false;
			}
		});
		forward.setOnClickListener(forwardListener);
		startPlan.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
					// Requires all three fields to be non-blank and height and weight to be
					// positive, with lone "." or "," rejected before parsing. && short-circuits,
					// so parseFloat runs only after the emptiness and separator checks pass. A
					// decimal comma is read, and saved, as a dot.
					if(planStartedString.equalsIgnoreCase("false")
							&& height.getText().toString().trim().length()>0
							&& !height.getText().toString().trim().equalsIgnoreCase(".") 
							&& !height.getText().toString().trim().equalsIgnoreCase(",")
							&& Float.parseFloat(height.getText().toString().trim().replace(",", "."))>0
							&& weight.getText().toString().trim().length()>0
							&& !weight.getText().toString().trim().equalsIgnoreCase(".")
							&& !weight.getText().toString().trim().equalsIgnoreCase(",")
							&& !weight.getText().toString().trim().equalsIgnoreCase("")
							&& Float.parseFloat(weight.getText().toString().trim().replace(",", "."))>0
							&& nameEdit.getText().toString().trim().length()>0
							&& !weight.getText().toString().trim().equalsIgnoreCase("0")
							&& !height.getText().toString().trim().equalsIgnoreCase("0")){
						//storing plan initailly when plan started ones
						SharedPreferences settings =getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
				    	SharedPreferences.Editor editor = settings.edit();
				       	editor.putString("planStarted","true");
				       	editor.putString("name",nameEdit.getText().toString().trim());
				       	// A decimal comma is stored as a dot, so height "1,75" is saved as "1.75".
				       	editor.putString("height",height.getText().toString().trim().replace(",", "."));
				       	// weight1 always gets a decimal point: "70" is saved as "70.0", and "70,5"
				       	// as "70.5".
				       	if(weight.getText().toString().replace(",", ".").contains(".")){
				       	editor.putString("weight1",weight.getText().toString().trim().replace(",", "."));
				       	}else{
				       		editor.putString("weight1",weight.getText().toString().trim()+".0");
				       	}
				       	editor.putBoolean("gender",femaleflag);
				       	// The start date saved here is the one read in onCreate, not the moment of
				       	// the tap.
				       	editor.putInt("dayPlanStarted", dayPlanStarted);
						editor.putInt("monthPlanStarted", monthPlanStarted);
						editor.putInt("yearPlanStarted", yearPlanStarted);
						editor.putString("callDialog1", "yes");
				        // commit writes synchronously, so the values are stored before the dialog
				        // appears.
				        editor.commit();
				       	// If any check fails, the tap does nothing: no save and no message.
				       	callWindow();
		}
			}
		});
	}

	private OnClickListener forwardListener=new OnClickListener() {
		public void onClick(View v) {
				// Uses weightString as loaded in onCreate, not the edit field, so it is null when
				// nothing has been saved. The dialog path puts the same value under "weight1"
				// instead.
				bundle.putString("weight", weightString);
				Intent intent=new Intent(MPBActivity.this, MPBDayByDayActivity.class).putExtras(bundle);
				SecondGroupActivity.countDay=1;
				// The group hosts the child under the fixed id "show_city" with
				// FLAG_ACTIVITY_CLEAR_TOP. The child's decor view is animated in and replaces the
				// group's current view.
				View v1=SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				v1.startAnimation(AnimationUtils.loadAnimation(MPBActivity.this, R.anim.animation_enter));
				SecondGroupActivity.group.replaceView(v1);
		}
		
	};
	
	/**
	 * Show Dialog Window
	 */
	private void callWindow(){
		 // Uses the parent activity as the dialog's context. This activity runs inside
		 // SecondGroupActivity.group, and getParent returns that host.
		 final Dialog dialog =new Dialog(MPBActivity.this.getParent());
			// requestWindowFeature has to run before setContentView, or Android throws.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.setContentView(R.layout.dialog);
			TextView heading = (TextView)dialog.findViewById(R.id.heading);
			heading.setText("Yes, I want to");
			heading.setTypeface(typeface45);
			TextView subheading = (TextView)dialog.findViewById(R.id.subheading);
			subheading.setText(R.string.start_bikini_plan_yes);
			subheading.setTypeface(typeface55);
			ImageView cancel =(ImageView) dialog.findViewById(R.id.close_img_button);
			cancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss(); 
					// weightString still holds the value read in onCreate, not the weight just
					// saved.
					bundle.putString("weight1",weightString);
					Intent intent=new Intent(MPBActivity.this, MPBDayByDayActivity.class).putExtras(bundle);
					SecondGroupActivity.countDay=1;
					View v1=SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(bundle)).getDecorView();
					v1.startAnimation(AnimationUtils.loadAnimation(MPBActivity.this, R.anim.animation_enter));
					SecondGroupActivity.group.replaceView(v1);
						}
			});

	dialog.show();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Handles only the first key-down of a back press. The group's backDevice decides where to
	    // go, and returning true skips the default finish.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
	    	SecondGroupActivity.group.backDevice();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
}
