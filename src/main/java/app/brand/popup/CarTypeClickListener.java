/*
 * Click handler for one car row in the brand list; what a click does depends on the popup's type.
 */
package app.brand.popup;

import android.view.View;

import com.cylavik.cspsdk.model.options.BrandOptionModel;

class CarTypeClickListener implements View.OnClickListener {
    final BrandOptionPopup.BrandListAdapter outer;
    final BrandOptionModel.Car car;

    CarTypeClickListener(BrandOptionPopup.BrandListAdapter brandListAdapter, BrandOptionModel.Car car) {
        this.outer = brandListAdapter;
        this.car = car;
    }

    @Override
    public void onClick(View view) {
        // With popup type 3 the click toggles the car, passing false, instead of showing its
        // selected tags.
        if (this.outer.popup.getType() == 3) {
            this.outer.popup.toggleCar(this.car, false);
            return;
        }
        this.outer.popup.showSelectedCarTags(this.car);
    }
}
