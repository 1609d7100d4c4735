/*
 * Binds a download view to the base presenter and adds no behaviour of its own; everything it does
 * comes from BasePresenter.
 */
package com.cylavik.im.dealersdk.presenter;

import com.cylavik.im.dealersdk.contract.DownloadContract;
import com.cylavik.im.ui.base.base.BasePresenter;

public class DownloadPresenter extends BasePresenter<DownloadContract.View> implements
        DownloadContract.Presenter {

    public DownloadPresenter(DownloadContract.View view) {
        super(view);
    }
}
