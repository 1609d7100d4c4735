/*
 * Group node of the expandable capture tree: a title plus its child items, with an expansion flag
 * that the expandable adapter reads and toggles through the ExpandableListItem methods.
 */
package com.cylavik.networkcaptureself.internal.ui;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

import java.util.List;

public class CaptureGroup implements ExpandableListItem {
    public String title;
    public List<ChildViewHolder.ChildItem> children;
    public boolean expanded = false;

    @Override
    public List<?> getChildItemList() {
        // Returns the shared list itself, so the adapter sees whatever children are in it,
        // including null if none were assigned.
        return this.children;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
