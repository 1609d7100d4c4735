/*
 * Feeds loaded options into a BrandOptionPopup. A null model or missing brand data shows the
 * loading view's default error. Otherwise the brand model is applied, the list is set up and the
 * content is shown.
 */
package app.brand.popup;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.options.OptionModel;

class BrandOptionObserver implements Observer<OptionModel> {
    final BrandOptionPopup outer;

    BrandOptionObserver(BrandOptionPopup brandOptionPopup) {
        this.outer = brandOptionPopup;
    }

    @Override
    public void onChanged(OptionModel optionModel) {
        if (optionModel == null || optionModel.getBrandModel() == null) {
            outer.loadingView.showDefaultError();
            return;
        }
        this.outer.applyModel(optionModel.getBrandModel());
        this.outer.setupList();
        this.outer.loadingView.showContent();
    }
}
