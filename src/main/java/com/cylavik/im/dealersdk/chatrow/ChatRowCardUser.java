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
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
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

import gj.TableResultCallback;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatRowCardUser extends BaseChatRow {
    private static final String TAG = ChatRowCardUser.class.getSimpleName();

    private WebView mWebView;
    private LinearLayout mWebContainer;

    /**
     * Method and qid taken from an action's "api" object once its text message was sent; each
     * later successful send overwrites them.
     */
    private String mMethod;
    private String mQid;

    public ChatRowCardUser(Context context, ChatMsgEntity message, int position,
                           BaseAdapter baseAdapter, int pullDownFromTop, long localMessageId) {
        super(context, message, position, baseAdapter, pullDownFromTop, localMessageId);
    }

    @Override
    public void onInflatView() {
        boolean isMyself = isMyself(mMessage.getFrom());
        mInflater.inflate(isMyself ? R.layout.item_dealer_row_send_card_user : R.layout.item_dealer_row_received_card_user, this);
    }

    @Override
    public void onFindViewById() {
        mWebContainer = (LinearLayout)findViewById(R.id.ll_send_webview_user);
        mWebView = (WebView)findViewById(R.id.user_webview);
        // The client must be set before any page loads so that card links reach this handler
        // instead of navigating the WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both custom schemes are consumed here: the method returns true for them even
                // when decoding fails, no dealer listener is set, or no branch matches, so the
                // WebView never tries to open them.
                if (url.startsWith("im-action://") || url.startsWith("im-localaction://")) {
                    try {
                        String decodedUrl = URLDecoder.decode(url, "utf-8");
                        if (!TextUtils.isEmpty(decodedUrl) && ImSdkManager.getInstance().getDealerListener() != null) {
                            if (url.startsWith("im-action://") && url.contains("card")) {
                                String jsonStr = decodedUrl.replaceFirst("im-action://", "").substring(5);
                                ImSdkManager.getInstance().getDealerListener().onCardBtnClick(getContext(), jsonStr, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                            } else if (url.startsWith("im-action://") && url.contains("label")) {
                                String jsonStr = decodedUrl.replaceFirst("im-action://", "").substring(6);
                                ImSdkManager.getInstance().getDealerListener().onCardClick(getContext(), jsonStr, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                            } else if (url.contains("im-localaction://") && isCardPage(view.getUrl())) {
                                String jsonStr = decodedUrl.replaceFirst("im-localaction://", "");
                                dealClickAction(jsonStr);
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        // A decoding failure is only printed; the url is still consumed below.
                        e.printStackTrace();

                    }
                    return true;
                }
                // Any other URL gets the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // init runs only after mWebView has been found, because it reads and changes that view's
        // settings.
        init();
    }

    public void init() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true); // 开启DOM storage
        // Mode 0 is Context.MODE_PRIVATE; getDir creates the app-private directory if it does not
        // exist yet.
        File dir = getContext().getApplicationContext().getDir("cache", 0);
        String cacheDirPath = dir.getPath();
        webSettings.setAppCachePath(cacheDirPath); // 开启h5(ApplicationCache)缓存功能
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024); // 设置最大缓存为 8M 字节
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        dir = getContext().getApplicationContext().getDir("database", 0);
        String databasePath = dir.getPath();
        webSettings.setGeolocationDatabasePath(databasePath);
        webSettings.setAllowFileAccessFromFileURLs(false);   //禁用file域下的JavaScript访问其它协议的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);   //防止从file URL中跨域
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * content is a JSON array of action objects, handled in order by their "act" string. Unknown
     * or missing acts are skipped, since optString yields "" and no branch matches. Any exception,
     * such as a missing "d" object or unparsable row content in the "api" case, ends the whole
     * loop, so later actions do not run.
     */
    private void dealClickAction(String content) {
        try {
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String act = object.optString("act");
                if (act.equals("msg")) {
                    // The text message is built for this row's conversation and keeps the whole
                    // action object as its extra. It is inserted locally and announced through a
                    // local event before the network send starts.
                    JSONObject dObj = object.getJSONObject("d");
                    String messageStr = dObj.optString("content");
                    ChatMsgEntity textMsg = ImChatMsgHelper.getInstance().createTextMsg(messageStr,
                            String.valueOf(mMessage.getConvId()), mMessage.getConvType());
                    textMsg.setExtra(object.toString());
                    ChatMsgDaoUtil.insert(textMsg);
                    LocalEventManager.getInstance().sendEvent(268435526, textMsg);
                    ImMsgManager.getInstance().sendMsg(textMsg, new GZSendChatMsgCallBack() {
                        @Override
                        public void sendMsgSuccess(ChatMsgEntity msg) {
                            // Only on success, and only when the action carries an "api" object,
                            // are its method and qid sent to sendCardAnswer. The "cardCode" from
                            // this row's message content and the group's business data go with
                            // them. A JSON error here is caught locally.
                            if (object.has("api")) {
                                JSONObject apiObj = object.optJSONObject("api");
                                if (apiObj != null) {
                                    mMethod = apiObj.optString("method");
                                    mQid = apiObj.optString("qid");
                                    if (mMessage != null && !TextUtils.isEmpty(mMessage.getContent())) {
                                        try {
                                            JSONObject mJson = new JSONObject(mMessage.getContent());
                                            String mCardCode = mJson.optString("cardCode");
                                            DealerManager.getInstance().sendCardAnswer(mMethod, mQid, mCardCode, mMessage, GroupManager.getInstance().getBusinessData(DataManager.getInstance().getGroup(mConvId)));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void sendMsgFail(int errCode, String errMsg) {
                        }
                    });
                } else if (act.equals("api")) {
                    // "api" sends the card answer at once from "d", without creating a text
                    // message first.
                    JSONObject dObj = object.getJSONObject("d");
                    String method = dObj.optString("method");
                    String qid = dObj.optString("qid");
                    if (mMessage != null && !TextUtils.isEmpty(mMessage.getContent())) {
                        JSONObject mJson = new JSONObject(mMessage.getContent());
                        String mCardCode = mJson.optString("cardCode");
                        DealerManager.getInstance().sendCardAnswer(method, qid, mCardCode, mMessage, GroupManager.getInstance().getBusinessData(DataManager.getInstance().getGroup(mConvId)));
                    }
                } else if (act.equals("trans")) {
                    // "trans" passes the full action-array string and the "d" object as text to
                    // the dealer listener; it is skipped when "d" is absent.
                    JSONObject dObj = object.optJSONObject("d");
                    if (dObj != null) {
                        ImSdkManager.getInstance().getDealerListener().onAnswerCardClick(getContext(), content, DataManager.getInstance().getGroup(mConvId), mMessage, dObj.toString(), getExtraData());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSetUpView() {
        try {
            JSONObject jsonObject = new JSONObject(mMessage.getContent());
            String cardContent = jsonObject.optString("cardContent");
            String openUrl = jsonObject.optString("openUrlAndroid");
            String wideHighRatio = jsonObject.optString("wideHighRatio");
            String contentType = jsonObject.optString("contentType");
            // Width is fixed at TableResultCallback.toPx(250), and height follows width / ratio.
            // For example, a width of 750 px with ratio "1.5" gives a 750 x 500 container with a 6
            // dp top margin. Without a ratio the layout's own size is kept.
            if (!TextUtils.isEmpty(wideHighRatio)) {
                float ratio = Float.parseFloat(wideHighRatio);
                int fixedWidth = TableResultCallback.toPx(250);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(fixedWidth, (int) ((fixedWidth / ratio)));
                lp.setMargins(0, ScreenUtil.getInstance().dip2px(6), 0, 0);
                mWebContainer.setLayoutParams(lp);
            }
            // contentType must be exactly "HTML" or "URL". Any other value, or an empty
            // cardContent or openUrl for its type, loads nothing.
            if (!TextUtils.isEmpty(cardContent) && contentType.equals("HTML")) {
                StringBuilder stringBuilder = new StringBuilder(cardContent);
                int editInsertIndex;
                // Injection happens only when the exact hidden-input marker with an empty
                // single-quoted value is present, and only its first occurrence is used.
                if (cardContent.contains("<input id=\"appInjectionData\" type=\"hidden\" value='' />")) {
                    // editInsertIndex lands on the "v" of value=''. Adding 7, the length of
                    // value=', puts the insertion between the two quotes, so the attribute becomes
                    // value='{...}'.
                    editInsertIndex = cardContent.indexOf("<input id=\"appInjectionData\" type=\"hidden\" value='' />") + "<input id=\"appInjectionData\" type=\"hidden\" ".length();
                    String editInsertString = "";
                    JSONObject editContent = new JSONObject();
                    // Without a group for this conversation the inserted value is just {}.
                    GroupEntity group = DataManager.getInstance().getGroup(mMessage.getConvId());
                    if (group != null) {
                        try {
                            //加入domain
                            editContent.put("domain", AccountUtils.getInstance().getDomain());

                            //加入bizData
                            JSONObject bizData = new JSONObject();
                            bizData.put("chatId", group.getGroupId());
                            bizData.put("businessId", group.getBusinessId());
                            bizData.put("businessScene", group.getBusinessSceneId());
                            bizData.put("businessType", group.getBusinessType());
                            bizData.put("businessData", GroupManager.getInstance().getBusinessData(group));

                            editContent.put("bizData", bizData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.printErrStackTrace(TAG, e, "");
                        }
                    }
                    // 转义后写入单引号属性值，避免数据破坏HTML结构
                    editInsertString = editContent.toString().replace("&", "&amp;").replace("'", "&#39;");
                    stringBuilder.insert(editInsertIndex + 7, editInsertString);
                }
                // The HTML is loaded as a UTF-8 string with a null base URL and no history URL.
                mWebView.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "utf-8", null);
            } else if (!TextUtils.isEmpty(openUrl) && contentType.equals("URL")) {
                mWebView.loadUrl(openUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This also runs after a JSONException, so the status views are refreshed even when the
        // content could not be parsed.
        updateSendState();
    }


    @Override
    public void onUpdateView() {
        // Refreshes the whole list through the adapter, not only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
    }

    private void updateSendState() {
        //子类判断消息发送状态
        if (isMyself(mMessage.getFrom())) {
            // 只有自己发送的消息才有重发和发送进度条
            int sendState = mMessage.getSendState();
            // Received messages leave the status views untouched, and so do states other than -1,
            // 0 and 1.
            switch (sendState) {
                case -1: //发送失败
                    mStatusView.setVisibility(VISIBLE);
                    mProgressBar.setVisibility(GONE);
                    mStatusView.setImageResource(R.drawable.msg_error);
                    break;
                case 0: //发送成功
                    //状态为发送成功时无UI提示
                    mStatusView.setVisibility(GONE);
                    mProgressBar.setVisibility(GONE);
                    break;
                case 1: //发送中
                    mStatusView.setVisibility(GONE);
                    mProgressBar.setVisibility(VISIBLE);
                    break;
            }
        }
    }
}
