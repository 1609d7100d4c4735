/*
 * Handles the server's update-check response by checking it step by step and, if every check
 * passes, showing the update dialog. onResponse checks, in order, for HTTP success, a non-null
 * body, business code 0, non-null data, a remote version above the local one, a live Activity and
 * a strategy that allows showing. Each failed check stores its message and throws, so a single
 * catch sends the same step and message to the monitor reporter and to the listener. onFailure
 * does the same for transport errors.
 */
package com.syvetec.android.update.v2

import android.app.Activity
import android.util.Log

import androidx.collection.ArrayMap

import com.torsavex.awesome.network.fastjson.BaseResponse
import com.syvetec.android.update.AppUpdateService
import com.syvetec.android.update.RequestStepMessage
import com.syvetec.android.update.StepCode
import com.syvetec.android.update.VersionComparator

import appupdate.MonitorConfigHolder
import appupdate.UpdateDialog
import appupdate.UpdateStrategyFactory

import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 检查并升级回调实现
 */
class CheckAndUpdateCallback(
    activity: Activity,
    private val updateCallback: AppUpdateService.UpdateListener
    ) : Callback<BaseResponse<AppUpdateService.UpdateInfo>> {
    /**
     * Held weakly so a slow request does not keep a closed Activity alive. It is checked for null,
     * finishing or destroyed before use.
     */
    private val actWeakRef: WeakReference<Activity> = WeakReference(activity)
    override fun onFailure(
        call: Call<BaseResponse<AppUpdateService.UpdateInfo>>,
        t: Throwable
    ) {
        val paramsMap = ArrayMap<String, String>()
        paramsMap["step"] = StepCode.REQUEST_FAILURE.getCode()
        // A throwable with no message yields an empty string, not its stack trace.
        paramsMap["message"] = t.message?:""
        //上报
        MonitorConfigHolder.REQUEST_PARAMS.reporter.report("monitor-app-update", paramsMap)
        // Reads back the values just put in the map, so the reporter and the listener see the same
        // step and message.
        updateCallback.onError( paramsMap["step"]?: "", paramsMap["message"]?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<AppUpdateService.UpdateInfo>>,
        response: Response<BaseResponse<AppUpdateService.UpdateInfo>>
    ) {
        val paramsMap = hashMapOf<String, String>()
        // Set by the check that fails just before it throws. It stays null when the exception
        // comes from elsewhere, and the catch then falls back to the stack trace.
        var successMessage:String? = null
        try {
            //开始判断
            if(!response.isSuccessful){
                successMessage = RequestStepMessage.ResponseUnSuccessful.ext()
                throw IllegalStateException()
            }
            var responseBody = response.body()?: run {
                successMessage = RequestStepMessage.BodyIsNull.ext()
                throw IllegalStateException()
            }
            responseBody.code.let {
                if (it != 0) {
                    successMessage = RequestStepMessage.CodeNotZero.ext(it)
                    throw IllegalStateException()
                }
            }
            val responseData = responseBody.data ?: run {
                successMessage = RequestStepMessage.DataIsNull.ext()
                throw IllegalStateException()
            }
            // A non-negative result counts as local at or above remote, so the flow continues only
            // when the comparator ranks the remote version strictly higher.
            if (VersionComparator.compare(MonitorConfigHolder.REQUEST_PARAMS.oriVersion, responseData.mUpdateVersion) >=0) {
                successMessage = RequestStepMessage.LocalGeRemote.ext(MonitorConfigHolder.REQUEST_PARAMS.oriVersion, responseData.mUpdateVersion?:"")
                throw IllegalStateException()
            }
            val act = actWeakRef.get()
            // A dialog needs a live Activity window, so a collected, finishing or destroyed
            // Activity ends the flow as a failure.
            if(act == null || act.isFinishing || act.isDestroyed) {
                successMessage = RequestStepMessage.ActNotValid.ext()
                throw IllegalStateException()
            }
            // Exceptions from the factory, canShow or the dialog carry no stored message, so the
            // catch reports their stack trace.
            val strategy = UpdateStrategyFactory.create(act, responseData)
            if(!strategy.canShow()){
                successMessage = RequestStepMessage.StrategyCannotShowDialog.ext()
                throw IllegalStateException()
            }
            //展示更新框
            UpdateDialog(act, responseData, strategy).show()
            paramsMap["step"] = StepCode.REQUEST_SUCCESS.getCode()
            paramsMap["message"] = RequestStepMessage.OK.ext()
            //上报
            MonitorConfigHolder.REQUEST_PARAMS.reporter.report("monitor-app-update", paramsMap)
            updateCallback.onSuccess(responseData)
        } catch (e: Exception) {
            // The step is always REQUEST_FAILURE here, so only the message text tells which check
            // failed.
            successMessage = successMessage?: Log.getStackTraceString(e)
            paramsMap["message"] = successMessage?:""
            paramsMap["step"] = StepCode.REQUEST_FAILURE.getCode()
            //上报
            MonitorConfigHolder.REQUEST_PARAMS.reporter.report("monitor-app-update", paramsMap)
            updateCallback.onError( paramsMap["step"]?: "", paramsMap["message"]?: "")
        }

    }
}
