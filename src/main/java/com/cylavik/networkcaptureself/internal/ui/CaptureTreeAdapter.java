package com.cylavik.networkcaptureself.internal.ui;

import com.zaihuishou.expandablerecycleradapter.a.a_2;

import java.util.List;

public class CaptureTreeAdapter extends a_2 {
    private CaptureAdapter callback;

    CaptureTreeAdapter(List list, CaptureAdapter callback) {
        super(list);
        this.callback = callback;
    }

    @Override
    public com.zaihuishou.expandablerecycleradapter.c.a_2<Object> a(Object viewType) {
        int type = (int) viewType;
        com.zaihuishou.expandablerecycleradapter.c.a_2 holder = null;
        if (type == 1) {
            holder = new GroupViewHolder();
        } else if (type == 2) {
            holder = new ChildViewHolder(callback);
        }
        return holder;
    }

    @Override
    public Object b(Object item) {
        int viewType = -1;
        if (item instanceof CaptureGroup) {
            viewType = 1;
        } else if (item instanceof ChildViewHolder.ChildItem) {
            viewType = 2;
        }
        return viewType;
    }
}
