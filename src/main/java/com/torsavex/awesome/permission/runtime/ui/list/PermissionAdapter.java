/*
 * Adapts a flat list of PermissionListItem entries to a RecyclerView, each entry carrying a
 * viewType, a code and a data object. The constructor maps four view types to layouts and
 * registers the child view ids that take clicks. onCreateViewHolder inflates the layout for a type
 * and attaches click handlers once per holder. onBindViewHolder casts each entry's data to the
 * model that matches its type and fills the views. Listeners must be set before holders are
 * created, since handlers are attached only at creation.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import config.PermissionConfig;

import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionCommonItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionGroupItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionSwitchItem;

import item.PermissionListItem;

import listener.OnItemChildClickListener;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import util.ClickGuard;

/**
 * 类描述：权限列表适配器
 */
public class PermissionAdapter extends RecyclerView.Adapter<PermissionBaseViewHolder> {
    /**
     * Items must carry one of these values as viewType; it picks both the layout and the binding
     * branch.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_PERMISSION = 2;
    public static final int VIEW_TYPE_SWITCH = 3;
    public static final int VIEW_TYPE_COMMON = 4;
    /**
     * 数据源
     */
    protected final List<PermissionListItem> mList = new ArrayList<>();

    /**
     * Maps each view type to its layout resource; filled only by registerTemplate.
     */
    private final SparseIntArray mViewTypes = new SparseIntArray();

    /**
     * Keeps the registration order and drops duplicate ids.
     */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    /**
     * 设置点击itemView事件监听
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 列表控件点击事件监听
     */
    private OnItemChildClickListener mOnItemChildClickListener;


    public PermissionAdapter() {
        registerTemplate(VIEW_TYPE_HEADER, R.layout.permissionsdk_item_header);
        registerTemplate(VIEW_TYPE_PERMISSION, R.layout.permissionsdk_item_permission_group);
        registerTemplate(VIEW_TYPE_SWITCH, R.layout.permissionsdk_item_switch);
        registerTemplate(VIEW_TYPE_COMMON, R.layout.permissionsdk_item_common);

        // Child views with these ids get click handlers that call the child-click listener; an id
        // missing from a layout is skipped.
        addChildClickViewIds(R.id.permissionSwitchStatusIv,
                R.id.permissionStatusTv, R.id.permissionSwitchEnterDetailTv,
                R.id.permissionEnterDetailTv, R.id.permissionCommonStatusTV);
    }

    /**
     * Adds items at the end and notifies only the inserted range. For example, with 5 items and 3
     * added, positions 5 to 7 are inserted. Null or empty input changes nothing.
     */
    public void appendData(List<PermissionListItem> addItems) {
        if (addItems == null || addItems.isEmpty()) {
            return;
        }

        int startItemPosition = mList.size();
        mList.addAll(addItems);
        notifyItemRangeInserted(startItemPosition, addItems.size());
    }

    /**
     * Called once per holder from onCreateViewHolder. A listener that is null at that moment means
     * that holder never gets that handler, even if the listener is set later.
     */
    public void bindViewClickListener(PermissionBaseViewHolder viewHolder) {
        if (mOnItemClickListener != null) {//绑定点击Item点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that ClickGuard reports as fast are dropped before the listener is
                    // called.
                    if (ClickGuard.getInstance().isFastClick()) {
                        return;
                    }
                    onItemClick(v, viewHolder.getAdapterPosition());
                }
            });
        }
        if (mOnItemChildClickListener != null) {//绑定Item子View点击事件
            Iterator<Integer> it = getChildClickViewIds().iterator();
            while (it.hasNext()) {
                final View view = viewHolder.getView(it.next());
                if (view != null) {
                    // Views such as ImageView or TextView may not be clickable by default, so
                    // clickability is forced before the listener is attached.
                    if (!view.isClickable()) {
                        view.setClickable(true);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A holder that is being removed or awaiting layout reports
                            // NO_POSITION; such clicks are ignored, as are fast clicks.
                            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION || ClickGuard.getInstance().isFastClick()) {
                                return;
                            }
                            onItemChildClick(v, viewHolder.getAdapterPosition());
                        }
                    });
                }
            }
        }
    }

    /**
     * 根据position获取Item数据
     *
     * @param position    数据游标
     * @return Object数据
     */
    public Object getItem(int position) {
        // Returns the entry's data object, or null for a null entry; a position outside the list
        // throws from ArrayList.get.
        PermissionListItem int2Item = mList.get(position);
        return int2Item == null ? null : int2Item.data;
    }

    public String getItemCode(int position) {
        PermissionListItem int2Item = mList.get(position);
        // Returns "unknown" when the entry itself is null.
        return int2Item == null ? "unknown" : int2Item.code;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).viewType;
    }


    /**
     * Binds a switch row; the entry's data must be a PermissionSwitchItem, or the cast throws. The
     * on or off vector is picked from selected, and only the on state is tinted with the theme
     * color. If VectorDrawableCompat.create returns null, the image is left as it was.
     */
    private void bindSwitchHolderVectorDrawable(PermissionBaseViewHolder helper, int position) {
        PermissionSwitchItem model = (PermissionSwitchItem) mList.get(position).data;
        VectorDrawableCompat compat;
        helper.setText(R.id.permissionSwitchTitleTv, model.title);
        helper.setText(R.id.permissionSwitchSubTitleTv, model.subTitle);
        helper.setVisible(R.id.permissionSwitchEnterDetailTv, model.hasDetail);

        int drawableId = R.drawable.permission_vector_switch_off;
        if (model.selected) {
            drawableId = R.drawable.permission_vector_switch_on;
        }
        compat = VectorDrawableCompat.create(helper.getContext().getResources(), drawableId, null);
        if (compat != null) {
            if (model.selected) {
                compat.setTint(helper.getColor(PermissionConfig.getThemeColor()));
            }
            helper.setImageDrawable(R.id.permissionSwitchStatusIv, compat);
        }
    }

    /**
     * Inserts the new items in front of the current ones and refreshes the whole list. For
     * example, with 3 items held and 2 given, the new ones sit at 0 and 1 and the old ones at 2 to
     * 4. Null or empty input neither clears nor changes anything.
     */
    public void setData(List<PermissionListItem> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        mList.addAll(0, dataList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    private void registerTemplate(int viewType, @LayoutRes int layoutResId) {
        mViewTypes.put(viewType, layoutResId);
    }

    @Override
    @NonNull
    public PermissionBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type with no registered layout falls back to the header layout.
        int holderLayoutResId = mViewTypes.indexOfKey(viewType) < 0 ? R.layout.permissionsdk_item_header : mViewTypes.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(holderLayoutResId, parent, false);
        final PermissionBaseViewHolder baseViewHolder = new PermissionBaseViewHolder(view);
        bindViewClickListener(baseViewHolder);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(PermissionBaseViewHolder helper, int position) {
        // Each branch casts data to the model for its type, so an item whose viewType and data do
        // not match throws ClassCastException.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER://绑定标题item
                // String.valueOf turns null data into the text "null".
                helper.setText(R.id.headerTitleTv, String.valueOf(mList.get(position).data));
                break;
            case VIEW_TYPE_PERMISSION://绑定权限提示item
                PermissionGroupItem perGroup = (PermissionGroupItem) mList.get(position).data;
                helper.setText(R.id.permissionTitleTv, perGroup.title);
                helper.setText(R.id.permissionSubTitleTv, perGroup.subTitle);
                // A true status shows the granted text in grey; false shows the other string in
                // the theme color.
                helper.setText(R.id.permissionStatusTv,
                        helper.getStringById(perGroup.status ? R.string.permission_page_granted : R.string.permission_page_invoked));
                // PermissionConfig.getThemeColor() is passed to getColor, so it is used as a color
                // resource id, not as an ARGB value.
                int statusColor = helper.getColor(perGroup.status ? R.color.permission_text_grey2 : PermissionConfig.getThemeColor());
                helper.setTextColor(R.id.permissionStatusTv, statusColor);
                break;
            case VIEW_TYPE_SWITCH:
                bindSwitchHolderVectorDrawable(helper, position);
                break;
            case VIEW_TYPE_COMMON:
                PermissionCommonItem commonItem = (PermissionCommonItem) getItem(position);
                helper.setText(R.id.permissionCommonTitleTv, commonItem.title);
                helper.setText(R.id.permissionCommonStatusTV, commonItem.subTitle);
                helper.setTextColor(R.id.permissionCommonStatusTV, helper.getColor(PermissionConfig.getThemeColor()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(PermissionBaseViewHolder holder, int position, List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so a full bind
        // always runs first. Switch rows are then bound again whenever payloads is non-null.
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == VIEW_TYPE_SWITCH && payloads != null) {
            bindSwitchHolderVectorDrawable(holder, position);
        }
    }

    /**
     * Duplicate ids are ignored by the set; ids added after a holder is created are not applied to
     * that holder.
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    private void onItemClick(View v, int position) {
        mOnItemClickListener.onItemClick(this, v, position);
    }

    private Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    private void onItemChildClick(View v, int position) {
        mOnItemChildClickListener.onItemChildClick(this, v, position);
    }
}
