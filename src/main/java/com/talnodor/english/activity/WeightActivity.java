/*
 * Shows a weight-progress line chart for one of two fourteen-day plans, picked by the "Screen"
 * extra, and lets the user reset that plan. onCreate reads the chosen plan's SharedPreferences
 * file, derives an ideal weight from height and gender, counts the days since the stored start
 * date, and reads one stored weight per elapsed day, keeping the latest in graphWeight. It then
 * builds six series: four band lines at fixed offsets around the ideal weight, the ideal line
 * itself, and the recorded weights with empty days filled from the day before. It sizes the chart
 * view by screen class and pixel width. Below the chart it shows the name, start date and day
 * number, or a dialog when the plan is not running, and the reset button clears the plan's weights
 * and start date and hands control to TalnodorActivity.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Runs as a child inside an activity group: its dialogs and the tablet check use getParent(), and
 * the back key is routed to FourthGroupActivity.group instead of finishing this activity.
 */
public class WeightActivity extends Activity{
	
	

	
/**
 * Clicking this layout opens the reset confirmation dialog wired at the end of onCreate.
 */
private	LinearLayout deleteRestart;
/**
 * Kept as a field because the reset handler passes these same extras on to TalnodorActivity.
 */
private Bundle bundle;
/**
 * Compared case-insensitively against "BikiniPlan" and "FourteenDaysPlan"; any other value skips
 * both data-loading branches and both series-building branches.
 */
private String screen;
private Typeface typeface45;
private Typeface typeface55;
private Typeface typeface75;
private Typeface typeface97;
/**
 * Pixel width of the default display at creation time, so it follows the current orientation; it
 * picks one of the chart size buckets together with isTablet.
 */
private int width;
private TextView header;
private TextView name;
private TextView date;
private TextView day;
private TextView nameText;
private TextView dateText;
private TextView todayText;
private TextView deleteRest;
private Button zoomOut,zoomIn,zoomReset;
private String nameString=null;
private String heightString=null;
/**
 * The start date parts are stored with a 0-based month, as Calendar uses, which is why the date
 * label adds 1 to the month but Calendar.set takes it unchanged.
 */
private int dayPlanStarted;
private int monthPlanStarted;
private int yearPlanStarted;
/**
 * Day-one weight text from preferences; the value "0" means no weight was recorded, and it then
 * skips both the ideal-weight calculation and every per-day weight read.
 */
private String weightString="0";
/**
 * True selects the 0.85 factor in the ideal-weight formula and false selects 0.9; a missing key
 * reads as true.
 */
private boolean gender;
/**
 * Whole days between the stored start date and today, 0 on the start day itself; negative when the
 * stored date lies in the future.
 */
private int dayStarted;
/**
 * Points at whichever preferences file the current plan uses; the reset handler reopens the file
 * by name before editing it.
 */
private SharedPreferences settings=null;
/**
 * Stored as the string "true" or "false" rather than a boolean, and compared case-insensitively
 * when deciding whether to show the plan details.
 */
private String planStarted="false";


	// weights of the bikini plan

	 static public float weightDayOne = 0;
     /**
      * Weights for days 2 to 14 of the first plan; 0 means no entry, and days not yet reached keep
      * the field default 0. The chart code later overwrites zeros with the previous day's value.
      */
     public double weightDay2,weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9,weightDay10,weightDay11,weightDay12,weightDay13,weightDay14;
	 /**
	  * Replaced by an empty array on each bikini load, and by one slot per elapsed day when a
	  * day-one weight exists.
	  */
	 static public float weightArray[];
	 
	 
	// weights of the fourteen days plan
	 
	  float weightDayFigOne = 0;
	 /**
	  * Same layout as weightDay2 to weightDay14, read from the keys with the "Figure" suffix.
	  */
	 public double weightDayFig2,weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9,weightDayFig10,weightDayFig11,weightDayFig12,weightDayFig13,weightDayFig14;
	 static public float weightArrayFigure[];
	 
	

/**
 * Ideal weight in pounds. The figure branch copies weightIdealFig into weightIdeal, so the band
 * series always read weightIdeal. Being static, it keeps its value from an earlier instance
 * whenever it is not recomputed.
 */
static double weightIdeal = 0,weightIdealFig=0;
/**
 * Set to true by the bikini branch and to false by the figure branch of onCreate.
 */
static boolean flagPlanBikini=false;
	//to make graph
	private GraphicalView mChartView;
	/**
	 * Latest weight read for the current plan; it centres both the initial y range and the pan and
	 * zoom limits of the chart.
	 */
	private static double graphWeight=0;
	/**
	 * Offset of the outer band lines from the ideal weight: an ideal of 140 gives lines at 170 and
	 * 110.
	 */
	private static double graphOverWeightLimit=30;
	/**
	 * Offset of the inner band lines: an ideal of 140 gives lines at 155 and 125.
	 */
	private static double graphUnderWeightLimit=15;
	

	


	

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, or those lookups would return
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weight_screen);
	
		bundle = getIntent().getExtras();
		// Throws if the activity was started without extras, because getExtras() then returns
		// null.
		screen = bundle.getString("Screen");
		
		//<--------------- getting screen size ------------
		
				WindowManager w = ((WindowManager)getSystemService(Context.WINDOW_SERVICE));
		        Display d = w.getDefaultDisplay();
		        // Display.getWidth() reports pixels, so the chart buckets below are pixel ranges,
		        // not density-independent sizes.
		        width = d.getWidth();
				
		// ----------------- screen size ends------------------>
		typeface55 = Typeface.createFromAsset(this.getAssets(), "fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(this.getAssets(), "fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(this.getAssets(), "fonts/LTe50263.ttf");
		typeface97=  Typeface.createFromAsset(this.getAssets(), "fonts/LTe50928.ttf");
		
		header = (TextView) findViewById(R.id.header);
		header.setTypeface(typeface45);
		name = (TextView) findViewById(R.id.nameWeight);
		name.setTypeface(typeface55);
		date = (TextView) findViewById(R.id.dateweight);
		date.setTypeface(typeface55);
		day = (TextView) findViewById(R.id.todayweight);
		day.setTypeface(typeface55);
		
		nameText = (TextView) findViewById(R.id.name);
		nameText.setTypeface(typeface55);
		dateText = (TextView) findViewById(R.id.date);
		dateText.setTypeface(typeface55);
		todayText = (TextView) findViewById(R.id.today);
		todayText.setTypeface(typeface55);
		
		deleteRest=(TextView) findViewById(R.id.deleteRest);
		deleteRest.setTypeface(typeface55);
		
		zoomOut = (Button) findViewById(R.id.zoomOut);
		zoomIn = (Button) findViewById(R.id.zoomIn);
		zoomReset = (Button) findViewById(R.id.zoomReset);

		
		deleteRestart= (LinearLayout) findViewById(R.id.delete_restart);
		// Today's date parts. Calendar.MONTH is 0-based, matching the stored monthPlanStarted, so
		// both calendars below are set with the same convention.
		Calendar today = new GregorianCalendar();
		int currentMonth = today.get(Calendar.MONTH);
		int currentYear = today.get(Calendar.YEAR);
		int currentDay = today.get(Calendar.DAY_OF_MONTH);

		if (screen.equalsIgnoreCase("BikiniPlan")) {
			flagPlanBikini=true;
		
			// The bikini plan's data lives in its own preferences file, with keys that lack the
			// "Figure" suffix used by the other plan.
			settings=getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
			nameString	 = settings.getString("name",null);
				dayPlanStarted = settings.getInt("dayPlanStarted", 0);
				// Weights are stored as strings, so parsing below also has to cope with a decimal
				// comma.
				weightString = settings.getString("weight1", "0");
				monthPlanStarted = settings.getInt("monthPlanStarted", 0);
		          yearPlanStarted = settings.getInt("yearPlanStarted", 0);
				gender = settings.getBoolean("gender", true);
				heightString = settings.getString("height", "0");
				planStarted = settings.getString("planStarted", "false");
		
				 
				 
				
				
				
			
			 // A non-numeric height throws NumberFormatException inside this try; the trace is
			 // printed and weightIdeal keeps whatever value it already had.
			 try {
				
				 if(gender)
				 {
					 if(!weightString.equalsIgnoreCase("0"))
					 { 
						 // Worked example for height "70": 70×2.5=175, minus 100 gives 75, the int
						 // cast keeps 75, ×0.85=63.75, ×2.204622≈140.54. The cast truncates, so
						 // 70.3 gives 75.75 and then 75.
						 weightIdeal=(((int) ((Double.parseDouble(heightString)*2.5)-100))*0.85);
					 
						 //change to lbs 
						 weightIdeal=weightIdeal* 2.204622;
					 }
				 }
				else
				{
					if(!weightString.equalsIgnoreCase("0"))
					{ 
						 
						// Same steps with 0.9: height "70" gives 75, then 67.5, then about 148.81
						// after the pound conversion.
						weightIdeal=(((int) ((Double.parseDouble(heightString)*2.5)-100))*0.9);
						 //change to lbs 
						 weightIdeal=weightIdeal* 2.204622;
					}
				}
				
					
			        } catch (Exception e1) {
			            e1.printStackTrace();
			        }
			 
		 
			 // weightDayOne is static, so it is cleared here so that a value from an earlier
			 // instance cannot leak into this chart.
			 weightDayOne =0;
			 Log.v("WeightActivity", "Ideal weight: "+weightIdeal+"\n height: "+heightString+"\n"+" gender: "+gender);
			 
			 Calendar c = Calendar.getInstance();
			 Calendar c2 = Calendar.getInstance();
		
			 // Calendar.set changes only the date fields. Both calendars keep the time of day from
			 // their getInstance calls, which run back to back, so the times cancel and diff stays
			 // a whole number of days, give or take a daylight saving shift, which the rounding
			 // below absorbs.
			 c.set(yearPlanStarted, monthPlanStarted, dayPlanStarted);
			 c2.set(currentYear, currentMonth, currentDay);
		
			 long milis1 = c.getTimeInMillis();
			 long milis2 = c2.getTimeInMillis();
		
			 // Example: start on the 3rd, today the 5th of the same month gives 172,800,000 ms,
			 // which divides to 2.0, so dayStarted is 2 and the label later reads "Day 3".
			 long diff = milis2 - milis1;
					
			 // days passed since the plan was started
			 dayStarted=(int) Math.round(diff/86400000.0);
				 
			    // Starts empty so the array exists even when no day-one weight was recorded and
			    // the block below is skipped.
			    weightArray=new float[0];
				// Without a day-one weight no later day is read either, so every weightDay field
				// stays 0 and the chart falls through to its single-zero case.
				if (!weightString.equalsIgnoreCase("0")) 
				{

					
					// for 1 st day
					try {
						// A negative dayStarted makes this allocation throw
						// NegativeArraySizeException; the catch then sets weightDayOne to 0 and
						// weight1 is never parsed, and the loop below does not run.
						weightArray=new float[dayStarted+1];
						// The comma-to-dot replace accepts entries like "72,5" as 72.5;
						// Float.parseFloat would reject the comma form.
						weightDayOne = Float.parseFloat(settings.getString("weight1", "0").replace(",", "."));
						
						// graphWeight starts at day one; the loop then moves it forward to the
						// latest day read.
						graphWeight=weightDayOne;
					
					} catch (Exception e) {
						weightDayOne = 0;
						e.printStackTrace();
					}

					

					// Pass l reads key weight(l+1), so after dayStarted days it reads up to
					// weight(dayStarted+1). Example: dayStarted 3 reads weight2, weight3 and
					// weight4. Only l from 1 to 13 match a branch, which caps the reads at
					// weight14.
					for (int l = 1; l < dayStarted+1; l++) {

						// Each day has its own try, so one unparsable entry skips only that day
						// and leaves its field at its earlier value.
						try {

							

							if (l == 1) {

								weightDay2 = Float.parseFloat(settings.getString("weight2","0").replace(",", "."));
								// A zero entry falls back one step only, to the previous day's raw
								// field, which may itself be 0; the full forward fill happens
								// later when the series is built.
								if (weightDay2 != 0) {

									graphWeight=weightDay2;

								} else {

									graphWeight=weightDayOne;

								}

							} else if (l == 2) {

								weightDay3 = Float.parseFloat(settings.getString("weight3","0").replace(",", "."));
								if (weightDay3 != 0 ) {

									graphWeight=weightDay3;

								} else {

									graphWeight=weightDay2;

								}

							} else if (l == 3) {

								weightDay4 = Float.parseFloat(settings.getString("weight4", "0").replace(",", "."));
								if (weightDay4 != 0) {

									graphWeight=weightDay4;

								} else {

									graphWeight=weightDay3;

								}

							} else if (l == 4) {

								weightDay5 = Float.parseFloat(settings.getString("weight5", "0").replace(",", "."));
								if (weightDay5 != 0) {

									graphWeight=weightDay5;

								} else {

									graphWeight=weightDay4;

								}

							} else if (l == 5) {

								weightDay6 = Float.parseFloat(settings.getString("weight6", "0").replace(",", "."));
								if (weightDay6 != 0) {

									graphWeight=weightDay6;

								} else {

									graphWeight=weightDay5;

								}

							} else if (l == 6) {

								weightDay7 = Float.parseFloat(settings.getString("weight7", "0").replace(",", "."));
								if (weightDay7 != 0) {

									graphWeight=weightDay7;

								} else {

									graphWeight=weightDay6;

								}

							} else if (l == 7) {

								weightDay8 = Float.parseFloat(settings.getString("weight8", "0").replace(",", "."));
								if (weightDay8 != 0) {

									graphWeight=weightDay8;

								} else {

									graphWeight=weightDay7;

								}

							} else if (l == 8) {

								weightDay9 = Float.parseFloat(settings.getString("weight9", "0").replace(",", "."));
								if (weightDay9 != 0) {

									graphWeight=weightDay9;

								} else {

									graphWeight=weightDay8;

								}

							}

							else if (l == 9) {

								weightDay10 = Float.parseFloat(settings.getString("weight10", "0").replace(",", "."));
								if (weightDay10 != 0) {

									graphWeight=weightDay10;

								} else {

									graphWeight=weightDay9;

								}

							} else if (l == 10) {

								weightDay11 = Float.parseFloat(settings.getString("weight11", "0").replace(",", "."));
								if (weightDay11 != 0) {

									graphWeight=weightDay11;

								} else {

									graphWeight=weightDay10;

								}

							} else if (l == 11) {

								weightDay12 = Float.parseFloat(settings.getString("weight12", "0").replace(",", "."));
								if (weightDay12 != 0) {

									graphWeight=weightDay12;

								} else {

									graphWeight=weightDay11;

								}

							} else if (l == 12) {

								weightDay13 = Float.parseFloat(settings.getString("weight13", "0").replace(",", "."));
								if (weightDay13 != 0) {

									graphWeight=weightDay13;

								} else {

									graphWeight=weightDay12;

								}

							} else if (l == 13) {

								// Last stored day; passes with l above 13 match no branch and
								// change nothing.
								weightDay14 = Float.parseFloat(settings.getString("weight14", "0").replace(",", "."));
								if (weightDay14 != 0) {

									graphWeight=weightDay14;

								} else {

									graphWeight=weightDay13;

								}

							}

						} catch (Exception e) {

							e.printStackTrace();

						}

					}
			     }
				
				}
		
		else if (screen.equalsIgnoreCase("FourteenDaysPlan")) 
		{
			// The second plan mirrors the first but reads a separate preferences file whose keys
			// end in "Figure".
			flagPlanBikini=false;

			settings = getSharedPreferences("MyPrefsTalnodorFigure", Context.MODE_PRIVATE);
			heightString = settings.getString("heightFigure", "0");
			nameString = settings.getString("nameFigure",null);
			weightString = settings.getString("weightFigure1", "0");
			dayPlanStarted = settings.getInt("dayPlanStartedFigure", 0);
			monthPlanStarted = settings.getInt("monthPlanStartedFigure", 0);
			yearPlanStarted = settings.getInt("yearPlanStartedFigure", 0);
			gender = settings.getBoolean("genderFigure", true);
			planStarted = settings.getString("planStartedFigure", "false");
			
			if(gender)
			{
				// Besides the "0" test, this branch also guards against a null or empty weight
				// string before computing the ideal weight.
				if(weightString!=null && weightString.length()>0)
				{
					if(!weightString.equalsIgnoreCase("0"))
					{
						weightIdealFig=(((int) ((Double.parseDouble(heightString)*2.5)-100))*0.85);
						 //change to lbs 
						weightIdealFig=weightIdealFig* 2.204622;
						// Copying into weightIdeal lets the shared band-series code below serve
						// both plans with one variable.
						weightIdeal=weightIdealFig;
					}
				}
			}
			else
			{
				if(weightString!=null && weightString.length()>0)
				{
					if(!weightString.equalsIgnoreCase("0"))
					{
						weightIdealFig=(((int) ((Double.parseDouble(heightString)*2.5)-100))*0.9);
						 //change to lbs 
						weightIdealFig=weightIdealFig* 2.204622;
						weightIdeal=weightIdealFig;
					}
				}
			}
			
			
			
			 
			 // Reset for the same reason as weightDayOne: it must not carry a value from an
			 // earlier load. This one is an instance field, so the reset only matters within this
			 // instance.
			 weightDayFigOne =0;
			 Log.v("WeightActivity", "Ideal weight, figure: "+weightIdealFig);
			 
			 Calendar c = Calendar.getInstance();
			 Calendar c2 = Calendar.getInstance();
		
			 c.set(yearPlanStarted, monthPlanStarted, dayPlanStarted);
			 c2.set(currentYear, currentMonth, currentDay);
		
			 long milis1 = c.getTimeInMillis();
			 long milis2 = c2.getTimeInMillis();
		
			 long diff = milis2 - milis1;
					
			 // days passed since the plan was started
			 dayStarted=(int) Math.round(diff/86400000.0);
				 
			    weightArrayFigure=new float[0];
				if (!weightString.equalsIgnoreCase("0")) 
				{

					
					// for 1 st day
					try {
						// As in the first plan, a negative day count makes this allocation throw,
						// and the catch leaves the day-one weight at 0.
						weightArrayFigure=new float[dayStarted+1];
						weightDayFigOne = Float.parseFloat (settings.getString("weightFigure1", "0").replace(",", "."));
						
						graphWeight=weightDayFigOne;
						
					} catch (Exception e) {
						weightDayFigOne = 0;
						e.printStackTrace();
					}

					

					// This loop starts at 0, but l == 0 matches no branch, so it reads exactly the
					// same keys as the first plan's loop.
					for (int l = 0; l < dayStarted+1; l++) {

						try {

							

							if (l == 1) {

								weightDayFig2 = Float.parseFloat((settings.getString("weightFigure2","0").replace(",", ".")));
								if (weightDayFig2 != 0) {

									graphWeight=weightDayFig2;

								} else {

									graphWeight=weightDayFigOne;

								}

							} else if (l == 2) {

								weightDayFig3 = Float.parseFloat(settings.getString("weightFigure3","0").replace(",", "."));
								if (weightDayFig3 != 0) {

									graphWeight=weightDayFig3;

								} else {

									graphWeight=weightDayFig2;

								}

							} else if (l == 3) {

								weightDayFig4 = Float.parseFloat(settings.getString("weightFigure4","0").replace(",", "."));
								if (weightDayFig4 != 0) {

									graphWeight=weightDayFig4;

								} else {

									graphWeight=weightDayFig3;

								}

							} else if (l == 4) {

								weightDayFig5 = Float.parseFloat(settings.getString("weightFigure5","0").replace(",", "."));
								if (weightDayFig5 != 0) {

									graphWeight=weightDayFig5;

								} else {

									graphWeight=weightDayFig4;

								}

							} else if (l == 5) {

								weightDayFig6 = Float.parseFloat((settings.getString("weightFigure6", "0").replace(",", ".")));
								if (weightDayFig6 != 0) {

									graphWeight=weightDayFig6;

								} else {

									graphWeight=weightDayFig5;

								}

							} else if (l == 6) {

								weightDayFig7 = Float.parseFloat((settings.getString("weightFigure7", "0").replace(",", ".")));
								if (weightDayFig7 != 0) {

									graphWeight=weightDayFig7;

								} else {

									graphWeight=weightDayFig6;

								}

							} else if (l == 7) {

								weightDayFig8 = Float.parseFloat(settings.getString("weightFigure8","0").replace(",", "."));
								if (weightDayFig8 != 0) {

									graphWeight=weightDayFig8;

								} else {

									graphWeight=weightDayFig7;

								}

							} else if (l == 8) {

								weightDayFig9 = Float.parseFloat((settings.getString("weightFigure9", "0").replace(",", ".")));
								if (weightDayFig9 != 0) {

									graphWeight=weightDayFig9;

								} else {

									graphWeight=weightDayFig8;

								}

							}

							else if (l == 9) {

								weightDayFig10 = Float.parseFloat((settings.getString("weightFigure10","0").replace(",", ".")));
								if (weightDayFig10 != 0) {

									graphWeight=weightDayFig10;

								} else {

									graphWeight=weightDayFig9;

								}

							} else if (l == 10) {

								weightDayFig11 = Float.parseFloat((settings.getString("weightFigure11", "0").replace(",", ".")));
								if (weightDayFig11 != 0) {

									graphWeight=weightDayFig11;

								} else {

									graphWeight=weightDayFig10;

								}

							} else if (l == 11) {

								weightDayFig12 = Float.parseFloat(settings.getString("weightFigure12","0").replace(",", "."));
								if (weightDayFig12 != 0) {

									graphWeight=weightDayFig12;

								} else {

									graphWeight=weightDayFig11;

								}

							} else if (l == 12) {

								weightDayFig13 = Float.parseFloat(settings.getString("weightFigure13","0").replace(",", "."));
								if (weightDayFig13 != 0) {

									graphWeight=weightDayFig13;

								} else {

									graphWeight=weightDayFig12;

								}

							} else if (l == 13) {

								weightDayFig14 = Float.parseFloat((settings.getString("weightFigure14", "0").replace(",", ".")));
								if (weightDayFig14 != 0) {

									graphWeight=weightDayFig14;

								} else {

									graphWeight=weightDayFig13;

								}

							}

						} catch (Exception e) {

							e.printStackTrace();

						}

					}
			     }

		}
		
		
		//---------------------graph making -------------------------------
		String[] titles = new String[] { "Overweight" ,
				"Underweight",
				"Slight overweight" ,
				"Slight underweight",
				"Ideal weight",
				"Weight"
				 } ;

		// x gets one array per title; values gets the five band arrays first and then the
		// recorded-weight array, keeping both lists in title order.
		List<double[]> x = new ArrayList<double[]>();
		List<double[]> values = new ArrayList<double[]>();
		
		 // Overweight line: 14 equal points, one for each day. An ideal of 140.54 puts it at
		 // 170.54.
		 values.add(new double[] { weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit,
		 		weightIdeal + graphOverWeightLimit});
		 // Underweight line uses the outer offset of 30: 140.54 gives 110.54.
		 values.add(new double[] {  weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit,
		 		weightIdeal - graphOverWeightLimit });
		 // Slight-overweight line uses the inner offset of 15: 140.54 gives 155.54.
		 values.add(new double[] {  weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit,
		 		weightIdeal + graphUnderWeightLimit });
		 // Slight-underweight line: 140.54 gives 125.54.
		 values.add(new double[] {  weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit,
		 		weightIdeal - graphUnderWeightLimit });
		 // The ideal line itself, drawn flat across the 14 days.
		 values.add(new double[] {  weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal,
		 		weightIdeal});
	
	
 // The chain picks the highest day N, checked from 14 down, whose weight is nonzero. The weight
 // series then gets N points on x 1 to N, while the five band series keep all 14 days.
 if(screen.equalsIgnoreCase("BikiniPlan"))
 {	 
		if(weightDay14!=0)
		{
			
	
			// The titles loop adds one x array per series, in title order; in this day-14 branch
			// both arms add the same 1 to 14 array.
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			// Forward fill in ascending order so runs of empty days chain. Example: 150, 0, 0, 148
			// becomes 150, 150, 150, 148. If day one is also 0, leading zeros stay 0. These
			// assignments change the fields themselves.
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			if(weightDay7==0)
			{
				weightDay7=weightDay6;
			}
			if(weightDay8==0)
			{
				weightDay8=weightDay7;
			}
			if(weightDay9==0)
			{
				weightDay9=weightDay8;
			}
			if(weightDay10==0)
			{
				weightDay10=weightDay9;
			}
			if(weightDay11==0)
			{
				weightDay11=weightDay10;
			}
			if(weightDay12==0)
			{
				weightDay12=weightDay11;
			}
			if(weightDay13==0)
			{
				weightDay13=weightDay12;
			}
			
			// Fourteen points, matching the 1 to 14 x array added for "Weight".
			values.add(new double[] { weightDayOne, weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9,weightDay10,weightDay11,weightDay12,weightDay13,weightDay14 });

			
		}
		else if(weightDay13!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			if(weightDay7==0)
			{
				weightDay7=weightDay6;
			}
			if(weightDay8==0)
			{
				weightDay8=weightDay7;
			}
			if(weightDay9==0)
			{
				weightDay9=weightDay8;
			}
			if(weightDay10==0)
			{
				weightDay10=weightDay9;
			}
			if(weightDay11==0)
			{
				weightDay11=weightDay10;
			}
			if(weightDay12==0)
			{
				weightDay12=weightDay11;
			}
			
			// Thirteen values, matching the 1 to 13 x array given to the "Weight" title in this
			// branch.
			values.add(new double[] { weightDayOne, weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9,weightDay10,weightDay11,weightDay12,weightDay13 });

		
			
			
		}
		
		
		
		else if(weightDay12!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			if(weightDay7==0)
			{
				weightDay7=weightDay6;
			}
			if(weightDay8==0)
			{
				weightDay8=weightDay7;
			}
			if(weightDay9==0)
			{
				weightDay9=weightDay8;
			}
			if(weightDay10==0)
			{
				weightDay10=weightDay9;
			}
			if(weightDay11==0)
			{
				weightDay11=weightDay10;
			}
			
			values.add(new double[] { weightDayOne, weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9,weightDay10,weightDay11,weightDay12 });

		
			
			
		}
		
		else if(weightDay11!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			if(weightDay7==0)
			{
				weightDay7=weightDay6;
			}
			if(weightDay8==0)
			{
				weightDay8=weightDay7;
			}
			if(weightDay9==0)
			{
				weightDay9=weightDay8;
			}
			if(weightDay10==0)
			{
				weightDay10=weightDay9;
			}
			
			
			values.add(new double[] { weightDayOne, weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9,weightDay10,weightDay11 });
		
			
						
			
		}
		else if(weightDay10!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });
				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			if(weightDay7==0)
			{
				weightDay7=weightDay6;
			}
			if(weightDay8==0)
			{
				weightDay8=weightDay7;
			}
			if(weightDay9==0)
			{
				weightDay9=weightDay8;
			}
			
			
			values.add(new double[] { weightDayOne, weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9,weightDay10 });

		
						
			
		}
		else if(weightDay9!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			if(weightDay7==0)
			{
				weightDay7=weightDay6;
			}
			if(weightDay8==0)
			{
				weightDay8=weightDay7;
			}
			
			
			values.add(new double[] { weightDayOne, weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9 });

			
						
			
		}
		else if(weightDay8!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			if(weightDay7==0)
			{
				weightDay7=weightDay6;
			}
			
			
			values.add(new double[] { weightDayOne,weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8 });

		
						
			
		}
		
		else if(weightDay7!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			if(weightDay6==0)
			{
				weightDay6=weightDay5;
			}
			
			
			values.add(new double[] { weightDayOne,weightDay2, weightDay3,weightDay4,weightDay5,weightDay6,weightDay7 });

			
						
			
		}
		
		else if(weightDay6!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			if(weightDay5==0)
			{
				weightDay5=weightDay4;
			}
			
			
			values.add(new double[] { weightDayOne,weightDay2, weightDay3,weightDay4,weightDay5,weightDay6 });

		
						
			
		}
		
		else if(weightDay5!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			if(weightDay4==0)
			{
				weightDay4=weightDay3;
			}
			
			
			values.add(new double[] { weightDayOne,weightDay2, weightDay3,weightDay4,weightDay5 });

		
						
			
		}
		else if(weightDay4!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			if(weightDay3==0)
			{
				weightDay3=weightDay2;
			}
			
			
			values.add(new double[] { weightDayOne,weightDay2, weightDay3,weightDay4 });

			
						
			
		}
		else if(weightDay3!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDay2==0)
			{
				weightDay2=weightDayOne;
			}
			
			
			values.add(new double[] { weightDayOne,weightDay2, weightDay3 });

			
						
			
		}
		else if(weightDay2!=0)
		{
			
				for (int i = 0; i < titles.length; i++) {
					if(titles[i].equalsIgnoreCase("Weight"))
					{
						x.add(new double[] { 1,2 });
					}
					else
					{
						x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

					}
				}
			
			values.add(new double[] { weightDayOne,weightDay2 });

					
		}
		
		else if(weightDayOne!=0)
		{
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			values.add(new double[] { weightDayOne });
		}
		
		else 
		{
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			values.add(new double[] { 0 });
		}
	}
 
 
 else if(screen.equalsIgnoreCase("FourteenDaysPlan"))
 {	 
		if(weightDayFig14!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			if(weightDayFig7==0)
			{
				weightDayFig7=weightDayFig6;
			}
			if(weightDayFig8==0)
			{
				weightDayFig8=weightDayFig7;
			}
			if(weightDayFig9==0)
			{
				weightDayFig9=weightDayFig8;
			}
			if(weightDayFig10==0)
			{
				weightDayFig10=weightDayFig9;
			}
			if(weightDayFig11==0)
			{
				weightDayFig11=weightDayFig10;
			}
			if(weightDayFig12==0)
			{
				weightDayFig12=weightDayFig11;
			}
			if(weightDayFig13==0)
			{
				weightDayFig13=weightDayFig12;
			}
			
			// Fourteen points for the full second plan, once the gaps before day 14 have been
			// filled forward.
			values.add(new double[] { weightDayFigOne, weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9,weightDayFig10,weightDayFig11,weightDayFig12,weightDayFig13,weightDayFig14 });

			
		}
		else if(weightDayFig13!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			if(weightDayFig7==0)
			{
				weightDayFig7=weightDayFig6;
			}
			if(weightDayFig8==0)
			{
				weightDayFig8=weightDayFig7;
			}
			if(weightDayFig9==0)
			{
				weightDayFig9=weightDayFig8;
			}
			if(weightDayFig10==0)
			{
				weightDayFig10=weightDayFig9;
			}
			if(weightDayFig11==0)
			{
				weightDayFig11=weightDayFig10;
			}
			if(weightDayFig12==0)
			{
				weightDayFig12=weightDayFig11;
			}
			
			values.add(new double[] { weightDayFigOne, weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9,weightDayFig10,weightDayFig11,weightDayFig12,weightDayFig13 });

		
			
			
		}
		
		
		
		else if(weightDayFig12!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			if(weightDayFig7==0)
			{
				weightDayFig7=weightDayFig6;
			}
			if(weightDayFig8==0)
			{
				weightDayFig8=weightDayFig7;
			}
			if(weightDayFig9==0)
			{
				weightDayFig9=weightDayFig8;
			}
			if(weightDayFig10==0)
			{
				weightDayFig10=weightDayFig9;
			}
			if(weightDayFig11==0)
			{
				weightDayFig11=weightDayFig10;
			}
			
			values.add(new double[] { weightDayFigOne, weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9,weightDayFig10,weightDayFig11,weightDayFig12 });

		
			
			
		}
		
		else if(weightDayFig11!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			if(weightDayFig7==0)
			{
				weightDayFig7=weightDayFig6;
			}
			if(weightDayFig8==0)
			{
				weightDayFig8=weightDayFig7;
			}
			if(weightDayFig9==0)
			{
				weightDayFig9=weightDayFig8;
			}
			if(weightDayFig10==0)
			{
				weightDayFig10=weightDayFig9;
			}
			
			
			values.add(new double[] { weightDayFigOne, weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9,weightDayFig10,weightDayFig11 });
		
			
						
			
		}
		else if(weightDayFig10!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });
				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			if(weightDayFig7==0)
			{
				weightDayFig7=weightDayFig6;
			}
			if(weightDayFig8==0)
			{
				weightDayFig8=weightDayFig7;
			}
			if(weightDayFig9==0)
			{
				weightDayFig9=weightDayFig8;
			}
			
			
			values.add(new double[] { weightDayFigOne, weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9,weightDayFig10 });

		
						
			
		}
		else if(weightDayFig9!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			if(weightDayFig7==0)
			{
				weightDayFig7=weightDayFig6;
			}
			if(weightDayFig8==0)
			{
				weightDayFig8=weightDayFig7;
			}
			
			
			values.add(new double[] { weightDayFigOne, weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9 });

			
						
			
		}
		else if(weightDayFig8!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			if(weightDayFig7==0)
			{
				weightDayFig7=weightDayFig6;
			}
			
			
			values.add(new double[] { weightDayFigOne,weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8 });

		
						
			
		}
		
		else if(weightDayFig7!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6,7 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			if(weightDayFig6==0)
			{
				weightDayFig6=weightDayFig5;
			}
			
			
			values.add(new double[] { weightDayFigOne,weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7 });

			
						
			
		}
		
		else if(weightDayFig6!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5,6 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			if(weightDayFig5==0)
			{
				weightDayFig5=weightDayFig4;
			}
			
			
			values.add(new double[] { weightDayFigOne,weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6 });

		
						
			
		}
		
		else if(weightDayFig5!=0)
		{
			
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4,5 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			if(weightDayFig4==0)
			{
				weightDayFig4=weightDayFig3;
			}
			
			
			values.add(new double[] { weightDayFigOne,weightDayFig2, weightDayFig3,weightDayFig4,weightDayFig5 });

		
						
			
		}
		else if(weightDayFig4!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3,4 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			if(weightDayFig3==0)
			{
				weightDayFig3=weightDayFig2;
			}
			
			
			values.add(new double[] { weightDayFigOne,weightDayFig2, weightDayFig3,weightDayFig4 });

			
						
			
		}
		else if(weightDayFig3!=0)
		{
			
	
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1,2, 3 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			
			
			if(weightDayFig2==0)
			{
				weightDayFig2=weightDayFigOne;
			}
			
			
			values.add(new double[] { weightDayFigOne,weightDayFig2, weightDayFig3 });

			
						
			
		}
		else if(weightDayFig2!=0)
		{
			
				for (int i = 0; i < titles.length; i++) {
					if(titles[i].equalsIgnoreCase("Weight"))
					{
						x.add(new double[] { 1,2 });
					}
					else
					{
						x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

					}
				}
			
			// Two points for the second plan, with no fill required because day 2 is nonzero.
			values.add(new double[] { weightDayFigOne,weightDayFig2 });

					
		}
		
		else if(weightDayFigOne!=0)
		{
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			values.add(new double[] { weightDayFigOne });
		}
		
		else 
		{
			for (int i = 0; i < titles.length; i++) {
				if(titles[i].equalsIgnoreCase("Weight"))
				{
					x.add(new double[] { 1 });
				}
				else
				{
					x.add(new double[] { 1,2, 3,4,5,6,7,8,9,10,11,12,13,14 });

				}
			}
			// Placeholder point so the second plan's dataset still has a sixth series when no
			// weight is stored.
			values.add(new double[] { 0 });
		}
	}
	// One colour per title, in order: both outer bands red, both inner bands the hex colour, the
	// ideal line green and the recorded weights red.
	int[] colors = new int[] {Color.RED,Color.RED,Color.parseColor("#FFE87C"),Color.parseColor("#FFE87C"),Color.GREEN,Color.RED };
	// Only the recorded weights get circle markers; the five reference lines use plain points.
	PointStyle[] styles = new PointStyle[] { PointStyle.POINT,PointStyle.POINT,
			PointStyle.POINT,PointStyle.POINT,PointStyle.POINT,PointStyle.CIRCLE };
	XYMultipleSeriesRenderer renderer = AbstractDemoChart.buildRenderer(colors, styles);
	LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
	layout.setBackgroundResource(R.drawable.over);
	// Every series renderer is switched to filled points, so the circle markers of the weight
	// series are drawn solid.
	int length = renderer.getSeriesRendererCount();
	Log.v("WeightActivity", "length: " + length);
	for (int i = 0; i < length; i++) {
		((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setFillPoints(true);
	}
	// Passes days 1 to 14 and graphWeight minus and plus 30 as the chart ranges, centring the view
	// on the latest weight rather than on the ideal.
	AbstractDemoChart.setChartSettings(renderer, "", "", "", 1, 14,graphWeight-graphOverWeightLimit, graphWeight+graphOverWeightLimit,Color.DKGRAY, Color.DKGRAY);
	
	// Panning and zooming are confined to days 1 to 14 and 160 either side of graphWeight.
	// Example: a latest weight of 150 allows y from -10 to 310.
	renderer.setPanLimits(new double[] {1, 14,graphWeight-160, graphWeight+160});
	renderer.setZoomLimits(new double[] {1, 14,graphWeight-160, graphWeight+160});
	
	
	// Zoom works only along the y axis, so the day axis stays fixed while the buttons below zoom.
	renderer.setZoomEnabled(false,true);

	renderer.setXLabelsAlign(Paint.Align.CENTER);
	renderer.setYLabelsAlign(Paint.Align.RIGHT);
	renderer.setGridColor(Color.WHITE);
	renderer.setBarSpacing(10);
	renderer.setPanEnabled(true, true);
	renderer.setApplyBackgroundColor(true);
	renderer.setMarginsColor(Color.WHITE);
	
	// Any exception while building the chart is printed and swallowed; no chart view is added and
	// mChartView stays unset.
	try {
		// Uses the parent activity's context because this activity lives inside a group. If
		// getParent() is null, isTablet catches the resulting Throwable and returns false, so the
		// phone buckets apply.
		if (isTablet(getParent())) {
			
				// Tablets narrower than 800 px get a full-width chart 600 px high; wider tablets
				// fall to a fixed 700 by 700 view.
				if (width < 800) {
					
					renderer.setMargins(new int[] {50,40,10,10});

					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setShowGrid(true);

					renderer.setLabelsTextSize(17);
					renderer.setPointSize(8);
					renderer.setBarSpacing(80);

					renderer.setLabelsTextSize(17);

					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values),
							renderer);

					layout.addView(mChartView, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT, 600));

			} else {

					// Wider tablet: larger labels and points, and a fixed 700 by 700 chart view.
					renderer.setMargins(new int[] {50,60,10,10});

					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setShowGrid(true);

					renderer.setLabelsTextSize(20);
					renderer.setPointSize(10);
					renderer.setBarSpacing(40);

					renderer.setLabelsTextSize(20);

					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values),
							renderer);

					layout.addView(mChartView, new ViewGroup.LayoutParams(700,
							700));
				
					
				
			}
		} else {
			
				// Phone buckets by pixel width: below 480 gives 300 px, 480 to 689 gives 450 px,
				// and 690 and above gives full width at 700 px high.
				if (width >= 480
						&& width < 690) {
					renderer.setMargins(new int[] {20, 40, 0, 5});
					renderer.setLabelsTextSize(15);

					renderer.setXLabels(20);
					renderer.setYLabels(15);

					renderer.setShowGrid(true);
					renderer.setPointSize(6);

					mChartView = ChartFactory.getLineChartView(
							this,
							AbstractDemoChart.buildDataset(titles,
									x, values), renderer);

					layout.addView(mChartView, new ViewGroup.LayoutParams(
							450, 450));


			} else if (width < 480) {
				// Narrowest screens also shrink the legend text and let the legend fit its
				// content.
				renderer.setMargins(new int[] {20, 40, 0, 5});
				renderer.setLabelsTextSize(10);

				renderer.setXLabels(20);
				renderer.setYLabels(15);

				renderer.setShowGrid(true);
				renderer
						.setLegendTextSize(10);

				renderer.setFitLegend(true);
				renderer.setPointSize(5);

				mChartView = ChartFactory.getLineChartView(
						this,
						AbstractDemoChart.buildDataset(titles,
								x, values), renderer);

				layout.addView(mChartView, new ViewGroup.LayoutParams(300,
						300));

			} else if (width >= 690  && width <= 960)
			{
				renderer.setMargins(new int[] {50, 40,7,10});
				renderer.setXLabels(20);
				renderer.setYLabels(15);
				renderer.setShowGrid(true);
				renderer.setLabelsTextSize(19);
				renderer.setPointSize(8);
				mChartView = ChartFactory.getLineChartView(this,
						AbstractDemoChart.buildDataset(titles, x,
						values), renderer);

				layout.addView(mChartView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 700));
			}
			else
			{
				// Screens wider than 960 px use the same settings as the 690 to 960 bucket.
				renderer.setMargins(new int[] {50, 40,7,10});
				renderer.setXLabels(20);
				renderer.setYLabels(15);
				renderer.setShowGrid(true);
				renderer.setLabelsTextSize(19);
				renderer.setPointSize(8);
				mChartView = ChartFactory.getLineChartView(this,
						AbstractDemoChart.buildDataset(titles, x,
						values), renderer);

				layout.addView(mChartView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 700));
		}
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	// The three zoom listeners act on mChartView, which only the chart-building branches above
	// assign.
	zoomIn.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			mChartView.zoomIn();
		}
	});
	zoomOut.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mChartView.zoomOut();
		}
	});
	zoomReset.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mChartView.zoomReset();
		}
	});
	
//-------------------------------------graph making end-----------------------------------
	
	//-------------------------display current user name, start date and day--------------------
	
	
	if (dayStarted >=0 && weightString!=null && weightString.length()>0 && nameString!=null && heightString!=null && planStarted.equalsIgnoreCase("true")) {
		
				// Reached only when the day count is non-negative, the weight, name and height
				// strings are present and the plan flag reads "true".
				name.setText(nameString);
				// Shows day.month.year with the 0-based month moved up by one, so a stored month 0
				// shows as 1.
				date.setText(Integer.toString(dayPlanStarted) + "."
						+ Integer.toString(monthPlanStarted + 1) + "."
						+ Integer.toString(yearPlanStarted));
				// The day label is one-based: on the start day dayStarted is 0 and the label reads
				// "Day 1".
				day.setText("Day " + Integer.toString(dayStarted + 1));
			}
			else {

		// When the plan is not running, an informational dialog is shown instead; any exception
		// while building it is swallowed and nothing is shown.
		try
		{

	// The dialog is built on the parent activity, because this activity is hosted inside a group.
	final Dialog dialog = new Dialog(getParent());
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	dialog.setContentView(R.layout.dialog);

	TextView heading=(TextView) dialog.findViewById(R.id.heading);
	heading.setTypeface(typeface45);

	TextView subheading=(TextView) dialog.findViewById(R.id.subheading);
	subheading.setTypeface(typeface55);

	ImageView cancel = (ImageView) dialog.findViewById(R.id.close_img_button);
	// The close image only dismisses the dialog; nothing else changes.
	cancel.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
			dialog.dismiss();
		}
	});

	dialog.show();
			}
		catch(Exception e)
		{
			
		}
	}

	deleteRestart.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {


			// The confirmation dialog is built on the parent activity, like the one above.
			final Dialog dialog = new Dialog(getParent());
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.setContentView(R.layout.dialog_info_screen);

			TextView heading=(TextView) dialog.findViewById(R.id.heading);
			heading.setTypeface(typeface45);

			TextView subheading=(TextView) dialog.findViewById(R.id.subheading);
			subheading.setTypeface(typeface55);
			
			// The description text depends on the plan being reset; the yes handler below checks
			// the same plan value.
			if(screen.equalsIgnoreCase("BikiniPlan"))
			{
				subheading.setText(getResources().getString(R.string.delete_reset_heading_bikini_description));
			}
			else
			{
				subheading.setText(getResources().getString(R.string.delete_reset_heading_fligure_description));
			}

			TextView yesButton=(TextView) dialog.findViewById(R.id.yesButton);
			yesButton.setTypeface(typeface55);
			TextView noButton=(TextView) dialog.findViewById(R.id.noButton);
			noButton.setTypeface(typeface55);


			yesButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dialog.dismiss();
					if(screen.equalsIgnoreCase("BikiniPlan"))
					{
						settings=getSharedPreferences("MyPrefsTalnodor", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						// Removes all 14 weight keys, the start-date keys and "dialogCall"; name,
						// height and gender are kept, so only the progress data is cleared.
						editor.remove("weight1");
						editor.remove("weight2");
						editor.remove("weight3");
						editor.remove("weight4");
						editor.remove("weight5");
						editor.remove("weight6");
						editor.remove("weight7");
						editor.remove("weight8");
						editor.remove("weight9");
						editor.remove("weight10");
						editor.remove("weight11");
						editor.remove("weight12");
						editor.remove("weight13");
						editor.remove("weight14");
						
												
						editor.remove("dayPlanStarted");
						editor.remove("monthPlanStarted");
						editor.remove("yearPlanStarted");
						editor.remove("dialogCall");

						// The flag is set to "false" rather than removed; on the next load this
						// fails the "true" check, so the details are replaced by the dialog.
						editor.putString("planStarted","false");
						// commit() writes synchronously, so the cleared values are on disk before
						// the next activity reads this file.
						editor.commit();
					
					}
					else
					{
						// Same reset for the second plan's file, with the "Figure" keys;
						// "dialogCall" is removed here too.
						settings=getSharedPreferences("MyPrefsTalnodorFigure", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.remove("weightFigure1");
						editor.remove("weightFigure2");
						editor.remove("weightFigure3");
						editor.remove("weightFigure4");
						editor.remove("weightFigure5");
						editor.remove("weightFigure6");
						editor.remove("weightFigure7");
						editor.remove("weightFigure8");
						editor.remove("weightFigure9");
						editor.remove("weightFigure10");
						editor.remove("weightFigure11");
						editor.remove("weightFigure12");
						editor.remove("weightFigure13");
						editor.remove("weightFigure14");
						
												
						editor.remove("dayPlanStartedFigure");
						editor.remove("monthPlanStartedFigure");
						editor.remove("yearPlanStartedFigure");
						editor.remove("dialogCall");

						editor.putString("planStartedFigure","false");
						editor.commit();
					}

				
					// Reusing the same extras passes the same "Screen" value on to
					// TalnodorActivity. finish() then removes this screen.
					Intent intent = new Intent(WeightActivity.this,
							TalnodorActivity.class)
							.putExtras(bundle);
					WeightActivity.this.startActivity(intent);
					finish();

				}
			});
			// Declining only closes the dialog and leaves the stored data unchanged.
			noButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
		}
	});
			
	
		}
		
		
	//--------------------------------------to check type of device-------------
		public static boolean isTablet(Context context) {
		    try {
		        // Diagonal size in inches: pixel width over horizontal dpi and pixel height over
		        // vertical dpi give the two sides in inches, and Pythagoras combines them.
		        DisplayMetrics dm = context.getResources().getDisplayMetrics();
		        float screenWidth  = dm.widthPixels / dm.xdpi;
		        float screenHeight = dm.heightPixels / dm.ydpi;
		        // Example: 800×1280 px at 160 dpi gives 5 and 8 inches, so √89≈9.4, a tablet;
		        // 480×800 at 240 dpi gives 2 and 3.33, about 3.9, so not a tablet.
		        double size = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
		        Log.v("WeightActivity", " screen size"+size);
		        // A diagonal of 6 inches or more counts as a tablet.
		        if (size >= 6) {
		        	return true;
		        }
		    } catch(Throwable t) {
		        Log.e("WeightActivity", "Failed to compute screen size", t);
		    }
		    return false;
		 }
		
		
		
		

		/**
		 * Overrides the back key so it moves back inside the activity group instead of finishing
		 * this activity directly.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean returnResponse = true;
			
			// Only the first back event is sent to the group; repeated back events from a held
			// key, and all other keys, go to the default handling.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) 
			{

				// Relies on FourthGroupActivity.group having been assigned by the group that hosts
				// this activity; the event is then reported as handled.
				FourthGroupActivity.group.backDevice();
			}
			else
			{
				returnResponse = super.onKeyDown(keyCode, event);
			}
			return returnResponse;
		}
		
			
}
