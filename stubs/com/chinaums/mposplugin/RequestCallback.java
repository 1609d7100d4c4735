// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.Context;

import com.chinaums.mposplugin.net.base.BaseResponse;

/** What a request to the UMS host ends with. */
public interface RequestCallback {
    void onSuccess(Context context, BaseResponse response);

    void onError(Context context, String errorCode, String errorMsg, BaseResponse response);

    void onTimeout(Context context);
}
