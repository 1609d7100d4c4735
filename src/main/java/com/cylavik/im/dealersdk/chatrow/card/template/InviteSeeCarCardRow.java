/*
 * Binds a chat row for invitation cards with template id 25. It shows an icon, a title and a
 * description read straight from the parsed card data, and it puts the card action on the content
 * view. The layout depends on whether the current user sent the message, and the send state is
 * refreshed after each setup.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template25MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
/**
 * 邀约看车卡片
 */
public class InviteSeeCarCardRow extends BaseCardRow {
    private static final String TAG = "SimplifyObraVikCardRow";

    ImageView imageView;
    TextView titleTV;
    TextView descTV;
    View vContainer;

    public InviteSeeCarCardRow(Context context, ChatMsgEntity message, int position,
                               BaseAdapter adapter, int layoutId, long receiverUid) {
        super(context, message, position, adapter, layoutId, receiverUid);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(184880);
        vContainer = findViewById(R.id.invite_see_car_content);
        titleTV = (TextView) findViewById(R.id.invite_see_car_title_tv);
        imageView = (ImageView) findViewById(R.id.invite_see_car_icon_image);
        descTV = (TextView) findViewById(R.id.invite_see_car_desc_tv);
        AppMethodBeat.o(184880);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182414);
        // A message from this user uses the send layout; any other message uses the receive
        // layout. Both must contain the four ids looked up.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_invite_see_car_card_send
                        : R.layout.item_invite_see_car_card_recv,
                this);
        AppMethodBeat.o(182414);
    }


    @Override
    public void onSetUpView() {
        AppMethodBeat.i(184882);
        try {
            MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template id 25 is bound; other ids leave the views untouched.
            if (msgBean.getTemplateId() == 25) {
                Template25MsgBean template25MsgBean = JSON.parseObject(msgBean.getCardData(), Template25MsgBean.class);
                // Each value is read through its nested bean with no null checks. A missing image,
                // title or description throws, and the catch below stops binding at that point.
                String image =template25MsgBean.getImage().getUrl();
                ImageLoader2.loadImage(getContext(), image, imageView);
                titleTV.setText(template25MsgBean.getTitle().getText());
                descTV.setText(template25MsgBean.getDesc().getText());
                // The click action is bound last, so it stays unset whenever an earlier step
                // throws.
                ActionBean action = template25MsgBean.getAction();
                if (action!=null) {
                    setOnClickAction(action, msgBean, vContainer);
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // Runs whether or not setup succeeded, since exceptions are caught above.
        updateSendState();
        AppMethodBeat.o(184882);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(184881);
        // Redraws every list row through the adapter.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(184881);
    }

}
