package com.cylavik.im.imsdk.callback;

/**
 * Host callback for the old customer-service conversations pulled by
 * ImSdkManager.pullOldKFConversation; PullOldConversationUtils holds it for the pull.
 */
public interface GZConvCallBack {
}
