/*
 * Process-wide holder of bridge configuration, read by ComWebView among others. It keeps the
 * application context (set by init, tested by isInit), an optional listener that overrides the
 * whitelist check, the default host whitelist, a device info provider and a cache proxy. It also
 * builds the JSON error objects handed back to the page. Each value stays null until its setter
 * runs, except the whitelist, which is built on demand.
 */
package tech.cylavik.component.webviewbridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBridgeHelper {

    private WebViewBridgeHelper() {
    }

    /**
     * 检查白名单监听
     */
    public interface RegisterHandlerListener {
        boolean isCanRegister(String url);
    }

    private static WebViewBridgeHelper sInstance;

    /**
     * Creates the instance on the first call; every later caller shares it.
     */
    public static WebViewBridgeHelper getsInstance() {
        if (sInstance == null) {
            sInstance = new WebViewBridgeHelper();
        }

        return sInstance;
    }

    private Context context;

    private RegisterHandlerListener registerListener;

    private List<String> defaultWhiteList;

    public RegisterHandlerListener getRegisterListener() {
        return registerListener;
    }

    public void setRegisterListener(RegisterHandlerListener registerListener) {
        this.registerListener = registerListener;
    }

    public List<String> getDefaultWhiteList() {
        // Fills a new list with seven host suffixes whenever the list is null or empty, then
        // returns that same mutable list. Entries a caller adds are therefore seen by later
        // checks, and a cleared list is refilled on the next call. Since ComWebView compares
        // entries with the last two labels of a host, only two-label entries can match.
        if (defaultWhiteList == null || defaultWhiteList.isEmpty()) {
            defaultWhiteList = new ArrayList<>();
            defaultWhiteList.add("brand.example");
            defaultWhiteList.add("vendor.example");
            defaultWhiteList.add("vendorstatic.example");
            defaultWhiteList.add("vendor-apps.example");
            defaultWhiteList.add("vendor-cloud.example");
            defaultWhiteList.add("vendor-net.example");
            defaultWhiteList.add("partner.example");
        }
        return defaultWhiteList;
    }

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * True once init has received a non-null context.
     */
    public boolean isInit() {
        return context != null;
    }

    /**
     * 提供 json 参数错误
     *
     * @return 返回错误的 json 对象，可直接给 webView 回调
     */
    public JSONObject paramsErrorObject() {
        // Produces {"error":"-1","msg":...}, where the error code is a string rather than a
        // number; notInitObject follows the same shape with "-2".
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("error", "-1");
            jsonObject.put("msg", "参数错误");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public JSONObject notInitObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("error", "-2");
            jsonObject.put("msg", "WebViewBridgeHelper is not init");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 查询设备信息
     */
    private QueryDeviceInfo queryDeviceInfo;

    /**
     * Null until setQueryDeviceInfo is called, in which case ComWebView adds no app_info.
     */
    public QueryDeviceInfo queryDeviceInfo() {
        return queryDeviceInfo;
    }

    public void setQueryDeviceInfo(QueryDeviceInfo queryDeviceInfo) {
        this.queryDeviceInfo = queryDeviceInfo;
    }

    public interface QueryDeviceInfo {
        String getDeviceInfo();
    }

    /**
     * 离线包缓存
     */
    private IWVCacheProxy wvCacheProxy;

    /**
     * Only stored and returned here; this class never calls the proxy.
     */
    public IWVCacheProxy getWvCacheProxy() {
        return wvCacheProxy;
    }

    public void setWvCacheProxy(IWVCacheProxy wvCacheProxy) {
        this.wvCacheProxy = wvCacheProxy;
    }
}
