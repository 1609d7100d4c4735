/*
 * Retry command for the popup's LoadingView. Executing it reloads the options through
 * BrandOptionPopup.loadOptions.
 */
package app.brand.popup;

import com.cylavik.biz_common.view.LoadingView;

class LoadingRetryListener implements LoadingView.LoadCommand {
    final BrandOptionPopup outer;

    LoadingRetryListener(BrandOptionPopup brandOptionPopup) {
        this.outer = brandOptionPopup;
    }

    @Override
    public void execute() {
        this.outer.loadOptions();
    }
}
