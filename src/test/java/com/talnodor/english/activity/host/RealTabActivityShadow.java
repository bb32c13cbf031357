package com.talnodor.english.activity.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/** Host configuration: lets the framework's own TabActivity code run. */
@Implements(TabActivity.class)
public class RealTabActivityShadow extends RealActivityGroupShadow {
}
