/*
 * Shows a template-5 text-link card by joining a style from DataManager, looked up by the
 * message's style id, with that message's card data. Title, description and right label are set
 * through setCardTextView, and the bottom buttons through setButtonList, using each style part
 * together with its data part. The layout is the send or the receive version depending on the
 * sender. A long press on the card is passed to the item listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.template.TemplateTextLinkCard;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template5MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TextLinkCardRow extends BaseCardRow {
    private static final int BTN_SINGLE = 1;
    private static final int BTN_MULTI = 2;

    private LinearLayout mContainer;
    private CardTextView mTitle;
    private CardTextView mLinkContent;
    private CardButton mBtnDefault;
    private CardButton mBtnConfirm;
    private CardButton mBtnCancel;
    private LinearLayout mLLBtnMulti;
    private CardTextView mLinkStatus;

    public TextLinkCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int styleId, long convId) {
        super(context, message, position, adapter, styleId, convId);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(185936);
        mContainer = (LinearLayout) findViewById(R.id.ll_link_container);
        mTitle = (CardTextView) findViewById(R.id.tv_link_title);
        mLinkContent = (CardTextView) findViewById(R.id.tv_link_content);
        mLLBtnMulti = (LinearLayout) findViewById(R.id.ll_link_btn_container_multi);
        mLinkStatus = (CardTextView) findViewById(R.id.tv_link_status);
        AppMethodBeat.o(185936);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(185933);
        // Both layouts must contain the ids looked up in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_text_link_send_card : R.layout.item_text_link_receive_card, this);
        AppMethodBeat.o(185933);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(185941);
        try {
            MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // A null result from parsing or another template id skips filling in the card.
            if (msgBean != null && msgBean.getTemplateId() == 5) {
                // The style registered for this id is cast to the text-link style. If it has a
                // different type, the ClassCastException is caught and logged below.
                TemplateTextLinkCard card = (TemplateTextLinkCard) DataManager.getInstance().getCardStyle(msgBean.getStyleId());
                Template5MsgBean data = JSON.parseObject(msgBean.getCardData(), Template5MsgBean.class);
                // The card is filled only when both the style and the data exist; otherwise the
                // views keep their earlier content.
                if (card != null && data != null) {
                    setCardTextView(card.getTitle(), data.getTitle(), mTitle);
                    setCardTextView(card.getDesc(), data.getDesc(), mLinkContent);
                    setCardTextView(card.getRightLabel(), data.getRightLabel(), mLinkStatus);
                    setButtonList(card.getBottomBtn(), data.getBottomBtn(), msgBean, mLLBtnMulti, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("TextLinkCardRow", e, "");
        }
        // Runs after the try, also when an earlier step threw and the exception was caught.
        updateSendState();
        AppMethodBeat.o(185941);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(185938);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(185938);
    }

    /**
     * Adds a long-press handler on top of the base listeners. Returning true uses up the press, so
     * a plain click does not follow it. With no item listener set, the long press is still used up
     * and does nothing.
     */
    @Override
    public void setClickListener() {
        AppMethodBeat.i(185942);
        super.setClickListener();
        mContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(185930);
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(185930);
                return true;
            }
        });
        AppMethodBeat.o(185942);
    }
}
