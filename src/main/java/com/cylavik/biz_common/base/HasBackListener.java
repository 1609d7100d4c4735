/*
 * Passed to ComWebView.isPreventBack; it closes the host activity when the web view reports there
 * is no page history to go back to.
 */
package com.cylavik.biz_common.base;

import com.cylavik.cspsdk.common.Logger;

import tech.cylavik.component.webviewbridge.ComWebView;

class HasBackListener implements ComWebView.HasBack {
    final Html5Fragment owner;

    HasBackListener(Html5Fragment html5Fragment) {
        this.owner = html5Fragment;
    }

    @Override
    public void hasBack(boolean canGoBack) {
        Logger.debug(Html5Fragment.TAG, "hasBack : " + canGoBack);
        // The activity is null-checked because the fragment may already be detached when the
        // callback arrives.
        if (!canGoBack && this.owner.getActivity() != null) {
            this.owner.getActivity().finish();
        }
    }

}
