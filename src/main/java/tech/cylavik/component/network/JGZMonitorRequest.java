/*
 * Sends monitoring reports as JSON strings to a monitor server: log lines, ANR stack traces, and
 * per-request summaries produced by LogInterceptor. Each report starts from getBaseJson, which
 * merges device fields from PhoneInfoHelper with the user last set through setUser. The
 * report-specific keys are then added and the call is enqueued with SimpleResponseCallback. The
 * single instance is created on first use through a holder class. Its client uses the online or
 * test URL and adds a DNS resolver only in the ONLINE environment.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tech.cylavik.component.network.string.SimpleResponseCallback;
import com.torsavex.awesome.network.string.StringConverterFactory;

public class JGZMonitorRequest extends BaseRequest{

    private static final String BASE_URL_ONLINE = "https://monitor.example";
    private static final String BASE_URL_TEST = "https://monitor-test.example";

    public static final String LOG_LEVEL_INFO = "info";
    public static final String LOG_LEVEL_ERROR = "error";

    private JGZMonitorApi mService;

    /**
     * Mutable user details that are copied into every report. Its fields stay null or 0 until
     * setUser is called.
     */
    private User user;

    /**
     * Class initialization of Holder runs once, on the first call, so the JVM creates exactly one
     * instance.
     */
    public static JGZMonitorRequest getInstance() {
        return Holder.instance;
    }

    private JGZMonitorRequest() {
        super();
        mService = createService(JGZMonitorApi.class);
        user = new User();

    }

    private static class Holder{
        private static final JGZMonitorRequest instance = new JGZMonitorRequest();
    }

    /**
     * Retrofit has no built-in converter for String, so this factory must handle both the String
     * bodies and the String replies of JGZMonitorApi.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> converterFactories = new ArrayList<>();
        converterFactories.add(StringConverterFactory.create());
        return converterFactories;
    }

    /**
     * This client's only interceptor is GzipRequestInterceptor, so its own report calls do not
     * pass through LogInterceptor and do not produce further reports.
     */
    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new GzipRequestInterceptor());
        return interceptors;
    }

    /**
     * Runs during construction, so the environment in effect when the instance is first created
     * fixes the resolver.
     */
    @Override
    protected Dns getDns() {
        if (EnvironmentConfig.environment == EnvironmentConfig.Environment.ONLINE){
            return new TecentHttpDNS();
        }
        return super.getDns();
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL_ONLINE;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL_TEST;
    }


    /**
     * Later reports pick up these values. Reports built earlier keep the values they already had.
     */
    public void setUser(String uid, String name, String email, String phone, int cityId){
        user.userId = uid;
        user.userName = name;
        user.email = email;
        user.phone = phone;
        user.cityId = cityId;
    }

    static class User{
        String userId;
        String email;
        int cityId;
        String phone;
        String userName;
    }

    interface JGZMonitorApi{
        @POST("api/anr/add")
        Call<String> postANR(@Body String json);

        @POST("api/log/add")
        Call<String> postLog(@Body String json);

        @POST("api/netbusfail/add")
        Call<String> postRequestInfo(@Body String json);

    }
    /**
     * post日志
     * @param level error or info
     */
    public void postLog(String level, String tag, String extra, String msg){
        try {

            JSONObject jsonObject = getBaseJson();

            // org.json drops a key whose value is null, so a null extra or msg leaves that key out
            // of the report.
            jsonObject.put("level", level);
            jsonObject.put("tag", tag);
            jsonObject.put("extra", extra);
            jsonObject.put("msg", msg);

            mService.postLog(jsonObject.toString())
                    .enqueue(new SimpleResponseCallback());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void postErrorLog(String tag, String extra, String msg){
        postLog(LOG_LEVEL_ERROR, tag, extra, msg);
    }

    public void postInfoLog(String tag, String extra, String msg){
        postLog(LOG_LEVEL_INFO, tag, extra, msg);
    }

    /**
     * post ANR堆栈信息
     * @param stackTrace 堆栈轨迹字符串
     */
    public void postANRStackTrace(String stackTrace){
        try{
            JSONObject jsonObject = getBaseJson();

            jsonObject.put("stack_trace", stackTrace);

            mService.postANR(jsonObject.toString())
                    .enqueue(new SimpleResponseCallback());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * post 请求信息
     */
    public void postRequestInfo(String requestUrl, String method, JSONObject requestParams,
                                  String response, int responseCode, String errorMsg){

        JSONObject json = null;

        try {
            // A response that parses as JSON is nested as an object. Otherwise json stays null and
            // the raw string is sent. For example, "{\"code\":0}" becomes an object, while "OK"
            // fails to parse and is sent as "OK".
            if (!TextUtils.isEmpty(response)){

                json = new JSONObject(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // A null requestParams leaves "request" out of the report, because org.json drops a
            // key whose value is null.
            JSONObject jsonObject = getBaseJson();

            jsonObject.put("url", requestUrl);
            jsonObject.put("method", method);
            jsonObject.put("request", requestParams);
            jsonObject.put("response", json != null ? json : response);
            jsonObject.put("code", responseCode);
            jsonObject.put("message", errorMsg);

            mService.postRequestInfo(jsonObject.toString())
                    .enqueue(new SimpleResponseCallback());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备通用信息
     */
    private JSONObject getBaseJson() {
        // 设备通用信息
        JSONObject jsonObject1 = new JSONObject();
        // A JSONException on any put leaves the object with only the keys already added.
        try {
            jsonObject1.put("package_name", PhoneInfoHelper.appContext.getPackageName());  //包名
            jsonObject1.put("version", PhoneInfoHelper.versionName);  //版本号
            jsonObject1.put("imei", PhoneInfoHelper.IMEI);  //设备号
            jsonObject1.put("device_model", PhoneInfoHelper.model);  //机型
            jsonObject1.put("os_version", PhoneInfoHelper.osv);  //安卓版本
            // An unset or empty user field is sent as "". cityId is sent as 0 until setUser is
            // called.
            jsonObject1.put("user_id", TextUtils.isEmpty(user.userId) ? "" : user.userId);  //用户id
            jsonObject1.put("user_name", TextUtils.isEmpty(user.userName) ? "" : user.userName);
            jsonObject1.put("email", TextUtils.isEmpty(user.email) ? "" : user.email);
            jsonObject1.put("phone", TextUtils.isEmpty(user.phone) ? "" : user.phone);
            jsonObject1.put("city_id", user.cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject1;
    }
}
