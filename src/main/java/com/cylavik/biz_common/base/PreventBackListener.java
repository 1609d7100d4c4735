/*
 * Second callback given to ComWebView.isPreventBack. It closes the host activity when the page did
 * not prevent back; when the page prevents it, the fragment stays open.
 */
package com.cylavik.biz_common.base;

import com.cylavik.cspsdk.common.Logger;

import tech.cylavik.component.webviewbridge.ComWebView;

class PreventBackListener implements ComWebView.PreventBack {
    final Html5Fragment owner;

    PreventBackListener(Html5Fragment html5Fragment) {
        this.owner = html5Fragment;
    }

    @Override
    public void onPrevent(boolean prevented) {
        Logger.debug(Html5Fragment.TAG, "hasPrevent: " + prevented);
        if (!prevented && this.owner.getActivity() != null) {
            this.owner.getActivity().finish();
        }
    }

}
