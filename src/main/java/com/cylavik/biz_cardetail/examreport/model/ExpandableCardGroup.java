package com.cylavik.biz_cardetail.examreport.model;

import java.util.List;

/**
 * Second-level group of ImageCardItem cards. getChildItemList() returns the same cards list, so changes made
 * through it change this group.
 */
public class ExpandableCardGroup implements com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem {

    public Object tag;//组标签
    public List<ImageCardItem> cards;//组内的元素
    public boolean expanded = false;
    public boolean checked = false;
    public boolean hidden = false;

    /**
     * All five fields are set from the arguments, so the field defaults are always overwritten.
     */
    public ExpandableCardGroup(Object tag, List<ImageCardItem> cards, boolean expanded,boolean checked,boolean hidden) {
        this.tag = tag;
        this.cards = cards;
        this.expanded = expanded;
        this.checked = checked;
        this.hidden = hidden;
    }

    @Override
    public List<ImageCardItem> getChildItemList() {
        return cards;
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
