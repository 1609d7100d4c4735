/*
 * Renders a template 15 chat card with a title, a description, an image and a bottom button.
 * onSetUpView parses the message content and looks up the card style by its style id as a JSON
 * string. It then pairs each style widget with the matching data component before binding it to a
 * view. A global SDK flag decides which view receives the button's click action. Any parse or
 * binding error is logged and leaves the row partly filled.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateAddWxCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template15MsgBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
import density.DensityUtil;
public class AddWxCardRow extends BaseCardRow {

    private static final String TAG = "AddWxCardRow";
    /**
     * These view references are filled by onFindViewById and stay null until the
     * item_add_wx_card_receiver layout has been inflated into this row.
     */
    CardTextView mTitle;
    CardTextView mSubTitle;
    CardImageView mIv;
    CardButton mBtn;
    LinearLayout mContent;
    LinearLayout mContainer;

    public AddWxCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int viewType, long time) {
        super(context, message, position, adapter, viewType, time);
    }

    @Override
    public void onFindViewById() {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call carrying the same id,
        // so the tracer can bracket the method; keep both ids in step when editing.
        AppMethodBeat.i(180096);
        mTitle = (CardTextView) findViewById(R.id.tv_add_wx_card_title);
        mSubTitle = (CardTextView) findViewById(R.id.tv_add_wx_card_sub_title);
        mIv = (CardImageView) findViewById(R.id.iv_add_wx_card_pic);
        mBtn = (CardButton) findViewById(R.id.btn_add_wx_card_save);
        mContent = (LinearLayout) findViewById(R.id.ll_add_wx_card_content);
        mContainer = (LinearLayout) findViewById(R.id.ll_add_wx_container);
        AppMethodBeat.o(180096);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(180092);
        mInflater.inflate(R.layout.item_add_wx_card_receiver, this);
        AppMethodBeat.o(180092);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(180110);
        try {
            // A null result falls through every check below and leaves the card unbound, while
            // malformed JSON throws and ends in the catch.
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgBean != null) {
                // Only template 15 is drawn here; any other template leaves the inflated layout as
                // it is.
                if (msgBean.getTemplateId() == 15) {
                    // An empty style string means no style is known for this id, so nothing at all
                    // is bound.
                    String style = DataManager.getInstance().getCardStyleNew(msgBean.getStyleId());
                    if (!TextUtils.isEmpty(style)) {
                        TemplateAddWxCard template15Style = JSON.parseObject(style, TemplateAddWxCard.class);
                        Template15MsgBean msgDataBean = JSON.parseObject(msgBean.getCardData(), Template15MsgBean.class);

                        // Style and data must both parse; if either is missing, the whole card is
                        // skipped, including the button and its click setup.
                        if (template15Style != null && msgDataBean != null) {
                            setCardTextView(template15Style.getTitle(), msgDataBean.getTitle(), mTitle, true, true);
                            setCardTextView(template15Style.getDesc(), msgDataBean.getDesc(), mSubTitle, true, true);
                            WidgetBean imageStyle = template15Style.getImage();
                            ComponentBean imageData = msgDataBean.getImage();

                            // The image is bound only when both style and data have it; its width
                            // and height come from the merged component as dp values and are
                            // converted to pixels before the URL is loaded.
                            if (imageStyle != null && imageData != null) {
                                ComponentBean dataSingleLine = mergeWidget2Component(imageStyle, imageData);
                                // Changing the existing params and setting them again makes the
                                // view measure itself with the new size.
                                ViewGroup.LayoutParams layoutParams = mIv.getLayoutParams();
                                layoutParams.width = DensityUtil.dp2px(dataSingleLine.getWidth());
                                layoutParams.height = DensityUtil.dp2px(dataSingleLine.getHeight());
                                mIv.setLayoutParams(layoutParams);
                                ImageLoader2.display(getContext(), dataSingleLine.getUrl(), mIv);
                            }
                            // Both click branches below use the bottom button's data as the
                            // action, so a tap on the whole card behaves like a press on the
                            // button.
                            setCardButtonView(template15Style.getBottomBtn(), msgDataBean.getBottomBtn(), mBtn);
                            //卡片点击处理
                            if (!ImSdkManager.getInstance().getWxCardClickAll()) {
                                //只有按钮才有点击事件
                                setOnClickAction(msgDataBean.getBottomBtn(), msgBean, mBtn);
                            } else {
                                //整个卡片都可点击
                                setOnClickAction(msgDataBean.getBottomBtn(), msgBean, mContainer);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Errors are only logged, and the row keeps whatever was bound before the failure.
            Log.printErrStackTrace(TAG, e, "");
        }
        AppMethodBeat.o(180110);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(180099);
        // Refreshes the whole list through the shared adapter, not just this row.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(180099);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(180112);
        // This card adds no listeners beyond the base class.
        super.setClickListener();
        AppMethodBeat.o(180112);
    }
}
