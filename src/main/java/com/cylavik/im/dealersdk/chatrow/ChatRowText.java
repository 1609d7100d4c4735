/*
 * Renders a text chat message as a bubble row. It picks the sent or received layout by sender,
 * turns face codes in the content into image spans and re-wraps links so that taps go through
 * URLClickSpan. Received rows can also show a thumbs-up/thumbs-down rating, driven by a
 * "msgFunExt" object in the message's extra JSON. That rating is cached per server message id in
 * DataManager as a CommentEntity whose status is 0 (unrated), 1 (good) or 2 (bad). onSetUpView
 * relies on onFindViewById having already bound mContentView and, for received rows, the rating
 * views. A rating tap locks both controls, stores the new status and notifies the dealer listener
 * when one is registered.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.cylavik.im.dealersdk.utils.SpanUtils;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.tencent.mars.xlog.Log;

import ek.ExpressionFaceMap;

import timeutil.TimeUtil;
import org.json.JSONException;
import org.json.JSONObject;

import density.DensityUtil;
public class ChatRowText extends BaseChatRow{

    private static final String TAG = ChatRowText.class.getSimpleName();
    private TextView mContentView;
    /**
     * Set by the long-click listener and read by the touch listener so that the finger-up after a
     * long press is swallowed; it is reset on each ACTION_DOWN.
     */
    private boolean mIsLongClick = false;
    private ImageView mIvGood,mIvBad;
    /**
     * Container for the inline icon rating; like every rating view below, it is looked up only for
     * received messages and stays null on sent rows.
     */
    private RelativeLayout mCommentLayout;

    private LinearLayout mBottomComment;
    private LinearLayout mBottomGood;
    private LinearLayout mBottomBad;
    private ImageView mBottomGoodImg;
    private ImageView mBottomBadImg;
    private TextView mBottomGoodTv;
    private TextView mBottomBadTv;

    /**
     * Values of msgFunExt "type": "LIKE" selects the inline icon pair and "LIKE_BOTTOM" the
     * labelled bottom buttons; any other value shows neither.
     */
    private static final String SHOW_COMMENT = "LIKE";
    private static final String SHOW_BOTTOM_COMMENT = "LIKE_BOTTOM";
    /**
     * Button labels read from msgFunExt "positive"/"negative"; they are set only in updateExtra,
     * and on other paths into showExtra they keep whatever value they already had.
     */
    private String positive;
    private String negative;

    public ChatRowText(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long lastRTime) {
        super(context, message, position, adapter, userType, lastRTime);
    }

    /**
     * 获取评论实体
     * @return
     */
    private CommentEntity createCommentEntity(String type,String data,long msgSvrId,int status){
        // Status 0 means unrated; the click handlers later move it to 1 (good) or 2 (bad). data is
        // the string that TimeUtil.toMillis turns into the deadline after which the rating is
        // hidden.
        CommentEntity entity = new CommentEntity();
        entity.setType(type);
        entity.setData(data);
        entity.setMsgSvrId(msgSvrId);
        entity.setStatus(status);
        return entity;
    }

    /**
     * Each tap restyles first, which also makes both buttons unclickable so only one vote is
     * possible on this row. It then writes the status into the entity and stores it with
     * putCommentEntity, the store that showExtra and updateExtra read back through
     * getCommentFromMap. Finally it calls the dealer listener, if any.
     */
    private void setBottomCommentClick(final CommentEntity entity){
        // These views are null on sent rows because onFindViewById skips them there.
        if(mBottomGood != null && mBottomBad != null ){
            mBottomGood.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomCommentStyle(1);//已评论点赞
                    entity.setStatus(1);
                    DataManager.getInstance().putCommentEntity(entity);
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        ImSdkManager.getInstance().getDealerListener().onGoodClick(mContext,mMessage,getExtraData());
                    }
                }
            });
            mBottomBad.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomCommentStyle(2);//已评论点差
                    entity.setStatus(2);
                    DataManager.getInstance().putCommentEntity(entity);
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        ImSdkManager.getInstance().getDealerListener().onBadClick(mContext,mMessage,getExtraData());
                    }
                }
            });
        }
    }

    /**
     * 设置点赞点差监听事件
     * @param entity
     */
    private void setCommentClick(final CommentEntity entity){
        // Same flow as the bottom buttons, but for the inline icons: swap to the selected and
        // unselected drawables and disable both icons before saving the status, so each message
        // takes one vote.
        if(mIvGood != null && mIvBad != null){
            mIvGood.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIvGood.setImageResource(R.drawable.good_select);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                    entity.setStatus(1);
                    DataManager.getInstance().putCommentEntity(entity);
                    //回调点赞点差接口
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        ImSdkManager.getInstance().getDealerListener().onGoodClick(mContext,mMessage,getExtraData());
                    }
                }
            });
            mIvBad.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_select);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                    entity.setStatus(2);
                    DataManager.getInstance().putCommentEntity(entity);
                    //回调点赞点差接口
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        ImSdkManager.getInstance().getDealerListener().onBadClick(mContext,mMessage,getExtraData());
                    }
                }
            });
        }

    }

    /**
     * 设置评论样式
     * @param type
     */
    private void showBottomCommentStyle(int type){
        // Type 1 marks good as chosen (green text, highlighted background) and bad as plain grey;
        // 2 is the mirror. Any other value, such as 0, resets both to grey and makes them
        // clickable again, undoing the lock that 1 and 2 apply. The bottom views are used without
        // null checks, so this needs a received row.
        if(type == 1)    {
            //点赞
            mBottomGoodImg.setImageResource(R.drawable.good_b_select);
            mBottomGoodTv.setTextColor(Color.parseColor("#16A773"));
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_button_h));

            mBottomBadImg.setImageResource(R.drawable.bad_b_unselect);
            mBottomBadTv.setTextColor(Color.parseColor("#64666B"));
            mBottomBad.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_button));

            mBottomGood.setClickable(false);
            mBottomBad.setClickable(false);

        }else if(type == 2){
            //点差
            mBottomGoodImg.setImageResource(R.drawable.good_b_unselect);
            mBottomGoodTv.setTextColor(Color.parseColor("#64666B"));
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_button));

            mBottomBadImg.setImageResource(R.drawable.bad_b_select);
            mBottomBadTv.setTextColor(Color.parseColor("#16A773"));
            mBottomBad.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_button_h));

            mBottomGood.setClickable(false);
            mBottomBad.setClickable(false);

        }else{
            mBottomGood.setClickable(true);
            mBottomBad.setClickable(true);
            mBottomGoodTv.setTextColor(Color.parseColor("#64666B"));
            mBottomGoodImg.setImageResource(R.drawable.good_b_unselect);
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_button));

            mBottomBadTv.setTextColor(Color.parseColor("#64666B"));
            mBottomBadImg.setImageResource(R.drawable.bad_b_unselect);
            mBottomBad.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_button));

        }


    }

    /**
     * 展示评价
     */
    private void showExtra(){
        // Renders the rating purely from the cached entity. A style shows only when its type
        // matches and the current time is before TimeUtil.toMillis(data); e.g. a "LIKE_BOTTOM"
        // entity whose deadline has passed falls to the last branch and hides both views, even if
        // a vote was already stored.
        CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
        if(entity != null){
            if(TextUtils.equals(entity.getType(),SHOW_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData())
                    && mCommentLayout != null){
                mCommentLayout.setVisibility(View.VISIBLE);
                mBottomComment.setVisibility(View.GONE);
                int status = entity.getStatus();
                // Only status 0 wires click handlers; 1 and 2 just show the chosen icon and lock
                // both. A status outside 0..2 leaves the icons showing whatever they already had.
                switch (status){
                    case 0:
                        //初始化状态
                        mIvGood.setImageResource(R.drawable.good_unselect);
                        mIvBad.setImageResource(R.drawable.bad_unselect);
                        setCommentClick(entity);
                        break;
                    case 1:
                        //点赞
                        mIvGood.setImageResource(R.drawable.good_select);
                        mIvBad.setImageResource(R.drawable.bad_unselect);
                        mIvGood.setClickable(false);
                        mIvBad.setClickable(false);
                        break;
                    case 2:
                        //点差
                        mIvGood.setImageResource(R.drawable.good_unselect);
                        mIvBad.setImageResource(R.drawable.bad_select);
                        mIvGood.setClickable(false);
                        mIvBad.setClickable(false);
                        break;
                }
            }else if(TextUtils.equals(entity.getType(),SHOW_BOTTOM_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData())
                    && mBottomComment != null){
                mCommentLayout.setVisibility(View.GONE);
                mBottomComment.setVisibility(View.VISIBLE);
                int status = entity.getStatus();
                mBottomGoodTv.setText(positive);
                mBottomBadTv.setText(negative);
                switch (status){
                    case 0:
                        //初始化状态
                        showBottomCommentStyle(0);
                        setBottomCommentClick(entity);
                        break;
                    case 1:
                        //点赞
                        showBottomCommentStyle(1);
                        break;
                    case 2:
                        //点差
                        showBottomCommentStyle(2);
                        break;
                }

            }else{
                if(mCommentLayout != null)
                    mCommentLayout.setVisibility(View.GONE);
                if(mBottomComment != null)
                    mBottomComment.setVisibility(View.GONE);
            }
        }else{
            if(mCommentLayout != null)
                mCommentLayout.setVisibility(View.GONE);
            if(mBottomComment != null)
                mBottomComment.setVisibility(View.GONE);
        }
    }

    /**
     * 更新评论
     */
    private void updateExtra(){
        // Decides where rating state comes from. An empty or non-JSON extra, or one without
        // "msgFunExt", falls back to the cached entity through showExtra. With msgFunExt present
        // the labels are refreshed, and a cached entity takes priority over the message's own type
        // and data, so a stored vote is not reset to 0.
        String extra = mMessage.getImExtra();
        if(TextUtils.isEmpty(extra)){
            showExtra();
            return;
        }

        if(CommonUtils.getInstance().isJsonFormat(extra)){
                try{
                    JSONObject object = new JSONObject(extra);
                    JSONObject cardMsg = object.optJSONObject("msgFunExt");
                    if(cardMsg != null ){
                        //获取点赞点差文案
                        positive = cardMsg.optString("positive");
                        negative = cardMsg.optString("negative");
                        CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());

                        if(entity != null){
                            //本地存在评论信息
                            showExtra();
                        }else{
                            //本地不存在评论信息，从新接受消息获取
                            String data = cardMsg.optString("data");
                            String type = cardMsg.optString("type");
                            // No cached entity yet for this message id: build an unrated one from
                            // the message's own type and data.
                            entity = createCommentEntity(type,data,mMessage.getMsgSvrId(),0);
                            // Same visibility rules as showExtra, applied to the new entity with
                            // status 0, so icons or buttons start unselected and clickable.
                            if(TextUtils.equals(type,SHOW_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData())
                                    && mCommentLayout != null){
                                mCommentLayout.setVisibility(View.VISIBLE);
                                mBottomComment.setVisibility(View.GONE);
                                mIvGood.setImageResource(R.drawable.good_unselect);
                                mIvBad.setImageResource(R.drawable.bad_unselect);
                                setCommentClick(entity);
                            }else if(TextUtils.equals(type,SHOW_BOTTOM_COMMENT) && System.currentTimeMillis() < TimeUtil.toMillis(entity.getData())
                                    && mBottomComment != null){
                                mCommentLayout.setVisibility(View.GONE);
                                mBottomComment.setVisibility(View.VISIBLE);

                                mBottomGoodTv.setText(positive);
                                mBottomBadTv.setText(negative);
                                showBottomCommentStyle(0);
                                setBottomCommentClick(entity);
                            }else{
                                if(mCommentLayout != null)
                                    mCommentLayout.setVisibility(View.GONE);
                                if(mBottomComment != null)
                                    mBottomComment.setVisibility(View.GONE);
                            }
                            // Stored even when neither style is shown (unknown type or deadline
                            // passed), so later binds take the cached branch above instead of
                            // rebuilding from JSON.
                            DataManager.getInstance().putCommentEntity(entity);
                        }
                    }else{
                        showExtra();
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                    if(mCommentLayout != null)
                        mCommentLayout.setVisibility(View.GONE);
                    if(mBottomComment != null)
                        mBottomComment.setVisibility(View.GONE);
                    Log.printErrStackTrace(TAG,e,"");
                }
        }else{
            showExtra();
        }
    }

    @Override
    public void onFindViewById() {
        // The rating widgets are found only for received messages; sent rows leave them null,
        // which the null checks elsewhere guard against.
        mContentView = findViewById(R.id.tv_chatcontent);
        if(!isMyself(mMessage.getFrom())){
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
    }

    @Override
    public void onInflatView() {
        // Both layouts must contain tv_chatcontent, and the received one also the rating view ids
        // used in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_dealer_row_send_message : R.layout.item_dealer_row_received_message, this);
    }

    @Override
    public void onSetUpView() {
        // Existing params are reused only when they are of the expected type; otherwise fresh
        // wrap-content params (text) or 57dp square params (avatar) are built.
        LinearLayout.LayoutParams contentLayoutParams;
        if (mContentView.getLayoutParams() != null
                && mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            contentLayoutParams = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        } else {
            contentLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        RelativeLayout.LayoutParams avatorLayoutParams;
        if (mAvatarImg.getLayoutParams() != null
                && mAvatarImg.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            avatorLayoutParams = (RelativeLayout.LayoutParams) mAvatarImg.getLayoutParams();
        } else {
            avatorLayoutParams = new RelativeLayout.LayoutParams(
                    (int) getResources().getDimension(R.dimen.dimen_57dp), (int) getResources().getDimension(R.dimen.dimen_57dp));
        }
        mContentView.setTextColor(isMyself(mMessage.getFrom())
                ? getResources().getColor(R.color.white) : getResources().getColor(R.color.multi_graphic_title_color));
        // Sent bubbles use the dealer highlight color when one is configured, else the default
        // right-hand bubble drawable.
        if(isMyself(mMessage.getFrom())){
            String themeColor = DealerManager.getInstance().getHighLightColor();
            if(TextUtils.isEmpty(themeColor)){
                mContentView.setBackground(getResources().getDrawable(R.drawable.bg_dealer_chat_right));
            }else{
                GradientDrawable gradientDrawable = new GradientDrawable();
                int dp = DensityUtil.dpToPx(8.0F);
                // Radii go in x/y pairs clockwise from top-left, so with 8dp this rounds the
                // top-left, bottom-right and bottom-left corners by 8dp and leaves the top-right
                // corner square.
                gradientDrawable.setCornerRadii(new float[]{dp,dp,0,0,dp,dp,dp,dp});
                // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB".
                gradientDrawable.setColor(Color.parseColor(themeColor));
                mContentView.setBackground(gradientDrawable);
            }
        }else{
            mContentView.setBackground(getResources().getDrawable(R.drawable.bg_dealer_chat_left));
        }
        SpannableString spannable = null;
        try{
            //处理emoji和链接
            spannable = ExpressionFaceMap.parseFaces(mContext, new SpannableString(mMessage.getContent()), 0);
            mContentView.setText(spannable);

            //处理url
            CharSequence text=mContentView.getText();
            if (text instanceof Spannable) {
                int end= text.length();
                Spannable sp = (Spannable)   text;
                // Every URLSpan gets a URLClickSpan over the same start/end range, so taps reach
                // URLClickSpan.onClick; the spans are added to spannable, which is set on the view
                // again after the try block.
                URLSpan[] urls=sp.getSpans(0, end, URLSpan.class);

                for (URLSpan span : urls) {
                    URLClickSpan myURLSpan = new URLClickSpan(span.getURL());

                    int start = sp.getSpanStart(span);
                    int end2 = sp.getSpanEnd(span);
                    SpanUtils.getInstance().setSpan(spannable, myURLSpan, start, end2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

        }catch (Exception e){
            // If parseFaces threw, spannable is still null here and the setText below shows empty
            // text.
            e.printStackTrace();
            Log.printErrStackTrace(TAG,e,"");
        }

        mContentView.setText(spannable);
        // LinkMovementMethod routes taps to the clickable spans; setting a movement method makes a
        // TextView focusable, so focus is switched back off.
        mContentView.setMovementMethod(LinkMovementMethod.getInstance());
        mContentView.setFocusable(false);

        // Rating UI exists only on received rows, while updateState runs for every row once the
        // content is set.
        if(!isMyself(mMessage.getFrom()))
            updateExtra();
        updateState();
    }

    @Override
    public void onUpdateView() {
        // Asks the adapter to re-bind all its rows, not only this one.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        // Base listeners are installed first, then the text view gets its own long-press and touch
        // handling.
        super.setClickListener();

        mContentView.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press; the flag then makes the touch listener
                // swallow the matching ACTION_UP so the movement method does not also open a link
                // under the finger.
                mIsLongClick = true;
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);

                    mItemClickListener.onTextLongPress(v, mMessage);
                }
                return true;
            }

        });
        mContentView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch listener runs before the TextView's own touch handling, so returning
                // true on ACTION_UP hides that event from it; every other event returns false and
                // is handled normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    return mIsLongClick;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mIsLongClick = false;
                }
                return false;
            }

        });
    }



    /**
     * Click listener that, in multi-select mode, runs the multi-forward handling instead of a
     * normal click; otherwise it only records the time in lastClickTime. The private constructor
     * limits creation to code inside ChatRowText.
     */
    public class BigTextDoubleClickListener implements View.OnClickListener {

        private String content;
        private long lastClickTime;
        private Context mContext;

        private BigTextDoubleClickListener(Context context, String content) {
            this.content = content;
            this.mContext = context;
        }

        @Override
        public void onClick(View v) {
            if (mIsMultiSelected) {
                //多选状态
                handleMultiForward();
                return;
            }
            System.currentTimeMillis();
            lastClickTime = System.currentTimeMillis();
        }

    }

    /**
     * Span placed over each link by onSetUpView. "tel:" URLs go to launchCall and "mailto:" URLs
     * to sendEmail; http, https and any other scheme lead to no action here, and values that
     * isNull rejects are ignored.
     */
    public class URLClickSpan extends ClickableSpan {

        private String mUrl;

        private URLClickSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            if (!CommonUtils.getInstance().isNull(mUrl)) {
                if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
                    if (mUrl.startsWith("tel:")) {
                        CommonUtils.getInstance().launchCall(mContext, mUrl);
                    } else if (mUrl.startsWith("mailto:")) {
                        CommonUtils.getInstance().sendEmail(mContext, mUrl);
                    }
                }
            }
            return;
        }
    }

}
