package com.cylavik.biz_cardetail.examreport.model;

import java.util.List;

/**
 * Group whose children list is handed back by getChildItemList() as the same reference, and whose expanded flag
 * starts from the constructor argument.
 */
public class ExpandableGroup2 implements com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem {

    public Object tag;//组标签
    public List<?> children;//组内的元素
    public boolean expanded = false;

    public ExpandableGroup2(Object tag, List<?> children, boolean expanded) {
        this.tag = tag;
        this.children = children;
        this.expanded = expanded;
    }

    @Override
    public List<?> getChildItemList() {
        return children;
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
