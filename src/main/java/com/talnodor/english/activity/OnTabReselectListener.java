package com.talnodor.english.activity;

/**
 * Callback invoked when the user taps the tab that is already selected.
 */
public interface OnTabReselectListener {
	/**
	 * On Tab Reselect.
	 */
	public void onTabReselect();
}
