/*
 * Collects push registration tokens from the vendor SDKs that match the device and reports them,
 * with the app and user ids, to the push server. init must run first: it sets the debug flag, app
 * id, user ids and listener, then initTokens starts every vendor; tokens arrive synchronously or
 * later from SDK callbacks or a worker thread. Each accepted token enters the shared pushTokens
 * map through updateToken, which resends the whole registration. The class also reports message
 * arrival and taps, unregisters, and purges stored messages once the check interval has passed.
 */
package tech.cylavik.component.push;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.heytap.mcssdk.callback.PushAdapter;
import com.huawei.hms.aaid.HmsInstanceId;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.push.Util.DeviceUtils;
import tech.cylavik.component.push.db.MessageDao;
import tech.cylavik.component.push.network.PushRequest;
import tech.cylavik.component.push.network.model.ComModel;

public class PushManager {

    /**
     * 7*24*60*60*1000 = 604,800,000 ms, one week; it fits in an int before being widened to long.
     */
    private long passMillisecond = 7*24*60*60*1000;
    /**
     * Minimum gap handleMessageData waits between purges of stored messages; one week by default.
     */
    private long checkMillisecond = 7*24*60*60*1000;
    public int mAppId;
    private IPushListener mPushListener;
    /**
     * setPushTokenCallback swaps null for this default, so the field is never null when
     * callbackTokenRegistration uses it.
     */
    private IPushTokenCallback mPushTokenCallback = IPushTokenCallback.instance;
    public static final String TAG = "GZPUSH_PushManager";
    /**
     * Device manufacturer, sent as the "factory" field and passed to the token callback.
     */
    private static final String FACTORY = android.os.Build.MANUFACTURER;
    private Context mContext;
    private String mChdUserId;
    private String mUserId;
    public static final String KEY_HUAWEIPUSH_TOKEN = "h_token";
    public static final String KEY_JPUSH_TOKEN = "j_token";
    public static final String KEY_MIPUSH_TOKEN = "mi_token";
    public static final String KEY_OPPOPUSH_TOKEN = "o_token";
    public static final String KEY_VIVOPUSH_TOKEN = "v_token";
    /**
     * Maps a KEY_* name to that vendor's token; updateToken only adds non-empty tokens. registPush
     * copies the whole map into the request, so these keys become request field names.
     */
    private Map<String,String> pushTokens = new HashMap<>();
    private boolean isDebug ;


    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance once.
     */
    private static class DataBaseManagerHolder {
        private static final PushManager pushManager = new PushManager();
    }

    public static PushManager getInstance() {
        return DataBaseManagerHolder.pushManager;
    }

    private PushManager() {
    }

    /**
     * Each init* step skips a vendor whose key is already in the map, so calling this again only
     * retries vendors still missing a token.
     */
    public void initTokens(Context context){
        mContext = context;
        initJiguangToken(context);
        initHuaweiToken();
        initMiToken();
        initOppoToken(context);
        initVivoToken();
        // Only the JPush token can already be present here, since the others arrive later through
        // updateToken, which reports on its own.
        if(pushTokens.size()>0){
            //有一个token即可上报
            registPush(mUserId,mChdUserId);
        }
    }

    public boolean isDebug(){
        return isDebug;
    }

    public void requestNotificationPermission(Context context){
        // Only OPPO devices, as judged by DeviceUtils.isOppo, get the permission request.
        if(DeviceUtils.isOppo(context)){
            com.heytap.mcssdk.PushManager.getInstance().requestNotificationPermission();
        }
    }

    private void initOppoToken(Context context) {
        if(!pushTokens.containsKey(KEY_OPPOPUSH_TOKEN)){
            if(DeviceUtils.isOppo(context)){
                Log.i(TAG, "OPPO 手机");
                try {
                    ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                    // Strips the "OP-" prefix from the manifest values; a missing key or metaData
                    // makes getString or replace throw, the catch below logs it, and no
                    // registration starts.
                    String appKey = ai.metaData.getString("OPPO_APPKEY").replace("OP-","");
                    String appSecret = ai.metaData.getString("OPPO_APPSECRET").replace("OP-","");
                    com.heytap.mcssdk.PushManager.getInstance().register( mContext, appKey, appSecret, new PushAdapter() {
                                @Override
                                public void onRegister(int code, String s) {
                                    super.onRegister(code,s);
                                    // Code 0 is treated as success; the key is checked again
                                    // because the callback can fire after a token is already
                                    // stored, and true makes updateToken notify the listener.
                                    if(code==0){
                                        if(!pushTokens.containsKey(KEY_OPPOPUSH_TOKEN)){
                                            Log.i(TAG,"OPPO 注册 registerId: "+s);
                                            updateToken(s,KEY_OPPOPUSH_TOKEN,true);
                                        }
                                    }else{
                                        Log.i(TAG,"oppo注册失败 msg: "+s);
                                    }
                                }
                            });
                }catch (Exception e){
                    Log.e(TAG,"获取meta_data异常："+e);
                }
            }
        }
    }

    private void initMiToken() {
        if(!pushTokens.containsKey(KEY_MIPUSH_TOKEN)){
            if(DeviceUtils.isMIUI()){
                //小米的token
                Log.i(TAG, "小米 手机");
                try {
                    ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                    // Same pattern with the "MI-" prefix; a missing value throws and is logged by
                    // the catch.
                    String mXiongmaoAppId = ai.metaData.getString("XIAOMI_APPID").replace("MI-","");
                    String mXiongmaoAppKey = ai.metaData.getString("XIAOMI_APPKEY").replace("MI-","");
                    Log.i(TAG, "获取到的小米appId:"+mXiongmaoAppId);
                    // This only starts registration; no token is stored in this method.
                    MiPushClient.registerPush(mContext, mXiongmaoAppId, mXiongmaoAppKey);
                }catch (Exception e){
                    Log.e(TAG,"获取meta_data异常："+e);
                }
            }
        }
    }

    private void initVivoToken() {
        if(!pushTokens.containsKey(KEY_VIVOPUSH_TOKEN)){
            if(DeviceUtils.isVivo()){
                Log.i(TAG, "VIVO 手机");
                // initialize is called before turnOnPush on the same client instance.
                PushClient.getInstance(mContext).initialize();
                PushClient.getInstance(mContext).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // On state 0 the reg id is read synchronously from the client and passed
                        // to updateToken, which ignores it if empty.
                        if (state != 0) {
                            Log.i(TAG, "VIVO 打开推送异常");
                        } else {
                            if(!pushTokens.containsKey(KEY_VIVOPUSH_TOKEN)){
                                String regId = PushClient.getInstance(mContext).getRegId();
                                Log.i(TAG,"VIVO 注册: "+regId);
                                updateToken(regId,KEY_VIVOPUSH_TOKEN,true);
                            }
                        }
                    }
                });
            }
        }


    }

    private void initHuaweiToken() {
        if(!pushTokens.containsKey(KEY_HUAWEIPUSH_TOKEN)){
            if(DeviceUtils.isEMUI()){
                Log.i(TAG, "华为 手机");
                //华为 需额外线程获取token
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                            // Removes the "appid=" prefix from the manifest value before it is
                            // used as the token request's app id, with the "HCM" scope.
                            String mHwpushAppId = ai.metaData.getString("com.huawei.hms.client.appid").replace("appid=", "");
                            Log.i(TAG, "获取华为app Id："+mHwpushAppId);
                            String token = HmsInstanceId.getInstance(mContext.getApplicationContext()).getToken(mHwpushAppId, "HCM");
                            updateToken(token,KEY_HUAWEIPUSH_TOKEN,true);
                        }catch (Throwable e){
                            e.printStackTrace();
                            Log.i(TAG, "异常："+e);
                        }
                    }
                }).start();
            }
        }
    }

    private void initJiguangToken(Context context) {
        if(!pushTokens.containsKey(KEY_JPUSH_TOKEN)){
            //极光
            String rid = JPushInterface.getRegistrationID(context);
            Log.i(TAG, "获取极光token：" + rid);
            // false: the token is stored and reported to the server, but the listener is not told.
            updateToken(rid, KEY_JPUSH_TOKEN,false);
        }
    }



    /**
     * Null or empty tokens are ignored; an existing key is overwritten. Each accepted token
     * triggers a full re-registration with the current user ids, and only realUpdate calls notify
     * the listener, passing the token and its key.
     */
    public void updateToken(String token,String key,boolean realUpdate){
        if(!TextUtils.isEmpty(token) && token.length()>0){
            pushTokens.put(key,token);
            registPush(mUserId,mChdUserId);
            if(realUpdate){
                if (token != null && getInstance().getPushListener() != null) {
                    getInstance().getPushListener().onReceivedRegistration(mContext, token,key);
                }
            }
        }
    }





    /**
     * Reports a vendor's registration result (status IPushTokenCallback.SUCC or a failure code)
     * to the token callback; the platform is this device's manufacturer.
     */
    public void callbackTokenRegistration(int status, String type, String token, String errorMsg, String errorApi) {
        // The callback takes token before type, the reverse of this method's parameter order.
        mPushTokenCallback.onRegisterToken(status, token, type, FACTORY, errorMsg, errorApi);
    }

    public void setPushTokenCallback(IPushTokenCallback pushTokenCallback) {
        // Passing null restores the default instance instead of clearing the callback.
        mPushTokenCallback = pushTokenCallback == null ? IPushTokenCallback.instance : pushTokenCallback;
    }

    public IPushListener getPushListener() {
        return mPushListener;
    }

    public void setPushListener(IPushListener pushListener) {
        this.mPushListener = pushListener;
    }

    /**
     * 注册
     **/
    public void registPush(String user_id, String chd_user_id) {
        // Registration result is ignored by these empty callbacks.
        registPush(user_id, chd_user_id, new ResponseCallback<BaseResponse<ComModel>>() {
            @Override
            protected void onSuccess(BaseResponse<ComModel> response) {
            }

            @Override
            protected void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 注册
     **/
    public void registPush(String user_id, String chd_user_id, ResponseCallback<BaseResponse<ComModel>> responseCallback) {
        try {
            // Non-empty ids replace the stored ones; null or empty ids keep the previous values,
            // so only unRegistPush clears them.
            if (!TextUtils.isEmpty(user_id)) {
                setUserId(user_id);
            }
            if (!TextUtils.isEmpty(chd_user_id)) {
                setChdUserId(chd_user_id);
            }
            // Example body: app_id "12", factory, user_id when known, then one field per stored
            // token such as j_token; a missing user id simply omits the field.
            Map<String, String> body = new HashMap<String, String>();
            body.put("app_id", mAppId + "");
            body.put("factory", FACTORY);
            if (!TextUtils.isEmpty(mUserId)) {
                body.put("user_id", mUserId);
            }
            if (!TextUtils.isEmpty(mChdUserId)) {
                body.put("chd_user_id", mChdUserId);
            }
            //putAll为添加
            body.putAll(getPushTokens());
            body.put("api_test","0");
            // The call is enqueued asynchronously; any Throwable while building or enqueueing is
            // caught and logged, so callers never see it.
            PushRequest.getInstance().getApiService().registerPush(body).enqueue(responseCallback);
            for(String key:body.keySet()){
                Log.d(TAG,"注册参数： "+key+"  ,   "+body.get(key));
            }
        }catch (Throwable ex){
            Log.e(TAG,"注册异常："+ex);
            ex.printStackTrace();
        }
    }

    /**
     * 注销
     **/
    public void unRegistPush() {
        // Passes mAppId as userTypeInt and no toast.
        unRegistPush(mAppId, false);
    }

    /**
     * 注销
     **/
    public void unRegistPush(int userTypeInt, final boolean is_need_toast) {
        unRegistPush(new ResponseCallback<BaseResponse<ComModel>>() {
            @Override
            protected void onSuccess(BaseResponse<ComModel> response) {
            }

            @Override
            protected void onFail(int code, String msg) {
            }
        }, userTypeInt,is_need_toast);
    }

    /**
     * 注销
     **/
    public void unRegistPush(ResponseCallback<BaseResponse<ComModel>> responseCallback, int userTypeInt, boolean is_need_toast) {

        // The ids are cleared first, so later registPush calls without ids, such as token updates,
        // no longer send the old account.
        setUserId("");
        setChdUserId("");
        // The request is keyed by PhoneInfoHelper.IMEI, which is also logged.
        PushRequest.getInstance().getApiService().unRegisterPush(userTypeInt, PhoneInfoHelper.IMEI, 0,is_need_toast).enqueue(responseCallback);
        Log.d(TAG,"IMEI:"+ PhoneInfoHelper.IMEI);
    }

    /**
     * 到达
     **/
    public void pushArrive(String message_id, int provider_id) {
        try {
            // provider_id is sent as a decimal string of the source code passed in, such as
            // PushConstant.MIPUSH; the server response is ignored.
            Map<String, String> body = new HashMap<>();
            body.put("app_id", "" + mAppId);
            body.put("message_id", message_id);
            body.put("provider_id", "" + provider_id);
            PushRequest.getInstance().getApiService().pushArrive(body).enqueue(new ResponseCallback<BaseResponse<ComModel>>() {
                @Override
                protected void onSuccess(BaseResponse<ComModel> response) {
                }

                @Override
                protected void onFail(int code, String msg) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 点击
     **/
    public void pushLaunch(String message_id, int provider_id) {
        try {
            // Same body as pushArrive, sent to the launch endpoint when a notification is tapped.
            Map<String, String> body = new HashMap<>();
            body.put("app_id", "" + mAppId);
            body.put("message_id", message_id);
            body.put("provider_id", "" + provider_id);
            PushRequest.getInstance().getApiService().pushLaunch(body).enqueue(new ResponseCallback<BaseResponse<ComModel>>() {
                @Override
                protected void onSuccess(BaseResponse<ComModel> response) {
                }

                @Override
                protected void onFail(int code, String msg) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取信息保存时长
     **/
    public long getPassMillisecond() {
        return passMillisecond;
    }

    /**
     * 设置信息保存时长
     **/
    public void setPassMillisecond(Long passMillisecond) {
        // Takes a Long; passing null throws NullPointerException on unboxing.
        this.passMillisecond = passMillisecond;
    }

    /**
     * 获取信息清理间隔
     **/
    public long getCheckMillisecond() {
        return checkMillisecond;
    }

    /**
     * 设置信息清理间隔
     **/
    public void setCheckMillisecond(Long checkMillisecond) {
        // Takes a Long; null throws on unboxing, and a shorter value makes handleMessageData purge
        // more often.
        this.checkMillisecond = checkMillisecond;
    }

    public Map<String, String> getPushTokens() {
        return pushTokens;
    }

    public Context getContext() {
        return mContext;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置账号
     *
     * @param userId
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getChdUserId() {
        return mChdUserId;
    }

    /**
     * 设置渠道账号
     *
     * @param chdUserId
     */
    public void setChdUserId(String chdUserId) {
        this.mChdUserId = chdUserId;
    }



    /***************************** 初始化 *****************************/
    public void init(Context context,boolean isDebug,int appId, IPushListener listener , String user_id, String chd_user_id) {
        // Debug mode is set before JPushInterface.init so it applies from the start.
        JPushInterface.setDebugMode(isDebug); 	// 设置开启日志,发布时请关闭日志
        this.isDebug=isDebug;
        JPushInterface.init(context);
        // The listener and ids are set before initTokens so tokens found during init reach the
        // listener and the registration carries the user ids.
        getInstance().setPushListener(listener);
        mAppId = appId;
        mUserId = user_id;
        mChdUserId = chd_user_id;
        initTokens(context);
        // Runs the purge check on every init; it initializes SharePreferenceManager with the given
        // context before reading from it.
        getInstance().handleMessageData(context);
        //设置默认通知渠道
        initDefaultPushChannel(context);
    }


    private void initDefaultPushChannel(Context context) {
        // Channels exist only on API 26+; creating one whose id already exists does not add a
        // second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);//消息通知管理
            // Id "push" matches NotificationManager's CHANNEL_ID, so its default builder posts to
            // this channel.
            NotificationChannel channel = new NotificationChannel("push", "示例应用推送", android.app.NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);//创建推送渠道
        }
    }


    /**  超过清理间隔时清除透传与前台消息的存储 */
    public void handleMessageData(Context context) {
        SharePreferenceManager.getInstance().init(context);
        // The default 0 makes the first run always purge: now minus 0 exceeds 604,800,000.
        long timeInterval = SharePreferenceManager.getInstance().getLong(PushConstant.TIME_INTERVAL, 0L);
        // Example: last purge eight days ago gives 691,200,000 > 604,800,000, so MessageDao.delete
        // runs and the time is reset; five days ago gives 432,000,000 and nothing happens.
        if (System.currentTimeMillis() - timeInterval > getCheckMillisecond()) {
            new MessageDao(context.getApplicationContext()).delete();
            // The new timestamp is saved only after a purge, so the interval counts from the last
            // purge, not the last init.
            SharePreferenceManager.getInstance().putLong(PushConstant.TIME_INTERVAL, System.currentTimeMillis());
        }
    }

}
