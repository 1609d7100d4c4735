/*
 * Turns a list of wrapped permission rows into a RecyclerView of headers, permission groups,
 * switch toggles and plain rows. Each wrapper's type selects a layout that the constructor
 * registers, and its payload is cast to the matching model during binding. Click handlers are
 * attached once, when each view holder is created, so listeners set later reach only holders
 * created after that. The notification group row gets a styled subtitle built from the shared
 * status text in LiveShowPermissionUtils and the state of one notification channel.
 */
package com.cylavik.liveshow.permission;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.utils.NotificationHelper;
import com.cylavik.liveshow.utils.LiveShowPermissionUtils;
import com.cylavik.tech.permission.runtime.ui.list.PermissionBaseViewHolder;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionCommonItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.util.SingleClickGuard;

public class LiveShowPermissionAdapter extends RecyclerView.Adapter<PermissionBaseViewHolder> {
    // ViewType之标题
    public static final int VIEW_TYPE_HEADER = 1;

    // ViewType之权限组
    public static final int VIEW_TYPE_PERMISSION = 2;

    // ViewType之开关选项
    public static final int VIEW_TYPE_SWITCH = 3;

    // 普通样式无开关按钮
    public static final int VIEW_TYPE_COMMON = 4;

    /**
     * Rows in display order; each wrapper's type picks the layout and its payload is the model
     * cast during binding.
     */
    protected final List<ListItemWrapper> mList = new ArrayList<>();//权限列表

    /**
     * Maps each view type to its layout resource; it is filled only by registerTemplate in the
     * constructor.
     */
    private final SparseIntArray mViewTypes = new SparseIntArray();

    private OnItemClickListener mOnItemClickListener;

    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * Ids of child views that get the child click handler; the set drops duplicates and keeps
     * insertion order.
     */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    /**
     * Registers the four row layouts and the status and detail views that report child clicks.
     */
    public LiveShowPermissionAdapter() {
        registerTemplate(VIEW_TYPE_HEADER, R.layout.permissionsdk_item_header);
        registerTemplate(VIEW_TYPE_PERMISSION, R.layout.permissionsdk_item_permission_group);
        registerTemplate(VIEW_TYPE_SWITCH, R.layout.permissionsdk_item_switch);
        registerTemplate(VIEW_TYPE_COMMON, R.layout.permissionsdk_item_common);
        addChildClickViewIds(R.id.permissionSwitchStatusIv, R.id.permissionStatusTv,
                R.id.permissionSwitchEnterDetailTv, R.id.permissionEnterDetailTv,
                R.id.permissionCommonStatusTV);
    }

    /**
     * Puts the given items ahead of the existing rows instead of replacing them, e.g. 3 items on 5
     * existing rows gives 8 rows, with the new ones at positions 0 to 2; null or empty input is
     * ignored.
     */
    public void setData(List<ListItemWrapper> items) {
        if (items != null && !items.isEmpty()) {
            mList.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    public void appendData(List<ListItemWrapper> items) {
        if (items != null && !items.isEmpty()) {
            // The new rows are notified as inserted after the existing ones, e.g. 5 rows plus 3 new
            // ones inserts positions 5 to 7. Null or empty input is ignored.
            int startIndex = mList.size();
            mList.addAll(items);
            notifyItemRangeInserted(startIndex, items.size());
        }
    }

    /**
     * Ids added after holders exist only reach holders created later, because
     * bindViewClickListener reads this set at creation.
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    private void registerTemplate(int viewType, @LayoutRes int layoutId) {
        mViewTypes.put(viewType, layoutId);
    }

    /**
     * Runs once per holder from onCreateViewHolder; a listener that is still null at that moment
     * leaves the holder without that handler. Both handlers drop the click when SingleClickGuard's
     * isFastClick reports true.
     */
    public void bindViewClickListener(final PermissionBaseViewHolder holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SingleClickGuard.getInstance().isFastClick()) {
                        onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
        if (mOnItemChildClickListener != null) {
            for (Integer id : getChildClickViewIds()) {
                // A layout without a given id yields null and is skipped, so one id set serves all
                // four row layouts.
                View view = holder.getView(id);
                if (view != null) {
                    view.setClickable(true);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time rather than captured at creation,
                            // so it follows moved rows; a holder with no position reports nothing.
                            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && !SingleClickGuard.getInstance().isFastClick()) {
                                onItemChildClick(v, holder.getAdapterPosition());
                            }
                        }
                    });
                }
            }
        }
    }

    private void onItemClick(View v, int position) {
        mOnItemClickListener.onItemClick(this, v, position);
    }

    private void onItemChildClick(View v, int position) {
        mOnItemChildClickListener.onItemChildClick(this, v, position);
    }

    /**
     * The payload's runtime class depends on the row type: header payload, PermissionGroupItem,
     * PermissionSwitchItem or PermissionCommonItem; null when the stored wrapper is null.
     */
    public Object getItem(int position) {
        ListItemWrapper item = mList.get(position);
        return item == null ? null : item.payload;
    }

    /**
     * Falls back to "unknown" when the stored wrapper is null.
     */
    public String getItemCode(int position) {
        ListItemWrapper item = mList.get(position);
        return item == null ? "unknown" : item.label;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).type;
    }

    @NonNull
    @Override
    public PermissionBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type with no registered layout is inflated with the header layout.
        int layoutId = mViewTypes.indexOfKey(viewType) < 0 ? R.layout.permissionsdk_item_header : mViewTypes.get(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        PermissionBaseViewHolder viewHolder = new PermissionBaseViewHolder(itemView);
        bindViewClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PermissionBaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // String.valueOf turns a null payload into the text "null" instead of throwing.
                holder.setText(R.id.headerTitleTv, String.valueOf(mList.get(position).payload));
                break;
            case VIEW_TYPE_PERMISSION:
                PermissionGroupItem item = (PermissionGroupItem) mList.get(position).payload;
                holder.setText(R.id.permissionTitleTv, item.title);
                // Only the group whose code is "notification" gets the composed subtitle; every
                // other group shows its own subTitle.
                if ("notification".equals(item.code)) {
                    holder.setText(R.id.permissionSubTitleTv, getRealNotifationText(holder.getContext()));
                } else {
                    holder.setText(R.id.permissionSubTitleTv, item.subTitle);
                }

                // A true status shows the granted string in grey; a false one shows the other
                // string in the theme color.
                holder.setText(R.id.permissionStatusTv, holder.getStringById(item.status ?
                        R.string.permission_page_granted :
                        R.string.permission_page_invoked));
                holder.setTextColor(R.id.permissionStatusTv, holder.getColor(
                        item.status ? R.color.permission_text_grey2 : PermissionFacade.getThemeColor()));
                // 组权限不提供跳转详细列表入口
                holder.getView(R.id.permissionEnterDetailTv).setVisibility(View.GONE);
                break;
            case VIEW_TYPE_SWITCH:
                bindSwitchHolderVectorDrawable(holder, position);
                break;
            case VIEW_TYPE_COMMON:
                PermissionCommonItem commonItem = (PermissionCommonItem) getItem(position);
                holder.setText(R.id.permissionCommonTitleTv, commonItem.title);
                holder.setText(R.id.permissionCommonStatusTV, commonItem.subTitle);
                holder.setTextColor(R.id.permissionCommonStatusTV, holder.getColor(
                        PermissionFacade.getThemeColor()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(PermissionBaseViewHolder holder, int position, List<Object> payloads) {
        // The base implementation forwards to the two-argument bind, so the row is bound in full
        // first; switch rows with a non-null payload list then get their texts and toggle drawable
        // set again.
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == VIEW_TYPE_SWITCH && payloads != null) {
            bindSwitchHolderVectorDrawable(holder, position);
        }
    }

    private void bindSwitchHolderVectorDrawable(PermissionBaseViewHolder holder, int position) {
        PermissionSwitchItem switchItem = (PermissionSwitchItem) mList.get(position).payload;
        holder.setText(R.id.permissionSwitchTitleTv, switchItem.title);
        holder.setText(R.id.permissionSwitchSubTitleTv, switchItem.subTitle);
        // The detail entry is visible only when the item has a detail page.
        holder.setVisible(R.id.permissionSwitchEnterDetailTv, switchItem.hasDetail);
        int vectorId = switchItem.selected ?
                R.drawable.permission_vector_switch_on :
                R.drawable.permission_vector_switch_off;
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(
                holder.getContext().getResources(), vectorId, null);
        // When create returns null the image view is left as it was, so a recycled holder keeps
        // its previous toggle image.
        if (vectorDrawable != null) {
            if (switchItem.selected) {
                // Only the on state is tinted with the theme color; the off drawable keeps its own
                // colors.
                vectorDrawable.setTint(holder.getColor(PermissionFacade.getThemeColor()));
            }
            holder.setImageDrawable(R.id.permissionSwitchStatusIv, vectorDrawable);
        }
    }

    private Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    /**
     * Must be set before the RecyclerView creates holders, since handlers are attached only at
     * creation.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    /**
     * Starts with the shared status text on its own line, colored when it differs from the third
     * entry of PermissionConstants.permissionStatuses. A fixed advisory sentence follows only when
     * the channel exists and NotificationHelper reports notifications enabled.
     */
    private SpannableStringBuilder getRealNotifationText(Context mContext) {
        SpannableStringBuilder realNotification = new SpannableStringBuilder();
        realNotification.append(LiveShowPermissionUtils.notificationStatusText);
        realNotification.append("\n");
        if(!PermissionConstants.permissionStatuses[2].equals(LiveShowPermissionUtils.notificationStatusText)){
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
            // The span covers exactly the status text, not the newline after it.
            realNotification.setSpan(redSpan, 0, LiveShowPermissionUtils.notificationStatusText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // The lookup returns null when no channel with this id is registered, so the subtitle is
        // then only the status line.
        if (NotificationManagerCompat.from(mContext).getNotificationChannelCompat("VIDEO_LOOK_CHANNEL") != null) {
            //判断用户勿打扰配置
            if (NotificationHelper.INSTANCE.isNotificationEnabled(mContext)) {
                String subString = "为了让您更好地接听用户呼叫，我们建议您的在线看车通知开启勿扰模式时允许通知提醒和在状态栏上显示";
                realNotification.append(subString);
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#FFA500"));
                // The span starts at the newline and runs to the end of the text: with a
                // 3-character status, the newline sits at index 3 and the sentence starts at 4, so
                // the span is 3 to 4 plus the sentence length.
                realNotification.setSpan(orangeSpan, LiveShowPermissionUtils.notificationStatusText.length(), LiveShowPermissionUtils.notificationStatusText.length() + subString.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return realNotification;
    }

    /**
     * The adapter itself is passed so handlers can call getItem or getItemCode with the given
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(LiveShowPermissionAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(LiveShowPermissionAdapter adapter, View view, int position);
    }
}
