/*
 * Displays one day of a fourteen-day plan inside a host activity group. It fills one shared layout
 * with that day's phase header, meal blocks, recipe links and a weight field for the day. onCreate
 * takes the starting day from SecondGroupActivity.countDay and caps it at 14. It then binds every
 * view once in initDisplay and calls the matching setmpfXData method, which loads the day's stored
 * weight through checkNullAndSet. The back and forward arrows change count in place and rerun a
 * setter, so each setter must reset whatever visibility its neighbouring days change. Weights and
 * tip flags live in the "MyPrefsTalnodorFigure" preferences, keyed by day number, and recipe taps
 * and stepping back from day 1 replace the group's view with another activity.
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
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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
 * Shows one day, 1 to 14, of the figure plan, with its meals and the weight entered for that day.
 */
public class MPFDayByDayActivity extends Activity implements OnClickListener,
		TextWatcher {

	/**
	 * Extras of the starting intent. onClick writes the chosen recipe's name and position into
	 * this same object, and callReceipeDetail and the return to MPFActivity hand it on as the next
	 * activity's extras.
	 */
	private Bundle bundle;
	/**
	 * Read once in onCreate from the "Screen" extra. The arrows only move between days when it
	 * equals "FourteenDaysPlan", ignoring case. Later writes of "Screen" into bundle by
	 * callReceipeDetail do not change this field.
	 */
	private String screen;
	private TextView mpfHeader;
	private TextView mpfSubHeader;
	private LinearLayout mpfLayoutMain;
	private ImageView mpfPhaseImage;
	private ImageView forward;
	private LinearLayout breakFastLayout;
	private LinearLayout breakFastRecipeLayout;
	/**
	 * Breakfast line that shows the text from calculateTalnodorGram. Day 10 hides it and moves the
	 * amount to the evening block; days 9 and 11 make it visible again.
	 */
	TextView calTalnodor;
	private TextView breakFastHeader;
	private TextView breakFastDescription;
	TextView breakFastDescription2;
	private TextView breakFastRecipe1Text;
	private ImageView breakFastRecipe1Image;
	private LinearLayout snacksRecipe1Layout;
	private LinearLayout snacksRecipe2Layout;
	private LinearLayout snacksLayout;
	private TextView snacksHeader;
	private TextView snacksDescription;
	private TextView snacksRecipe1Text;
	private ImageView snacksRecipe1Image;
	private TextView lunchHeader;
	private TextView lunchDescription;
	private LinearLayout lunchRecipe1Layout;
	private LinearLayout lunchRecipe2Layout;
	private LinearLayout lunchLayout;
	private TextView snacksRecipe2Text;
	private ImageView snacksRecipe2Image;
	private TextView lunchRecipe1Text;
	private TextView lunchRecipe2Text;
	private ImageView lunchRecipe1Image;
	private ImageView lunchRecipe2Image;
	private TextView eveningHeader;
	private TextView eveningDescription;
	private TextView eveningRecipe1Text;
	private TextView eveningRecipe2Text;
	private ImageView eveningRecipe1Image;
	private ImageView eveningRecipe2Image;
	private LinearLayout eveningRecipe1Layout;
	private LinearLayout eveningRecipe2Layout;
	private LinearLayout eveningLayout;
	private TextView snacksOrText;
	private TextView lunchOrText;
	private TextView eveningOrText;
	/**
	 * Preferences file "MyPrefsTalnodorFigure". weightFigure1 to weightFigure14 hold the weight
	 * text entered for each day, callDialogFig1 to callDialogFig14 record whether a day's tip was
	 * shown, and planStartedFigure gates every tip.
	 */
	private SharedPreferences settings;
	/**
	 * The single weight field reused for all fourteen days. The preference key an edit goes to is
	 * decided by whichDay at the moment the text changes, not by the view.
	 */
	private EditText weight1;
	/**
	 * weightString1 to weightString14 each keep the value the matching day setter last read for
	 * its own day; they are only passed straight on to checkNullAndSet.
	 */
	private String weightString1;
	private TextView calander;
	/**
	 * Day currently shown. The arrows keep it between 0 and 14, and reaching 0 with the back arrow
	 * leaves this screen for MPFActivity. setEnableDisable and the recipe click cases all read it.
	 */
	private int count = 1;
	/**
	 * Text form of the shown day, used as the suffix of the weightFigure key in afterTextChanged.
	 * Every day setter assigns it before calling checkNullAndSet, so the write fired by setText
	 * lands on the new day's key and not on the previous one.
	 */
	private String whichDay="1";
	private ImageView backWard;
	/**
	 * Fonts loaded from assets in onCreate. typeface45 is used for the page header and tip
	 * headings, typeface55 for body text, and typeface75 for the meal headers and the "or" labels.
	 */
	private Typeface typeface55;
	private Typeface typeface75;
	private Typeface typeface45;
	private Typeface typeface97;
	private Animation animationSlideInLeft;
	private Animation animationSlideOutRight;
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
	TextView breakFastDescription3;
	TextView  evening_cal,evening_cal1,evening_cal2;
	/**
	 * Tip dialog created on the host activity. callDialogTipAll assigns a new Dialog here, so a
	 * listener that reads this field acts on whichever dialog was assigned last.
	 */
	private Dialog dialog;
	/**
	 * Day-one weight parsed once in onCreate. 0 stands for a missing or unparsable entry and makes
	 * calculateTalnodorGram fall back to 0.5.
	 */
	float weightDayOne;
	TextView eveningRecipe4Text;
	TextView eveningRecipe3Text;
	DecimalFormat dec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts on the plan's current day as SecondGroupActivity holds it. A value below 1
		// matches no case in the switch below and fails the day-1 tip check, so no day data is
		// filled in and whichDay keeps its initial "1".
		count = SecondGroupActivity.countDay;
		Log.v("MPFDayByDayActivity", "Day selected: " + count);

		// The layout has to be set before initDisplay, because every findViewById call there
		// searches this content.
		setContentView(R.layout.mpf_generic_screen);
		bundle = this.getIntent().getExtras();
		// getParent() returns the activity that hosts this one in the group (the navigation code
		// starts activities through the group's LocalActivityManager), so the tip dialog belongs
		// to that host.
		dialog = new Dialog(getParent());
		

		// initializing typeface
		typeface55 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50263.ttf");
		typeface97 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50928.ttf");
		
		screen = bundle.getString("Screen");
		mpfLayoutMain = (LinearLayout) findViewById(R.id.mpfLayoutMain);
		settings = getSharedPreferences("MyPrefsTalnodorFigure", MODE_PRIVATE);
		
		dec = new DecimalFormat("###.#");

		try{
			// w is only logged; the parse below reads the same key a second time.
			String w =settings.getString("weightFigure1", "0");

			Log.v("MPFDayByDayActivity","weight entered: "+w);
			// Parses the day-one entry as afterTextChanged stored it, a comma decimal such as
			// "80,5" read as a dot. An empty entry (field cleared) makes Float.parseFloat throw, so
			// the catch leaves 0 and the amount falls back to 0.5. The value is read only here, so
			// edits to the day-one weight reach calculateTalnodorGram only the next time the
			// activity is created.
			weightDayOne = Float.parseFloat(settings
					.getString("weightFigure1", "0").replace(",", "."));
			
			

		}
		catch(Exception e){
			weightDayOne = 0;
			e.printStackTrace();
			
		}
		Log.v("MPFDayByDayActivity","weightDayOne: "+weightDayOne);

		// the plan ends on day 14
		if (count >= 14) {
			// A day past the end shows day 14. For example, countDay 20 gives count 14, and
			// setEnableDisable still enables the field because 14 <= 20.
			count = 14;
		}

		// Must run before any day setter, because the setters and setEnableDisable use the view
		// fields it fills.
		initDisplay();// to initialize all textviews
		
				// This reads the day-1 flag on day 1, with "yes" as default, so it fires when no
				// tip has ever been recorded. Only callDialogTip on day 1 changes this flag (to
				// "No"). Other days show their tip through callDialog below.
				String dialogFlag = settings.getString("callDialogFig1", "yes");
				// Tips appear only after the plan has been started, stored as text containing
				// "true"; the same gate applies in callDialog.
				String planStarted = settings.getString("planStartedFigure",
						"false");
				if (count == 1 && dialogFlag.contains("yes")&&planStarted.contains("true")) {

					callDialogTip();// get tips
				}
		// Each case fills the layout for its day and sets the field's enabled state. For days 2 to
		// 14, callDialog may show the day's tip; whether it runs before or after the setter
		// differs between cases, but neither step depends on the other.
		switch (count) {

		case 1:
			setmpfOneData();// to set the data
			setEnableDisable();// to enable or disable the editbox

			// When the check before the switch already showed the tip, callDialogTip has since
			// stored "No" under this key, and this check reads that updated value.
			String dialogFlag1 = settings
					.getString("callDialogFig1", "No");

			String planStarted1 = settings.getString("planStartedFigure",
					"false");
			if (planStarted1.contains("true")
					&& dialogFlag1.contains("yes")) {

				callDialogTip();// get tips
			}
			break;

		case 2:
			// For days 2 to 14 the flag reads the other way round from day 1. "No" (also the
			// default) means the tip is still due, and callDialogTip stores "yes" once it has run
			// for the day.
			callDialog("2");
			setmpfTwoData();
			setEnableDisable();
			break;

		case 3:
			setmpfThreeData();
			setEnableDisable();
			callDialog("3");
			break;

		case 4:
			setmpfFourData();
			callDialog("4");
			setEnableDisable();
			break;

		case 5:
			setmpfFiveData();
			callDialog("5");
			setEnableDisable();
			break;

		case 6:
			setmpfSixData();
			callDialog("6");
			setEnableDisable();
			break;

		case 7:
			setmpfSevenData();
			callDialog("7");
			setEnableDisable();
			break;

		case 8:
			setmpfEightData();
			callDialog("8");
			setEnableDisable();
			break;

		case 9:
			setmpfNineData();
			callDialog("9");
			setEnableDisable();
			break;

		case 10:
			setmpfTenData();
			callDialog("10");
			setEnableDisable();
			break;

		case 11:
			setmpfElevenData();
			callDialog("11");
			setEnableDisable();
			break;

		case 12:
			setmpfTwelveData();
			callDialog("12");
			setEnableDisable();
			break;

		case 13:
			setmpfThirteenData();
			callDialog("13");
			setEnableDisable();
			break;

		case 14:
			setmpfFourteenData();
			callDialog("14");
			setEnableDisable();
			break;
		}

	}

	/**
	 * Shows the tip for the given day when the plan has started and the day's flag still contains
	 * "No". For example, day "5" reads callDialogFig5; callDialogTip then stores "yes" there, so
	 * the tip for that day appears only once.
	 */
	private void callDialog(String day) {
		String dialogFlag = settings.getString("callDialogFig" + day, "No");
		if (settings.getString("planStartedFigure", "false").contains("true")
				&& dialogFlag.contains("No")) {
			callDialogTip();// get tips
		}
	}
	/**
	 * this method check the condition to Enable/disable the editbox or lock the
	 * editbox according to days selected
	 */
	public void setEnableDisable() {
		// Days up to the plan's current day are editable, and later days reached with the forward
		// arrow are locked. For example, with countDay 5, stepping forward to day 6 tests 6 <= 5,
		// which is false, so the field is disabled.
		if (count <= SecondGroupActivity.countDay) {
			weight1.setEnabled(true);
		} else {
			weight1.setEnabled(false);
		}
	}

	/**
	 * this method will show dialog and its content to the user
	 */
	private void callDialogTip() {

		// Records that the tip was shown before the dialog is built. Day 1 stores "No", while days
		// 2 to 14 store "yes" through setDialogofData, so each day reads its own flag with the
		// matching default. A count outside 1 to 14 stores nothing.
		if (count == 1) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("callDialogFig1", "No");
			editor.commit();
			Log.v("MPFDayByDayActivity", "count: " + count);
		} else if (count == 2) {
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

	
		// requestWindowFeature has to come before setContentView, because Android refuses feature
		// requests once content has been added to a window.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Picks the tip text by resource name, so count 7 looks up the string "tip_7".
		// getIdentifier returns 0 for an unknown name, and getText then throws
		// Resources.NotFoundException.
		String tipString = "tip_" + count;
		dialog.setContentView(R.layout.tip_screen);

		TextView tip = (TextView) dialog.findViewById(R.id.tip);
		String text = getResources().getText(
				getResources().getIdentifier(tipString, "string",
						getPackageName())).toString();
		tip.setText(text);

		// The "all tips" label closes this tip and opens the full list.
		TextView tipAll = (TextView) dialog.findViewById(R.id.tip_all);

		ImageView cancel = (ImageView) dialog
				.findViewById(R.id.close_img_button);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// This dismiss must run before callDialogTipAll, because that method assigns a new Dialog
		// to the field; afterwards the field no longer points at the dialog on screen.
		tipAll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				callDialogTipAll();

			}
		});

		dialog.show();

	}

	/**
	 * Marks the day's tip as shown by storing "yes" under callDialogFig plus the day. commit
	 * writes synchronously, so the flag is saved before the dialog opens.
	 */
	private void setDialogofData(String day) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("callDialogFig" + day, "yes");
		editor.commit();

	}

	/**
	 * this method call when user click on "show_all_tips" from Tips screen
	 */
	private void callDialogTipAll() {

		// A fresh Dialog is built because the old one already has content, and the no-title
		// feature can no longer be requested on it.
		dialog = new Dialog(getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.tip_all);

		// Headings subheading, subheading2 up to subheading26 get typeface45, and the texts
		// subheading1 up to subheading27 between them get typeface55, fourteen pairs in all.
		TextView textHeading = (TextView) dialog.findViewById(R.id.subheading);
		textHeading.setTypeface(typeface45);
		TextView text = (TextView) dialog.findViewById(R.id.subheading1);
		text.setTypeface(typeface55);
		TextView textHeading1 = (TextView) dialog.findViewById(R.id.subheading2);
		textHeading1.setTypeface(typeface45);
		TextView text1 = (TextView) dialog.findViewById(R.id.subheading3);
		text1.setTypeface(typeface55);
		TextView textHeading2 = (TextView) dialog.findViewById(R.id.subheading4);
		textHeading2.setTypeface(typeface45);
		TextView text2 = (TextView) dialog.findViewById(R.id.subheading5);
		text2.setTypeface(typeface55);
		TextView textHeading3 = (TextView) dialog.findViewById(R.id.subheading6);
		textHeading3.setTypeface(typeface45);
		TextView text3 = (TextView) dialog.findViewById(R.id.subheading7);
		text3.setTypeface(typeface55);
		TextView textHeading4 = (TextView) dialog.findViewById(R.id.subheading8);
		textHeading4.setTypeface(typeface45);
		TextView text4 = (TextView) dialog.findViewById(R.id.subheading9);
		text4.setTypeface(typeface55);
		TextView textHeading5 = (TextView) dialog.findViewById(R.id.subheading10);
		textHeading5.setTypeface(typeface45);
		TextView text5 = (TextView) dialog.findViewById(R.id.subheading11);
		text5.setTypeface(typeface55);
		TextView textHeading6 = (TextView) dialog.findViewById(R.id.subheading12);
		textHeading6.setTypeface(typeface45);
		TextView text6 = (TextView) dialog.findViewById(R.id.subheading13);
		text6.setTypeface(typeface55);
		TextView textHeading7 = (TextView) dialog.findViewById(R.id.subheading14);
		textHeading7.setTypeface(typeface45);
		TextView text7 = (TextView) dialog.findViewById(R.id.subheading15);
		text7.setTypeface(typeface55);
		TextView textHeading8 = (TextView) dialog.findViewById(R.id.subheading16);
		textHeading8.setTypeface(typeface45);
		TextView text8 = (TextView) dialog.findViewById(R.id.subheading17);
		text8.setTypeface(typeface55);
		TextView textHeading9 = (TextView) dialog.findViewById(R.id.subheading18);
		textHeading9.setTypeface(typeface45);
		TextView text9 = (TextView) dialog.findViewById(R.id.subheading19);
		text9.setTypeface(typeface55);
		TextView textHeading10 = (TextView) dialog.findViewById(R.id.subheading20);
		textHeading10.setTypeface(typeface45);
		TextView text10 = (TextView) dialog.findViewById(R.id.subheading21);
		text10.setTypeface(typeface55);
		TextView textHeading11 = (TextView) dialog.findViewById(R.id.subheading22);
		textHeading11.setTypeface(typeface45);
		TextView text11 = (TextView) dialog.findViewById(R.id.subheading23);
		text11.setTypeface(typeface55);
		TextView textHeading12 = (TextView) dialog.findViewById(R.id.subheading24);
		textHeading12.setTypeface(typeface45);
		TextView text12 = (TextView) dialog.findViewById(R.id.subheading25);
		text12.setTypeface(typeface55);
		TextView textHeading13 = (TextView) dialog.findViewById(R.id.subheading26);
		textHeading13.setTypeface(typeface45);
		TextView text13 = (TextView) dialog.findViewById(R.id.subheading27);
		text13.setTypeface(typeface55);

		ImageView cancel = (ImageView) dialog
				.findViewById(R.id.close_img_button);
		// The field is read when the button is tapped, and at that point it holds the dialog built
		// in this method.
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * initializing all the text view
	 */
	private void initDisplay() {
		backWard = (ImageView) findViewById(R.id.backCalander);
		forward = (ImageView) findViewById(R.id.forwardCalander);
		calander = (TextView) findViewById(R.id.calander);
		
		// One EditText serves every day. Its TextWatcher is attached later by checkNullAndSet, not
		// here.
		weight1 = (EditText) findViewById(R.id.mpf_weight_edittxt1);
		// Asks for the soft keyboard on the weight field as soon as the views are bound; the
		// manager is kept in the keyboard field.
		keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(weight1, 0);

		// The arrows and the recipe layouts all report to onClick, which tells them apart by view
		// id.
		forward.setOnClickListener(this);
		backWard.setOnClickListener(this);
		mpfHeader = (TextView) findViewById(R.id.mpf_header);
		mpfHeader.setTypeface(typeface45);

		mpfSubHeader = (TextView) findViewById(R.id.mpf_subHeader);
		mpfSubHeader.setTypeface(typeface55);
		
		mpfPhaseImage = (ImageView) findViewById(R.id.mpf_phase_image);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader = (TextView) findViewById(R.id.mpf_breakfast_header);
		breakFastHeader.setTypeface(typeface75);
		
		breakFastDescription = (TextView) findViewById(R.id.mpf_breakfast_description);
		breakFastDescription.setTypeface(typeface55);
		
		calTalnodor = (TextView) findViewById(R.id.mpf_breakfast_description1);
		calTalnodor.setTypeface(typeface55);
		
		breakFastDescription2 = (TextView) findViewById(R.id.mpf_breakfast_description2);
		breakFastDescription2.setTypeface(typeface55);
		
		breakFastDescription3= (TextView) findViewById(R.id.mpf_breakfast_description1_weight1);
		breakFastDescription3.setTypeface(typeface55);
		
		breakFastRecipe1Text = (TextView) findViewById(R.id.mpf_breakfast_recipe_one_txt);
		breakFastRecipe1Text.setTypeface(typeface55);
		
		TextView breakFastRecipe2Text = (TextView) findViewById(R.id.mpf_breakfast_recipe_one_txt1);
		breakFastRecipe2Text.setTypeface(typeface55);
		// Each "view recipe" label gets an UnderlineSpan over its whole length, so the text reads
		// as a link.
		SpannableString content = new SpannableString("view recipe");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		breakFastRecipe2Text.setText(content);

		breakFastRecipe1Image = (ImageView) findViewById(R.id.mpf_breakfast_recipe_one_image);

		snacksLayout = (LinearLayout) findViewById(R.id.mpf_snacks_layout);
		snacksRecipe1Layout = (LinearLayout) findViewById(R.id.mpf_snacks_recipe_one_layout);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksRecipe2Layout = (LinearLayout) findViewById(R.id.mpf_snacks_recipe_two_layout);
		snacksRecipe2Layout.setOnClickListener(this);
		snacksHeader = (TextView) findViewById(R.id.mpf_snacks_header);
		snacksHeader.setTypeface(typeface75);
		
		snacksDescription = (TextView) findViewById(R.id.mpf_snacks_subheader);
		snacksDescription.setTypeface(typeface55);
		
		snacksRecipe1Text = (TextView) findViewById(R.id.mpf_snacks_recipe_one_txt);
		snacksRecipe1Text.setTypeface(typeface55);
		
		TextView snacksRecipe1Text2 = (TextView) findViewById(R.id.mpf_snacks_recipe_one_txt1);
		
		snacksRecipe1Text2.setTypeface(typeface55);
		SpannableString snack = new SpannableString("view recipe");
		snack.setSpan(new UnderlineSpan(), 0, snack.length(), 0);
		snacksRecipe1Text2.setText(snack);
		snacksRecipe2Text = (TextView) findViewById(R.id.mpf_snacks_recipe_two_txt);
		snacksRecipe2Text.setTypeface(typeface55);
		
		eveningRecipe4Text = (TextView) findViewById(R.id.mpf_evening_recipe_one_txt1);
		eveningRecipe4Text.setTypeface(typeface55);

		snacksOrText = (TextView) findViewById(R.id.mpf_snacks_or_txt);
		snacksOrText.setTypeface(typeface75);
		
		TextView snacksRecipe2Text1 = (TextView) findViewById(R.id.mpf_snacks_recipe_two_txt2);
		snacksRecipe2Text1.setTypeface(typeface55);
		SpannableString snack1 = new SpannableString("view recipe");
		snack1.setSpan(new UnderlineSpan(), 0, snack1.length(), 0);
		snacksRecipe2Text1.setText(snack1);
		snacksRecipe1Image = (ImageView) findViewById(R.id.mpf_snacks_recipe_one_image);
		snacksRecipe2Image = (ImageView) findViewById(R.id.mpf_snacks_recipe_two_image);

		lunchLayout = (LinearLayout) findViewById(R.id.mpf_lunch_layout);
		lunchRecipe1Layout = (LinearLayout) findViewById(R.id.mpf_lunch_recipe_one_layout);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout = (LinearLayout) findViewById(R.id.mpf_lunch_recipe_two_layout);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader = (TextView) findViewById(R.id.mpf_lunch_header);
		lunchHeader.setTypeface(typeface75);
		
		lunchDescription = (TextView) findViewById(R.id.mpf_lunch_subheader);
		lunchDescription.setTypeface(typeface55);
		
		lunchRecipe1Text = (TextView) findViewById(R.id.mpf_lunch_recipe_one_txt);
		lunchRecipe1Text.setTypeface(typeface55);
		
		TextView lunchRecipe1Text1 = (TextView) findViewById(R.id.mpf_lunch_recipe_one_txt1);
		lunchRecipe1Text1.setTypeface(typeface55);
		SpannableString content4 = new SpannableString("view recipe");
		content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
		lunchRecipe1Text1.setText(content4);
		lunchRecipe2Text = (TextView) findViewById(R.id.mpf_lunch_recipe_two_txt);
		lunchRecipe2Text.setTypeface(typeface55);
		
		lunchOrText = (TextView) findViewById(R.id.mpf_lunch_or_txt);
		lunchOrText.setTypeface(typeface75);
		
		TextView lunchRecipe2Text1 = (TextView) findViewById(R.id.mpf_lunch_recipe_two_txt1);
		lunchRecipe2Text1.setTypeface(typeface55);
		SpannableString content5 = new SpannableString("view recipe");
		content5.setSpan(new UnderlineSpan(), 0, content5.length(), 0);
		lunchRecipe2Text1.setText(content5);
		lunchRecipe1Image = (ImageView) findViewById(R.id.mpf_lunch_recipe_one_image);
		lunchRecipe2Image = (ImageView) findViewById(R.id.mpf_lunch_recipe_two_image);

		eveningLayout = (LinearLayout) findViewById(R.id.mpf_evening_layout);
		eveningRecipe1Layout = (LinearLayout) findViewById(R.id.mpf_evening_recipe_one_layout);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout = (LinearLayout) findViewById(R.id.mpf_evening_recipe_two_layout);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader = (TextView) findViewById(R.id.mpf_evening_header);
		eveningHeader.setTypeface(typeface75);
		
		eveningDescription = (TextView) findViewById(R.id.mpf_evening_subheader);
		eveningDescription.setTypeface(typeface55);
		
		eveningRecipe1Text = (TextView) findViewById(R.id.mpf_evening_recipe_one_txt);
		eveningRecipe1Text.setTypeface(typeface55);
		eveningRecipe4Text = (TextView) findViewById(R.id.mpf_evening_recipe_one_txt1);
		// The three evening_cal views carry the amount only on day 10, the only setter that makes
		// them visible. Days 9, 11 and 14 hide them again.
		evening_cal=(TextView)findViewById(R.id.mpf_evening_cal);
		evening_cal1=(TextView)findViewById(R.id.mpf_evening_cal1);
		evening_cal2=(TextView)findViewById(R.id.mpf_evening_cal2);

		eveningRecipe4Text.setTypeface(typeface55);
		SpannableString content6 = new SpannableString("view recipe");
		content6.setSpan(new UnderlineSpan(), 0, content6.length(), 0);
		eveningRecipe4Text.setText(content6);
		eveningRecipe2Text = (TextView) findViewById(R.id.mpf_evening_recipe_two_txt);
		eveningRecipe2Text.setTypeface(typeface55);
		eveningRecipe3Text = (TextView) findViewById(R.id.mpf_evening_recipe_two_txt1);
		eveningRecipe3Text.setTypeface(typeface55);
		SpannableString content1 = new SpannableString("view recipe");
		content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
		eveningRecipe3Text.setText(content1);
		eveningOrText = (TextView) findViewById(R.id.mpf_evening_or_txt);
		eveningOrText.setTypeface(typeface75);
		
		eveningRecipe1Image = (ImageView) findViewById(R.id.mpf_evening_recipe_one_image);
		eveningRecipe2Image = (ImageView) findViewById(R.id.mpf_evening_recipe_two_image);
	}

	/**
	 * this method set content for 1st day
	 */
	private void setmpfOneData() {
		// Starting phase with breakfast and snacks only; the lunch and evening blocks are hidden.
		calander.setText("1");
		whichDay = "1";
		mpfHeader.setText(R.string.starting_phase);
		mpfSubHeader.setText(R.string.starting_phase_description);
		mpfPhaseImage.setImageResource(R.drawable.phase_one);

		// Days 1 to 13 set the normal arrow image, and only day 14 switches to the deselected one.
		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader
				.setText(R.string.starting_phase_subheading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.starting_phase_subheading_one_description);
		// The amount is the same on every day that shows it, because it depends only on
		// weightDayOne.
		calTalnodor.setText(calculateTalnodorGram());

		

		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);

		snacksHeader.setText(R.string.starting_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		eveningLayout.setVisibility(View.GONE);
		// Day 1's weight is also the value that onCreate turns into the Talnodor amount.
		weightString1 = settings.getString("weightFigure1", null);

		checkNullAndSet(weightString1);
	}

	/**
	 * this method shows the stored weight in the edittext, or clears it when
	 * nothing is stored, and listens for changes
	 * 
	 * @param weightString
	 *            is the weight stored in sharedpreference for the day
	 */
	private void checkNullAndSet(String weightString) {
		// Shows the stored text with commas turned into dots, or clears the field for null, empty
		// or blank values. After the first call the activity is already a listener, so this
		// setText fires afterTextChanged. That writes the shown text back under the current
		// whichDay, and a day with nothing stored then has "" saved.
		if (weightString != null && !(weightString.trim().length() <= 0)
				&& !(weightString.trim() == "")) {
			weight1.setText(weightString.replace(",", "."));

		} else {

			weight1.setText("");
		}
		// Adds the activity as a watcher on every call. After n day changes the field carries n+1
		// registrations of the same listener, and each one writes the same key with the same text.
		weight1.addTextChangedListener(this);
	}

	/**
	 * this method set content for 2nd day
	 */
	public void setmpfTwoData() {

		// Same blocks as day 1 with a different subheader. The weight comes from weightFigure2.
		calander.setText("2");
		whichDay = "2";
		mpfHeader.setText(R.string.starting_phase);
		mpfSubHeader.setText(R.string.starting_phase_screen_two_description);
		
		mpfPhaseImage.setImageResource(R.drawable.phase_one);

		forward.setImageResource(R.drawable.forward_calander);

		breakFastLayout.setVisibility(View.VISIBLE);

		breakFastHeader
				.setText(R.string.starting_phase_subheading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.starting_phase_subheading_one_description);
		calTalnodor.setText(calculateTalnodorGram());
		
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksHeader.setText(R.string.starting_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		eveningLayout.setVisibility(View.GONE);
		weightString2 = settings.getString("weightFigure2", null);

		checkNullAndSet(weightString2);

	}

	/**
	 * this method set content for 3rd day
	 */
	public void setmpfThreeData() {
		// Matches day 2 except for the day number and the weightFigure3 key.
		calander.setText("3");
		whichDay = "3";
		mpfHeader.setText(R.string.starting_phase);
		mpfSubHeader.setText(R.string.starting_phase_screen_two_description);
		
		mpfPhaseImage.setImageResource(R.drawable.phase_one);

		forward.setImageResource(R.drawable.forward_calander);

		breakFastLayout.setVisibility(View.VISIBLE);

		breakFastHeader
				.setText(R.string.starting_phase_subheading_breakfast_lunch_dinner);
		breakFastDescription
				.setText(R.string.starting_phase_subheading_one_description);
		calTalnodor.setText(calculateTalnodorGram());
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksHeader.setText(R.string.starting_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		eveningLayout.setVisibility(View.GONE);
		weightString3 = settings.getString("weightFigure3", null);

		checkNullAndSet(weightString3);

	}

	/**
	 * this method set content for 4th day
	 */
	public void setmpfFourData() {

		// Reduction phase: lunch appears with two recipes separated by an "or" label. The second
		// snack recipe and the snacks "or" label are hidden, so only one snack recipe remains.
		calander.setText("4");
		whichDay = "4";
		mpfHeader.setText(R.string.reduction_phase);
		mpfSubHeader.setText(R.string.reduction_phase_description);
		
		mpfPhaseImage.setImageResource(R.drawable.phase_two);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.reduction_phase_subheading_breakfast_dinner);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description);
		calTalnodor.setText(calculateTalnodorGram());
		snacksLayout.setVisibility(View.VISIBLE);
		// Only day 4 sets this gravity. No other setter resets it, so it stays for every later
		// display that shows the snacks block.
		snacksLayout.setGravity(Gravity.LEFT);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day4_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day4_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.eight);
		lunchRecipe2Image.setImageResource(R.drawable.twenty);
		eveningLayout.setVisibility(View.GONE);
		weightString4 = settings.getString("weightFigure4", null);
		
		checkNullAndSet(weightString4);

		
	}

	/**
	 * this method set content for 5th day
	 */
	public void setmpfFiveData() {

		// Same blocks as day 4 with the day-5 subheader and lunch recipes. Days 6 and 7 repeat
		// this shape with their own lunch texts and images.
		calander.setText("5");
		whichDay = "5";
		mpfHeader.setText(R.string.reduction_phase);
		mpfSubHeader.setText(R.string.reduction_phase_description_screen_five);
		
		mpfPhaseImage.setImageResource(R.drawable.phase_two);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader
				.setText(R.string.reduction_phase_subheading_breakfast_dinner);
		breakFastDescription
				.setText(R.string.starting_phase_subheading_one_description);
		calTalnodor.setText(calculateTalnodorGram());
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day5_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day5_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.five);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_one);
		eveningLayout.setVisibility(View.GONE);
		weightString5 = settings.getString("weightFigure5", null);

		checkNullAndSet(weightString5);


	}

	/**
	 * this method set content for 6th day
	 */
	public void setmpfSixData() {
		calander.setText("6");
		whichDay = "6";
		mpfHeader.setText(R.string.reduction_phase);
		mpfSubHeader.setText(R.string.reduction_phase_description_screen_five);
		
		mpfPhaseImage.setImageResource(R.drawable.phase_two);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader
				.setText(R.string.reduction_phase_subheading_breakfast_dinner);
		breakFastDescription
				.setText(R.string.starting_phase_subheading_one_description);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day6_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day6_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.nine);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_two);
		eveningLayout.setVisibility(View.GONE);
		weightString6 = settings.getString("weightFigure6", null);

		checkNullAndSet(weightString6);


	}

	/**
	 * this method set content for 7th day
	 */
	public void setmpfSevenData() {

		calander.setText("7");
		whichDay = "7";
		mpfHeader.setText(R.string.reduction_phase);
		mpfSubHeader.setText(R.string.reduction_phase_description_screen_five);
		mpfPhaseImage.setImageResource(R.drawable.phase_two);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader
				.setText(R.string.reduction_phase_subheading_breakfast_dinner);
		breakFastDescription
				.setText(R.string.starting_phase_subheading_one_description);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day7_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day7_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.four);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_three);
		eveningLayout.setVisibility(View.GONE);
		weightString7 = settings.getString("weightFigure7", null);

		checkNullAndSet(weightString7);


	}

	/**
	 * this method set content for 8th day
	 */
	public void setmpfEightData() {

		// Stability phase: the snacks block is hidden and an evening block with two recipes
		// appears. The evening texts, "or" label and images are set visible explicitly, as on days
		// 9 and 11 to 14.
		calander.setText("8");
		whichDay = "8";
		mpfHeader.setText(R.string.stablity_phase);
		mpfSubHeader.setText(R.string.stablity_phase_description);
		mpfPhaseImage.setImageResource(R.drawable.phase_three);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		calTalnodor.setText(calculateTalnodorGram());
		
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription
				.setText(R.string.starting_phase_subheading_one_description);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);

		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day8_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day8_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.fouteen);
		lunchRecipe2Image.setImageResource(R.drawable.twerty_four);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningDescription.setVisibility(View.GONE);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day8_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day8_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.seven);
		eveningRecipe2Image.setImageResource(R.drawable.twenty_five);

		weightString8 = settings.getString("weightFigure8", null);

		checkNullAndSet(weightString8);

	}

	/**
	 * this method set content for 9th day
	 */
	public void setmpfNineData() {
		calander.setText("9");
		whichDay = "9";
		mpfHeader.setText(R.string.stablity_phase);
		mpfSubHeader.setText(R.string.stablity_phase_screen_nine);
		mpfPhaseImage.setImageResource(R.drawable.phase_three);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		calTalnodor.setText(calculateTalnodorGram());
		// Makes the breakfast amount lines visible again, and further down hides the evening_cal
		// views. This undoes day 10's changes when the back arrow goes from day 10 to day 9.
		calTalnodor.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastDescription2.setVisibility(View.VISIBLE);
		breakFastDescription3.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);

		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day9_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day9_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.sixteen);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_six);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);

		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day9_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day9_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.ten);
		eveningRecipe2Image.setImageResource(R.drawable.twenty_seven);
		evening_cal.setVisibility(View.GONE);
		evening_cal1.setVisibility(View.GONE);
		evening_cal2.setVisibility(View.GONE);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningRecipe3Text.setVisibility(View.VISIBLE);
		weightString9 = settings.getString("weightFigure9", null);

		checkNullAndSet(weightString9);

	}

	/**
	 * this method set content for 10th day
	 */
	public void setmpfTenData() {

		calander.setText("10");
		whichDay = "10";
		mpfHeader.setText(R.string.stablity_phase);
		mpfSubHeader.setText(R.string.stablity_phase_screen_nine);
		mpfPhaseImage.setImageResource(R.drawable.phase_three);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		
		// Day 10 moves the amount from breakfast to the evening block. The breakfast amount lines
		// are hidden, evening_cal gets the text of calculateTalnodorGram, and the evening recipe
		// texts and images are hidden. Days 9 and 11 reverse both changes.
		breakFastDescription2.setVisibility(View.GONE);
		breakFastDescription3.setVisibility(View.GONE);
		calTalnodor.setVisibility(View.GONE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.stablity_phase_screen_ten_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);

		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day10_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day10_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.eleven);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_eight);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);

		eveningDescription.setVisibility(View.VISIBLE);
		eveningDescription
				.setText(R.string.starting_phase_subheading_one_description);
		evening_cal.setText(calculateTalnodorGram());
		evening_cal.setTypeface(typeface55);
		evening_cal.setVisibility(View.VISIBLE);
		evening_cal1.setVisibility(View.VISIBLE);
		evening_cal1.setTypeface(typeface55);
		evening_cal2.setVisibility(View.VISIBLE);
		evening_cal2.setTypeface(typeface55);
		
		
		
		
		
		// Where a view's visibility is set more than once below, the last call decides, so
		// eveningOrText ends up hidden.
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe4Text.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.GONE);
		eveningRecipe2Text.setVisibility(View.GONE);
		eveningOrText.setVisibility(View.GONE);
		eveningRecipe4Text.setVisibility(View.GONE);
		eveningRecipe3Text.setVisibility(View.GONE);
		eveningRecipe1Image.setVisibility(View.GONE);
		eveningRecipe2Image.setVisibility(View.GONE);
		eveningRecipe1Image.setVisibility(View.GONE);
		eveningRecipe2Image.setVisibility(View.GONE);
		weightString10 = settings.getString("weightFigure10", null);

		checkNullAndSet(weightString10);

	}

	/**
	 * this method set content for 11th day
	 */
	public void setmpfElevenData() {
		// Life phase begins, using the same breakfast, lunch and evening recipe shape as day 9.
		calander.setText("11");
		whichDay = "11";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(R.string.life_phase_description);
		mpfPhaseImage.setImageResource(R.drawable.phase_four);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		calTalnodor.setText(calculateTalnodorGram());

		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_ten_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day11_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day11_lunch_receipe_two_text);
		lunchRecipe1Image.setImageResource(R.drawable.ninteen);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_nine);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);

		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day11_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day11_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningRecipe3Text.setVisibility(View.VISIBLE);
		// Shows the breakfast amount views that day 10 hid, for the forward step from day 10.
		calTalnodor.setVisibility(View.VISIBLE);
		breakFastDescription2.setVisibility(View.VISIBLE);
		breakFastDescription3.setVisibility(View.VISIBLE);
		// Hides the evening amount views that day 10 showed.
		evening_cal.setVisibility(View.GONE);
		evening_cal1.setVisibility(View.GONE);
		evening_cal2.setVisibility(View.GONE);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.six);
		eveningRecipe2Image.setImageResource(R.drawable.thirty);
		weightString11 = settings.getString("weightFigure11", null);

		checkNullAndSet(weightString11);

	}

	/**
	 * this method set content for 12th day
	 */
	public void setmpfTwelveData() {


		// No evening_cal reset is needed on day 12, because neither neighbour, day 11 or day 13,
		// leaves those views visible.
		calander.setText("12");
		whichDay = "12";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(R.string.life_phase_screen_twelve);
		mpfPhaseImage.setImageResource(R.drawable.phase_four);

		forward.setImageResource(R.drawable.forward_calander);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_twelve_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);

		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day12_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day12_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.three);
		lunchRecipe2Image.setImageResource(R.drawable.thirty_one);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);

		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day12_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day12_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.twelve);
		eveningRecipe2Image.setImageResource(R.drawable.thirty_two);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		weightString12 = settings.getString("weightFigure12", null);

		checkNullAndSet(weightString12);

	}

	/**
	 * this method set content for 13th day
	 */
	public void setmpfThirteenData() {

		calander.setText("13");
		whichDay = "13";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(R.string.life_phase_screen_twelve);
		mpfPhaseImage.setImageResource(R.drawable.phase_four);

		forward.setImageResource(R.drawable.forward_calander);
		// Re-enables the forward arrow that day 14 disables. Day 13 is the only day reached by
		// going back from day 14, so it is the one place this needs undoing.
		forward.setEnabled(true);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_thirteen_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);

		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day13_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day13_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.eighteen);
		lunchRecipe2Image.setImageResource(R.drawable.thirty_three);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);

		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day13_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day13_evening_receipe_two_text);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.thirteen);
		eveningRecipe2Image.setImageResource(R.drawable.thirty_four);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		weightString13 = settings.getString("weightFigure13", null);

		checkNullAndSet(weightString13);

	}

	/**
	 * this method set content for 14th day
	 */
	public void setmpfFourteenData() {


		calander.setText("14");
		whichDay = "14";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(R.string.life_phase_screen_twelve);
		
		mpfPhaseImage.setImageResource(R.drawable.phase_four);

		// Last day: the forward arrow shows the deselected image and stops taking taps. onClick
		// also refuses to raise count past 14.
		forward.setImageResource(R.drawable.forward_calander_deselect);
		forward.setEnabled(false);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		
		calTalnodor.setText(calculateTalnodorGram());
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_fourteen_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);

		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day14_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day14_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.seventeen);
		lunchRecipe2Image.setImageResource(R.drawable.thirty_five);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text
				.setText(R.string.mpf_day14_evening_receipe_one_text);
		eveningRecipe2Text
				.setText(R.string.mpf_day14_eveving_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		evening_cal.setVisibility(View.GONE);
		evening_cal1.setVisibility(View.GONE);
		evening_cal2.setVisibility(View.GONE);
		
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.fifteen);
		eveningRecipe2Image.setImageResource(R.drawable.thirty_six);
		weightString14 = settings.getString("weightFigure14", null);

		checkNullAndSet(weightString14);

	}

	/**
	 * method for other clicks respectively
	 */
	public void onClick(View v) {
		Log.v("MPFDayByDayActivity", "onClick" + v.getId() + "\ncount: " + count);
		// Dispatches by view id. The arrows change count and redraw in place, and the recipe
		// layouts open the recipe that belongs to the current day and block.
		switch (v.getId()) {
		case R.id.backCalander:
			// Day navigation works only when the screen was opened as "FourteenDaysPlan"; with any
			// other value the arrows do nothing.
			if (screen.equalsIgnoreCase("FourteenDaysPlan")) {
				// Stops at 0. From day 1 the back arrow yields 0, which leaves the plan for
				// MPFActivity.
				if (count > 0) {
					count--;

				}
				// Moves the content from its place to 100 pixels to the right over 300 ms. The
				// forward arrow uses the reverse, sliding the content in from the right.
				TranslateAnimation anim1 = new TranslateAnimation(0, 100, 0, 0);
				anim1.setDuration(300);
				switch (count) {
				case 0:
					// Starts MPFActivity in the group's LocalActivityManager under the id
					// "show_city" with CLEAR_TOP. Its window's decor view then replaces this
					// screen and plays the leave animation.
					Intent i = new Intent(this, MPFActivity.class).putExtras(bundle);
					View view = SecondGroupActivity.group
							.getLocalActivityManager()
							.startActivity("show_city",
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();
					view.startAnimation(AnimationUtils.loadAnimation(this,
							R.anim.animation_leave));
					SecondGroupActivity.group.replaceView(view);
					break;
				case 1:

					// Each day case runs the same three steps: start the animation, set the
					// field's enabled state for the new count, then fill the layout for that day.
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();

					setmpfOneData();

					break;

				case 2:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfTwoData();
					break;
				case 3:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfThreeData();

					break;
				case 4:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfFourData();
					break;
				case 5:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfFiveData();

					break;

				case 6:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfSixData();
					break;
				case 7:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfSevenData();

					break;

				case 8:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfEightData();
					break;
				case 9:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfNineData();

					break;

				case 10:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfTenData();
					break;
				case 11:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfElevenData();

					break;
				case 12:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfTwelveData();
					break;
				case 13:
					
					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfThirteenData();

					break;
				case 14:

					mpfLayoutMain.startAnimation(anim1);
					setEnableDisable();
					setmpfFourteenData();
					break;
				}
			}

			break;

		case R.id.forwardCalander:

			if (screen.equalsIgnoreCase("FourteenDaysPlan")) {
				// Only counts 0 to 13 are advanced, so count never goes past 14 here.
				if (count >= 0 && count <= 13) {
					count++;

				}
				// Slides the content in from 100 pixels to the right over 300 ms.
				TranslateAnimation anim = new TranslateAnimation(100, 0, 0, 0);
				anim.setDuration(300);
				switch (count) {
				case 0:
					Intent i = new Intent(this, MPFActivity.class).putExtras(bundle);
					View view = SecondGroupActivity.group
							.getLocalActivityManager()
							.startActivity("show_city",
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();
					view.startAnimation(AnimationUtils.loadAnimation(this,
							R.anim.animation_enter));
					SecondGroupActivity.group.replaceView(view);

					break;
				case 1:
					
					setEnableDisable();
					mpfLayoutMain.startAnimation(anim);
					setmpfOneData();

					break;

				case 2:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfTwoData();
					break;
				case 3:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfThreeData();

					break;
				case 4:
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfFourData();
					break;
				case 5:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfFiveData();

					break;

				case 6:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfSixData();
					break;
				case 7:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfSevenData();

					break;

				case 8:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfEightData();
					break;
				case 9:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfNineData();

					break;

				case 10:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfTenData();
					break;
				case 11:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfElevenData();

					break;
				case 12:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfTwelveData();
					break;
				case 13:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfThirteenData();

					break;
				case 14:
					
					mpfLayoutMain.startAnimation(anim);
					setEnableDisable();
					setmpfFourteenData();
					break;
				}
			}

			break;

		// Recipe taps: each case stores the recipe's name under "ReceipeName" and its index under
		// "position", then calls callReceipeDetail. The index is the number in the resource name
		// minus one, so receipe_name_8 gives "7". On a day without a case, the tap only sets
		// MPFActivity.flagForward.
		case R.id.mpf_snacks_recipe_one_layout:
			MPFActivity.flagForward = true;
			// Snack cases cover days 1 to 7, the days that show the snacks block, and all of them
			// open recipe 1 at position "0".
			switch (count) {
			case 1:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;

			case 2:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();

				break;

			case 3:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();

				break;

			case 4:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;

			case 5:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			case 6:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			case 7:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				callReceipeDetail();
				break;
			}
			break;
		case R.id.mpf_lunch_recipe_one_layout:
			MPFActivity.flagForward = true;
			// Lunch cases cover days 4 to 14, the days that show the lunch block.
			switch (count) {
			case 4:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_8_tablet));
				bundle.putString("position", "7");
				callReceipeDetail();
				break;

			case 5:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_5_tablet));
				bundle.putString("position", "4");
				callReceipeDetail();

				break;

			case 6:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_9_tablet));
				bundle.putString("position", "8");
				callReceipeDetail();

				break;

			case 7:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_4_tablet));
				bundle.putString("position", "3");
				callReceipeDetail();
				break;

			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_14_tablet));
				bundle.putString("position", "13");
				callReceipeDetail();
				break;
				
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_16_tablet));
				bundle.putString("position", "15");
				callReceipeDetail();
				break;
				
			case 10:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_11_tablet));
				bundle.putString("position", "10");
				callReceipeDetail();
				break;
				
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_19_tablet));
				bundle.putString("position", "18");
				callReceipeDetail();
				break;
				
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_3_tablet));
				bundle.putString("position", "2");
				callReceipeDetail();
				break;
				
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_18_tablet));
				bundle.putString("position", "17");
				callReceipeDetail();
				break;
				
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_17_tablet));
				bundle.putString("position", "16");
				callReceipeDetail();
				break;
			}
			break;
		case R.id.mpf_lunch_recipe_two_layout:
			MPFActivity.flagForward = true;
			switch (count) {
			case 4:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_20_tablet));
				bundle.putString("position", "19");
				callReceipeDetail();
				break;

			case 5:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_21_tablet));
				bundle.putString("position", "20");
				callReceipeDetail();

				break;

			case 6:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_22_tablet));
				bundle.putString("position", "21");
				callReceipeDetail();

				break;
			case 7:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_23_tablet));
				bundle.putString("position", "22");
				callReceipeDetail();

				break;
				
			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_24_tablet));
				bundle.putString("position", "23");
				callReceipeDetail();

				break;
				
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_26_tablet));
				bundle.putString("position", "25");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();

				break;
				
			case 10:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_28_tablet));
				bundle.putString("position", "27");
				callReceipeDetail();

				break;
				
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_29_tablet));
				bundle.putString("position", "28");
				callReceipeDetail();

				break;
				
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_31_tablet));
				bundle.putString("position", "30");
				callReceipeDetail();
				
				break;
			
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_33_tablet));
				bundle.putString("position", "32");
				callReceipeDetail();
				
				break;
				
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_35_tablet));
				bundle.putString("position", "34");
				callReceipeDetail();
				
				break;
			}
			break;
		case R.id.mpf_evening_recipe_one_layout:
			MPFActivity.flagForward = true;
			// Evening cases cover days 8, 9 and 11 to 14. On day 10 this block shows the amount
			// instead of recipes, and there is no case for it.
			switch (count) {
			
			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_7_tablet));
				bundle.putString("position", "6");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				
				break;
			
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_10_tablet));
				bundle.putString("position", "9");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
				
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_6_tablet));
				bundle.putString("position", "5");
				callReceipeDetail();
				break;
				
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_12_tablet));
				bundle.putString("position", "11");
				callReceipeDetail();
				break;
				
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_13_tablet));
				bundle.putString("position", "12");
				callReceipeDetail();
				break;
				
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_15_tablet));
				bundle.putString("position", "14");
				callReceipeDetail();
				break;
			}
			break;
		case R.id.mpf_evening_recipe_two_layout:
			MPFActivity.flagForward = true;
			// The second evening recipe follows the same days as the first, each pointing at a
			// different recipe number.
			switch (count) {
			
			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_25_tablet));
				bundle.putString("position", "24");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_27_tablet));
				bundle.putString("position", "26");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_30_tablet));
				bundle.putString("position", "29");
				callReceipeDetail();
				break;
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_32_tablet));
				bundle.putString("position", "31");	
				callReceipeDetail();
				break;
				
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_34_tablet));
				bundle.putString("position", "33");
				callReceipeDetail();
				break;
				
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_36_tablet));
				bundle.putString("position", "35");
				callReceipeDetail();
				break;
			}
			break;
		}
	}

	// Talnodor amount derived from the day-one weight, rounded up to the next half
	private String calculateTalnodorGram() {
		
		double cal;
		if(weightDayOne!=0){
			// Example: a weight of 80 gives 0.856, doubled 1.712, ceil 2.0, halved 1.0. A weight
			// of 100 gives 1.07, then 2.14, then 3.0, then 1.5.
			cal= weightDayOne*0.0107;
			cal = cal*2;
			cal = Math.ceil(cal);
			 cal = cal/2;
			Log.v("MPFDayByDayActivity", "cal: "+cal);
			
		}
		else
		cal=0.5;
		// String.valueOf on the double prints values such as "1.0" or "1.5", placed after the
		// bullet text and a space.
		return getString(R.string.bullet_text)+" "+String.valueOf(cal);
	}

	/**
	 * get the new weight and save it in shared preference under the key
	 * weightFigure plus the current day
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// Opens the same preferences file that the settings field already points at.
		settings = getSharedPreferences("MyPrefsTalnodorFigure", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Saves the trimmed text as typed, commas included, under weightFigure plus whichDay, and
		// an emptied field saves "". Text set from code in checkNullAndSet comes through here too.
		editor.putString("weightFigure" + whichDay, s.toString().trim());
		editor.commit();
	}

	/**
	 * Required by TextWatcher; only afterTextChanged does any work.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Sets "Screen" to "MPFDayByBay" in the shared bundle and opens ReceipeDetailPPageActivity
	 * with it. The activity starts in the group's LocalActivityManager under the same "show_city"
	 * id that the back arrow uses for MPFActivity, and its decor view replaces this screen. The
	 * screen field read in onCreate is unaffected by the overwrite.
	 */
	public void callReceipeDetail() {
		bundle.putString("Screen", "MPFDayByBay");
		Intent i = new Intent(MPFDayByDayActivity.this, ReceipeDetailPPageActivity.class).putExtras(bundle);
		View view = SecondGroupActivity.group
				.getLocalActivityManager()
				.startActivity("show_city",
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		SecondGroupActivity.group.replaceView(view);
	}
	
	/**
	 * Set in initDisplay and used only there, to show the soft keyboard on the weight field.
	 */
	InputMethodManager keyboard; 
}
