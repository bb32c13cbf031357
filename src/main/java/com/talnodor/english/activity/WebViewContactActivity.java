/*
 * Reuses WebViewClientActivity's page screen and only swaps the string resource it loads.
 */
package com.talnodor.english.activity;

/**
 * The contact page, shown like WebViewClientActivity's page.
 */
public class WebViewContactActivity extends WebViewClientActivity {
	@Override
	protected int pageAddress() {
		return R.string.contact_page_address;
	}
}
