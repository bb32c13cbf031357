/*
 * Stand-in for the AChartEngine chart library, which no registry here serves: only what the app
 * calls, written from its callers.
 */
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/** Makes chart views. */
public class ChartFactory {
	public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		// This stub skips the library's check that dataset and renderer are non-null and have the
		// same number of series.
		return new GraphicalView(context, dataset, renderer);
	}
}
