/*
 * Loads card style definitions into DataManager's style maps and keeps them in sync with a remote
 * style service. At startup, initStyle fills the maps from the first non-empty of three local
 * sources: the style list JSON in shared preferences, the style table in the database, and then a
 * bundled asset file chosen by client app id. getAllStyles pulls the full list on the thread pool
 * and sends the last stored version. On success it rewrites the preferences, replaces the database
 * rows and updates the maps; on failure it retries, then schedules a delayed retry through a
 * main-looper Handler. The two test methods push the asset styles to the server with create and
 * update calls whose results are only logged.
 */
package com.cylavik.im.imsdk.helper.card;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cl.SubmitResultListener;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.imsdk.bean.card.template.TemplateAfterSaleCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateObraVikDown;
import com.cylavik.im.imsdk.bean.card.template.TemplateObraVikUp;
import com.cylavik.im.imsdk.bean.card.template.TemplateConsultantCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceSystemCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceUserCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateGuessAskCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateKfCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateLocationCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateOrderListCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateRecommendListCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateTextLinkCard;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.StyleInfoEntity;
import com.cylavik.im.model.local.greenopt.util.StyleInfoDaoUtil;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.StyleData;
import com.cylavik.im.model.remote.bean.StyleInfo;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton whose shared data lives in DataManager, preferences and the database; the retry
 * handler is its only instance field.
 */
public class StyleInfoUtils {
    private static final String TAG = StyleInfoUtils.class.getSimpleName();
    /**
     * Message code for the delayed re-pull. handleMessage checks only this value, so any other
     * what value is ignored.
     */
    private static final int PULL_STYLE_RETRY = 4097;
    /**
     * Built when the singleton is created and bound to the main looper, whatever thread first
     * calls getInstance. It restarts the pull with a fresh RETRY_COUNT. Because getAllStyles hands
     * its work to the thread pool, the network call never runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PULL_STYLE_RETRY) {
                getAllStyles(RETRY_COUNT);
            }
        }
    };
    /**
     * Preference file shared by the keys below. KEY_STYLE_LIST holds the JSON array that
     * loadStyleFromSp parses, and KEY_VERSION holds the version sent with each pull.
     */
    private static final String STYLE_SP = "style_sp";
    private static final String KEY_CLIENT_APP_ID = "key_client_app_id";
    private static final String KEY_CLIENT_TYPE = "key_client_type";
    private static final String KEY_STYLE_LIST = "key_style_list";
    private static final String KEY_VERSION = "key_version";
    /**
     * Extra immediate attempts after a failed pull. With 2, a failing pull runs with retry 2, 1
     * and 0, which is three requests in all, before the five-minute wait.
     */
    public static final int RETRY_COUNT = 2;
    /**
     * Bundled asset files; the newcar file is read whenever the client app id equals 4, and the
     * other file for any other id.
     */
    private static final String CARD_JSON = "card_style.json";
    private static final String CARD_JSON_NEW_CAR = "card_style_newcar.json";

    /**
     * The JVM initialises this holder class on the first call to getInstance, so the instance is
     * created lazily and exactly once without explicit locking.
     */
    private static class StyleInfoUtilsHolder {
        private static StyleInfoUtils sInstance = new StyleInfoUtils();
    }

    public static StyleInfoUtils getInstance() {
        return StyleInfoUtilsHolder.sInstance;
    }

    private StyleInfoUtils() {
    }


    /**
     * Reads the bundled asset for the current client app id and sends every entry in a create
     * request, using the serialized styleInfo object as the style value. Requests are
     * asynchronous, and each callback only logs the style id captured in the final local. A read
     * or parse exception aborts the rest of the loop.
     */
    public void testCreateStyle() {
        try {
            Log.i(TAG, "testCreateStyle clientAppId : " + AccountUtils.getInstance().getClientAppId());
            String json;
            if (AccountUtils.getInstance().getClientAppId() == 4) {
                json = SubmitResultListener.readAssetString(IMLibManager.getInstance().getApplication(), CARD_JSON_NEW_CAR);
            } else {
                json = SubmitResultListener.readAssetString(IMLibManager.getInstance().getApplication(), CARD_JSON);
            }
            StyleData styleData = JSON.parseObject(json, StyleData.class);
            if (styleData == null) {
                return;
            }
            List<StyleInfo> infoList = styleData.getStyleList();
            if (infoList == null || infoList.size() <= 0) {
                return;
            }

            for (StyleInfo info : infoList) {
                final int id = info.getStyleId();
                // In the asset, styleInfo is an object rather than a string, so it is serialized
                // back to JSON before upload.
                String value = JSON.toJSONString(info.getStyleInfo());
                Log.i(TAG, "styleValue=" + value);
                RemoteDataSourceManager.getInstance().createStyle(AccountUtils.getInstance().getClientAppId() + "", AccountUtils.getInstance().getClientType(),
                        info.getTemplateId() + "", info.getStyleId() + "",
                        info.getStyleName() + "", value, new RemoteApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                Log.i(TAG, "上传样式成功 " + id);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                Log.i(TAG, "上传样式失败 " + id);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * Same flow as testCreateStyle, but it calls update and only for style ids 1, 2, 3, 5, 11 and
     * 12; other asset entries are skipped without a request.
     */
    public void testUpdateStyle() {
        try {
            Log.i(TAG, "testUpdateStyle clientAppId : " + AccountUtils.getInstance().getClientAppId());
            String json;
            if (AccountUtils.getInstance().getClientAppId() == 4) {
                json = SubmitResultListener.readAssetString(IMLibManager.getInstance().getApplication(), CARD_JSON_NEW_CAR);
            } else {
                json = SubmitResultListener.readAssetString(IMLibManager.getInstance().getApplication(), CARD_JSON);
            }
            StyleData styleData = JSON.parseObject(json, StyleData.class);
            if (styleData == null) {
                return;
            }
            List<StyleInfo> infoList = styleData.getStyleList();
            if (infoList == null || infoList.size() <= 0) {
                return;
            }

            for (StyleInfo info : infoList) {
                if (info.getStyleId() == 1 || info.getStyleId() == 2 ||
                        info.getStyleId() == 3 || info.getStyleId() == 5 ||
                        info.getStyleId() == 11 || info.getStyleId() == 12) {
                    final int id = info.getStyleId();
                    String value = JSON.toJSONString(info.getStyleInfo());
                    Log.i(TAG, "styleValue=" + value);
                    RemoteDataSourceManager.getInstance().updateStyle(AccountUtils.getInstance().getClientAppId() + "", AccountUtils.getInstance().getClientType(),
                            info.getTemplateId() + "", info.getStyleId() + "",
                            info.getStyleName() + "", value, new RemoteApiCallback<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    Log.i(TAG, "更新样式成功 " + id);
                                }

                                @Override
                                public void onFailure(int errorCode, String errorMsg) {
                                    Log.i(TAG, "更新样式失败 " + id);
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * 从 assert 中加载样式
     */
    private boolean loadStyleFromAssert() {
        // Returns true once the asset list is non-empty, even if no entry had a styleInfo object
        // and nothing reached the maps. It returns false on a null parse result, an empty list or
        // any exception.
        try {
            String json = SubmitResultListener.readAssetString(IMLibManager.getInstance().getApplication(),
                    AccountUtils.getInstance().getClientAppId() == 4 ? CARD_JSON_NEW_CAR : CARD_JSON);
            StyleData styleData = JSON.parseObject(json, StyleData.class);
            if (styleData == null) {
                return false;
            }
            List<StyleInfo> infoList = styleData.getStyleList();
            if (infoList != null && infoList.size() > 0) {
                for (StyleInfo info : infoList) {
                    int styleId = info.getStyleId();
                    Object styleObj = info.getStyleInfo();
                    // Entries without a styleInfo object are skipped rather than stored.
                    if (styleObj != null) {
                        String styleValue = JSON.toJSONString(info.getStyleInfo());
                        transferStyleList2Map(styleId, styleValue);
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }

    /**
     * 从数据库中加载样式
     */
    private boolean loadStyleFromDb() {
        // Reads every row StyleInfoDaoUtil holds, which is the list the last successful
        // getAllStyles wrote. It returns true when at least one row exists, without checking that
        // any value was usable.
        try {
            List<StyleInfoEntity> infoList = StyleInfoDaoUtil.queryAll();

            if (infoList == null || infoList.size() <= 0) {
                return false;
            }

            for (StyleInfoEntity entity : infoList) {
                transferStyleList2Map(entity.getStyleId(), entity.getStyleValue());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }

    /**
     * Parses the list that getAllStyles stored under KEY_STYLE_LIST. Unlike the asset path, each
     * entry here carries its style as the string styleValue. It returns false on a missing
     * preference, an empty array or a parse exception, which lets initStyle fall through to the
     * database.
     */
    private boolean loadStyleFromSp() {
        try {
            String string = PreferenceManager.getInstance().getString(STYLE_SP, KEY_STYLE_LIST);
            if (!CommonUtils.getInstance().isNull(string)) {
                List<StyleInfo> infoList = JSON.parseArray(string, StyleInfo.class);
                if (infoList != null && infoList.size() > 0) {
                    for (StyleInfo info : infoList) {
                        transferStyleList2Map(info.getStyleId(), info.getStyleValue());
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }

    /**
     * 将卡片样式 json 存入样式 map
     */
    private void transferStyle2Map(int styleId, String styleValue) {
        // Stores the raw JSON string under its style id through putCardStyleNew. This happens for
        // any id, including ones that have no typed template class.
        if (CommonUtils.getInstance().isNull(styleValue)) {
            return;
        }
        DataManager.getInstance().putCardStyleNew(styleId, styleValue);
    }

    /**
     * 将卡片样式由 json 转换为样式对象 map
     */
    private void transferStyleList2Map(int styleId, String styleValue) {
        // A value flagged by isNull leaves both maps untouched for this call, so an earlier entry
        // for that id stays in place.
        if (CommonUtils.getInstance().isNull(styleValue)) {
            return;
        }

        // The raw string is stored first for every id, and the chain below then adds a parsed
        // template object only for ids 1 to 12. For example, id 15 from the server ends up only in
        // the raw map, while id 4 is stored both as its string and as a TemplateRecommendListCard.
        transferStyle2Map(styleId, styleValue);
        if (styleId == 1){
            TemplateGuessAskCard templateGuessAskCard = JSON.parseObject(styleValue, TemplateGuessAskCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateGuessAskCard);
        } else if (styleId == 2) {
            TemplateEntranceSystemCard templateEntranceSystemCard = JSON.parseObject(styleValue, TemplateEntranceSystemCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateEntranceSystemCard);
        } else if (styleId == 3) {
            TemplateEntranceUserCard templateEntranceUserCard = JSON.parseObject(styleValue, TemplateEntranceUserCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateEntranceUserCard);
        } else if (styleId == 4) {
            TemplateRecommendListCard templateRecommendListCard = JSON.parseObject(styleValue, TemplateRecommendListCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateRecommendListCard);
        } else if (styleId == 5) {
            TemplateTextLinkCard templateTextLinkCard = JSON.parseObject(styleValue, TemplateTextLinkCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateTextLinkCard);
        } else if (styleId == 6) {
            TemplateObraVikUp templateObraVikUp = JSON.parseObject(styleValue, TemplateObraVikUp.class);
            DataManager.getInstance().putCardStyle(styleId, templateObraVikUp);
        } else if (styleId == 7) {
            TemplateObraVikDown templateObraVikDown = JSON.parseObject(styleValue, TemplateObraVikDown.class);
            DataManager.getInstance().putCardStyle(styleId, templateObraVikDown);
        } else if (styleId == 8) {
            TemplateOrderListCard templateOrderListCard = JSON.parseObject(styleValue, TemplateOrderListCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateOrderListCard);
        } else if (styleId == 9) {
            TemplateLocationCard templateLocationCard = JSON.parseObject(styleValue, TemplateLocationCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateLocationCard);
        } else if (styleId == 10) {
            TemplateAfterSaleCard templateAfterSaleCard = JSON.parseObject(styleValue, TemplateAfterSaleCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateAfterSaleCard);
        } else if (styleId == 11) {
            TemplateKfCard templateKfCard = JSON.parseObject(styleValue, TemplateKfCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateKfCard);
        } else if (styleId == 12) {
            TemplateConsultantCard templateConsultantCard = JSON.parseObject(styleValue, TemplateConsultantCard.class);
            DataManager.getInstance().putCardStyle(styleId, templateConsultantCard);
        }
    }

    /**
     * Runs one pull on the thread pool; retry is the number of immediate extra attempts left. Each
     * retry submits a new task instead of looping. After the last failure, the handler re-pulls
     * after 5 * 60 * 1000 = 300000 ms and restarts with RETRY_COUNT. A server that keeps failing
     * therefore gets bursts of three requests every five minutes until one succeeds.
     */
    public void getAllStyles(final int retry) {
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The stored version is 0 before any successful save and is sent as a string with
                // the request. It is written back only at the end of a successful save.
                int version = PreferenceManager.getInstance().getInt(STYLE_SP, KEY_VERSION, 0);
                RemoteResponse<StyleData> response = RemoteDataSourceManager.getInstance().getAllCardStyleSync(AccountUtils.getInstance().getClientAppId() + "", AccountUtils.getInstance().getClientType(), String.valueOf(version));
                // A null response and a non-OK response take the same retry path; they differ only
                // in what is logged.
                if (response == null || !response.isOK()) {
                    if (response == null) {
                        Log.i(TAG, "getAllStyles onFailure: no response");
                    } else {
                        Log.i(TAG, "getAllStyles onFailure errorCode:" + response.getCode() + "; errorMsg:" + response.getMessage());
                    }
                    if (retry > 0) {
                        getAllStyles(retry - 1);
                    } else {
                        mHandler.sendEmptyMessageDelayed(PULL_STYLE_RETRY, 5 * 60 * 1000);
                    }

                } else {
                    Log.i(TAG, "请求样式成功");
                    StyleData styleData = response.getData();
                    // An OK response with no data or an empty list returns without touching
                    // preferences, database, maps or version, and it does not schedule a retry.
                    if (styleData == null) {
                        return;
                    }
                    List<StyleInfo> infoList = styleData.getStyleList();
                    if (infoList == null || infoList.size() <= 0) {
                        return;
                    }

                    try {
                        // Preferences are written first, so loadStyleFromSp on the next start
                        // reads this list even if the database step below throws.
                        PreferenceManager.getInstance().putInt(STYLE_SP, KEY_CLIENT_APP_ID, styleData.getClientAppId());
                        PreferenceManager.getInstance().putInt(STYLE_SP, KEY_CLIENT_TYPE, styleData.getClientType());
                        PreferenceManager.getInstance().putString(STYLE_SP, KEY_STYLE_LIST, JSON.toJSONString(styleData.getStyleList()));

                        List<StyleInfoEntity> entityList = new ArrayList<>();

                        for (StyleInfo info : styleData.getStyleList()) {
                            int styleId = info.getStyleId();
                            String styleValue = info.getStyleValue();
                            if (styleId == 15) {
                                Log.d("StyleInfoUtils", " 15 value : " + styleValue);
                            }
                            // Maps are updated entry by entry inside the loop, so entries
                            // processed before an exception stay in the maps while the database
                            // and version may not be updated.
                            transferStyleList2Map(styleId, styleValue);

                            StyleInfoEntity entity = new StyleInfoEntity();
                            entity.setStyleId(info.getStyleId());
                            entity.setTemplateId(info.getTemplateId());
                            entity.setStyleValue(info.getStyleValue());
                            entityList.add(entity);
                        }

                        // Old rows are deleted before the new ones are inserted, so the table
                        // holds only the latest list; the size check keeps an empty list from
                        // clearing the table.
                        if (entityList.size() > 0) {
                            StyleInfoDaoUtil.deleteAll();
                            StyleInfoDaoUtil.insertAll(entityList);
                        }

                        // The version is saved last. If anything above throws, the catch skips
                        // this line, and the next pull sends the previous version again.
                        PreferenceManager.getInstance().putInt(STYLE_SP, KEY_VERSION, styleData.getVersion());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.printErrStackTrace(TAG, e, "");
                    }

                }
            }
        });
    }

    /**
     * Fills the style maps from local data only. It tries preferences, then the database, then the
     * bundled asset, and stops at the first source that reports success. It makes no network call;
     * getAllStyles must be called separately to refresh from the server.
     */
    public void initStyle() {
        if (loadStyleFromSp()) {
            return;
        }

        if (loadStyleFromDb()) {
            return;
        }

        // The result is ignored; if the asset also fails, the maps keep whatever they already
        // held.
        loadStyleFromAssert();
    }
}
