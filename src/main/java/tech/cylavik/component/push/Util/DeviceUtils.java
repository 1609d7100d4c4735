/*
 * Answers yes/no questions about which vendor system the device runs. EMUI is detected through a
 * reflective system-property read, MIUI through the manufacturer string, OPPO through the heytap
 * SDK, and VIVO by running getprop. isVivo goes through check, which compares property-based
 * vendor detection with the requested name. The methods share no state and can be called in any
 * order.
 */
package tech.cylavik.component.push.Util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.mcssdk.PushManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class DeviceUtils {
    private static final String TAG = "GZPUSH_DeviceUtils";
    private static final String OPPO_KEY = "ro.build.version.opporom";
    private static final String VIVO_KEY = "ro.vivo.os.version";
    private static final String OPPO = "OPPO";
    private static final String VIVO = "VIVO";

    /**
     * Calls the hidden android.os.SystemProperties.get through reflection; get is static, so the
     * receiver passed to invoke is ignored. emui_api_level stays -1 when reflection fails or the
     * value is not a number (an empty property, for instance), so only a positive level yields
     * true.
     */
    @SuppressWarnings("CatchBlock")
    public static boolean isEMUI(){
        boolean result = true;
        int emui_api_level = -1;
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", String.class);
            String version = (String) method.invoke(clz, "ro.build.hw_emui_api_level");
            try {
                emui_api_level = Integer.parseInt(version);
            } catch (Exception e) {
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!(emui_api_level > 0)) result = false;
        return result;
    }

    /**
     * 判断MIUI的方法：判断厂商名是不是小米
     * @return true 则是MIUI系统，反之
     */
    public static boolean isMIUI(){
        boolean result = true;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)){
            return result;
        }
        return false;
    }

    /**
     * 是否是oppo的归类
     *
     * @return true 则是oppo
     */
    public static boolean isOppo(Context context) {
        // Relies solely on the heytap SDK's isSupportPush; OPPO_KEY is not read here.
        return PushManager.isSupportPush(context);
    }

    /**
     * 是否是vivo的归类
     *
     * @return true 则是vivo
     */
    public static boolean isVivo() {
        return check(VIVO);
    }

    /**
     * The OPPO property wins, so a device with both properties non-empty becomes OPPO and
     * check(VIVO) returns false; with neither set, type is empty and matches no constant.
     */
    private static boolean check(final String target) {
        String type;
        if (! TextUtils.isEmpty(getProp(OPPO_KEY))) {
            type = OPPO;
        } else if (! TextUtils.isEmpty(getProp(VIVO_KEY))) {
            type = VIVO;
        } else {
            type = "";
        }
        return type.equals(target);
    }

    /**
     * Keeps only the first line printed by getprop, which is null on empty output; IOException
     * also gives null, and TextUtils.isEmpty treats both as empty. The finally block closes the
     * streams and destroys the process every time.
     */
    private static String getProp(final String name) {
        String line = null;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(TAG, "Unable to read prop " + name, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                try {
                    p.getErrorStream().close();
                    p.getOutputStream().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                p.destroy();
            }
        }
        return line;
    }
}
