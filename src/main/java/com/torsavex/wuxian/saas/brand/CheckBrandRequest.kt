/*
 * Provides a lazily created singleton that exposes the brand-update check as an RxJava Observable
 * from a CheckBrandApi service made by SaasBaseRequest.createService. It fills the base class
 * hooks: one NetworkInterceptor, the same HOST for online and test URLs, and an SSL socket factory
 * chosen by environment.
 */
package com.torsavex.wuxian.saas.brand

import tech.cylavik.component.network.EnvironmentConfig
import com.torsavex.awesome.network.NetworkInterceptor
import com.torsavex.awesome.network.fastjson.BaseResponse
import com.torsavex.awesome.network.TestHostSocketFactory
import com.torsavex.wuxian.saas.brand.model.CheckBrandModel
import com.torsavex.wuxian.saas.network.SaasBaseRequest

import io.reactivex.rxjava3.core.Observable

import javax.net.ssl.SSLSocketFactory

import okhttp3.Interceptor

class CheckBrandRequest private constructor() : SaasBaseRequest() {

    private val mService: CheckBrandApi = createService(CheckBrandApi::class.java)

    companion object {

        const val HOST = "https://carlib-api.example"

        private var instance: CheckBrandRequest? = null
        @JvmStatic
        @Synchronized fun getInstance(): CheckBrandRequest {
            if (instance == null) {
                instance = CheckBrandRequest()
            }
            return instance!!
        }
    }

    /**
     * 获取车品牌配置文件
     * */
    fun checkBrandUpdateSync(
        type: Int,
        extranet: Int,
        appkey: String,
        expires: String,
        nonce: String,
        signature: String
    ): Observable<BaseResponse<CheckBrandModel>>{
        // Only forwards; callers pass already-signed values, as BrandController.doInitConfig does
        // through ObraVikSignUtil.
        return mService.checkBrandUpdateSync(type, extranet, appkey, expires, nonce, signature)
    }

    override fun getInterceptors(): MutableList<Interceptor> {
        val interceptorList = mutableListOf<Interceptor>()
        interceptorList.add(NetworkInterceptor())
        return interceptorList
    }

    override fun getOnlineBaseUrl(): String {
        return HOST
    }

    /**
     * Online and test return the same host, so the environment only changes the socket factory
     * below.
     */
    override fun getTestBaseUrl(): String {
        return HOST
    }

    override fun getSSLSocketFactory(): SSLSocketFactory? {
        // Only the online environment uses the base class's socket factory. Every other
        // environment takes TestHostSocketFactory.getSocketFactory().
        return if (EnvironmentConfig.Environment.ONLINE != EnvironmentConfig.environment) {
            TestHostSocketFactory.getSocketFactory()
        } else super.getSSLSocketFactory()
    }
}
