/*
 * Shows a chat message as a sales-consultant card, but only when its JSON content has template id
 * 12. The layout is picked by whether the sender is the current user, and the views are cached
 * from it. onSetUpView parses the content and looks up the card style by style id through
 * DataManager. It then pairs each style widget with the data component of the same role to fill
 * the avatar, title, header texts, QR and WeChat images, a row of detail sub-cards and the button
 * bar. Parse or cast errors are logged and the send state is still updated.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.CircleImageView;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateConsultantCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template12MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.util.List;

import org.json.JSONObject;

import density.DensityUtil;

import imageloader.ImageLoader2;

public class CarSalesConsultantRow extends BaseCardRow {

    private LinearLayout mContainer; // 卡片容器 ll_card_consultant_container
    private CardTextView mTitle; // 卡片标题 tv_consultant_card_title
    private CardTextView mName; // 卡片名字 tv_card_consultant_name
    private LinearLayout mTitleContainer; // 卡片头部标题 ll_card_consultant_title_container
    private View split; // 标题分段 tv_card_consultant_title_split
    private CardTextView mLeftDesc; // 卡片描述 tv_card_consultant_left_desc
    private CardTextView mScan; // 扫一扫 tv_card_consultant_scan
    private CircleImageView mAvatar; // 头像 iv_consultant_avatar
    private CardImageView mTag; // 标签 iv_card_consultant_tag
    private CardImageView mQr; // 二维码 iv_card_consultant_qr
    private CardImageView mWx; // 微信号 iv_card_consultant_wx
    private LinearLayout mDetails; // 子卡片 ll_card_consultant_details
    private LinearLayout mBtn; // 按钮 ll_card_consultant_btn

    public CarSalesConsultantRow(Context context, ChatMsgEntity msgEntity, int position, BaseAdapter adapter, int visibleRight, long timeStamp) {
        super(context, msgEntity, position, adapter, visibleRight, timeStamp);
    }

    @Override
    public void onFindViewById() {
        // These lookups only work after onInflatView has added the layout. Both the send and the
        // receive layout must contain every id looked up here, or the field stays null and later
        // calls on it throw.
        mContainer = findViewById(R.id.ll_card_consultant_container);
        mTitle = findViewById(R.id.tv_consultant_card_title);
        mName = findViewById(R.id.tv_card_consultant_name);
        mTitleContainer = findViewById(R.id.ll_card_consultant_title_container);
        split = findViewById(R.id.tv_card_consultant_title_split);
        mLeftDesc = findViewById(R.id.tv_card_consultant_left_desc);
        mScan = findViewById(R.id.tv_card_consultant_scan);
        mAvatar = findViewById(R.id.iv_consultant_avatar);
        mTag = findViewById(R.id.iv_card_consultant_tag);
        mQr = findViewById(R.id.iv_card_consultant_qr);
        mWx = findViewById(R.id.iv_card_consultant_wx);
        mDetails = findViewById(R.id.ll_card_consultant_details);
        mBtn = findViewById(R.id.ll_card_consultant_btn);
    }

    @Override
    public void onInflatView() {
        // isMyself decides the side: the user's own messages use the send layout and everyone
        // else's use the receive layout.
        mInflater.inflate((isMyself(mMessage.getFrom())) ? R.layout.item_consultant_send_card
                        : R.layout.item_consultant_receive_card,
                this);
    }

    @Override
    public void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // For any other template id, or when parsing gives null, no view is filled and the
            // card keeps its inflated default look.
            if (msgContentBean != null && msgContentBean.getTemplateId() == 12) {
                // If the style stored under this id is not a TemplateConsultantCard, the cast
                // throws ClassCastException, which the catch below logs.
                TemplateConsultantCard template = (TemplateConsultantCard) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template12MsgBean templateMsg = JSON.parseObject(msgContentBean.getCardData(), Template12MsgBean.class); // 处理数据
                // Both the style and the data must exist. If either is missing, nothing below runs
                // and only updateSendState is reached.
                if (template != null && templateMsg != null) {
                    // 设置头像
                    WidgetBean avatar = template.getLeftImg();
                    ComponentBean avatarMsg = templateMsg.getLeftImg();
                    if (avatar != null && avatarMsg != null) {
                        // The style widget and the data component are merged first, so size and
                        // URL come from the merged result. The width and height are dp values that
                        // DensityUtil.dp2px turns into pixels before they are set on the avatar.
                        ComponentBean image = mergeWidget2Component(avatar, avatarMsg);
                        ViewGroup.LayoutParams layoutParams = mAvatar.getLayoutParams();
                        layoutParams.width = DensityUtil.dp2px(image.getWidth());
                        layoutParams.height = DensityUtil.dp2px(image.getHeight());
                        mAvatar.setLayoutParams(layoutParams);
                        ImageLoader2.display(getContext(), image.getUrl(), mAvatar);
                    }
                    // 设置卡片标题
                    if (templateMsg.getTitle() != null && !TextUtils.isEmpty(templateMsg.getTitle().getText())) {
                        mTitleContainer.setVisibility(VISIBLE);
                        split.setVisibility(VISIBLE);
                        setCardTextView(template.getTitle(), templateMsg.getTitle(), mTitle);
                    } else {
                        mTitleContainer.setVisibility(GONE);
                        split.setVisibility(GONE);
                    }
                    // 设置卡片头部内容
                    setCardTextView(template.getLeftTitle(), templateMsg.getLeftTitle(), mName); // name
                    setCardImageView(template.getLeftLabel(), templateMsg.getLeftLabel(), mTag);
                    setCardTextView(template.getLeftDesc(), templateMsg.getLeftDesc(), mLeftDesc); // desc
                    // 设置二维码 & 微信
                    setCardImageView(template.getRightImg(), templateMsg.getRightImg(), mQr);
                    List<WidgetBean> descTemplates = template.getRightDesc();
                    List<ComponentBean> descMsgs = templateMsg.getRightDesc();
                    // Index 0 of the right-desc lists drives the WeChat image and index 1 drives
                    // the scan text. For example, if both lists hold one entry, only mWx is set
                    // and mScan keeps its layout state.
                    if (descTemplates != null && descTemplates.size() > 0 && descMsgs != null && descMsgs.size() > 0) {
                        setCardImageView(template.getRightDesc().get(0), templateMsg.getRightDesc().get(0), mWx); // 设置微信
                        if (descTemplates.size() > 1 && descMsgs.size() > 1) {
                            setCardTextView(template.getRightDesc().get(1), templateMsg.getRightDesc().get(1), mScan, true); // 设置扫一扫
                        }
                    }
                    // 设置子卡片
                    mDetails.removeAllViews();
                    List<WidgetBean> detailsTemplates = template.getInfoList();
                    List<ComponentBean> detailsMsgs = templateMsg.getInfoList();
                    if (detailsTemplates != null && detailsTemplates.size() > 0 && detailsMsgs != null && detailsMsgs.size() > 0) {
                        // The loop reads the data list and the style list at the same index, and
                        // stops at the end of the shorter list.
                        for (int i = 0; i < Math.min(detailsMsgs.size(), detailsTemplates.size()); i++) {
                            LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.item_card_consultant_inner, null);
                            // A width of 0 with weight 1 shares the row's width equally among the
                            // sub-cards; for example, three sub-cards each get a third. The
                            // margins of 10 are raw pixels, because setMargins does not convert
                            // from dp.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER;
                            params.weight = 1;
                            params.setMargins(10, 0, 10, 0);
                            layout.setLayoutParams(params);

                            CardTextView detailTitle = layout.findViewById(R.id.tv_card_consultant_detail_title);
                            CardTextView detailSubTitle = layout.findViewById(R.id.tv_card_consultant_detail_content);
                            setCardTextView(detailsTemplates.get(i).getTitle(), detailsMsgs.get(i).getTitle(), detailTitle);  // 设置每一个子卡片标题
                            setCardTextView(detailsTemplates.get(i).getSubTitle(), detailsMsgs.get(i).getSubTitle(), detailSubTitle); // 设置每一个子卡片内容

                            mDetails.addView(layout);// 添加子卡片
                        }
                    }
                    // 设置按钮
                    JSONObject extraInfo = new JSONObject();
                    String phoneNumber = templateMsg.getCrmPhone();
                    if (templateMsg.getRightImg() != null) {
                        String wechatUrl = templateMsg.getRightImg().getUrl();
                        extraInfo.put("rightImg", TextUtils.isEmpty(wechatUrl) ? "" : wechatUrl);
                    }
                    extraInfo.put("crmPhone", TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber);
                    setButtonList(template.getBottomBtn(), templateMsg.getBottomBtn(), msgContentBean, mBtn, 0, extraInfo.toString());
                }
            }
        } catch (Exception e) {
            // Both the standard error stream and the xlog file get the trace, tagged with the
            // class name.
            e.printStackTrace();
            Log.printErrStackTrace("CarSalesConsultantRow", e, "");
        }
        // This also runs when the template id is not 12 or the data is missing. It runs after
        // the try, also when an exception was caught.
        updateSendState();
    }

    @Override
    public void onUpdateView() {
        // The whole adapter is notified, so every visible row is rebound, not just this one.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        // The base listeners are set first, and then the long-click on the card container is
        // added.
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
