/*
 * Builds the account-service client on top of BaseRequest and shares it as one lazily created
 * instance. It gives the base class an interceptor list, four environment base URLs and converter
 * factories, and createService turns the nested Api interface into the api object. Each public
 * method fills in form values, some read from UserCenter's config, and returns an unexecuted
 * Retrofit Call. The caller then executes or enqueues each Call, once only.
 */
package com.torsavex.awesome.uc

import com.torsavex.awesome.network.BaseRequest
import okhttp3.Interceptor
import retrofit2.Call
import retrofit2.Converter
import com.jalvaro.FastJsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Suppress("UNCHECKED_CAST")
class Network private constructor() : BaseRequest() {

    companion object {
        @JvmStatic
        val instanceLazy: Network by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Network()
        }
    }

    /**
     * Created once, when the singleton itself is first built.
     */
    private val api: Api = createService(Api::class.java)

    override fun getInterceptors(): List<Interceptor> {
        val interceptors = ArrayList<Interceptor>()
        // Only one interceptor is supplied, and a new list is returned on each call.
        interceptors.add(RequestInterceptor())
        return interceptors
    }

    override fun getOnlineBaseUrl(): String {
        //发版的时候一定要上线的渠道URL（比如，线上环境、预发验证环境）
        return "https://user.example/"
    }

    override fun getTestBaseUrl(): String {
        //方便测试使用的环境的URL
        return "https://sso-server-dev-a.example/"
    }

    override fun getStubBaseUrl(): String {
        //对应环境的stub域名
        return "https://user.example"
    }

    override fun getSimBaseUrl(): String {
        //对应的sim域名
        return "https://user.example"
    }

    override fun getConverterFactory(): MutableList<Converter.Factory> {
        // FastJson is appended to the inherited list rather than replacing it. Retrofit asks
        // factories in registration order, so if the list is registered as is, FastJson handles
        // only the types the earlier factories decline.
        val factoryList = super.getConverterFactory()
        factoryList.add(FastJsonConverterFactory.create())
        return factoryList
    }

    //获取验证码
    fun requestLoginCode(
        token: String?, phone: String?, captchaType: String?,
        captchaAppId: String?, ticket: String?, randstr: String?
    ): Call<HttpResult<String>> {
        // The source field comes from UserCenter's config, not from the caller.
        return api.checkCaptchaAndSendLoginCode(
            token,
            phone,
            UserCenter.getInstance().config.source,
            captchaType,
            captchaAppId,
            ticket,
            randstr
        )
    }

    //图形验证码
    fun requestGuardCaptcha(phone: String): Call<HttpResult<ModelGuard>> {
        // businessSource is fixed to "android". The deviceId value is cast to String, so building
        // the call throws if the config holds null or a non-String there.
        return api.guardCaptcha(
            phone, "android",
            UserCenter.getInstance().config.source,
            UserCenter.getInstance().config.deviceId.get() as String,
            UserCenter.getInstance().config.versionId
        )

    }

    //手机号登陆
    fun login(
        phone: String, code: String, source: Int,
        loginType: Int, appId: String?, operator: Int,
        accessToken: String?, sdkVersion: String?, reqId: String?,
        keystore: String?
    ): Call<HttpResult<UserCenter.UserInfo>> {
        // The login fields travel through @FieldMap, and Retrofit refuses to encode a null map
        // value. What HandlerUtils.put stores therefore decides which keys reach the server.
        val params = HashMap<String, Any?>()
        HandlerUtils.put(params, "phone", phone)
        HandlerUtils.put(params, "code", code)
        // Here source is the caller's argument, unlike the other requests, which read it from
        // config.
        HandlerUtils.put(params, "source", source)
        HandlerUtils.put(params, "loginType", loginType)
        HandlerUtils.put(params, "thirdPartyToken", accessToken)
        //key
        HandlerUtils.put(params, "chinaMobileAppkey", appId)
        //类型
        HandlerUtils.put(params, "thirdPartyType", operator.toString())
        //sdk返回版本
        HandlerUtils.put(params, "thirdSdkVersion", sdkVersion)
        HandlerUtils.put(params, "thirdPartyReqId", reqId)
        //一键 认证类型
        HandlerUtils.put(params, "thirdPartyVersion", operator.toString())
        //加密
        HandlerUtils.put(params, "thirdPartyReserved", keystore)
        // loginFromSdk is always 1 from this client.
        HandlerUtils.put(params, "loginFromSdk", 1)
        // The device id is stored here without the String cast used in requestGuardCaptcha.
        HandlerUtils.put(params, "device_id", UserCenter.getInstance().config.deviceId.get())
        return api.login(params)
    }

    fun logout(token: String): Call<HttpResult<String>> {
        return api.logout(token)
    }

    fun autoLogin(token: String): Call<HttpResult<UserCenter.UserInfo>> = api.autoLogin(token)

    /**
     * The body type is Any, so the caller must inspect or cast the parsed data itself.
     */
    fun refreshUserOrgInfo(userId: String, appId: String): Call<HttpResult<Any>> = api.orgInfo(userId, appId)

    fun logoff(userId: String): Call<HttpResult<String>> = api.logoff(userId)

    //绑定手机
    fun bindPhone(
        @Field("phone") phone: String,
        @Field("msgCode") msgCode: String,
        @Field("needCheckMsgCode") needCheckMsgCode: Int?,
        @Field("encrypt") encrypt: Int?,
        @Field("appId") appKey: String,
        @Field("openId") openId: String?,
        @Field("source") source: Int?,
        @Field("easyBind.loginToken") token: String?,
        @Field("easyBind.appKey") thirdPartyAppKey: String?
    ): Call<HttpResult<ModelBindPhone>> {
        // Retrofit does not read the @Field annotations on bindPhone's parameters; the form names
        // come from Api.userBind. Api.userBind also accepts a null msgCode, which bindPhone does
        // not allow.
        return api.userBind(
            phone,
            msgCode,
            needCheckMsgCode,
            encrypt,
            appKey,
            openId,
            source,
            token,
            thirdPartyAppKey
        )
    }

    internal interface Api {

        /**
         * 图形验证码
         */
        @FormUrlEncoded
        @POST("/account/guardCaptcha")
        fun guardCaptcha(
            @Field("phone") phone: String,
            @Field("businessSource") businessSource: String,
            @Field("source") source: Int,
            @Field("deviceId") deviceId: String,
            @Field("versionId") versionId: String?
        )
                : Call<HttpResult<ModelGuard>>


        /**
         * 登录
         */
        @FormUrlEncoded
        @POST("/account/login")
        fun login(
            @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
        ): Call<HttpResult<UserCenter.UserInfo>>

        /**
         * 获取验证码
         */
        @FormUrlEncoded
        @POST("/account/checkCaptchaAndSendLoginCode")
        fun checkCaptchaAndSendLoginCode(
            @Field("token") token: String?, @Field("phone") phone: String?,
            @Field("source") source: Int, @Field("captchaType") captchaType: String?,
            @Field("captchaAppId") captchaAppId: String?,
            @Field("ticket") ticket: String?, @Field("randstr") randstr: String?
        )
                : Call<HttpResult<String>>

        /**
         * 退出登陆
         */
        @FormUrlEncoded
        @POST("/account/logout")
        fun logout(
            @Field("token") token: String
        ): Call<HttpResult<String>>

        /** 自动登录：用保存的token换新的用户信息 */
        @FormUrlEncoded
        @POST("/account/autoLogin")
        fun autoLogin(@Field("token") token: String): Call<HttpResult<UserCenter.UserInfo>>

        /** 用户机构状态 */
        @FormUrlEncoded
        @POST("/account/orgInfo")
        fun orgInfo(@Field("userId") userId: String, @Field("appId") appId: String): Call<HttpResult<Any>>

        /** 注销账号 */
        @FormUrlEncoded
        @POST("/account/logoff")
        fun logoff(@Field("userId") userId: String): Call<HttpResult<String>>

        /**
         * 绑定手机
         */
        @FormUrlEncoded
        @POST("/thirdParty/userBind")
        fun userBind(
            @Field("phone") phone: String,
            @Field("msgCode") msgCode: String?,
            @Field("needCheckMsgCode") needCheckMsgCode: Int?,
            @Field("encrypt") encrypt: Int?,
            @Field("appId") appKey: String,
            @Field("openId") openId: String?,
            @Field("source") source: Int?,
            @Field("easyBind.loginToken") token: String?,
            @Field("easyBind.appKey") thirdPartyAppKey: String?
        ): Call<HttpResult<ModelBindPhone>>
    }

}
