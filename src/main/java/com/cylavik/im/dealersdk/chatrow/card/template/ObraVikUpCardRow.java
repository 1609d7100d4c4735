/*
 * Renders a template 6 message as a card with a sized background picture, icon, mark, title,
 * description block, right-hand text, bottom text, two detail lines and a button row. onSetUpView
 * parses the message JSON, casts the style registered for its style id, parses the card data, and
 * then passes each style widget with its matching message field to an inherited helper bound to
 * one view or container. The card-wide click action is bound even when no style is found, while
 * everything else needs both style and data. setClickListener adds a long-press on the same
 * container.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateObraVikUp;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template6MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
import density.DensityUtil;
public class ObraVikUpCardRow extends BaseCardRow {

    /**
     * Receives both the card-wide click action and the long-press listener.
     */
    private LinearLayout mContainer;
    private ImageView mCarBg;
    private CardImageView mCarBtn;
    private CardTextView mDetail;
    private CardTextView mTitle;
    private LinearLayout mDescContainer;
    private LinearLayout mLLExtra1;
    private LinearLayout mLLExtra2;
    private CardTextView mBottomContent;
    private TextView mPrice1;
    private TextView mPrice2;
    private CardTextView mBrowse;
    private Button mBtnDefault;
    private LinearLayout mLLBtnMulti;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private CardTextView mBottomContainer;
    private TextView mContent;

    public ObraVikUpCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int eventCode, long groupId) {
        super(context, message, position, adapter, eventCode, groupId);
    }

    /**
     * Resolves views from the layout inflated by onInflatView, so it must run after that. The send
     * and receive layouts both need every id used here.
     */
    @Override
    public void onFindViewById() {
        AppMethodBeat.i(182233);
        mContainer = (LinearLayout) findViewById(R.id.ll_card_source_up_container);
        mCarBg = (ImageView) findViewById(R.id.iv_source_up_bg);
        mDetail = (CardTextView) findViewById(R.id.tv_source_up_detal);
        mCarBtn = (CardImageView) findViewById(R.id.iv_source_up_btn);
        mTitle = (CardTextView) findViewById(R.id.tv_source_up_title);
        mDescContainer = (LinearLayout) findViewById(R.id.ll_desc_1);
        mLLExtra1 = (LinearLayout) findViewById(R.id.ll_source_up_extra_1);
        mLLExtra2 = (LinearLayout) findViewById(R.id.ll_source_up_extra_2);
        mBottomContent = (CardTextView) findViewById(R.id.tv_bottom_content);
        mPrice1 = (TextView) findViewById(R.id.tv_source_up_price_1);
        mPrice2 = (TextView) findViewById(R.id.tv_source_up_price_2);
        mBrowse = (CardTextView) findViewById(R.id.tv_source_up_browse);
        mBtnDefault = (Button) findViewById(R.id.btn_source_up_default);
        mLLBtnMulti = (LinearLayout) findViewById(R.id.ll_source_up_btn_multi);
        mBtnCancel = (Button) findViewById(R.id.btn_source_up_cancel);
        mBtnConfirm = (Button) findViewById(R.id.btn_source_up_confirm);
        AppMethodBeat.o(182233);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182225);
        int layoutRes;
        // The sender decides between the send and receive layouts, as in the other card rows.
        if (isMyself(mMessage.getFrom())) {
            layoutRes = R.layout.item_card_source_send_up;
        } else {
            layoutRes = R.layout.item_card_source_receive_up;
        }

        mInflater.inflate(layoutRes, this);
        AppMethodBeat.o(182225);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(182251);
        try {
            MsgContentBean cardMessage = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only templateId 6 is handled. A null parse result or any other id leaves the views
            // at their layout defaults.
            if (cardMessage != null && cardMessage.getTemplateId() == 6) {
                // The cast assumes the style registered under this style id is a
                // TemplateObraVikUp. Any other type throws, and the catch below logs it and still
                // calls updateSendState.
                TemplateObraVikUp templateCardStyle = (TemplateObraVikUp) DataManager.getInstance().getCardStyle(cardMessage.getStyleId());
                Template6MsgBean msgBean = JSON.parseObject(cardMessage.getCardData(), Template6MsgBean.class);
                // The action is bound before the style check, so a card whose style is missing
                // still responds to a click when its data carries an action.
                if (msgBean != null) {
                    ActionBean action = msgBean.getAction();
                    if (action != null) {
                        setOnClickAction(action, cardMessage, mContainer);
                    }
                }
                // Past this check every setter gets a non-null style and non-null data. The
                // description, both detail lines and the buttons are built into containers, with
                // cardMessage passed along, and the rest fill single views. Because the calls run
                // in order, an exception in one skips all later ones.
                if (templateCardStyle != null && msgBean != null) {
                    //背景图片
                    WidgetBean topImg = templateCardStyle.getTopImg();
                    ComponentBean componentBean0 = msgBean.getTopImg();
                    // The background box is resized only when both the style and the message
                    // supply a top image, and otherwise keeps its layout size. No scale type is
                    // set here, so the layout's own scale type applies.
                    if (topImg != null && componentBean0 != null) {
                        ComponentBean realTopImg = mergeWidget2Component(topImg, componentBean0);
                        //控制图片大小显示
                        ViewGroup.LayoutParams layoutParams = mCarBg.getLayoutParams();
                        // Width and height come from the merged component in dp and are converted
                        // with DensityUtil.dp2px before the params are set back on the image.
                        layoutParams.width = DensityUtil.dp2px(realTopImg.getWidth());
                        layoutParams.height = DensityUtil.dp2px(realTopImg.getHeight());
                        mCarBg.setLayoutParams(layoutParams);
                        ImageLoader2.displayImage(getContext(), realTopImg.getUrl(), mCarBg);
                    }
                    //图标
                    setCardImageView(templateCardStyle.getLabelIcon(), msgBean.getLabelIcon(), mCarBtn);
                    //描述
                    setCardTextView(templateCardStyle.getMark(), msgBean.getMark(), mDetail);
                    //标题
                    setCardTextView(templateCardStyle.getTitle(), msgBean.getTitle(), mTitle);
                    //说明
                    setCardTextViewOpt(templateCardStyle.getDesc(), msgBean.getDesc(), cardMessage, mDescContainer, true);
                    //浏览
                    setCardTextView(templateCardStyle.getRightText(), msgBean.getRightText(), mBrowse);
                    //底部文字
                    setCardTextView(templateCardStyle.getBottomContent(), msgBean.getBottomContent(), mBottomContent);
                    //细节1
                    setCommentList(templateCardStyle.getBottomLine1(), msgBean.getBottomLine1(), cardMessage, mLLExtra1);
                    //细节2
                    setCommentList(templateCardStyle.getBottomLine2(), msgBean.getBottomLine2(), cardMessage, mLLExtra2);
                    //按钮
                    setButtonList(templateCardStyle.getBottomBtn(), msgBean.getBottomBtn(), cardMessage, mLLBtnMulti, 0);
                }
            }
        } catch (Exception e) {
            // Failures are logged and the send state is updated. Views filled before the failure
            // keep their values and the rest keep their layout defaults.
            e.printStackTrace();
            Log.printErrStackTrace("ObraVikUpCardRow", e, "");
        }
        // Runs after the try, also when an exception anywhere above was caught.
        updateSendState();


        AppMethodBeat.o(182251);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(182235);
        // Refreshes the whole list through the adapter rather than rebinding only this row.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(182235);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(182255);
        // The base listeners are installed first, then the long-press on mContainer is added on
        // top.
        super.setClickListener();
        mContainer.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(182215);
                // The listener returns true even when mItemClickListener is null, so the long
                // press is always consumed and no ordinary click fires after it.
                if (null != mItemClickListener) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(182215);
                return true;
            }
        });
        AppMethodBeat.o(182255);
    }
}
