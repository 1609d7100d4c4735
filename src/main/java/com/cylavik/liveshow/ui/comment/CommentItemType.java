package com.cylavik.liveshow.ui.comment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutItemLiveCommentBinding;
import com.cylavik.liveshow.base.recyclerview.ItemViewDelegate;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;
import com.cylavik.liveshow.model.ChatMsgModel;

/** A plain comment row of a room's chat: "name: content"; a tap runs the click listener. */
public class CommentItemType implements ItemViewDelegate<ChatMsgModel> {

    private final Context context;
    private View.OnClickListener clickListener;

    public CommentItemType(Context context) {
        this.context = context;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_item_live_comment;
    }

    @Override
    public boolean isMe(ChatMsgModel item, int position) {
        return item != null && TextUtils.isEmpty(item.getExtra());
    }

    @Override
    public void bind(ViewHolder holder, ChatMsgModel item, int position) {
        LayoutItemLiveCommentBinding binding = (LayoutItemLiveCommentBinding) holder.getBinding();
        // a system tip comes as html (as the robot row reads it), a buyer's comment as content
        String content = TextUtils.isEmpty(item.getHtml()) ? item.getContent() : Html.fromHtml(item.getHtml()).toString();
        String text = TextUtils.isEmpty(item.getTitle()) ? content : item.getTitle() + "：" + content;
        binding.tvItemLiveComment.setText(text);
        binding.tvItemLiveComment.setOnClickListener(clickListener);
    }
}
