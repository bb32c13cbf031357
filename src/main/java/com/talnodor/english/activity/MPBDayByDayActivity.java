/*
 * Displays a fourteen-day meal plan one day at a time inside a host activity group, with a weight
 * field, a portion figure and links to recipe screens for the day shown. onCreate takes the
 * starting day from SecondGroupActivity.countDay, binds the views in setInitDisplay, then calls
 * one of fourteen setmpbXData methods that fill the same shared views and load that day's stored
 * weight. The back and forward buttons move the count field and call the matching setmpbXData,
 * while afterTextChanged saves each edit under the key suffix held in whichDay. Tip dialogs open
 * only from onCreate, and recipe taps write into the shared bundle before the recipe screen is
 * swapped in through SecondGroupActivity.group.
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
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Shows one day, 1 to 14, of the plan selected by count. Each day's weight entry is kept in
 * "MyPrefsTalnodor" under "weight" plus the day number. Each day's tip is shown once, tracked by
 * "callDialogN" flags in the same file.
 */
public class MPBDayByDayActivity extends Activity implements
		View.OnClickListener, TextWatcher {

	/**
	 * Day number label; each setmpbXData writes its own day, "1" to "14", into it.
	 */
	private TextView calander;
	/**
	 * Receives the portion text built by calculateTalnodorGram on every day.
	 */
	private TextView calTalnodor;
	/**
	 * The four fonts are created from assets at the start of onCreate, before setInitDisplay
	 * applies them, so they are never null when the views are styled.
	 */
	private Typeface typeface55;
	private Typeface typeface75;
	private Typeface typeface45;
	private Typeface typeface97;
	private LinearLayout breakFastLayout;
	/**
	 * The single weight field shared by all fourteen days; which preference key an edit lands in
	 * depends on whichDay at the moment the text changes.
	 */
	private EditText weight1;
	/**
	 * Both slide animations are loaded with a 300 ms duration in setInitDisplay.
	 */
	private Animation animationSlideInLeft;
	private Animation animationSlideOutRight;
	private TextView mpbHeader;
	private TextView mpbSubHeader;
	private ImageView mpbPhaseImage;
	private ImageView backWard;
	private ImageView forward;
	private TextView breakFastHeader;
	private TextView breakFastDescription;
	private LinearLayout breakFastRecipeLayout;
	private TextView breakFastRecipe1Text;
	private ImageView breakFastRecipe1Image;

	private LinearLayout snacksLayout;
	private LinearLayout snacksRecipe1Layout;
	private TextView snacksHeader;
	private TextView snacksRecipe1Text;
	private ImageView snacksRecipe1Image;

	private LinearLayout lunchLayout;
	private LinearLayout lunchRecipe1Layout;
	private TextView lunchHeader;
	private TextView lunchRecipe1Text;

	private ImageView lunchRecipe1Image;

	/**
	 * Extras of the launching intent. The same object later receives the "ReceipeName", "position"
	 * and "Screen" keys on recipe taps and is passed on when leaving this screen, so those keys
	 * travel with any later intent built from it.
	 */
	private Bundle bundle;
	private String screen;
	/**
	 * Starts as the "weight" extra and is then replaced by the stored "weight1" value when day one
	 * is filled.
	 */
	private String weightString1;

	DecimalFormat dec;
	private TextView lunchDescription;
	/**
	 * Tip dialog created in onCreate with the parent activity as context; callDialogTipAll
	 * replaces it with a new Dialog, so the close listeners act on whichever dialog the field
	 * holds when they run.
	 */
	private Dialog dialog;
	/**
	 * Day currently shown. It is copied from SecondGroupActivity.countDay in onCreate, capped at
	 * 14, and moved by the navigation buttons; reaching 0 through the back button leaves for
	 * MPBActivity.
	 */
	int count = 1;
	private LinearLayout lunchRecipe2Layout;
	private TextView lunchRecipe2Text;

	private ImageView lunchRecipe2Image;
	TextView breakFastRecipe2WeightDescription;
	TextView breakFastRecipe2Weight;
	/**
	 * weightString2 to weightString14 each hold the value read for their own day by the matching
	 * setmpbXData, which then hands it to checkNullAndSet.
	 */
	private String weightString2;

	private String weightString3;

	private String weightString4;

	private String weightString5;

	private String weightString6;

	private String weightString7;

	private String weightString8;

	private String weightString9;

	private String weightString10;

	private String weightString11;

	private String weightString12;

	private String weightString13;

	private String weightString14;

	/**
	 * Input method service used to ask for the soft keyboard on the weight field.
	 */
	InputMethodManager keyboard;

	/**
	 * Re-fetched from "MyPrefsTalnodor" in several methods before use; the tip checks and the
	 * day-one code all read through it.
	 */
	private SharedPreferences settings;

	/**
	 * Suffix of the preference key used by afterTextChanged. Each setmpbXData sets it before
	 * putting text into weight1, so a text change fired by that setText is saved under the new day
	 * rather than the previous one.
	 */
	private String whichDay = "1";
	/**
	 * Root layout that slides when the day changes.
	 */
	private LinearLayout mpbLinearMain;
	/**
	 * Day-one weight parsed once in onCreate; calculateTalnodorGram uses it for every day shown.
	 */
	float weightDayOne;
	

	/**
	 * Marks the current day's tip as seen, then builds and shows the tip dialog for count. Days 2
	 * to 14 are marked "yes" through setDialogofData, while day one stores "No" under
	 * "callDialog1", because onCreate treats "yes" as pending for day one and callDialog treats
	 * "No" as pending for the others. Marking happens before the dialog is shown, so the tip is
	 * not offered again even if it is never closed.
	 */
	private void callDialogTip() {
		// Also writes "dialogCall" as "false" alongside the day-one flag in the same commit.
		if (count == 1) {
			
			settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit(); 
			editor.putString("callDialog1", "No");
			editor.putString("dialogCall", "false");
			editor.commit();
		} else if (count == 2) {
		
			
			// Each branch passes the day number as a string, which becomes the key suffix: day 2
			// writes "callDialog2" = "yes".
			setDialogofData("2");
			
		} else if (count == 3) {
		
			
			setDialogofData("3");
			
		} else if (count == 4) {
		
			setDialogofData("4");
		} else if (count == 5) {
		
			setDialogofData("5");
		} else if (count == 6) {
		
			setDialogofData("6");
		} else if (count == 7) {
	
			setDialogofData("7");
		} else if (count == 8) {
		
			setDialogofData("8");
		} else if (count == 9) {
		
			setDialogofData("9");
		} else if (count == 10) {
		
			setDialogofData("10");
		} else if (count == 11) {
	
			setDialogofData("11");
		} else if (count == 12) {
	
			setDialogofData("12");
		} else if (count == 13) {
		
			setDialogofData("13");
		} else if (count == 14) {
		
			setDialogofData("14");
		}

		// requestWindowFeature has to come before setContentView on a Dialog, which is why the
		// window is configured before the layout is set a few lines below.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Resource name for the day's text, for example count 5 gives "tip_5".
		final String tipString = "tip_" + count;
		dialog.setContentView(R.layout.tip_screen);
		TextView heading = (TextView) dialog.findViewById(R.id.heading);
		heading.setTypeface(typeface45);
		TextView tip = (TextView) dialog.findViewById(R.id.tip);
		tip.setTypeface(typeface55);
		// The tip string is looked up by name at run time. If no such string exists, getIdentifier
		// returns 0 and getText throws Resources.NotFoundException; for days 2 to 14 that
		// exception is caught in callDialog, but the two day-one calls in onCreate are not
		// wrapped.
		String text = getResources()
				.getText(
						getResources().getIdentifier(tipString, "string",
								getPackageName())).toString();
		tip.setText(text);
		TextView tipAll = (TextView) dialog.findViewById(R.id.tip_all);
		tipAll.setTypeface(typeface55);
		ImageView cancel = (ImageView) dialog
				.findViewById(R.id.close_img_button);
		// Close image only dismisses; the seen flag was already stored above.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Dismisses before calling callDialogTipAll, because that method reassigns the dialog
		// field; reversing the order would dismiss the newly built all-tips dialog instead of this
		// one.
		tipAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				callDialogTipAll();
			}
		});
		dialog.show();
	}

	/**
	 * Sets up the screen for the day in SecondGroupActivity.countDay. The order is fixed: fonts
	 * before setInitDisplay, which styles views with them; setInitDisplay before any setmpbXData,
	 * which uses the bound fields; settings read before the tip checks and the day switch.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mpb_generic_screen);
		// Copied from a static field, so the starting day comes from whatever SecondGroupActivity
		// holds at creation time.
		count = SecondGroupActivity.countDay;
		typeface55 = Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97 = Typeface.createFromAsset(getAssets(), "fonts/LTe50928.ttf");
		// The launching intent must carry extras; getExtras returns null otherwise and the next
		// line would throw.
		bundle = getIntent().getExtras();
		screen = bundle.getString("Screen");
		weightString1 = bundle.getString("weight");
		// getParent returns the host activity only when this activity runs embedded in a group,
		// and the dialog uses that host as its context.
		dialog = new Dialog(getParent());
		dec = new DecimalFormat("###.#");

		// Runs before the cap below, so its forward-button decision uses the raw count; when
		// countDay is above 14 the button is first enabled here and later disabled by
		// setmpbFourteenData.
		setInitDisplay();
		// For example countDay 20 becomes 14, and setEnableDisable still enables the field since
		// 14 is not above 20.
		if (count >= 14)
			count = 14;

		// dialog
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		// Default is "yes" here, so a first launch on day one with the plan started shows the tip;
		// callDialogTip then stores "No" for this key.
		String dialogFlag = settings.getString("callDialog1", "yes");
		String planStarted = settings.getString("planStarted", "false");
		
		try{
			// A missing value falls back to "0", and a value that cannot be parsed becomes 0. Both
			// lead calculateTalnodorGram to show its 0.5 default. The comma is replaced so that a
			// value typed with a decimal comma still parses.
			weightDayOne = Float.parseFloat(settings.getString("weight1","0").replace(",", "."));
		}catch(Exception e){
			weightDayOne = 0;
			e.printStackTrace();
		}
		Log.v("MPBDayByDayActivity", "weightDayOne: " + weightDayOne);
		// Uses contains rather than equals, so any stored value containing "yes" counts as
		// pending.
		if (count == 1 && dialogFlag.contains("yes") && planStarted.contains("true")) {
			callDialogTip();
		}

		// A count below 1 matches no case, leaving the views as bound by setInitDisplay with no
		// day data filled.
		switch (count) {
		case 1:
			calander.setText("1");
			// This extra value is shown only briefly: setmpbOneData, called a few lines below,
			// replaces the text with the stored "weight1" value.
			weight1.setText(weightString1);
			// Day one is editable only after the plan has started, but if a day-one weight is
			// stored, setmpbOneData calls setEnableDisable and that decides the state instead.
			if (settings.getString("planStarted", "false").contains("true")) {
				weight1.setEnabled(true);
			} else
				weight1.setEnabled(false);
			setmpbOneData();
			// Default here is "No", and after the tip above ran the stored value is "No", so this
			// second check cannot open the same tip twice; it fires only if "callDialog1" holds a
			// value containing "yes".
			String dialogFlag1 = settings.getString("callDialog1","No");
			if (settings.getString("planStarted", "false").contains("true")
					&& dialogFlag1.contains("yes")) {
				callDialogTip();
			}
			break;
		case 2:
			// Days 2 to 14 follow the same order: fill the day, decide editability from countDay,
			// then offer that day's tip.
			setmpbTwoData();
			setEnableDisable();
			callDialog("2");

			break;
		case 3:
		
			setmpbThreeData();
			setEnableDisable();
			callDialog("3");
			break;
		case 4:
		
			setmpbFourData();
			setEnableDisable();
			callDialog("4");
			break;
		case 5:
		
			setmpbFiveData();
			setEnableDisable();
			callDialog("5");
			break;
		case 6:
		
			setmpbSixData();
			setEnableDisable();
			callDialog("6");
			break;
		case 7:
		
			setmpbSevenData();
			setEnableDisable();
			callDialog("7");
			break;
		case 8:
		
			setmpbEightData();
			setEnableDisable();
			callDialog("8");
			break;
		case 9:
		
			setmpbNineData();
			setEnableDisable();
			callDialog("9");
			break;
		case 10:
		
			setmpbTenData();
			setEnableDisable();
			callDialog("10");
			break;
		case 11:
		
			setmpbElevenData();
			setEnableDisable();
			callDialog("11");
			break;
		case 12:
		
			setmpbTwelveData();
			setEnableDisable();
			callDialog("12");
			break;
		case 13:
		
			setmpbThirteenData();
			setEnableDisable();
			callDialog("13");
			break;
		case 14:
		
			setmpbFourteenData();
			setEnableDisable();
			callDialog("14");
			break;
		}

	}

	/**
	 * Offers the tip for the given day when the plan has started and its flag is still "No"; a
	 * missing key counts as "No". callDialogTip then stores "yes", so each of these days offers
	 * its tip once. Any exception, such as a missing tip string, is printed and swallowed so
	 * onCreate carries on.
	 */
	private void callDialog(String day) {
		try {
			String dialogFlag = settings.getString("callDialog" + day, "No");
			if (settings.getString("planStarted", "false").contains("true")
					&& dialogFlag.contains("No")) {
				callDialogTip();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores "yes" under "callDialog" plus the day; commit writes synchronously and its result is
	 * not checked.
	 */
	private void setDialogofData(String day) {

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("callDialog" + day, "yes");

		editor.commit();

	}

	/**
	 * Builds a fresh full-screen dialog listing all tips, assigning it to the dialog field so the
	 * close listener below dismisses this one. Headings get the typeface45 font and bodies
	 * typeface55; the ids alternate, with "subheading" and the even-numbered ids as headings and
	 * the odd-numbered ids as bodies, fourteen pairs in all.
	 */
	private void callDialogTipAll() {

		dialog = new Dialog(getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features are requested before this call for the same reason as in callDialogTip.
		dialog.setContentView(R.layout.tip_all);
		TextView textHeading1 = (TextView) dialog.findViewById(R.id.subheading);
		textHeading1.setTypeface(typeface45);
		TextView text1 = (TextView) dialog.findViewById(R.id.subheading1);
		text1.setTypeface(typeface55);
		TextView textHeading2 = (TextView) dialog
				.findViewById(R.id.subheading2);
		textHeading2.setTypeface(typeface45);
		TextView text2 = (TextView) dialog.findViewById(R.id.subheading3);
		text2.setTypeface(typeface55);
		TextView textHeading3 = (TextView) dialog
				.findViewById(R.id.subheading4);
		textHeading3.setTypeface(typeface45);
		TextView text3 = (TextView) dialog.findViewById(R.id.subheading5);
		text3.setTypeface(typeface55);
		TextView textHeading4 = (TextView) dialog
				.findViewById(R.id.subheading6);

		textHeading4.setTypeface(typeface45);
		TextView text4 = (TextView) dialog.findViewById(R.id.subheading7);
		text4.setTypeface(typeface55);

		TextView textHeading5 = (TextView) dialog
				.findViewById(R.id.subheading8);
		textHeading5.setTypeface(typeface45);
		TextView text5 = (TextView) dialog.findViewById(R.id.subheading9);
		text5.setTypeface(typeface55);

		TextView textHeading6 = (TextView) dialog
				.findViewById(R.id.subheading10);
		textHeading6.setTypeface(typeface45);
		TextView text6 = (TextView) dialog.findViewById(R.id.subheading11);
		text6.setTypeface(typeface55);

		TextView textHeading7 = (TextView) dialog
				.findViewById(R.id.subheading12);
		textHeading7.setTypeface(typeface45);
		TextView text7 = (TextView) dialog.findViewById(R.id.subheading13);
		text7.setTypeface(typeface55);

		TextView textHeading8 = (TextView) dialog
				.findViewById(R.id.subheading14);
		textHeading8.setTypeface(typeface45);
		TextView text8 = (TextView) dialog.findViewById(R.id.subheading15);
		text8.setTypeface(typeface55);

		TextView textHeading9 = (TextView) dialog
				.findViewById(R.id.subheading16);
		textHeading9.setTypeface(typeface45);
		TextView text9 = (TextView) dialog.findViewById(R.id.subheading17);
		text9.setTypeface(typeface55);

		TextView textHeading10 = (TextView) dialog
				.findViewById(R.id.subheading18);
		textHeading10.setTypeface(typeface45);
		TextView text10 = (TextView) dialog.findViewById(R.id.subheading19);
		text10.setTypeface(typeface55);

		TextView textHeading11 = (TextView) dialog
				.findViewById(R.id.subheading20);
		textHeading11.setTypeface(typeface45);
		TextView text11 = (TextView) dialog.findViewById(R.id.subheading21);
		text11.setTypeface(typeface55);

		TextView textHeading12 = (TextView) dialog
				.findViewById(R.id.subheading22);
		textHeading12.setTypeface(typeface45);
		TextView text12 = (TextView) dialog.findViewById(R.id.subheading23);
		text12.setTypeface(typeface55);

		TextView textHeading13 = (TextView) dialog
				.findViewById(R.id.subheading24);
		textHeading13.setTypeface(typeface45);
		TextView text13 = (TextView) dialog.findViewById(R.id.subheading25);
		text13.setTypeface(typeface55);

		TextView textHeading14 = (TextView) dialog
				.findViewById(R.id.subheading26);
		textHeading14.setTypeface(typeface45);
		TextView text14 = (TextView) dialog.findViewById(R.id.subheading27);
		text14.setTypeface(typeface55);

		ImageView cancel = (ImageView) dialog
				.findViewById(R.id.close_img_button);
		// Reads the dialog field when clicked; since this method set the field, it closes the
		// all-tips dialog.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Binds every view used by the setmpbXData methods, applies the fonts and registers this
	 * activity as click listener for the calendar arrows and the three recipe rows. It must run
	 * after the fonts are created and before any day is filled.
	 */
	private void setInitDisplay() {

		backWard = (ImageView) findViewById(R.id.backCalander);
		forward = (ImageView) findViewById(R.id.forwardCalander);
		calander = (TextView) findViewById(R.id.calander);
		mpbLinearMain = (LinearLayout) findViewById(R.id.mpbLayoutMain);
		weight1 = (EditText) findViewById(R.id.mpb_weight_edittxt1);
		keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Asks for the soft keyboard on the weight field right after it is bound.
		keyboard.showSoftInput(weight1, 0);
		calTalnodor = (TextView) findViewById(R.id.mpb_breakfast_description1);
		calTalnodor.setTypeface(typeface55);

		animationSlideInLeft = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_in_left);
		animationSlideInLeft.setDuration(300);

		animationSlideOutRight = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_out_right);
		animationSlideOutRight.setDuration(300);
		forward.setOnClickListener(this);
		backWard.setOnClickListener(this);
		// Disabled only when count is exactly 14; the day methods for 13 and 14 update this state
		// again during navigation.
		if (count == 14)
			forward.setEnabled(false);
		else
			forward.setEnabled(true);
		mpbHeader = (TextView) findViewById(R.id.mpb_header);
		mpbHeader.setTypeface(typeface45);
		mpbSubHeader = (TextView) findViewById(R.id.mpb_subHeader);
		mpbSubHeader.setTypeface(typeface55);

		mpbPhaseImage = (ImageView) findViewById(R.id.mpb_phase_image);

		// breakFast
		breakFastLayout = (LinearLayout) findViewById(R.id.mpb_breakfast_layout);

		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpb_breakfast_recipe_layout);
		// Clicks are routed to onClick, which tells the rows apart by view id.
		breakFastRecipeLayout.setOnClickListener(this);

		breakFastHeader = (TextView) findViewById(R.id.mpb_breakfast_header);
		breakFastHeader.setTypeface(typeface75);

		calTalnodor.setTypeface(typeface55);

		breakFastDescription = (TextView) findViewById(R.id.mpb_breakfast_description);
		breakFastDescription.setTypeface(typeface55);
		breakFastRecipe1Text = (TextView) findViewById(R.id.mpb_breakfast_recipe_one_txt);
		breakFastRecipe1Text.setTypeface(typeface55);
		TextView breakFastRecipe2Text = (TextView) findViewById(R.id.mpb_breakfast_recipe_one_txt1);
		breakFastRecipe2Text.setTypeface(typeface55);

		breakFastRecipe2Weight = (TextView) findViewById(R.id.mpb_breakfast_description_weight);
		breakFastRecipe2Weight.setTypeface(typeface55);

		breakFastRecipe2Text.setTypeface(typeface55);
		breakFastRecipe2WeightDescription = (TextView) findViewById(R.id.mpb_breakfast_description_weightDescription);
		breakFastRecipe2WeightDescription.setTypeface(typeface55);
		// The underline covers the whole "view recipe" text; breakfast, snacks and lunch each get
		// their own SpannableString.
		SpannableString contentUnderline = new SpannableString("view recipe");
		contentUnderline.setSpan(new UnderlineSpan(), 0,
				contentUnderline.length(), 0);

		breakFastRecipe2Text.setText(contentUnderline);
		breakFastRecipe2Text.setTypeface(typeface55);

		breakFastRecipe1Image = (ImageView) findViewById(R.id.mpb_breakfast_recipe_one_image);

		// snacks

		snacksLayout = (LinearLayout) findViewById(R.id.mpb_snacks_layout);
		snacksRecipe1Layout = (LinearLayout) findViewById(R.id.mpb_snacks_recipe_one_layout);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader = (TextView) findViewById(R.id.mpb_snacks_header);
		snacksHeader.setTypeface(typeface75);
		snacksRecipe1Text = (TextView) findViewById(R.id.mpb_snacks_recipe_one_txt);
		snacksRecipe1Text.setTypeface(typeface55);

		TextView snacksRecipe2Text = (TextView) findViewById(R.id.mpb_snacks_recipe_one_txt1);
		snacksRecipe2Text.setTypeface(typeface55);

		SpannableString contentUnderline1 = new SpannableString("view recipe");
		contentUnderline1.setSpan(new UnderlineSpan(), 0,
				contentUnderline1.length(), 0);
		snacksRecipe2Text.setText(contentUnderline1);

		snacksRecipe1Image = (ImageView) findViewById(R.id.mpb_snacks_recipe_one_image);

		// lunch

		lunchLayout = (LinearLayout) findViewById(R.id.mpb_lunch_layout);
		lunchRecipe1Layout = (LinearLayout) findViewById(R.id.mpb_lunch_recipe_one_layout);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader = (TextView) findViewById(R.id.mpb_lunch_header);
		lunchHeader.setTypeface(typeface75);
		lunchRecipe1Text = (TextView) findViewById(R.id.mpb_lunch_recipe_one_txt);
		lunchRecipe1Text.setTypeface(typeface55);
		
		lunchRecipe2Text = (TextView) findViewById(R.id.mpb_lunch_recipe_one_txt1);
		lunchRecipe2Text.setTypeface(typeface55);
		SpannableString contentUnderline2 = new SpannableString("view recipe");
		contentUnderline2.setSpan(new UnderlineSpan(), 0,
				contentUnderline2.length(), 0);
		lunchRecipe2Text.setText(contentUnderline2);

		lunchRecipe1Image = (ImageView) findViewById(R.id.mpb_lunch_recipe_one_image);

	}

	/**
	 * Fills the shared views for day one: phase-one header and image, the breakfast recipe and
	 * snack rows visible, lunch hidden. It also restores the normal forward image, then loads the
	 * stored day-one weight into the field.
	 */
	private void setmpbOneData() {
		whichDay = "1";
		calander.setText("1");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(R.string.mpb_day1_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_two);
		breakFastRecipe1Image.setImageResource(R.drawable.thirty_seven);
		// Shows the portion derived from weightDayOne; see calculateTalnodorGram.
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

		// Reads "weight1" as stored, without the comma-to-dot replacement that checkNullAndSet
		// applies on the other days.
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString1 = settings.getString("weight1", null);
		// Editability is recomputed only when a day-one weight exists; with none stored, the state
		// chosen by the caller stays.
		if (weightString1 != null && weightString1.length() > 0) {
			setEnableDisable();

		}
		// whichDay was set to "1" at the top, so if a listener from an earlier call is already
		// attached, the change it triggers is saved back under "weight1".
		weight1.setText(weightString1);
		// Adds this activity as text watcher each time a day is filled; afterTextChanged then
		// saves later edits.
		weight1.addTextChangedListener(this);
		final InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(weight1, 0);
	}

	/**
	 * Same layout as day one with the day-two recipe text and image; it leaves the forward image
	 * and enabled state as they were.
	 */
	private void setmpbTwoData() {
		whichDay = "2";
		calander.setText("2");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(R.string.mpb_day1_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text
				.setText(R.string.mpb_day2_description_breakfast_lunch_dinner_two);
		breakFastRecipe1Image.setImageResource(R.drawable.thirty_eight);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		// A missing key yields null, which checkNullAndSet turns into an empty field.
		weightString2 = settings.getString("weight2", null);

		checkNullAndSet(weightString2);
	}

	/**
	 * Puts a stored weight into the field with commas turned into dots, or clears it when the
	 * value is null or empty. For example "72,5" is shown as "72.5"; if a watcher is already
	 * attached, that dotted text is saved back under the current day's key. The watcher is added
	 * after the text is set.
	 */
	private void checkNullAndSet(String weightString) {
		if (weightString != null && weightString.length() > 0)
			weight1.setText(weightString.replace(",", "."));
		else
			weight1.setText("");
		weight1.addTextChangedListener(this);
	}

	/**
	 * Day three switches to its own sub-header and recipe; the rest of the layout matches day one.
	 */
	private void setmpbThreeData() {
		whichDay = "3";
		calander.setText("3");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(R.string.mpb_day3_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text
				.setText(R.string.mpb_day3_description_breakfast_lunch_dinner_two);
		breakFastRecipe1Image.setImageResource(R.drawable.thirty_nine);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString3 = settings.getString("weight3", null);

		checkNullAndSet(weightString3);
	}

	/**
	 * Day four: same phase-one layout with the day-four sub-header and recipe.
	 */
	private void setmpbFourData() {
		whichDay = "4";
		calander.setText("4");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(R.string.mpb_day4_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text
				.setText(R.string.mpb_day4_description_breakfast_lunch_dinner_two);
		breakFastRecipe1Image.setImageResource(R.drawable.fourty);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString4 = settings.getString("weight4", null);
		checkNullAndSet(weightString4);

	}

	/**
	 * Day five reads its weight straight from the preferences file without updating the settings
	 * field.
	 */
	private void setmpbFiveData() {
		whichDay = "5";
		calander.setText("5");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(R.string.mpb_day5_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text
				.setText(R.string.mpb_day5_description_breakfast_lunch_dinner_two);
		breakFastRecipe1Image.setImageResource(R.drawable.fourty_one);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);
		// Read without storing the SharedPreferences object in settings, unlike most other days.
		weightString5 = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE).getString(
				"weight5", null);
		checkNullAndSet(weightString5);

	}

	/**
	 * Day six: same pattern as day five, including the direct preference read.
	 */
	private void setmpbSixData() {
		whichDay = "6";
		calander.setText("6");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(R.string.mpb_day6_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text
				.setText(R.string.mpb_day6_description_breakfast_lunch_dinner_two);
		breakFastRecipe1Image.setImageResource(R.drawable.fourty_two);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

		weightString6 = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE).getString(
				"weight6", null);
		checkNullAndSet(weightString6);

	}

	/**
	 * Day seven is the last day with the phase-one layout and the breakfast recipe and snack rows.
	 */
	private void setmpbSevenData() {
		whichDay = "7";
		calander.setText("7");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(R.string.mpb_day7_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text
				.setText(R.string.mpb_day7_description_breakfast_lunch_dinner_two);
		breakFastRecipe1Image.setImageResource(R.drawable.fourty_three);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString7 = settings.getString("weight7", null);

		checkNullAndSet(weightString7);

	}

	/**
	 * Day eight starts the phase-two layout: breakfast keeps its header and the portion text, its
	 * recipe row and the snacks section are hidden, and the lunch section with its own recipe is
	 * shown.
	 */
	private void setmpbEightData() {
		whichDay = "8";
		calander.setText("8");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(R.string.mpb_day8_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		// The portion line is still set here although the breakfast recipe row is hidden from this
		// day on.
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day8_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.fouteen);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString8 = settings.getString("weight8", null);
		checkNullAndSet(weightString8);

	}

	/**
	 * Day nine: phase-two layout with the day-nine sub-header, which days 10 to 14 reuse.
	 */
	private void setmpbNineData() {
		whichDay = "9";
		calander.setText("9");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(R.string.mpb_day9_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.GONE);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day9_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.sixteen);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString9 = settings.getString("weight9", null);

		checkNullAndSet(weightString9);

	}

	/**
	 * Day ten reuses the day-nine sub-header and shows its own lunch recipe.
	 */
	private void setmpbTenData() {
		whichDay = "10";
		calander.setText("10");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(R.string.mpb_day9_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.GONE);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day10_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.eleven);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString10 = settings.getString("weight10", null);

		checkNullAndSet(weightString10);

	}

	/**
	 * Day eleven: phase-two layout with its own lunch recipe.
	 */
	private void setmpbElevenData() {
		whichDay = "11";
		calander.setText("11");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(R.string.mpb_day9_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.GONE);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day11_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.ninteen);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString11 = settings.getString("weight11", null);
		checkNullAndSet(weightString11);
	}

	/**
	 * Day twelve: phase-two layout with its own lunch recipe.
	 */
	private void setmpbTwelveData() {
		whichDay = "12";
		calander.setText("12");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(R.string.mpb_day9_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.GONE);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day12_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.three);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString12 = settings.getString("weight12", null);
		checkNullAndSet(weightString12);
	}

	/**
	 * Day thirteen also restores the normal forward image and enables the button, undoing what day
	 * fourteen sets when the user steps back.
	 */
	private void setmpbThirteenData() {
		whichDay = "13";
		calander.setText("13");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(R.string.mpb_day9_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		// Needed because day fourteen sets the deselected image and disables the button.
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.GONE);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day13_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.eighteen);
		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString13 = settings.getString("weight13", null);
		checkNullAndSet(weightString13);
	}

	/**
	 * Last day: the forward button gets the deselected image and is disabled, so no step beyond 14
	 * can be requested from here.
	 */
	private void setmpbFourteenData() {
		whichDay = "14";
		calander.setText("14");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(R.string.mpb_day9_description);
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setImageResource(R.drawable.forward_calander_deselect);
		forward.setEnabled(false);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription
				.setText(R.string.mpb_day1_description_breakfast_lunch_dinner_one);
		breakFastRecipeLayout.setVisibility(View.GONE);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipe2Weight
				.setText(getText(R.string.starting_phase_subheading_one_description_two));
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day14_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.seventeen);

		settings = getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
		weightString14 = settings.getString("weight14", null);
		checkNullAndSet(weightString14);
	}

	/**
	 * Handles the two calendar arrows and the three recipe rows. The arrows move count by one and
	 * refill the shared views through the matching setmpbXData; they do not offer tips. The recipe
	 * rows write the chosen recipe into the bundle and open the detail screen for the day
	 * currently in count.
	 */
	@Override
	public void onClick(View v) {

		Log.v("MPBDayByDayActivity", "onClick" + v.getId() + "\ncount: " + count);

		switch (v.getId()) {

		case R.id.backCalander:
			// The guard keeps count at 0 or above; from day one the back button brings it to 0.
			if (count > 0)
				count--;
			// Slides the content from its place to 250 px to the right over 300 ms.
			final TranslateAnimation anim = new TranslateAnimation(0, 250, 0, 0);
			anim.setDuration(300);

			switch (count) {

			// Count 0 leaves this screen: MPBActivity is started in the group's local activity
			// manager with the current bundle and its view replaces this one.
			case 0:
				Intent i = new Intent(this, MPBActivity.class).putExtras(bundle);
				View view = SecondGroupActivity.group.getLocalActivityManager()
						.startActivity("show_city",
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
						.getDecorView();
				view.startAnimation(AnimationUtils.loadAnimation(this,
						R.anim.animation_leave));
				SecondGroupActivity.group.replaceView(view);

				break;
			case 1:
				// Editability is decided before the day is filled; on day one setmpbOneData may
				// decide it again when a weight is stored.
				setEnableDisable();
				setmpbOneData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 2:
				setEnableDisable();
				setmpbTwoData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 3:
				setEnableDisable();
				setmpbThreeData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 4:
				setEnableDisable();
				setmpbFourData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 5:
				setEnableDisable();
				setmpbFiveData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 6:
				setEnableDisable();
				setmpbSixData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 7:
				setEnableDisable();
				setmpbSevenData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 8:
				setEnableDisable();
				setmpbEightData();
				mpbLinearMain.startAnimation(anim);
				break;
			case 9:
				setEnableDisable();
				setmpbNineData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 10:
				setEnableDisable();
				setmpbTenData();
				mpbLinearMain.startAnimation(anim);
				break;
			case 11:
				setEnableDisable();
				setmpbElevenData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 12:
				setEnableDisable();
				setmpbTwelveData();
				mpbLinearMain.startAnimation(anim);
				break;
			case 13:
				setEnableDisable();
				setmpbThirteenData();
				mpbLinearMain.startAnimation(anim);

				break;
			case 14:
				setEnableDisable();
				setmpbFourteenData();
				mpbLinearMain.startAnimation(anim);

				break;
			}

			break;
		case R.id.forwardCalander:
			// Increments only within 0 to 13, so count never goes past 14; a count below 0 is left
			// unchanged.
			if (count >= 0 && count <= 13)
				count++;
			// Slides the content in from 100 px to the right of its place over 300 ms.
			final TranslateAnimation anim1 = new TranslateAnimation(100, 0, 0, 0);
			anim1.setDuration(300);
			switch (count) {

			case 0:
				Intent i = new Intent(this, MPBActivity.class).putExtras(bundle);
				View view = SecondGroupActivity.group.getLocalActivityManager()
						.startActivity("show_city",
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
						.getDecorView();
				view.startAnimation(AnimationUtils.loadAnimation(this,
						R.anim.animation_enter));
				SecondGroupActivity.group.replaceView(view);

				break;
			case 1:
				// Unlike the back branch, the animation starts before the day's data is filled in.
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbOneData();

				break;
			case 2:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbTwoData();
				break;
			case 3:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbThreeData();
				break;
			case 4:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbFourData();

				break;
			case 5:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbFiveData();
				break;
			case 6:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbSixData();
				break;
			case 7:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbSevenData();
				break;
			case 8:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbEightData();
				break;
			case 9:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbNineData();

				break;
			case 10:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbTenData();
				break;
			case 11:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbElevenData();

				break;
			case 12:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbTwelveData();
				break;
			case 13:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbThirteenData();
				break;
			case 14:
				mpbLinearMain.startAnimation(anim1);
				setEnableDisable();
				setmpbFourteenData();

				break;
			}

			break;
		case R.id.mpb_breakfast_recipe_layout:
			// Sets the static flag on MPFActivity before the recipe screen opens, for every recipe
			// row.
			MPFActivity.flagForward = true;
			// Covers days 1 to 7 only, since setmpbEightData and later hide this row. The
			// "position" value is one below the number in the recipe name: day one uses recipe 37
			// and position "36".
			switch (count) {
			case 1:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_37_tablet));
				bundle.putString("position", "36");
				callReceipeDetail();
				break;
			case 2:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_38_tablet));
				bundle.putString("position", "37");
				callReceipeDetail();
				break;
			case 3:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_39_tablet));
				bundle.putString("position", "38");
				callReceipeDetail();
				break;
			case 4:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_40_tablet));
				bundle.putString("position", "39");
				callReceipeDetail();
				break;

			case 5:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_41_tablet));
				bundle.putString("position", "40");
				callReceipeDetail();
				break;
			case 6:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_42_tablet));
				bundle.putString("position", "41");
				callReceipeDetail();
				break;
			case 7:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_43_tablet));
				bundle.putString("position", "42");
				callReceipeDetail();
				break;
			}

			break;

		case R.id.mpb_snacks_recipe_one_layout:
			MPFActivity.flagForward = true;
			// Each of days 1 to 7 opens the same recipe, number 1 at position "0"; the snacks row
			// is hidden from day 8 on.
			switch (count) {
			case 1:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			case 2:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			case 3:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			case 4:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;

			case 5:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			case 6:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			case 7:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			}

			break;

		case R.id.mpb_lunch_recipe_one_layout:
			MPFActivity.flagForward = true;
			// Covers days 8 to 14, the days whose lunch row is visible. Position is again one
			// below the recipe number, for example day 10 opens recipe 11 at position "10".
			switch (count) {
			case 8:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_14_tablet));
				bundle.putString("position", "13");
				callReceipeDetail();
				break;
			case 9:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_16_tablet));
				bundle.putString("position", "15");
				callReceipeDetail();
				break;
			case 10:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_11_tablet));
				bundle.putString("position", "10");
				callReceipeDetail();
				break;
			case 11:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_19_tablet));
				bundle.putString("position", "18");
				callReceipeDetail();
				break;

			case 12:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_3_tablet));
				bundle.putString("position", "2");
				callReceipeDetail();
				break;
			case 13:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_18_tablet));
				bundle.putString("position", "17");
				callReceipeDetail();
				break;
			case 14:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_17_tablet));
				bundle.putString("position", "16");
				callReceipeDetail();
				break;

			}

			break;

		default:
			break;
		}

	}

	/**
	 * Returns the bullet text followed by a portion derived from the day-one weight, or 0.5 when
	 * weightDayOne is 0.
	 */
	private String calculateTalnodorGram() {
		double cal;
		// weightDayOne is read only once, in onCreate, from the day-one key "weight1". Typing a
		// weight on any day does not change this amount until the activity is created again.
		if(weightDayOne!=0)
		{
		
		 // round the weight-based amount up to the next half unit
		 cal = 0.0107 * weightDayOne;
		 // Worked examples: 70 gives 0.0107 × 70 = 0.749, doubled 1.498, ceiling 2, halved 1.0;
		 // 100 gives 1.07, doubled 2.14, ceiling 3, halved 1.5.
		 cal = Math.ceil(2 * cal) / 2;
		 Log.v("MPBDayByDayActivity", "cal: " + cal);
	
		}
		else 
			cal=0.5;
		
		// The double is turned into text by string concatenation, so whole values appear with a
		// trailing ".0", for example "1.0".
		return getString(R.string.bullet_text) + " " + cal;
	}

	/**
	 * Saves the field's full text under "weight" plus whichDay on every change, for example
	 * "weight3" while day three is shown. Text is stored as typed, commas included, and clearing
	 * the field stores an empty string rather than removing the key. It also runs for text set by
	 * checkNullAndSet and setmpbOneData once a watcher is attached.
	 */
	@Override
	public void afterTextChanged(Editable s) {

		SharedPreferences settings = getSharedPreferences("MyPrefsTalnodor",
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = settings.edit();
		editor.putString("weight" + whichDay, s.toString());
		editor.commit();
	}

	/**
	 * Required by TextWatcher; nothing is needed before a change.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/**
	 * Required by TextWatcher; saving happens in afterTextChanged instead.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * The weight field is editable only for days up to SecondGroupActivity.countDay. With countDay
	 * 5, day 3 is editable and day 6 is not.
	 */
	public void setEnableDisable() {
		Log.v("MPBDayByDayActivity", "count: " + count
				+ "\nSecondGroupActivity.countDay: "
				+ SecondGroupActivity.countDay);
		if (count <= SecondGroupActivity.countDay) {
			weight1.setEnabled(true);
		} else {
			weight1.setEnabled(false);
		}
	}

	/**
	 * Opens the recipe detail screen inside the host group, passing the bundle that the caller
	 * filled with "ReceipeName" and "position".
	 */
	public void callReceipeDetail() {
		// Stored in the shared bundle, so this "Screen" value stays in it for any later intent
		// built from the bundle.
		bundle.putString("Screen", "MPBDayByBay");
		Intent i = new Intent(this, ReceipeDetailPPageActivity.class)
				.putExtras(bundle);
		// Started in the group's local activity manager under the id "show_city" with
		// FLAG_ACTIVITY_CLEAR_TOP; its decor view is handed to the group's replaceView so it
		// appears in the same container as this screen.
		View view = SecondGroupActivity.group.getLocalActivityManager()
				.startActivity("show_city",
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();

		SecondGroupActivity.group.replaceView(view);

	}
}
