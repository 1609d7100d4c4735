package com.cylavik.im.imsdk.callback.dealer;

/**
 * Host listener for clicks in the conversation list, kept by ImSdkManager.
 */
public interface ICustomConvListClickListner {
}
