/*
 * Stand-in for the AChartEngine chart library, which no registry here serves: only what the app
 * calls, written from its callers.
 */
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

/** The look of one series: its colour and how its points are marked. */
public class XYSeriesRenderer {
	/**
	 * Starts at 0, which is transparent, where the library's series renderer starts blue.
	 */
	private int color;
	private PointStyle pointStyle = PointStyle.POINT;
	private boolean fillPoints;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	public boolean isFillPoints() {
		return fillPoints;
	}

	public void setFillPoints(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}
}
