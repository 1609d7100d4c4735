/*
 * Fetches log retrieval tasks from a server and, for each task, either uploads the matching local
 * Logan file or tells the server no log exists. The Retrofit service comes from the base request
 * class, using the hosts and FastJson converter declared here. upload first checks the task list
 * and the local file map, then handles each task on its own, reporting every outcome through the
 * optional UploadListener.
 */
package com.syvetec.android.log.logan

import android.os.Build
import appinfo.AppInfo
import com.torsavex.awesome.network.BaseRequest
import com.torsavex.awesome.network.EnvironmentConfig
import com.torsavex.awesome.network.fastjson.BaseResponse
import com.dianping.logan.Logan
import device.DeviceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.converter.fastjson.FastJsonConverterFactory

object LoganRequest : BaseRequest() {

    private val api: LoganApi = createService(LoganApi::class.java)

    //查询检索任务
    fun queryRetrievalTask(
        appId: String,
        deviceId: String,
        callback: Callback<BaseResponse<RetrievalModel>>
    ) {
        // The call is asynchronous: enqueue returns at once, and the callback later receives the
        // response or the failure.
        return api.queryRetrievalTask(appId, deviceId).enqueue(callback)
    }

    //本地检索日志并上报；无日志时向中间层提交检索结果
    fun upload(appId: String, retrievalTasks: List<RetrievalTask>?, uploadlistener: UploadListener?) {
        // A null list and an empty list both end here, with one listener report and no network
        // call.
        if (retrievalTasks.isNullOrEmpty()) {
            uploadlistener?.onUploadResult("listIsNullOrEmpty",null,null)
            return
        }
        val loganMap = Logan.getAllFilesInfo()
        // Without the local file map no task can be matched, so nothing is uploaded and nothing is
        // submitted.
        if (loganMap == null) {
            uploadlistener?.onUploadResult("localFileNull",null,null)
            return
        }
        val baseUrl = if (EnvironmentConfig.environment == EnvironmentConfig.Environment.TEST) {
            "https://mobile-test.example"
        } else {
            "https://mobile.example"
        }
        val url = "$baseUrl/wxlog/logan2/upload.json?retrievalId=%s"
        retrievalTasks.forEach { task ->
            if (!task.logDate.isNullOrBlank() && loganMap.containsKey(task.logDate)) {
                // The retrieval id fills %s, so id 42 gives .../upload.json?retrievalId=42, and a
                // null id leaves the query value empty.
                val urlFormated = String.format(url, task.retrievalId ?: "")
                // Uploads the local file for that date along with app, device and build
                // identifiers; the lambda gets the upload's code and response bytes.
                Logan.s(urlFormated,
                    task.logDate,
                    appId,
                    "",
                    DeviceManager.getInstance().deviceId,
                    Build.VERSION.CODENAME,
                    AppInfo.getVersionName()) { sdkCode, sdkData ->
                    forwardLog(uploadlistener, task, sdkCode, sdkData)
                }
            } else {
                // A blank date or a date with no local file counts as no log; the listener hears
                // of it, and the server is notified only when the task has a retrieval id.
                uploadlistener?.onUploadResult("noLog $task",null,null)
                task.retrievalId?.apply {
                    api.submitNoLogResult(this).enqueue(object : Callback<BaseResponse<String>> {
                        override fun onResponse(
                            call: Call<BaseResponse<String>>,
                            response: Response<BaseResponse<String>>
                        ) {
                        }

                        override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                        }
                    })
                }
            }
        }
    }

    private fun forwardLog(
        uploadlistener: UploadListener?,
        task: RetrievalTask,
        sdkCode: Int?,
        sdkData: ByteArray?
    ) {
        uploadlistener?.onUploadResult("findLog $task",sdkCode,sdkData)
    }

    override fun getOnlineBaseUrl(): String {
        return "https://mobile.example"
    }

    override fun getTestBaseUrl(): String {
        return "https://mobile-test.example"
    }

    /**
     * This converter turns response bodies into BaseResponse and the annotated model classes.
     */
    override fun getConverterFactory(): ArrayList<Converter.Factory> {
        val factories = ArrayList<Converter.Factory>()
        factories.add(FastJsonConverterFactory.create())
        return factories
    }
}
