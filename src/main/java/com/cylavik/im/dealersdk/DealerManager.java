/*
 * Holds the chat SDK's process-wide settings in one singleton and forwards calls to the IM,
 * upload, map, speech and remote-data libraries. A host calls init first, because
 * setBaiduMapAppKey uses the context stored there. Label, panel and grayscale settings are kept
 * here and read back with defaults when getLabels builds its remote request. The card flows fetch
 * data remotely, then build a chat message, store it in the local database, add it to the
 * conversation and send it, in that order.
 */
package com.cylavik.im.dealersdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import callback.TableResultCallback;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.cylavik.im.dealersdk.entity.GroupLable;
import com.cylavik.im.dealersdk.listener.ICardListener;
import com.cylavik.im.dealersdk.listener.ILabelsListener;
import com.cylavik.im.dealersdk.listener.ITemplateCardListener;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.SpeechUtils;
import com.cylavik.im.dealersdk.utils.location.LocationService;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.tencent.mars.xlog.Log;

import uploader.UploadManager;

import java.util.HashMap;
import java.util.List;

public class DealerManager {
    private static final String TAG = DealerManager.class.getSimpleName();

    /**
     * Private so the only instance is the one Holder creates; sets the starting state: an empty
     * label map, default panel hidden, recall hidden, photo/video allowed.
     */
    private DealerManager() {
        mLabelsMap = new HashMap<>();
        isShowDefaultPanel = false;
        showRecall = false;
        isSupportPhotoVideo = true;
    }

    public static DealerManager getInstance() {
        return DealerManager.Holder.INSTANCE;
    }

    private Context mContext;
    private String mHighLightColor;
    private String mBaiduMapAppKey;
    private String mVersion;
    private String mLabels;
    private HashMap<Integer, GroupLable> mLabelsMap;
    private int mLabelVersion;
    private String mBusinessPanelId;
    private String mGrayscaleBusiness;
    private boolean isShowDefaultPanel;
    private boolean showRecall;
    private boolean isSupportPhotoVideo;

    // Lazily initialised singleton holder
    public static class Holder {
        /**
         * Class initialisation runs once per class loader, so every getInstance call returns this
         * same object and every caller sees the same settings.
         */
        private static final DealerManager INSTANCE = new DealerManager();

        private Holder() {
        }
    }

    /**
     * Must run before setBaiduMapAppKey, since that method only initialises the map SDK when
     * mContext is already set; it also prepares UploadManager and caches the host app's version.
     */
    public void init(Context context) {
        mContext = context;
        UploadManager.getInstance().init(context);
        LogUtils.i(TAG, "init");
        getVersion(context);
    }

    /**
     * Reads versionName of the host package; if the package lookup throws NameNotFoundException,
     * the version falls back to "1.0.0" instead of failing init.
     */
    private void getVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            mVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            mVersion = "1.0.0";
        }
    }

    /**
     * The numeric uid is turned into its decimal string by concatenation, e.g. 42 becomes "42",
     * before it is stored in IMLibManager.
     */
    public void setUidAndToken(long uid, String token) {

        IMLibManager.getInstance().setUid(uid + "");
        IMLibManager.getInstance().setJwtToken(token);
    }

    public String getVersion() {
        return mVersion;
    }

    /**
     * Opens DealerChatActivity through the overload chain, which ends in the nine-argument version
     * with no top bar and no read receipt.
     */
    public void startChatActivity(Context context, String chatId, String chatName, String panelHint,
                                  boolean isOpenPanel, String extraData) {
        startChatActivity(context, chatId, chatName, panelHint, isOpenPanel, extraData, DealerChatActivity.class);
    }

    /**
     * Puts the same extras as the main path but always targets DealerFragmentChatActivity and
     * never sets window_mode or read_receipt; a null context makes it return without starting
     * anything.
     */
    public void startTestChatActivity(Context context, String chatId, String chatName, String panelHint,
                                      boolean isOpenPanel, String extraData) {
        Log.i(TAG, "context==" + context);
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("chat_id", chatId);
        intent.putExtra("chat_name", chatName);
        intent.putExtra("panel_hint", panelHint);
        intent.putExtra("show_panel", isOpenPanel);
        intent.putExtra("extra_data", extraData);
        intent.setClass(context, DealerFragmentChatActivity.class);
        context.startActivity(intent);
    }

    public void startChatActivity(Context context, String chatId, String chatName, String panelHint,
                                  boolean isOpenPanel, String extraData, Class clazz) {
        startChatActivity(context, chatId, chatName, panelHint, isOpenPanel, extraData, clazz, false);
    }

    public void startChatActivity(Context context, String chatId, String chatName, String panelHint,
                                  boolean isOpenPanel, String extraData, Class clazz, boolean isShowTopBar) {
        startChatActivity(context, chatId, chatName, panelHint, isOpenPanel, extraData, clazz, isShowTopBar, null);
    }

    /**
     * A null context makes it return without starting anything. Each argument becomes an intent
     * extra under a fixed key; window_mode is added only when isShowTopBar is true and
     * read_receipt only when it is not null, so otherwise those extras are absent rather than
     * given default values.
     */
    public void startChatActivity(Context context, String chatId, String chatName, String panelHint,
                                  boolean isOpenPanel, String extraData, Class clazz, boolean isShowTopBar,
                                  Integer readReceipt) {
        Log.i(TAG, "context==" + context);
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("chat_id", chatId);
        intent.putExtra("chat_name", chatName);
        intent.putExtra("panel_hint", panelHint);
        intent.putExtra("show_panel", isOpenPanel);
        intent.putExtra("extra_data", extraData);
        intent.setClass(context, clazz);
        if (isShowTopBar) {
            intent.putExtra("window_mode", 2);
        }
        if (readReceipt != null) {
            intent.putExtra("read_receipt", readReceipt);
        }
        context.startActivity(intent);
    }

    /**
     * The key is stored whenever this is called, but the SDK setup needs mContext, so calling this
     * before init stores the key and skips the setup. Privacy consent is set to true before
     * initialize is called; any exception is printed and swallowed so the host keeps running.
     */
    public void setBaiduMapAppKey(String baiduMapAppKey) {
        mBaiduMapAppKey = baiduMapAppKey;
        if (mContext != null) {
            try {
                SDKInitializer.setAgreePrivacy(mContext, true);
                LocationClient.setAgreePrivacy(true);
                SDKInitializer.initialize(mContext);
                LocationService.getInstance().setLocationContext(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the three values into static fields of SpeechUtils, so they take effect for every
     * user of that class at once and replace any earlier values.
     */
    public void setQCloudAppId(String qCloudAppId, String qCloudSecretId, String qCloudSecretKey) {
        SpeechUtils.qCloudAppId = qCloudAppId;
        SpeechUtils.qCloudSecretId = qCloudSecretId;
        SpeechUtils.qCloudSecretKey = qCloudSecretKey;
    }

    /**
     * Stores the JSON text and rebuilds the map right away, so getLabelById reflects the new
     * labels straight after this call.
     */
    public void setGroupLabels(String labels) {
        this.mLabels = labels;
        setGroupLabelMap();
    }

    public void setHighLightColor(String color) {
        this.mHighLightColor = color;
    }

    /**
     * Looks a label up by the id it carried in the JSON; an id that was not in the last parsed
     * list yields null.
     */
    public GroupLable getLabelById(int id) {
        if (mLabelsMap == null) {
            return null;
        }
        return mLabelsMap.get(id);
    }

    // Rebuilds the id-to-label map from the JSON label list; malformed JSON leaves it empty
    public void setGroupLabelMap() {
        mLabelsMap.clear();
        try {
            // If parsing yields null the map stays empty; if two entries share an id, the later
            // one wins because put replaces the earlier value.
            List<GroupLable> labels = JSON.parseArray(mLabels, GroupLable.class);
            if (labels != null) {
                for (GroupLable item : labels){
                    mLabelsMap.put(item.getId(),item);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the three values that getLabels reads when it builds its request.
     */
    public void setLabelParams(String businessPanelId, int mLabelVersion, String mGrayscaleBusiness) {
        setBusinessPanelId(businessPanelId);
        setLabelVersion(mLabelVersion);
        setGrayscaleBusiness(mGrayscaleBusiness);
    }

    public void setBusinessPanelId(String businessPanelId) {
        mBusinessPanelId = businessPanelId;
    }

    /**
     * Returns "1" whenever CommonUtils reports the stored id as null, so callers always get a
     * value.
     */
    public String getBusinessPanelId() {
        if (CommonUtils.getInstance().isNull(mBusinessPanelId)) {
            return "1";
        }
        return mBusinessPanelId;
    }

    public void setLabelVersion(int mLabelVersion) {
        this.mLabelVersion = mLabelVersion;
    }

    /**
     * 0 is the int default, so an unset version reads as 1; setLabelVersion(0) also gives 1, while
     * setLabelVersion(3) gives 3.
     */
    public int getLabelVersion() {
        if (mLabelVersion == 0) {
            return 1;
        }
        return mLabelVersion;
    }

    public void setGrayscaleBusiness(String mGrayscaleBusiness) {
        this.mGrayscaleBusiness = mGrayscaleBusiness;
    }

    /**
     * Returns an empty string in place of a value CommonUtils treats as null, so the label request
     * always gets a string.
     */
    public String getGrayscaleBusiness() {
        if (CommonUtils.getInstance().isNull(mGrayscaleBusiness)) {
            return "";
        }
        return mGrayscaleBusiness;
    }

    public String getHighLightColor() {
        return mHighLightColor;
    }

    public void setShowRecall(boolean showRecall) {
        this.showRecall = showRecall;
    }

    public boolean isShowRecall() {
        return showRecall;
    }

    /**
     * Sends the platform as "ANDROID", the label version as text (e.g. "1" when unset) and the
     * grayscale value. A null entity on success is dropped silently, so the listener then gets
     * neither callback.
     */
    public void getLabels(String tenantId, String ucId, String mobile, ILabelsListener listener) {
        RemoteDataSourceManager.getInstance().getLabels(tenantId, ucId, mobile, "ANDROID", getLabelVersion() + "",
                getGrayscaleBusiness(), new RemoteApiCallback<LabelsEntity>() {
                    @Override
                    public void onSuccess(LabelsEntity labelsEntity) {
                        if (labelsEntity == null) {
                            return;
                        }
                        if (listener != null) {
                            listener.onLabelsBack(labelsEntity);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String subErrorCode) {
                        if (listener != null) {
                            listener.onLabelsFail();
                        }
                    }
                });

    }

    /**
     * The card is fetched with extras, while bsExtConfig is what sendCardMsg later writes into the
     * card. On success the listener is told first and the message is then built and sent even
     * without a listener; a null card triggers neither a callback nor a message.
     */
    public void getCardInfo(int chatType, long convId, String cardId, String uid, String ucId, String token,
                            String bsExtConfig, String extras, @Nullable ICardListener listener) {
        RemoteDataSourceManager.getInstance().getCardInfo(cardId, uid, ucId, token, extras,
                new RemoteApiCallback<CardInfo>() {
                    @Override
                    public void onSuccess(CardInfo cardInfo) {
                        if (cardInfo == null) {
                            return;
                        }
                        if (listener != null) {
                            listener.onGetCardSuccess(cardInfo);
                        }
                        sendCardMsg(cardInfo,bsExtConfig,chatType,convId);
                    }

                    @Override
                    public void onFailure(int errorCode, String subErrorCode) {
                        if (listener != null) {
                            listener.onGetCardFail(subErrorCode);
                        }
                    }
                });
    }

    public void addChatMsgEntityToConv(ChatMsgEntity chatMsgEntity) {
        ImMsgManager.getInstance().addChatMsgEntity(chatMsgEntity, null);
    }

    /**
     * A non-empty extras value overwrites bs_ext_config on the CardInfo object the caller passed
     * in, so that object itself changes. Only an HTML card with non-empty content or a URL card
     * with a non-empty Android URL produces a message; any other content type sends nothing.
     */
    public void sendCardMsg(CardInfo cardInfo, String extras, int chatType, long convId) {
        String bizContent = cardInfo.getCardContent();
        String urlAndroid = cardInfo.getOpenUrlAndroid();
        String contentType = cardInfo.getContentType();
        if (!TextUtils.isEmpty(extras)) {
            cardInfo.setBs_ext_config(extras);
        }
        ChatMsgEntity msgEntity = null;
        // The comparison is case-sensitive, so a content type of "html" matches neither branch and
        // no message is created.
        if (contentType.equals("HTML")) {
            if (!TextUtils.isEmpty(bizContent)) {
                msgEntity = ImChatMsgHelper.getInstance().createCardMsg(convId + "", chatType, cardInfo);
            }
        } else if (contentType.equals("URL")) {
            if (!TextUtils.isEmpty(urlAndroid)) {
                msgEntity = ImChatMsgHelper.getInstance().createCardMsg(convId + "", chatType, cardInfo);
            }
        }
        // The order is store locally, show in the conversation, then send, so the message appears
        // in the chat before the send is under way.
        if (msgEntity != null) {
            ChatMsgDaoUtil.insert(msgEntity);
            addChatMsgEntityToConv(msgEntity);
            ImMsgManager.getInstance().sendMsg(msgEntity, null);
        }
    }

    /**
     * Unlike getCardInfo, this only fetches and never sends. A null bean is still reported as
     * success with null, so listeners must handle a null argument; the numeric error code is
     * passed on as text.
     */
    public void getTemplateCardInfo(String cardId, String uid, String ucId, String token,
                                    String userType, String extras, String imMobile, String terminalId,
                                    ITemplateCardListener listener) {
        RemoteDataSourceManager.getInstance().getCardMessageContent(cardId, uid, ucId, token, userType, extras, imMobile,
                terminalId, new RemoteApiCallback<CardMsgBean>() {
                    @Override
                    public void onSuccess(CardMsgBean cardMsgBean) {
                        if (cardMsgBean == null) {
                            if (listener != null) {
                                listener.onGetTemplateCardSuccess(null);
                            }
                            return;
                        }
                        if (listener != null) {
                            listener.onGetTemplateCardSuccess(cardMsgBean);
                        }
                        Log.i(TAG, cardMsgBean.toString());
                    }

                    @Override
                    public void onFailure(int errorCode, String subErrorCode) {
                        if (listener != null) {
                            listener.onGetTemplateCardFail(errorCode + "", subErrorCode);
                        }
                    }
                });
    }

    /**
     * The whole bean is serialised to JSON as the message content and then goes through the same
     * store, add and send steps as sendCardMsg; if the helper returns null, nothing is stored or
     * sent.
     */
    public void sendTemplateCardMsg(CardMsgBean cardMsgBean, long convId, int chatType, String extraInfo) {
        String content = JSON.toJSONString(cardMsgBean);
        ChatMsgEntity msgEntity = ImChatMsgHelper.getInstance().createTemplateCardMsg(convId + "", chatType, content, extraInfo);
        if (msgEntity != null) {
            ChatMsgDaoUtil.insert(msgEntity);
            addChatMsgEntityToConv(msgEntity);
            ImMsgManager.getInstance().sendMsg(msgEntity, null);
        }
    }

    /**
     * Returns true only when some running process has this pid and its name equals the package
     * name; a secondary process, whose name carries a suffix after the package name, returns
     * false.
     */
    public boolean isMainProcess(Application app) {
        ActivityManager am = ((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        String mainProcessName = app.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void setShowDefaultPanel(boolean showDefaultPanel) {
        isShowDefaultPanel = showDefaultPanel;
    }

    public boolean isShowDefaultPanel() {
        return isShowDefaultPanel;
    }

    public void setSupportPhotoVideo(boolean supportPhotoVideo) {
        isSupportPhotoVideo = supportPhotoVideo;
    }

    public boolean getSupportPhotoVideo() {
        return isSupportPhotoVideo;
    }

    /**
     * Passes the callback straight to UploadManager, which keeps it for its upload parameter
     * requests.
     */
    public void setUploadParamsListener(TableResultCallback onTResultCallback) {
        UploadManager.getInstance().setUploadParamsListener(onTResultCallback);
    }

    /**
     * Needs all three strings non-empty and a non-null baseMsg; otherwise it logs and returns
     * without a request. The conversation id and sender name come from baseMsg, while uid, domain
     * and client app id come from the account state; "2" and "0" are fixed values sent as is. The
     * result is only logged, and the caller gets no callback.
     */
    public void sendCardAnswer(String questionId, String answerId, String answerContent, ChatMsgEntity baseMsg, String extras) {
        if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(answerId) || TextUtils.isEmpty(answerContent)) {
            Log.e(TAG, "sendCardAnswer null...");
            return;
        }
        if(baseMsg == null){
            Log.e(TAG, "sendCardAnswer entity null...");
            return;
        }
        RemoteDataSourceManager.getInstance().sendCardAnswer(questionId,IMLibManager.getInstance().getUid(),baseMsg.getConvId() + "",
                AccountUtils.getInstance().getDomain() + "", baseMsg.getFromName(), "2", "0",
                answerId, answerContent, AccountUtils.getInstance().getClientAppId() + "", extras,
                new RemoteApiCallback<AnswerData>() {
                    @Override
                    public void onSuccess(AnswerData answerData) {
                        Log.i(TAG, "sendCardAnswer onSuccess");
                    }

                    @Override
                    public void onFailure(int errorCode, String subErrorCode) {
                        Log.i(TAG, "sendCardAnswer fail ==s=" + subErrorCode);
                    }
                });
    }
}
