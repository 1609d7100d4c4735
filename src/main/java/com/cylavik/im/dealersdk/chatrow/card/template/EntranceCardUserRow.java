/*
 * Binds a chat row for card messages with template id 3, using a sent or received layout depending
 * on whether the current user is the sender. Setup parses the message content and fetches the
 * style for its style id from DataManager. It parses the card data into Template3MsgBean and pairs
 * style and data slot by slot into the looked-up views through BaseCardRow helpers. Buttons go to
 * a single button row. The send state is refreshed after every setup, and long presses on the
 * container are forwarded with the message to the item click listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceUserCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template3MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EntranceCardUserRow extends BaseCardRow {

    private LinearLayout mContainer;
    private RoundCardImageView mAvatar;
    private CardTextView mTvOne;
    private CardTextView mTvTwo;
    private LinearLayout mLLPrice;
    private TextView mTvThree;
    private TextView mTvFour;
    private LinearLayout mLLExtraOne;
    private LinearLayout mLLExtraTwo;
    private ImageView mIvExtraOne;
    private ImageView mIvExtraTwo;
    private TextView mTvExtraOne;
    private TextView mTvExtraTwo;
    private TextView mTvExtraThree;
    private TextView mTvExtraFour;
    private TextView mTvExtraFive;
    private TextView mTvExtraSix;
    private LinearLayout mLLBtnSingle;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private Button mBtnDefault;


    public EntranceCardUserRow(Context context, ChatMsgEntity message, int position,
                               BaseAdapter adapter, int layoutId, long receiverUid) {
        super(context, message, position, adapter, layoutId, receiverUid);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(182371);
        // Both the sent and received layouts are searched with these same ids, so each must hold
        // them with these view types. Otherwise a lookup yields null or its cast throws.
        mContainer = (LinearLayout)findViewById(R.id.ll_entrance_user_container);
        mAvatar = (RoundCardImageView)findViewById(R.id.iv_entrance_user_avatar);
        mTvOne = (CardTextView)findViewById(R.id.tv_entrance_user_title_one);
        mTvTwo = (CardTextView)findViewById(R.id.tv_entrance_user_title_two);
        mLLPrice = (LinearLayout)findViewById(R.id.ll_entrance_user_price);
        mTvThree = (TextView)findViewById(R.id.tv_entrance_user_title_three);
        mTvFour = (TextView)findViewById(R.id.tv_entrance_user_title_four);
        mLLExtraOne = (LinearLayout)findViewById(R.id.ll_entrance_user_extra_one);
        mIvExtraOne = (ImageView)findViewById(R.id.iv_entrance_user_extra_one);
        mTvExtraOne = (TextView)findViewById(R.id.tv_entrance_user_extra_one);
        mIvExtraTwo = (ImageView)findViewById(R.id.iv_entrance_user_extra_two);
        mTvExtraTwo = (TextView)findViewById(R.id.tv_entrance_user_extra_two);
        mLLExtraTwo = (LinearLayout)findViewById(R.id.ll_entrance_user_extra_two);
        mLLBtnSingle = (LinearLayout)findViewById(R.id.ll_entrance_user_btn_single);
        mBtnCancel = (Button)findViewById(R.id.btn_entrance_user_btn_cancel);
        mBtnConfirm = (Button)findViewById(R.id.btn_entrance_user_btn_confirm);
        mBtnDefault = (Button)findViewById(R.id.btn_entrance_user_btn_default);
        AppMethodBeat.o(182371);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182367);
        // isMyself checks the message's sender. For example, a message from this user inflates
        // item_entrance_send_card_user and any other inflates the receive layout. The choice is
        // fixed at inflation.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_entrance_send_card_user : R.layout.item_entrance_receive_card_user, this);
        AppMethodBeat.o(182367);
    }


    @Override
    public void onSetUpView() {
        AppMethodBeat.i(182379);
        try {
            // Parsing and binding share one try, so any exception is only logged and the remaining
            // views keep their prior state.
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template id 3 is bound; other ids or null content leave the views untouched.
            if (msgContentBean != null && msgContentBean.getTemplateId() == 3) {
                // The style is cast to the user-entrance type. A null style skips the slot binding
                // below while the click action can still be set.
                TemplateEntranceUserCard template3Card = (TemplateEntranceUserCard) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template3MsgBean template3MsgBean = JSON.parseObject(msgContentBean.getCardData(), Template3MsgBean.class);

                if (template3MsgBean != null) {
                    ActionBean actionBean = template3MsgBean.getAction();
                    if (actionBean != null) {
                        // Tapping anywhere in the container triggers the card's action, which is
                        // bound whenever card data is present.
                        setOnClickAction(actionBean, msgContentBean, mContainer);
                    }
                }

                if (template3Card != null && template3MsgBean != null) {
                    // Each slot passes the style part, the data part and the target view. The
                    // price and bottom-line slots target their wrapper layouts and also get the
                    // parsed content.
                    setRoundCardImageView(template3Card.getLeftImg(), template3MsgBean.getLeftImg(), mAvatar);
                    setCardTextView(template3Card.getTitle(), template3MsgBean.getTitle(), mTvOne);
                    setCardTextView(template3Card.getDesc(), template3MsgBean.getDesc(), mTvTwo);
                    setCardTextViewOpt(template3Card.getRightText(), template3MsgBean.getRightText(), msgContentBean, mLLPrice, true);
                    setCommentImgOpt(template3Card.getBottomLine1(), template3MsgBean.getBottomLine1(), msgContentBean, mLLExtraOne, true);
                    setCommentImgOpt(template3Card.getBottomLine2(), template3MsgBean.getBottomLine2(), msgContentBean, mLLExtraTwo, true);
                    // Buttons are built into the single button row with a last argument of 0,
                    // unlike the 50 the system row passes.
                    setButtonList(template3Card.getBottomBtn(), template3MsgBean.getBottomBtn(), msgContentBean, mLLBtnSingle, 0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Only logged, so the row stays as far as binding got.
            Log.printErrStackTrace("ObraVikUpCardRow", e, "");
        } finally {
            // This call runs for any message, including other template ids, even when
            // something above throws.
            updateSendState();
        }
        AppMethodBeat.o(182379);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(182372);
        // Redraws every row of the list through the adapter.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(182372);
    }


    @Override
    public void setClickListener() {
        AppMethodBeat.i(182382);
        // Base listeners are kept, and the container gets an extra long-press listener.
        super.setClickListener();
        mContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(182360);
                if (mItemClickListener != null) {
                    // Does nothing when no item listener is set, yet the long press is still
                    // consumed.
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(182360);
                // True consumes the event, so no click follows the long press.
                return true;
            }
        });
        AppMethodBeat.o(182382);
    }

}
