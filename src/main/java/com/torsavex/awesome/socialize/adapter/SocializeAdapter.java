/*
 * Binds a list of share actions into RecyclerView items. setData supplies the list,
 * onCreateViewHolder inflates item_sheet_action_dialog, and onBindViewHolder fills each label and
 * Glide-loaded icon, falling back to per-type defaults from ActionResources, and forwards clicks
 * with the model and position. RecyclerItemDecoration spaces items in rows of itemNum, giving row
 * edges the outer gap and inner sides half the centre gap.
 */
package com.torsavex.awesome.socialize.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsavex.awesome.socialize.R;
import com.torsavex.awesome.socialize.model.SocializeModel;
import com.cylavik.liveshow.ui.CircleImageView;

import actionconfig.ActionResources;
import callback.OnItemClickListener;

import java.util.List;

public class SocializeAdapter extends RecyclerView.Adapter<SocializeAdapter.ViewHolder> {
    public static final int DEFAULT_COUNT_SIZE = -1;

    private List<SocializeModel.ActionModel> actionModelList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    private int countSize = DEFAULT_COUNT_SIZE;

    public SocializeAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData is called, shows zero items.
        return actionModelList == null ? 0 : actionModelList.size();
    }

    public void setCountSize(int countSize) {
        this.countSize = countSize;
    }

    /**
     * The list is kept as given and no notify call is made here, so the caller has to refresh the
     * adapter after changing data.
     */
    public void setData(List<SocializeModel.ActionModel> actionModelList) {
        this.actionModelList = actionModelList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (actionModelList != null && actionModelList.size() > 0) {
            SocializeModel.ActionModel model = actionModelList.get(position);
            if (model != null) {
                // 没有文案时使用该类型的默认名称
                if (TextUtils.isEmpty(model.text) && ActionResources.defaultNames.containsKey(model.type)) {
                    holder.des.setText(ActionResources.defaultNames.get(model.type));
                } else {
                    // Non-empty text wins; a blank text for a type without a default name is still
                    // set, leaving the label empty.
                    holder.des.setText(model.text);
                }
                /**
                 * 设置缺省图
                 */
                int resId = R.drawable.custom;
                // custom stays the placeholder for types with no entry in defaultIcons, and Glide
                // shows it while model.icon loads.
                if (ActionResources.defaultIcons.containsKey(model.type)) {
                    resId = ActionResources.defaultIcons.get(model.type);
                }
                Glide.with(context)
                    .load(model.icon).placeholder(resId)
                    .into(holder.icon);

                /**
                 * 点击事件
                 */
                holder.ll_action.setOnClickListener(v -> {
                    // The lambda captures position at bind time; with a null listener, clicks do
                    // nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(model, position);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet_action_dialog, parent, false);
        return new ViewHolder(view);
    }

    public static class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
        private int itemSpaceLeft;
        private int itemSpaceCenter;
        private int itemNum;

        public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
            this.itemSpaceLeft = itemSpaceLeft;
            this.itemSpaceCenter = itemSpaceCenter;
            this.itemNum = itemNum;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // A view being removed can report NO_POSITION (-1), and -1 % itemNum is -1 in Java, so
            // that view falls to the middle spacing.
            int position = parent.getChildAdapterPosition(view);

            if (parent.getChildCount() > 0) {
                // itemNum must be positive, since zero throws ArithmeticException. Take itemNum 4,
                // itemSpaceLeft 20 and itemSpaceCenter 10: position 4 starts a row (left 20, right
                // 5), position 7 ends one (left 5, right 20), and positions 5 and 6 get 5 on both
                // sides. With itemNum 1, the first branch always wins.
                if (position % itemNum == 0) {
                    outRect.left = itemSpaceLeft;
                    outRect.right = itemSpaceCenter / 2;
                } else if (position % itemNum == itemNum - 1) {
                    outRect.left = itemSpaceCenter / 2;
                    outRect.right = itemSpaceLeft;
                } else {
                    outRect.left = itemSpaceCenter / 2;
                    outRect.right = itemSpaceCenter / 2;
                }
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView icon;
        TextView des;
        LinearLayout ll_action;

        public ViewHolder(View view) {
            // Views are looked up once here, so each rebind reuses these references.
            super(view);
            icon = (CircleImageView) view.findViewById(R.id.icon);
            des = (TextView) view.findViewById(R.id.tv);
            ll_action = (LinearLayout) view.findViewById(R.id.ll_action);
        }
    }
}
