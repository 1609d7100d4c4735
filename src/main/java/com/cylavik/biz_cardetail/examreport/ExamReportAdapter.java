/*
 * Holds the report list as one flat data list, in which expanding a node inserts its children
 * right after it and collapsing removes them. getItemViewType maps each model class to an int, and
 * getItemView builds the matching row holder, giving the clue id to the holders that use it. On
 * construction, top-level nodes already marked expanded get their children inserted.
 * expandRecursively and collapseRecursively keep nested groups in step: collapsing leaves a nested
 * group's expanded flag alone, so expanding its parent again restores its children too.
 */
package com.cylavik.biz_cardetail.examreport;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.cylavik.biz_cardetail.examreport.model.ExpandableCardGroup;
import com.cylavik.biz_cardetail.examreport.model.ExpandableGroup2;
import com.cylavik.biz_cardetail.examreport.model.ExpandableReportGroup;
import com.cylavik.biz_cardetail.examreport.model.ImageCardItem;
import com.cylavik.biz_cardetail.examreport.ui.adapter.ExamChildItem;
import com.cylavik.biz_cardetail.examreport.ui.adapter.ExamGroupItem;
import com.cylavik.biz_cardetail.examreport.ui.adapter.ExamImageItem;
import com.cylavik.biz_cardetail.examreport.ui.adapter.ExamSortItem;
import com.cylavik.biz_cardetail.examreport.ui.adapter.ExamStatementItem;
import com.cylavik.biz_cardetail.examreport.ui.adapter.ExamStructItem;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;

import java.util.List;

/**
 * Expandable report list. The view types 1 to 6 returned by getItemViewType must match the holders created in getItemView.
 */
public class ExamReportAdapter extends BaseExpandableAdapter {

    private String clueId;

    public ExamReportAdapter(List items, String clueId) {
        super(items);
        this.clueId = clueId;
        initExpandedItems();
    }

    private void initExpandedItems() {
        // First pass collects the children of expanded report groups, plus the cards of their
        // expanded card groups. Top-level expanded card groups add their own cards.
        SimpleArrayMap<Object, List> expandedItems = new ArrayMap<>();
        SimpleArrayMap<Object, List> expandedCards = new ArrayMap<>();
        for (Object parentItem : mDataList) {
            if (parentItem instanceof ExpandableReportGroup) {
                ExpandableReportGroup et = (ExpandableReportGroup) parentItem;
                if (et.isExpanded()) {
                    List<ExpandableCardGroup> childItems = et.getChildItemList();
                    if (childItems != null && !childItems.isEmpty()) {
                        expandedItems.put(parentItem, childItems);
                        for (Object groupObject: childItems) {
                            if (groupObject instanceof ExpandableCardGroup) {
                                ExpandableCardGroup currentGrp = (ExpandableCardGroup)groupObject;
                                if (currentGrp.isExpanded()) {
                                    List<ImageCardItem> cards  = currentGrp.getChildItemList();
                                    if (cards !=null && !cards.isEmpty()) {
                                        expandedCards.put(groupObject, cards);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (parentItem instanceof ExpandableCardGroup) {
                ExpandableCardGroup et = (ExpandableCardGroup) parentItem;
                if (et.isExpanded()) {
                    List<ImageCardItem> cards = et.getChildItemList();
                    if (cards != null && !cards.isEmpty()) {
                        expandedCards.put(parentItem, cards);
                    }
                }
            }
        }
        // Report-group children are inserted before any cards, so a nested card group is already
        // in the list when the second loop looks up its index.
        if (expandedItems.size() > 0) {
            for (int i = 0; i < expandedItems.size(); i++) {
                int parentPos = this.mDataList.indexOf(expandedItems.keyAt(i));
                List objects = expandedItems.valueAt(i);
                this.mDataList.addAll(parentPos + 1, objects);
            }
        }
        if (expandedCards.size() > 0) {
            for (int i = 0; i < expandedCards.size(); i++) {
                int parentPos = this.mDataList.indexOf(expandedCards.keyAt(i));
                List objects = expandedCards.valueAt(i);
                this.mDataList.addAll(parentPos + 1, objects);
            }
        }
    }

    @Override
    public com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem<Object> getItemView(Object viewType) {
        int type = (int) viewType;
        switch (type) {
            case 1:
                return new ExamStructItem(clueId);
            case 2:
                return new ExamGroupItem(clueId);
            case 3:
                return new ExamStatementItem();
            case 4:
                return new ExamChildItem(clueId);
            case 5:
                return new ExamImageItem(clueId);
            case 6:
                return new ExamSortItem(clueId);
        }
        // Types other than 1 to 6, including the -1 from getItemViewType, get no holder.
        return null;
    }

    @Override
    public Object getItemViewType(Object t) {

        if (t instanceof ExamReportModel.ExamReportItem) {
            return 1;
        } else if (t instanceof ExpandableGroup2) {
            return 2;
        } else if (t instanceof String) {
            return 3;
        } else if (t instanceof ExpandableCardGroup) {
            return 4;
        } else if (t instanceof ImageCardItem) {
            return 5;
        } else if (t instanceof ExpandableReportGroup) {
            return 6;
        }
        return -1;
    }

    @Override
    public void expandParent(int position) {
        // Out-of-range positions are ignored without a change.
        try {
            Object item = mDataList.get(position);
            if (item instanceof com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) {
                expandRecursively((com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) item, position, true);
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    protected void expandRecursively(com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem parentItem, int position, boolean isTopLevel) {
        // Only a top-level call stops on an already expanded node. Nested calls must go on to
        // re-insert the children of groups that stayed expanded.
        if (isTopLevel && parentItem.isExpanded()) {
            return;
        }
        List subList = parentItem.getChildItemList();

        if (subList == null || subList.isEmpty()) {
            return;
        }
        parentItem.setExpanded(true);

        // Children are inserted in reverse at position+1, so they end in list order. Each expanded
        // child gets its own children inserted right after it before earlier siblings go above it.
        // Example: with children a and b, where b holds x, the list becomes a, b, x.
        for (int i = subList.size() - 1; i >= 0; i--) {
            int subIndex = position + 1;
            Object subItem = subList.get(i);
            mDataList.add(subIndex, subItem);
            notifyItemInserted(subIndex);

            if (subItem instanceof com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) {
                com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem parent = (com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) subItem;
                if (parent.isExpanded()) {
                    expandRecursively(parent, subIndex, false);
                }
            }
        }

        // Rebinds every row after the parent, since their positions moved.
        if (position != mDataList.size() - 1) {
            notifyItemRangeChanged(position + 1, mDataList.size() - position - 1);
        }
    }

    /**
     * Removes subList.size() rows directly after position. Each child first collapses its own
     * descendants, which sit right behind it, so the count stays right. Only the top-level node is
     * marked collapsed.
     */
    private void collapseRecursively(com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem parentItem, int position, boolean isTopLevel) {
        if (!parentItem.isExpanded()) {
            return;
        }
        List subList = parentItem.getChildItemList();
        if (subList == null || subList.isEmpty()) {
            return;
        }
        int subItemCount = subList.size();
        // Collapse every visible child of the removed chunk.
        for (int i = 0; i < subItemCount; i++) {
            Object item = mDataList.get(position + 1);
            if (item instanceof com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) {
                try {
                    // An exception in a nested collapse is printed, and the loop goes on removing
                    // rows.
                    collapseRecursively((com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) item, position + 1, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reported at once, so a later child's nested removals are reported where the list
            // shows them.
            mDataList.remove(position + 1);
            notifyItemRemoved(position + 1);
        }
        if (isTopLevel) {
            parentItem.setExpanded(false);
        }
        notifyItemRangeChanged(position + 1, mDataList.size() - position - 1);
    }

    @Override
    public void collapseParent(int position) {
        try {
            Object item = mDataList.get(position);
            if (item instanceof com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) {
                collapseRecursively((com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem) item, position, true);
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
