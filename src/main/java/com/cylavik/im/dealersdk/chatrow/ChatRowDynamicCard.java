/*
 * Renders a chat message whose content is a JSON card as a vertical stack of component views. For
 * received messages it also adds a thumbs-up/down feedback control. onSetUpView parses the content
 * and checks the card version. It then clears old component views, expands markdown through
 * splitMarkdown and builds one view per known component type, routing each view's events to the
 * dealer listener from ImSdkManager. updateExtra reads the feedback setup from the message's extra
 * JSON, and showExtra restores a vote from the CommentEntity cached in DataManager under the
 * server message id. Vote clicks write back to that cache, so a rebound row shows the same choice.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylavik.im.dealersdk.PreviewImageActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardButton;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardComponent;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardIconButton;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardImage;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardMarkdown;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardTable;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardText;
import com.cylavik.im.dealersdk.chatrow.layout.DynamicCardTwoButton;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;
import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.utils.MarkdownSplitter;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.tencent.mars.xlog.Log;

import collection.ListUtils;
import timeutil.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRowDynamicCard extends BaseChatRow {

    private static final String TAG = ChatRowText.class.getSimpleName();

    /**
     * Value of the "type" field in the extra's "msgFunExt" object that selects the icon-pair
     * feedback held in mCommentLayout.
     */
    private static final String SHOW_COMMENT = "LIKE";

    /**
     * "type" value that selects the labelled good/bad buttons in mBottomComment instead of the
     * icon pair.
     */
    private static final String SHOW_BOTTOM_COMMENT = "LIKE_BOTTOM";

    private TextView mUnSupportTV;
    private LinearLayout mContentView;
    private LinearLayout mBgImageLayout;
    private RelativeLayout mCommentLayout;
    private ImageView mIvGood;
    private ImageView mIvBad;
    private LinearLayout mBottomComment;
    private LinearLayout mBottomGood;
    private LinearLayout mBottomBad;
    private ImageView mBottomGoodImg;
    private ImageView mBottomBadImg;
    private TextView mBottomGoodTv;
    private TextView mBottomBadTv;
    /**
     * Button labels read from "msgFunExt" in updateExtra; they keep their earlier value (null on a
     * fresh row) when showExtra runs without updateExtra having read them.
     */
    private String positive;
    private String negative;
    private boolean mIsLongClick = false;
    /**
     * Kept as a field because the component event delegates read its card id and resource map
     * later, at click time.
     */
    private DynamicCardMessage mCardMessage;

    /**
     * Highest card "ver" this row can render; a card with ver 2 fails the check in onSetUpView and
     * only shows the unsupported label.
     */
    private static final int PARSER_VERSION = 1;

    public ChatRowDynamicCard(Context context, ChatMsgEntity message, int position,
                              BaseAdapter adapter, int viewType, long groupId) {
        super(context, message, position, adapter, viewType, groupId);
    }

    @Override
    public void onInflatView() {
        // Sent and received messages use different layouts; only the received layout's feedback
        // views are looked up in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_row_sent_dynamic_card : R.layout.item_row_received_dynamic_card, this);
    }

    @Override
    public void onFindViewById() {
        mUnSupportTV = findViewById(R.id.un_support_tv);
        mContentView = findViewById(R.id.bg_layout);
        mBgImageLayout = findViewById(R.id.bg_img_layout);
        // Corner radius of 8dp converted to pixels, e.g. a density of 3.0 gives 24 px.
        int radio = (int) (mContext.getResources().getDisplayMetrics().density * 8.0F);
        mBgImageLayout.setClipToOutline(true);
        mBgImageLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline starts at -radio above the view, so its top corners fall outside the
                // view and only the bottom corners are clipped round.
                outline.setRoundRect(0, -radio, view.getWidth(), view.getHeight(), radio);
            }
        });
        // Feedback views exist only in the received layout, so on sent rows these fields stay
        // null; that is why later code null-checks them.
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
    }

    @Override
    public void onSetUpView() {
        try {
            // Maps snake_case JSON keys onto the bean; any exception from parsing or from using
            // the result below lands in the catch block, which shows the unsupported label.
            mCardMessage = GsonUtil.toBeanLowerCaseWithUnderscores(mMessage.getContent(), DynamicCardMessage.class);
            mCardMessage.applyStyleResource();
            // A card with ver 0 or 1 renders; a higher ver shows only the unsupported label.
            if (PARSER_VERSION >= mCardMessage.getVer()) {
                mUnSupportTV.setVisibility(GONE);
                // A bg value of 1 shows the background image layer; any other value hides it.
                if (mCardMessage.getMessageContent().getBg() == 1) {
                    mBgImageLayout.setVisibility(VISIBLE);
                } else {
                    mBgImageLayout.setVisibility(GONE);
                }
                // The row may be bound again, so earlier component views are removed first;
                // walking from the last index down keeps the remaining indexes valid, and the
                // unsupported label is skipped so it survives.
                for (int i = mContentView.getChildCount() - 1; i >= 0; i--) {
                    View child = mContentView.getChildAt(i);
                    if (child != mUnSupportTV) {
                        mContentView.removeView(child);
                    }
                }

                // Markdown components are expanded into several components before any view is
                // built.
                List<DynamicCardMessage.Component> list = splitMarkdown(mCardMessage);
                for (DynamicCardMessage.Component c : list) {
                    if (c == null) {
                        continue;
                    }
                    // A type string that matches none of the branches leaves card null, and that
                    // component is silently skipped.
                    DynamicCardComponent card = null;
                    if ("text".equals(c.getType())) {
                        card = new DynamicCardText(mContext);
                    } else if ("btn".equals(c.getType())) {
                        card = new DynamicCardButton(mContext);
                    } else if ("ibtn".equals(c.getType())) {
                        card = new DynamicCardIconButton(mContext);
                    } else if ("table".equals(c.getType())) {
                        card = new DynamicCardTable(mContext);
                    } else if ("markdown".equals(c.getType())) {
                        card = new DynamicCardMarkdown(mContext);
                    } else if ("btn2".equals(c.getType())) {
                        card = new DynamicCardTwoButton(mContext);
                    } else if ("image".equals(c.getType())) {
                        card = new DynamicCardImage(mContext);
                    }
                    if (card != null) {
                        // The component data is applied before the view is added, so it is
                        // attached fully set up.
                        card.updateComponent(c);
                        mContentView.addView(card);
                        // Event type 0 is a component action, 2 a markdown link and 3 an image
                        // preview; any other type is ignored.
                        card.setDelegate(new DynamicCardComponent.ViewEvent() {
                            @Override
                            public void onEvent(int type, DynamicCardMessage.Event event) {
                                IDealerListener iDealerListener = ImSdkManager.getInstance().getDealerListener();
                                // With no dealer listener registered, every event is dropped,
                                // including type 3, so the image preview does not open either.
                                if (iDealerListener == null) {
                                    return;
                                }
                                if (type == 0) {
                                    String content = event.getAction();
                                    // When the event names an imported resource found in the
                                    // card's resource map, that resource's text is prefixed to the
                                    // action, e.g. "ab" + "cd" sends "abcd".
                                    if (!TextUtils.isEmpty(event.getImportRes()) && mCardMessage.getResMap() != null) {
                                        DynamicCardMessage.Res res = mCardMessage.getResMap().get(event.getImportRes());
                                        if (res != null && !TextUtils.isEmpty(res.getC())) {
                                            content = res.getC() + content;
                                        }
                                    }
                                    // The card id is passed as a string, and the group is looked
                                    // up from DataManager by this row's conversation id at click
                                    // time.
                                    iDealerListener.onDynamicCardClick(getContext(), String.valueOf(mCardMessage.getCardId()), event.getId(),
                                            content, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                                } else if (type == 2) {
                                    iDealerListener.onMarkdownUrlClick(getContext(), String.valueOf(mCardMessage.getCardId()),
                                            event.getAction(), DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                                } else if (type == 3) {
                                    PreviewImageActivity.start(mContext, event.getAction());
                                }
                            }
                        });
                    }
                }
                // Feedback controls are only set up for received messages, whose views were found
                // in onFindViewById.
                if (!isMyself(mMessage.getFrom())) {
                    updateExtra();
                }
            } else {
                // The card needs a newer parser, so only the unsupported label is shown.
                mUnSupportTV.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            // Removes any components added before the failure so no half-built card stays visible,
            // keeping only the unsupported label.
            for (int i = mContentView.getChildCount() - 1; i >= 0; i--) {
                View child = mContentView.getChildAt(i);
                if (child != mUnSupportTV) {
                    mContentView.removeView(child);
                }
            }
            mUnSupportTV.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns a new list that keeps component order. Non-markdown components are copied as they
     * are, and each markdown component is replaced by the pieces from MarkdownSplitter. Null
     * components and empty splits are dropped. A null card or an empty component list gives an
     * empty list.
     */
    private List<DynamicCardMessage.Component> splitMarkdown(DynamicCardMessage cardMessage) {
        List<DynamicCardMessage.Component> list = new ArrayList<>();
        if (cardMessage == null || ListUtils.isEmpty(cardMessage.getMessageContent().getComponents())) {
            return list;
        }
        for (DynamicCardMessage.Component component : cardMessage.getMessageContent().getComponents()) {
            if (component == null) {
                continue;
            }
            if (!"markdown".equals(component.getType())) {
                list.add(component);
                continue;
            }
            List<DynamicCardMessage.Component> link = MarkdownSplitter.splitComponent(component);
            if (ListUtils.isEmpty(link)) {
                continue;
            }
            list.addAll(link);
        }
        return list;
    }

    /**
     * Picks the feedback control and its state from the message extra. Empty or non-JSON extras,
     * or a missing "msgFunExt", fall back to showExtra and the cached entity. Otherwise a cached
     * entity wins. With no cached entity, a new unvoted one is built from "type" and "data", the
     * matching control is shown if it has not expired, and the entity is cached.
     */
    private void updateExtra() {
        String extras = mMessage.getImExtra();
        if (TextUtils.isEmpty(extras)) {
            showExtra();
            return;
        }
        if (CommonUtils.getInstance().isJsonFormat(extras)) {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                JSONObject msgExt = jsonObject.optJSONObject("msgFunExt");
                if (msgExt != null) {
                    positive = msgExt.optString("positive");
                    negative = msgExt.optString("negative");
                    // The cached entity is checked before the JSON, so a vote made earlier in this
                    // session survives the row being bound again.
                    CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
                    if (entity != null) {
                        showExtra();
                    } else {
                        String data = msgExt.optString("data");
                        String type = msgExt.optString("type");
                        entity = createCommentEntity(type, data, mMessage.getMsgSvrId(), 0);
                        // "data" holds an expiry time, and the control shows only while the
                        // current time is before it; the mCommentLayout null check keeps sent rows
                        // out.
                        if (TextUtils.equals(type, SHOW_COMMENT) && System.currentTimeMillis()
                                < TimeUtil.toMillis(entity.getData())
                                && null != mCommentLayout) {
                            mCommentLayout.setVisibility(VISIBLE);
                            mBottomComment.setVisibility(GONE);
                            mIvGood.setImageResource(R.drawable.good_unselect);
                            mIvBad.setImageResource(R.drawable.bad_unselect);
                            setCommentClick(entity);
                        } else if (TextUtils.equals(type, SHOW_BOTTOM_COMMENT) && System.currentTimeMillis()
                                < TimeUtil.toMillis(entity.getData()) && null != mBottomComment) {
                            // INVISIBLE hides the icon pair but keeps its layout space, while the
                            // bottom bar takes over.
                            mCommentLayout.setVisibility(INVISIBLE);
                            mBottomComment.setVisibility(VISIBLE);
                            mBottomGoodTv.setText(positive);
                            mBottomBadTv.setText(negative);
                            showBottomCommentStyle(0);
                            setBottomCommentClick(entity);
                        } else {
                            if (mCommentLayout != null) {
                                mCommentLayout.setVisibility(INVISIBLE);
                            }
                            if (null != mBottomComment) {
                                mBottomComment.setVisibility(GONE);
                            }
                        }
                        // The new entity is cached on every branch, even an expired or unknown
                        // type, so later bindings take the showExtra path.
                        DataManager.getInstance().putCommentEntity(entity);
                    }
                } else {
                    showExtra();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (mCommentLayout != null) {
                    mCommentLayout.setVisibility(INVISIBLE);
                }
                if (null != mBottomComment) {
                    mBottomComment.setVisibility(GONE);
                }
                Log.printErrStackTrace(TAG, e, "");
            }
        } else {
            showExtra();
        }
    }

    /**
     * Restores feedback from the cached entity, whose status is 0 for no vote, 1 for good and 2
     * for bad. It uses the same type and expiry rules as updateExtra. With no entity, an expired
     * one or an unknown type, both controls are hidden.
     */
    private void showExtra() {
        CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
        if (entity != null) {
            if (TextUtils.equals(entity.getType(), SHOW_COMMENT) && System.currentTimeMillis()
                    < TimeUtil.toMillis(entity.getData()) && null != mCommentLayout) {
                mCommentLayout.setVisibility(VISIBLE);
                mBottomComment.setVisibility(GONE);
                int status = entity.getStatus();
                if (status == 0) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    // Only the unvoted state attaches click listeners; both voted states just show
                    // the choice with clicks disabled.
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
            } else if (TextUtils.equals(entity.getType(), SHOW_BOTTOM_COMMENT) && System.currentTimeMillis()
                    < TimeUtil.toMillis(entity.getData()) && null != mBottomComment) {
                // The bottom bar shows the positive/negative labels with the styling for the
                // stored status.
                mCommentLayout.setVisibility(INVISIBLE);
                mBottomComment.setVisibility(VISIBLE);
                int status = entity.getStatus();
                mBottomGoodTv.setText(positive);
                mBottomBadTv.setText(negative);
                if (status == 0) {
                    showBottomCommentStyle(0);
                    setBottomCommentClick(entity);
                } else if (status == 1) {
                    showBottomCommentStyle(1);
                } else if (status == 2) {
                    showBottomCommentStyle(2);
                }
            } else {
                if (mCommentLayout != null) {
                    mCommentLayout.setVisibility(INVISIBLE);
                }
                if (null != mBottomComment) {
                    mBottomComment.setVisibility(GONE);
                }
            }
        } else {
            if (mCommentLayout != null) {
                mCommentLayout.setVisibility(INVISIBLE);
            }
            if (null != mBottomComment) {
                mBottomComment.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole list through the adapter rather than just this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
    }

    /**
     * On a good or bad tap the icons are set and both icons disabled, so only one vote is taken.
     * The status (1 or 2) is written to the entity and stored through putCommentEntity, and then
     * the listener is notified. Nothing is attached if either icon view is null, as on sent rows.
     */
    private void setCommentClick(final CommentEntity entity) {
        if (mIvGood != null && mIvBad != null) {
            mIvGood.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIvGood.setImageResource(R.drawable.good_select);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                    entity.setStatus(1);
                    DataManager.getInstance().putCommentEntity(entity);
                    IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                    if (listener != null) {
                        listener.onGoodClick(mContext, mMessage, getExtraData());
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
                    IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                    if (listener != null) {
                        listener.onBadClick(mContext, mMessage, getExtraData());
                    }
                }
            });
        }
    }

    /**
     * Same vote flow as setCommentClick for the labelled bottom buttons, with the styling done by
     * showBottomCommentStyle; nothing is attached if either button view is null.
     */
    private void setBottomCommentClick(final CommentEntity entity) {
        if (mBottomGood != null && mBottomBad != null) {
            mBottomGood.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomCommentStyle(1);
                    entity.setStatus(1);
                    DataManager.getInstance().putCommentEntity(entity);
                    IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                    if (listener != null) {
                        listener.onGoodClick(mContext, mMessage, getExtraData());
                    }
                }
            });
            mBottomBad.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomCommentStyle(2);
                    entity.setStatus(2);
                    DataManager.getInstance().putCommentEntity(entity);
                    IDealerListener listener = ImSdkManager.getInstance().getDealerListener();
                    if (listener != null) {
                        listener.onBadClick(mContext, mMessage, getExtraData());
                    }
                }
            });
        }
    }

    /**
     * Status 1 highlights the good button and status 2 the bad one, and both disable clicks on the
     * two buttons. Any other value resets both to the neutral look and makes them clickable again.
     */
    private void showBottomCommentStyle(int status) {
        if (status == 1) {
            mBottomGoodImg.setImageResource(R.drawable.good_b_select);
            mBottomGoodTv.setTextColor(Color.parseColor("#16A773"));
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button_h));
            mBottomBadImg.setImageResource(R.drawable.bad_b_unselect);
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
            mBottomGoodImg.setImageResource(R.drawable.good_b_unselect);
            mBottomGood.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button));
            mBottomBadTv.setTextColor(Color.parseColor("#64666B"));
            mBottomBadImg.setImageResource(R.drawable.bad_b_unselect);
            mBottomBad.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_button));
        }
    }

    /**
     * Builds a cache entry keyed by server message id; updateExtra always passes status 0, so a
     * newly seen message starts unvoted.
     */
    private CommentEntity createCommentEntity(String type, String data, long msgId, int status) {
        CommentEntity entity = new CommentEntity();
        entity.setType(type);
        entity.setData(data);
        entity.setMsgSvrId(msgId);
        entity.setStatus(status);
        return entity;
    }

}
