/*
 * Wraps the Logan logging library behind a lazily created singleton. init gives Logan.init an
 * internal directory and an external logan_mosaic_v1 subdirectory. Each log call nests the message
 * and tag in two fastjson layers and passes the result to Logan.w with a level number. The level
 * methods call Logan.f() after every entry, and the public four-argument write calls it only on
 * request. upload passes today's date, the app id and device details to Logan.s.
 */
package com.gz.livemosaic.logan;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.utils.android.AppInfo;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.dianping.logan.OnLoganProtocolStatus;
import com.dianping.logan.SendLogCallback;
import com.gz.livemosaic.FilterConfig;
import com.gz.livemosaic.LiveMosaicService;

import singleton.SingletonHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import device.DeviceInfo;

class GzLogan {
    private static final String TAG = "GzLogan";

    private static final String URL_ONLINE = "";

    /**
     * Level numbers given to Logan.w as the entry type: verbose through error run from 2 to 6 with
     * no gaps.
     */
    public static final int LOGAN_TYPE_LOG_V = 2;

    public static final int LOGAN_TYPE_LOG_D = 3;

    public static final int LOGAN_TYPE_LOG_I = 4;

    public static final int LOGAN_TYPE_LOG_W = 5;

    public static final int LOGAN_TYPE_LOG_E = 6;

    /**
     * Supplies the shared GzLogan through create, and every GzLoganHelper entry point reaches it
     * through getInstance.
     */
    private static final SingletonHolder<GzLogan> INSTANCE = new SingletonHolder<GzLogan>() {
        @Override
        public GzLogan create() {
            return new GzLogan();
        }
    };

    public static GzLogan getInstance() {
        return INSTANCE.get();
    }

    public void flush() {
        Logan.f();
    }

    public Map<String, Long> getAllFilesInfo() {
        return Logan.getAllFilesInfo();
    }

    /**
     * Returns the files directory only if it exists on disk. Otherwise it returns the cache
     * directory without checking that one, and returns null for a null context.
     */
    public File getSafeFilesDir(Context context) {
        File filesDir = null;
        if (context != null) {
            filesDir = context.getFilesDir();
        }
        if (filesDir != null && filesDir.exists()) {
            return filesDir;
        }
        if (context != null) {
            filesDir = context.getCacheDir();
        }

        return filesDir;
    }

    /**
     * A null application or context leaves both paths as empty strings instead of failing.
     */
    public void init(boolean isDebug, Application application) {
        File privateDir = null;
        if (application != null) {
            Context context = application.getApplicationContext();
            if (context != null) {
                privateDir = getSafeFilesDir(context);
            }
        }

        String absPath = privateDir != null ? privateDir.getAbsolutePath() : "";
        File externalDir = null;
        if (application != null) {
            Context context = application.getApplicationContext();
            if (context != null) {
                externalDir = context.getExternalFilesDir(null);
            }
        }
        // For example, .../files becomes .../files/logan_mosaic_v1. The path stays empty when
        // getExternalFilesDir returns null.
        String absExternalPath = "";
        if (externalDir != null) {
            absExternalPath = externalDir.getAbsolutePath();
            if (!TextUtils.isEmpty(absExternalPath)) {
                absExternalPath = absExternalPath + File.separator + "logan_" + "mosaic_v1";
            }

        }
        Logan.init(new LoganConfig.Builder()
                .b(absPath)
                .f(absExternalPath)
                .c(3)
                .e("".getBytes())
                .d("".getBytes())
                .build());


        Logan.setDebug(isDebug);
        Logan.setOnLoganProtocolStatus(new OnLoganProtocolStatus() {
            @Override
            public void loganProtocolStatus(String cmd, int code) {
                StringBuilder sb = new StringBuilder();
                sb.append("--cmd--");
                sb.append(cmd);
                sb.append("--code--");
                sb.append(code);
            }
        });
    }

    /**
     * The app id falls back to 0 when LiveMosaicService has no filter config.
     * Build.VERSION.CODENAME is the platform codename, which reads REL on release builds, not the
     * numeric version.
     */
    public void upload() {
        int appId = 0;
        FilterConfig filterConfig = LiveMosaicService.getInstance().getFilterConfig();
        if (filterConfig != null) {
            appId = filterConfig.getAppId();
        }
        final String url = URL_ONLINE;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = df.format(new Date());
        StringBuilder sb1 = new StringBuilder();
        sb1.append("date:");
        sb1.append(date);
        Logan.s(url, date, String.valueOf(appId), "", DeviceInfo.getInstance().getDeviceId(), Build.VERSION.CODENAME, AppInfo.getVersionId(), new SendLogCallback() {
            @Override
            public void onLogSendCompleted(int statusCode, byte[] data) {
                StringBuilder sb = new StringBuilder();
                sb.append("upload result, httpCode: ");
                sb.append(statusCode);
                sb.append(", details: ");
                String details = data != null ? new String(data) : "";
                sb.append(details);
            }
        });
    }

    /**
     * The five level methods differ only in the type number they pass to the private write.
     */
    public void v(String tag, String message) {
        GzLogan.this.write(message, LOGAN_TYPE_LOG_V, tag);
    }

    public void d(String tag, String message) {
        GzLogan.this.write(message, LOGAN_TYPE_LOG_D, tag);
    }

    public void w(String tag, String message) {
        GzLogan.this.write(message, LOGAN_TYPE_LOG_W, tag);
    }

    public void i(String tag, String message) {
        GzLogan.this.write(message, LOGAN_TYPE_LOG_I, tag);
    }

    public void e(String tag, String message) {
        GzLogan.this.write(message, LOGAN_TYPE_LOG_E, tag);
    }


    /**
     * Serializes a GzLoganModel, then stores that JSON text as the msg of a MsgModel and
     * serializes again. For message hi and tag T, the result has the form
     * {"msg":"{\"logMsg\":\"hi\",...,\"tag\":\"T\"}"}.
     */
    private void write(String log, int type, String tag) {
        // falls back to the raw message if JSON wrapping fails
        String logMsg = log;
        try {
            GzLoganModel model = new GzLoganModel();
            model.logMsg = log;
            model.tag = tag;
            // fastjson serializes public getters, so getParams runs here and its map appears in
            // the inner JSON as params. An exception it throws outside its own try leaves the raw
            // message.
            logMsg = JSON.toJSONString(model);
            MsgModel msgModel = new MsgModel();
            msgModel.msg = logMsg;
            // If only this step fails, logMsg keeps the single-layer JSON from the first step.
            logMsg = JSON.toJSONString(msgModel);
            StringBuilder sb = new StringBuilder();
            sb.append("--write-");
            sb.append(logMsg);
        } catch (Exception e) {

        }
        Logan.w(logMsg, type);
        Logan.f();
    }


    /**
     * Uses the same wrapping and fallback as the private write, but calls flush() only when
     * isFlush is true. The helper's three-argument methods and customLog come through here.
     */
    public void write(String log, int type, String tag, boolean isFlush) {
        String logMsg = log;
        try {
            GzLoganModel model = new GzLoganModel();
            model.logMsg = log;
            model.tag = tag;
            logMsg = JSON.toJSONString(model);
            MsgModel msgModel = new MsgModel();
            msgModel.msg = logMsg;
            logMsg = JSON.toJSONString(msgModel);
        } catch (Exception e) {

        }
        Logan.w(logMsg, type);
        if (isFlush) {
            flush();
        }
    }

}
