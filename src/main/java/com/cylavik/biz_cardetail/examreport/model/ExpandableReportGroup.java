/*
 * Top-level item for the expandable adapter library. It holds a title, a tag, a list of
 * ExpandableCardGroup children and four flags. getChildItemList() hands back the same groups list,
 * and isExpanded/setExpanded read and write the expanded field, so the adapter's open or closed
 * state for this item lives on the object itself.
 */
package com.cylavik.biz_cardetail.examreport.model;

import java.util.List;

public class ExpandableReportGroup implements com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem {

    public Object tag;//组标签
    public String title;
    public List<ExpandableCardGroup> groups;//组内的元素
    public boolean expanded = false;
    public boolean pinned = false;
    public boolean checked = false;
    public boolean visible = false;

    /**
     * Argument order is title, tag, groups, expanded, checked, pinned, visible, so checked and
     * pinned come in the opposite order to their field declarations.
     */
    public ExpandableReportGroup(String title, Object tag, List<ExpandableCardGroup> groups, boolean expanded, boolean checked, boolean pinned, boolean visible) {
        this.tag = tag;
        this.groups = groups;
        this.expanded = expanded;
        this.checked = checked;
        this.pinned = pinned;
        this.visible = visible;
        this.title = title;
    }

    @Override
    public List<ExpandableCardGroup> getChildItemList() {
        return groups;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public String toString() {
        return "";
    }
}
