/*
 * Fixed info screen that loads one layout, sets asset fonts, and turns four text views into links.
 * Each link is a hard-coded anchor wrapped around the text of a string resource and parsed with
 * Html.fromHtml. The website, content and production views get LinkMovementMethod, so the view
 * itself handles taps on their links. The email view instead gets a click listener that opens a
 * chooser for an ACTION_SEND intent addressed to the resource string. Back just finishes.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

public class InfoActivity extends Activity {
	private ImageView back;
	private TextView header;

	// Body
	private TextView text_one_email;

	private TextView noButton;
	private TextView yesButton;
	private Bundle bundle;

	// Font typeface
	private Typeface typeface55;
	private Typeface typeface75;
	private Typeface typeface45;
	private Typeface typeface97;
	private String screen;
	private TextView email;
	private TextView website;
	private TextView content;
	private TextView production;
	private String mailId;
	// Header
	private TextView headerEmail;
	private TextView headerWebsite;
	private TextView headerContent;
	private TextView headerProduction;
	private TextView text_one;
	private TextView headerDescription;
	private TextView headerDescriptionOne;
	private TextView contentDescription;
	private TextView contentDescriptionOne;
	private TextView text_one_website;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_screen);
		bundle = getIntent().getExtras();
		// Requires extras on the launching intent; getString on a null bundle throws
		// NullPointerException.
		screen = bundle.getString("Screen");
		back = (ImageView) findViewById(R.id.back);
		// email and text_one_email are looked up by the same id, so they are one view. The same
		// holds for website and text_one_website, and for production and headerDescriptionOne.
		// Each pair has its typeface set twice to the same value.
		email = (TextView) findViewById(R.id.text_one_email);
		typeface55 = Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97 = Typeface.createFromAsset(getAssets(), "fonts/LTe50928.ttf");

		website = (TextView) findViewById(R.id.text_one_website);
		website.setTypeface(typeface75);
		content = (TextView) findViewById(R.id.contentDescriptionOne);
		content.setTypeface(typeface75);
		production = (TextView) findViewById(R.id.headerDescriptionOne);
		production.setTypeface(typeface75);
		header = (TextView) findViewById(R.id.header);
		header.setTypeface(typeface45);
		text_one = (TextView) findViewById(R.id.text_one);
		text_one.setTypeface(typeface55);
		headerEmail = (TextView) findViewById(R.id.headerEmail);
		headerEmail.setTypeface(typeface55);
		text_one_email = (TextView) findViewById(R.id.text_one_email);
		text_one_email.setTypeface(typeface75);
		headerWebsite = (TextView) findViewById(R.id.headerWebsite);
		headerWebsite.setTypeface(typeface55);
		text_one_website = (TextView) findViewById(R.id.text_one_website);
		text_one_website.setTypeface(typeface75);
		headerContent = (TextView) findViewById(R.id.headerContent);
		headerContent.setTypeface(typeface55);
		contentDescription = (TextView) findViewById(R.id.contentDescription);
		contentDescription.setTypeface(typeface55);
		headerProduction = (TextView) findViewById(R.id.headerProduction);
		headerProduction.setTypeface(typeface55);
		headerDescription = (TextView) findViewById(R.id.headerDescription);
		headerDescription.setTypeface(typeface55);
		headerDescriptionOne=(TextView)findViewById(R.id.headerDescriptionOne);
		headerDescriptionOne.setTypeface(typeface75);


		// LinkMovementMethod makes the anchor spans set below respond to taps. The email view does
		// not get it, so its taps go only to the click listener further down.
		website.setMovementMethod(LinkMovementMethod.getInstance());
		content.setMovementMethod(LinkMovementMethod.getInstance());
		production.setMovementMethod(LinkMovementMethod.getInstance());
		// mailId is both the visible link text and the recipient put in EXTRA_EMAIL, so this
		// resource must hold a plain address.
		mailId = getResources().getString(R.string.info_heading_one_description);
		String webString = getResources()
				.getString(R.string.info_heading_two_description);
		String contentString = getResources().getString(
				R.string.info_heading_three_description_one);
		String productionString = getResources().getString(
				R.string.info_heading_four_description_one);
		Log.v("InfoActivity", "mailid: " + mailId);
		// Html.fromHtml turns each anchor into styled text whose visible label is the resource
		// string.
		String emailLink = "<a href=info@vendor.example>" + mailId + "</a>";
		email.setText(Html.fromHtml(emailLink));
		String websiteLink = "<a href=http://www.vendor.example>" + webString + "</a>";
		website.setText(Html.fromHtml(websiteLink));
		String contentLink = "<a href=http://www.content-agency.example>" + contentString
				+ "</a>";
		content.setText(Html.fromHtml(contentLink));
		String productionLink = "<a href=http://www.production-studio.example>" + productionString
				+ "</a>";
		production.setText(Html.fromHtml(productionLink));

		email.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// EXTRA_EMAIL takes a String array, so the one address is wrapped in a one-element
				// array. With type "text/plain" the chooser lists apps that accept plain-text
				// sends.
				String[] emailAddressList = { mailId };
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
				 startActivity(Intent.createChooser(intent, "Choice App t send email:"));

			}
		});

		back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// finish returns to whatever started this screen, with no result set.
				finish();

			}
		});

	}
}
