package com.cylavik.im.imsdk.callback.dealer;

/**
 * Host listener of the dealer chat screens, kept by ImSdkManager.setDealerListener.
 */
public interface IDealerListener {
}
