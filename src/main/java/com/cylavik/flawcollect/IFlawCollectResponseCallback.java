/*
 * Callback that receives a result string from the flaw-image flow.
 */
package com.cylavik.flawcollect;

/**
 * 缺陷图结果回调
 */
public interface IFlawCollectResponseCallback {
  void onResponse(String data);
}
