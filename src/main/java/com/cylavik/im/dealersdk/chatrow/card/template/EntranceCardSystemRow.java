/*
 * Binds a chat row for card messages whose content carries template id 2. The message content JSON
 * is parsed into MsgContentBean. The style is fetched from DataManager by style id and the card
 * data is parsed into Template2MsgBean. Each style part is then paired with its data part and
 * handed, with the target view, to BaseCardRow helpers. Views are looked up into fields from
 * item_entrance_card_system and filled by onSetUpView, so inflation and lookup must come before
 * setup. Long presses on the container are passed to the item click listener along with the
 * message.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceSystemCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template2MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EntranceCardSystemRow extends BaseCardRow {

    /**
     * Wrapper around the two bottom-line rows; its visibility is derived from theirs at the end of
     * onSetUpView.
     */
    private LinearLayout mLLExtra;
    private LinearLayout mContainer;
    private RoundCardImageView mAvatar;
    private CardTextView mTvOne;
    private CardTextView mTvTwo;
    private CardTextView mTvThree;
    private CardTextView mTvFour;
    private LinearLayout mLLPrice;
    private LinearLayout mLLExtraOne;
    private LinearLayout mLLExtraTwo;
    private CardImageView mIvExtraOne;
    private CardImageView mIvExtraTwo;
    private CardTextView mTvExtraOne;
    private CardTextView mTvExtraTwo;
    private LinearLayout mLLBtnSingle;
    private LinearLayout mLLBtnMulti;
    private CardButton mBtnCancel;
    private CardButton mBtnConfirm;
    private CardButton mBtnDefault;


    public EntranceCardSystemRow(Context context, ChatMsgEntity message, int position,
                                 BaseAdapter adapter, int layoutId, long receiverUid) {
        super(context, message, position, adapter, layoutId, receiverUid);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(182343);
        // These lookups search this row's own children, so they find views only after onInflatView
        // has added the layout. If a view in the layout has another type, the cast throws
        // ClassCastException.
        mContainer = (LinearLayout)findViewById(R.id.ll_entrance_system_container);
        mAvatar = (RoundCardImageView)findViewById(R.id.iv_entrance_system_avatar);
        mTvOne = (CardTextView)findViewById(R.id.tv_entrance_system_title_one);
        mTvTwo = (CardTextView)findViewById(R.id.tv_entrance_system_title_two);
        mTvThree = (CardTextView)findViewById(R.id.tv_entrance_system_title_three);
        mTvFour = (CardTextView)findViewById(R.id.tv_entrance_system_title_four);
        mLLPrice = (LinearLayout)findViewById(R.id.ll_entrance_system_price);
        mLLExtra = (LinearLayout)findViewById(R.id.ll_entrance_system_extra);
        mLLExtraOne = (LinearLayout)findViewById(R.id.ll_entrance_system_extra_one);
        mLLExtraTwo = (LinearLayout)findViewById(R.id.ll_entrance_system_extra_two);
        mIvExtraOne = (CardImageView)findViewById(R.id.iv_entrance_system_extra_one);
        mIvExtraTwo = (CardImageView)findViewById(R.id.iv_entrance_system_extra_two);
        mTvExtraOne = (CardTextView)findViewById(R.id.tv_entrance_system_extra_one);
        mTvExtraTwo = (CardTextView)findViewById(R.id.tv_entrance_system_extra_two);
        mLLBtnMulti = (LinearLayout)findViewById(R.id.ll_entrance_system_btn_multi);
        mBtnCancel = (CardButton)findViewById(R.id.btn_entrance_system_cancel);
        mBtnConfirm = (CardButton)findViewById(R.id.btn_entrance_system_confirm);
        AppMethodBeat.o(182343);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182338);
        // Inflates into this row itself as the attached parent, so every message uses this one
        // layout whoever sent it.
        mInflater.inflate(R.layout.item_entrance_card_system, this);
        AppMethodBeat.o(182338);
    }


    @Override
    public void onSetUpView() {
        AppMethodBeat.i(182352);
        try {
            // Parsing and all binding sit in one try, so any exception is caught below and only
            // logged, and views already set keep their new state.
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template id 2 is bound; any other id, or content that parses to null, leaves
            // the views as they were.
            if (msgContentBean != null && msgContentBean.getTemplateId() == 2) {
                // The style comes from DataManager by style id and is cast to the system-entrance
                // style. A null style skips the slot binding below but not the click action.
                TemplateEntranceSystemCard template2Card = (TemplateEntranceSystemCard) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template2MsgBean template2MsgBean = JSON.parseObject(msgContentBean.getCardData(), Template2MsgBean.class);

                if (template2MsgBean != null) {
                    ActionBean actionBean = template2MsgBean.getAction();
                    if (actionBean != null) {
                        // The action is bound to the whole container whenever card data exists,
                        // whether or not a style was found.
                        setOnClickAction(actionBean, msgContentBean, mContainer);
                    }
                }

                if (template2Card != null && template2MsgBean != null) {
                    // Each helper gets the style part and the data part for the same slot plus the
                    // view to fill. The price and bottom-line slots target their wrapper layouts
                    // and also get the parsed content.
                    setRoundCardImageView(template2Card.getLeftImg(), template2MsgBean.getLeftImg(), mAvatar);
                    setCardTextView(template2Card.getTitle(), template2MsgBean.getTitle(), mTvOne);
                    setCardTextView(template2Card.getDesc(), template2MsgBean.getDesc(), mTvTwo);
                    setCardTextViewOpt(template2Card.getRightText(), template2MsgBean.getRightText(), msgContentBean, mLLPrice, true);
                    setCommentImgOpt(template2Card.getBottomLine1(), template2MsgBean.getBottomLine1(), msgContentBean, mLLExtraOne, true);
                    setCommentImgOpt(template2Card.getBottomLine2(), template2MsgBean.getBottomLine2(), msgContentBean, mLLExtraTwo, true);
                    // Buttons are built into mLLBtnMulti; the last argument is 50 here, where the
                    // user row passes 0.
                    setButtonList(template2Card.getBottomBtn(), template2MsgBean.getBottomBtn(), msgContentBean, mLLBtnMulti, 50);
                }

                // Runs after the bottom lines are bound so the wrapper follows their new state.
                // For example, row one VISIBLE and row two GONE gives a VISIBLE wrapper; only both
                // GONE hides it. It also runs when the style or data is null, using the rows'
                // existing visibility.
                if (mLLExtraOne.getVisibility() == GONE && mLLExtraTwo.getVisibility() == GONE) {
                    mLLExtra.setVisibility(GONE);
                } else {
                    mLLExtra.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            // The trace goes both to standard error and to the xlog error log.
            e.printStackTrace();
            Log.printErrStackTrace("ObraVikUpCardRow", e, "");
        }
        AppMethodBeat.o(182352);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(182345);
        // Asks the list adapter to redraw all its rows rather than only this one.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(182345);
    }


    @Override
    public void setClickListener() {
        AppMethodBeat.i(182353);
        // Base listeners are set first, and the long-press listener below is added to the
        // container on top of them.
        super.setClickListener();
        mContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(182333);
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(182333);
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a click for the same touch.
                return true;
            }
        });
        AppMethodBeat.o(182353);
    }

}
