// Stand-in for thoughtbot's expandable-recycler-view library (not served on Maven Central): the
// groups, which of them are expanded, and the mapping between flat list positions and groups.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int visibleCount(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += visibleCount(i);
        }
        return count;
    }

    /** The group (childIndex -1) or child at a flat position. */
    public ExpandableListPosition getUnflattenedPosition(int flatPosition) {
        int left = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            int count = visibleCount(i);
            if (left == 0) {
                return new ExpandableListPosition(i, -1);
            } else if (left < count) {
                return new ExpandableListPosition(i, left - 1);
            }
            left -= count;
        }
        throw new IndexOutOfBoundsException("no item at " + flatPosition);
    }

    public int getFlattenedGroupIndex(int group) {
        int position = 0;
        for (int i = 0; i < group; i++) {
            position += visibleCount(i);
        }
        return position;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }
}
