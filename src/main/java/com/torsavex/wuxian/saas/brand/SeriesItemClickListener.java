/*
 * Callback through which SeriesPop reports the current car and the tapped series.
 */
package com.torsavex.wuxian.saas.brand;

import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;

public interface SeriesItemClickListener {
    void onSeriesClicked(BrandOptionModel.Car car, BrandOptionModel.Series series);
}
