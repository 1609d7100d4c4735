/*
 * Central singleton that takes a host app through a chat session. init hands setup to
 * IMLibManager. A register call opens the per-user database and registers the user with the
 * server, initMars installs the push parsers and starts the long link, and startAuth authenticates
 * and then pulls conversation differences. Registration results wait in shared fields (dbFinish,
 * loginStatus, mLoginBean, mErrorCode, mErrorMsg) until the database step and the server reply
 * have both finished, and callBack reports them once. Kickout codes from the long link and network
 * reconnects lead back to a reconnect or to startAuth with the last auth callback, while the other
 * members hold host flags and notification settings or send group requests and store the results
 * through DataManager and ConversationManager.
 */
package com.cylavik.im.imsdk.chat;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.bean.kf.BusinessGroupUserBean;
import com.cylavik.im.imsdk.bean.kf.ImGroupDomainDataBean;
import com.cylavik.im.imsdk.callback.GZApiCallBack;
import com.cylavik.im.imsdk.callback.GZAuthCallBack;
import com.cylavik.im.imsdk.callback.GZChatCallBack;
import com.cylavik.im.imsdk.callback.GZConvCallBack;
import com.cylavik.im.imsdk.callback.GZGroupCallBack;
import com.cylavik.im.imsdk.callback.GZKickoutCallBack;
import com.cylavik.im.imsdk.callback.IGZGlobalCustomerListener;
import com.cylavik.im.imsdk.callback.dealer.ICustomConvListClickListner;
import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.conv.PullConversationUtils;
import com.cylavik.im.imsdk.conv.PullOldConversationUtils;
import com.cylavik.im.imsdk.group.GroupInfoUtils;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.helper.card.StyleInfoUtils;
import com.cylavik.im.imsdk.msg.FailMsgUtils;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.parser.NotificationUtil;
import com.cylavik.im.imsdk.parser.auction.DownLinkCmdParser;
import com.cylavik.im.imsdk.parser.auction.MsgSyncParser;
import com.cylavik.im.imsdk.parser.guagua.C2CPushMessageParser;
import com.cylavik.im.imsdk.parser.guagua.C2GPushMessageParser;
import com.cylavik.im.imsdk.parser.guagua.ChatSyncPushMessageParser;
import com.cylavik.im.imsdk.parser.guagua.CtrlNewPushMessageParser;
import com.cylavik.im.imsdk.parser.guagua.RecallPushMessageParser;
import com.cylavik.im.imsdk.parser.guagua.SyncPushMessageParser;
import com.cylavik.im.imsdk.parser.kf.KFNotifyPushParser;
import com.cylavik.im.imsdk.parser.live.C2xsPushParser;
import com.cylavik.im.imsdk.parser.live.CtrlPushMessageParser;
import com.cylavik.im.imsdk.parser.live.LivePushMsgParser;
import com.cylavik.im.imsdk.parser.live.NotifyPushParser;
import com.cylavik.im.imsdk.statics.AuthTrack;
import com.cylavik.im.imsdk.utils.NetWorkUtils;
import com.cylavik.im.imsdk.utils.NetworkStateReceiver;
import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.model.comm.HeaderUtils;
import com.cylavik.im.model.comm.KickoutListener;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.comm.longlink.AuthTaskHelper;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.wrapper.service.MarsServiceProxy;
import com.tencent.mars.xlog.Log;

import app.util.AppInitializer;

import util.ConvIdUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import longlink.LongLinkManager;

/**
 * One instance per process, built lazily by the holder class. Every field below is shared by all
 * callers, so a second register call replaces the first call's callback and the stored results.
 */
public class ImSdkManager {
    public static final int DEBUG = 1;
    public static final int PRE = 2;
    public static final int ONLINE = 3;
    private boolean mIsRing;
    private int mSmallIconResId;
    private Class mPushClass;
    /**
     * Volatile so that a value written inside an auth listener callback is seen by isAuthResult on
     * whatever thread reads it. setAuthResult lets the host overwrite it directly.
     */
    private volatile boolean mAuthResult; //鉴权结果
    /**
     * Only stored here; the host reports each foreground or background switch through
     * setAppInForeground.
     */
    private boolean mIsAppInForeground;
    private int mLargeIconResId;
    //回调所有被踢用户
    private List<GZKickoutCallBack> mGZKickoutCallBacks = new CopyOnWriteArrayList<>();

    /**
     * Defaults to false, so voice sending stays off unless the host calls setCanSendVoice(true).
     */
    private boolean canSendVoice;
    // The chat panel's expression and "more" (pictures, video, location...) buttons show unless
    // the host turns them off; recognising voice clips into text needs the host's speech keys.
    private boolean canSendEmoji = true;
    private boolean canSendMore = true;
    /**
     * Defaults to false until the host calls setVoiceToText(true).
     */
    private boolean voiceToText;

    /**
     * Kept so that unRigisterNetReceiver can unregister the receiver that rigisterNetReceiver
     * created; a new call replaces it.
     */
    private NetworkStateReceiver mNetworkStateReceiver;

    /**
     * Bound to the main looper in the constructor. It is used to deliver kickout callbacks and the
     * delayed re-auth after a network reconnect.
     */
    private Handler mHandler;

    /**
     * The callback from the latest startAuth call. Kickout code 2010006 and each network reconnect
     * pass it back into startAuth, so it is null until startAuth has run once.
     */
    private GZAuthCallBack mGZAuthCallBack;

    /**
     * Only stored and returned; nothing in this class calls it.
     */
    private IDealerListener mDealerListener;

    /**
     * Callback of the most recent register call. A new register call replaces it, so an earlier
     * caller gets no report if its reply arrives later.
     */
    private GZApiCallBack<LoginBean> mLoginBeanGZApiCallBack;

    /**
     * Set to true once the database step of a register call has ended, whether it succeeded,
     * failed or threw.
     */
    private boolean dbFinish = false;

    /**
     * Server registration state for the current register call: 0 means no reply yet, 1 means
     * success and 2 means failure.
     */
    private int loginStatus = 0;

    /**
     * Last successful server reply. clearStatus does not reset it, so it keeps the previous
     * login's bean until the next success.
     */
    private LoginBean mLoginBean = null;

    /**
     * Error code of the last failed registration. It is not reset between calls.
     */
    private int mErrorCode = 0 ;

    /**
     * Error message paired with mErrorCode, kept the same way.
     */
    private String mErrorMsg = "";

    private IGZGlobalCustomerListener mGlobalCustomerListener;

    private ICustomConvListClickListner mConvListClickListner;

    private static final String TAG = "ImSdkManager";

    /**
     * Cached cursor for mCursorUid. A value of 0 or below makes getCursorId read the preferences
     * again.
     */
    private long mCursorId;

    /**
     * The uid that mCursorId was read or written for. A uid change makes getCursorId read that
     * user's own key.
     */
    private String mCursorUid;


    /**
     * Extra text set by the host and returned unchanged by getMsgExtra.
     */
    private String msgExtra;

    /**
     * Defaults to false. The doc comment on the setter asks for it to be set before SDK
     * initialization.
     */
    private boolean wxCardClickAll;

    /**
     * Name of the preferences file that holds the per-user cursor keys.
     */
    private static final String LIVE_SP_NAME = "_IM_LIVE_SP_";

    /**
     * 私有化构造方法
     */
    private ImSdkManager() {
        // Main-looper handler, so posted kickout callbacks and the delayed startAuth run on the UI
        // thread no matter which thread triggers them.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 懒汉单例模式多线程解决方案
     * 类级内部类(静态内部类,下面就是实例化了)
     */
    private static class ChatManagerHolder {
        /**
         * The JVM runs the holder's static initializer once, on the first getInstance call, so
         * creation is lazy and thread-safe without locking.
         */
        private static ImSdkManager sInstance = new ImSdkManager();
    }

    /**
     * 获取IMSdk对象
     *
     * @return
     */
    public static ImSdkManager getInstance() {
        return ChatManagerHolder.sInstance;
    }

    //常规初始化
    public void init(Application application, int clientAppId, int userDomain, int serverType) {
        // Defaults pullOldConvs to true.
        init(application, clientAppId, userDomain, serverType, true);
    }

    /**
     * 初始化操作
     * @param application app应用
     * @param clientAppId 业务线
     * @param userDomain 用户身份
     * @param serverType 预发 正式 线上
     * @param pullOldConvs 是否需要拉取接待中心的会话列表 true需要；false不需要
     */
    public void init(Application application, int clientAppId, int userDomain, int serverType, boolean pullOldConvs) {
        // Defaults RTC support to false, which later keeps registerRtcParser from running in
        // registerParser.
        init(application, clientAppId, userDomain, serverType, pullOldConvs, false);
    }


    /**
     * 初始化操作
     * @param application app应用
     * @param clientAppId 业务线
     * @param userDomain 用户身份
     * @param serverType 预发 正式 线上
     * @param pullOldConvs 是否需要拉取接待中心的会话列表 true需要；false不需要
     * @param isSupportRtc 是否支持RTC
     */
    public void init(Application application, int clientAppId, int userDomain, int serverType, boolean pullOldConvs, boolean isSupportRtc) {
        //mars初始化
        IMLibManager.getInstance().init(application, clientAppId, userDomain, serverType, pullOldConvs, isSupportRtc, false);

        AppInitializer.initAfterPermission(application);
    }

    /**
     * 注册接口
     * @param userId     用户id
     * @param name       姓名
     * @param avatarUrl  头像地址
     * @param phoneNo    电话号码
     * @param clientType 客户端类型
     * @param userDomain 用户身份
     * @param contactInfo 卡片信息
     * @param callBack   回调
     */
    public void registerWithUserId(String userId, String name, String avatarUrl,
                                   String phoneNo,
                                   int clientType,
                                   int userDomain,
                                   String contactInfo,
                                   final GZApiCallBack<LoginBean> callBack) {
        // Delegates with pullOldConvs set to true.
        registerWithUserId(userId, name, avatarUrl, phoneNo, clientType, userDomain, contactInfo, true, callBack);
    }

    /**
     * Same arguments as registerWithUserId. Only the server endpoint used by the full overload
     * differs.
     */
    public void registerWithUserIdV2(String userId, String name, String avatarUrl,
                                     String phoneNo,
                                     int clientType,
                                     int userDomain,
                                     String contactInfo,
                                     final GZApiCallBack<LoginBean> callBack) {
        // Delegates with pullOldConvs set to true.
        registerWithUserIdV2(userId, name, avatarUrl, phoneNo, clientType, userDomain, contactInfo, true, callBack);
    }


    /**
     * 注册接口
     * @param userId     用户id
     * @param name       姓名
     * @param avatarUrl  头像地址
     * @param phoneNo    电话号码
     * @param clientType 客户端类型
     * @param userDomain 用户身份
     * @param contactInfo 卡片信息
     * @param pullOldConvs 是否拉取订阅号(以前的接待中心)的会话列表 true需要；false不需要
     * @param callBack   回调
     */

    public void registerWithUserId(String userId, String name, String avatarUrl, String phoneNo,
                                   int clientType, int userDomain, String contactInfo,
                                   boolean pullOldConvs,
                                   final GZApiCallBack<LoginBean> callBack) {
        // Resets the gating flags so the new call cannot be reported with the previous call's
        // state.
        clearStatus();
        // Stored in a field because the database step and the remote callback both report through
        // callBack with this reference.
        mLoginBeanGZApiCallBack = callBack;
        // Called only for its side effect; the returned instance is discarded.
        ImMsgManager.getInstance();
        // An empty userId with a non-null callback fails with -1001 and returns before the
        // database or the server is touched.
        if (TextUtils.isEmpty(userId) && callBack != null) {
            callBack.onFailure(-1001, "userId不能为空");
            return;
        }
        Log.i(TAG, "userId=" + userId + ",name=" + name + ",clientAppId=" + clientType + ",userDomain=" + userDomain);
        try {
            // The database is opened synchronously, before the server request is sent.
            boolean initDBRet = DBHelper.getInstance().initDatabase(IMLibManager.getInstance().getApplication(), userId, pullOldConvs);
            if (initDBRet) {
                // dbFinish becomes true in every outcome of this step so the final report is never
                // blocked. On a single call loginStatus is still 0 from clearStatus here, so this
                // callBack reports nothing and the remote callback later reports with dbFinish
                // already true.
                dbFinish = true;
                callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                // Cached data is preloaded only when the database opened successfully.
                DBHelper.getInstance().preloadData();
                Log.i(TAG, "初始化数据库成功===" + userId);
                // The global listener hears the database outcome, true here and false in the
                // branch below.
                if (getGlobalCustomerListener() != null) {
                    getGlobalCustomerListener().initDB(true);
                }
            } else {
                dbFinish = true;
                callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                Log.i(TAG, "初始化数据库失败===" + userId);
                if (getGlobalCustomerListener() != null) {
                    getGlobalCustomerListener().initDB(false);
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "初始化数据库异常===" + userId);
            // An exception also counts as a finished database step, so registration still goes
            // ahead and is reported.
            dbFinish = true;
            callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        // Domain and client app id are stored before the request so later requests in this session
        // use them.
        AccountUtils.getInstance().setDomain(userDomain);
        AccountUtils.getInstance().setClientAppId(clientType);
        // Marks a real-name login. anonymityRegister sets this to false.
        IMLibManager.getInstance().setRealNameLogin(true);
        // The business line and the client type and domain ints are sent as strings. The fixed
        // string arguments are passed as they stand.
        RemoteDataSourceManager.getInstance().registerWithUserId(
                userId,
                "" + IMLibManager.getInstance().getBusinessLine(),
                name,
                avatarUrl,
                phoneNo,
                "0",
                "1",
                clientType + "",
                "2",
                userDomain + "",
                contactInfo,
                new GZApiCallBack<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        Log.i(TAG, "uid=" + loginBean.getUid() + ",name=" + loginBean.getUserName()
                                + ",businessLine=" + IMLibManager.getInstance().getBusinessLine());
                        // User type 0 here, against 1 in anonymityRegister.
                        IMLibManager.getInstance().setUserType(0);
                        // uid and token are written both to the ConfigInfo statics and to
                        // IMLibManager. validateAccountInfo checks the ConfigInfo copies.
                        ConfigInfo.uid = loginBean.getUid();
                        IMLibManager.getInstance().setUid(loginBean.getUid());
                        ConfigInfo.jwtToken = loginBean.getJwtToken();
                        IMLibManager.getInstance().setJwtToken(loginBean.getJwtToken());
                        IMLibManager.getInstance().setUserAvatar(avatarUrl); //保存信息
                        String newName = loginBean.getUserName();
                        // Falls back to the local name when the server returns none. For example,
                        // a server name of "" with the name argument "A" stores "A".
                        if (TextUtils.isEmpty(newName)) {
                            newName = name;
                        }
                        IMLibManager.getInstance().setUserName(newName);
                        // Called for its side effect; the returned map is not used here.
                        MessageManager.getInstance().getSpToUnAckNumMap();
                        // Runs after the new uid and token are stored.
                        HeaderUtils.setHttpDefaultHeader();
                        StyleInfoUtils.getInstance().getAllStyles(2);
                        // The status and bean are set before callBack, so its check passes. It
                        // then calls onSuccess once and resets the flags.
                        loginStatus = 1;
                        mLoginBean = loginBean;
                        callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Failure details are kept in fields because callBack reads them only once
                        // dbFinish is true.
                        loginStatus = 2;
                        mErrorCode = errorCode;
                        mErrorMsg = message;
                        callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                    }
                });
    }

    /**
     * Follows registerWithUserId step for step. Only the RemoteDataSourceManager method it calls
     * differs.
     */
    public void registerWithUserIdV2(String userId, String name, String avatarUrl, String phoneNo,
                                     int clientType, int userDomain, String contactInfo,
                                     boolean pullOldConvs,
                                     final GZApiCallBack<LoginBean> callBack) {
        // Resets the gating flags for this call, as in registerWithUserId.
        clearStatus();
        mLoginBeanGZApiCallBack = callBack;
        ImMsgManager.getInstance();
        if (TextUtils.isEmpty(userId) && callBack != null) {
            callBack.onFailure(-1001, "userId不能为空");
            return;
        }
        Log.i(TAG, "userId=" + userId + ",name=" + name + ",clientAppId=" + clientType + ",userDomain=" + userDomain);
        try {
            // Opened synchronously, before the server request is sent.
            boolean initDBRet = DBHelper.getInstance().initDatabase(IMLibManager.getInstance().getApplication(), userId, pullOldConvs);
            if (initDBRet) {
                dbFinish = true;
                callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                DBHelper.getInstance().preloadData();
                Log.i(TAG, "初始化数据库成功===" + userId);
                if (getGlobalCustomerListener() != null) {
                    getGlobalCustomerListener().initDB(true);
                }
            } else {
                // Finishing with a failure still counts as done, so the later server reply can be
                // reported.
                dbFinish = true;
                callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                Log.i(TAG, "初始化数据库失败===" + userId);
                if (getGlobalCustomerListener() != null) {
                    getGlobalCustomerListener().initDB(false);
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "初始化数据库异常===" + userId);
            // An exception is treated as finished as well.
            dbFinish = true;
            callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        AccountUtils.getInstance().setDomain(userDomain);
        AccountUtils.getInstance().setClientAppId(clientType);
        IMLibManager.getInstance().setRealNameLogin(true);
        // Uses the V2 endpoint with the same argument list.
        RemoteDataSourceManager.getInstance().registerWithUserIdV2(
                userId,
                "" + IMLibManager.getInstance().getBusinessLine(),
                name,
                avatarUrl,
                phoneNo,
                "0",
                "1",
                clientType + "",
                "2",
                userDomain + "",
                contactInfo,
                new GZApiCallBack<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        Log.i(TAG, "uid=" + loginBean.getUid() + ",name=" + loginBean.getUserName()
                                + ",businessLine=" + IMLibManager.getInstance().getBusinessLine());
                        IMLibManager.getInstance().setUserType(0);
                        ConfigInfo.uid = loginBean.getUid();
                        IMLibManager.getInstance().setUid(loginBean.getUid());
                        ConfigInfo.jwtToken = loginBean.getJwtToken();
                        IMLibManager.getInstance().setJwtToken(loginBean.getJwtToken());
                        IMLibManager.getInstance().setUserAvatar(avatarUrl); //保存信息
                        String newName = loginBean.getUserName();
                        if (TextUtils.isEmpty(newName)) {
                            newName = name;
                        }
                        // Same name fallback as in registerWithUserId: an empty server name keeps
                        // the local one.
                        IMLibManager.getInstance().setUserName(newName);
                        MessageManager.getInstance().getSpToUnAckNumMap();
                        HeaderUtils.setHttpDefaultHeader();
                        StyleInfoUtils.getInstance().getAllStyles(2);
                        // Status and bean are set before callBack so it reports success and clears
                        // the flags.
                        loginStatus = 1;
                        mLoginBean = loginBean;
                        callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Stored for callBack, which reports onFailure and then clears the flags.
                        loginStatus = 2;
                        mErrorCode = errorCode;
                        mErrorMsg = message;
                        callBack(mLoginBean, mErrorCode, mErrorMsg, mLoginBeanGZApiCallBack);
                    }
                });
    }

    /**
     * Defaults cancelPush to true, so notifications are cleared.
     */
    public void logoutSdk() {
        logoutSdk(true);
    }

    /**
     * 登出SDK，关闭数据库，关闭链接
     */
    public void logoutSdk(boolean cancelPush) {
        // All steps share one try block, so an exception in any of them skips the rest. For
        // example, if DataManager.close throws, the uid and token keep their old values.
        try {
            DataManager.getInstance().close();
            // Stored while uid and token still hold the logged-in user's values.
            MessageManager.getInstance().storeUnAckNumToSp();//保存消息消息未确认数
            // The account is reset to the token "" and the uid "0", not to null.
            IMLibManager.getInstance().setJwtToken("");
            IMLibManager.getInstance().setUid("0");
            IMLibManager.getInstance().setAccountUid("0");
            IMLibManager.getInstance().startAuth(false, null);
            //清除推送消息
            if (cancelPush) {
                // Shown notifications are cleared only when cancelPush is true.
                NotificationUtil.getInstance().cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * Only the gating flags are reset. mLoginBean, mErrorCode and mErrorMsg keep their last
     * values.
     */
    private void clearStatus() {
        dbFinish = false;
        loginStatus = 0;
    }

    /**
     * Reports only once both halves are done. With dbFinish true and loginStatus 2 after a server
     * failure with code 500, it calls onFailure(500, msg) and resets the flags, so any later
     * callBack for that call does nothing. With a null callback nothing is reported and the flags
     * stay set.
     */
    private void callBack(LoginBean loginBean, int errorCode, String msg, GZApiCallBack<LoginBean> callBack) {
        if (dbFinish) {
            if (loginStatus == 1) {
                //数据库初始化完成且注册成功
                if (callBack != null) {
                    callBack.onSuccess(loginBean);
                    clearStatus();
                }
            } else if (loginStatus == 2) {
                //数据库初始化完成但注册失败
                if (callBack != null) {
                    callBack.onFailure(errorCode, msg);
                    clearStatus();
                }
            }
        }
    }

    /**
     * 匿名注册-获取用户信息
     * @param params
     * @param callBack
     */
    public void anonymityRegister(String params, final GZApiCallBack<LoginBean> callBack) {
        // Anonymous login skips the database and the dbFinish/loginStatus gate, so server results
        // go straight to the caller.
        IMLibManager.getInstance().setRealNameLogin(false);
        RemoteDataSourceManager.getInstance().anonymityRegister(params,
                "" + IMLibManager.getInstance().getBusinessLine(),
                "1",
                new GZApiCallBack<LoginBean>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        if (callBack != null) {
                            callBack.onFailure(errorCode, message);
                        }
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        Log.i(TAG, "uid=" + loginBean.getUid());
                        // User type 1 marks the anonymous session. Unlike the real-name path, this
                        // one also fills ConfigInfo.userName.
                        IMLibManager.getInstance().setUserType(1);
                        ConfigInfo.uid = loginBean.getUid();
                        ConfigInfo.jwtToken = loginBean.getJwtToken();
                        ConfigInfo.userName = loginBean.getUserName();
                        IMLibManager.getInstance().setUid(ConfigInfo.uid);
                        IMLibManager.getInstance().setJwtToken(ConfigInfo.jwtToken);
                        IMLibManager.getInstance().setUserName(loginBean.getUserName());
                        // Headers are refreshed after the uid and token are stored.
                        HeaderUtils.setHttpDefaultHeader();
                        if (callBack != null) {
                            callBack.onSuccess(loginBean);
                        }
                    }
                });
    }

    /**
     * 设置拉取老会话的状态
     * <p>
     * 参数true时，表示需要拉取老的接待中心
     * 参数false时，表示不需要拉去老的接待中心
     */
    public void setPullOldConvs(boolean pullOldConvs) {
        // startAuth reads this flag on success to decide whether old conversations are pulled too.
        DataManager.getInstance().setNeedShowOldConvs(pullOldConvs);
    }


    public void initMars() {
        // The account uid is copied from the uid that registration stored.
        IMLibManager.getInstance().setAccountUid(IMLibManager.getInstance().getUid());
        // Parsers are registered before start, so pushes that arrive once the link is up already
        // have a parser.
        registerParser();
        IMLibManager.getInstance().start();
    }

    /**
     * 被踢处理
     * @param code
     * @param msg
     */
    private void handleKickoutMsg(int code, String msg) {
        // Branches on the code. 4 and 2010005 reconnect, 2010006 re-authenticates, and 2010007 is
        // only logged. Any other code above 1000, including 2010004, goes to the host's kickout
        // callbacks, while other codes of 1000 or below are only logged. For example, 300 matches
        // no branch and is just logged.
        Log.i(TAG, "Push Kickout code==" + code + ",msg==" + msg);
        if (code == 4) {
            Log.i(TAG, "reconnection !!!");
            LongLinkManager.reconnect();
        } else if (code == 2010005) {
            Log.i(TAG, "reconnection !!!2010005");
            LongLinkManager.reconnect();
        } else if (code == 2010006) {
            Log.i(TAG, "reconnection !!!2010006");
            // Re-authenticates with the last stored auth callback, which is null if startAuth has
            // never run.
            startAuth(mGZAuthCallBack);
        } else if (code == 2010007) {
            Log.i(TAG, "reconnection !!!2010007");
        } else if (code > 1000) {
            if (code == 2010004) {
                Log.i(TAG, "reconnection !!!2010004");
                // 在主线程中回调
                if (mHandler != null) {
                    // Delivered on the main thread. The list is a CopyOnWriteArrayList, so this
                    // loop can run while registerKickout adds entries.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZKickoutCallBacks != null && !mGZKickoutCallBacks.isEmpty()) {
                                for (GZKickoutCallBack kickout : mGZKickoutCallBacks) {
                                    if (kickout != null) {
                                        kickout.kickout(code, msg);
                                    }
                                }
                            }
                        }
                    });

                }
            } else {
                Log.i(TAG, "other !!!");
                // 在主线程中回调
                if (mHandler != null) {
                    // Same main-thread delivery for every other code above 1000.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZKickoutCallBacks != null && !mGZKickoutCallBacks.isEmpty()) {
                                for (GZKickoutCallBack kickout : mGZKickoutCallBacks) {
                                    if (kickout != null) {
                                        kickout.kickout(code, msg);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * SDK被踢回调 注意内存泄露
     * @param kickoutCallback 被踢回调
     */
    public void registerKickout(GZKickoutCallBack kickoutCallback) {
        // Null is ignored, but duplicates are not checked: a callback added twice is called twice
        // for each kickout.
        if (null != kickoutCallback && null != mGZKickoutCallBacks) {
            mGZKickoutCallBacks.add(kickoutCallback);
        }
    }

    /**
     * 初始化注册Parser
     */
    private void registerParser() {
        // Sends the library's kickout events into handleKickoutMsg.
        IMLibManager.getInstance().setKickoutListener(new KickoutListener() {
            @Override
            public void kickout(int i, String s) {
                handleKickoutMsg(i, s);
            }
        });
        // Each parser is added as a new instance on every call.
        LongLinkManager.addPushParser(new NotifyPushParser());
        LongLinkManager.addPushParser(new KFNotifyPushParser());
        LongLinkManager.addPushParser(new CtrlPushMessageParser());
        LongLinkManager.addPushParser(new LivePushMsgParser());
        LongLinkManager.addPushParser(new C2CPushMessageParser());
        LongLinkManager.addPushParser(new C2GPushMessageParser());
        LongLinkManager.addPushParser(new ChatSyncPushMessageParser());
        LongLinkManager.addPushParser(new RecallPushMessageParser());
        LongLinkManager.addPushParser(new SyncPushMessageParser());
        LongLinkManager.addPushParser(new CtrlNewPushMessageParser());

        DownLinkCmdParser downLinkCmdParser = new DownLinkCmdParser();
        LongLinkManager.addPushParser(downLinkCmdParser);
        MsgSyncParser msgSyncParser = new MsgSyncParser();
        LongLinkManager.addPushParser(msgSyncParser);

        // The RTC parser is added only when IMLibManager reports RTC support.
        if (IMLibManager.getInstance().isSupportRtc()) {
            registerRtcParser();
        }
    }

    private void registerRtcParser() {
        C2xsPushParser c2xsPushParser = new C2xsPushParser();
        LongLinkManager.addPushParser(c2xsPushParser);
    }

    public void startAuth(GZAuthCallBack authCallBack) {
        // Saved first, so that kickout re-auth and network reconnects reuse it.
        mGZAuthCallBack = authCallBack;
        IMLibManager.getInstance().startAuth(false, new AuthTaskHelper().authListener(new AuthTaskHelper.IAuthLisenter() {
            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Records the failure before the host callback runs, so isAuthResult is already
                // false inside that callback.
                mAuthResult = false;
                if (authCallBack != null) {
                    authCallBack.onFail(errorCode, errorMsg);
                }
                // Tracking is wrapped so that its exceptions never reach the auth listener.
                try {
                    String nUserId = "" + IMLibManager.getInstance().getUid();
                    new AuthTrack(ImSdkManager.class, "false", nUserId, getNetWork(), "" + errorCode).asyncCommit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(long result) {
                // Set before pulling conversations, so isAuthResult is already true during the
                // pulls and in the host callback.
                mAuthResult = true;
                try {
                    // Old conversations are pulled only when the flag set by setPullOldConvs or
                    // pullOldKFConversation is true. An exception here is caught, so the host
                    // callback still runs.
                    PullConversationUtils.getInstance().preparePullDiffConv();
                    // 是否需要拉取接待中心的会话
                    if (DataManager.getInstance().isNeedShowOldConvs()) {
                        PullOldConversationUtils.getInstance().pullOldDiffConv();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (authCallBack != null) {
                    authCallBack.onSuccess(result);
                }
                try {
                    // Failed messages are checked only after the host has been told of the
                    // success.
                    FailMsgUtils.getInstance().checkMsg();
                    String nUserId = "" + IMLibManager.getInstance().getUid();
                    new AuthTrack(ImSdkManager.class, "true", nUserId, getNetWork(), "0").asyncCommit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    // 获取当前网络状态
    private String getNetWork() {
        // Maps the APN type to a label: 1 is "WIFI" and 2 to 4 are "2G" to "4G". Any other value,
        // or an exception, leaves "NO_NETWORK"; for example, a type of 3 gives "3G".
        String currentNetStatus = "NO_NETWORK";
        try {
            int type = NetWorkUtils.getAPNType(IMLibManager.getInstance().getApplication());
            if (type == 1) {
                currentNetStatus = "WIFI";
            } else if (type == 2) {
                currentNetStatus = "2G";
            } else if (type == 3) {
                currentNetStatus = "3G";
            } else if (type == 4) {
                currentNetStatus = "4G";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentNetStatus;
    }

    /**
     * 获取JwtToken
     * @return JwtToken
     */
    public String getJwtToken() {
        return IMLibManager.getInstance().getJwtToken();
    }

    public String getUid() {
        return IMLibManager.getInstance().getUid();
    }

    /**
     * mars开始维持长链接
     */
    public void onStartMars() {
        // mars开始维持长链接
        IMLibManager.getInstance().marsStart();
        // 检查是否已经建立好了链接，如果没有建立好，则启动链接
        IMLibManager.getInstance().checkLongLinkConnected();
    }

    /**
     * mars停止维持长链接
     */
    public void onStopMars() {
        // mars停止维持长链接
        IMLibManager.getInstance().marsStop();
    }

    /**
     * 销毁mars
     */
    public void onDestroyMars() {
        // Shuts the library down. onStartMars is the call that starts keeping the link again.
        IMLibManager.getInstance().shutdown();
    }

    public void validateAccountInfo() {
        // Refreshes account info only when the ConfigInfo uid or token is empty. For example, a
        // token of "" triggers updateAccountInfo even if the uid is set.
        if (TextUtils.isEmpty(ConfigInfo.uid) || TextUtils.isEmpty(ConfigInfo.jwtToken)) {
            IMLibManager.getInstance().updateAccountInfo();
        }
    }



    /**
     * app前后台切换通知
     *
     * @param bool
     */
    public void setAppInForeground(boolean bool) {
        mIsAppInForeground = bool;
    }

    /**
     * app前后台切换通知
     *
     * @return
     */
    public boolean isAppInForeground() {
        return mIsAppInForeground;
    }

    public void setPushClass(Class clazz) {
        this.mPushClass = clazz;
    }

    public Class getPushClass() {
        return mPushClass;
    }

    /**
     * 设置是否响铃
     *
     * @param bool
     */
    public void setRing(boolean bool) {
        mIsRing = bool;
    }

    /**
     * 获取是否响铃
     *
     * @return
     */
    public boolean isRing() {
        return mIsRing;
    }

    /**
     * 设置推送通知的小图标id
     * @param resId
     */
    public void setSmallIconResId(int resId) {
        this.mSmallIconResId = resId;
    }

    /**
     * 获取推送通知的小图标id
     * @return
     */
    public int getSmallIconResId() {
        return this.mSmallIconResId;
    }

    /**
     * 设置推送通知的大图标id
     * @param resId
     */
    public void setLargeIconResId(int resId) {
        this.mLargeIconResId = resId;
    }

    /**
     * 获取推送通知的大图标id
     * @return
     */
    public int getLargeIconResId() {
        return this.mLargeIconResId;
    }

    /**
     * Applies the four notification settings in one call, using the same setters as when called
     * one by one.
     */
    public void setPushParams(Class clazz, boolean isShowRing, int smallIconId, int largeIconId) {
        setPushClass(clazz);
        setRing(isShowRing);
        setSmallIconResId(smallIconId);
        setLargeIconResId(largeIconId);
    }

    /**
     * 鉴权结果
     *
     * @return
     */
    public boolean isAuthResult() {
        return mAuthResult;
    }

    /**
     * 鉴权结果
     */
    public void setAuthResult(boolean authResult) {
        mAuthResult = authResult;
    }

    public void setUserName(String name) {
        // Empty values are ignored, so this method cannot clear a name.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        IMLibManager.getInstance().setUserName(name);
    }

    public void setUserAvatar(String userAvatar) {
        // Empty values are ignored, so this method cannot clear an avatar.
        if (TextUtils.isEmpty(userAvatar)) {
            return;
        }
        IMLibManager.getInstance().setUserAvatar(userAvatar);
    }

    /**
     * 设置接待中心回调
     * @param globalCustomerListener
     */
    public void setGlobalCustomerListener(IGZGlobalCustomerListener globalCustomerListener) {
        mGlobalCustomerListener = globalCustomerListener;
    }

    /**
     * 获取接待中心回调
     * @return
     */
    public IGZGlobalCustomerListener getGlobalCustomerListener() {
        return mGlobalCustomerListener;
    }

    /**
     * 获取wxCardClickAll
     * @return 点击事件
     */
    public boolean getWxCardClickAll() {
        return wxCardClickAll;
    }

    /**
     * SDK初始化前如果需要设置，请设置该值
     * @param wxCardClickAll 卡片点击方式
     */
    public void setWxCardClickAll(boolean wxCardClickAll) {
        this.wxCardClickAll = wxCardClickAll;
    }

    public void setSendMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    /**
     * 获取SDK回调
     * @return 返回sdk回调
     */
    public ICustomConvListClickListner getCustomConvListClickListner() {
        return mConvListClickListner;
    }

    /**
     * SDK初始化设置会话列表上点击事件
     */
    public void setCustomConvListClickListner(ICustomConvListClickListner convListClickListner) {
        mConvListClickListner = convListClickListner;
    }

    public void setAccountUid(String accountUid) {
        IMLibManager.getInstance().setAccountUid(accountUid);
    }

    /**
     * Each call creates and registers a new receiver and replaces the field, so
     * unRigisterNetReceiver can unregister only the receiver from the latest call.
     */
    public void rigisterNetReceiver(Context context) {
        mNetworkStateReceiver = new NetworkStateReceiver();
        IntentFilter networkStateFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(mNetworkStateReceiver, networkStateFilter);
        // A disconnect is only logged.
        mNetworkStateReceiver.setOnDisconnect(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "NetworkStateReceiver.setOnDisconnect");
            }
        });
        mNetworkStateReceiver.setOnConnected(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "NetworkStateReceiver.setOnConnected");
                // Waits 1000 ms on the main handler, then re-authenticates with the last stored
                // auth callback.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAuth(mGZAuthCallBack);
                    }
                }, 1000);
            }
        });
    }

    public void unRigisterNetReceiver(Context context) {
        try {
            // Android throws when unregistering a receiver that is not registered; that is caught
            // here. The field is not cleared, so a second call lands in the catch.
            if (mNetworkStateReceiver != null && context != null) {
                context.unregisterReceiver(mNetworkStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public boolean isCanSendVoice() {
        return this.canSendVoice;
    }

    public void setCanSendVoice(boolean canSendVoice) {
        this.canSendVoice = canSendVoice;
    }

    public boolean isCanSendEmoji() {
        return canSendEmoji;
    }

    public void setCanSendEmoji(boolean canSendEmoji) {
        this.canSendEmoji = canSendEmoji;
    }

    public boolean isCanSendMore() {
        return canSendMore;
    }

    public void setCanSendMore(boolean canSendMore) {
        this.canSendMore = canSendMore;
    }

    public boolean isVoiceToText() {
        return voiceToText;
    }

    public void setVoiceToText(boolean voiceToText) {
        this.voiceToText = voiceToText;
    }

    public void onAppDestroy() {
        MessageManager.getInstance().storeUnAckNumToSp();//保存消息消息未确认数
    }

    public void setUidAndToken(long uid, String token, String userName, String userAvatar) {
        // The uid is stored as a string. Unlike setUserName and setUserAvatar, empty values are
        // not filtered.
        IMLibManager.getInstance().setUid(uid + "");
        IMLibManager.getInstance().setJwtToken(token);
        IMLibManager.getInstance().setUserName(userName);
        IMLibManager.getInstance().setUserAvatar(userAvatar);
    }

    public IDealerListener getDealerListener() {
        return mDealerListener;
    }

    public void setDealerListener(IDealerListener listener) {
        this.mDealerListener = listener;
    }

    // 游标按当前用户存储
    public long getCursorId() {
        // Zero or a negative value counts as unset and is re-read from preferences on every call,
        // as is a value cached for a different uid.
        // The key is per user; for uid "123" it is "key_cursor_id_123".
        String uid = IMLibManager.getInstance().getUid();
        if (mCursorId <= 0L || !TextUtils.equals(uid, mCursorUid)) {
            mCursorId = PreferenceManager.getInstance()
                    .getLong(LIVE_SP_NAME, "key_cursor_id_" + uid);
            mCursorUid = uid;
        }
        return mCursorId;
    }

    /**
     * Writes the preferences and the cache together, so the next getCursorId for the same uid
     * skips the read. For example, setting 500 for uid "123" stores key_cursor_id_123 = 500, and
     * getCursorId returns 500 until the uid changes.
     */
    public void setCursorId(long cursorId) {
        String uid = IMLibManager.getInstance().getUid();
        PreferenceManager.getInstance()
                .putLong(LIVE_SP_NAME, "key_cursor_id_" + uid, cursorId);
        this.mCursorId = cursorId;
        this.mCursorUid = uid;
    }

    // 启动Mars服务
    public void startMarsService() {
        MarsServiceProxy.getInstance().startService();
    }

    public void pullOldKFConversation(String appId, String businessId, GZConvCallBack callBack) {
        // Setting the flag first means a later successful startAuth also pulls the old
        // differences.
        DataManager.getInstance().setNeedShowOldConvs(true);
        PullOldConversationUtils.getInstance().setAppId(appId);
        PullOldConversationUtils.getInstance().setDealerId(businessId);
        PullOldConversationUtils.getInstance().setGZConvCallBack(callBack);
        PullOldConversationUtils.getInstance().pullAllOldConvs();
    }

    /**
     * 创建群聊，列表参数转为json后提交
     * @param businessGroupUserBeans 品牌、车型等数据
     * @param imGroupDomainDataBeans 用户自定义业务线数据
     * @param apiCallback 回调接口
     */
    public void getChat(String appId, String dealerId, String uid, String userName, String targetUid,
                        int clientAppId, String groupName, int userDomain, String avatar,
                        List<BusinessGroupUserBean> businessGroupUserBeans,
                        List<ImGroupDomainDataBean> imGroupDomainDataBeans,
                        int userType, int userLevel, String userTags, String extra, int sourceType,
                        final GZChatCallBack apiCallback) {
        // Both lists are serialized to JSON with GsonUtil and passed to the string overload.
        getChat(appId, dealerId, uid, userName, targetUid, clientAppId, groupName, userDomain, avatar,
                GsonUtil.getInstance().toJson(businessGroupUserBeans),
                GsonUtil.getInstance().toJson(imGroupDomainDataBeans),
                userType, userLevel, userTags, extra, sourceType, apiCallback);
    }

    /**
     * 创建群聊
     * @param businessGroupUserBeans 品牌、车型等数据(json)
     * @param imGroupDomainDataBeans 用户自定义业务线数据(json)
     * @param apiCallback 回调接口
     */
    public void getChat(String appId, String dealerId, String uid, String userName, String targetUid,
                        int clientAppId, String groupName, int userDomain, String avatar,
                        String businessGroupUserBeans, String imGroupDomainDataBeans,
                        int userType, int userLevel, String userTags, String extra, int sourceType,
                        final GZChatCallBack apiCallback) {
        // taskId4Http.addAndGet(1) gives each request the next number. targetUid and clientAppId
        // are each sent twice, and every int is sent as a string.
        RemoteDataSourceManager.getInstance().createGroup(appId,
                dealerId,
                uid,
                userName,
                targetUid,
                groupName,
                avatar,
                AccountUtils.getInstance().getClientType(),
                AccountUtils.getInstance().getClientVersion(),
                "" + AccountUtils.getInstance().taskId4Http.addAndGet(1),
                targetUid,
                "" + clientAppId,
                "" + clientAppId,
                "" + userDomain,
                businessGroupUserBeans,
                imGroupDomainDataBeans,
                "" + userType,
                "" + userLevel,
                userTags,
                extra,
                "" + sourceType,
                new RemoteApiCallback<PullUserGroupBean>() {
            @Override
            public void onSuccess(PullUserGroupBean result) {

                // A reply without a group id ends with onSuccess(null), so callers must handle a
                // null entity.
                String groupId = result.getGroupId();
                if (TextUtils.isEmpty(groupId)) {
                    if (apiCallback != null) {
                        apiCallback.onSuccess(null);
                    }
                    return;
                }
                // The string id becomes the long key used for both the group cache and the
                // conversation lookup.
                long conversationId = ConvIdUtils.toLong(groupId);
                GroupEntity entity = DataManager.getInstance().getGroup(conversationId);
                // An existing entity is reused and updated in place; a new one gets only the id
                // before the conversion.
                if (entity == null) {
                    entity = new GroupEntity();
                    entity.setGroupId(conversationId);
                }
                GroupInfoUtils groupInfoUtils = new GroupInfoUtils();
                groupInfoUtils.convertGroupBeanToEntity(result, entity);
                Log.i(TAG, "群信息groupId=" + groupId + "，群名称=" + entity.getName() + "status=" + entity.getStatus());
                // The group is stored before its conversation is created or updated.
                DataManager.getInstance().putGroupEntity(entity);
                ConversationManager conversationManager = ConversationManager.getInstance();
                // Creates the conversation on first sight of the group and otherwise updates the
                // existing one with the new entity.
                if (DataManager.getInstance().getConversation(entity.getGroupId()) == null) {
                    conversationManager.createConversationByPeer(entity);
                } else {
                    conversationManager.updateConversation(entity, true);
                }
                if (apiCallback != null) {
                    apiCallback.onSuccess(entity);
                }

            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (apiCallback != null) {
                    apiCallback.onFail(errorCode, message);
                }
            }
        });
    }

    public void exitGroup(String groupId, String uid, String openid, String brokerName, GZGroupCallBack callback) {
        // Sends the exit request and passes the result or error straight to the callback; nothing
        // is stored locally.
        RemoteDataSourceManager.getInstance().exitGroup(groupId,
                uid,
                AccountUtils.getInstance().getClientType(),
                AccountUtils.getInstance().getClientVersion(),
                openid,
                brokerName,
                "" + AccountUtils.getInstance().taskId4Http.addAndGet(1),
                new RemoteApiCallback<Object>() {


                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        if (callback != null) {
                            callback.onFail(errorCode, message);
                        }
                    }
                });
    }

    public void joinGroup(String groupId, String uid, String memberId, List<BusinessGroupUserBean> businessGroupUserBeans,
                          final GZGroupCallBack callback) {
        // The member list is serialized to JSON. The fixed "2" and "200" arguments are passed as
        // they stand.
        String businessGroupUserBeanStr = GsonUtil.getInstance().toJson(businessGroupUserBeans);
        // The server result goes to the callback unchanged; no local group or conversation state
        // is touched.
        RemoteDataSourceManager.getInstance().joinGroup(groupId,
                "2",
                "200",
                uid,
                memberId,
                "" + AccountUtils.getInstance().taskId4Http.addAndGet(1),
                businessGroupUserBeanStr,
                new RemoteApiCallback<Object>() {


                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        if (callback != null) {
                            callback.onFail(errorCode, message);
                        }
                    }
                });
    }
}
