/*
 * Stand-in for the AChartEngine chart library, which no registry here serves: only what the app
 * calls, written from its callers. Settings that the drawing does not use are only stored.
 */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** The look of a whole chart: its series renderers, axis ranges, zoom and margins. */
public class XYMultipleSeriesRenderer {
	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	/**
	 * Unset bounds stay 0 here, so a range that is never set has zero span and nothing is plotted.
	 * The library instead fits unset bounds to the data.
	 */
	private double xAxisMin, xAxisMax, yAxisMin, yAxisMax;
	private double[] zoomLimits, panLimits;
	private boolean zoomXEnabled = true, zoomYEnabled = true, panXEnabled, panYEnabled;
	private boolean applyBackgroundColor, showGrid, fitLegend;
	private int marginsColor = Color.WHITE, axesColor, labelsColor, gridColor;
	private int[] margins = { 20, 30, 10, 20 };
	private float pointSize = 3, barSpacing, labelsTextSize, legendTextSize;
	private int xLabels, yLabels;
	private String chartTitle, xTitle, yTitle;
	private Paint.Align xLabelsAlign, yLabelsAlign;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public double getXAxisMin() {
		return xAxisMin;
	}

	public void setXAxisMin(double min) {
		xAxisMin = min;
	}

	public double getXAxisMax() {
		return xAxisMax;
	}

	public void setXAxisMax(double max) {
		xAxisMax = max;
	}

	public double getYAxisMin() {
		return yAxisMin;
	}

	public void setYAxisMin(double min) {
		yAxisMin = min;
	}

	public double getYAxisMax() {
		return yAxisMax;
	}

	public void setYAxisMax(double max) {
		yAxisMax = max;
	}

	/** {xMin, xMax, yMin, yMax} that zooming stays within; null for none. */
	public double[] getZoomLimits() {
		return zoomLimits;
	}

	public void setZoomLimits(double[] limits) {
		zoomLimits = limits;
	}

	public boolean isZoomYEnabled() {
		return zoomYEnabled;
	}

	public void setZoomEnabled(boolean x, boolean y) {
		zoomXEnabled = x;
		zoomYEnabled = y;
	}

	public int getMarginsColor() {
		return marginsColor;
	}

	public void setMarginsColor(int color) {
		marginsColor = color;
	}

	/** {top, left, bottom, right} in pixels around the plot. */
	public int[] getMargins() {
		return margins;
	}

	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public float getPointSize() {
		return pointSize;
	}

	public void setPointSize(float size) {
		pointSize = size;
	}

	public void setPanLimits(double[] limits) {
		panLimits = limits;
	}

	public void setPanEnabled(boolean x, boolean y) {
		panXEnabled = x;
		panYEnabled = y;
	}

	public void setApplyBackgroundColor(boolean apply) {
		applyBackgroundColor = apply;
	}

	public void setShowGrid(boolean show) {
		showGrid = show;
	}

	public void setFitLegend(boolean fit) {
		fitLegend = fit;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	public void setGridColor(int color) {
		gridColor = color;
	}

	public void setBarSpacing(double spacing) {
		barSpacing = (float) spacing;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	public void setLegendTextSize(float size) {
		legendTextSize = size;
	}

	public void setXLabels(int count) {
		xLabels = count;
	}

	public void setYLabels(int count) {
		yLabels = count;
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public void setXTitle(String title) {
		xTitle = title;
	}

	public void setYTitle(String title) {
		yTitle = title;
	}

	public void setXLabelsAlign(Paint.Align align) {
		xLabelsAlign = align;
	}

	public void setYLabelsAlign(Paint.Align align) {
		yLabelsAlign = align;
	}
}
