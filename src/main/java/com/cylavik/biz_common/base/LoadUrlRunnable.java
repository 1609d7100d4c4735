/*
 * Posted by Html5Fragment.fetch; loads the fragment's url on the UI thread, unless the web view
 * has been destroyed and set to null first.
 */
package com.cylavik.biz_common.base;

import com.cylavik.cspsdk.common.Logger;

class LoadUrlRunnable implements Runnable {
    final Html5Fragment owner;

    LoadUrlRunnable(Html5Fragment html5Fragment) {
        this.owner = html5Fragment;
    }

    @Override
    public void run() {
        Logger.debug("html5", "open url: " + this.owner.url);
        if (this.owner.webView != null) {
            this.owner.webView.loadUrl(this.owner.url);
        }
    }

}
