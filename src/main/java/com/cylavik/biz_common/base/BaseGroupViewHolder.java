/*
 * Base for expandable-list group view holders built on a data-binding layout; the binding's root
 * becomes the item view and subclasses fill it in bindGroup.
 */
package com.cylavik.biz_common.base;

import androidx.databinding.ViewDataBinding;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public abstract class BaseGroupViewHolder<V extends ViewDataBinding> extends
        GroupViewHolder {

    protected V binding;

    public BaseGroupViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bindGroup(MultiTypeGroup group);

    /**
     * Group model that carries an arbitrary payload, a view type and an item count next to the
     * child list given to ExpandableGroup.
     */
    public static class MultiTypeGroup extends ExpandableGroup {
        public Object data;
        public int viewType;
        public int itemCount;

        public MultiTypeGroup(Object object, List list, int itemCount, int viewType) {
            super("", list);
            data = object;
            this.viewType = viewType;
            this.itemCount = itemCount;
        }
    }

}
