package com.talnodor.english.activity.host;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;

/** Host configuration: lets the framework's own ActivityGroup code run. */
@Implements(ActivityGroup.class)
public class RealActivityGroupShadow extends EmbeddedActivityShadow {
}
