package com.torsavex.awesome.uc

import okhttp3.Interceptor
import okhttp3.Response

/** Marks each request of the sign-in SDK with the app key and the platform, from the UserCenter config. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val config = UserCenter.getInstance().config
        val request = chain.request().newBuilder()
            .header("appkey", config.appKey)
            .header("platform", "android")
            .build()
        return chain.proceed(request)
    }
}
