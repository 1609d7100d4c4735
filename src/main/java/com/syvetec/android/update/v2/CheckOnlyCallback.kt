/*
 * Runs the same response checks as the dialog-showing callback, including the Activity and
 * strategy checks. On success it only hands UpdateInfo to the listener and shows no dialog.
 * Nothing goes to the monitor reporter, so each outcome reaches the listener alone. Failed checks
 * record a message and throw. The catch passes that message to onError, or the exception's stack
 * trace when no message was set.
 */
package com.syvetec.android.update.v2

import android.app.Activity
import android.util.Log

import com.torsavex.awesome.network.fastjson.BaseResponse
import com.syvetec.android.update.AppUpdateService
import com.syvetec.android.update.RequestStepMessage
import com.syvetec.android.update.StepCode
import com.syvetec.android.update.VersionComparator

import appupdate.MonitorConfigHolder
import appupdate.UpdateStrategyFactory

import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 检查升级回调实现
 */
class CheckOnlyCallback
    (
    activity: Activity, private val updateCallback: AppUpdateService.UpdateListener
):Callback<BaseResponse<AppUpdateService.UpdateInfo>>{
    // Held weakly. It is read only to confirm the Activity is alive and to build the strategy.
    private val actWeakRef: WeakReference<Activity> = WeakReference(activity)
    override fun onFailure(
        call: Call<BaseResponse<AppUpdateService.UpdateInfo>>,
        t: Throwable
    ) {
        // Transport failures pass the full stack trace of t as the error text, not just its
        // message.
        updateCallback.onError(StepCode.REQUEST_FAILURE.getCode(), Log.getStackTraceString(t))
    }

    override fun onResponse(
        call: Call<BaseResponse<AppUpdateService.UpdateInfo>>,
        response: Response<BaseResponse<AppUpdateService.UpdateInfo>>
    ) {
        // Set by whichever check fails, just before it throws. It stays null for unexpected
        // exceptions.
        var successMessage:String? = null
        try {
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
            // A non-negative comparison of local against remote counts as no update and ends in
            // onError, not onSuccess.
            if (VersionComparator.compare(MonitorConfigHolder.REQUEST_PARAMS.oriVersion, responseData.mUpdateVersion) >=0) {
                successMessage = RequestStepMessage.LocalGeRemote.ext(MonitorConfigHolder.REQUEST_PARAMS.oriVersion, responseData.mUpdateVersion?:"")
                throw IllegalStateException()
            }
            val act = actWeakRef.get()
            if(act == null || act.isFinishing || act.isDestroyed) {
                successMessage = RequestStepMessage.ActNotValid.ext()
                throw IllegalStateException()
            }
            // The strategy is built and consulted but not kept. Success is reported only when
            // canShow() is true, yet no dialog is created here.
            val strategy = UpdateStrategyFactory.create(act, responseData)
            if(!strategy.canShow()) {
                successMessage = RequestStepMessage.StrategyCannotShowDialog.ext()
                throw IllegalStateException()
            }
            updateCallback.onSuccess(responseData)
        } catch (e: Exception) {
            // Every failed check ends here with step REQUEST_FAILURE and its recorded message.
            updateCallback.onError(StepCode.REQUEST_FAILURE.getCode(), successMessage?: Log.getStackTraceString(e))
        }
    }

}
