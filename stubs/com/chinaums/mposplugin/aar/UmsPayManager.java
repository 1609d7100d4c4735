// Stand-in for the China UMS mPOS plug-in's entry point (the vendor's host-side class, not in the tree,
// served by no registry): set up with the app's context, it runs a plug-in function by starting the
// plug-in's UmsMposActivity with the caller's arguments and the function's code, and hands the
// plug-in's result to the caller's callback. A function whose page is not built (the receipt's
// reprint) needs the card reader, which this device does not have: it answers that none was found.
package com.chinaums.mposplugin.aar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.mposplugin.activity.UmsMposActivity;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.service.UploadEleSignatureService;

public class UmsPayManager {
    /** resultStatus of a function that succeeded. */
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";

    /** What a plug-in function answers: resultStatus, resultInfo and the function's own fields. */
    public interface UmsPayCallback {
        void onResult(Bundle result);
    }

    private static final UmsPayManager INSTANCE = new UmsPayManager();

    public static UmsPayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the plug-in up for the app: its context, its link to the UMS host, its service that hands
     * the signed sale slips to the host, and ready for trades.
     */
    public void init(Context context) {
        MyApplication.setAppContext(context);
        NetManager.getInstance().init(context);
        context.startService(new Intent(context, UploadEleSignatureService.class));
        MyApplication.setReady(true);
        MyApplication.setTradeReady(true);
    }

    /** The plug-in's function code (UmsMposActivity's extra "functioncode") for a function name. */
    static int functionCode(String functionType) {
        String name = functionType == null ? "" : functionType;
        if (name.startsWith("ums.device.connect")) {
            return 1007;
        }
        if (name.startsWith("ums.trade.pay")) {
            return 1012;
        }
        if (name.startsWith("ums.trade.cancel")) {
            return 1004;
        }
        if (name.startsWith("ums.trade.refund")) {
            return 1017;
        }
        if (name.startsWith("ums.trade.query.balance")) {
            return 1018;
        }
        if (name.startsWith("ums.trade.query.print")) {
            return 1019;
        }
        if (name.startsWith("ums.device.get.id")) {
            return 1009;
        }
        return 0;
    }

    /** Runs a plug-in function (args' functionType) for the activity. */
    public void umspay(Activity activity, Bundle args, UmsPayCallback callback) {
        int code = functionCode(args.getString("functionType"));
        // a pay with a foreign card is the plug-in's foreign-card acquiring (its merchant query asks for that payType too)
        if (code == 1012 && "FOREIGNCARD".equalsIgnoreCase(args.getString("payType"))) {
            code = 1021;
        }
        if (code == 0) {
            Bundle result = new Bundle();
            result.putString("functionType", args.getString("functionType"));
            result.putString("resultStatus", FAIL);
            result.putString("resultInfo", "未找到刷卡器，请打开蓝牙并确认刷卡器已开机");
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
            return;
        }
        MyApplication.setAppContext(activity);
        NetManager.getInstance().init(activity);
        MyApplication.setCallResultListener(callback::onResult);
        Bundle extra = new Bundle(args);
        extra.putInt("functioncode", code);
        activity.startActivity(new Intent(activity, UmsMposActivity.class).putExtra(UmsMposActivity.EXTRA_ARGS, extra));
    }
}
