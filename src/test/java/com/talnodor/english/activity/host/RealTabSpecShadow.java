package com.talnodor.english.activity.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Host configuration: lets the framework's own TabSpec code run. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpecShadow {
}
