/*
 * Renders a template 1 message as a titled card that lists suggested questions, one text view per
 * question. onSetUpView parses the message JSON, takes a style object from DataManager and casts
 * it to the guess-ask template, and applies the title. It then rebuilds the question list by
 * merging the style's item widget with each question and binding each view to its own click
 * action. setClickListener adds a long-press on the card container that reports the message to the
 * row's item click listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateGuessAskCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template1MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import density.DensityUtil;
public class ChatGuessAskCardRow extends BaseCardRow {

    private LinearLayout mContainer;
    private CardTextView mTitle;
    private LinearLayout mQuestionContainer;

    public ChatGuessAskCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int eventCode, long groupId) {
        super(context, message, position, adapter, eventCode, groupId);
    }

    /**
     * Resolves views from the layout inflated by onInflatView, so it must run after that. It must
     * also run before setClickListener, which uses mContainer.
     */
    @Override
    public void onFindViewById() {
        AppMethodBeat.i(182303);
        mContainer = (LinearLayout) findViewById(R.id.ll_guess_container);
        mTitle = (CardTextView) findViewById(R.id.tv_guess_title);
        mQuestionContainer = (LinearLayout) findViewById(R.id.ll_guess_questions);
        AppMethodBeat.o(182303);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182297);
        int layoutRes;
        // The sender decides between the send and receive layouts, as in the other card rows.
        if (isMyself(mMessage.getFrom())) {
            layoutRes = R.layout.item_guess_ask_send_card;
        } else {
            layoutRes = R.layout.item_guess_ask_receive_card;
        }

        mInflater.inflate(layoutRes, this);
        AppMethodBeat.o(182297);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(182320);
        try {
            MsgContentBean cardMessage = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (cardMessage != null && cardMessage.getTemplateId() == 1) {
                // The cast assumes the style stored under this id is a TemplateGuessAskCard, and
                // another type throws ClassCastException into the catch. A null style or null card
                // data skips all filling.
                TemplateGuessAskCard templateCardStyle = (TemplateGuessAskCard) DataManager.getInstance().getCardStyle(cardMessage.getStyleId());
                Template1MsgBean msgBean = JSON.parseObject(cardMessage.getCardData(), Template1MsgBean.class);
                if (templateCardStyle != null && msgBean != null) {
                    //标题
                    setCardTextView(templateCardStyle.getTitle(), msgBean.getTitle(), mTitle);
                    //问题列表
                    List<ComponentBean> questions = msgBean.getItem();
                    // One style widget serves every question, so all question views share its
                    // styling and only the message fields differ between them.
                    WidgetBean item = templateCardStyle.getItem();
                    if (questions != null && questions.size() > 0) {
                        // Old children are removed first so that setting up the same row again
                        // does not append a second copy of the list. A null or empty question list
                        // skips this step and leaves the container as it was.
                        mQuestionContainer.removeAllViews();
                        int position = 0;
                        for (ComponentBean question : questions) {
                            CardTextView textView = new CardTextView(mContext);
                            // The first question gets 6dp above and 8dp below, and every later one
                            // gets 9dp on each side. With three questions the paddings are 6/8,
                            // 9/9 and 9/9.
                            if (position != 0) {
                                textView.setPadding(0, DensityUtil.dp2px(9f), 0, DensityUtil.dp2px(9f));
                            } else {
                                textView.setPadding(0, DensityUtil.dp2px(6f), 0, DensityUtil.dp2px(8f));
                            }
                            ComponentBean realItem = mergeWidget2Component(item, question);
                            textView.setStyleData(realItem);
                            // Each view's click is bound to that question's own merged component,
                            // not to one card-wide action.
                            setOnClickAction(realItem, cardMessage, textView);
                            mQuestionContainer.addView(textView);
                            position++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("ObraVikUpCardRow", e, "");
        }
        // Runs after the try, also when an exception while building questions was caught.
        updateSendState();


        AppMethodBeat.o(182320);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(182304);
        // Refreshes the whole list through the adapter rather than rebinding only this row.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(182304);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(182323);
        // The base listeners are installed first, then the long-press on the container is added on
        // top.
        super.setClickListener();
        mContainer.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(182291);
                // The listener returns true even when mItemClickListener is null, so the long
                // press is always consumed and no ordinary click fires after it.
                if (null != mItemClickListener) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(182291);
                return true;
            }
        });
        AppMethodBeat.o(182323);
    }

}
