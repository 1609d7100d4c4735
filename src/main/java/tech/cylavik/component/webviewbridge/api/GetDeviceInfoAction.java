/*
 * Bridge action "getDeviceInfo" that gathers host-supplied device details into one JSON object.
 * The host passes a DeviceInfo implementation to the constructor, and execute calls each getter
 * and stores the result under a fixed key. Without a DeviceInfo the result is an empty object.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDeviceInfoAction extends BaseJsAction {

    public GetDeviceInfoAction(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * Hosts subclass this to supply each value as a string; only getModel has a default, which
     * reads Build.MODEL and can be overridden.
     */
    public abstract static class DeviceInfo {

        /**
         * 返回环境标识
         */
        public abstract String getEnv();

        /**
         * 返回appID标识号
         */
        public abstract String getAppId();

        /**
         * 返回device id移动设备标识符
         */
        public abstract String getDeviceId();

        /**
         * 返回屏幕宽高
         */
        public abstract String getScreeWH();

        /**
         * 返回app版本号
         */
        public abstract String getAppVersion();

        /**
         * 返回设备型号
         */
        public  String getModel(){
            return Build.MODEL;
        }

        public abstract String getAgency();
    }

    public DeviceInfo mDeviceInfo;

    @Override
    public String getActionName() {
        return "getDeviceInfo";
    }

    @Override
    public boolean checkParams(Object params) {
        return true;

    }

    @Override
    public Object execute(Activity activity) {
        AppMethodBeat.i(129682);
        JSONObject object = new JSONObject();
        if (mDeviceInfo != null) {
            try {
                // org.json drops a key whose value is null, so a getter that returns null leaves
                // its key out.
                object.put("env", mDeviceInfo.getEnv());
                object.put("appId", mDeviceInfo.getAppId());
                object.put("deviceId", mDeviceInfo.getDeviceId());
                object.put("screeWH", mDeviceInfo.getScreeWH());
                object.put("appVersion", mDeviceInfo.getAppVersion());
                object.put("model", mDeviceInfo.getModel());
                object.put("agency", mDeviceInfo.getAgency());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(129682);
        return object;
    }
}
