/*
 * Stream error for searchPayMode: while the view is active, shows the same network error state as
 * a non-zero outer code.
 */
package com.cylavik.im.paysdk.pay;

import io.reactivex.functions.Consumer;

class PayInfoErrorConsumer implements Consumer<Throwable> {

    final PayPresenter presenter;

    PayInfoErrorConsumer(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (!presenter.view.isActive()) {
            return;
        }
        presenter.view.showNetworkError();
    }
}
