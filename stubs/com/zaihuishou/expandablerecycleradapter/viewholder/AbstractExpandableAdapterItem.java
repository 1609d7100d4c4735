// Stand-in for the zaihuishou ExpandableRecyclerAdapter library (not served by Maven Central): a row that expands and collapses.
package com.zaihuishou.expandablerecycleradapter.viewholder;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

/** Row of an ExpandableListItem: toggling inserts or removes its children below it. */
public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem<Object> {
    private ExpandableListItem listItem;

    @Override
    public void onUpdateViews(Object model, int position) {
        super.onUpdateViews(model, position);
        listItem = model instanceof ExpandableListItem ? (ExpandableListItem) model : null;
    }

    public ExpandableListItem getExpandableListItem() {
        return listItem;
    }

    /** Collapses an expanded item, expands a collapsed one, then reports the new state. */
    public void doExpandOrUnexpand() {
        if (listItem == null || getAdapter() == null) {
            return;
        }
        if (listItem.isExpanded()) {
            getAdapter().collapseParent(getItemIndex());
        } else {
            getAdapter().expandParent(getItemIndex());
        }
        onExpansionToggled(listItem.isExpanded());
    }

    /** Called after the item was expanded (true) or collapsed (false). */
    public abstract void onExpansionToggled(boolean expanded);
}
