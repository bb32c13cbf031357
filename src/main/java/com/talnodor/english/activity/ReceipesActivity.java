/*
 * Shows a recipe index in one of two modes, chosen by whether the inflated receipes_screen layout
 * contains list_view. In list mode the inner adapter builds rows from string and icon array
 * resources. In static mode 43 fixed row containers are wired to onClick, and their labels are
 * styled in code. Either way a selection writes the recipe name, its zero-based position as text
 * and a fixed screen tag into the shared bundle field. callReceipeDetailIntent then starts the
 * detail activity through the ThirdGroupActivity group container and swaps its view in. The
 * typefaces are loaded in onCreate before the mode branch, because both setTypeface and the
 * adapter's getView read them.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The activity is its own click listener: onCreate registers this same instance on every static
 * row container, and onClick tells the rows apart by view id.
 */
public class ReceipesActivity extends Activity implements View.OnClickListener{

	/**
	 * Forty-three row containers, bound only in static mode; in list mode they stay null. In
	 * onClick, container receipe_N pairs with the string receipe_name_N_tablet and the position
	 * text for N minus one.
	 */
	private RelativeLayout  layout_1,layout_2,layout_3,layout_4,layout_5,layout_6,
							layout_7,layout_8,layout_9,layout_10,layout_11,layout_12,
							layout_13,layout_14,layout_15,layout_16,layout_17,layout_18,
							layout_19,layout_20,layout_21,layout_22,layout_23,layout_24,
							layout_25,layout_26,layout_27,layout_28,layout_29,layout_30,
							layout_31,layout_32,layout_33,layout_34,layout_35,layout_36,
							layout_37,layout_38,layout_39,layout_40,layout_41,layout_42,layout_43;
	/**
	 * Either the list view or null when the inflated layout has no list_view; this one null check
	 * decides the mode both in onCreate and again on every onClick call.
	 */
	private ListView list ;
	/**
	 * Created only in list mode, and kept so the list has a live adapter for the activity's
	 * lifetime.
	 */
	private ReceipeAdapter adapter;
	/**
	 * One bundle reused for every selection. Each selection path writes the same three keys
	 * (ReceipeName, position, Screen) before the intent is built, so values from an earlier tap
	 * are overwritten rather than left behind.
	 */
	private Bundle bundle;
	/**
	 * Typefaces shared by setTypeface in static mode and by the adapter's getView in list mode;
	 * they must be assigned before either runs, which onCreate ensures by loading them first.
	 */
	private Typeface typeface45,typeface55,typeface75,typeface97;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before any findViewById call. Whichever variant of
		// receipes_screen is inflated decides whether list_view exists and so which mode runs
		// below.
		setContentView(R.layout.receipes_screen);
		list = (ListView) findViewById(R.id.list_view);
		// A fresh bundle per activity creation, so nothing carries over from an earlier instance
		// of this screen.
		bundle = new Bundle();
		// Fonts are loaded from the app's assets before the mode branch, because both branches
		// apply them to text views.
		typeface55 = Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97 = Typeface.createFromAsset(getAssets(), "fonts/LTe50928.ttf");
		// Layouts without a list show every recipe as its own static view.
		if(list == null ){
			// A single try guards all of static mode. If a lookup returns null, the next
			// setOnClickListener throws, control jumps to the catch, the later rows get no
			// listener, and setTypeface is skipped.
			try {
				// Each container is cast to RelativeLayout, so the layout must declare receipe_1
				// through receipe_43 as that type for the cast to succeed.
				layout_1 = (RelativeLayout) findViewById(R.id.receipe_1);
				layout_1.setOnClickListener(this);
				layout_2 = (RelativeLayout) findViewById(R.id.receipe_2);
				layout_2.setOnClickListener(this);
				layout_3 = (RelativeLayout) findViewById(R.id.receipe_3);
				layout_3.setOnClickListener(this);
				layout_4 = (RelativeLayout) findViewById(R.id.receipe_4);
				layout_4.setOnClickListener(this);
				layout_5 = (RelativeLayout) findViewById(R.id.receipe_5);
				layout_5.setOnClickListener(this);
				layout_6 = (RelativeLayout) findViewById(R.id.receipe_6);
				layout_6.setOnClickListener(this);
				layout_7 = (RelativeLayout) findViewById(R.id.receipe_7);
				layout_7.setOnClickListener(this);
				layout_8 = (RelativeLayout) findViewById(R.id.receipe_8);
				layout_8.setOnClickListener(this);
				layout_9 = (RelativeLayout) findViewById(R.id.receipe_9);
				layout_9.setOnClickListener(this);
				layout_10 = (RelativeLayout) findViewById(R.id.receipe_10);
				layout_10.setOnClickListener(this);
				layout_11 = (RelativeLayout) findViewById(R.id.receipe_11);
				layout_11.setOnClickListener(this);
				layout_12 = (RelativeLayout) findViewById(R.id.receipe_12);
				layout_12.setOnClickListener(this);
				layout_13 = (RelativeLayout) findViewById(R.id.receipe_13);
				layout_13.setOnClickListener(this);
				layout_14 = (RelativeLayout) findViewById(R.id.receipe_14);
				layout_14.setOnClickListener(this);
				layout_15 = (RelativeLayout) findViewById(R.id.receipe_15);
				layout_15.setOnClickListener(this);
				layout_16 = (RelativeLayout) findViewById(R.id.receipe_16);
				layout_16.setOnClickListener(this);
				layout_17 = (RelativeLayout) findViewById(R.id.receipe_17);
				layout_17.setOnClickListener(this);
				layout_18 = (RelativeLayout) findViewById(R.id.receipe_18);
				layout_18.setOnClickListener(this);
				layout_19 = (RelativeLayout) findViewById(R.id.receipe_19);
				layout_19.setOnClickListener(this);
				layout_20 = (RelativeLayout) findViewById(R.id.receipe_20);
				layout_20.setOnClickListener(this);
				layout_21 = (RelativeLayout) findViewById(R.id.receipe_21);
				layout_21.setOnClickListener(this);
				layout_22 = (RelativeLayout) findViewById(R.id.receipe_22);
				layout_22.setOnClickListener(this);
				layout_23 = (RelativeLayout) findViewById(R.id.receipe_23);
				layout_23.setOnClickListener(this);
				layout_24 = (RelativeLayout) findViewById(R.id.receipe_24);
				layout_24.setOnClickListener(this);
				layout_25 = (RelativeLayout) findViewById(R.id.receipe_25);
				layout_25.setOnClickListener(this);
				layout_26 = (RelativeLayout) findViewById(R.id.receipe_26);
				layout_26.setOnClickListener(this);
				layout_27 = (RelativeLayout) findViewById(R.id.receipe_27);
				layout_27.setOnClickListener(this);
				layout_28 = (RelativeLayout) findViewById(R.id.receipe_28);
				layout_28.setOnClickListener(this);
				layout_29 = (RelativeLayout) findViewById(R.id.receipe_29);
				layout_29.setOnClickListener(this);
				layout_30 = (RelativeLayout) findViewById(R.id.receipe_30);
				layout_30.setOnClickListener(this);
				layout_31 = (RelativeLayout) findViewById(R.id.receipe_31);
				layout_31.setOnClickListener(this);
				layout_32 = (RelativeLayout) findViewById(R.id.receipe_32);
				layout_32.setOnClickListener(this);
				layout_33 = (RelativeLayout) findViewById(R.id.receipe_33);
				layout_33.setOnClickListener(this);
				layout_34 = (RelativeLayout) findViewById(R.id.receipe_34);
				layout_34.setOnClickListener(this);
				layout_35 = (RelativeLayout) findViewById(R.id.receipe_35);
				layout_35.setOnClickListener(this);
				layout_36 = (RelativeLayout) findViewById(R.id.receipe_36);
				layout_36.setOnClickListener(this);
				layout_37 = (RelativeLayout) findViewById(R.id.receipe_37);
				layout_37.setOnClickListener(this);
				layout_38 = (RelativeLayout) findViewById(R.id.receipe_38);
				layout_38.setOnClickListener(this);
				layout_39 = (RelativeLayout) findViewById(R.id.receipe_39);
				layout_39.setOnClickListener(this);
				layout_40 = (RelativeLayout) findViewById(R.id.receipe_40);
				layout_40.setOnClickListener(this);
				layout_41 = (RelativeLayout) findViewById(R.id.receipe_41);
				layout_41.setOnClickListener(this);
				layout_42 = (RelativeLayout) findViewById(R.id.receipe_42);
				layout_42.setOnClickListener(this);
				layout_43 = (RelativeLayout) findViewById(R.id.receipe_43);
				layout_43.setOnClickListener(this);
				
				// apply fonts and underlined link texts to the static views
				setTypeface();
			} catch (Exception e) {
				// The exception is only printed. The activity stays open with whatever rows were
				// bound before the failure.
				e.printStackTrace();
			}
		
		}else{
			// Building the adapter runs its field initializers, which read three resource arrays.
			// This is safe here because the activity's resources are available once onCreate is
			// running.
			adapter = new ReceipeAdapter(this);
			list.setAdapter(adapter);
			// List mode takes taps through this item listener. onClick ignores them, since its own
			// guard requires list to be null.
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The adapter's getItem returns the heading string at that index, so in list
					// mode the name comes from receipe_array. In static mode it comes from the
					// receipe_name_N_tablet strings instead.
					bundle.putString("ReceipeName", list.getAdapter().getItem(position).toString());   	
			    	// The int position is turned into text to match the static mode format. For
			    	// example, the third row has position 2 and sends "2", just as container
			    	// receipe_3 sends "2" in onClick.
			    	bundle.putString("position", Integer.toString(position));
			    	// The launcher reads the bundle field directly, so both puts above must happen
			    	// before this call or the intent would carry the previous selection's values.
			    	callReceipeDetailIntent();
				}
			});
		}
	}

	/**
	 * Static-mode styling: each text view is looked up by id and given a typeface, and the link
	 * views also get their text replaced with the shared underlined label. Every id used here must
	 * exist in the static layout. A missing one returns null, and the next call on it throws into
	 * the catch in onCreate.
	 */
	private void setTypeface() {
		/*	
		 	Header Of Activity
		 */
		TextView receipe_header = (TextView) findViewById(R.id.receipe_header);
		// The screen header is the only view in this method that gets typeface45; every other view
		// here gets typeface55.
		receipe_header.setTypeface(typeface45);
		TextView receipe_sub_header = (TextView) findViewById(R.id.receipe_sub_header);
		receipe_sub_header.setTypeface(typeface55);
		TextView textOne = (TextView) findViewById(R.id.text_one);
		textOne.setTypeface(typeface55);
		TextView textTwo = (TextView) findViewById(R.id.text_two);
		textTwo.setTypeface(typeface55);
		TextView text_3 =  (TextView) findViewById(R.id.text_three);
		// One underlined label object is built once and handed to every link view below. "view
		// recipe" has 11 characters, so the span covers indices 0 to 11, the whole string, and
		// flag 0 sets no special span behaviour.
		SpannableString contentUnderline = new SpannableString("view recipe");
        contentUnderline.setSpan(new UnderlineSpan(), 0, contentUnderline.length(), 0);
        // setText replaces whatever text the layout declared for this view with the underlined
        // label.
        text_3.setText(contentUnderline);
		text_3.setTypeface(typeface55);
		// These two ids fall outside the numbered run, but they still need the font, so they are
		// styled here before the numbered views.
		TextView text_one_45 = (TextView) findViewById(R.id.text_one_45);
		text_one_45.setTypeface(typeface55);
		TextView text_129 = (TextView) findViewById(R.id.text_129);
		text_129.setTypeface(typeface55);
		TextView subHeadingTwoDetail4 = (TextView) findViewById(R.id.text_four);
		subHeadingTwoDetail4.setTypeface(typeface55);
		TextView subHeadingTwoDetail5 = (TextView) findViewById(R.id.text_five);
		subHeadingTwoDetail5.setTypeface(typeface55);
		TextView subHeadingTwoDetail6 = (TextView) findViewById(R.id.text_six);
		subHeadingTwoDetail6.setTypeface(typeface55);
		// Views that receive setText show the underlined link label; views that only get
		// setTypeface keep their layout text and change only their font.
		subHeadingTwoDetail6.setText(contentUnderline);
		TextView subHeadingTwoDetail7 = (TextView) findViewById(R.id.text_seven);
		subHeadingTwoDetail7.setTypeface(typeface55);
		TextView subHeadingTwoDetail8 = (TextView) findViewById(R.id.text_eight);
		subHeadingTwoDetail8.setTypeface(typeface55);
		TextView subHeadingTwoDetail9 = (TextView) findViewById(R.id.text_nine);
		// Order between setText and setTypeface does not matter here; the font applies to whatever
		// text the view holds.
		subHeadingTwoDetail9.setText(contentUnderline);
		subHeadingTwoDetail9.setTypeface(typeface55);
		TextView subHeadingTwoDetail10 = (TextView) findViewById(R.id.text_ten);
		subHeadingTwoDetail10.setTypeface(typeface55);
		TextView subHeadingTwoDetail11 = (TextView) findViewById(R.id.text_eleven);
		subHeadingTwoDetail11.setTypeface(typeface55);
		TextView subHeadingTwoDetail12 = (TextView) findViewById(R.id.text_twelve);
		subHeadingTwoDetail12.setText(contentUnderline);
		subHeadingTwoDetail12.setTypeface(typeface55);
		TextView subHeadingTwoDetail13 = (TextView) findViewById(R.id.text_thirteen);
		subHeadingTwoDetail13.setTypeface(typeface55);
		TextView subHeadingTwoDetail14 = (TextView) findViewById(R.id.text_fourteen);
		subHeadingTwoDetail14.setTypeface(typeface55);
		TextView subHeadingTwoDetail15 = (TextView) findViewById(R.id.text_15);
		subHeadingTwoDetail15.setTypeface(typeface55);
		subHeadingTwoDetail15.setText(contentUnderline);
		TextView subHeadingTwoDetail16 = (TextView) findViewById(R.id.text_16);
		subHeadingTwoDetail16.setTypeface(typeface55);
		TextView subHeadingTwoDetail17 = (TextView) findViewById(R.id.text_17);
		subHeadingTwoDetail17.setTypeface(typeface55);
		TextView subHeadingTwoDetail18 = (TextView) findViewById(R.id.text_18);
		subHeadingTwoDetail18.setText(contentUnderline);
		subHeadingTwoDetail18.setTypeface(typeface55);
		TextView subHeadingTwoDetail19 = (TextView) findViewById(R.id.text_19);
		subHeadingTwoDetail19.setTypeface(typeface55);
		TextView subHeadingTwoDetail20 = (TextView) findViewById(R.id.text_20);
		subHeadingTwoDetail20.setTypeface(typeface55);
		TextView subHeadingTwoDetail21 = (TextView) findViewById(R.id.text_21);
		subHeadingTwoDetail21.setText(contentUnderline);
		subHeadingTwoDetail21.setTypeface(typeface55);
		TextView subHeadingTwoDetail22 = (TextView) findViewById(R.id.text_22);
		subHeadingTwoDetail22.setTypeface(typeface55);
		TextView subHeadingTwoDetail23 = (TextView) findViewById(R.id.text_23);
		subHeadingTwoDetail23.setTypeface(typeface55);
		TextView subHeadingTwoDetail24 = (TextView) findViewById(R.id.text_24);
		subHeadingTwoDetail24.setText(contentUnderline);
		subHeadingTwoDetail24.setTypeface(typeface55);
		TextView subHeadingTwoDetail25 = (TextView) findViewById(R.id.text_25);
		subHeadingTwoDetail25.setTypeface(typeface55);
		TextView subHeadingTwoDetail26 = (TextView) findViewById(R.id.text_26);
		subHeadingTwoDetail26.setTypeface(typeface55);
		TextView subHeadingTwoDetail27 = (TextView) findViewById(R.id.text_27);
		subHeadingTwoDetail27.setText(contentUnderline);
		subHeadingTwoDetail27.setTypeface(typeface55);
		TextView subHeadingTwoDetail28 = (TextView) findViewById(R.id.text_28);
		subHeadingTwoDetail28.setTypeface(typeface55);
		TextView subHeadingTwoDetail29 = (TextView) findViewById(R.id.text_29);
		subHeadingTwoDetail29.setTypeface(typeface55);
		TextView subHeadingTwoDetail30 = (TextView) findViewById(R.id.text_30);
		subHeadingTwoDetail30.setText(contentUnderline);
		subHeadingTwoDetail30.setTypeface(typeface55);
		TextView subHeadingTwoDetail31= (TextView) findViewById(R.id.text_31);
		subHeadingTwoDetail31.setTypeface(typeface55);
		TextView subHeadingTwoDetail32 = (TextView) findViewById(R.id.text_32);
		subHeadingTwoDetail32.setTypeface(typeface55);
		TextView subHeadingTwoDetail33 = (TextView) findViewById(R.id.text_33);
		subHeadingTwoDetail33.setText(contentUnderline);
		subHeadingTwoDetail33.setTypeface(typeface55);
		TextView subHeadingTwoDetail34 = (TextView) findViewById(R.id.text_34);
		subHeadingTwoDetail34.setTypeface(typeface55);
		TextView subHeadingTwoDetail35 = (TextView) findViewById(R.id.text_35);
		subHeadingTwoDetail35.setTypeface(typeface55);
		TextView subHeadingTwoDetail36 = (TextView) findViewById(R.id.text_36);
		subHeadingTwoDetail36.setText(contentUnderline);
		subHeadingTwoDetail36.setTypeface(typeface55);
		TextView subHeadingTwoDetail37 = (TextView) findViewById(R.id.text_37);
		subHeadingTwoDetail37.setTypeface(typeface55);
		TextView subHeadingTwoDetail38 = (TextView) findViewById(R.id.text_38);
		subHeadingTwoDetail38.setTypeface(typeface55);
		TextView subHeadingTwoDetail39 = (TextView) findViewById(R.id.text_39);
		subHeadingTwoDetail39.setText(contentUnderline);
		subHeadingTwoDetail39.setTypeface(typeface55);
		TextView subHeadingTwoDetail40 = (TextView) findViewById(R.id.text_40);
		subHeadingTwoDetail40.setTypeface(typeface55);
		TextView subHeadingTwoDetail41 = (TextView) findViewById(R.id.text_41);
		subHeadingTwoDetail41.setTypeface(typeface55);
		TextView subHeadingTwoDetail42 = (TextView) findViewById(R.id.text_42);
		subHeadingTwoDetail42.setText(contentUnderline);
		subHeadingTwoDetail42.setTypeface(typeface55);
		TextView subHeadingTwoDetail43 = (TextView) findViewById(R.id.text_43);
		subHeadingTwoDetail43.setTypeface(typeface55);
		TextView subHeadingTwoDetail44 = (TextView) findViewById(R.id.text_44);
		subHeadingTwoDetail44.setTypeface(typeface55);
		TextView subHeadingTwoDetail45 = (TextView) findViewById(R.id.text_45);
		subHeadingTwoDetail45.setText(contentUnderline);
		subHeadingTwoDetail45.setTypeface(typeface55);
		TextView subHeadingTwoDetail46 = (TextView) findViewById(R.id.text_46);
		subHeadingTwoDetail46.setTypeface(typeface55);
		TextView subHeadingTwoDetail47 = (TextView) findViewById(R.id.text_47);
		// Like every link view, this one takes the same underlined label object; only the view it
		// is attached to differs.
		subHeadingTwoDetail47.setText(contentUnderline);
		subHeadingTwoDetail47.setTypeface(typeface55);
		TextView subHeadingTwoDetail48 = (TextView) findViewById(R.id.text_48);
		subHeadingTwoDetail48.setTypeface(typeface55);
		TextView subHeadingTwoDetail49 = (TextView) findViewById(R.id.text_49);
		subHeadingTwoDetail49.setTypeface(typeface55);
		TextView subHeadingTwoDetail50 = (TextView) findViewById(R.id.text_50);
		subHeadingTwoDetail50.setTypeface(typeface55);
		subHeadingTwoDetail50.setText(contentUnderline);
		TextView subHeadingTwoDetail51 = (TextView) findViewById(R.id.text_51);
		subHeadingTwoDetail51.setTypeface(typeface55);
		TextView subHeadingTwoDetail52 = (TextView) findViewById(R.id.text_52);
		subHeadingTwoDetail52.setTypeface(typeface55);
		TextView subHeadingTwoDetail53 = (TextView) findViewById(R.id.text_53);
		subHeadingTwoDetail53.setText(contentUnderline);
		subHeadingTwoDetail53.setTypeface(typeface55);
		TextView subHeadingTwoDetail54 = (TextView) findViewById(R.id.text_54);
		subHeadingTwoDetail54.setTypeface(typeface55);
		TextView subHeadingTwoDetail55 = (TextView) findViewById(R.id.text_55);
		subHeadingTwoDetail55.setTypeface(typeface55);
		TextView subHeadingTwoDetail56 = (TextView) findViewById(R.id.text_56);
		subHeadingTwoDetail56.setText(contentUnderline);
		subHeadingTwoDetail56.setTypeface(typeface55);
		TextView subHeadingTwoDetail57 = (TextView) findViewById(R.id.text_57);
		subHeadingTwoDetail57.setTypeface(typeface55);
		TextView subHeadingTwoDetail58 = (TextView) findViewById(R.id.text_58);
		subHeadingTwoDetail58.setTypeface(typeface55);
		TextView subHeadingTwoDetail59 = (TextView) findViewById(R.id.text_59);
		subHeadingTwoDetail59.setText(contentUnderline);
		subHeadingTwoDetail59.setTypeface(typeface55);
		TextView subHeadingTwoDetail60 = (TextView) findViewById(R.id.text_60);
		subHeadingTwoDetail60.setTypeface(typeface55);
		TextView subHeadingTwoDetail61 = (TextView) findViewById(R.id.text_61);
		subHeadingTwoDetail61.setTypeface(typeface55);
		TextView subHeadingTwoDetail63 = (TextView) findViewById(R.id.text_63);
		subHeadingTwoDetail63.setText(contentUnderline);
		subHeadingTwoDetail63.setTypeface(typeface55);
		TextView subHeadingTwoDetail64 = (TextView) findViewById(R.id.text_64);
		subHeadingTwoDetail64.setTypeface(typeface55);
		TextView subHeadingTwoDetail65 = (TextView) findViewById(R.id.text_65);
		subHeadingTwoDetail65.setTypeface(typeface55);
		TextView subHeadingTwoDetail66 = (TextView) findViewById(R.id.text_66);
		subHeadingTwoDetail66.setText(contentUnderline);
		subHeadingTwoDetail66.setTypeface(typeface55);
		TextView subHeadingTwoDetail67 = (TextView) findViewById(R.id.text_67);
		subHeadingTwoDetail67.setTypeface(typeface55);
		TextView subHeadingTwoDetail68 = (TextView) findViewById(R.id.text_68);
		subHeadingTwoDetail68.setTypeface(typeface55);
		TextView subHeadingTwoDetail69 = (TextView) findViewById(R.id.text_69);
		subHeadingTwoDetail69.setText(contentUnderline);
		subHeadingTwoDetail69.setTypeface(typeface55);
		TextView subHeadingTwoDetail70 = (TextView) findViewById(R.id.text_70);
		subHeadingTwoDetail70.setTypeface(typeface55);
		TextView subHeadingTwoDetail71 = (TextView) findViewById(R.id.text_71);
		subHeadingTwoDetail71.setTypeface(typeface55);
		TextView subHeadingTwoDetail72 = (TextView) findViewById(R.id.text_72);
		subHeadingTwoDetail72.setText(contentUnderline);
		subHeadingTwoDetail72.setTypeface(typeface55);
		TextView subHeadingTwoDetail73 = (TextView) findViewById(R.id.text_73);
		subHeadingTwoDetail73.setTypeface(typeface55);
		TextView subHeadingTwoDetail74 = (TextView) findViewById(R.id.text_74);
		subHeadingTwoDetail74.setTypeface(typeface55);
		TextView subHeadingTwoDetail75 = (TextView) findViewById(R.id.text_75);
		subHeadingTwoDetail75.setText(contentUnderline);
		subHeadingTwoDetail75.setTypeface(typeface55);
		TextView subHeadingTwoDetail76 = (TextView) findViewById(R.id.text_76);
		subHeadingTwoDetail76.setTypeface(typeface55);
		TextView subHeadingTwoDetail77 = (TextView) findViewById(R.id.text_77);
		subHeadingTwoDetail77.setTypeface(typeface55);
		TextView subHeadingTwoDetail78 = (TextView) findViewById(R.id.text_78);
		subHeadingTwoDetail78.setText(contentUnderline);
		subHeadingTwoDetail78.setTypeface(typeface55);
		TextView subHeadingTwoDetail79 = (TextView) findViewById(R.id.text_79);
		subHeadingTwoDetail79.setTypeface(typeface55);
		TextView subHeadingTwoDetail80 = (TextView) findViewById(R.id.text_80);
		subHeadingTwoDetail80.setTypeface(typeface55);
		TextView subHeadingTwoDetail81 = (TextView) findViewById(R.id.text_81);
		subHeadingTwoDetail81.setText(contentUnderline);
		subHeadingTwoDetail81.setTypeface(typeface55);
		TextView subHeadingTwoDetail82 = (TextView) findViewById(R.id.text_82);
		subHeadingTwoDetail82.setTypeface(typeface55);
		TextView subHeadingTwoDetail83 = (TextView) findViewById(R.id.text_83);
		subHeadingTwoDetail83.setTypeface(typeface55);
		subHeadingTwoDetail83.setText(contentUnderline);
		TextView subHeadingTwoDetail84 = (TextView) findViewById(R.id.text_84);
		subHeadingTwoDetail84.setTypeface(typeface55);
		TextView subHeadingTwoDetail85 = (TextView) findViewById(R.id.text_85);
		subHeadingTwoDetail85.setTypeface(typeface55);
		TextView subHeadingTwoDetail86 = (TextView) findViewById(R.id.text_86);
		subHeadingTwoDetail86.setText(contentUnderline);
		subHeadingTwoDetail86.setTypeface(typeface55);
		TextView subHeadingTwoDetail87 = (TextView) findViewById(R.id.text_87);
		subHeadingTwoDetail87.setTypeface(typeface55);
		TextView subHeadingTwoDetail88 = (TextView) findViewById(R.id.text_88);
		subHeadingTwoDetail88.setTypeface(typeface55);
		TextView subHeadingTwoDetail89 = (TextView) findViewById(R.id.text_89);
		subHeadingTwoDetail89.setText(contentUnderline);
		subHeadingTwoDetail89.setTypeface(typeface55);
		TextView subHeadingTwoDetail90 = (TextView) findViewById(R.id.text_90);
		subHeadingTwoDetail90.setTypeface(typeface55);
		TextView subHeadingTwoDetail91 = (TextView) findViewById(R.id.text_91);
		subHeadingTwoDetail91.setTypeface(typeface55);
		TextView subHeadingTwoDetail92 = (TextView) findViewById(R.id.text_92);
		subHeadingTwoDetail92.setTypeface(typeface55);
		subHeadingTwoDetail92.setText(contentUnderline);
		TextView subHeadingTwoDetail93 = (TextView) findViewById(R.id.text_93);
		subHeadingTwoDetail93.setTypeface(typeface55);
		TextView subHeadingTwoDetail94 = (TextView) findViewById(R.id.text_94);
		subHeadingTwoDetail94.setTypeface(typeface55);
		TextView subHeadingTwoDetail95 = (TextView) findViewById(R.id.text_95);
		subHeadingTwoDetail95.setText(contentUnderline);
		subHeadingTwoDetail95.setTypeface(typeface55);
		TextView subHeadingTwoDetail96 = (TextView) findViewById(R.id.text_96);
		subHeadingTwoDetail96.setTypeface(typeface55);
		TextView subHeadingTwoDetail97 = (TextView) findViewById(R.id.text_97);
		subHeadingTwoDetail97.setTypeface(typeface55);
		TextView subHeadingTwoDetail98 = (TextView) findViewById(R.id.text_98);
		subHeadingTwoDetail98.setText(contentUnderline);
		subHeadingTwoDetail98.setTypeface(typeface55);
		TextView subHeadingTwoDetail99 = (TextView) findViewById(R.id.text_99);
		subHeadingTwoDetail99.setTypeface(typeface55);
		TextView subHeadingTwoDetail100 = (TextView) findViewById(R.id.text_100);
		subHeadingTwoDetail100.setTypeface(typeface55);
		TextView subHeadingTwoDetail101 = (TextView) findViewById(R.id.text_101);
		subHeadingTwoDetail101.setText(contentUnderline);
		subHeadingTwoDetail101.setTypeface(typeface55);
		TextView subHeadingTwoDetail102 = (TextView) findViewById(R.id.text_102);
		subHeadingTwoDetail102.setTypeface(typeface55);
		TextView subHeadingTwoDetail103 = (TextView) findViewById(R.id.text_103);
		subHeadingTwoDetail103.setTypeface(typeface55);
		TextView subHeadingTwoDetail104 = (TextView) findViewById(R.id.text_104);
		subHeadingTwoDetail104.setText(contentUnderline);
		subHeadingTwoDetail104.setTypeface(typeface55);
		TextView subHeadingTwoDetail105 = (TextView) findViewById(R.id.text_105);
		subHeadingTwoDetail105.setTypeface(typeface55);
		TextView subHeadingTwoDetail106 = (TextView) findViewById(R.id.text_106);
		subHeadingTwoDetail106.setTypeface(typeface55);
		TextView subHeadingTwoDetail107 = (TextView) findViewById(R.id.text_107);
		subHeadingTwoDetail107.setText(contentUnderline);
		subHeadingTwoDetail107.setTypeface(typeface55);
		TextView subHeadingTwoDetail108 = (TextView) findViewById(R.id.text_108);
		subHeadingTwoDetail108.setTypeface(typeface55);
		TextView subHeadingTwoDetail109 = (TextView) findViewById(R.id.text_109);
		subHeadingTwoDetail109.setTypeface(typeface55);
		TextView subHeadingTwoDetail110 = (TextView) findViewById(R.id.text_110);
		subHeadingTwoDetail110.setText(contentUnderline);
		subHeadingTwoDetail110.setTypeface(typeface55);
		TextView subHeadingTwoDetail111 = (TextView) findViewById(R.id.text_111);
		subHeadingTwoDetail111.setTypeface(typeface55);
		TextView subHeadingTwoDetail112 = (TextView) findViewById(R.id.text_112);
		subHeadingTwoDetail112.setTypeface(typeface55);
		TextView subHeadingTwoDetail113 = (TextView) findViewById(R.id.text_113);
		subHeadingTwoDetail113.setText(contentUnderline);
		subHeadingTwoDetail113.setTypeface(typeface55);
		TextView subHeadingTwoDetail114 = (TextView) findViewById(R.id.text_114);
		subHeadingTwoDetail114.setTypeface(typeface55);
		TextView subHeadingTwoDetail115 = (TextView) findViewById(R.id.text_115);
		subHeadingTwoDetail115.setTypeface(typeface55);
		TextView subHeadingTwoDetail116 = (TextView) findViewById(R.id.text_116);
		subHeadingTwoDetail116.setText(contentUnderline);
		subHeadingTwoDetail116.setTypeface(typeface55);
		TextView subHeadingTwoDetail117 = (TextView) findViewById(R.id.text_117);
		subHeadingTwoDetail117.setTypeface(typeface55);
		TextView subHeadingTwoDetail118 = (TextView) findViewById(R.id.text_118);
		subHeadingTwoDetail118.setTypeface(typeface55);
		TextView subHeadingTwoDetail119 = (TextView) findViewById(R.id.text_119);
		subHeadingTwoDetail119.setText(contentUnderline);
		subHeadingTwoDetail119.setTypeface(typeface55);
		TextView subHeadingTwoDetail120 = (TextView) findViewById(R.id.text_120);
		subHeadingTwoDetail120.setTypeface(typeface55);
		TextView subHeadingTwoDetail121 = (TextView) findViewById(R.id.text_121);
		subHeadingTwoDetail121.setTypeface(typeface55);
		TextView subHeadingTwoDetail122 = (TextView) findViewById(R.id.text_122);
		subHeadingTwoDetail122.setText(contentUnderline);
		subHeadingTwoDetail122.setTypeface(typeface55);
		TextView subHeadingTwoDetail123 = (TextView) findViewById(R.id.text_123);
		subHeadingTwoDetail123.setTypeface(typeface55);
		TextView subHeadingTwoDetail124 = (TextView) findViewById(R.id.text_124);
		subHeadingTwoDetail124.setTypeface(typeface55);
		TextView subHeadingTwoDetail125 = (TextView) findViewById(R.id.text_125);
		subHeadingTwoDetail125.setText(contentUnderline);
		subHeadingTwoDetail125.setTypeface(typeface55);
		TextView subHeadingTwoDetail126 = (TextView) findViewById(R.id.text_126);
		subHeadingTwoDetail126.setTypeface(typeface55);
		TextView subHeadingTwoDetail127 = (TextView) findViewById(R.id.text_127);
		subHeadingTwoDetail127.setTypeface(typeface55);
		TextView subHeadingTwoDetail128 = (TextView) findViewById(R.id.text_128);
		subHeadingTwoDetail128.setText(contentUnderline);
		// The final link view. When this method returns, every listed view has typeface55 except
		// the header, which has typeface45.
		subHeadingTwoDetail128.setTypeface(typeface55);
	}

	/**
	 * Handles taps on the static row containers registered in onCreate, mapping each container's
	 * id to its recipe name and position.
	 */
	@Override
	public void onClick(View v) {
		// In list mode nothing happens here; item taps go through the list's own listener instead.
		if(list == null){
			switch (v.getId()) {
			// Each case follows one rule: container receipe_N sends the string
			// receipe_name_N_tablet and position text for N minus one. For example, receipe_1
			// sends "0".
			case R.id.receipe_1:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));   	
		    	bundle.putString("position", "0");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_2:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_2_tablet));   	
		    	bundle.putString("position", "1");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_3:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_3_tablet));   	
		    	bundle.putString("position", "2");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_4:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_4_tablet));   	
		    	bundle.putString("position", "3");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_5:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_5_tablet));   	
		    	bundle.putString("position", "4");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_6:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_6_tablet));   	
		    	bundle.putString("position", "5");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_7:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_7_tablet));   	
		    	bundle.putString("position", "6");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_8_tablet));   	
		    	bundle.putString("position", "7");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_9_tablet));   	
		    	bundle.putString("position", "8");
		    	callReceipeDetailIntent();
				break;
			// Following the same rule, receipe_10 sends position "9".
			case R.id.receipe_10:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_10_tablet));   	
		    	bundle.putString("position", "9");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_11_tablet));   	
		    	bundle.putString("position", "10");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_12_tablet));   	
		    	bundle.putString("position", "11");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_13_tablet));   	
		    	bundle.putString("position", "12");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_14_tablet));   	
		    	bundle.putString("position", "13");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_15:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_15_tablet));   	
		    	bundle.putString("position", "14");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_16:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_16_tablet));   	
		    	bundle.putString("position", "15");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_17:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_17_tablet));   	
		    	bundle.putString("position", "16");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_18:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_18_tablet));   	
		    	bundle.putString("position", "17");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_19:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_19_tablet));   	
		    	bundle.putString("position", "18");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_20:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_20_tablet));   	
		    	bundle.putString("position", "19");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_21:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_21_tablet));   	
		    	bundle.putString("position", "20");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_22:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_22_tablet));   	
		    	bundle.putString("position", "21");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_23:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_23_tablet));   	
		    	bundle.putString("position", "22");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_24:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_24_tablet));   	
		    	bundle.putString("position", "23");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_25:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_25_tablet));   	
		    	bundle.putString("position", "24");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_26:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_26_tablet));   	
		    	bundle.putString("position", "25");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_27:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_27_tablet));   	
		    	bundle.putString("position", "26");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_28:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_28_tablet));   	
		    	bundle.putString("position", "27");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_29:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_29_tablet));   	
		    	bundle.putString("position", "28");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_30:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_30_tablet));   	
		    	bundle.putString("position", "29");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_31:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_31_tablet));   	
		    	bundle.putString("position", "30");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_32:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_32_tablet));   	
		    	bundle.putString("position", "31");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_33:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_33_tablet));   	
		    	bundle.putString("position", "32");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_34:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_34_tablet));   	
		    	bundle.putString("position", "33");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_35:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_35_tablet));   	
		    	bundle.putString("position", "34");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_36:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_36_tablet));   	
		    	bundle.putString("position", "35");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_37:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_37_tablet));   	
		    	bundle.putString("position", "36");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_38:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_38_tablet));   	
		    	bundle.putString("position", "37");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_39:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_39_tablet));   	
		    	bundle.putString("position", "38");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_40:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_40_tablet));   	
		    	bundle.putString("position", "39");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_41:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_41_tablet));   	
		    	bundle.putString("position", "40");
		    	callReceipeDetailIntent();
				break;
			case R.id.receipe_42:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_42_tablet));   	
		    	bundle.putString("position", "41");
		    	callReceipeDetailIntent();
				break;
			// The last case: receipe_43 sends "42", so static mode positions run from "0" to "42".
			case R.id.receipe_43:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_43_tablet));   	
		    	bundle.putString("position", "42");
		    	callReceipeDetailIntent();
				break;
			// Ids not listed fall through here and do nothing. Only the 43 containers are
			// registered in onCreate, so this branch is reached only if this listener is attached
			// to some other view.
			default:
				break;
			}
		}

	}

	/**
	 * A non-static inner class, so its field initializers can call the activity's getResources and
	 * getView can read the activity's typeface fields.
	 */
	class ReceipeAdapter extends BaseAdapter{

		/**
		 * The field initializers run when onCreate constructs the adapter. The length of this
		 * headings array is the row count returned by getCount.
		 */
		String[] receipeHeading= getResources().getStringArray(R.array.receipe_array);
		/**
		 * Indexed with the same position as the headings in getView, so this array needs at least
		 * as many entries as receipe_array or that lookup runs past the end.
		 */
		String[] receipeSubHeading = getResources().getStringArray(R.array.receipe_subheading_array);
		/**
		 * Held open for the adapter's lifetime and indexed per row in getView. Like the
		 * sub-heading array, it needs an entry for every heading position.
		 */
		TypedArray receipeImages = getResources().obtainTypedArray(R.array.receipe_icon_array);
		LayoutInflater mLayoutInflater;

		public ReceipeAdapter(Context context) {
			// The inflater comes from the context passed in, which onCreate supplies as the
			// activity itself.
			mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount() {
			// The row count comes from the headings alone; the sub-heading and icon arrays are
			// assumed to line up with it index for index.
			return receipeHeading.length;
		}

		@Override
		public Object getItem(int position) {
			// The heading string at this index. The item click listener stores its toString as
			// ReceipeName.
			return receipeHeading[position];
		}

		@Override
		public long getItemId(int position) {
			// The row id equals its position; the click listener uses the position argument rather
			// than this id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view ;
			// A new row is inflated on every call. With attachToRoot false, the parent only
			// supplies layout parameters, and the ListView adds the returned view itself.
			view = mLayoutInflater.inflate(R.layout.receipies_row_screen, parent, false);

			// only the first row shows the list header
			LinearLayout layout = (LinearLayout) view.findViewById(R.id.receipe_row_layout);
			// Only the first row gets the header block, which is shown explicitly rather than left
			// to the row layout's default.
			if(position == 0){
				layout.setVisibility(View.VISIBLE);
				TextView header = (TextView) view.findViewById(R.id.header);
				TextView subheader = (TextView) view.findViewById(R.id.subHeader);
				// The same font pairing as the static header: typeface45 for the heading and
				// typeface55 for the sub-heading.
				header.setTypeface(typeface45);
				subheader.setTypeface(typeface55);
			}else{
				// GONE rather than INVISIBLE, so rows after the first take no space for the hidden
				// header.
				layout.setVisibility(View.GONE);
			}
			ImageView icon = (ImageView) view.findViewById(R.id.image);
			TextView textOne = (TextView) view.findViewById(R.id.text_one);
			textOne.setTypeface(typeface55);
			TextView textTwo = (TextView) view.findViewById(R.id.text_two);
			textTwo.setTypeface(typeface55);
			TextView textThree = (TextView) view.findViewById(R.id.text_three);
			textThree.setTypeface(typeface55);
			textOne.setText(receipeHeading[position]);
			// An empty sub-heading entry hides the second line with GONE, so it takes no space.
			// Otherwise the line is made visible and filled, so the row never shows an empty gap.
			if(receipeSubHeading[position].equalsIgnoreCase("")){
				textTwo.setVisibility(View.GONE);
			}else{
				textTwo.setVisibility(View.VISIBLE);
				textTwo.setText(receipeSubHeading[position]);
			}
			// Looks up the drawable resource id for this position in the icon array; -1 is the
			// value returned when that entry holds no resource reference.
			icon.setImageResource(receipeImages.getResourceId(position, -1));
			// A separate label per row, capitalised unlike the static "view recipe". It also has
			// 11 characters, so the underline spans indices 0 to 11.
			SpannableString contentUnderline = new SpannableString("View Recipe");
            contentUnderline.setSpan(new UnderlineSpan(), 0, contentUnderline.length(), 0);
            textThree.setText(contentUnderline);
			
			// The fully populated row goes back to the ListView for display at this position.
			return view;
		}
		
	}
	
	/**
	 * The shared launcher for both modes. It adds the screen tag to the bundle, builds an intent
	 * for ReceipeDetailPPageActivity carrying the bundle's entries, and starts it inside
	 * ThirdGroupActivity.group's local activity manager. The static group field must be set before
	 * any selection, or the call below throws.
	 */
	private void callReceipeDetailIntent() {

		// A fixed tag written on every launch from either mode, after the two selection keys have
		// already been written by the caller.
		bundle.putString("Screen", "ReceipeActivity");
		// putExtras adds the bundle's current entries to the intent, so the three keys must all be
		// written before this line runs.
		Intent i = new Intent(this,ReceipeDetailPPageActivity.class).putExtras(bundle);
		
			// The local activity manager starts the activity under the fixed id "show_city" with
			// FLAG_ACTIVITY_CLEAR_TOP added. It returns the activity's window, and getDecorView
			// gives that window's root view.
			View view = ThirdGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
			// The started activity's root view is handed to the group's replaceView, which puts
			// the detail screen on display inside the group container.
			ThirdGroupActivity.group.replaceView(view);
	}
}
