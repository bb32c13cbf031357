/*
 * Loads one web page into a WebView that fills the screen; subclasses choose the page by
 * overriding pageAddress.
 */
package com.talnodor.english.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page named by pageAddress() in a WebView. Its WebViewClient keeps link taps inside the
 * view instead of handing them to a browser.
 */
public class WebViewClientActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// Set before loadUrl, so the client already handles the first load.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getString(pageAddress()));
	}

	/**
	 * The string resource that holds the address; here the social page.
	 */
	protected int pageAddress() {
		return R.string.social_page_address;
	}
}
