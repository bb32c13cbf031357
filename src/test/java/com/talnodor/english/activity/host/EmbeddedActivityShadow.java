/*
 * Replaces Robolectric's getParent for every Activity, and through the subclasses for
 * ActivityGroup and TabActivity, with a read of the framework's mParent field. The framework sets
 * that field when a group embeds a screen, so embedded screens reach their group, and a top-level
 * activity gets null.
 */
package com.talnodor.english.activity.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host configuration standing in for a device: a screen embedded in an activity group gets that
 * group from getParent(), as on a device.
 */
@Implements(Activity.class)
public class EmbeddedActivityShadow extends ShadowActivity {
	@RealObject
	private Activity realActivity;

	@Implementation
	protected Activity getParent() {
		return ReflectionHelpers.getField(realActivity, "mParent");
	}
}
