/*
 * Callback contract that reports whether authorization succeeded or failed, and when resources are
 * ready.
 */
package com.cylavik.im.livevideo.listener;

public interface XmagicResultListener {
 void onAuthSuccess();

 void onAuthFail();

 void onResReady();
}
