/*
 * Picks one of three explanation layouts from the launching intent's "Screen" extra, sets asset
 * fonts on that layout's header and text views, and wires its back button. The four Typeface
 * objects are created before the layout is chosen, so every branch can share them. Each back
 * handler reads "Screen" again when tapped. "Talnodor" closes the activity. The two plan values
 * instead swap HomeActivity into FirstGroupActivity.group and pass on the same extras.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one of three "how it works" layouts, chosen by the "Screen" extra: "Talnodor", "BikiniPlan"
 * or "FourteenDaysPlan", compared ignoring case. Any other value sets no content view.
 */
public class HowItWorkActivity extends Activity{
	private ImageView back;
	/**
	 * Extras of the launching intent, kept as a field so the back handlers can read "Screen" again
	 * and pass the whole set on to HomeActivity.
	 */
	private Bundle bundle;
	
	//Font typeface
	Typeface typeface55;
	Typeface typeface75;
	Typeface typeface45;
	Typeface typeface97;
	 TextView textLeft;
	 TextView text_one;
	 TextView text_two;
	 TextView text_three;
	 TextView text_four;
	 TextView text_five;
	 TextView text_six;
	
	 TextView text_seven;
	 TextView text_eight;
	 TextView text_nine;
	 TextView textHeading_one;
	 TextView header;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Precondition: the launching intent must carry extras with a non-null "Screen" string.
		// The equalsIgnoreCase checks below are called on that value, so a missing bundle or key
		// throws NullPointerException.
		bundle=getIntent().getExtras();
		// Each typeface is created from its asset path, and createFromAsset throws if the font
		// file is not in the assets.
		typeface55=Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75=Typeface.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45=Typeface.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97=Typeface.createFromAsset(getAssets(), "fonts/LTe50928.ttf");
		
		// The branches are checked in order and only one runs. The layout set in each branch
		// decides which view ids findViewById can find, so each branch looks up only the ids of
		// its own layout.
		if(bundle.getString("Screen").equalsIgnoreCase("Talnodor")){
		setContentView(R.layout.how_it_work_screen);
		//	Header
				header=(TextView)findViewById(R.id.header);
				header.setTypeface(typeface45);
				//Heading
				textHeading_one=(TextView)findViewById(R.id.text_heading_one);
				textHeading_one.setTypeface(typeface75);
				text_one=(TextView)findViewById(R.id.text_one);
				text_one.setTypeface(typeface55);
				text_two=(TextView)findViewById(R.id.text_two);
				text_two.setTypeface(typeface55);
				text_three=(TextView)findViewById(R.id.text_three);
				text_three.setTypeface(typeface75);
				text_four=(TextView)findViewById(R.id.text_four);
				text_four.setTypeface(typeface55);
				text_five=(TextView)findViewById(R.id.text_five);
				text_five.setTypeface(typeface75);
				text_six=(TextView)findViewById(R.id.text_six);
				text_six.setTypeface(typeface55);
		
			back=(ImageView)findViewById(R.id.back);
			// The handler reads "Screen" again at click time. In this branch it is "Talnodor", so
			// back finishes and returns to whatever started this activity.
			back.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
						if(bundle.getString("Screen").equalsIgnoreCase("Talnodor"))
							finish();
					else{
						if(bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")||
								bundle.getString("Screen").equalsIgnoreCase("FourteenDaysPlan")){
							Intent intent=new Intent(HowItWorkActivity.this, HomeActivity.class).putExtras(bundle);
							View v1=FirstGroupActivity.group.getLocalActivityManager().startActivity("show_city", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
							FirstGroupActivity.group.replaceView(v1);
						}
					}
				}
			});
		}else if(bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")){
			setContentView(R.layout.bikini_how_it_work_screen);
			//	Header
			header=(TextView)findViewById(R.id.header);
			header.setTypeface(typeface45);
			
			textLeft=(TextView)findViewById(R.id.textLeft);
			textLeft.setTypeface(typeface55);
			
			text_one=(TextView)findViewById(R.id.text_one);
			text_one.setTypeface(typeface55);
			text_two=(TextView)findViewById(R.id.text_two);
			text_two.setTypeface(typeface55);
			text_three=(TextView)findViewById(R.id.text_three);
			// Here and in the "Talnodor" branch, text_three and text_five use typeface75 and the
			// rest use typeface55.
			text_three.setTypeface(typeface75);
			text_four=(TextView)findViewById(R.id.text_four);
			text_four.setTypeface(typeface55);
			text_five=(TextView)findViewById(R.id.text_five);
			text_five.setTypeface(typeface75);
			text_six=(TextView)findViewById(R.id.text_six);
			text_six.setTypeface(typeface55);
			
			back=(ImageView)findViewById(R.id.back);
			// Here "Screen" is "BikiniPlan", so the handler skips finish and returns to
			// HomeActivity inside the group.
			back.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					if(bundle.getString("Screen").equalsIgnoreCase("Talnodor"))
						finish();
				else{
					if(bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")||
							bundle.getString("Screen").equalsIgnoreCase("FourteenDaysPlan")){
						// putExtras copies all of this screen's extras, "Screen" included, into
						// the HomeActivity intent.
						Intent intent=new Intent(HowItWorkActivity.this, HomeActivity.class).putExtras(bundle);
						// Starts HomeActivity in FirstGroupActivity.group's LocalActivityManager
						// under the fixed id "show_city" with FLAG_ACTIVITY_CLEAR_TOP. The group
						// then shows HomeActivity's decor view, and this activity is not finished.
						View v1=FirstGroupActivity.group.getLocalActivityManager().startActivity("show_city", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
						FirstGroupActivity.group.replaceView(v1);
					}
				}
					
				}
			});
		}else if(bundle.getString("Screen").equalsIgnoreCase("FourteenDaysPlan")){
			// This layout has three more text views than the others, and its fonts alternate:
			// text_one, three, five, seven and nine use typeface55, and the even-numbered views
			// use typeface75.
			setContentView(R.layout.figure_plan_how_it_work);
			//	Header
			header=(TextView)findViewById(R.id.header);
			header.setTypeface(typeface45);
			
			textLeft=(TextView)findViewById(R.id.textLeft);
			textLeft.setTypeface(typeface55);
			
			text_one=(TextView)findViewById(R.id.text_one);
			text_one.setTypeface(typeface55);
			text_two=(TextView)findViewById(R.id.text_two);
			text_two.setTypeface(typeface75);
			text_three=(TextView)findViewById(R.id.text_three);
			text_three.setTypeface(typeface55);
			text_four=(TextView)findViewById(R.id.text_four);
			text_four.setTypeface(typeface75);
			text_five=(TextView)findViewById(R.id.text_five);
			text_five.setTypeface(typeface55);
			text_six=(TextView)findViewById(R.id.text_six);
			text_six.setTypeface(typeface75);
			text_seven=(TextView)findViewById(R.id.text_seven);
			text_seven.setTypeface(typeface55);
			text_eight=(TextView)findViewById(R.id.text_eight);
			text_eight.setTypeface(typeface75);
			text_nine=(TextView)findViewById(R.id.text_nine);
			text_nine.setTypeface(typeface55);
			
			back=(ImageView)findViewById(R.id.back);
			// As in the "BikiniPlan" branch, "Screen" here is "FourteenDaysPlan", so back replaces
			// the group's view with HomeActivity.
			back.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					if(bundle.getString("Screen").equalsIgnoreCase("Talnodor"))
						finish();
				else{
					if(bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")||
							bundle.getString("Screen").equalsIgnoreCase("FourteenDaysPlan")){
						Intent intent=new Intent(HowItWorkActivity.this, HomeActivity.class).putExtras(bundle);
						View v1=FirstGroupActivity.group.getLocalActivityManager().startActivity("show_city", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
						FirstGroupActivity.group.replaceView(v1);
					}
				}
				}
			});
		}
	}	
}
