/*
 * Binds a chat row for card messages with template id 16, showing a top image and a bold title.
 * Rows that get a parsed style object from DataManager parse nothing themselves; this row fetches
 * the style as a JSON string and parses it itself, skipping all binding when that string is empty.
 * The top image's size and URL come from merging the style widget with the data component. The
 * click action covers the outer container, and the send state is refreshed after every setup.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateIndividualStoresCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template16MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
import density.DensityUtil;
/**
 * 描述:
 *  个人车源卡片
 */

public class IndividualStoresCardRow extends BaseCardRow {

    private static final String TAG = "IndividualStoresCardRow";

    CardImageView mIndividualStoresCover;
    CardTextView mIndividualStoresTitle;
    LinearLayout mOuterContainer;

    public IndividualStoresCardRow(Context context, ChatMsgEntity message, int position,
                             BaseAdapter adapter, int layoutId, long receiverUid) {
        super(context, message, position, adapter, layoutId, receiverUid);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(182400);
        // These lookups depend on onInflatView having added the chosen layout to this row.
        mIndividualStoresCover= (CardImageView) findViewById(R.id.iv_individual_stores_pic);
        mIndividualStoresTitle = (CardTextView) findViewById(R.id.tv_individual_stores_title);
        mOuterContainer = (LinearLayout) findViewById(R.id.ll_individual_stores_outer_container);
        AppMethodBeat.o(182400);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182397);
        // Sent and received messages use different layouts, picked by isMyself on the sender; both
        // must contain the three ids looked up.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_indivdual_stores_send_card :R.layout.item_indivdual_stores_receive_card, this);
        AppMethodBeat.o(182397);
    }


    @Override
    public void onSetUpView() {
        AppMethodBeat.i(182410);
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgContentBean != null && msgContentBean.getTemplateId() == 16) {
                // A null or empty style string skips everything, including the click action.
                String cardStyleStr = DataManager.getInstance().getCardStyleNew(msgContentBean.getStyleId());
                if (!TextUtils.isEmpty(cardStyleStr)){
                    TemplateIndividualStoresCard cardStyle = JSON.parseObject(cardStyleStr,TemplateIndividualStoresCard.class);
                    Template16MsgBean template16MsgBean =JSON.parseObject(msgContentBean.getCardData(), Template16MsgBean.class) ;
                    if (template16MsgBean != null) {
                        ActionBean actionBean = template16MsgBean.getAction();
                        if (actionBean != null) {
                            setOnClickAction(actionBean, msgContentBean, mOuterContainer);
                        }
                    }
                    //上图
                    WidgetBean widget = cardStyle.getTopImg();
                    ComponentBean component =template16MsgBean.getTopImg();
                    // The image is set only when both the style widget and the data component
                    // exist. mergeWidget2Component combines them into one bean that supplies the
                    // size and URL.
                    if (widget != null && component != null) {
                        ComponentBean commentBean =mergeWidget2Component(widget,component);
                        ViewGroup.LayoutParams params= mIndividualStoresCover.getLayoutParams();
                        // Width and height from the merged bean are passed through
                        // DensityUtil.dpToPx before being applied, and they replace the layout's
                        // own size.
                        params.width=DensityUtil.dpToPx(commentBean.getWidth());
                        params.height=DensityUtil.dpToPx(commentBean.getHeight());
                        mIndividualStoresCover.setLayoutParams(params);
                        // FIT_XY stretches the image to exactly those bounds, ignoring its aspect
                        // ratio.
                        mIndividualStoresCover.setScaleType(ImageView.ScaleType.FIT_XY);
                        String url = commentBean.getUrl();
                        ImageLoader2.loadImage(getContext(), url, mIndividualStoresCover);
                    }
                    // The title is set in bold only when the data carries one; otherwise the view
                    // keeps its previous text.
                    if (template16MsgBean.getTitle()!=null){
                        setCardTextViewBold(cardStyle.getTitle(), template16MsgBean.getTitle(),mIndividualStoresTitle);
                    }
                }

            }
        } catch (Exception e) {
            // Failures are logged under TAG, and the row keeps whatever was already bound.
            Log.printErrStackTrace(TAG,e,"");
        }
        // Outside the try, so it also runs after a caught exception.
        updateSendState();
        AppMethodBeat.o(182410);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(182404);
        // Redraws the whole list through the adapter.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(182404);
    }

}
