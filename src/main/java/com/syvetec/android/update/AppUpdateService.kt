/*
 * Declares the contract for the app-update feature: a Config bundle that carries a Reporter for
 * tracking events, a listener told of success or failure, and the UpdateInfo payload read from the
 * server. The update-mode strings live in a named companion object, so they are reachable straight
 * from the interface. UpdateInfo's annotated fields are filled from JSON keys, and the last three
 * fields hold local download state.
 */
package com.syvetec.android.update

import android.app.Application

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

import javax.inject.Provider

interface AppUpdateService {
    /**
     * updateMode:
     * UpdateMode.autoValue 为自动升级模式
     * UpdateMode.manualValue 为手动升级模式
     */
    companion object UpdateMode {
        /**
         * Declared var, so any caller can change both mode strings at runtime.
         */
        var autoValue = "auto"
        var manualValue = "manual"
    }
    /**
     * Being a fun interface, it can be supplied as a Kotlin lambda taking the event name and a
     * mutable parameter map.
     */
    fun interface Reporter {
        fun report(event: String, paramMap: MutableMap<String, String>)
    }
    /**
     * userId is optional and given as a Provider, so its value is obtained through get() rather
     * than fixed here.
     */
    data class Config(val application: Application,
                      val debug: Boolean,
                      val appId: String,
                      val deviceId: String,
                      val userId: Provider<String>? = null,
                      val report: Reporter)
    /**
     * In the v2 callbacks, onError's step is always the code of StepCode.REQUEST_FAILURE.
     */
    interface UpdateListener {
        /**
         * 当成功时
         */
        fun onSuccess(updateInfo: UpdateInfo)

        /**
         * 当失败时
         */
        fun onError(step: String, errorMsg: String)
    }

    class UpdateInfo : Serializable {
        @JSONField(name = "is_needs_update")
        var mIsNeedsUpdate = false

        @JSONField(name = "update_version")
        var mUpdateVersion: String? = null

        @JSONField(name = "download_url")
        var mDownloadUrl: String? = null

        @JSONField(name = "file_size")
        var mFileSize = 0

        @JSONField(name = "update_text")
        var mUpdateText: String? = null

        @JSONField(name = "force_update")
        var mForceUpdate = false

        @JSONField(name = "channel_version")
        var mChannelVersion: String? = null

        @JSONField(name = "md5")
        var mMd5: String? = null

        /**
         * Unlike the fields above, these carry no JSONField name. They hold the local file path
         * and download outcome flags, which stay null or false until set.
         */
        var mFilePath: String? = null
        var mDownloadError = false
        var mDownloadFinish = false
    }
}
