/*
 * Renders a notice-style chat message as one TextView, choosing among three content formats. In
 * masked groups only system-notification messages are drawn, as plain grey text. Otherwise a
 * non-JSON string may carry tagged segments (subText=, clickType=, openType=, payloadType=,
 * payloadUrl=) that become a highlighted clickable span. A JSON string holds either a "richText"
 * array whose second entry is clickable, or a plain "text" with an optional white rounded
 * background. Both click paths end in the dealer listener's onContrlMsgClick, and only for
 * clickType "goAppeal" with openType "0" and a non-empty URL.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.utils.ChatMsgHelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.tencent.mars.xlog.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知类型的消息
 */
public class ChatRowCtrlMsg extends BaseChatRow {
    private static final String TAG = ChatRowCtrlMsg.class.getSimpleName();
    /**
     * Only this clickType value makes a span react to taps.
     */
    private static final String CLICK_TYPE = "goAppeal";
    private TextView mControlMsgTv;

    /**
     * Markers searched for in the non-JSON format. Each value runs from the end of its marker to
     * the start of the next one in this order, and payloadUrl runs to the end of the string.
     */
    private String TAG_SUB_TEXT = "subText=";
    private String TAG_CLICK_TYPE = "clickType=";
    private String TAG_OPEN_TYPE = "openType=";
    private String TAG_PAYLOAD_TYPE = "payloadType=";
    private String TAG_PAYLOAD_URL = "payloadUrl=";
    /**
     * URL taken from a rich-text click payload; written only when that span is tapped.
     */
    private String mCtrlUrl;
    /**
     * Display text for the rich-text case, built from the first and second entries.
     */
    private String content = "";

    public ChatRowCtrlMsg(Context context, ChatMsgEntity message, int position,
                          BaseAdapter baseAdapter, int pullDownFromTop, long localMessageId) {
        super(context, message, position, baseAdapter, pullDownFromTop, localMessageId);
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_ctrl_msg, this);
    }

    @Override
    public void onFindViewById() {
        mControlMsgTv = (TextView) findViewById(R.id.tv_control_msg);
    }

    /**
     * 获取控制消息内容
     */
    private String getCtrlContent(ChatMsgEntity message) {
        // Returns "" for a null message, so callers can test the result with TextUtils.isEmpty.
        return message == null ? "" : message.getContent();
    }

    @Override
    public void onSetUpView() {
        // In a masked group only system notifications are shown, as grey text with no background;
        // other message types leave the TextView unchanged.
        if (!TextUtils.isEmpty(mMessage.getMaskGroup())) {
            if (mMessage.getMsgType() == MsgConstant.MSG_TYPE_SYS_NOTIFY) {
                mControlMsgTv.setText(getCtrlContent(mMessage));
                mControlMsgTv.setBackground(null);
                mControlMsgTv.setTextColor(Color.parseColor("#8F96A0"));
            }
        } else {
            String controlMsg = getCtrlContent(mMessage);
            // 非json格式：按标记拆分，subText部分可点击并高亮
            if (!ChatMsgHelper.getInstance().isJson(controlMsg)) {
                // Both subText= and clickType= must be present; otherwise the raw content is shown
                // as is.
                if (!TextUtils.isEmpty(controlMsg) && controlMsg.contains(TAG_SUB_TEXT) && controlMsg.contains(TAG_CLICK_TYPE)) {
                    int startIndex = controlMsg.indexOf(TAG_SUB_TEXT);

                    String subText = "";
                    //可点击的文字
                    if (controlMsg.contains(TAG_SUB_TEXT) && controlMsg.contains(TAG_CLICK_TYPE)) {
                        // For "Denied.
                        // subText=AppealclickType=goAppealopenType=0payloadType=1payloadUrl=abc"
                        // the steps below give subText "Appeal", clickType "goAppeal", openType
                        // "0", payloadType "1" and payloadUrl "abc". A value whose closing marker
                        // is absent stays "".
                        subText = controlMsg.substring(controlMsg.indexOf(TAG_SUB_TEXT) + TAG_SUB_TEXT.length(), controlMsg.indexOf(TAG_CLICK_TYPE));
                    }

                    String clickType = "";
                    //点击事件
                    if (controlMsg.contains(TAG_CLICK_TYPE) && controlMsg.contains(TAG_OPEN_TYPE)) {
                        clickType = controlMsg.substring(controlMsg.indexOf(TAG_CLICK_TYPE) + TAG_CLICK_TYPE.length(), controlMsg.indexOf(TAG_OPEN_TYPE));
                    }
                    String openType = "";
                    //打开方式
                    if (controlMsg.contains(TAG_OPEN_TYPE) && controlMsg.contains(TAG_PAYLOAD_TYPE)) {
                        openType = controlMsg.substring(controlMsg.indexOf(TAG_OPEN_TYPE) + TAG_OPEN_TYPE.length(), controlMsg.indexOf(TAG_PAYLOAD_TYPE));
                    }

                    String payloadType = "";
                    //payload类型
                    if (controlMsg.contains(TAG_PAYLOAD_TYPE) && controlMsg.contains(TAG_PAYLOAD_URL)) {
                        payloadType = controlMsg.substring(controlMsg.indexOf(TAG_PAYLOAD_TYPE) + TAG_PAYLOAD_TYPE.length(), controlMsg.indexOf(TAG_PAYLOAD_URL));
                    }

                    String payloadUrl = "";
                    //点击事件跳转链接
                    if (controlMsg.contains(TAG_PAYLOAD_URL)) {
                        payloadUrl = controlMsg.substring(controlMsg.indexOf(TAG_PAYLOAD_URL) + TAG_PAYLOAD_URL.length(), controlMsg.length());
                    }

                    // Effectively final copies, so the ClickableSpan below can capture them.
                    String finalPayloadType = payloadType;
                    String finalOpenType = openType;
                    String finalPayloadUrl = payloadUrl;
                    String finalClickType = clickType;
                    // startIndex must be above 0, so a string that begins with subText= is shown
                    // raw. In the example above, startIndex is 8 and textClickDesc is "Denied.
                    // Appeal" (length 14), so the span covers 8 to 14. The markers and the other
                    // values are not displayed.
                    if (startIndex > 0 && controlMsg.length() > startIndex) {
                        String textClickDesc = controlMsg.substring(0, startIndex) + subText;
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(textClickDesc);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // A tap does nothing unless clickType is "goAppeal", openType is
                                // "0", the URL is non-empty and a dealer listener is registered.
                                if (!TextUtils.isEmpty(finalClickType) && finalClickType.equals(CLICK_TYPE)) {
                                    if (!TextUtils.isEmpty(finalOpenType) && "0".equals(finalOpenType)) {
                                        if (!TextUtils.isEmpty(finalPayloadUrl)) {
                                            if (ImSdkManager.getInstance().getDealerListener() != null) {
                                                ImSdkManager.getInstance().getDealerListener().onContrlMsgClick(mContext, finalPayloadType, finalPayloadUrl, mMessage, getExtraData());
                                            }
                                        }
                                    }
                                }
                            }
                        };
                        //点击处理
                        spanBuilder.setSpan(clickableSpan, startIndex, textClickDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mControlMsgTv.setText(spanBuilder);

                        //文本高亮颜色处理
                        String highLightColor = DealerManager.getInstance().getHighLightColor();
                        // Uses the DealerManager color when one is set, otherwise the default
                        // green.
                        ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(TextUtils.isEmpty(highLightColor) ? Color.parseColor("#19AC81") : Color.parseColor(highLightColor));
                        spanBuilder.setSpan(foreColorSpan, startIndex, textClickDesc.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                        // setText is called again so the shown text also carries the color span.
                        mControlMsgTv.setMovementMethod(LinkMovementMethod.getInstance());
                        mControlMsgTv.setText(spanBuilder);
                    } else {
                        mControlMsgTv.setText(getCtrlContent(mMessage));
                    }
                } else {
                    mControlMsgTv.setText(getCtrlContent(mMessage));
                }
                // Every non-JSON case ends with no background and grey text.
                mControlMsgTv.setBackground(null);
                mControlMsgTv.setTextColor(Color.parseColor("#8F96A0"));
            } else { //json格式的提示
                //解析字段
                try {
                    JSONObject jsonObject = new JSONObject(controlMsg);
                    jsonObject.optInt("richTextFlag");
                    JSONArray jsonArray = jsonObject.optJSONArray("richText");
                    // Entry 0 is the plain lead-in, and entry 1, if it is an object, is the
                    // clickable part. For example, "Closed. " (8 chars) plus "Appeal" gives
                    // content of 14 chars, with the span over 8 to 14.
                    if (jsonArray != null && jsonArray.length() > 0) { //富文本
                        // getJSONObject throws if the first entry is not an object; the catch
                        // below then logs it and leaves the text unset.
                        JSONObject oneObject = jsonArray.getJSONObject(0);
                        String oneText = oneObject.optString("text");
                        JSONObject actionObject = jsonArray.optJSONObject(1);
                        if (actionObject != null) {
                            //内容是culum_1 + culum_2
                            String secondText = actionObject.optString("text");
                            if (!TextUtils.isEmpty(oneText)) {
                                content = oneText;
                            }
                            if (!TextUtils.isEmpty(secondText)) {
                                content = content + secondText;
                            }
                            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                            spanBuilder.append(content);
                            //点击事件处理
                            ClickableSpan clickSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // The action path is read at tap time: action.clickType, then
                                    // actions.openType, then the payload's type and url. mCtrlUrl
                                    // keeps that url.
                                    JSONObject clickActionObject = actionObject.optJSONObject("action");
                                    if (clickActionObject != null && clickActionObject.optString("clickType").equals(CLICK_TYPE)) {
                                        JSONObject actionsObject = clickActionObject.optJSONObject("actions");
                                        if (actionsObject != null && "0".equals(actionsObject.optString("openType"))) {
                                            JSONObject payloadObject = actionsObject.optJSONObject("payload");
                                            if (payloadObject != null) {
                                                String payloadType = payloadObject.optString("type");
                                                mCtrlUrl = payloadObject.optString("url");
                                                if (!TextUtils.isEmpty(mCtrlUrl)) {
                                                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                                                        ImSdkManager.getInstance().getDealerListener().onContrlMsgClick(mContext, payloadType, mCtrlUrl, mMessage, getExtraData());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            };
                            spanBuilder.setSpan(clickSpan, oneText.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mControlMsgTv.setText(spanBuilder);

                            int highLightFlag = actionObject.optInt("highlightFlag"); //highlightFlag==1表示需要高亮
                            // Color is applied only when highlightFlag is 1; the span stays
                            // clickable either way.
                            if (highLightFlag == 1) {
                                //文本高亮颜色处理
                                String highLightColor = DealerManager.getInstance().getHighLightColor();
                                ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(TextUtils.isEmpty(highLightColor) ? Color.parseColor("#19AC81") : Color.parseColor(highLightColor));
                                spanBuilder.setSpan(foreColorSpan, oneText.length(), content.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            mControlMsgTv.setMovementMethod(LinkMovementMethod.getInstance());
                            mControlMsgTv.setText(spanBuilder);
                        } else {
                            // With no second entry only the first text is shown, and it is not
                            // clickable.
                            mControlMsgTv.setText(oneText);
                        }
                        mControlMsgTv.setBackground(null);
                        mControlMsgTv.setTextColor(Color.parseColor("#8F96A0"));
                    } else {  //普通文本
                        String text = jsonObject.optString("text");
                        //style是1时显示白色圆角背景
                        int style = jsonObject.optInt("style");
                        mControlMsgTv.setText(text);
                        // Styles other than 1 leave the background and text color as they were.
                        if (style == 1) {
                            GradientDrawable drawable = new GradientDrawable();
                            // The radius is in pixels, as GradientDrawable expects.
                            drawable.setCornerRadius(15f);
                            drawable.setColor(Color.WHITE);
                            mControlMsgTv.setBackground(drawable);
                            mControlMsgTv.setTextColor(Color.parseColor("#1e2225"));
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is printed and logged under TAG, and the TextView keeps
                    // whatever text it had.
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
        }
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole list through the adapter, not only this row.
        mAdapter.notifyDataSetChanged();
    }
}
