// Stand-in for the zaihuishou ExpandableRecyclerAdapter library (not served by Maven Central): the item model interface.
package com.zaihuishou.expandablerecycleradapter.model;

import java.util.List;

/** An item of an expandable list that holds child items and remembers whether it is expanded. */
public interface ExpandableListItem {
    List<?> getChildItemList();

    boolean isExpanded();

    void setExpanded(boolean isExpanded);
}
