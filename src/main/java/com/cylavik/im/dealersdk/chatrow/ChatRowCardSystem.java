/*
 * Renders a system card inside a WebView. On set-up, the message content (a JSON object) gives the
 * card's width-to-height ratio and either HTML, into which the conversation's business data is
 * injected, or a URL to load. Links opened with the im-action or im-localaction scheme are caught
 * instead of loaded. Card and label actions go to the SDK's dealer listener, while local actions
 * carry a JSON list that dealClickAction runs.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.group.GroupManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.tencent.mars.xlog.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * dealer消息卡片
 * 系统消息
 */
public class ChatRowCardSystem extends BaseChatRow {
    private static final String TAG = ChatRowCardSystem.class.getSimpleName();
    private WebView mWebView;
    private LinearLayout mWebContainer;

    public ChatRowCardSystem(Context context, ChatMsgEntity mMessage, int position, BaseAdapter adapter, int loginId, long mConvId) {
        super(context, mMessage, position, adapter, loginId, mConvId);
    }

    /**
     * Runs each entry of the decoded JSON array in order, keyed by its act field; entries with an
     * unknown or missing act are skipped. Any parse or runtime error ends the loop and is only
     * logged, so the actions before it have already taken effect.
     */
    private void dealClickAction(String json) {
        try{
            JSONArray clickAction = new JSONArray(json);
            for( int i = 0; i < clickAction.length(); i++){
                JSONObject object = clickAction.getJSONObject(i);
                String action = object.optString("act");
                // A msg action builds a text message from d.content for this conversation. It
                // stores the message locally and posts a local event with it before handing it to
                // the sender.
                if(action.equals("msg")){
                    String contentFromLocal = object.getJSONObject("d").optString("content");
                    ChatMsgEntity sendMsgEntity = ImChatMsgHelper.getInstance().createTextMsg(contentFromLocal, String.valueOf(mMessage.getConvId()), mMessage.getConvType());
                    ChatMsgDaoUtil.insert(sendMsgEntity);
                    LocalEventManager.getInstance().sendEvent(268435526, sendMsgEntity);
                    ImMsgManager.getInstance().sendMsg(sendMsgEntity, null);
                }else if(action.equals("api")){
                    JSONObject apiSend = object.getJSONObject("d");
                    String apiUrl = apiSend.optString("method");
                    String apiQid = apiSend.optString("qid");
                    // Proceeds when either method or qid is present. The card code comes from this
                    // message's own content JSON.
                    if(!TextUtils.isEmpty(apiUrl) || !TextUtils.isEmpty(apiQid)){
                        JSONObject content = new JSONObject(mMessage.getContent());
                        String cardCode = content.optString("cardCode");
                        DealerManager.getInstance().sendCardAnswer(apiUrl, apiQid, cardCode, mMessage,
                                GroupManager.getInstance().getBusinessData(DataManager.getInstance().getGroup(mConvId)));
                    }
                }else if(action.equals("trans")){
                    JSONObject trans = object.optJSONObject("d");
                    if(trans != null){
                        // The listener is not null-checked here, because dealClickAction is only
                        // called from the URL handler after it has confirmed that a dealer
                        // listener exists.
                        ImSdkManager.getInstance().getDealerListener().
                                onAnswerCardClick(getContext(), json,
                                DataManager.getInstance().getGroup(mConvId), mMessage, trans.toString(), getExtraData());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG, "dealClickAction.. " + e);
        }
    }

    /**
     * Configures the WebView for card pages. A wide viewport with overview mode fits the page to
     * the view. DOM storage, the app cache, the database and JavaScript are all on. The cache is
     * capped at 8 * 1024 * 1024 = 8,388,608 bytes in a private app directory, and pages loaded
     * from file URLs may not reach other files or origins.
     */
    private void init() {
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setLoadWithOverviewMode(true);
        // 开启DOM存储
        settings.setDomStorageEnabled(true);
        // 设置缓存模式
        settings.setAppCachePath(getContext().getApplicationContext().getDir("cache",
                Context.MODE_PRIVATE).getPath());
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置WebView支持JavaScript脚本表达式。
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getContext().getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath());
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onFindViewById() {
        mWebView = findViewById(R.id.system_webview);
        mWebContainer = findViewById(R.id.chat_pop);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截URL
                if(url.startsWith("im-action://") || url.startsWith("im-localaction://")){
                    Log.e(TAG, "intercepted url : " + url);
                    try {
                        // The whole URL is decoded, so percent-encoded JSON in a local action
                        // becomes plain text. The scheme prefix is unchanged by decoding and is
                        // stripped in each branch.
                        String realUrl = URLDecoder.decode(url, "utf-8");
                        if(!TextUtils.isEmpty(realUrl) && ImSdkManager.getInstance().getDealerListener() != null){
                            // Branches are tried in order, so an im-action URL containing both
                            // card and label is treated as a card click.
                            if(url.startsWith("im-action://") && url.contains("card")){
                                realUrl  = realUrl.replaceFirst("im-action://", "");
                                // After the scheme is removed, the first five characters of the
                                // rest are dropped and the remainder goes to onCardBtnClick; the
                                // label branch below drops six.
                                realUrl = realUrl.substring(5);//card://
                                ImSdkManager.getInstance().getDealerListener().onCardBtnClick(getContext(),
                                        realUrl, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                            }else if(url.startsWith("im-action://") && url.contains("label")){
                                realUrl  = realUrl.replaceFirst("im-action://", "");
                                realUrl = realUrl.substring(6);//label://
                                ImSdkManager.getInstance().getDealerListener().onCardClick(getContext(),
                                        realUrl, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                            }else if(url.contains("im-localaction://") && isCardPage(view.getUrl())){
                                realUrl = realUrl.replaceFirst("im-localaction://", "");
                                dealClickAction(realUrl);
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        init();
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_card_system, this);
    }

    @Override
    public void onSetUpView() {
        try {
            // A content string that is not a JSON object throws here, and no page is loaded. For
            // any missing key, the optString calls below return an empty string.
            JSONObject content = new JSONObject(mMessage.getContent());
            String cardContent = content.optString("cardContent");
            String url = content.optString("openUrlAndroid");
            String ratio = content.optString("wideHighRatio");
            String type = content.optString("contentType");
            // The container takes the full screen width, a height of width / ratio, and a 5dp top
            // margin. For example, a 1080 px screen with ratio 2.0 gives 1080 x 540. Without a
            // ratio, the container keeps its layout size.
            if(!TextUtils.isEmpty(ratio)){
                float wideHighRatio = Float.parseFloat(ratio);
                int width = ScreenUtil.getScreenWidth(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int) (width / wideHighRatio));
                lp.setMargins(0, ScreenUtil.getInstance().dip2px(5), 0, 0);
                mWebContainer.setLayoutParams(lp);
            }
            // HTML is loaded only when contentType is exactly HTML and URL only when it is exactly
            // URL. A missing type is an empty string, so neither branch loads anything.
            if(!TextUtils.isEmpty(cardContent) && type.equals("HTML")){
                StringBuilder cardContentBuilder = new StringBuilder(cardContent);
                //在加载HTML数据过程中插入BizData
                if(cardContent.contains("<input id=\"appInjectionData\" type=\"hidden\" value='' />")){
                    // The marker must match exactly, including spacing and the empty single-quoted
                    // value, and only its first occurrence is filled.
                    int position = cardContent.indexOf("<input id=\"appInjectionData\" type=\"hidden\" value='' />");
                    JSONObject bizData = new JSONObject();
                    //客户
                    GroupEntity groupEntity = DataManager.getInstance().getGroup(mMessage.getConvId());
                    if(groupEntity != null){
                        try {
                            bizData.put("domain", AccountUtils.getInstance().getDomain());
                            JSONObject bizInfo = new JSONObject();
                            bizInfo.put("chatId", groupEntity.getGroupId());
                            bizInfo.put("businessId", groupEntity.getBusinessId());
                            bizInfo.put("businessScene", groupEntity.getBusinessSceneId());
                            bizInfo.put("businessType", groupEntity.getBusinessType());
                            bizInfo.put("businessData", GroupManager.getInstance().getBusinessData(groupEntity));
                            bizData.put("bizData", bizInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.printErrStackTrace(TAG, e, "");
                        }
                    }
                    // Inserts right after the opening quote of value='', so the JSON becomes the
                    // attribute's value before the closing quote.
                    cardContentBuilder.insert(position + "<input id=\"appInjectionData\" type=\"hidden\" value='".length(), bizData.toString());
                }
                mWebView.loadDataWithBaseURL(null, cardContentBuilder.toString(), "text/html",  "utf-8", null);
            }else if(!TextUtils.isEmpty(url) && type.equals("URL")){
                mWebView.loadUrl(url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateView() {
        // Redraws by refreshing the whole list through the adapter rather than updating this row
        // in place.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
    }

}
