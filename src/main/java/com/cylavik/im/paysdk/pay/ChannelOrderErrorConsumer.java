/*
 * Handles a failed createChannelOrder stream: while the view is active, it hides loading and shows
 * a fixed error text.
 */
package com.cylavik.im.paysdk.pay;

import io.reactivex.functions.Consumer;

class ChannelOrderErrorConsumer implements Consumer<Throwable> {

    final PayPresenter presenter;

    ChannelOrderErrorConsumer(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (!presenter.view.isActive()) {
            return;
        }
        presenter.view.hideLoading();
        presenter.view.showError("异常");
    }
}
