/*
 * Holds a title component and a list of item components. The toString method prints the list
 * through each element's toString, and the list is null until setItem runs.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template1MsgBean {
    private ComponentBean title;
    private List<ComponentBean> item;

    public List<ComponentBean> getItem() {
        return item;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setItem(List<ComponentBean> item) {
        this.item = item;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Template1MsgBean{" +
                "title=" + title +
                ", item=" + item +
                '}';
    }
}
