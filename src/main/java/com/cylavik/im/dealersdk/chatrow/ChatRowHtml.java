/*
 * Renders one rich-text chat message as a list row. It picks a sent or received layout and turns
 * the message's HTML, which may be wrapped in a JSON object, into styled text. Each link span is
 * swapped for NoUnderLineSpan, so a click goes to the SDK's dealer listener with a code for the
 * kind of link. On received rows it can also show a like/dislike rating in one of two styles. The
 * rating state lives in CommentEntity objects cached in DataManager by server message id:
 * updateExtra creates the first one from the message's extra JSON, and showExtra redraws from the
 * cache on later binds.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.ActionDealManager;
import com.cylavik.im.dealersdk.widget.CustomTagHandler;
import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import timeutil.TimeUtil;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 富文本消息条目
 */
public class ChatRowHtml extends BaseChatRow {

    private static final String TAG = "ChatRowHtml";

    // 图标样式评价
    private static final String SHOW_COMMENT = "LIKE";
    // 底部按钮样式评价
    private static final String SHOW_BOTTOM_COMMENT = "LIKE_BOTTOM";
    /**
     * Holds the rendered HTML and is found in both layouts, unlike the rating views below, which
     * exist only in the received layout and stay null on sent rows.
     */
    private TextView mContentView;

    /**
     * Icon-style rating container, used for type LIKE, with its two image buttons.
     */
    private RelativeLayout mCommentLayout;
    private ImageView mIvGood;
    private ImageView mIvBad;

    /**
     * Bottom-button rating container, used for type LIKE_BOTTOM; each button is a LinearLayout
     * holding an image and a label.
     */
    private LinearLayout mBottomComment;
    private LinearLayout mBottomGood;
    private LinearLayout mBottomBad;
    private ImageView mBottomGoodImg;  // 底部点赞
    private ImageView mBottomBadImg;
    private TextView mBottomGoodTv;  // 底部点赞文案
    private TextView mBottomBadTv;

    /**
     * Labels for the bottom buttons, read from msgFunExt in updateExtra; showExtra uses whatever
     * this row last stored here.
     */
    private String positive;
    private String negative;

    /**
     * Working copy of the displayed text: dealLastLine trims it and the link loop gives it new
     * spans before it is set back on mContentView.
     */
    private Spannable mSp;
    /**
     * Set by a long press and cleared on the next ACTION_DOWN; the touch listener reads it on
     * ACTION_UP.
     */
    private boolean mIsLongClick = false;

    public ChatRowHtml(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, message, position, adapter, convType, convId);
        AppMethodBeat.i(179201);
        // ActionDealManager is a singleton, so each row built overwrites its conversation id and
        // type; it holds the values of the last row constructed.
        ActionDealManager.getInstance().setConvId(convId);
        ActionDealManager.getInstance().setConvType(convType);
        AppMethodBeat.o(179201);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(179207);
        // Own messages use the send layout and others the received layout, which is the only one
        // that holds the rating views.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_html
                : R.layout.item_dealer_row_received_html, this);
        AppMethodBeat.o(179207);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(179217);
        mContentView = (TextView) findViewById(R.id.tv_chatcontent);
        // Rating views are looked up only for received rows, so on sent rows they remain null and
        // every later use checks for that.
        if (!isMyself(mMessage.getFrom())) {
            mCommentLayout = findViewById(R.id.rl_comment);
            mIvGood = findViewById(R.id.iv_good);
            mIvBad = findViewById(R.id.iv_bad);
            mBottomComment = findViewById(R.id.bottom_comment);
            mBottomGood = findViewById(R.id.bottom_good);
            mBottomBad = findViewById(R.id.bottom_bad);
            mBottomGoodImg = findViewById(R.id.bottom_good_img);
            mBottomBadImg = findViewById(R.id.bottom_bad_img);
            mBottomGoodTv = findViewById(R.id.bottom_good_tv);
            mBottomBadTv = findViewById(R.id.bottom_bad_tv);
        }
        AppMethodBeat.o(179217);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(179248);
        // LinkMovementMethod is what makes link spans clickable; without it
        // NoUnderLineSpan.onClick would never run.
        mContentView.setMovementMethod(LinkMovementMethod.getInstance());
        String html = mMessage.getContent();
        // Content may be a JSON wrapper: for {"type":1,"html":"<b>hi</b>"} only the html field is
        // rendered. Any other type keeps the whole content string as the HTML. Content that is not
        // JSON throws here, is logged, and is rendered as it is.
        try {
            JSONObject htmObject = new JSONObject(html);
            int type = htmObject.optInt("type");
            if(type == 1){
                html = htmObject.getString("html");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        // 系统无法解析font标签，替换为自定义标签
        html = ChatRowHtml.replaceFontTag(html);
        try {
            // The custom tag handler renders the gfont tags produced above; if that parse throws,
            // the text is parsed again without the handler, and those tags then get no styling.
            mContentView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, null, new CustomTagHandler()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            mContentView.setText(Html.fromHtml(html,Html.FROM_HTML_MODE_COMPACT));
        }
        // The cast and the span edits below run only when the view holds a Spannable; otherwise
        // links keep URLSpan's default look and click handling.
        if (mContentView.getText() instanceof Spannable) {
            try {
                mSp = (Spannable) mContentView.getText();
                // Trailing newlines would otherwise show as blank lines at the bottom of the
                // bubble.
                dealLastLine();
                // Each URLSpan is replaced by a NoUnderLineSpan over the same range, keeping the
                // href and the visible link text that onClick passes on for web and tel links.
                URLSpan[] urls = mSp.getSpans(0, mContentView.getText().length(), URLSpan.class);
                if (urls.length > 0) {
                    for (URLSpan url : urls) {
                        // Stays empty if the span's range can't be read.
                        String urlText = "";
                        try {
                            urlText = mSp.subSequence(mSp.getSpanStart(url), mSp.getSpanEnd(url)).toString();
                        } catch (Exception e) {
                        }
                        NoUnderLineSpan myURLSpan = new NoUnderLineSpan(url.getURL(), urlText);
                        mSp.setSpan(myURLSpan, mSp.getSpanStart(url),
                                mSp.getSpanEnd(url),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The old span is removed only after its start and end were read for the
                        // new one; removing it first would make getSpanStart return -1.
                        mSp.removeSpan(url);
                    }
                }
                // Setting mSp back is what makes the trimmed text and new spans visible, because
                // subSequence in dealLastLine made a new object that the view did not yet show.
                mContentView.setText(mSp);
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        // Ratings apply only to received messages.
        if (!isMyself(mMessage.getFrom())) {
            updateExtra();
        }
        updateState();
        AppMethodBeat.o(179248);
    }

    // 去掉末尾的换行符和空字符
    private void dealLastLine(){
        AppMethodBeat.i(179353);
        // Recursively strips one trailing newline or NUL character per call, so "ab\n\0\n" becomes
        // "ab". subSequence keeps the spans inside the kept range, which is why the result can be
        // cast back to Spannable. On empty text charAt(-1) throws, and the caller's catch logs it.
        if ("\n".equalsIgnoreCase(String.valueOf(mSp.charAt(mSp.length() - 1)))) {
            mSp = (Spannable)mSp.subSequence(0, mSp.length() - 1);
            dealLastLine();
        } else if("\0".equalsIgnoreCase(String.valueOf(mSp.charAt(mSp.length() - 1)))){
            mSp = (Spannable)mSp.subSequence(0, mSp.length() - 1);
            dealLastLine();
        }
        AppMethodBeat.o(179353);
    }

    /**
     * URLSpan that draws links without an underline, in the configured highlight color if one is
     * set, and sends clicks to the dealer listener instead of opening the URL. As an inner class
     * it reads the row's message, context and conversation id.
     */
    public class NoUnderLineSpan extends URLSpan{
        private String mUrl;
        private String urlText;

        public NoUnderLineSpan(String url, String urlText) {
            super(url);
            mUrl = url;
            this.urlText = urlText;
        }

        /**
         * Sorts the href and calls onRichContentMsgClick with a kind code: 0 for the first branch,
         * 1 for http/https, 2 for tel: and 3 for javascript:. With no listener registered a click
         * does nothing.
         */
        @Override
        public void onClick(View view) {
            AppMethodBeat.i(179191);
            Log.d(TAG, "url : " + mUrl);
            IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
            if (listener == null){
                AppMethodBeat.o(179191);
                return;
            }
            if (CommonUtils.getInstance().isNull(mUrl)){
                try {
                    String js = URLDecoder.decode(mUrl, "utf-8");
                    if (!TextUtils.isEmpty(js)){
                        js = js.replaceFirst("javascript:void", "");
                        String jsArr[] = js.split("'");
                        JSONObject contentObject = new JSONObject(mMessage.getContent());
                        String actionUrl = contentObject.optString("actions");
                        if (jsArr != null && jsArr.length > 1){
                            listener.onRichContentMsgClick(mContext, 0,
                                    jsArr[1], actionUrl, DataManager.getInstance()
                                            .getGroup(mConvId), mMessage, getExtraData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mUrl.startsWith("http://") || mUrl.startsWith("https://")){
                listener.onRichContentMsgClick(mContext, 1,
                        mUrl, urlText, DataManager.getInstance()
                                .getGroup(mConvId), mMessage, getExtraData());
            } else if (mUrl.startsWith("tel:")){
                // 打电话
                listener.onRichContentMsgClick(mContext, 2,
                        mUrl, urlText, DataManager.getInstance()
                                .getGroup(mConvId), mMessage, getExtraData());
            } else if (mUrl.startsWith("javascript:")){
                // The href is URL-decoded, its first "javascript:void" is removed and the rest is
                // split on single quotes. So javascript:void('abc') yields ["(", "abc", ")"], and
                // "abc" is passed along with the actions field of the message content. A href with
                // no quoted argument gives no callback, and content that is not JSON throws and is
                // swallowed.
                try {
                    String js = URLDecoder.decode(mUrl, "utf-8");
                    if (!TextUtils.isEmpty(js)){
                        js = js.replaceFirst("javascript:void", "");
                        String jsArr[] = js.split("'");
                        JSONObject contentObject = new JSONObject(mMessage.getContent());
                        String actionUrl = contentObject.optString("actions");
                        if (jsArr != null && jsArr.length > 1){
                            listener.onRichContentMsgClick(mContext, 3,
                                    jsArr[1], actionUrl, DataManager.getInstance()
                                            .getGroup(mConvId), mMessage, getExtraData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppMethodBeat.o(179191);
        }

        /**
         * Keeps URLSpan's link styling, then turns off the underline and, when DealerManager has a
         * highlight color, uses it instead; that value must be a string Color.parseColor accepts,
         * such as #RRGGBB.
         */
        @Override
        public void updateDrawState(TextPaint paint)
        {
            AppMethodBeat.i(175848);
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
            if (!CommonUtils.getInstance().isNull(DealerManager.getInstance().getHighLightColor())){
                paint.setColor(Color.parseColor(DealerManager.getInstance().getHighLightColor()));
            }
            AppMethodBeat.o(175848);
        }
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(179221);
        // Rebinds every row in the list, not just this one.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(179221);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(179345);
        // Keeps the base listeners and adds long-press and touch handling on the text view.
        super.setClickListener();
        mContentView.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(175842);
                // Marks the gesture as a long press so the touch listener can swallow the matching
                // ACTION_UP; returning true consumes the long click.
                mIsLongClick = true;
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                    mItemClickListener.onTextLongPress(v, mMessage);
                }
                AppMethodBeat.o(175842);
                return true;
            }
        });
        mContentView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppMethodBeat.i(175846);
                // An OnTouchListener runs before TextView's own touch handling, where
                // LinkMovementMethod fires link clicks on ACTION_UP. Returning true on the up that
                // follows a long press stops that, so a long-pressed link is not also opened.
                // Returning false lets every other event through.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AppMethodBeat.o(175846);
                    return mIsLongClick;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mIsLongClick = false;
                }
                AppMethodBeat.o(175846);
                return false;
            }
        });
        AppMethodBeat.o(179345);
    }

    public static String replaceFontTag(String html) {
        AppMethodBeat.i(179253);
        // Plain, case-sensitive text replace: <font color="x">a</font> becomes <gfont
        // color="x">a</gfont>. <FONT is left alone, and any tag that starts with <font, such as
        // <fontx, is renamed too. A null input throws.
        String result = html.replace("<font", "<gfont").replace("</font>", "</gfont>");
        AppMethodBeat.o(179253);
        return result;
    }

    private void updateExtra() {
        AppMethodBeat.i(179287);
        String imExtra = mMessage.getImExtra();
        // With no extra data, any rating already cached for this message is still drawn.
        if (TextUtils.isEmpty(imExtra)) {
            showExtra();
            AppMethodBeat.o(179287);
            return;
        }
        if (CommonUtils.getInstance().isJsonFormat(imExtra)) {
            try {
                JSONObject json = new JSONObject(imExtra);
                // msgFunExt sets up the rating: type picks the style, data is turned by
                // TimeUtil.toMillis into a deadline after which the rating is hidden, and positive
                // and negative label the bottom buttons.
                JSONObject extraObj = json.optJSONObject("msgFunExt");
                // 获取评价功能
                if (extraObj == null) {
                    showExtra();
                } else {
                    positive = extraObj.optString("positive");
                    negative = extraObj.optString("negative");
                    // A cached entity means this message was bound before and may already be
                    // rated, so its stored status wins over the fresh JSON.
                    CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
                    if (entity != null) {
                        showExtra();
                    } else {
                        String data = extraObj.optString("data");
                        String type = extraObj.optString("type");
                        // New entities start at status 0, meaning not rated yet.
                        entity = createCommentEntity(type, data, mMessage.getMsgSvrId(), 0);
                        // 1.1 评价条目在第一个
                        if (TextUtils.equals(type, SHOW_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData()) && mCommentLayout != null) {
                            mCommentLayout.setVisibility(View.VISIBLE);
                            mBottomComment.setVisibility(View.GONE);
                            mIvGood.setImageResource(R.drawable.good_unselect);
                            mIvBad.setImageResource(R.drawable.bad_unselect);
                            setCommentClick(entity);
                        } else if (TextUtils.equals(type, SHOW_BOTTOM_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData()) && mBottomComment != null) {            // 1.2 评价条目在最后一个
                            mCommentLayout.setVisibility(View.GONE);
                            mBottomComment.setVisibility(View.VISIBLE);
                            // showBottomCommentStyle(0) resets both buttons to unselected and
                            // clickable.
                            mBottomGoodTv.setText(positive);
                            mBottomBadTv.setText(negative);
                            showBottomCommentStyle(0);  // 初始化底部评价条目
                            setBottomCommentClick(entity);
                        } else {
                            if (mCommentLayout != null) {
                                mCommentLayout.setVisibility(View.GONE);
                            }
                            if (mBottomComment != null) {
                                mBottomComment.setVisibility(View.GONE);
                            }
                        }
                        // The entity is cached even when it has expired or has an unknown type, so
                        // later binds go through showExtra and don't create it again.
                        DataManager.getInstance().putCommentEntity(entity);
                    }
                }
            } catch (JSONException e) {
                // A parse failure hides both rating styles.
                e.printStackTrace();
                if (mCommentLayout != null) {
                    mCommentLayout.setVisibility(View.GONE);
                }
                if (mBottomComment != null) {
                    mBottomComment.setVisibility(View.GONE);
                }
                Log.printErrStackTrace(TAG, e, "");
            }
        } else {
            showExtra();
        }
        AppMethodBeat.o(179287);
    }

    private void showExtra(){
        AppMethodBeat.i(179321);
        // Redraws the rating only from the cached entity. Status 0 shows unselected, clickable
        // buttons; 1 shows the good choice and 2 the bad one, and in both cases both buttons are
        // disabled. No entity, an unknown type or a passed deadline hides both styles.
        CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
        if (entity != null) {
            if (TextUtils.equals(entity.getType(), SHOW_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData()) && mCommentLayout != null) {
                mCommentLayout.setVisibility(View.VISIBLE);
                mBottomComment.setVisibility(View.GONE);
                int status = entity.getStatus();
                if (status == 0) {  // 初始化评价状态
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    setCommentClick(entity);
                } else if (status == 1) {
                    mIvGood.setImageResource(R.drawable.good_select);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                } else if (status == 2) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_select);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                }
            } else if (TextUtils.equals(entity.getType(), SHOW_BOTTOM_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData()) && mBottomComment != null) {
                mCommentLayout.setVisibility(View.GONE);
                mBottomComment.setVisibility(View.VISIBLE);
                int status = entity.getStatus();
                // These labels are the values this row stored when it parsed msgFunExt in
                // updateExtra.
                mBottomGoodTv.setText(positive);
                mBottomBadTv.setText(negative);
                if (status == 0) {  // 初始化评价状态
                    showBottomCommentStyle(0);  // 初始化底部评价条目
                    setBottomCommentClick(entity);
                } else if (status == 1) {
                    showBottomCommentStyle(1);
                } else if (status == 2) {
                    showBottomCommentStyle(2);
                }
            } else {
                if (mCommentLayout != null) {
                    mCommentLayout.setVisibility(View.GONE);
                }
                if (mBottomComment != null) {
                    mBottomComment.setVisibility(View.GONE);
                }
            }
        } else {
            if (mCommentLayout != null) {
                mCommentLayout.setVisibility(View.GONE);
            }
            if (mBottomComment != null) {
                mBottomComment.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(179321);
    }

    private CommentEntity createCommentEntity(String type, String data, long msgSvrId, int status){
        AppMethodBeat.i(179344);
        // Builds a fresh entity without caching it; the caller stores it in DataManager.
        CommentEntity entity = new CommentEntity();
        entity.setType(type);
        entity.setData(data);
        entity.setMsgSvrId(msgSvrId);
        entity.setStatus(status);
        AppMethodBeat.o(179344);
        return entity;
    }

    private void setCommentClick(CommentEntity entity) {
        AppMethodBeat.i(179326);
        // Rows whose layout lacks the icons get no listeners.
        if (mIvGood == null || mIvBad == null) {
            AppMethodBeat.o(179326);
            return;
        }
        // Both listeners capture the same entity. A tap updates the icons, locks both buttons,
        // writes the new status into the entity, stores it in DataManager and then notifies the
        // listener, so a later rebind through showExtra shows the choice.
        mIvGood.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(175816);
                mIvGood.setImageResource(R.drawable.good_select);
                mIvBad.setImageResource(R.drawable.bad_unselect);
                mIvGood.setClickable(false);
                mIvBad.setClickable(false);
                // Status 1 records the good choice.
                entity.setStatus(1);
                DataManager.getInstance().putCommentEntity(entity);
                IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                if (listener != null) {
                    listener.onGoodClick(mContext, mMessage, getExtraData());
                }
                AppMethodBeat.o(175816);
            }
        });
        mIvBad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(175826);
                mIvGood.setImageResource(R.drawable.good_unselect);
                mIvBad.setImageResource(R.drawable.bad_select);
                mIvGood.setClickable(false);
                mIvBad.setClickable(false);
                // Status 2 records the bad choice.
                entity.setStatus(2);
                DataManager.getInstance().putCommentEntity(entity);
                IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                if (listener != null) {
                    listener.onBadClick(mContext, mMessage, getExtraData());
                }
                AppMethodBeat.o(175826);
            }
        });
        AppMethodBeat.o(179326);
    }

    private void setBottomCommentClick(CommentEntity entity) {
        AppMethodBeat.i(179330);
        // Rows whose layout lacks the bottom buttons get no listeners.
        if (mBottomGood == null || mBottomBad == null) {
            AppMethodBeat.o(179330);
            return;
        }
        // Same flow as setCommentClick, except that showBottomCommentStyle does the highlighting
        // and the locking.
        mBottomGood.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(175832);
                showBottomCommentStyle(1);
                entity.setStatus(1);
                DataManager.getInstance().putCommentEntity(entity);
                IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                if (listener != null) {
                    listener.onGoodClick(mContext, mMessage, getExtraData());
                }
                AppMethodBeat.o(175832);
            }
        });
        mBottomBad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(175836);
                showBottomCommentStyle(2);
                entity.setStatus(2);
                DataManager.getInstance().putCommentEntity(entity);
                IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                if (listener != null) {
                    listener.onBadClick(mContext, mMessage, getExtraData());
                }
                AppMethodBeat.o(175836);
            }
        });
        AppMethodBeat.o(179330);
    }

    /**
     * 状态切换
     */
    private void showBottomCommentStyle(int status) {
        AppMethodBeat.i(179341);
        // Status 1 gives the good button the selected icon, text color and rounded _h background,
        // and the bad button the plain ones; status 2 does the reverse. Both buttons then stop
        // taking clicks. Any other value, including 0, resets both to plain and makes them
        // clickable again.
        if (status == 1) {
            mBottomGoodImg.setImageResource(R.drawable.good_b_select);  // 点赞亮
            mBottomGoodTv.setTextColor(Color.parseColor("#16A773"));
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button_h));
            mBottomBadImg.setImageResource(R.drawable.bad_b_unselect);  // 点踩灭
            mBottomBadTv.setTextColor(Color.parseColor("#64666B"));
            mBottomBad.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button));
            mBottomGood.setClickable(false);
            mBottomBad.setClickable(false);
        } else if (status == 2) {
            mBottomGoodImg.setImageResource(R.drawable.good_b_unselect);
            mBottomGoodTv.setTextColor(Color.parseColor("#64666B"));
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button));
            mBottomBadImg.setImageResource(R.drawable.bad_b_select);
            mBottomBadTv.setTextColor(Color.parseColor("#16A773"));
            mBottomBad.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button_h));
            mBottomGood.setClickable(false);
            mBottomBad.setClickable(false);
        } else {
            mBottomGood.setClickable(true);
            mBottomBad.setClickable(true);
            mBottomGoodTv.setTextColor(Color.parseColor("#64666B"));
            mBottomGoodImg.setImageResource(R.drawable.good_b_unselect);  // 点赞灭
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button));
            mBottomBadTv.setTextColor(Color.parseColor("#64666B"));
            mBottomBadImg.setImageResource(R.drawable.bad_b_unselect);  // 点踩灭
            mBottomBad.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button));
        }
        AppMethodBeat.o(179341);
    }
}
