/*
 * Configures Logan, writes incoming messages to it, and drives the retrieval-and-upload flow. Both
 * writing and uploading go through the Logan instance that initialize configures.
 * queryRetrievalTask asks the server for tasks and, on a 200 code, passes the list to
 * LoganRequest.upload, whose outcomes are only logged. All debug output depends on
 * CspLog.isDebug().
 */
package com.syvetec.android.log.logan

import android.content.Context
import android.util.Log
import com.torsavex.awesome.network.fastjson.BaseResponse
import com.syvetec.android.log.CspLog
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import device.DeviceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * logan 初始化、写日志与检索任务上报
 */
object LoganService {

    fun initialize(context: Context) {
        // Logan's cache goes to internal app storage, and its log files go to a logan_v1 folder in
        // external app storage.
        val config = LoganConfig.Builder()
            .setCachePath(context.filesDir.absolutePath)
            .setPath("${context.getExternalFilesDir(null)?.absolutePath}${File.separator}logan_v1")
            .setMaxFile(5)
            .setEncryptKey16("ENCRYPT_KEY_16CH".toByteArray(Charsets.UTF_8))
            .setEncryptIV16("ENCRYPT_IV_16CHR".toByteArray(Charsets.UTF_8))
            .build()
        Logan.init(config)
        Logan.setDebug(CspLog.isDebug())
        // Protocol status callbacks from Logan are only written to the debug log.
        Logan.setOnLoganProtocolStatus { cmd, code ->
            logCommand(cmd, code)
        }
    }

    fun onReceiveMessage(level: Int, data: String) {
        try {
            // The flush after each write pushes the message to the file right away; any exception
            // is logged here and does not reach the caller.
            Logan.w(data, level)
            Logan.f()
        } catch (e: Exception) {
            Log.e("LoganService", "onReceiveMessage error:${Log.getStackTraceString(e)}")
        }
    }

    fun queryRetrievalTask(){
        LoganRequest.queryRetrievalTask(CspLog.getAppId().toString(), DeviceManager.getInstance().deviceId, object : Callback<BaseResponse<RetrievalModel>> {
            override fun onResponse(
                call: Call<BaseResponse<RetrievalModel>>,
                response: Response<BaseResponse<RetrievalModel>>
            ) {
                logDebug("queryRetrievalTask onResponse:%s", response)
                if (response.isSuccessful) {
                    val data = response.body()
                    // A missing body or code counts as -1, so only an explicit 200 starts the
                    // upload; a null task list is handled inside upload.
                    if ((data?.code ?: -1) == 200) {
                        LoganRequest.upload(CspLog.getAppId().toString(),data?.data?.list,object :UploadListener{

                            override fun onUploadResult(bizMsg: String, sdkCode: Int?, sdkData: ByteArray?) {
                                // The bytes are decoded with the platform default charset, and
                                // null becomes an empty string.
                                val data = if(sdkData!=null) String(sdkData) else ""
                                logDebug("upload bizMsg:%s,sdkCode:%s,sdkData:%s",bizMsg,sdkCode?:"",data)
                            }
                        })
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse<RetrievalModel>>, t: Throwable) {
                Log.e("LoganService", "queryRetrievalTask error:${Log.getStackTraceString(t)}")
            }
        })
    }

    fun logDebug(format:String ,vararg args:Any?){
        if (CspLog.isDebug()) {
            // Formatting happens only in debug mode, so non-debug runs skip the String.format
            // work.
            val msg = String.format(format,*args)
            Log.d("LoganService", msg)
        }
    }

    private fun logCommand(cmd: String, code: Int) {
        logDebug("cmd:$cmd, code:$code")
    }
}
