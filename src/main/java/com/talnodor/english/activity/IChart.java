package com.talnodor.english.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Contract for a chart that supplies its own launch intent. NAME and DESC are the keys for its
 * name and description.
 */
public interface IChart {
	/**
	 * Key to store the chart name.
	 */
	public static final String NAME = "name";

	/**
	 * Key to store the chart description
	 */
	public static final String DESC = "desc";

	/**
	 * Returns the representational intent of this {@link IChart}. This can be
	 * view intent like line, bar charts or non-view intent like pie chart,
	 * bubble chart etc.
	 */
	public Intent execute(Context context);
		

	/**
	 * The name of the chart.
	 */
	public String getName();

	/**
	 * The description of the chart.
	 */
	public String getDesc();

}
