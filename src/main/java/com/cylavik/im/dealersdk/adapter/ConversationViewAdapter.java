/*
 * Shows a list of conversations, one row per entry of mValues. Each row is built in code the first
 * time and then reused through the ViewHolder kept in its tag. On every bind the row's texts,
 * unread badge and listeners are set again from the ConversationEntity at that position.
 */
package com.cylavik.im.dealersdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.listener.OnListItemInteractionListener;
import com.cylavik.im.dealersdk.utils.DateFormatHelper;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: each row shows the conversation's name, its last message and time, and
 * its unread count; a tap or long press goes to the listener.
 */
public class ConversationViewAdapter extends BaseAdapter {
    /**
     * Filled from outside. Nothing in this class calls notifyDataSetChanged, so whoever changes
     * the list must call it.
     */
    public List<ConversationEntity> mValues = new ArrayList<>();
    private final Context mContext;
    private final OnListItemInteractionListener mListener;

    /**
     * Kept as the row's tag, so a recycled row finds its four text views without searching the
     * view tree.
     */
    public static class ViewHolder {
        public TextView name;
        public TextView lastMsg;
        public TextView time;
        public TextView unread;
    }

    public ConversationViewAdapter(Context context, OnListItemInteractionListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mValues.size();
    }

    @Override
    public ConversationEntity getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not follow its conversation when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is built only when the list has none to recycle: a vertical layout holding a top
        // line (name and badge) and a bottom line (last message and time).
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(32, 20, 32, 20);
            LinearLayout top = new LinearLayout(mContext);
            holder = new ViewHolder();
            holder.name = new TextView(mContext);
            holder.name.setTextSize(16);
            holder.name.setTextColor(Color.BLACK);
            // Width 0 with weight 1 (and -2, wrap content, for height) lets the name take the
            // spare width, which keeps the badge at the right end.
            top.addView(holder.name, new LinearLayout.LayoutParams(0, -2, 1));
            holder.unread = new TextView(mContext);
            holder.unread.setTextColor(Color.WHITE);
            holder.unread.setBackgroundColor(Color.parseColor("#FFE62E2E"));
            holder.unread.setPadding(10, 0, 10, 0);
            top.addView(holder.unread);
            row.addView(top);
            LinearLayout bottom = new LinearLayout(mContext);
            holder.lastMsg = new TextView(mContext);
            holder.lastMsg.setSingleLine(true);
            holder.lastMsg.setEllipsize(TextUtils.TruncateAt.END);
            bottom.addView(holder.lastMsg, new LinearLayout.LayoutParams(0, -2, 1));
            holder.time = new TextView(mContext);
            holder.time.setPadding(24, 0, 0, 0);
            bottom.addView(holder.time);
            row.addView(bottom);
            convertView = row;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ConversationEntity conv = getItem(position);
        // A conversation with a null or empty name shows its numeric id.
        holder.name.setText(conv.getConvName() == null || conv.getConvName().isEmpty()
                ? String.valueOf(conv.getConvId()) : conv.getConvName());
        holder.lastMsg.setText(conv.getLastMsgEntity() == null ? ""
                : ImChatMsgHelper.getInstance().extractText(conv.getLastMsgEntity()));
        // A timestamp of 0 or less leaves the time blank.
        holder.time.setText(conv.getTimeStamp() > 0 ? DateFormatHelper.getMsgTime(conv.getTimeStamp()) : "");
        int unread = conv.getUnreadCount();
        // The badge is capped at three characters: 150 unread shows "99+", 5 shows "5", and 0
        // hides the badge.
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Both listeners are set again on each bind, because a recycled row would otherwise report
        // its old position and conversation.
        convertView.setOnClickListener(v -> mListener.onItemClick(position, conv));
        convertView.setOnLongClickListener(v -> {
            mListener.onItemLongClick(position, conv);
            // Returning true consumes the long press, so a click does not also fire.
            return true;
        });
        return convertView;
    }

    public void onDestroy() {
        mValues.clear();
    }
}
