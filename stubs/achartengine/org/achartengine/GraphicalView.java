/*
 * Stand-in for the AChartEngine chart library, which no registry here serves: only what the app
 * calls, written from its callers.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Draws each series as a line in its renderer's colour, scaled to the renderer's axis ranges, on
 * the margins colour. Zooming changes the y range about its centre.
 */
public class GraphicalView extends View {
	private static final double ZOOM_RATE = 1.5;
	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final double initialYMin, initialYMax;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
		initialYMin = renderer.getYAxisMin();
		initialYMax = renderer.getYAxisMax();
	}

	public void zoomIn() {
		zoomY(1 / ZOOM_RATE);
	}

	public void zoomOut() {
		zoomY(ZOOM_RATE);
	}

	public void zoomReset() {
		renderer.setYAxisMin(initialYMin);
		renderer.setYAxisMax(initialYMax);
		invalidate();
	}

	/**
	 * Unlike the library, whose zoom also scales the x range when x zoom is on, this stub changes
	 * only y; zoomXEnabled is never read.
	 */
	private void zoomY(double factor) {
		if (!renderer.isZoomYEnabled()) {
			return;
		}
		double centre = (renderer.getYAxisMin() + renderer.getYAxisMax()) / 2;
		double half = (renderer.getYAxisMax() - renderer.getYAxisMin()) / 2 * factor;
		double min = centre - half;
		double max = centre + half;
		double[] limits = renderer.getZoomLimits();
		if (limits != null) {
			min = Math.max(min, limits[2]);
			max = Math.min(max, limits[3]);
		}
		renderer.setYAxisMin(min);
		renderer.setYAxisMax(max);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Only lines and circle markers are drawn here; the axes, labels, grid, legend and titles
		// that the library draws are left out.
		canvas.drawColor(renderer.getMarginsColor());
		int[] margins = renderer.getMargins();
		float left = margins[1];
		float top = margins[0];
		float width = getWidth() - margins[1] - margins[3];
		float height = getHeight() - margins[0] - margins[2];
		double xSpan = renderer.getXAxisMax() - renderer.getXAxisMin();
		double ySpan = renderer.getYAxisMax() - renderer.getYAxisMin();
		if (width <= 0 || height <= 0 || xSpan <= 0 || ySpan <= 0) {
			return;
		}
		canvas.save();
		canvas.clipRect(left, top, left + width, top + height);
		paint.setStrokeWidth(3);
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			XYSeriesRenderer r = renderer.getSeriesRendererAt(s);
			paint.setColor(r.getColor());
			float lastX = 0, lastY = 0;
			for (int i = 0; i < series.getItemCount(); i++) {
				float px = left + (float) ((series.getX(i) - renderer.getXAxisMin()) / xSpan * width);
				float py = top + height - (float) ((series.getY(i) - renderer.getYAxisMin()) / ySpan * height);
				if (i > 0) {
					canvas.drawLine(lastX, lastY, px, py, paint);
				}
				if (r.getPointStyle() == PointStyle.CIRCLE) {
					paint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
					canvas.drawCircle(px, py, renderer.getPointSize(), paint);
					paint.setStyle(Paint.Style.STROKE);
				}
				lastX = px;
				lastY = py;
			}
		}
		canvas.restore();
	}
}
