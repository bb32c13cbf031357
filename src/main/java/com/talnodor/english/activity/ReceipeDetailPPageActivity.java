/*
 * Shows one recipe's heading, ingredients, preparation text and picture, chosen by the string
 * extra "position" in the launching intent. Resource names are built from that position and
 * resolved at run time with getIdentifier. A switch on the parsed position then sets some of the
 * same text views from fixed string resources, replacing the looked-up text where both apply. Two
 * layout variants are handled, told apart by whether the inflated layout has a view with id right;
 * only that variant splits the preparation over two text views. The extra "Screen" decides whether
 * SecondGroupActivity.group or ThirdGroupActivity.group handles the back tap.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Deprecation warnings are silenced for the whole class, which covers the LocalActivityManager
 * calls made in the back handler of the second branch.
 */
@SuppressWarnings("deprecation")
public class ReceipeDetailPPageActivity extends Activity {

	/**
	 * Headers and body texts of the detail layout; subHeadingTwoDetailTwo is looked up only in the
	 * branch where the right view exists.
	 */
	private TextView subHeadingOneDetail, subHeadingTwoDetail,
			subHeadingOne, subHeadingTwo, subHeadingTwoDetailTwo,
			headingOne;
	/**
	 * Each face is created from a font file in the assets folder on every onCreate; the number in
	 * a field name is tied to a file only by the assignments below.
	 */
	private Typeface typeface45, typeface55, typeface75, typeface97;
	private ImageView back, icon;
	/**
	 * Intent extras are kept in a field because the back listener of the second branch forwards
	 * them to the activity it starts.
	 */
	private Bundle bundle;
	private LinearLayout rightText;
	/**
	 * screen is read later by the back listener, so it has to outlive onCreate; ingredients and
	 * preparation hold text looked up by resource name.
	 */
	private String position, screen, preparation, ingredients;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or every lookup below returns null.
		setContentView(R.layout.receipe_detail_screen);

		typeface55 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50263.ttf");
		typeface97 = Typeface.createFromAsset(getAssets(),
				"fonts/LTe50928.ttf");

		// Whether this view exists in the inflated layout selects the branch below: three body
		// text views when present, two when absent.
		rightText = (LinearLayout) findViewById(R.id.right);
		back = (ImageView) findViewById(R.id.back);
		headingOne = (TextView) findViewById(R.id.receipe_header);

		// Both branches read the extras without a null check, so the launcher must supply
		// "Screen", "ReceipeName" and "position".
		bundle = this.getIntent().getExtras();

		if (rightText != null) {

			screen = bundle.getString("Screen");
			headingOne.setText(bundle.getString("ReceipeName"));
			
			// The intent's name is shown first and replaced only when it contains one of four
			// phrases; the checks run in order, so a name containing both "with Mint" and "with
			// Lime" gets the recipe 38 title.
			if (bundle.getString("ReceipeName").contains("with Mint")) {
				headingOne
						.setText(getText(R.string.receipe_name_38_receipe));
			} else if (bundle.getString("ReceipeName")
					.contains("with Lime")) {
				headingOne
						.setText(getText(R.string.receipe_name_39_receipe));
			} else if (bundle.getString("ReceipeName").contains(
					"with Cucumber")) {
				headingOne
						.setText(getText(R.string.receipe_name_40_receipe));
			} else if (bundle.getString("ReceipeName").contains(
					"with Vegetable Juice")) {
				headingOne
						.setText(getText(R.string.receipe_name_37_receipe));
			}
			
			headingOne.setTypeface(typeface45);

			subHeadingOne = (TextView) findViewById(R.id.receipe_header_one);
			subHeadingOne.setTypeface(typeface75);

			subHeadingTwo = (TextView) findViewById(R.id.receipe_header_two);
			subHeadingTwo.setTypeface(typeface75);

			subHeadingOneDetail = (TextView) this.findViewById(R.id.text_one);
			subHeadingOneDetail.setTypeface(typeface55);

			subHeadingTwoDetail = (TextView) this.findViewById(R.id.text_two);
			subHeadingTwoDetail.setTypeface(typeface55);

			subHeadingTwoDetailTwo = (TextView) this.findViewById(R.id.text_three);
			subHeadingTwoDetailTwo.setTypeface(typeface55);
			
			
			icon = (ImageView) this.findViewById(R.id.icon);
			
			// position must be a decimal integer string: it is later passed to Integer.parseInt,
			// which throws NumberFormatException otherwise, and a null value fails at
			// equalsIgnoreCase.
			position = bundle.getString("position");
			
			String servingsName = "";
			
			// Only position "0" gets its own servings name; every other value uses the one for 2,
			// so "17" gives receipe_integrents_one_2.
			if(position.equalsIgnoreCase("0"))
			 servingsName = "receipe_integrents_one_"+ position;
			 else servingsName = "receipe_integrents_one_"+ "2";
			

			// For position "17" these give receipe_integrents_two_17, receipe_prepration_17 and
			// view_17.
			String ingredientsName = "receipe_integrents_two_"+ position;
			String preparationName = "receipe_prepration_"+ position;
			String imageName = "view_"+ position;

			
			// getIdentifier returns 0 when no resource has the name, and getText(0) throws
			// Resources.NotFoundException; this lookup is not wrapped in a try, so the servings
			// string must exist. getText returns a CharSequence, and the String cast holds for an
			// unstyled string.
			String servings = (String) this.getResources().getText(
					this.getResources().getIdentifier(servingsName, "string",
							this.getPackageName()));

			try {
				// On failure ingredients keeps its old value, which is null on first creation.
				// That is why it is checked for null before use below.
				ingredients =(this.getResources().getText(
					this.getResources().getIdentifier(ingredientsName, "string",
							this.getPackageName()))).toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				preparation =(this.getResources().getText(
					this.getResources().getIdentifier(preparationName, "string",
							this.getPackageName()))).toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// imageId is 0 when no drawable is named view_ plus the position.
			int imageId = this.getResources().getIdentifier(imageName, "drawable",
					this.getPackageName());
			
			Log.v("ReceipeDetailPPageActivity", "servings: "+servings + "\n ingredients: " +ingredients + 
					"\n preparation: "+preparation);
			Log.v("ReceipeDetailPPageActivity", "position: "+position);

			// From position 36 up, the header loses the servings text; from 40 up, the preparation
			// header is hidden, which matches the switch below setting only ingredients for 40 to
			// 42.
			subHeadingOne.setText("Ingredients " + servings);

			if(Integer.parseInt(position)>=36)
				 subHeadingOne.setText("Ingredients: ");
			
			if(Integer.parseInt(position)>=40)
				 subHeadingTwo.setVisibility(View.GONE);
			
	
			if(ingredients!=null)
			subHeadingOneDetail.setText(ingredients);
			
			// The split runs only for non-empty preparation text; otherwise the two preparation
			// views keep whatever the layout gave them unless the switch fills them.
			if(preparation != null && !preparation.equalsIgnoreCase("") && preparation.length()>0 ){
				
				int count=0;
				for(int i=0;i<preparation.length();i++) {
				    if(preparation.charAt(i)=='.') {
				        count++;
				     
				    }
				}
				
				
				Log.v("ReceipeDetailPPageActivity", "count: "+count);
				
				// Split the preparation text after the first full stop past its middle
				String firstHalf = preparation.substring(0,preparation.length()/2);
				// The halves split at index length/2, so for an odd length the first half is the
				// shorter one. The second half starts at that split point.
				String secondHalf = preparation.substring(preparation.length()/2);
				
				// With no full stop after the midpoint, stop is -1. Then untilStop is empty and
				// afterStop holds the whole second half minus its first space.
				int stop = secondHalf.indexOf(".");
				Log.v("ReceipeDetailPPageActivity", "stop: "+stop);
				// Worked example: "Boil. Stir it. Serve." has length 21, so the split is at 10:
				// firstHalf is "Boil. Stir" and secondHalf is " it. Serve.", stop is 3, untilStop
				// is " it." and afterStop becomes "Serve." once its first space is removed.
				String untilStop = secondHalf.substring(0,(stop+1));
				String afterStop = secondHalf.substring((stop+1)).replaceFirst(" ", "");
				
				
				Log.v("ReceipeDetailPPageActivity", "first half: "+firstHalf + "\n" + " up to the stop: "+untilStop + "\n"+"after the stop: "+afterStop);

				
				// Joining firstHalf and untilStop rebuilds the text up to the full stop, so no
				// sentence is cut at the raw midpoint; in the example this view shows "Boil. Stir
				// it." and the next shows "Serve.".
				subHeadingTwoDetail.setText(firstHalf + untilStop);
				subHeadingTwoDetailTwo.setText(afterStop);
			}
				

			icon.setImageResource(imageId);
			 
				// This switch runs after the generic lookup and split, so for 36 to 39 each of the
				// three body views is replaced with its own resource; for 40 to 42 only the
				// ingredients are replaced; any other position keeps the looked-up text.
				switch (Integer.parseInt(position)) {
				case 36:
					subHeadingOneDetail.setText(R.string.receipe_integrents_two_36);
					subHeadingTwoDetail.setText(R.string.receipe_prepration_36_tablet1);
					subHeadingTwoDetailTwo.setText(R.string.receipe_prepration_36_tablet2);
					break;
				case 37:
					subHeadingOneDetail.setText(R.string.receipe_integrents_two_37);
					subHeadingTwoDetail.setText(R.string.receipe_prepration_37_tablet1);
					subHeadingTwoDetailTwo.setText(R.string.receipe_prepration_37_tablet2);
					break;
				case 38:
					subHeadingOneDetail.setText(R.string.receipe_integrents_two_38);
					subHeadingTwoDetail.setText(R.string.receipe_prepration_38_tablet1);
					subHeadingTwoDetailTwo.setText(R.string.receipe_prepration_38_tablet2);
					break;
				case 39:
					subHeadingOneDetail.setText(R.string.receipe_integrents_two_39);
					subHeadingTwoDetail.setText(R.string.receipe_prepration_39_tablet1);
					subHeadingTwoDetailTwo.setText(R.string.receipe_prepration_39_tablet2);
					break;
				case 40:
					subHeadingOneDetail.setText(R.string.receipe_integrents_two_40);
					break;
				case 41:
					subHeadingOneDetail.setText(R.string.receipe_integrents_two_41);
					break;
				case 42:
					subHeadingOneDetail.setText(R.string.receipe_integrents_two_42);
					break;
				default:
					break;
				}

			// The listener compares screen at tap time, ignoring case; either of the two listed
			// values sends the tap to SecondGroupActivity.group, and anything else to
			// ThirdGroupActivity.group.
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (screen.equalsIgnoreCase("MPBDayByBay")
							|| screen.equalsIgnoreCase("MPFDayByBay")) {

						SecondGroupActivity.group.back();

					} else {

						ThirdGroupActivity.group.back();
					}
				}
			});
			
		}
		
		
		

		else {

			// This branch runs when the layout has no right view; there is no third body view, so
			// all preparation text goes into subHeadingTwoDetail.
			screen = bundle.getString("Screen");
			headingOne.setText(bundle.getString("ReceipeName"));
			
			
			if (bundle.getString("ReceipeName").contains("with Mint")) {
				headingOne
						.setText(getText(R.string.receipe_name_38_receipe));
			} else if (bundle.getString("ReceipeName")
					.contains("with Lime")) {
				headingOne
						.setText(getText(R.string.receipe_name_39_receipe));
			} else if (bundle.getString("ReceipeName").contains(
					"with Cucumber")) {
				headingOne
						.setText(getText(R.string.receipe_name_40_receipe));
			} else if (bundle.getString("ReceipeName").contains(
					"with Vegetable Juice")) {
				headingOne
						.setText(getText(R.string.receipe_name_37_receipe));
			}
			
			headingOne.setTypeface(typeface45);

			subHeadingOne = (TextView) findViewById(R.id.receipe_header_one);
			subHeadingOne.setTypeface(typeface75);

			subHeadingTwo = (TextView) findViewById(R.id.receipe_header_two);
			subHeadingTwo.setTypeface(typeface75);
			subHeadingTwo.setVisibility(View.GONE);

			subHeadingOneDetail = (TextView) this.findViewById(R.id.text_one);
			subHeadingOneDetail.setTypeface(typeface55);

			subHeadingTwoDetail = (TextView) this.findViewById(R.id.text_two);
			subHeadingTwoDetail.setTypeface(typeface55);
			
			icon = (ImageView) this.findViewById(R.id.icon);
			
			position = bundle.getString("position");
			
			String servingsName = "";
			
			if(position.equalsIgnoreCase("0"))
			 servingsName = "receipe_integrents_one_"+ position;
			 else servingsName = "receipe_integrents_one_"+ "2";
			

			String ingredientsName = "receipe_integrents_two_"+ position;
			String preparationName = "receipe_prepration_"+ position;
			String imageName = "view_"+ position;

			
			// As in the other branch, this uncaught lookup throws Resources.NotFoundException if
			// receipe_integrents_one_0 or receipe_integrents_one_2 is missing.
			String servings = (String) this.getResources().getText(
					this.getResources().getIdentifier(servingsName, "string",
							this.getPackageName()));

			try {
				ingredients =(this.getResources().getText(
					this.getResources().getIdentifier(ingredientsName, "string",
							this.getPackageName()))).toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				preparation =(this.getResources().getText(
					this.getResources().getIdentifier(preparationName, "string",
							this.getPackageName()))).toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			int imageId = this.getResources().getIdentifier(imageName, "drawable",
					this.getPackageName());
			
			Log.v("ReceipeDetailPPageActivity", "servings: "+servings + "\n ingredients: " +ingredients + 
					"\n preparation: "+preparation);
			Log.v("ReceipeDetailPPageActivity", "position: "+position);

			 // Clearing servings for 36 and above is overridden anyway by the "Ingredients: " text
			 // set a few lines later.
			 if(Integer.parseInt(position)>=36)
			 servings = "";
			
			
			icon.setImageResource(imageId);
			
			// For position 36 and up servings is already empty, so this shows "Ingredients " until
			// the next check replaces it.
			subHeadingOne.setText("Ingredients " + servings);
			subHeadingTwo.setVisibility(View.VISIBLE);
			
			if(Integer.parseInt(position)>=36)
				 subHeadingOne.setText("Ingredients: ");
			
			if(Integer.parseInt(position)>=40)
				 subHeadingTwo.setVisibility(View.GONE);
			
			
			 
			
			// Every position from 0 to 42 maps to its own ingredients and preparation resources,
			// each shown whole in one view.
			switch (Integer.parseInt(position)) {
			case 0:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_0);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_0);
				break;
			case 1:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_1);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_1);
				break;
			case 2:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_2);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_2);
				break;
			case 3:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_3);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_3);
				break;
			case 4:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_4);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_4);
				break;
			case 5:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_5);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_5);
				break;
			case 6:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_6);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_6);
				
				break;
			case 7:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_7);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_7);
				break;
			case 8:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_8);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_8);
				break;
			case 9:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_9);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_9);
				break;
			case 10:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_10);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_10);
				break;
			case 11:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_11);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_11);
				break;
			case 12:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_12);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_12);
				break;
			case 13:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_13);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_13);
				break;
			case 14:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_14);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_14);
				break;
			case 15:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_15);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_15);
				break;
			case 16:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_16);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_16);
				break;
			case 17:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_17);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_17);
				
				break;
			case 18:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_18);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_18);
				break;
			case 19:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_19);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_19);
				break;
			case 20:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_20);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_20);
				break;
			case 21:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_21);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_21);
				break;
			case 22:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_22);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_22);
				break;
			case 23:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_23);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_23);
				break;
			case 24:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_24);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_24);
				break;
			case 25:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_25);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_25);
				break;
			case 26:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_26);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_26);
				break;
			case 27:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_27);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_27);
				break;
			case 28:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_28);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_28);
				break;
			case 29:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_29);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_29);
				break;
			case 30:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_30);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_30);
				break;
			case 31:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_31);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_31);
				break;
			case 32:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_32);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_32);
				break;
			case 33:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_33);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_33);
				break;
			case 34:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_34);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_34);
				break;
			case 35:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_35);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_35);
				break;
			case 36:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_36);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_36);
				break;
			case 37:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_37);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_37);
				break;
			case 38:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_38);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_38);
				break;
			case 39:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_39);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_39);
				break;
			case 40:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_40);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_40);
				break;
			case 41:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_41);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_41);
				break;
			case 42:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_42);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_42);
				break;
			// Any position outside 0 to 42 falls back to the texts of recipe 0, while the icon and
			// headers still come from the actual position.
			default:
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_0);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_0);
				break;
			}

			// Unlike the first branch, this handler first starts a list activity in the group and
			// only then calls back() on it.
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (screen.equalsIgnoreCase("MPBDayByBay")
							|| screen.equalsIgnoreCase("MPFDayByBay")) {

						// The new intent carries the same extras, so the target activity sees the
						// same "Screen", "ReceipeName" and "position" values this one received.
						Intent intent = new Intent(
								ReceipeDetailPPageActivity.this,
								MPBDayByDayActivity.class)
								.putExtras(bundle);
						// The activity is started in the group's LocalActivityManager under the id
						// "show_city" with FLAG_ACTIVITY_CLEAR_TOP, and the window returned by
						// startActivity is asked for its decor view before back() is called.
						SecondGroupActivity.group
								.getLocalActivityManager()
								.startActivity(
										"show_city",
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();

						SecondGroupActivity.group.back();

					} else {
						// For every other screen value the target is ReceipesActivity in the third
						// group, started under the same id and flag.
						Intent intent = new Intent(
								ReceipeDetailPPageActivity.this,
								ReceipesActivity.class)
								.putExtras(bundle);
						ThirdGroupActivity.group
								.getLocalActivityManager()
								.startActivity(
										"show_city",
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();

						ThirdGroupActivity.group.back();
					}
				}
			});
		}
	}
}
