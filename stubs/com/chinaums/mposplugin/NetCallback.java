// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.Context;

import com.chinaums.mposplugin.net.base.BaseResponse;

/** A request's end for a page: by default a failure or a timeout is told to the user. */
public abstract class NetCallback implements RequestCallback {
    @Override
    public void onError(Context context, String errorCode, String errorMsg, BaseResponse response) {
        onFailure(context, errorCode, errorMsg, response);
    }

    /** The same end under the name some pages use. */
    public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
        onFail(context, errorCode, errorMsg, response);
    }

    public void onFail(Context context, String errorCode, String errorMsg, BaseResponse response) {
        DialogUtil.dismiss();
        DialogUtil.showMessage(context, errorMsg);
    }

    @Override
    public void onTimeout(Context context) {
        DialogUtil.dismiss();
        DialogUtil.showMessage(context, R.string.umsmpospi_tradeTimeOut);
    }
}
