/*
 * Counts calendar days from a plan start date to a current date, each given as day, 0-based month
 * and year; a later start gives a negative count.
 */
package com.talnodor.english.activity;

import java.util.Calendar;

public class Utility {
	
	public static int differenceDays(int currentDay,int currentMonth, int currentYear, int planStartedDay, int planStatredMonth, int planStartedYear )
	{
		// Both instances keep nearly the same time of day, so a March 1 start and a March 4
		// current date give 3.
		Calendar beginCalendar = Calendar.getInstance();
		Calendar finishCalendar = Calendar.getInstance();
		beginCalendar.set(planStartedYear, planStatredMonth, planStartedDay);
		finishCalendar.set(currentYear, currentMonth, currentDay);
		long begin = beginCalendar.getTimeInMillis();
		long end = finishCalendar.getTimeInMillis();
		// rounded so that a daylight saving shift does not lose a day
		return (int) Math.round((end - begin) / (double) (1000 * 60 * 60 * 24));

	}

}
