/*
 * Stand-in for the AChartEngine chart library, which no registry here serves: only what the app
 * calls, written from its callers.
 */
package org.achartengine.chart;

/** How the points of a series are marked. */
public enum PointStyle {
	/**
	 * Fewer styles than the library's enum offers.
	 */
	POINT, CIRCLE
}
