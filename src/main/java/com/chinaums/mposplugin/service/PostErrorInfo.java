/*
 * Background service that uploads saved crash reports. Each intent handled on its worker thread
 * lists the files ending in ".cr" in the app's files directory and goes through them in sorted
 * name order. Each file is read as Java Properties, mapped onto a PostErrorInfoRequest and sent
 * with NetManager. A file is deleted only in the success callback, so after a failure or timeout
 * it stays and is sent again on the next run. Errors are caught per file, so one bad file does not
 * stop the rest.
 */
package com.chinaums.mposplugin.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.chinaums.dnyfrgm.base.BaseActivity;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.net.action.PostErrorInfoAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.util.MySlf4jLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

public class PostErrorInfo extends IntentService {

    /**
     * The logger takes BaseActivity's class name, so these messages appear under that name and not
     * under this service.
     */
    protected static final Logger logger = LoggerFactory.getLogger(BaseActivity.class);

    //构造方法
    public PostErrorInfo() {
        // IntentService uses this name for its worker thread.
        super("PostErrorInfo");
    }


    private void uploadPendingLogs(Context context) {
        String[] fileNames = listLogFiles(context);
        // File.list returns null if the directory cannot be read. Null and empty both end the run
        // quietly.
        if (fileNames == null || fileNames.length <= 0) {
            return;
        }

        // TreeSet orders names lexicographically, so "10.cr" comes before "9.cr".
        TreeSet<String> sortedFileNames = new TreeSet<>();
        sortedFileNames.addAll(Arrays.asList(fileNames));

        for (String fileName : sortedFileNames) {
            File file = new File(context.getFilesDir(), fileName);
            this.uploadLogFile(file);
        }
    }

    /**
     * IntentService queues intents and handles them one at a time off the main thread, so two
     * scans never overlap inside one service instance.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        //执行操作
        this.uploadPendingLogs(this.getApplicationContext());
    }

    private String[] listLogFiles(Context context) {
        String[] files = context.getFilesDir().list(
                new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        // The suffix check is case-sensitive, so a name ending in ".CR" is
                        // skipped.
                        return filename.endsWith(".cr");
                    }
                }
        );
        return files;
    }

    private void uploadLogFile(final File logFile) {
        try {
            final PostErrorInfoAction.PostErrorInfoRequest errorInfoRequest = new PostErrorInfoAction.PostErrorInfoRequest();
            Properties prop = new Properties();
            FileInputStream inStream = new FileInputStream(logFile);
            // The finally block closes the stream even if load throws, and the exception then goes
            // to the outer catch.
            try {
                prop.load(inStream);
            } finally {
                inStream.close();
            }
            errorInfoRequest.phoneModel = prop.getProperty("MODEL", "");
            errorInfoRequest.manufacturer = prop.getProperty("MANUFACTURER", "");
            errorInfoRequest.appVersion = prop.getProperty("versionName", "");
            errorInfoRequest.osVersion = prop.getProperty("FINGERPRINT", "");
            errorInfoRequest.imei = DeviceUtil.getImei(this.getApplicationContext());
            // Newlines and "\tat" are stripped. For example, "Err\n\tat A.b()" becomes "Err
            // A.b()".
            errorInfoRequest.log = prop.getProperty("STACK_TRACE", "").replace("\n", "").replace("\tat", "");
            // Start time, captured by the callbacks to report elapsed time in the log.
            final long dt = System.currentTimeMillis();

            NetManager.send(this.getApplicationContext(), errorInfoRequest, NetManager.TIMEOUT.NORMAL,
                    PostErrorInfoAction.PostErrorInfoResponse.class, false,
                    new NetCallback() {
                        @Override
                        public void onSuccess(Context context, BaseResponse response) {
                            MySlf4jLog.debug(logger, "错误日志上传Service->发送错误报告到服务器：成功。" + CommonUtil.elapsedText(dt));
                            // Deleting after a confirmed upload stops the same report from being
                            // sent again.
                            logFile.delete();
                        }

                        @Override
                        public void onFailure(Context context, String errorCode, String
                                errorMsg, BaseResponse response) {
                            // The file is kept, so it is uploaded again the next time the service
                            // runs.
                            MySlf4jLog.debug(logger, "错误日志上传Service->发送错误报告到服务器：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(dt));
                        }

                        @Override
                        public void onTimeout(Context context) {
                            MySlf4jLog.debug(logger, "错误日志上传Service->发送错误报告到服务器：超时。" + CommonUtil.elapsedText(dt));
                        }
                    }
            );
        } catch (Exception e) {
            // This catches missing or unreadable files and send errors for this file alone, and
            // the loop then moves to the next name.
            LogUtil.warn(e.getLocalizedMessage());
        }

    }
}
