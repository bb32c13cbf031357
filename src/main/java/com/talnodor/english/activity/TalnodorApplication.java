/*
 * Turns on ACRA crash reporting as soon as the process starts; the annotation makes failures show
 * the crash_toast_text toast.
 */
package com.talnodor.english.activity;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "", mailTo = "crash-reports@mail.example", mode = ReportingInteractionMode.TOAST,resToastText = R.string.crash_toast_text)
public class TalnodorApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ACRA.init(this);
	}
}
