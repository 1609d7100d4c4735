/*
 * Renders a template-9 card message: a title, a list of two-column text rows, and a bottom
 * background image, all in a layout chosen by whether the current user sent the message. The
 * message content is parsed into a MsgContentBean, the style is looked up by styleId in
 * DataManager, and cardData is parsed into a Template9MsgBean. The whole-card click action depends
 * only on the data. Everything drawn needs both style and data, and each row pairs a data line
 * with the style item at the same position. updateSendState runs at the end of every setup.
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
import com.cylavik.im.imsdk.bean.card.template.TemplateLocationCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template9MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.util.List;

import imageloader.ImageLoader2;
import density.DensityUtil;
public class LocationCardRow extends BaseCardRow {
    /**
     * 卡片布局
     */
    private LinearLayout mContainer;
    /**
     * 底部背景图
     */
    private ImageView mLocation;
    /**
     * 标题
     */
    private CardTextView mTitle;
    /**
     * 卡片行容器
     */
    private LinearLayout mContentLayout;

    /**
     * Passes every argument unchanged to BaseCardRow.
     */
    public LocationCardRow(Context mContext, ChatMsgEntity entity, int position, BaseAdapter adapter, int layout, long mClickMaxTime) {
        super(mContext, entity, position, adapter, layout, mClickMaxTime);
    }

    @Override
    public void onFindViewById() {
        // Both the send and the receive layouts must define all four ids, because either one may
        // be inflated.
        mTitle = findViewById(R.id.tv_location_title);
        mContainer = findViewById(R.id.ll_card_location_container);
        mLocation = findViewById(R.id.iv_location);
        mContentLayout = findViewById(R.id.llyt_content);
    }

    @Override
    public void onInflatView() {
        // isMyself on the sender picks the send or receive layout. Those layouts are the only
        // thing that differs between the two directions here.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_location_send_card : R.layout.item_location_receive_card, this);
    }

    @Override
    public void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template id 9 is drawn. For other ids, only updateSendState below has any
            // effect.
            if (msgContentBean != null && msgContentBean.getTemplateId() == 9) {
                TemplateLocationCard cardStyle = (TemplateLocationCard) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template9MsgBean contentBean = JSON.parseObject(msgContentBean.getCardData(), Template9MsgBean.class);

                // The click action is wired even when no style is found for this styleId, so the
                // card can stay clickable without being styled.
                if (contentBean != null) {
                    // 卡片点击
                    ActionBean action = contentBean.getAction();
                    if (action != null) {
                        setOnClickAction(action, msgContentBean, mContainer);
                    }
                }

                if (cardStyle != null && contentBean != null) {
                    setCardTextView(cardStyle.getTitle(), contentBean.getTitle(), mTitle);
                    // The data rows drive the loop, and the style row at the same position is read
                    // through index.
                    List<TemplateLocationCard.LocationItem> rowStyle = cardStyle.getList();
                    List<Template9MsgBean.LineBean> rowData = contentBean.getList();
                    if (rowData != null && rowData.size() > 0) {
                        mContentLayout.removeAllViews();
                        int index = 0;
                        // For each data line, a horizontal row is built holding a left and a right
                        // text view, both filled from a merged style and data component.
                        for (Template9MsgBean.LineBean line : rowData) {
                            LinearLayout layout = new LinearLayout(mContext);
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            layout.setLayoutParams(params);
                            // 左侧文字
                            CardTextView tagLeft = new CardTextView(mContext);
                            layout.addView(tagLeft);
                            // Each text view is attached to the row before its style data is set.
                            // The visibility checked below is whatever setStyleDataSingleLine
                            // leaves on it.
                            tagLeft.setStyleDataSingleLine(mergeWidget2Component(rowStyle.get(index).getLeftText(), line.getLeftText()));
                            // 右侧文字
                            CardTextView tagCenter = new CardTextView(mContext);
                            layout.addView(tagCenter);
                            tagCenter.setStyleDataSingleLine(mergeWidget2Component(rowStyle.get(index).getRightText(), line.getRightText()));
                            // A row whose two texts are both GONE is never added to
                            // mContentLayout. It is simply discarded.
                            if (tagLeft.getVisibility() == View.GONE && tagCenter.getVisibility() == View.GONE) {
                                layout.setVisibility(View.GONE);
                            } else {
                                layout.setVisibility(View.VISIBLE);
                                // Visible rows get 4 dp of padding above and below, which spaces
                                // consecutive rows apart.
                                layout.setPadding(0, DensityUtil.dpToPx(4f), 0, DensityUtil.dpToPx(4f));
                                mContentLayout.addView(layout);
                            }
                            index++;
                        }
                    }
                    // 设置底部背景图
                    WidgetBean bottomImgStyle = cardStyle.getBottomImg();
                    ComponentBean bottomImgBg = contentBean.getBottomImg();
                    // The bottom image needs both a style widget and a data component. Its size in
                    // dp comes from the merged component and is converted to pixels on the
                    // existing layout params.
                    if (bottomImgStyle != null && bottomImgBg != null) {
                        ComponentBean img =  mergeWidget2Component(bottomImgStyle, bottomImgBg);
                        ViewGroup.LayoutParams layoutParams = mLocation.getLayoutParams();
                        layoutParams.width = DensityUtil.dpToPx(img.getWidth());
                        layoutParams.height = DensityUtil.dpToPx(img.getHeight());
                        mLocation.setLayoutParams(layoutParams);
                        ImageLoader2.load(getContext(), img.getUrl(), mLocation);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from parsing, casting or drawing is logged to standard error and to
            // the xlog under this class name.
            Log.printErrStackTrace("LocationCardRow", e, "");
        }
        // Runs for any template id. It runs after the try, also when an exception earlier in
        // this method was caught.
        updateSendState();
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole adapter, not just this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        // Returning true consumes the long press, so no click follows for the same touch. The
        // message goes to the listener only when one is set.
        mContainer.setOnLongClickListener(new View.OnLongClickListener() {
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
