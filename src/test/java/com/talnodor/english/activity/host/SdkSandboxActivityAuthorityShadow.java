/*
 * Shadows a hidden framework class, named by a string because it is not in the public SDK. Its
 * check then answers without running any of the framework's own code.
 */
package com.talnodor.english.activity.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host configuration: on sdk 35 LocalActivityManager asks this class about each intent, which
 * stops under Robolectric; no intent of this app is an SDK sandbox activity.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class SdkSandboxActivityAuthorityShadow {
	/**
	 * Context and intent are ignored; with false, LocalActivityManager treats every intent as an
	 * ordinary activity.
	 */
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
