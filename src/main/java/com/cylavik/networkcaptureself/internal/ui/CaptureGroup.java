package com.cylavik.networkcaptureself.internal.ui;

import com.zaihuishou.expandablerecycleradapter.b.a_2;

import java.util.List;

public class CaptureGroup implements a_2 {
    public String title;
    public List<ChildViewHolder.ChildItem> children;
    public boolean expanded = false;

    @Override
    public List<?> a() {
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
