/*
 * Shows a chat message with template id 7 as a card with text rows over a background image. The
 * send or receive layout is picked by sender, and the content JSON is parsed into a message bean.
 * The card style is looked up by style id through DataManager. A click action from the data is
 * bound to the container whenever the data exists. When both the style and the data exist, each
 * style widget is paired with its data component to fill the title, description row, two bottom
 * lines, right-hand text, the sized background image and the text drawn on it. A long click hands
 * the message to the item click listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateObraVikDown;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template7MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import imageloader.ImageLoader2;
import density.DensityUtil;

public class ObraVikDownCardRow extends BaseCardRow {

    private LinearLayout mContainer; // 卡片容器 ll_card_source_down_container
    private CardTextView mTitle; // 卡片标题 tv_source_down_title
    private LinearLayout mDescContainer; // 卡片描述 ll_desc_1
    private LinearLayout mExtra1; // 额外描述一 ll_source_down_extra_1
    private LinearLayout mExtra2; // 额外描述二 ll_source_down_extra_2
    private CardTextView mBrowse; // 右侧文字 tv_source_up_browse
    private ImageView mIvBg; // 车源背景 iv_source_down_bg
    private CardTextView mTvDetail; // 车源描述 tv_source_down_bg_detail


    public ObraVikDownCardRow(Context context, ChatMsgEntity msgEntity, int position, BaseAdapter adapter, int visibleRight, long timeStamp) {
        super(context, msgEntity, position, adapter, visibleRight, timeStamp);
    }

    @Override
    public void onFindViewById() {
        mContainer = findViewById(R.id.ll_card_source_down_container);
        mTitle = findViewById(R.id.tv_source_down_title);
        mDescContainer = findViewById(R.id.ll_desc_1);
        mExtra1 = findViewById(R.id.ll_source_down_extra_1);
        mExtra2 = findViewById(R.id.ll_source_down_extra_2);
        mBrowse = findViewById(R.id.tv_source_up_browse);
        mIvBg = findViewById(R.id.iv_source_down_bg);
        mTvDetail = findViewById(R.id.tv_source_down_bg_detail);
    }

    @Override
    public void onInflatView() {
        // Every view id looked up in onFindViewById must exist in both the send and the receive
        // layout.
        mInflater.inflate((isMyself(mMessage.getFrom())) ? R.layout.item_card_source_send_down
                        : R.layout.item_card_source_receive_down,
                this);
    }

    @Override
    public void onSetUpView() {

        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgContentBean != null && msgContentBean.getTemplateId() == 7) {
                // A style of another type makes this cast throw ClassCastException, which the
                // catch below logs.
                TemplateObraVikDown template = (TemplateObraVikDown) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template7MsgBean templateMsg = JSON.parseObject(msgContentBean.getCardData(), Template7MsgBean.class); // 处理数据

                // The click action needs only the data, not the style. So the card still responds
                // to taps when the style lookup returns null.
                if (templateMsg != null) {
                    ActionBean actionBean = templateMsg.getAction();
                    if (actionBean != null) {
                        setOnClickAction(actionBean, msgContentBean, mContainer);
                    }
                }

                // The fields below are filled only when the style and the data are both present.
                if (template != null && templateMsg != null) {
                    setCardTextView(template.getTitle(), templateMsg.getTitle(), mTitle); // 设置标题


                    // 首行信息
                    setCardTextViewOpt(template.getDesc(), templateMsg.getDesc(),
                            msgContentBean, mDescContainer, true
                    );
                    // 次行信息
                    setCommentList(template.getBottomLine1(), templateMsg.getBottomLine1(), msgContentBean, mExtra1);
                    // Both bottom lines use the same helper with their own containers, so each
                    // line takes its style and data from the matching bottomLine getter.
                    setCommentList(template.getBottomLine2(), templateMsg.getBottomLine2(), msgContentBean, mExtra2);
                    // 右侧
                    setCardTextView(template.getRightText(), templateMsg.getRightText(), mBrowse);
                    // 底部背景封面图片
                    WidgetBean bgTemplate = template.getBottomImg();// 背景
                    ComponentBean bgMsg = templateMsg.getBottomImg();
                    // The image is sized and loaded only when both the style widget and the data
                    // component exist. Otherwise mIvBg keeps its size from the layout.
                    if (bgTemplate != null && bgMsg != null) {
                        // The merged component gives the dp width and height, which are converted
                        // to pixels, and the image URL.
                        ComponentBean bg = mergeWidget2Component(bgTemplate, bgMsg);
                        ViewGroup.LayoutParams layoutParams = mIvBg.getLayoutParams();
                        layoutParams.width = DensityUtil.dp2px(bg.getWidth());
                        layoutParams.height = DensityUtil.dp2px(bg.getHeight());
                        mIvBg.setLayoutParams(layoutParams);

                        ImageLoader2.load(getContext(), bg.getUrl(), mIvBg);
                    }
                    // This text sits over the background image and is set whether or not an image
                    // was loaded.
                    setCardTextView(template.getMark(), templateMsg.getMark(), mTvDetail); // 覆盖在卡片背景的文字描述
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("ObraVikDownCardRow", e, "");
        }
        // This runs for other template ids and for missing data too. It runs after the try,
        // also when an exception was caught.
        updateSendState();

    }

    @Override
    public void onUpdateView() {
        // Every visible row of the adapter is rebound, not only this card.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        // long click 事件
        mContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
    }
}
