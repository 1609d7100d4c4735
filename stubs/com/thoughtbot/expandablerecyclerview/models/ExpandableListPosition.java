// Stand-in for thoughtbot's expandable-recycler-view library (not served on Maven Central): a group
// index and, for a child, its index in the group (-1 for the group row itself).
package com.thoughtbot.expandablerecyclerview.models;

public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public final int groupPos;
    public final int childPos;
    public final int type;

    public ExpandableListPosition(int groupPos, int childPos) {
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.type = childPos < 0 ? GROUP : CHILD;
    }
}
