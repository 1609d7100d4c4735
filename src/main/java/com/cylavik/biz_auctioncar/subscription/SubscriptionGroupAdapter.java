/*
 * Expandable filter list for a subscription's conditions. Each group's viewType picks its holder:
 * 5 gives a FilterGroupViewHolder, 3 a RangeViewHolder, and any other value a
 * SubscribeGroupHolder. Only groups of type 4 bind their children. Range and filter holders, and
 * the bound children, all receive the shared options map, which the caller passes in and can
 * replace through setOptions.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.view.ViewGroup;

import com.cylavik.biz_auctioncar.subscription.ui.holder.FilterChildHolder;
import com.cylavik.biz_auctioncar.subscription.ui.holder.FilterGroupViewHolder;
import com.cylavik.biz_auctioncar.subscription.ui.holder.RangeViewHolder;
import com.cylavik.biz_auctioncar.subscription.ui.holder.SubscribeGroupHolder;
import com.cylavik.biz_common.base.BaseGroupViewHolder;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.NValue;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;

import java.util.LinkedHashMap;
import java.util.List;

public class SubscriptionGroupAdapter extends MultiTypeExpandableRecyclerViewAdapter<BaseGroupViewHolder, FilterChildHolder> {

    /**
     * Maps each key to an NValue and is given to every range, filter and child holder at bind
     * time.
     */
    private LinkedHashMap<String, NValue> options = new ObservableLinkedHashMap<>();

    public SubscriptionGroupAdapter(List<BaseGroupViewHolder.MultiTypeGroup> items, LinkedHashMap<String, NValue> options) {
        super(items);
        this.options = options;
    }

    // Marks the group as expanded without notifying the adapter
    public void expandGroup(int groupIndex) {
        ExpandableList expandableList = this.expandableList;

        if (expandableList == null) {
            return ;
        }

        // Writes straight into the library's expanded-state array. An index at or beyond the
        // array's length is ignored, and a missing list or array turns the call into a no-op.
        boolean[] expandedGroupIndexes = expandableList.expandedGroupIndexes;

        if (expandedGroupIndexes == null) {
            return ;
        }

        if(expandedGroupIndexes.length > groupIndex) {
            expandedGroupIndexes[groupIndex] = true;
        }
    }

    @Override
    public BaseGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        BaseGroupViewHolder holder = null;
        // The viewType comes from getGroupViewType, which is the group's own viewType. Type 4 and
        // any unknown value both fall to the default holder.
        switch (viewType) {
            case 5:
                holder = new FilterGroupViewHolder.Factory().create(parent.getContext());
                break;
            case 3:
                holder = new RangeViewHolder.Factory().create(parent.getContext());
                break;
            default:
                holder = (new SubscribeGroupHolder.GroupFactory()).create(parent.getContext());
                break;
        }

        return holder;
    }

    /**
     * Replacing the map does not rebind the rows already shown; holders get the new map the next
     * time they bind.
     */
    public void setOptions(LinkedHashMap<String, NValue> options) {
        this.options = options;
    }

    @Override
    public FilterChildHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return (new FilterChildHolder.ChildFactory()).create(parent.getContext());
    }

    @Override
    public void onBindChildViewHolder(FilterChildHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        if (group != null) {
            BaseGroupViewHolder.MultiTypeGroup type = (BaseGroupViewHolder.MultiTypeGroup) group;
            // Only groups of type 4 carry a More as their data. Children of groups of any other
            // type are created but left unbound.
            switch (type.viewType) {
                case 4:
                    holder.bind((More) type.data, options);
                    break;
            }
        }
    }

    @Override
    public void onBindGroupViewHolder(BaseGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        // Range and filter holders also receive the options map, while every other holder binds
        // from the group alone.
        if(holder instanceof RangeViewHolder){
            ((RangeViewHolder)holder).bindGroup((BaseGroupViewHolder.MultiTypeGroup) group, options);
        }else if(holder instanceof FilterGroupViewHolder){
            ((FilterGroupViewHolder)holder).bindGroup((BaseGroupViewHolder.MultiTypeGroup) group, options);
        }else{
            holder.bindGroup((BaseGroupViewHolder.MultiTypeGroup) group);
        }
    }

    @Override
    public int getGroupViewType(int flatPosition, ExpandableGroup group) {
        return ((BaseGroupViewHolder.MultiTypeGroup) group).viewType;
    }

    @Override
    public boolean isGroup(int viewType) {
        // Types 3, 4 and 5 are exactly the group rows, and the library relies on this to tell
        // group rows from child rows.
        return viewType == 3 || viewType == 4 || viewType == 5;
    }
}
