/*
 * Receives the WeChat chat share result and logs only code 1 as a success. Other codes and the
 * message are ignored.
 */
package com.cylavik.biz_component.share;

import com.cylavik.android.component.socialize.ShareResponseListener;
import com.cylavik.cspsdk.common.Logger;

class WeChatFriendShareListener implements ShareResponseListener {
    final ShareDialog owner;

    WeChatFriendShareListener(ShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShareResult(int resultCode, String msg) {
        if (resultCode == 1) {
            Logger.error("share log", "toWeiXinFriend share success");
        }
    }
}
