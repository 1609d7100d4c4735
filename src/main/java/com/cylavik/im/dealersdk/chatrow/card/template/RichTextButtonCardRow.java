/*
 * Renders a template-24 chat card: an HTML rich-text body plus one or two bottom buttons.
 * onSetUpView parses the message and builds the buttons. It then renders the HTML through a custom
 * tag handler after renaming font tags, trims trailing newline and NUL characters, and swaps each
 * URLSpan for a NoUnderLineSpan. A NoUnderLineSpan click routes the link to the dealer listener by
 * URL scheme. setClickListener pairs a long-press listener and a touch listener through
 * mIsLongClick, so the finger-up that ends a long press is consumed.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.ActionDealManager;
import com.cylavik.im.dealersdk.widget.CustomTagHandler;
import com.cylavik.im.dealersdk.widget.card.RoundButton;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template24MsgBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.net.URLDecoder;
import java.util.List;

import org.json.JSONObject;

import density.DensityUtil;
public class RichTextButtonCardRow extends BaseCardRow {

    private static final String SHOW_COMMENT = "LIKE";
    private static final String TAG = "RichTextButtonCardRow";
    private TextView mContentView;
    private LinearLayout mLLBtnMulti;

    public RichTextButtonCardRow(Context context, ChatMsgEntity chatMsgEntity, int position, BaseAdapter baseAdapter, int convType, long convId) {
        super(context, chatMsgEntity, position, baseAdapter, convType, convId);
        AppMethodBeat.i(185840);
        // The conversation id and type are stored on a singleton, so it holds the values of
        // whichever row was constructed last.
        ActionDealManager.getInstance().setConvId(convId);
        ActionDealManager.getInstance().setConvType(convType);
        AppMethodBeat.o(185840);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(185843);
        mContentView = findViewById(R.id.tv_chatcontent);
        mLLBtnMulti = findViewById(R.id.ll_link_btn_container_multi);
        AppMethodBeat.o(185843);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(185841);
        this.mInflater.inflate(
                isMyself(mMessage.getFrom()) ? R.layout.item_rich_text_button_card_send : R.layout.item_rich_text_button_card_recv,
                this);
        AppMethodBeat.o(185841);
    }

    /**
     * A working copy of the body text, shared between onSetUpView and dealLastLine. onSetUpView
     * sets it back on the view after trimming.
     */
    private Spannable mSp;
    /**
     * Removes one trailing newline or '\0' character at a time, recursing until the last character
     * is neither; for example, "ab\n\0\n" becomes "ab". An empty text makes charAt(-1) throw, and
     * onSetUpView's catch logs it.
     */
    private void dealLastLine() {
        AppMethodBeat.i(185855);
        if ("\n".equalsIgnoreCase(String.valueOf(mSp.charAt(mSp.length() - 1)))) {
            /* 移除最后一个换行符 */
            mSp = (Spannable) mSp.subSequence(0, mSp.length() - 1);
            /* 递归调用 */
            dealLastLine();
        } else if ("\0".equalsIgnoreCase(String.valueOf(mSp.charAt(mSp.length() - 1)))) {
            /* 移除文字末尾的 \0 */
            mSp = (Spannable) mSp.subSequence(0, mSp.length() - 1);
            dealLastLine();
        }
        AppMethodBeat.o(185855);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(185849);
        /* 设置超链接可以点击 */
        mContentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Stays empty when parsing fails or the template id is not 24, so an empty body is
        // rendered.
        String htmlString = "";
        MsgContentBean msgContentBean;
        try {
            msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // A null parse result throws NullPointerException here, which the catch below only
            // logs; the buttons are then left as they were.
            if (msgContentBean.getTemplateId() == 24) {
                final Template24MsgBean richTextBtnCardMsgBean = JSON.parseObject(msgContentBean.getCardData(), Template24MsgBean.class);
                htmlString = richTextBtnCardMsgBean.getRichText();
                makeButtonList(richTextBtnCardMsgBean.getBottomBtn(), msgContentBean);
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }

        // Renaming font to gfont keeps Html's built-in font handling off these tags and passes
        // them to the tag handler as unknown tags.
        String tempHtmlString = replaceFontTag(htmlString == null ? "" : htmlString);
        try {
            // If rendering with the custom tag handler throws, the same HTML is rendered again
            // without it.
            mContentView.setText(Html.fromHtml(tempHtmlString, Html.FROM_HTML_MODE_COMPACT, null, new CustomTagHandler()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            mContentView.setText(Html.fromHtml(tempHtmlString, Html.FROM_HTML_MODE_COMPACT));
        }

        // setMovementMethod with LinkMovementMethod makes TextView keep its text as Spannable,
        // which lets the spans below be edited.
        if (mContentView.getText() instanceof Spannable) {
            try {
                mSp = (Spannable) mContentView.getText();
                dealLastLine();
                // Each URLSpan is replaced over the same range by a NoUnderLineSpan that carries
                // the same URL and the visible link text, and the old span is then removed.
                URLSpan[] urls = mSp.getSpans(0, mContentView.getText().length(), URLSpan.class);
                if (urls.length > 0) {
                    for (URLSpan url : urls) {
                        String urlText = "";
                        try {
                            // If the range lookup fails, the link text stays empty and the span is
                            // still replaced.
                            urlText = mSp.subSequence(mSp.getSpanStart(url), mSp.getSpanEnd(url)).toString();
                        } catch (Exception e) {
                        }
                        NoUnderLineSpan myURLSpan = new NoUnderLineSpan(url.getURL(), urlText);
                        mSp.setSpan(myURLSpan, mSp.getSpanStart(url), mSp.getSpanEnd(url), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mSp.removeSpan(url);
                    }
                }
                // Setting the trimmed copy back is the step that removes the trailing characters
                // from the view.
                mContentView.setText(mSp);
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }

        // Runs even when parsing or rendering failed.
        updateState();
        AppMethodBeat.o(185849);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(185844);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(185844);
    }

    /**
     * 生成按钮列表
     */
    private void makeButtonList(List<ComponentBean> buttonList, final MsgContentBean msgContentBean) {
        // Only the first two buttons are used. One button fills the container; two buttons split
        // it equally by weight 1, with an 8dp gap after the left one. A null or empty list hides
        // the container.
        AppMethodBeat.i(185861);
        try {
            LinearLayout parent = mLLBtnMulti;
            if (buttonList != null && buttonList.size() > 0) {
                parent.setVisibility(View.VISIBLE);
                // Old buttons are removed so that rebinding a recycled row does not add to them.
                parent.removeAllViews();

                if (buttonList.size() == 1) {
                    ComponentBean bean = buttonList.get(0);
                    RoundButton button = new RoundButton(mContext);
                    button.setStyleData(bean);
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp1.gravity = Gravity.CENTER;
                    parent.addView(button, lp1);
                    setOnClickAction(bean, msgContentBean, button);
                } else {
                    /* 左侧按钮 */
                    ComponentBean leftBean = buttonList.get(0);
                    RoundButton leftButton = new RoundButton(mContext);
                    leftButton.setStyleData(leftBean);
                    LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    leftLayoutParams.gravity = Gravity.CENTER;
                    leftLayoutParams.weight = 1;
                    leftLayoutParams.rightMargin = DensityUtil.dp2px(8.0F);
                    parent.addView(leftButton, leftLayoutParams);
                    setOnClickAction(leftBean, msgContentBean, leftButton);

                    /* 右侧按钮 */
                    ComponentBean rightBean = buttonList.get(1);
                    RoundButton rightButton = new RoundButton(mContext);
                    rightButton.setStyleData(rightBean);
                    LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    rightLayoutParams.gravity = Gravity.CENTER;
                    rightLayoutParams.weight = 1;
                    parent.addView(rightButton, rightLayoutParams);
                    setOnClickAction(rightBean, msgContentBean, rightButton);
                }
            } else {
                parent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
        AppMethodBeat.o(185861);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(185852);
        super.setClickListener();
        // The long press sets mIsLongClick before notifying, so the touch listener can swallow the
        // finger-up that follows.
        mContentView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AppMethodBeat.i(185166);
                mIsLongClick = true;
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                    mItemClickListener.onTextLongPress(view, mMessage);
                }
                AppMethodBeat.o(185166);
                return true;
            }
        });
        // ACTION_DOWN clears the flag and lets the event through. ACTION_UP returns the flag, so
        // an up after a long press is consumed before LinkMovementMethod can treat it as a link
        // click; all other actions pass through.
        mContentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppMethodBeat.i(185827);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean ret = mIsLongClick;
                    AppMethodBeat.o(185827);
                    return ret;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mIsLongClick = false;
                    AppMethodBeat.o(185827);
                    return false;
                }

                AppMethodBeat.o(185827);
                return false;
            }
        });
        AppMethodBeat.o(185852);
    }
    /**
     * Shared between the long-click and touch listeners, and reset on each ACTION_DOWN.
     */
    private boolean mIsLongClick = false;

    /**
     * Uses a plain, case-sensitive text replace: "<font color='red'>x</font>" becomes "<gfont
     * color='red'>x</gfont>", while "<FONT" is left unchanged.
     */
    public static String replaceFontTag(String htmlString) {
        AppMethodBeat.i(185851);
        String tempHtmlString = htmlString.replace("<font", "<gfont").replace("</font>", "</gfont>");
        AppMethodBeat.o(185851);
        return tempHtmlString;
    }

    /**
     * 无下划线链接，点击时按 http/https、tel、javascript 类型交给 DealerListener 处理
     */
    public class NoUnderLineSpan extends URLSpan {
        private String mUrl;
        private String urlText;

        public NoUnderLineSpan(String url, String urlText) {
            super(url);
            mUrl = url;
            this.urlText = urlText;
        }

        @Override
        public void onClick(View v) {
            AppMethodBeat.i(185837);
            Log.d(TAG, "url : " + mUrl);

            // When CommonUtils reports the URL as null, it goes through the same decoding as a
            // javascript link but is reported with type 0. Any exception is printed, and the
            // method returns without the scheme checks.
            if (CommonUtils.getInstance().isNull(mUrl)) {
                try {
                    String url = URLDecoder.decode(mUrl, "utf-8");
                    if (!TextUtils.isEmpty(url)) {
                        // For example, "javascript:void('abc')" loses its prefix to become
                        // "('abc')", and splitting on the single quote gives ["(", "abc", ")"], so
                        // args[1] = "abc" is reported. The id is the message content's "actions"
                        // field, which optString returns as "" when it is absent.
                        url = url.replaceFirst("javascript:void", "");
                        String[] args = url.split("'");
                        JSONObject object = new JSONObject(mMessage.getContent());
                        String id = object.optString("actions");
                        if (args != null && args.length > 1) {
                            ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext, 0, args[1],
                                    id, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppMethodBeat.o(185837);
                return;
            }
            // Links are reported with a type code: 1 for http or https, 2 for tel and 3 for
            // javascript. A URL with any other scheme is ignored.
            if (mUrl.startsWith("http://") || mUrl.startsWith("https://")) {
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext, 1, mUrl,
                            urlText, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                }

            } else if (mUrl.startsWith("tel:")) {
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext, 2, mUrl,
                            urlText, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                }
            } else if (mUrl.startsWith("javascript:")) {
                try {
                    String url = URLDecoder.decode(mUrl, "utf-8");
                    if (!TextUtils.isEmpty(url)) {
                        url = url.replaceFirst("javascript:void", "");
                        String[] args = url.split("'");
                        JSONObject object = new JSONObject(mMessage.getContent());
                        String id = object.optString("actions");
                        if (args != null && args.length > 1) {
                            ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext, 3, args[1],
                                    id, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppMethodBeat.o(185837);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            AppMethodBeat.i(185831);
            // Links keep the base URLSpan color unless DealerManager provides a highlight color;
            // that color string goes to Color.parseColor, which throws IllegalArgumentException on
            // an unknown format.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            if (!CommonUtils.getInstance().isNull(DealerManager.getInstance().getHighLightColor())) {
                ds.setColor(Color.parseColor(DealerManager.getInstance().getHighLightColor()));
            }
            AppMethodBeat.o(185831);
        }

    }

}
