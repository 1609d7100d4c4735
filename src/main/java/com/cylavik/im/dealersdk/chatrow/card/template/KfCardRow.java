/*
 * Renders a template-11 card message: the message content JSON is parsed into a MsgContentBean,
 * its styleId selects a TemplateKfCard style from the DataManager singleton, and its cardData is
 * parsed into a Template11MsgBean. Each part of the card (top image, row of center images, title,
 * label, content text, bottom buttons) is drawn by pairing a style widget with the data component
 * of the same part. The layout must be inflated by onInflatView before onFindViewById can resolve
 * the views, and onSetUpView needs both done. setClickListener adds a long-press handler on the
 * card container.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateKfCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template11MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import density.DensityUtil;
import imageloader.ImageLoader2;
/**
 * @ClassName KfCardRow
 */
public class KfCardRow extends BaseCardRow {

    /**
     * 卡片布局
     */
    private RelativeLayout mContainer;
    /**
     * 顶部图片
     */
    private ImageView mAvatar;
    /**
     * Label容器
     */
    private LinearLayout mLabel;
    /**
     * 标题背景
     */
    private LinearLayout mName;
    /**
     * 标题文字
     */
    private CardTextView mTvName;


    /**
     * 卡片下文文字
     */
    private CardTextView mTvText;
    /**
     * 卡片Label
     */
    private LinearLayout mComment;
    /**
     * Btn容器
     */
    private LinearLayout mBtnContainer;

    /**
     * 卡片一个按钮
     */
    private CardButton mBtnKf1;


    /**
     * 卡片另一个按钮
     */
    private CardButton mBtnKf2;


    /**
     * label 1
     */
    private CardImageView mLabel1;

    /**
     * label2
     */
    private CardImageView mLabel2;

    /**
     * Passes every argument unchanged to BaseCardRow.
     */
    public KfCardRow(Context mContext, ChatMsgEntity entity, int position, BaseAdapter adapter, int layout, long mClickMaxTime) {
        super(mContext, entity, position, adapter, layout, mClickMaxTime);
    }

    @Override
    public void onFindViewById() {
        // Each id must exist in item_kf_card, which onInflatView attaches to this row;
        // findViewById searches this row's own view tree.
        mContainer = findViewById(R.id.rl_card_kf_container);
        mAvatar = findViewById(R.id.iv_kf_avatar);
        mLabel = findViewById(R.id.ll_kf_label);
        mName = findViewById(R.id.ll_kf_name);
        mTvName = findViewById(R.id.tv_kf_name);

        mComment = findViewById(R.id.ll_kf_comment);
        mTvText = findViewById(R.id.tv_kf_text);

        mBtnContainer = findViewById(R.id.ll_kf_btn_container);
        mBtnKf1 = findViewById(R.id.btn_kf_1);
        mBtnKf2 = findViewById(R.id.btn_kf_2);

    }

    @Override
    public void onInflatView() {
            // The same layout is used whatever the sender, unlike LocationCardRow and OrderCarRow,
            // which choose a layout from isMyself.
            mInflater.inflate(R.layout.item_kf_card, this);
    }

    @Override
    public void onSetUpView() {
        try {
            // The content is parsed again on every setup call, and any parse failure is thrown to
            // the catch below.
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template id 11 is drawn. For any other id the views keep whatever they showed
            // before.
            if (msgContentBean != null && msgContentBean.getTemplateId() == 11) {
                // If the style stored under this styleId is another template class, the cast
                // throws ClassCastException, which the catch below logs, and the card stays
                // undrawn.
                TemplateKfCard cardStyle = (TemplateKfCard) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template11MsgBean contentBean = JSON.parseObject(msgContentBean.getCardData(), Template11MsgBean.class);
                if (cardStyle != null && contentBean != null) {
                    WidgetBean topImgStyle = cardStyle.getTopImg();
                    ComponentBean avatarBg = contentBean.getTopImg();
                    if (topImgStyle != null && avatarBg != null) {
                        // Width and height of the merged component are in dp and are converted to
                        // pixels before they are applied to the existing layout params; its url is
                        // loaded into the same view.
                        ComponentBean img =  mergeWidget2Component(topImgStyle, avatarBg);
                        ViewGroup.LayoutParams layoutParams = mAvatar.getLayoutParams();
                        layoutParams.width = DensityUtil.dpToPx(img.getWidth());
                        layoutParams.height = DensityUtil.dpToPx(img.getHeight());
                        mAvatar.setLayoutParams(layoutParams);
                        ImageLoader2.load(getContext(), img.getUrl(), mAvatar);
                    }
                    // 渲染中部图片
                    mLabel.removeAllViews();
                    // The style list drives the loop, and the data entry at the same index is
                    // read. Only indices present in both the style and the data are rendered;
                    // extra style entries are skipped.
                    for (int i = 0; cardStyle.getCenterImg() != null && contentBean.getCenterImg() != null
                            && i < cardStyle.getCenterImg().size() && i < contentBean.getCenterImg().size(); i++) {
                        // Style entry i and data entry i are read together. With 3 style entries
                        // and 2 data entries, only indices 0 and 1 produce views.
                        WidgetBean style = cardStyle.getCenterImg().get(i);
                        ComponentBean baseData = contentBean.getCenterImg().get(i);
                        // A new component is built instead of merging. The url comes from the data
                        // and the width and height come from the style, so any size in the data
                        // entry is ignored.
                        ComponentBean item = new ComponentBean();
                        item.setUrl(baseData.getUrl());
                        item.setWidth(style.getWidth());
                        item.setHeight(style.getHeight());
                        // A fresh image view is created on every setup. The removeAllViews call
                        // before the loop keeps a rebound row from piling up duplicates.
                        CardImageView tagView = new CardImageView(mContext);
                        mLabel.addView(tagView);
                        // 除第一个外都使用缩放
                        tagView.setStyleDataOpt(item, i != 0);
                    }
                    //标题
                    setCommentTextOpt(cardStyle.getTitle(),contentBean.getTitle(),msgContentBean,mName,true);
                    // Uses the same helper as the title, but the label fills mComment and the last
                    // flag is false instead of true.
                    setCommentTextOpt(cardStyle.getLabel(),contentBean.getLabel(),msgContentBean,mComment,false);
                    // The content text goes straight onto mTvText, with no container view passed.
                    setCardTextView(cardStyle.getContent(),contentBean.getContent(),mTvText);
                    //渲染按钮
                    setCommentBtnOpt(cardStyle.getBottomBtn(),contentBean.getBottomBtn(),msgContentBean,mBtnContainer);
                }
            }

        } catch (Exception e) {
            // Any failure in parsing, casting or drawing lands here and is written both to
            // standard error and to the xlog. The views drawn before the failure stay as they are.
            e.printStackTrace();
            Log.printErrStackTrace("KfCardRow", e, "");
        }
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole adapter, not just this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        // The base listeners are installed first, and the long-press handler is added on top of
        // them.
        super.setClickListener();
        // Returning true consumes the long press, so no click is delivered for the same touch. The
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
