package com.talnodor.english.activity.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Host configuration: lets the framework's own TabHost code start each tab's activity. */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {
}
