/*
 * Gathers unrelated helpers behind one lazily created singleton: Mars xlog setup, size, speed,
 * date and duration formatting, file and bitmap I/O, dial, email and browser intents, soft
 * keyboard control, media metadata reads and display-width text cutting. Most methods keep no
 * state of their own. They read debug mode, the application and the uid from IMLibManager, and
 * getLogPath writes ConfigInfo.externalRootPath. initXLog has to run before Log output reaches the
 * xlog appender, and flushXlog and closeXlog act on that appender afterwards. Video thumbnails
 * flow from getVideoThumbnailBitmap through getFileName into saveBitToSD, which uses getFolderFile
 * and bitmap2File.
 */
package com.cylavik.im.model.comm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.cylavik.im.R;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import util.TelephonyUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static methods can be called directly; instance methods go through getInstance().
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    private final static String FILE_TIME_FORMAT = "yyyy/MM/dd HH:mm";

    private final static String FILE_YEAR_MONTH_FORMAT = "yyyy年MM月";

    private final static String FILE_YEAR_MONTH_DAY_FORMAT = "yyyy年MM月dd日";

    private final static String CHN_MONTH_DAY_FORMAT = "MM月dd日";

    private final static String DATE_MONTH_DAY_FORMAT = "yyyy/MM/dd";

    private static final String HOUR_MIN_FORMAT = "HH:mm";

    /**
     * Millisecond spans compared with System.currentTimeMillis() differences by the isOver checks;
     * the long literal makes each product long arithmetic.
     */
    private static final long TWO_MINUTES = 2 * 60 * 1000L;

    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private static final long TWO_HOURS = 2 * 60 * 60 * 1000L;

    private static final long HALF_DAY = 12 * 60 * 60 * 1000L;

    private static final String DIFF_STAFF_FAIL_TIME = "diff_staff_fail_time";

    private int pid = 0;

    /**
     * Holder idiom: the JVM initializes this nested class once, on the first getInstance() call,
     * so every caller gets the same instance without explicit locking.
     */
    private static class CommonUtilsHolder {
        private static final CommonUtils sInstance = new CommonUtils();
    }

    public static CommonUtils getInstance() {
        return CommonUtilsHolder.sInstance;
    }

    private CommonUtils() {
    }

    /**
     * A random UUID with its four hyphens removed, so always 32 hex characters.
     */
    public String getUUID() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public String getVersionName() {
        // Debug mode is read on every call, so the suffix follows the current IMLibManager
        // setting.
        return IMLibManager.getInstance().isDebugMode() ? "v3.0.0.0" + "-DEBUG" : "v3.0.0.0" + "-RELEASE";
    }

    /**
     * Maps 0 to 1, 1 to 2 and 3 to 3; every other value, including 2, falls to 1.
     * convType2ChatType reverses this for 1, 2 and 3, so chat type 2 comes back as 0.
     */
    public int chatType2ConvType(int chatType) {
        switch (chatType) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 3:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Any conversation type other than 1, 2 or 3 falls back to 0.
     */
    public int convType2ChatType(int convType) {
        switch (convType) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Writes device details to the log; closeXlog calls it just before the appender closes, so
     * they end up in the file.
     */
    private void putPhoneInfoToLog() {
        Log.i(TAG, "osversion[" + android.os.Build.VERSION.RELEASE + "]");
        Log.i(TAG, "mobilemodel[" + Build.MANUFACTURER + "," + android.os.Build.MODEL + "]");
        Log.i(TAG, "apkversion[3.0.0.0]");
    }

    /**
     * The order matters: the device info is logged first, and only then is the appender closed.
     */
    public void closeXlog() {
        putPhoneInfoToLog();
        Log.appenderClose();
    }

    /**
     * The process name is found by matching this process's pid in the running-process list. It
     * stays empty when the service, the list or a matching entry is missing.
     */
    public void initXLog(Context context, boolean isDebug) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                    .getRunningAppProcesses();
            if (appProcesses == null || appProcesses.isEmpty()) {
                processName = "";
            } else {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        break;
                    }
                }
            }
        }

        String processNamePrefix = "LiveRoom";
        // A name with a colon adds the text after the first colon to the prefix, e.g. "x:push"
        // gives "LiveRoompush". A name without a colon keeps "LiveRoom".
        if (!TextUtils.isEmpty(processName) && processName.contains(":")) {
            int index = processName.indexOf(":");
            processNamePrefix = processNamePrefix + processName.substring(index + 1);
        }

        // checkSelfPermission returns 0 only when the permission is granted. Without it, logs go
        // to the internal files dir under "xlogLive". With it, getLogPath picks an external folder
        // and sets ConfigInfo.externalRootPath as a side effect.
        String logPath = (0 != ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) ?
                context.getFilesDir() + "/xlogLive" : getLogPath(isDebug);
        String readPath = context.getFilesDir() + "/xlog";
        // The internal "xlog" folder is passed as the cache directory and logPath as the log
        // directory; the process-based prefix keeps files from different processes apart.
        Xlog.open(true, 0, Xlog.AppednerModeAsync, readPath, logPath,
                processNamePrefix, "");
        // Console echo is on only in debug mode.
        Xlog.setConsoleLogOpen(isDebug);
        // Log forwards to the opened appender only after this; calls made earlier do not reach it.
        Log.setLogImp(new Xlog());
    }

    /**
     * With isSync true the call waits until buffered logs are written; with false it only
     * schedules the flush.
     */
    public void flushXlog(boolean isSync) {
        Log.appenderFlush(isSync);
    }

    /**
     * Reopens with the current debug mode, which decides console output and the log path.
     */
    public void reopenXlog() {
        // Needs IMLibManager to already hold the application, since initXLog reads its system
        // services and files dir.
        initXLog(IMLibManager.getInstance().getApplication(), IMLibManager.getInstance().isDebugMode());
    }

    /**
     * 把Byte转换成KB或M的单位.
     *
     * @param fileSize long
     * @return String
     */
    public String formatSize(long fileSize) {

        // Divides by 1024 twice. Below 1 MiB it prints kilobytes, otherwise megabytes, with two
        // decimals and a trailing space: 1536 gives "1.50K " and 3145728 gives "3.00M ".
        // String.format uses the default locale, so the decimal mark can differ.
        StringBuilder strBuf = new StringBuilder(50);

        float temp = fileSize / 1024f;
        float f = temp / 1024f;

        if (f < 1) {
            strBuf.append(String.format("%1$.2fK ", temp));
        } else {
            strBuf.append(String.format("%1$.2fM ", f));// 大于1M时换算成M
        }

        return strBuf.toString();
    }

    /**
     * Formats both sizes the same way with a " / " between them: 512000 and 2097152 give "500.00 K
     * / 2.00 M ".
     */
    public String formatSize(long fileSize, long maxFileSize) {

        StringBuilder strBuf = new StringBuilder(50);
        float temp = fileSize / 1024f;
        float f = temp / 1024f;
        if (f < 1) {
            strBuf.append(String.format("%1$.2f K / ", temp));
        } else {
            strBuf.append(String.format("%1$.2f M / ", f));// 大于1M时换算成M
        }

        temp = maxFileSize / 1024f;
        f = temp / 1024f;

        if (f < 1) {
            strBuf.append(String.format("%1$.2f K ", temp));
        } else {
            strBuf.append(String.format("%1$.2f M ", f));// 大于1M时换算成M
        }
        return strBuf.toString();

    }

    /**
     * 把Byte转换成KB或M的单位.
     *
     * @param fileSize
     *            long
     * @return String
     */
    public static String formatFileSize(long fileSize) {
        // Picks the unit by magnitude and truncates instead of rounding. 500 gives "500Byte", 1500
        // gives "1KB" and 5500000 gives "5MB". A negative size stays below 1 and prints as bytes.
        StringBuilder strBuf = new StringBuilder(50);
        float fsize = fileSize / 1024f;
        float f = fsize / 1024f;
        if (fsize < 1) {
            strBuf.append(fileSize);
            strBuf.append("Byte");
        } else if (f < 1) {
            // The cast applies to fileSize before the division; this branch only sees values under
            // 1 MiB, so they fit in an int.
            strBuf.append((int) fileSize / 1024);
            strBuf.append("KB");
        } else {
            strBuf.append((int) (f));
            strBuf.append("MB");
        }
        return strBuf.toString();
    }

    /**
     * The whole JPEG, at quality 100, is built in memory before the file is opened. A failed write
     * or close deletes the file so no partial image is left, and saveBitToSD then spots the
     * failure by checking whether the file exists.
     */
    public void bitmap2File(Bitmap bitmap, String filePath) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            outputStream.write(baos.toByteArray());
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            new File(filePath).delete();
        } finally {
            try {
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
                new File(filePath).delete();
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and uri must carry its own
     * scheme, such as "tel:". NEW_TASK lets a non-Activity context start it. Failures such as a
     * missing handler are logged and swallowed.
     */
    public void launchCall(Context context, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * 复制文本到粘贴板
     *
     * @param context
     * @param text
     */
    public void copyToClipboard(Context context, String text) {
        // No null checks: a null context throws here.
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }

    /**
     * 访问邮箱
     *
     * @param context
     * @param uri
     */
    public void sendEmail(Context context, String uri) {
        // Uses no NEW_TASK flag, so a non-Activity context makes startActivity throw, and that
        // exception is caught and logged like any other failure.
        try {
            Uri mUri = Uri.parse(uri);
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, mUri);
            context.startActivity(mIntent);
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * 延迟弹出软键盘.
     *
     * @param activity Activity
     */
    public void showKeyboard(final Activity activity) {
        // Runs the toggle on the main looper 180 ms later, so it can be called from any thread.
        // toggleSoftInput flips the state, so it hides a keyboard that is already showing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }

        }, 180);
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public void hideSoftKeybord(Activity activity) {
        if (activity == null) {
            return;
        }

        try {
            // peekDecorView returns null before the window content exists, and the token is null
            // while the view is detached; in both cases nothing is hidden.
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                IBinder binder = view.getWindowToken();
                if (binder != null) {
                    InputMethodManager manager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(binder, 0);
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * The package name checked depends on debug mode; a null context returns false.
     */
    public boolean isGuaGuaInStalled(Context context) {
        if (context == null) {
            return false;
        } else {
            if (IMLibManager.getInstance().isDebugMode()) {
                return isAppInstalled(context, "com.cylavik.im.main.debug");
            } else {
                return isAppInstalled(context, "com.cylavik.im.main");
            }
        }
    }

    public boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Scans the whole installed-package list linearly. An empty or null list counts as not
        // installed.
        List<PackageInfo> packageInfoList = TelephonyUtil.getInstalledPackages(context.getPackageManager(), 0);

        if (packageInfoList == null || packageInfoList.isEmpty()) {
            return false;
        }
        for (int i = 0; i < packageInfoList.size(); i++) {
            if (packageName.equals(packageInfoList.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isFileDownloadFinish(String filePath, long fileSize) {
        if (isNull(filePath)) {
            return false;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }

        // Requires an exact length match, so a file larger than expected also counts as
        // unfinished.
        return file.length() == fileSize;
    }

    public boolean isGifImage(String path) {
        // Matches only an all-lowercase or all-uppercase extension: "a.Gif" returns false.
        return !TextUtils.isEmpty(path) && (path.endsWith(".gif") || path.endsWith(".GIF"));
    }

    /**
     * @param url String
     * @return long
     * @describe 用来获取文件长度
     */
    public long getFileLength(String url) {
        // A missing file gives 0, the same as an empty file.
        File file = new File(url);
        if (!file.exists()) {
            return 0l;
        }
        return file.length();
    }

    /**
     * 返回 yyyy/MM/dd HH:mm格式
     * 2013/05/16 11:26或者 1395473644000ms
     *
     * @param timeInMillis
     * @return
     */
    public String getFileManagerDate(long timeInMillis) {
        // Zero or negative times return null. A new formatter is built on each call and uses the
        // default locale and time zone.
        if (timeInMillis <= 0) {
            return null;
        }

        Date date = new Date(timeInMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FILE_TIME_FORMAT);
        return simpleDateFormat.format(date);
    }

    /**
     * No guard: 0 formats the epoch in local time.
     */
    public static String getDateToString(long timeInMillis, String dateFormat) {
        Date date = new Date(timeInMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }

    public String convertToTime(long timeInMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeInMillis));
    }

    //yyyy年MM月
    public String getFileManagerYearMonth(long timeInMillis) {
        // Returns null for non-positive times, while getFileManagerYearMonthDay returns "" in that
        // case.
        if (timeInMillis <= 0) {
            return null;
        }

        Date date = new Date(timeInMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FILE_YEAR_MONTH_FORMAT);
        return simpleDateFormat.format(date);
    }

    //yyyy年MM月dd日
    public static String getFileManagerYearMonthDay(long timeInMillis) {
        if (timeInMillis <= 0) {
            return "";
        }

        Date date = new Date(timeInMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FILE_YEAR_MONTH_DAY_FORMAT);
        return simpleDateFormat.format(date);
    }

    public static String getChnMonthDay(long timeInMillis) {
        // Returns null both for non-positive input and when formatting throws, so callers cannot
        // tell these cases apart.
        if (timeInMillis <= 0) {
            return null;
        }
        try {
            Date date = new Date(timeInMillis);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CHN_MONTH_DAY_FORMAT);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

        return null;
    }

    public static String getYearMonthDate(long timeInMillis) {
        if (timeInMillis <= 0) {
            return null;
        }

        Date date = new Date(timeInMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_MONTH_DAY_FORMAT);
        return simpleDateFormat.format(date);
    }

    public static String getHourMin(long timeInMillis) {
        if (timeInMillis <= 0) {
            return null;
        }

        Date date = new Date(timeInMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(HOUR_MIN_FORMAT);
        return simpleDateFormat.format(date);
    }

    public static String getWeek(long timeInMillis) {
        if (timeInMillis <= 0) {
            return null;
        }

        Date date = new Date(timeInMillis);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and each is mapped to its
        // Chinese weekday name.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return null;
        }
    }

    public boolean isOverTwoMinutes(long sessionTimeStamp) {
        // A future timestamp makes the difference negative, so the result is false; the boundary
        // is inclusive.
        return (System.currentTimeMillis() - sessionTimeStamp) >= TWO_MINUTES;
    }

    public boolean isOver24Hours(long sessionTimeStamp) {
        return (System.currentTimeMillis() - sessionTimeStamp) >= ONE_DAY;
    }

    public boolean isOver2Hours(long sessionTimeStamp) {
        return (System.currentTimeMillis() - sessionTimeStamp) >= TWO_HOURS;
    }

    public boolean isInLastWeek(long weixinTimeStamp) {
        // Strictly under seven 24-hour spans; future timestamps also count as inside.
        return (System.currentTimeMillis() - weixinTimeStamp) < (ONE_DAY * 7);
    }

    public boolean isInTenDays(long timeStamp) {
        // Subtracts ten calendar days from now, keeping the time of day, and requires the stamp to
        // be strictly later. It uses the same boundary as getTenDaysAgoTime.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -10);
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(timeStamp);
        return (calendar.getTime().getTime() < timeCalendar.getTime().getTime());
    }

    public long getInvalidTime(long msgSendTime) {
        // Days left in a 7-day window, using truncated whole elapsed days. Sent 2.5 days ago gives
        // 7 - 2 = 5. Sent 8 days ago gives -1, and half a day in the future still gives 7.
        return 7 - (int) ((Calendar.getInstance().getTime().getTime() - msgSendTime) / ONE_DAY);
    }

    public long getTenDaysAgoTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -10);
        return calendar.getTimeInMillis();
    }

    public boolean isOver12Hours(long sessionTimeStamp) {
        return (System.currentTimeMillis() - sessionTimeStamp) >= HALF_DAY;
    }

    public boolean isNeedPullNewToken(long sessionTimeStamp) {
        // Strictly more than 15 days old.
        return (System.currentTimeMillis() - sessionTimeStamp) > (ONE_DAY * 15);
    }

    public String getMetaValue(Context context, String metaKey) {
        BaseBundle metaData = null;
        String value = null;
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            // Reads a string from the manifest's application meta-data. The result is null when
            // the package is not found, there is no meta-data, or the key is missing or holds a
            // value of another type.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                value = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        return value;
    }

    public long getFinishedSize(String mMediaName) {
        // Same result as getFileLength, except that null, blank or "null" names return 0 without
        // touching the file system.
        if (isNull(mMediaName)) {
            return 0;
        }

        File file = new File(mMediaName);
        if (!file.exists()) {
            return 0;
        }

        return file.length();
    }

    public boolean isNull(String str) {
        // Only the blank test trims: "null" in any case counts as null, but " null " with spaces
        // does not.
        return str == null || "".equals(str.trim())
                || "null".equalsIgnoreCase(str);
    }

    public String getFileName(String filePath) {
        // "/a/b/c.mp4" gives "c". Returns null when the path has no slash or the file name has no dot.
        int start = filePath.lastIndexOf("/");
        // A null path throws NullPointerException here; getVideoThumbnail passes its video path
        // straight in.
        int end = filePath.lastIndexOf(".");
        if (start != -1 && end > start) {
            return filePath.substring(start + 1, end);
        } else {
            return null;
        }
    }

    public String getFileNameByUrl(String fileUrl) {
        if (isNull(fileUrl)) {
            return "";
        }

        // With no slash, lastIndexOf gives -1, so the whole string is returned. A query string is
        // kept: "h/a.png?x=1" gives "a.png?x=1".
        return fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
    }

    public void openBrowser(Context context, String url) {
        // Any app that handles ACTION_VIEW for the parsed URI may open it. No NEW_TASK flag is
        // set, and failures are logged.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public String getDeviceIdPath() {
        // The path is relative, with no leading slash, and depends on debug mode.
        return IMLibManager.getInstance().isDebugMode() ? "data/data/com.cylavik.im.main.debug/file.xml"
                : "data/data/com.cylavik.im.main/file.xml";
    }

    /**
     * 获取sd卡路径。例：/sdcard或/sdcard-ext
     *
     * @return
     */
    public String getSdcardPath() {
        // Falls back to "/sdcard" when storage is not mounted or the state query throws.
        String path = "/sdcard";
        try {
            //判断sd卡是否存在
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                File sdDir = TelephonyUtil.getExternalStorageDirectory();
                path = sdDir.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return path;
    }

    /**
     * 把每秒字节数转换成G/s、M/s、k/s或b/s的速度描述
     *
     * @param speed long
     * @return String
     */
    public String getSpeedDesc(long speed) {
        StringBuffer sBuffer = new StringBuffer();
        NumberFormat format = new DecimalFormat("###.00");
        // The thresholds are 2^30, 2^20 and 2^10 bytes. 1536 gives "1.50k/s", 1500000 gives
        // "1.43M/s", and zero or negative speeds give "0b/s".
        if (speed >= 1073741824L) {
            sBuffer.append(format.format(speed / 1.073741824E9));
            sBuffer.append("G/s");
        } else if (speed >= 1048576L) {
            sBuffer.append(format.format(speed / 1048576.0));
            sBuffer.append("M/s");
        } else if (speed >= 1024L) {
            sBuffer.append(format.format(speed / 1024.0));
            sBuffer.append("k/s");
        } else {
            if (speed <= 0L) {
                sBuffer.append("0b/s");
            } else {
                sBuffer.append((int) speed);
                sBuffer.append("b/s");
            }
        }
        return sBuffer.toString();
    }

    public static File getFolderFile() {
        // Builds a folder under external storage and creates it if absent. The mkdirs result is
        // not checked, so a File is returned even if creation failed.
        String folderPath = TelephonyUtil.getExternalStorageDirectory().getAbsolutePath()
                + "/dealer/pic/";
        File folderFile = new File(folderPath);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }

        return folderFile;
    }

    /**
     * Returns "" for a null or recycled bitmap or a failed write. A file with the same name is
     * reused as it is, so a thumbnail saved earlier is not rewritten.
     */
    public String saveBitToSD(Bitmap bitmap, String fileName) {
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        File folderFile = getFolderFile();
        if (folderFile == null) {
            return "";
        }

        File file = new File(folderFile, fileName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        bitmap2File(bitmap, file.getAbsolutePath());
        if (!file.exists()) {
            return "";
        }
        return file.getAbsolutePath();
    }

    /**
     * Cuts by display width, where each character in the CJK range counts 2 and others count 1.
     * The width is checked before appending, so the result can exceed it: "ab中文" with width 3
     * gives "ab中", which is 4 wide.
     */
    public static String getCharBySize(String str, int width) {
        if (str == null) {
            return "";
        }
        StringBuffer sBuffer = new StringBuffer();
        int counter = 0;
        char[] array = str.toCharArray();
        for (char c : array) {
            if (counter >= width) {
                return sBuffer.toString();
            }
            sBuffer.append(c);
            // Covers U+4E00 to U+9FA5 only; full-width punctuation and other scripts count 1.
            if (String.valueOf(c).matches("[\u4e00-\u9fa5]")) {
                counter += 2;
            } else {
                counter++;
            }
        }

        return sBuffer.toString();
    }

    /**
     * Uses the same weights as getCharBySize, so "ab中" gives 4. Each UTF-16 unit is weighed
     * separately, so a surrogate pair counts 2.
     */
    public static int getCharSize(String str) {
        if (str == null) {
            return 0;
        }
        int counter = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.substring(i, i + 1).matches("[\u4e00-\u9fa5]")) {
                counter = counter + 2;
            } else {
                counter = counter + 1;
            }

        }

        return counter;
    }

    /**
     * Recall is allowed only for the current user's own successfully sent message that is not
     * marked with EXTRA_FORBIDDEN_MSG. Age is checked separately, e.g. through isOver10Minutes.
     */
    public boolean isMessageCanRecall(ChatMsgEntity item) {
        if (item.getFrom().equals(IMLibManager.getInstance().getUid())
                && item.getSendState() == MsgConstant.SUCCESS && !TextUtils.equals(item.getExtra(), EXTRA_FORBIDDEN_MSG)) {
            return true;
        }
        return false;
    }


    /**
     * Marker compared with a message's extra field; a message carrying it is never recallable.
     */
    public static final String EXTRA_FORBIDDEN_MSG = "extra_forbidden_msg";

    /**
     * 按显示宽度截取字符串，字母和数字按半个字符计算
     *
     * @param str 原始字符串
     * @return String
     */
    public static String getSpliteText(String str, int maxSize, boolean isReserve, boolean isDollar) {
        // ASCII letters and digits weigh 0.5 and every other character weighs 1. Characters are
        // kept while the running total stays at or below maxSize.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder strBuf = new StringBuilder();
        double size = 0;
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            size += (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9') ? 0.5 : 1.0;
            if (size <= maxSize) {
                strBuf.append(c);
                i++;
                continue;
            }
            // At overflow, strBuf holds exactly i characters, so i-- points at the last kept one.
            // For "abcdefg" with maxSize 2, "abcd" is kept; isReserve alone gives "abcd...", and
            // adding isDollar drops 'd' to give "abc...". Without isReserve the text is cut with
            // no ellipsis.
            if (isReserve && isDollar) {
                i--;
                strBuf.deleteCharAt(i);
                strBuf.append("...");
            } else if (isReserve) {
                strBuf.append("...");
            }
            break;
        }
        return strBuf.toString();
    }

    @SuppressLint("MissingPermission")
    public void callPhone(final Context context, final String phone){
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e ,"");
        }
    }

    public boolean isJsonFormat(String jsonStr) {
        try {
            // Only a JSON object passes; an array such as "[1]" throws JSONException and gives
            // false.
            new JSONObject(jsonStr);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public Pair<Integer, Integer> getImageWidthAndHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixel memory is used; outWidth and outHeight stay -1 when
        // the file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        // 解决图片翻转问题
        int rotateDegree = 1;
        try {
            rotateDegree = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // EXIF values 6 and 8 are ExifInterface.ORIENTATION_ROTATE_90 and ORIENTATION_ROTATE_270,
        // so the stored sides are swapped. If EXIF can't be read, the value stays 1 (normal) and
        // nothing is swapped.
        if (rotateDegree == 6 || rotateDegree == 8) {
            imageWidth = options.outHeight;
            imageHeight = options.outWidth;
        }

        return new Pair<>(imageWidth, imageHeight);
    }

    /**
     * Exact, case-sensitive match.
     */
    public boolean isKsQnPrivate(String qnUrl) {
        return !isNull(qnUrl) && "private".equals(qnUrl);
    }

    public boolean isSpectrePrivate(String qnUrl) {
        return !isNull(qnUrl) && "spectre-private".equals(qnUrl);
    }


    /**
     * 返回音频或视频时长，格式为mm:ss或HH:mm:ss
     *
     * @param seconds Int
     * @return String
     */
    public static String getTime(int seconds) {

        String time = "";

        if (seconds < 10) {
            time = "00:0" + seconds;
        } else if (seconds < 60) {
            time = "00:" + seconds;
        } else if (seconds < 3600) {
            int min = seconds / 60;
            int sec = seconds - 60 * min;
            if (min < 10) {
                if (sec < 10) {
                    time = "0" + min + ":0" + sec;
                } else {
                    time = "0" + min + ":" + sec;
                }
            } else {
                if (sec < 10) {
                    time = min + ":0" + sec;
                } else {
                    time = min + ":" + sec;
                }
            }

        } else {
            int hour = seconds / 3600;
            int minSec = seconds - hour * 3600;
            int min = minSec / 60;
            int sec = minSec - 60 * min;
            if (hour < 10) {
                if (min < 10) {
                    if (sec < 10) {
                        time = "0" + hour + ":0" + min + ":0" + sec;
                    } else {
                        time = "0" + hour + ":0" + min + ":" + sec;
                    }
                } else {
                    if (sec < 10) {
                        time = "0" + hour + ":" + min + ":0" + sec;
                    } else {
                        time = "0" + hour + ":" + min + ":" + sec;
                    }
                }
            } else {
                if (min < 10) {
                    if (sec < 10) {
                        time = hour + ":0" + min + ":0" + sec;
                    } else {
                        time = hour + ":0" + min + ":" + sec;
                    }
                } else {
                    if (sec < 10) {
                        time = hour + ":" + min + ":0" + sec;
                    } else {
                        time = hour + ":" + min + ":" + sec;
                    }
                }
            }
        }

        return time;
    }


    public Bitmap getVideoThumbnailBitmap(Context context, String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Takes the sync frame nearest time 0. The retriever is released in finally on every
            // path.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            Log.printErrStackTrace(TAG, ex, "");
        } catch (RuntimeException ex) {
            Log.printErrStackTrace(TAG, ex, "");
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                Log.printErrStackTrace(TAG, ex, "");
            }
        }
        // Falls back to the app launcher icon, so a caller gets a bitmap even for an unreadable
        // video.
        if (bitmap == null) {
            Log.d(TAG, "Failed to generate video preview，create default");
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);// 取默认图标
        }


        return bitmap;
    }


    /**
     * Besides returning "<root>/log", this overwrites the shared ConfigInfo.externalRootPath,
     * which changes the root for any code that reads it afterwards.
     */
    public String getLogPath(boolean isDebug) {
        String savePathRoot = TelephonyUtil.getExternalStorageDirectory().getAbsolutePath();
        if (isDebug) {
            ConfigInfo.externalRootPath = savePathRoot + "/LiveRoom-debug";
        } else {
            ConfigInfo.externalRootPath = savePathRoot + "/LiveRoom";
        }

        return ConfigInfo.externalRootPath + "/log";
    }

    public boolean biggerThan50M(long fileSize) {
        float fSize = fileSize / 1024f;
        float f = fSize / 1024f;

        // Inclusive limit of 50 MiB, so 52428800 bytes returns true.
        return f >= 50;
    }

    public String getVideoThumbnail(Context context, String videoPath) {
        Bitmap bitmap = getVideoThumbnailBitmap(context, videoPath);
        String videoFileName = getFileName(videoPath);
        Log.i(TAG, "getVideoThumbnail fileName=" + videoFileName);
        // Names the thumbnail after the video's base name, so the same video maps to the same
        // file, which saveBitToSD then reuses.
        String thumbnailFileName = isNull(videoFileName) ? "thumbnail_" + UUID.randomUUID() + ".jpg" : "thumbnail_" + videoFileName + ".jpg";//如果视频文件名称为空，则使用uuid作为缩略图名称
        return saveBitToSD(bitmap, thumbnailFileName);
    }

    public int[] getImageWidthHeight(String mImagePath) {
        int[] widthHeight = null;
        // Returns null for a null, blank or "null" path, but {0, 0} for a missing file.
        if (isNull(mImagePath)) {
            return widthHeight;
        }

        File file = new File(mImagePath);
        if (!file.exists()) {
            return new int[]{0, 0};
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mImagePath, options);
            // outWidth and outHeight stay -1 when the file exists but isn't a decodable image.
            widthHeight = new int[]{options.outWidth, options.outHeight};
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
            widthHeight = new int[]{0, 0};
        }

        return widthHeight;
    }

    public int getDuration(String filePath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        int durationInt = 0;
        try {
            // A null path skips setDataSource, so the extract calls below throw and the result
            // stays 0.
            if (filePath != null) {
                retr.setDataSource(filePath);
            }
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Milliseconds are turned into rounded seconds: 2600 gives 3. A missing duration makes
            // parseFloat throw, which is caught, leaving 0.
            durationInt = Math.round(Float.parseFloat(duration) / 1000);
            Log.i(TAG, "video duration=" + duration + ",durationInt=" + durationInt + ",width="
                    + width + ",height=" + height);
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
            Log.printErrStackTrace(TAG, ex, "");
        } finally {
            try {
                retr.release();
            } catch (IOException ex) {
                Log.printErrStackTrace(TAG, ex, "");
            }
        }

        return durationInt;
    }

    /** Whether a message sent at time (ms) is older than ten minutes (it can no longer be recalled). */
    public boolean isOver10Minutes(long time) {
        // Strictly more than ten minutes; exactly ten minutes still returns false.
        return System.currentTimeMillis() - time > 10 * 60 * 1000L;
    }

    /** Where chat files are downloaded: the app's "im_download" folder. */
    public String getDownloadFilePath() {
        // Only builds the path; the directory is not created here.
        java.io.File dir = new java.io.File(com.cylavik.im.model.comm.account.IMLibManager.getInstance().getApplication()
                .getFilesDir(), "im_download");
        return dir.getAbsolutePath();
    }

    /** The name a downloaded file is saved under: its shown name, else the name in its address. */
    public String getFileSaveName(String displayName, String urlName) {
        // Uses the shown name unless isNull rejects it. Characters not allowed in file names, \ /
        // : * ? " < > |, become underscores, so "a/b:c.txt" gives "a_b_c.txt".
        String name = isNull(displayName) ? urlName : displayName;
        return name == null ? "" : name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /** A file's bytes; null when it can't be read. */
    public byte[] readFile(java.io.File file) {
        try {
            // Loads the whole file into memory. Any IOException, including a missing file, gives
            // null.
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
