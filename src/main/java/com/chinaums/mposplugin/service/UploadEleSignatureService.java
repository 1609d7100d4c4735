/*
 * Keeps a persistent queue of electronic-signature and remark uploads for orders and sends them to
 * the server in the background. Broadcasts add work: type 0 and 2 records go into an in-memory
 * queue and are saved as JSON files under the cache directory's signDataList folder, and other
 * types get a one-off sign-state update. A background thread waits until the network is up and the
 * queue is non-empty, then hands one record at a time to a main-looper handler, which starts the
 * matching network request. Success deletes the record's file, failures re-queue it after its
 * retryDelay, and on restart the saved files are read back into the queue.
 */
package com.chinaums.mposplugin.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.Base64Encoder;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.ImageCache;
import com.chinaums.mposplugin.Md5Util;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.NetworkUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.FieldValidator;
import com.chinaums.mposplugin.EmailFormatCheck;
import com.chinaums.mposplugin.FieldFilter;
import com.chinaums.mposplugin.PhoneFormatCheck;
import com.chinaums.mposplugin.model.UploadEleSignInfo;
import com.chinaums.mposplugin.net.action.ReceiptSignStateUpdateAction;
import com.chinaums.mposplugin.net.action.SendReceiptSignAction;
import com.chinaums.mposplugin.net.action.UploadICRemarksAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.google.gson.GsonBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 
 * 
 * 管理通过二维码扫描拿到电子签名的订单的处理过程：<br>
 * 
 * <ul>
 * <li>保存文件：保存指令及指令对应的信息，确保应用终止后，仍然能够恢复</li>
 * <li>接收广播：收到新订单信息的广播，缓存信息并在后台处理</li>
 * <li>订单状态更新：对其他类型的订单执行修改状态的接口调用</li>
 * <li>补签上传：对可能过程中断的处理，在下次启动时，恢复工作</li>
 * <li>未联网处理：如果收电子签名时无法联网，则在联网时自动处理</li>
 * <li>重试处理：对无法成功的订单，按 retryDelay 延迟后重试，直到成功或放弃</li>
 * <li>放弃条件：服务器返回4001或4002，则标记为不再处理；备注上传已请求3次，或无签名图片的签名上传失败，则不再处理。</li>
 * </ul>
 * <br>
 * 
 * 存储：
 * <ul>
 * <li>存储介质：cache目录下的signDataList目录（文件夹），目录下每个文件表示未处理完的订单</li>
 * <li>文件名：orderId，或 orderId_orderState</li>
 * <li>文件内容：json字符串，格式参见{@link UploadEleSignInfo}</li>
 * <li>收到订单信息：生成相应文件</li>
 * <li>上传成功：删除相应文件</li>
 * <li>放弃处理：删除相应文件</li>
 * </ul>
 * <br>
 * 
 */
public class UploadEleSignatureService extends Service {

    protected static final Logger logger = LoggerFactory.getLogger(UploadEleSignatureService.class);

    /**
     * FIFO of records waiting to be sent; enqueue, the loop thread and loadPendingSigns only touch
     * it while holding the looperRunnable monitor.
     */
    private ArrayList<UploadEleSignInfo> pendingInfos = new ArrayList<>();

    /**
     * Controls the loop thread: set true in onCreate before the thread starts, and set false in
     * onDestroy so the thread leaves its outer loop.
     */
    private AtomicBoolean looping = new AtomicBoolean(false);
    /**
     * Set from NetworkUtil in onCreate and on each connectivity broadcast; while false, the loop
     * thread holds queued records back.
     */
    private AtomicBoolean hasNetwork = new AtomicBoolean(false);

    FieldValidator<String> phoneValidator = new FieldValidator<String>("consumerPhone").addRule(new PhoneFormatCheck())
            .addRule(new FieldFilter());

    /**
     * Checks the same phoneNumber value as phoneValidator, so a contact that passes the email
     * rules is sent as req.email instead.
     */
    FieldValidator<String> emailValidator = new FieldValidator<String>("consumerPhone").addRule(new EmailFormatCheck())
            .addRule(new FieldFilter());

    /**
     * Runs on its own thread and uses its own monitor (the synchronized (this) below) as the lock
     * and wait/notify point for the queue.
     */
    private Runnable looperRunnable = new Runnable() {

        @Override
        public void run() {
            while (looping.get()) {
                LogUtil.d("UploadEleSignatureService::mLooperRunnable:out:mIsLooper:"+looping.get());
                synchronized (this) {
                    // Sleeps until notifyAll from enqueue, the connectivity receiver or onDestroy,
                    // and checks again after each wake-up because the network may still be down or
                    // the queue still empty.
                    while (looping.get() && (hasNetwork.get() == false || pendingInfos.isEmpty())) {
                        LogUtil.d("UploadEleSignatureService::mLooperRunnable:inner:mIsLooper:"+looping.get());
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // After onDestroy clears looping, this skips the dequeue, and the outer while
                    // then ends the thread.
                    if (looping.get() == false) {
                        continue;
                    }

                    // Exactly one record leaves the queue per pass; its file is deleted here and
                    // is written again by the upload methods when they bump requestCount.
                    UploadEleSignInfo info = dequeue();
                    // The upload itself runs on the main looper through handler, not on this
                    // thread.
                    Message.obtain(handler, 0, info).sendToTarget();
                }
            }
        }
    };

    /**
     * Handles queued infos on the main looper.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            UploadEleSignInfo info = (UploadEleSignInfo) msg.obj;
            int type = info.type;

            // Only types 0 and 2 are acted on; a record of any other type that reaches the queue
            // is dropped with its file already deleted by dequeue.
            if (type == 0) {
                uploadSign(info);
            } else if (type == 2) {
                uploadRemarks(info);
            }
        }
    };

    /**
     * Posted to handler by scheduleRetry; when it runs, it puts the record back in the queue
     * without rewriting its file, since the upload method already saved the latest requestCount.
     */
    class RetryTask implements Runnable {

        private UploadEleSignInfo info;

        public RetryTask(UploadEleSignInfo info) {
            this.info = info;
        }

        @Override
        public void run() {
            enqueue(info, false);
        }
    }

    /**
     * Handles two broadcasts: connectivity changes, which only refresh hasNetwork and wake the
     * loop, and ELE_SIGN_ACTION, which carries an UploadEleSignInfo under the extra key
     * "UploadEleSignInfo".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                boolean hasnetwork = NetworkUtil.isNetworkAvailable(getBaseContext());
                LogUtil.d("UploadEleSignatureService::mReceiver;hasNetwork:"+hasnetwork);
                hasNetwork.set(hasnetwork);
                // Wakes the loop thread so a record held while offline is sent as soon as the
                // network returns.
                synchronized (looperRunnable) {
                    looperRunnable.notifyAll();
                }
                return;
            }

            if (!"ELE_SIGN_ACTION".equals(action)) {
                return;
            }

            UploadEleSignInfo uploadEleSignInfo = (UploadEleSignInfo) intent.getSerializableExtra("UploadEleSignInfo");
            if (uploadEleSignInfo == null) {
                return;
            }

            int type = uploadEleSignInfo.type;
            // Signature (0) and remark (2) uploads are queued and saved to disk so they survive a
            // restart; any other type is sent once right away and never saved.
            if (type == 0 || type == 2) {
                enqueue(uploadEleSignInfo, true);
            } else {
                sendSignStateUpdate(uploadEleSignInfo);
            }
        }
    };

    /**
     * Decides whether a failed upload is tried again. Remark records are dropped once requestCount
     * reaches 3: the first send makes it 1, a retry makes it 2, the next makes it 3, and that
     * failure deletes the file. A signature record without a picture is dropped after its first
     * failure. Everything else is re-queued after retryDelay milliseconds.
     */
    private void scheduleRetry(UploadEleSignInfo uploadEleSignInfo) {
        if (uploadEleSignInfo.type == 2) {
            if (uploadEleSignInfo.requestCount >= 3) {
                deleteInfoFile(uploadEleSignInfo);
                return;
            }
        } else if (uploadEleSignInfo.type == 0) {
            if (!uploadEleSignInfo.hasSignPic) {
                deleteInfoFile(uploadEleSignInfo);
                return;
            }
        }
        handler.postDelayed(new RetryTask(uploadEleSignInfo), uploadEleSignInfo.retryDelay);
    }

    /**
     * Tells the server the order's sign state is "2"; the result is only logged, with no retry and
     * no file, so a failed call is not repeated.
     */
    private void sendSignStateUpdate(final UploadEleSignInfo uploadEleSignInfo) {
        GsonBuilder gson = new GsonBuilder();
        gson.disableHtmlEscaping();
        LogUtil.d("UploadEleSignatureService::sendPaperReceiptSignStateUpdate;uploadEleSignInfo:" + gson.create().toJson(uploadEleSignInfo));
        ReceiptSignStateUpdateAction.Request req = new ReceiptSignStateUpdateAction.Request();
        req.orderId = uploadEleSignInfo.orderId;
        req.signState = "2";

        final long startTime = System.currentTimeMillis();
        NetManager.send(this, req, NetManager.TIMEOUT.NORMAL, SendReceiptSignAction.Response.class,
                false,
                true,
                new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        MySlf4jLog.debug(logger, "上传签名文件服务类->修改签名打印状态：成功。" + CommonUtil.formatElapsed(startTime));
                    }

                    @Override
                    public void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
                        MySlf4jLog.debug(logger, "上传签名文件服务类->修改签名打印状态：失败。 errorCode=" + errorCode + " errorMsg=" + errorMessage + CommonUtil.formatElapsed(startTime));
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(logger, "上传签名文件服务类->修改签名打印状态：超时。" + CommonUtil.formatElapsed(startTime));
                    }
                });
    }

    /**
     * Writes the record as one JSON line; static synchronized, so it shares the class lock with
     * deleteInfoFile, readInfoFile, findInfo and the other static methods.
     */
    private synchronized static void saveInfoToFile(UploadEleSignInfo uploadEleSignInfo) {
        PrintWriter writer = null;
        try {
            // The file name must match deleteInfoFile and findInfo: remarks (type 2) use orderId,
            // for example "123", while other types use orderId_orderState, for example "123_1".
            String name;
            if (uploadEleSignInfo.type == 2) {
                name = uploadEleSignInfo.orderId;
            } else {
                name = uploadEleSignInfo.orderId + "_" + uploadEleSignInfo.orderState;
            }
            File signDir = getSignDir(MyApplication.getAppContext());
            File file = new File(signDir, name);
            // Creates signDataList on first use; PrintWriter would fail if the folder were
            // missing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            writer = new PrintWriter(file, "utf-8");
            GsonBuilder gson = new GsonBuilder();
            gson.disableHtmlEscaping();
            String text = gson.create().toJson(uploadEleSignInfo);
            writer.println(text);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the same name as saveInfoToFile and removes the file if present; a missing file is
     * not an error.
     */
    private synchronized static void deleteInfoFile(UploadEleSignInfo uploadEleSignInfo) {
        try {
            String name;
            if (uploadEleSignInfo.type == 2) {
                name = uploadEleSignInfo.orderId;
            } else {
                name = uploadEleSignInfo.orderId + "_" + uploadEleSignInfo.orderState;
            }
            File signDir = getSignDir(MyApplication.getAppContext());
            File file = new File(signDir, name);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android 8.0 and later, runs as a foreground service with a notification. It reloads saved
     * records, reads the current network state, starts the loop thread, and then listens for sign
     * and connectivity broadcasts.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 这里需要说明的是在Android 8.0+系统中需要新建一个通道id，并且在启动前台服务的时候需要指定到前台服务的通道
            NotificationChannel channelOne = new NotificationChannel("com.chinaums.mposplugin",
                    "Channel One", NotificationManager.IMPORTANCE_HIGH);

            channelOne.enableLights(true); //开启通知指示灯
            channelOne.setLightColor(Color.RED); //指示灯颜色
            channelOne.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
            channelOne.enableVibration(true);
            channelOne.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            //创建通知通道
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channelOne);
            Intent notificationIntent = new Intent(this, UploadEleSignatureService.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            // The builder is given "default" here, but setChannelId below replaces it with the
            // channel created above.
            Notification notification = new Notification.Builder(this, "default")
                    .setContentTitle("您有一条新通知")
                    .setContentText("全民付收银台插件正在运行")
                    .setSmallIcon(R.drawable.umsmpospi_ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setChannelId("com.chinaums.mposplugin")      //与通道一致
                    .setAutoCancel(true)
                    .build();
            // FLAG_NO_CLEAR stops the user from clearing the notification while the service runs.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            startForeground(1, notification);
        }

        // 读取目录下文件，解析成Info并加入队列
        loadPendingSigns();
        // Set before the thread starts, so records loaded from disk are only sent right away if
        // the network is already up.
        hasNetwork.set(NetworkUtil.isNetworkAvailable(this));

        looping.set(true);
        // The queue and the network flag are ready before the thread starts, so its first check
        // already sees any reloaded work.
        new Thread(looperRunnable).start();

        IntentFilter filter = new IntentFilter("ELE_SIGN_ACTION");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The sign action comes only from this app's own pages; the receiver is not exported where Android allows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * again and reloads any unfinished files.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the flag and then notifying under the same monitor wakes a thread that is
        // waiting, so it sees looping false and exits.
        looping.set(false);
        synchronized (looperRunnable) {
            looperRunnable.notifyAll();
        }

        unregisterReceiver(receiver);
        // Right after stopping, the service asks for itself to be started again, so a new instance
        // reloads the saved records.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, UploadEleSignatureService.class));
        } else {
            startService(new Intent(this, UploadEleSignatureService.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds and sends a signature upload. Before the request it increments requestCount and saves
     * the file, so a crash mid-request leaves the record on disk. Success deletes both the record
     * file and the signature image, codes 4001/4002 mark it disabled, and other errors or timeouts
     * go to scheduleRetry.
     */
    private void uploadSign(final UploadEleSignInfo info) {

        GsonBuilder gson = new GsonBuilder();
        gson.disableHtmlEscaping();
        LogUtil.d("UploadEleSignatureService::uploadEleSign;uploadEleSignInfo:" + gson.create().toJson(info));
        // A record saved as disabled after 4001/4002 ends here when it is reloaded; dequeue has
        // already deleted its file, so it is dropped for good.
        if (info.isDisable) {
            return;
        }

        // If a picture is expected but its name or the image under ImageCache.getCachePath() is
        // missing, the record is dropped without a request, its file already removed by dequeue.
        if (info.hasSignPic) {
            if (info.signFile == null) {
                return;
            }
            File file = new File(ImageCache.getCachePath() + info.signFile);

            if (!file.exists()) {
                return;
            }
        }

        final SendReceiptSignAction.Request req = new SendReceiptSignAction.Request();
        // With a picture, signData is the Base64 of the PNG bytes, or of the bundled empty-sign
        // image if ImageCache has no bitmap for that name.
        if (info.hasSignPic) {
            info.signData = Base64Encoder.encode(loadSignBytes(info.signFile));
        } else {
            info.signData = "";
            if (info.verifySignNumber == null) {
                info.signAndRandomNumMD5Data = null;
            } else {
                // Without a picture, the check value is the MD5 of (MD5 of the empty signData
                // followed by verifySignNumber); with no verify number it stays null.
                info.signAndRandomNumMD5Data = Md5Util.md5( Md5Util.md5(info.signData) + info.verifySignNumber);
            }
        }

        req.signAndRandomNumMD5Data = info.signAndRandomNumMD5Data;
        req.orderId = info.orderId;
        req.signData = info.signData;
        req.salesSlip = info.salesSlip;
        req.remarks = info.remarks;
        req.needSendSms = info.needSendSms;
        req.notUpdateSignState = info.notUpdateSignState;
        // The one phoneNumber field may carry either a phone number or an email address; each
        // validator that passes fills its own request field, so req.phoneNumber and req.email are
        // set independently.
        if (phoneValidator.validate(info.phoneNumber)) {
            MySlf4jLog.error(logger, info.phoneNumber);
            req.phoneNumber = info.phoneNumber;
        }
        if (emailValidator.validate(info.phoneNumber)) {
            MySlf4jLog.error(logger, info.phoneNumber);
            req.email = info.phoneNumber;
        }
        // Counted and saved before sending, so the count survives a restart.
        info.requestCount++;
        saveInfoToFile(info);

        final long startTime = System.currentTimeMillis();
        NetManager.send(this, req, NetManager.TIMEOUT.NORMAL, SendReceiptSignAction.Response.class,
                false,
                true,
                new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {

                        MySlf4jLog.debug(logger, "上传签名文件服务类->上传签名文件：成功。" + CommonUtil.formatElapsed(startTime));
                        // Deleting the saved record ends its processing.
                        deleteInfoFile(info);

                        if (info.signFile != null) {
                            File file = new File(ImageCache.getCachePath() + info.signFile);

                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {

                        MySlf4jLog.debug(logger, "上传签名文件服务类->上传签名文件：失败。 errorCode=" + errorCode + " errorMsg="
                                + errorMessage + CommonUtil.formatElapsed(startTime));
                        // These two codes stop processing: the record is saved as disabled, never
                        // re-queued, and dropped on the next reload by the isDisable check above.
                        if ("4001".equals(errorCode) || "4002".equals(errorCode)) {
                            info.isDisable = true;
                            saveInfoToFile(info);
                        } else {
                            scheduleRetry(info);
                        }
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(logger, "上传签名文件服务类->上传签名文件：超时。" + CommonUtil.formatElapsed(startTime));
                        scheduleRetry(info);
                    }
                });
    }

    /**
     * Sends the order's remarks. requestCount is bumped and saved first, success deletes the file,
     * and any error or timeout goes to scheduleRetry, which gives up once three requests have been
     * made.
     */
    private void uploadRemarks(final UploadEleSignInfo info) {
        GsonBuilder gson = new GsonBuilder();
        gson.disableHtmlEscaping();
        LogUtil.d("UploadEleSignatureService::uploadICRemarks;uploadEleSignInfo:" + gson.create().toJson(info));
        UploadICRemarksAction.Request req = new UploadICRemarksAction.Request();
        req.orderId = info.orderId;
        req.remarks = info.remarks;
        info.requestCount++;
        saveInfoToFile(info);

        final long startTime = System.currentTimeMillis();
        NetManager.send(this, req, NetManager.TIMEOUT.NORMAL, UploadICRemarksAction.Response.class,
                false,
                true,
                new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        MySlf4jLog.debug(logger, "上传签名文件服务类->上传IC卡相关字段：成功。" + CommonUtil.formatElapsed(startTime));
                        deleteInfoFile(info);
                    }

                    @Override
                    public void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
                        MySlf4jLog.debug(logger, "上传签名文件服务类->上传IC卡相关字段：失败。 errorCode=" + errorCode + " errorMsg="
                                + errorMessage + CommonUtil.formatElapsed(startTime));
                        scheduleRetry(info);
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(logger, "上传签名文件服务类->上传IC卡相关字段：超时。" + CommonUtil.formatElapsed(startTime));
                        scheduleRetry(info);
                    }
                });
    }

    /**
     * Reads every plain file in signDataList into the queue; files that fail to parse give null
     * and are skipped, and if the folder does not exist nothing is loaded.
     */
    private synchronized void loadPendingSigns() {

        try {
            File signDir = getSignDir(this);
            if (!signDir.exists()) {
                return;
            }
            File[] signs = signDir.listFiles(new FileFilter() {

                @Override
                public boolean accept(File pathname) {
                    if (pathname.isFile()) {
                        return true;
                    }
                    return false;
                }
            });

            // Takes the queue lock, as enqueue does, because the receiver and the loop thread use
            // the same list.
            synchronized (looperRunnable) {
                for (File file : signs) {
                    UploadEleSignInfo uploadEleSignInfo = readInfoFile(file);
                    if (uploadEleSignInfo != null) {
                        pendingInfos.add(uploadEleSignInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the file's lines with no separator and parses the result as JSON; any read or parse
     * error is printed and null is returned.
     */
    private synchronized static UploadEleSignInfo readInfoFile(File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            BufferedReader reader;
            reader = new BufferedReader(new InputStreamReader(fis, "utf-8"));
            StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            String content = buffer.toString();

            GsonBuilder gson = new GsonBuilder();
            gson.disableHtmlEscaping();
            return gson.create().fromJson(content, UploadEleSignInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Adds the record to the end of the queue and wakes the loop thread. saveToFile is true for
     * new broadcasts and false for retries, whose file the upload method has already written.
     */
    private void enqueue(UploadEleSignInfo info, boolean saveToFile) {
        synchronized (looperRunnable) {
            pendingInfos.add(info);
            if (saveToFile) {
                saveInfoToFile(info);
            }
            looperRunnable.notifyAll();
        }
    }

    /**
     * Called only by the loop thread while it holds the queue lock and after it has checked that
     * the list is not empty.
     */
    private UploadEleSignInfo dequeue() {
        UploadEleSignInfo ret = pendingInfos.remove(0);
        deleteInfoFile(ret);
        return ret;
    }

    /**
     * Gives PNG bytes at quality 100 for the cached bitmap, or falls back to emptySign when
     * ImageCache returns null.
     */
    private byte[] loadSignBytes(String pictureName) {
        Bitmap bitmap = ImageCache.getInstance().getBitmap(pictureName);
        if (bitmap == null) {
            return emptySign();
        }
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
        byte[] signBytes = bao.toByteArray();
        try {
            bao.close();
        } catch (IOException e) {
        }
        return signBytes;
    }

    /**
     * Decodes the bundled empty-signature drawable and encodes it as PNG, so a signature request
     * still carries image data.
     */
    private byte[] emptySign() {
        Context context = MyApplication.getAppContext();
        int RES = R.drawable.umsmpospi_ecash_voucher_empty_sign;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), RES);
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
        byte[] signBytes = bao.toByteArray();
        try {
            bao.close();
        } catch (IOException e) {
        }
        return signBytes;
    }

    /**
     * Returns cacheDir/signDataList without creating it; saveInfoToFile creates it when it first
     * writes.
     */
    public synchronized static File getSignDir(Context context) {
        File cacheDir = context.getCacheDir();
        return new File(cacheDir, "signDataList");
    }

    /**
     * Returns the stored image name, not a full path, and only when the record exists, expects a
     * picture and that image is still in the ImageCache folder; otherwise null.
     */
    public synchronized static String getSignFilePath(String orderId, String signState) {
        UploadEleSignInfo info = findInfo(orderId, signState);
        if (info == null) {
            return null;
        }
        if (!info.hasSignPic || info.signFile == null) {
            return null;
        }
        File file = new File(ImageCache.getCachePath() + info.signFile);
        if (file.exists()) {
            return info.signFile;
        } else {
            return null;
        }
    }

    /**
     * Looks only for the orderId_signState name, so remark records (type 2), which are saved under
     * orderId alone, are never found here.
     */
    public synchronized static UploadEleSignInfo findInfo(String orderId, String signState) {
        File signDir = getSignDir(MyApplication.getAppContext());
        File signFile = new File(signDir, orderId + "_" + signState);
        if (signFile.exists()) {
            return readInfoFile(signFile);
        }
        return null;
    }
}
