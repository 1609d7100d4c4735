/*
 * Runs a file speech-recognition request and then polls the service every three seconds until the
 * task finishes or fails, passing each response to one listener on the main thread. recognize
 * stamps the parameters with a server-corrected timestamp and starts an async task. That task
 * reports back through recognizeResult, which reads the service task id and starts a Timer for it.
 * Each timer tick calls pollingResult, which records the taskId-to-requestId link in
 * requestResultMap and sends a query task whose answer also returns to recognizeResult. That
 * method reports progress and stops the timer when the status is Finish or Failure, or when the
 * service returns an error.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudRecognizeBaseAsyncTask;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudRecognizeBaseAsyncTaskListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeClient;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeManager;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.utils.QCloudParamsValidator;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFilePollingResultParams;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFileRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFileRecognizeStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public class QCloudFileRecognizer extends QCloudBaseRecognizer implements QCloudRecognizeBaseAsyncTaskListener {
    private static final String TAG;
    /**
     * Private and only ever assigned false, in the static initializer; isAuthorized returns it.
     */
    private static volatile boolean authorized;
    private static volatile boolean deviceNumberIsEmpty;
    private QCloudFileRecognizerListener callback;
    /**
     * Server seconds minus local seconds. -1 means the server time has not yet been received; the
     * callback sets it to 0 when the server reports 0.
     */
    private long diffTime;
    private QCloudParamsValidator paramsValidator;
    /**
     * Concurrent map from service task id to the caller's request id, both stored as decimal
     * strings. An entry is written on every poll and removed only when a Finish or Failure status
     * is handled.
     */
    private Map<String, String> requestResultMap;
    /**
     * Maps task id to its polling Timer, so stopPolling and clear can cancel it.
     */
    private Map<String, Timer> timersMap;

    static {
        AppMethodBeat.i(124565);
        TAG = QCloudFileRecognizer.class.getSimpleName();
        authorized = false;
        deviceNumberIsEmpty = false;
        AppMethodBeat.o(124565);
    }

    @Deprecated
    public QCloudFileRecognizer(String appId, String secretId, String secretKey) {
        // The superclass validates the credentials first, so a bad argument throws before any map
        // is created or a server-time request is sent.
        super(appId, secretId, secretKey);
        AppMethodBeat.i(122338);
        this.paramsValidator = new QCloudParamsValidator();
        this.requestResultMap = new ConcurrentHashMap<>();
        this.timersMap = new HashMap<>();
        this.diffTime = -1;
        initServiceTime();
        AppMethodBeat.o(122338);
    }

    @Deprecated
    public QCloudFileRecognizer(String appId, String secretId, String secretKey, String token) {
        super(appId, secretId, secretKey, token);
        AppMethodBeat.i(122342);
        this.paramsValidator = new QCloudParamsValidator();
        this.requestResultMap = new ConcurrentHashMap<>();
        this.timersMap = new HashMap<>();
        this.diffTime = -1;
        initServiceTime();
        AppMethodBeat.o(122342);
    }

    @Deprecated
    private void callback(final String response, final long requestId, final int status, final Exception exception) {
        AppMethodBeat.i(122363);
        if (this.callback != null) {
            if (isMainThread()) {
                this.callback.recognizeResult(this, requestId, response, status, exception);
            } else {
                QCloudMainHandler.getInstance().post(new Runnable() {
                    public void run() {
                        AppMethodBeat.i(122322);
                        QCloudFileRecognizer.this.callback.recognizeResult(QCloudFileRecognizer.this, requestId, response, status, exception);
                        AppMethodBeat.o(122322);
                    }
                });
            }
        }
        AppMethodBeat.o(122363);
    }

    @Deprecated
    private void initServiceTime() {
        AppMethodBeat.i(122410);
        if (this.diffTime == -1) {
            QCloudServiceTimeClient serviceTimeClient = new QCloudServiceTimeClient();
            serviceTimeClient.requestServiceTime();
            serviceTimeClient.setServiceTimeListener(new QCloudServiceTimeListener() {
                public void onServiceTime(long serviceTime) {
                    AppMethodBeat.i(122335);
                    if (serviceTime != 0) {
                        // For example, a server time of 1000100 with a local time of 1000000
                        // seconds gives diffTime 100.
                        QCloudFileRecognizer.this.diffTime = serviceTime - (System.currentTimeMillis() / 1000);
                        String tag = QCloudFileRecognizer.TAG;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("onServiceTime: diffTime=");
                        stringBuilder.append(QCloudFileRecognizer.this.diffTime);
                    } else {
                        QCloudFileRecognizer.this.diffTime = 0;
                    }
                    // Copies the offset into the shared QCloudServiceTimeManager as well as this
                    // instance.
                    QCloudServiceTimeManager.getInstance().setDiffTime(QCloudFileRecognizer.this.diffTime);
                    AppMethodBeat.o(122335);
                }
            });
        }
        AppMethodBeat.o(122410);
    }

    @Deprecated
    public static boolean isAuthorized() {
        return authorized;
    }

    @Deprecated
    private void pollingResult(long requestId, long taskId) {
        AppMethodBeat.i(122367);
        QCloudFilePollingResultParams qCloudFilePollingResultParams = (QCloudFilePollingResultParams) QCloudFilePollingResultParams.defaultRequestParams();
        qCloudFilePollingResultParams.setSecretId(getSecretId());
        qCloudFilePollingResultParams.setSecretKey(getSecretKey());
        qCloudFilePollingResultParams.setToken(getToken());
        qCloudFilePollingResultParams.setTaskId(taskId);
        // Local seconds plus the server offset. With diffTime still -1, this is one second behind
        // local time.
        qCloudFilePollingResultParams.setTimestamp((System.currentTimeMillis() / 1000) + this.diffTime);
        String taskIdStr = Long.toString(taskId);
        // Rewritten on every tick with the same pair, so recognizeResult can map the task id in a
        // reply back to the caller's request id.
        this.requestResultMap.put(taskIdStr, Long.toString(requestId));
        new QCloudRecognizeBaseAsyncTask(qCloudFilePollingResultParams, this, getSecretKey()).execute(new String[0]);
        AppMethodBeat.o(122367);
    }

    @Deprecated
    private void startPoiing(final long requestId, final long taskId) {
        AppMethodBeat.i(122372);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                AppMethodBeat.i(122330);
                QCloudFileRecognizer.this.pollingResult(requestId, taskId);
                AppMethodBeat.o(122330);
            }
        }, 0, 3000);
        // A second start for the same task id replaces the map entry, and the earlier Timer is
        // then no longer reachable from the map.
        this.timersMap.put(String.valueOf(taskId), timer);
        AppMethodBeat.o(122372);
    }

    @Deprecated
    private void stopPolling(long taskId) {
        AppMethodBeat.i(122376);
        if (taskId > 0) {
            Timer timer = this.timersMap.get(String.valueOf(taskId));
            if (timer != null) {
                timer.cancel();
            }
            this.timersMap.remove(String.valueOf(taskId));
        } else {
            System.out.println("polling result error");
        }
        AppMethodBeat.o(122376);
    }

    @Deprecated
    public void clear() {
        AppMethodBeat.i(122359);
        for (Map.Entry<String, Timer> entry : this.timersMap.entrySet()) {
            entry.getValue().cancel();
        }
        this.timersMap.clear();
        AppMethodBeat.o(122359);
    }

    @Override
    public Activity getActivity() {
        AppMethodBeat.i(122412);
        Activity activity = super.getActivity();
        AppMethodBeat.o(122412);
        return activity;
    }

    @Override
    public String getAppId() {
        AppMethodBeat.i(124550);
        String appId = super.getAppId();
        AppMethodBeat.o(124550);
        return appId;
    }

    @Override
    public String getSecretId() {
        AppMethodBeat.i(124546);
        String secretId = super.getSecretId();
        AppMethodBeat.o(124546);
        return secretId;
    }

    @Override
    public String getSecretKey() {
        AppMethodBeat.i(124540);
        String secretKey = super.getSecretKey();
        AppMethodBeat.o(124540);
        return secretKey;
    }

    @Override
    public String getToken() {
        AppMethodBeat.i(124558);
        String token = super.getToken();
        AppMethodBeat.o(124558);
        return token;
    }

    @Deprecated
    public long recognize(QCloudFileRecognitionParams params) throws Exception {
        AppMethodBeat.i(122354);
        params.setSecretId(getSecretId());
        params.setSecretKey(getSecretKey());
        params.setToken(getToken());
        long taskId = -1;
        PrintStream printStream = System.out;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("before recognize thread id:");
        stringBuilder.append(Thread.currentThread().getId());
        stringBuilder.append(" name:");
        stringBuilder.append(Thread.currentThread().getName());
        printStream.println(stringBuilder.toString());
        // Any failure ends up in the outer catch, which logs and returns the current task id.
        try {
            try {
                stringBuilder = new StringBuilder();
                stringBuilder.append("recognize: diffTime=");
                stringBuilder.append(this.diffTime);
                stringBuilder.append(",System.currentTimeMillis() / 1000L=");
                stringBuilder.append(System.currentTimeMillis() / 1000);
                // Set before validParams, so validation sees the final timestamp.
                params.setTimestamp((System.currentTimeMillis() / 1000) + this.diffTime);
                this.paramsValidator.validParams(params);
                QCloudRecognizeBaseAsyncTask qCloudRecognizeAsyncTask = new QCloudRecognizeBaseAsyncTask(params, this, getSecretKey());
                stringBuilder = new StringBuilder();
                stringBuilder.append("recognize: Timestamp=");
                stringBuilder.append(params.getTimestamp());
                // Read before execute, so if execute fails the real id is still returned instead
                // of -1.
                taskId = qCloudRecognizeAsyncTask.getTaskId();
                qCloudRecognizeAsyncTask.execute(new String[0]);
            } catch (Exception e) {
                AppMethodBeat.o(122354);
                throw e;
            }
        } catch (Throwable th) {
            printStream = System.out;
            stringBuilder = new StringBuilder();
            stringBuilder.append("finally recognize thread id:");
            stringBuilder.append(Thread.currentThread().getId());
            stringBuilder.append(" name:");
            stringBuilder.append(Thread.currentThread().getName());
            printStream.println(stringBuilder.toString());
            AppMethodBeat.o(122354);
            return taskId;
        }
        printStream = System.out;
        stringBuilder = new StringBuilder();
        stringBuilder.append("finally recognize thread id:");
        stringBuilder.append(Thread.currentThread().getId());
        stringBuilder.append(" name:");
        stringBuilder.append(Thread.currentThread().getName());
        printStream.println(stringBuilder.toString());
        AppMethodBeat.o(122354);
        return taskId;
    }

    @Override
    @Deprecated
    public void recognizeResult(QCloudRecognizeBaseAsyncTask task, String result, Exception exception) {
        AppMethodBeat.i(122405);
        if (exception != null) {
            callback(result, -1, -1, exception);
            AppMethodBeat.o(122405);
            return;
        }
        if (task.getParams().getAction().equals(QCloudFileRecognitionParams.interfaceAction())) {
            try {
                // Gson parses JSON numbers in an untyped Map as Double, so the task id is cast to
                // Double here. A missing Response or Data, or a failed cast, lands in the catch
                // below.
                Double TaskId = (Double) ((Map) ((Map) new Gson().fromJson(result, Map.class).get("Response")).get("Data")).get("TaskId");
                NumberFormat taskFormat = NumberFormat.getInstance();
                // Grouping is turned off so an id such as 123456789.0 formats as "123456789"
                // rather than "123,456,789", which Long.parseLong would reject.
                taskFormat.setGroupingUsed(false);
                startPoiing(task.getTaskId(), Long.parseLong(taskFormat.format(TaskId)));
            } catch (Exception taskError) {
                callback(result, -1, -1, taskError);
                taskError.printStackTrace();
            }
            AppMethodBeat.o(122405);
            return;
        }
        // From here on the reply is treated as a poll answer, so task.getParams() is taken to be
        // QCloudFilePollingResultParams.
        Map RspMap = (Map) new Gson().fromJson(result, Map.class).get("Response");
        if (RspMap != null) {
            Map error = (Map) RspMap.get("Error");
            if (error != null) {
                // A service error stops this task's polling and is reported with request id -1;
                // the requestResultMap entry is kept.
                stopPolling(((QCloudFilePollingResultParams) task.getParams()).getTaskId());
                callback(result, -1, -1, new RuntimeException(error.toString()));
                AppMethodBeat.o(122405);
                return;
            }
            Map DataMap = (Map) RspMap.get("Data");
            // With no Data, the task id is unknown, so stopPolling(-1) only prints a message and
            // the timer keeps running.
            if (DataMap == null) {
                callback(result, -1, -1, exception);
                stopPolling(-1);
                AppMethodBeat.o(122405);
                return;
            }
            boolean isResultDetailValid = false;
            try {
                // A missing ResultDetail makes toString throw a NullPointerException, which is
                // caught and leaves the flag false, the same as a JSON null.
                if (!DataMap.get("ResultDetail").toString().equals("null")) {
                    isResultDetailValid = true;
                }
            } catch (Exception e2) {
                isResultDetailValid = false;
                e2.printStackTrace();
            }
            Double TaskId = (Double) DataMap.get("TaskId");
            NumberFormat taskFormat2 = NumberFormat.getInstance();
            taskFormat2.setGroupingUsed(false);
            // Uses the same grouping-free formatting as above to turn the Double into a long.
            long taskId2 = Long.parseLong(taskFormat2.format(TaskId));
            Double Status = (Double) DataMap.get("Status");
            QCloudFileRecognizeStatus fstatus = QCloudFileRecognizeStatus.fromInt(Status.intValue());
            // Finish and Failure are terminal: polling stops and the request mapping is removed.
            // The listener is called only if a request id was found.
            if (QCloudFileRecognizeStatus.Finish == fstatus || QCloudFileRecognizeStatus.Failure == fstatus) {
                stopPolling(taskId2);
                String requestIdStr = this.requestResultMap.get(String.valueOf(taskId2));
                if (requestIdStr != null) {
                    long requestId = Long.parseLong(requestIdStr);
                    this.requestResultMap.remove(String.valueOf(taskId2));
                    // A Finish without a detailed result sends just the Result text. A Failure, or
                    // any reply that has a detail, sends the whole JSON reply.
                    if (!isResultDetailValid && QCloudFileRecognizeStatus.Failure != fstatus) {
                        callback((String) DataMap.get("Result"), requestId, Status.intValue(), exception);
                    } else {
                        callback(result, requestId, Status.intValue(), exception);
                    }
                }
            } else {
                // Non-terminal statuses are reported on every poll, every three seconds, while the
                // mapping exists. The choice between the full JSON and the Result text depends
                // only on whether a detail is present.
                String requestIdStr2 = this.requestResultMap.get(String.valueOf(taskId2));
                if (requestIdStr2 != null) {
                    long requestId2 = Long.parseLong(requestIdStr2);
                    if (isResultDetailValid) {
                        callback(result, requestId2, Status.intValue(), exception);
                    } else {
                        callback((String) DataMap.get("Result"), requestId2, Status.intValue(), exception);
                    }
                }
            }
        }
        AppMethodBeat.o(122405);
    }

    @Override
    public void setAppId(String str) {
        AppMethodBeat.i(124548);
        super.setAppId(str);
        AppMethodBeat.o(124548);
    }

    @Deprecated
    public void setCallback(QCloudFileRecognizerListener callback) {
        this.callback = callback;
    }

    @Override
    public void setSecretId(String str) {
        AppMethodBeat.i(124543);
        super.setSecretId(str);
        AppMethodBeat.o(124543);
    }

    @Override
    public void setSecretKey(String str) {
        AppMethodBeat.i(122414);
        super.setSecretKey(str);
        AppMethodBeat.o(122414);
    }

    @Override
    public void setToken(String str) {
        AppMethodBeat.i(124555);
        super.setToken(str);
        AppMethodBeat.o(124555);
    }
}
