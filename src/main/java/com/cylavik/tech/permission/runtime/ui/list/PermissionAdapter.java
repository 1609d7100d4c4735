/*
 * RecyclerView adapter for a permission list with four row kinds: header, permission group, switch
 * and common. Each PermissionListItem's type selects both the layout registered in the constructor
 * and the branch in onBindViewHolder, and its data object is cast to the model for that type.
 * Click listeners are attached when a holder is created, so setOnItemClickListener and
 * setOnItemChildClickListener must be called before rows are created for those rows to respond.
 * Clicks are filtered through ClickGuard and reported with the holder's adapter position read at
 * click time.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionCommonItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import permissiontheme.PermissionThemeColors;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import permissionlistener.OnItemChildClickListener;
import permissionlistener.OnItemClickListener;

import permissionlist.PermissionListItem;

import permissionutil.ClickGuard;

/**
 * Permission List Adapter
 */
public class PermissionAdapter extends RecyclerView.Adapter {

    /**
     * An item's type should be one of these four values; any other type inflates the header layout
     * and binds nothing.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_PERMISSION = 2;
    public static final int VIEW_TYPE_SWITCH = 3;
    public static final int VIEW_TYPE_COMMON = 4;

    protected final List<PermissionListItem> mList = new ArrayList<>();
    /**
     * Maps each view type to its layout resource id; filled in only by registerTemplate.
     */
    private final SparseIntArray mViewTypes = new SparseIntArray();
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * LinkedHashSet drops duplicate ids and keeps registration order for the listener loop in
     * bindViewClickListener.
     */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public PermissionAdapter() {
        AppMethodBeat.i(164152);
        registerTemplate(VIEW_TYPE_HEADER, R.layout.permissionsdk_item_header);
        registerTemplate(VIEW_TYPE_PERMISSION, R.layout.permissionsdk_item_permission_group);
        registerTemplate(VIEW_TYPE_SWITCH, R.layout.permissionsdk_item_switch);
        registerTemplate(VIEW_TYPE_COMMON, R.layout.permissionsdk_item_common);
        // Child views with these ids report clicks separately; an id missing from a row's layout
        // is skipped because getView returns null there.
        addChildClickViewIds(R.id.permissionSwitchStatusIv, R.id.permissionStatusTv,
                R.id.permissionSwitchEnterDetailTv, R.id.permissionEnterDetailTv, R.id.permissionCommonStatusTV);
        AppMethodBeat.o(164152);
    }

    /**
     * 为 View VH 绑定点击事件
     */
    public void bindViewClickListener(PermissionBaseViewHolder viewHolder) {
        AppMethodBeat.i(164205);
        // The listener is checked once, at holder creation; setting it later does not reach
        // holders that already exist.
        if (mOnItemClickListener != null) {
            final PermissionBaseViewHolder itemViewHolder = viewHolder;
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppMethodBeat.i(164139);
                    // A tap that ClickGuard reports as a fast click is dropped.
                    if (!ClickGuard.getInstance().isFastClick()) {
                        onItemClick(v, itemViewHolder.getAdapterPosition());
                    }

                    AppMethodBeat.o(164139);
                }
            });
        }
        if (mOnItemChildClickListener != null) {
            final PermissionBaseViewHolder viewHolderImp = viewHolder;
            for (int id : getChildClickViewIds()) {
                final View childView = viewHolderImp.getView(id);
                if (childView != null) {
                    // Makes views such as TextViews, which are not clickable by default, deliver
                    // the click.
                    childView.setClickable(true);
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppMethodBeat.i(164146);
                            // -1 is RecyclerView's no-position value, returned when the holder has
                            // been removed or is pending layout; such clicks are ignored.
                            if (viewHolderImp.getAdapterPosition() != -1 && !ClickGuard.getInstance().isFastClick()) {
                                onItemChildClick(v,
                                        viewHolderImp.getAdapterPosition());
                            }
                            AppMethodBeat.o(164146);
                        }
                    });
                }
            }
        }
        AppMethodBeat.o(164205);
    }

    private Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    public Object getItem(int position) {
        AppMethodBeat.i(164213);
        PermissionListItem listItem = mList.get(position);
        // A null entry yields null; a position outside the list throws IndexOutOfBoundsException
        // from the ArrayList.
        Object item = listItem == null ? null : listItem.data;
        AppMethodBeat.o(164213);
        return item;
    }

    public String getItemCode(int position) {
        AppMethodBeat.i(164214);
        PermissionListItem listItem = mList.get(position);
        // A null entry yields the code "unknown".
        String itemCode = listItem == null ? "unknown" : listItem.code;
        AppMethodBeat.o(164214);
        return itemCode;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(164209);
        int size = mList.size();
        AppMethodBeat.o(164209);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(164208);
        int type = mList.get(position).type;
        AppMethodBeat.o(164208);
        return type;
    }

    private void onItemChildClick(View view, int position) {
        AppMethodBeat.i(164220);
        mOnItemChildClickListener.onItemChildClick(this, view, position);
        AppMethodBeat.o(164220);
    }

    private void onItemClick(View view, int position) {
        AppMethodBeat.i(164221);
        mOnItemClickListener.onItemClick(this, view, position);
        AppMethodBeat.o(164221);
    }

    private void registerTemplate(int type, @LayoutRes int layout) {
        AppMethodBeat.i(164170);
        // Registering the same type again replaces its layout.
        this.mViewTypes.put(type, layout);
        AppMethodBeat.o(164170);
    }

    public void addChildClickViewIds(@IdRes int... viewIds) {
        AppMethodBeat.i(164217);
        for (int viewId : viewIds) {
            this.childClickViewIds.add(viewId);
        }
        AppMethodBeat.o(164217);
    }

    /**
     * Adds items at the end and notifies only the inserted range; e.g. with 3 items, appending 2
     * calls notifyItemRangeInserted(3, 2). Null or empty input changes nothing.
     */
    public void appendData(List<PermissionListItem> data) {
        AppMethodBeat.i(164166);
        if (data != null && !data.isEmpty()) {
            int start = mList.size();
            mList.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
        AppMethodBeat.o(164166);
    }

    /**
     * Inserts the new items at the front and keeps the existing ones after them; e.g. [A, B] plus
     * [C] becomes [C, A, B]. Null or empty input leaves the list and views unchanged.
     */
    public void setData(List<PermissionListItem> data) {
        AppMethodBeat.i(164159);
        if (data != null && !data.isEmpty()) {
            mList.addAll(0, data);
            notifyDataSetChanged();
        }
        AppMethodBeat.o(164159);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(164228);
        // Every holder comes from createPermissionViewHolder, so this cast holds; the call goes to
        // the typed overload below.
        onBindViewHolder((PermissionBaseViewHolder) holder, position);
        AppMethodBeat.o(164228);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        AppMethodBeat.i(164225);
        onBindViewHolder((PermissionBaseViewHolder) holder, position, payloads);
        AppMethodBeat.o(164225);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(164232);
        PermissionBaseViewHolder targetViewHolder = createPermissionViewHolder(parent, viewType);
        AppMethodBeat.o(164232);
        return targetViewHolder;
    }

    @NonNull
    public PermissionBaseViewHolder createPermissionViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(164176);
        int layoutResId;
        // indexOfKey is negative when the type was never registered, and the header layout is then
        // used.
        if (this.mViewTypes.indexOfKey(viewType) < 0) {
            layoutResId = R.layout.permissionsdk_item_header;
        } else {
            layoutResId = this.mViewTypes.get(viewType);
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent,
                false);
        PermissionBaseViewHolder targetViewHolder = new PermissionBaseViewHolder(view);
        // Listeners are bound once per holder, not on every bind, which is why they read the
        // position at click time.
        bindViewClickListener(targetViewHolder);
        AppMethodBeat.o(164176);
        return targetViewHolder;
    }

    public void onBindViewHolder(PermissionBaseViewHolder viewHolder, int position) {
        AppMethodBeat.i(164188);
        int holderViewType = getItemViewType(position);
        switch (holderViewType) {
            case VIEW_TYPE_HEADER:
                // Header data is shown through String.valueOf, so null data displays as "null".
                viewHolder.setText(R.id.headerTitleTv, String.valueOf(mList.get(position).data));
                break;
            case VIEW_TYPE_PERMISSION:
                PermissionGroupItem permissionGroupItem = (PermissionGroupItem) mList.get(position).data;
                viewHolder.setText(R.id.permissionTitleTv, permissionGroupItem.title);
                viewHolder.setText(R.id.permissionSubTitleTv, permissionGroupItem.subTitle);
                // Granted groups show the granted string in grey; others show the other string in
                // the theme color.
                viewHolder.setText(R.id.permissionStatusTv, viewHolder.getStringById(permissionGroupItem.status ? R.string.permission_page_granted : R.string.permission_page_invoked));
                viewHolder.setTextColor(R.id.permissionStatusTv, viewHolder.getColor(permissionGroupItem.status ? R.color.permission_text_grey2 : PermissionThemeColors.getThemeColorRes()));
                break;

            case VIEW_TYPE_SWITCH:
                bindSwitchHolderVectorDrawable(viewHolder, position);
                break;

            case VIEW_TYPE_COMMON:
                // getItem unwraps the entry's data, so this must be a PermissionCommonItem.
                PermissionCommonItem commonItem = (PermissionCommonItem) getItem(position);
                viewHolder.setText(R.id.permissionCommonTitleTv, commonItem.title);
                viewHolder.setText(R.id.permissionCommonStatusTV, commonItem.subTitle);
                viewHolder.setTextColor(R.id.permissionCommonStatusTV, viewHolder.getColor(PermissionThemeColors.getThemeColorRes()));
                break;
            default:
                break;
        }

        AppMethodBeat.o(164188);
    }

    /**
     * Binds a switch item; the switch icon is a vector drawable tinted with the theme color when selected.
     */
    private void bindSwitchHolderVectorDrawable(PermissionBaseViewHolder viewHolder, int position) {
        AppMethodBeat.i(164197);
        PermissionSwitchItem switchItem = (PermissionSwitchItem) mList.get(position).data;
        viewHolder.setText(R.id.permissionSwitchTitleTv, switchItem.title);
        viewHolder.setText(R.id.permissionSwitchSubTitleTv, switchItem.subTitle);
        viewHolder.setVisible(R.id.permissionSwitchEnterDetailTv, switchItem.hasDetail);
        // The selected flag chooses between the on and off vector drawables.
        int id = switchItem.selected ? R.drawable.permission_vector_switch_on : R.drawable.permission_vector_switch_off;
        // If create returns null, the status icon keeps whatever drawable it already had.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(viewHolder.getContext().getResources(), id, null);
        if (vectorDrawableCompat != null) {
            if (switchItem.selected) {
                // Only the on state is tinted; the off drawable keeps its own colors.
                vectorDrawableCompat.setTint(viewHolder.getColor(PermissionThemeColors.getThemeColorRes()));
            }
            viewHolder.setImageDrawable(R.id.permissionSwitchStatusIv, vectorDrawableCompat);
        }
        AppMethodBeat.o(164197);
    }

    public void onBindViewHolder(PermissionBaseViewHolder viewHolder, int position, List<Object> payloads) {
        AppMethodBeat.i(164190);
        // RecyclerView's default payload overload runs the full two-argument bind, so a switch row
        // with a non-null payload list has its switch bound a second time below.
        super.onBindViewHolder(viewHolder, position, payloads);
        if (getItemViewType(position) == VIEW_TYPE_SWITCH && payloads != null) {
            bindSwitchHolderVectorDrawable(viewHolder, position);
        }
        AppMethodBeat.o(164190);
    }

}
