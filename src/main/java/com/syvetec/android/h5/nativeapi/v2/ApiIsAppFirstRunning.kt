/*
 * Answers the H5 call named isAppFirstRunning. It looks up the app status service through ARouter
 * and returns that service's first-run flag, wrapped in a Result model.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.syvetec.android.api.service.AppStatusService

/**
 * 判断是否为app首次运行
 *
 * 描述：
 * H5请求此方法会告诉h5是否为app安装之后第一次运行，h5可以在对应的场景弹出该新功能的推荐页面，被点击消失之后后续不再弹出，类似小程序的

 新功能推荐页面；
 * */
class ApiIsAppFirstRunning : NativeApi {
    override fun getName(): String = "isAppFirstRunning"

    override fun execute(context: Context): Response<*> {
        // The cast throws if the route yields null or a non-AppStatusService object, so the
        // "/service/app/status" route must resolve to that service.
        val checkApi = ARouter.getInstance()
            .build("/service/app/status").navigation() as AppStatusService
        val firstRunning = checkApi.isAppFirstRunning()
        val dataModel = Result(firstRunning)

        return Response.success(dataModel)

    }

    data class Result(val result: Boolean) : Model()

}
