/*
 * Shows a fixed error message on the view when the channel-order request fails, unless the view is
 * no longer active.
 */
package com.cylavik.im.paysdk.pay;

import io.reactivex.functions.Consumer;

class ChannelOrderErrorConsumer2 implements Consumer<Throwable> {

    final ChannelOrderPresenter presenter;

    ChannelOrderErrorConsumer2(ChannelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (!presenter.view.isActive()) return;
        presenter.view.showAppData("异常");
    }
}
