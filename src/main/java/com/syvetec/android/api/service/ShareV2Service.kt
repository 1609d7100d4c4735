package com.syvetec.android.api.service

import android.app.Activity
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider
import com.cylavik.cspsdk.model.gson.ShareV2Model
import platform.ShareCallback

/**
 * Share provider resolved through ARouter. shareWebPage and shareWithPanel take identical
 * arguments. shareModel needs no Activity or WebView. Results arrive only through ShareCallback.
 */
interface ShareV2Service : IProvider {
  /**
   * 分享H5页面（弹出分享面板）
   * 
   * @param activity Activity对象
   * @param webView WebView实例
   * @param source 调用方对象，用于标识分享请求的来源
   * @param model 分享数据模型
   * @param callback 分享结果回调
   */
  fun shareWebPage(
      activity: Activity,
      webView: WebView,
      source: CallerSource,
    model: ShareV2Model,
    callback: ShareCallback
  )

  /**
   * 分享页面并展示分享面板
   */
  fun shareWithPanel(
      activity: Activity,
      webView: WebView,
      source: CallerSource,
      model: ShareV2Model,
      callback: ShareCallback
  )

  /**
   * 分享模型（弹出分享界面）
   * 
   * @param model 分享数据模型
   * @param callback 分享结果回调
   */
  fun shareModel(
    model: ShareV2Model,
    callback: ShareCallback
  )
}
