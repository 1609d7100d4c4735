// Stand-in for the China UMS mPOS plug-in entry point: set up with the app's context; its
// functions (connect a card reader, take a card payment, print a receipt) need a UMS card reader,
// which this device does not have: each answers, on the main thread, that no reader was found.
package com.chinaums.mposplugin.aar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmsPayManager {
    /** resultStatus of a function that succeeded. */
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";

    /** What a plug-in function answers: resultStatus, resultInfo and the function's own fields. */
    public interface UmsPayCallback {
        void onResult(Bundle result);
    }

    private static final UmsPayManager INSTANCE = new UmsPayManager();
    private Context context;

    public static UmsPayManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Runs a plug-in function (args' functionType) for the activity. */
    public void umspay(Activity activity, Bundle args, UmsPayCallback callback) {
        Bundle result = new Bundle();
        result.putString("functionType", args.getString("functionType"));
        result.putString("resultStatus", FAIL);
        result.putString("resultInfo", "未找到刷卡器，请打开蓝牙并确认刷卡器已开机");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
