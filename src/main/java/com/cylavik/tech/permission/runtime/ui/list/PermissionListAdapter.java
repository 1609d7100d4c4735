/*
 * Renders the permission list from a flat list of wrappers, each carrying a view type, a label and
 * a payload. Types 1 to 4 map to header, group, switch and common row layouts, and
 * onBindViewHolder casts the payload according to the type. Click handling is wired once per
 * holder in onCreateViewHolder, so the two listener setters must be called before rows are
 * created. The dispatch methods pass events on to those stored listeners.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionCommonItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionListAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

    /**
     * Items are kept in display order, and prependItems inserts new rows at the front.
     */
    protected final List<com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper> items = new ArrayList();
    /**
     * Maps each view type to a layout resource; onCreateViewHolder falls back to the header layout
     * for any type not found here.
     */
    private final SparseIntArray layouts = new SparseIntArray();
    /**
     * LinkedHashSet keeps the ids in insertion order and drops duplicates, so registering the same
     * id twice attaches only one listener.
     */
    private final Set<Integer> childClickIds = new LinkedHashSet();
    private com.cylavik.tech.permission.runtime.ui.list.listener.ItemLongClickListener itemListener;
    private com.cylavik.tech.permission.runtime.ui.list.listener.ItemClickListener childListener;

    public PermissionListAdapter() {
        // These type numbers must match the case labels in both onBindViewHolder methods.
        registerLayout(1, R.layout.permissionsdk_item_header);
        registerLayout(2, R.layout.permissionsdk_item_permission_group);
        registerLayout(3, R.layout.permissionsdk_item_switch);
        registerLayout(4, R.layout.permissionsdk_item_common);
        // Any of these ids found in an inflated row gets a child click listener; ids missing from
        // that row's layout are skipped in setupClickListeners.
        addChildClickIds(R.id.permissionSwitchStatusIv,
                R.id.permissionStatusTv,
                R.id.permissionSwitchEnterDetailTv,
                R.id.permissionEnterDetailTv,
                R.id.permissionCommonStatusTV);
    }

    private void registerLayout(int type, int layoutId) {
        layouts.put(type, layoutId);
    }

    /**
     * A position out of range throws from items.get, while a null wrapper yields the string
     * "unknown".
     */
    public String getItemTag(int position) {
        com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper wrapper = items.get(position);
        return wrapper == null ? "unknown" : wrapper.label;
    }

    /**
     * Returns the wrapper's payload, or null for a null wrapper; callers cast it according to the
     * row type.
     */
    public Object getItem(int position) {
        com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper wrapper = items.get(position);
        return wrapper == null ? null : wrapper.payload;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper's type field is used directly as the view type, which selects both the
        // layout and the bind branch.
        final com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper item = items.get(position);
        return item.type;
    }

    /**
     * Stores the row-level listener. setupClickListeners attaches it to itemView
     * only when a holder is created, so holders built earlier keep their old wiring.
     */
    public void setSwitchClickListener(com.cylavik.tech.permission.runtime.ui.list.listener.ItemLongClickListener itemChildLongClickListener) {
        itemListener = itemChildLongClickListener;
    }

    /**
     * Like the row listener, this is read only in setupClickListeners, so it affects holders
     * created after the call.
     */
    public void setItemChildClickListener(com.cylavik.tech.permission.runtime.ui.list.listener.ItemClickListener itemChildClickListener) {
        childListener = itemChildClickListener;
    }

    /**
     * A null or empty list changes nothing and triggers no refresh. Otherwise the new rows go
     * ahead of the existing ones and the whole list is redrawn; for example, [A, B] plus [X, Y]
     * becomes [X, Y, A, B].
     */
    protected void prependItems(List<com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(0, newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // indexOfKey is negative for an unregistered type, for example 5, and that type then gets
        // the header layout.
        int layoutIndex = layouts.indexOfKey(viewType);
        final int layoutId;
        if (layoutIndex < 0) {
            layoutId = R.layout.permissionsdk_item_header;
        } else {
            layoutId = layouts.get(viewType);
        }
        PermissionViewHolder viewHolder = new PermissionViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Listeners are attached here and not in onBindViewHolder, so each holder keeps the
        // listener fields as they were when it was created.
        setupClickListeners(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {
                // String.valueOf turns a null payload into the text "null" rather than throwing.
                holder.setText(R.id.headerTitleTv, String.valueOf(items.get(position).payload));
                break;
            }
            case 2: {
                final PermissionGroupItem groupItem = (PermissionGroupItem) items.get(position).payload;
                holder.setText(R.id.permissionTitleTv, groupItem.title);
                holder.setText(R.id.permissionSubTitleTv, groupItem.subTitle);
                // A true status shows the granted text in grey; false shows the other status text
                // in the theme color. PermissionFacade.getThemeColor is passed to getColorById as
                // a color resource id.
                holder.setText(R.id.permissionStatusTv, holder.getStringById(groupItem.status ? R.string.permission_page_granted : R.string.permission_page_invoked));
                holder.setTextColor(R.id.permissionStatusTv, holder.getColorById(groupItem.status ? R.color.permission_text_grey2 : PermissionFacade.getThemeColor()));
                break;
            }
            case 3: {
                bindSwitchItem(holder, position);
                break;
            }
            case 4: {
                // The common row's title and status text come from the PermissionCommonItem
                // payload, and the status is always drawn in the theme color.
                PermissionCommonItem item = (PermissionCommonItem) getItem(position);
                holder.setText(R.id.permissionCommonTitleTv, item.title);
                holder.setText(R.id.permissionCommonStatusTV, item.subTitle);
                holder.setTextColor(R.id.permissionCommonStatusTV, holder.getColorById(PermissionFacade.getThemeColor()));
            }
            default:
                break;
        }
    }


    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position, List<Object> payloads) {
        // The superclass version delegates to the two-argument onBindViewHolder, so each row is
        // fully bound first. Switch rows with a non-null payloads list are then bound again
        // through bindSwitchItem.
        super.onBindViewHolder(holder, position, payloads);
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 3: {
                if (payloads == null) {
                    break;
                }
                bindSwitchItem(holder, position);
            }
            default: {
                break;
            }
        }
    }

    private void bindSwitchItem(PermissionViewHolder holder, int position) {
        // The cast assumes every type 3 row holds a PermissionSwitchItem.
        final PermissionSwitchItem switchItem = (PermissionSwitchItem) items.get(position).payload;
        holder.setText(R.id.permissionSwitchTitleTv, switchItem.title);
        holder.setText(R.id.permissionSwitchSubTitleTv, switchItem.subTitle);
        // With hasDetail false, the detail link is set to GONE, so it takes no space in the row.
        holder.setVisible(R.id.permissionSwitchEnterDetailTv, switchItem.hasDetail);
        // For example, selected=true picks the on drawable and tints it in the theme color;
        // selected=false picks the off drawable and leaves its own colors.
        int resId = switchItem.selected ? R.drawable.permission_vector_switch_on : R.drawable.permission_vector_switch_off;
        final VectorDrawableCompat switchDrawable = VectorDrawableCompat.create(holder.getContext().getResources(), resId, null);
        // If the vector cannot be created, the image view keeps whatever drawable it already had.
        if (switchDrawable != null) {
            if (switchItem.selected) {
                switchDrawable.setTint(holder.getColorById(PermissionFacade.getThemeColor()));
            }
            holder.setImageDrawable(R.id.permissionSwitchStatusIv, switchDrawable);
        }
    }

    /**
     * A listener field that is still null when a holder is created leaves that holder without the
     * matching click handling for its lifetime.
     */
    protected void setupClickListeners(PermissionViewHolder viewHolder) {
        if (itemListener != null) {
            // The row-level listener is set as a plain click listener on the whole itemView.
            viewHolder.itemView.setOnClickListener(new ItemLongClickListener(this, viewHolder));
        }
        if (childListener != null) {
            // The loop walks the registered child ids and attaches one listener object per child
            // that exists in this row.
            for (int id : getChildClickIds()) {
                View child = viewHolder.getView(id);
                if (child != null) {
                    child.setClickable(true);
                    child.setOnClickListener(new ItemClickListener(this, viewHolder));
                }
            }
        }
    }

    /**
     * Ids added after holders exist only reach holders created later.
     */
    public void addChildClickIds(@IdRes int... ids) {
        for (int id : ids) {
            childClickIds.add(id);
        }
    }

    /**
     * childListener must be non-null here; setupClickListeners attaches child handlers only when
     * it is.
     */
    void dispatchItemChildClick(View view, int position) {
        childListener.onItemClick(PermissionListAdapter.this, view, position);
    }

    /**
     * Row clicks are delivered through the listener's onItemLongClick method; itemListener must be
     * non-null.
     */
    void dispatchSwitchClick(View view, int position) {
        itemListener.onItemLongClick(PermissionListAdapter.this, view, position);
    }

    /**
     * Returns the live set, so changes made through it affect later holder wiring.
     */
    private Set<Integer> getChildClickIds() {
        return childClickIds;
    }
}
