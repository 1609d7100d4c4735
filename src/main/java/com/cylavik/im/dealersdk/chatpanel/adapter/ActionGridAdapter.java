/*
 * Supplies grid cells for a panel of action items, each showing a name, an icon and a red-dot
 * badge. The clickable flag picks the icon: enabled cells use a remote image URL or a local
 * resource, disabled cells use a separate disabled resource. setClickable and showRedDot refresh
 * the grid themselves, while setData does not.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.model.comm.CommonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import imageloader.ImageLoader2;

/**
 * des: 编辑区域action面板adapter
 */
public class ActionGridAdapter extends android.widget.BaseAdapter {

    private Context mContext;
    /**
     * Held by reference from setData, not copied; showRedDot edits the same item objects the
     * caller passed in.
     */
    private List<ActionItemData> mData;

    /**
     * Starts true; when false every cell shows its disabled icon.
     */
    private boolean mIsClickable = true;

    public ActionGridAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(174860);
        int count = mData == null ? 0 : mData.size();
        AppMethodBeat.o(174860);
        return count;
    }

    public List<ActionItemData> getData() {
        return mData;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(174861);
        // Assumes setData was called with a list that covers this position.
        Object item = mData.get(position);
        AppMethodBeat.o(174861);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(174875);
        ViewHolder viewHolder;
        // A recycled view carries its ViewHolder in its tag, so id lookups happen only when a cell
        // is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealer_action_grid_item, null);
            viewHolder.actionImg = (ImageView) convertView.findViewById(R.id.action_img);
            viewHolder.actionName = (TextView) convertView.findViewById(R.id.action_name);
            viewHolder.redDot = convertView.findViewById(R.id.item_red_dot);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ActionItemData data = mData.get(position);
        if (data != null) {
            viewHolder.actionName.setText(data.actionName);
            // Enabled cells prefer a non-empty image URL loaded by ImageLoader2 and fall back to
            // the local resource; disabled cells always use actionImgResDis.
            if(mIsClickable) {
                String actionImgUrl = data.actionImgUrl;
                if (!CommonUtils.getInstance().isNull(actionImgUrl)) {
                    ImageLoader2.loadImage(mContext, actionImgUrl, viewHolder.actionImg);
                } else {
                    viewHolder.actionImg.setImageResource(data.actionImgRes);
                }
            } else {
                viewHolder.actionImg.setImageResource(data.actionImgResDis);
            }
            // Both branches set visibility because a recycled cell may still show the previous
            // item's dot.
            if (data.showRedDot) {
                viewHolder.redDot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.redDot.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(174875);
        return convertView;
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public void setClickable(boolean clickable) {
        AppMethodBeat.i(174881);
        // Refreshes only on an actual change, so repeated calls with the same value do no redraw.
        if (mIsClickable != clickable) {
            mIsClickable = clickable;
            notifyDataSetChanged();
        }
        AppMethodBeat.o(174881);
    }

    /**
     * Does not notify, so the grid shows the new list only after a later refresh.
     */
    public void setData(List<ActionItemData> data) {
        mData = data;
    }

    public void showRedDot(String actionId, boolean show) {
        AppMethodBeat.i(174885);
        if (mData != null && !mData.isEmpty()) {
            for (ActionItemData data : mData) {
                // Updates only the first item whose actionId equals the given id and refreshes
                // once; later duplicates stay unchanged and an unknown id changes nothing.
                if (data != null && data.actionId.equals(actionId)) {
                    data.showRedDot = show;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
        AppMethodBeat.o(174885);
    }

    public class ViewHolder {
        ImageView actionImg;
        TextView actionName;
        View redDot;
    }
}
