/*
 * Click handler bound to one car in the hot-brand grid. A click asks the adapter's popup to show
 * that car's tags.
 */
package app.brand.popup;

import android.view.View;

import com.cylavik.cspsdk.model.options.BrandOptionModel;

class CarOptionClickListener implements View.OnClickListener {
    final BrandOptionPopup.HotBrandGridAdapter outer;
    final BrandOptionModel.Car car;

    CarOptionClickListener(BrandOptionPopup.HotBrandGridAdapter hotBrandGridAdapter, BrandOptionModel.Car car) {
        this.outer = hotBrandGridAdapter;
        this.car = car;
    }

    @Override
    public void onClick(View view) {
        this.outer.popup.showCarTags(this.car);
    }
}
