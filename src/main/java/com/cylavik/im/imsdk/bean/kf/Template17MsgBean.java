/*
 * Data holder for a choice card: a title component, the rows in list and a bottom button, each
 * null until set.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/** A card of single-line choices: title, the choice rows and a bottom button. */
public class Template17MsgBean {
    ComponentBean title;
    /**
     * Rows in the order given; null until setList runs.
     */
    List<SelectItem> list;
    ComponentBean bottomBtn;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<SelectItem> getList() {
        return list;
    }

    public void setList(List<SelectItem> list) {
        this.list = list;
    }

    public ComponentBean getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(ComponentBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    /**
     * One choice row: its title component and the components listed under it, so the card nests
     * two levels of lists.
     */
    public static class SelectItem {
        ComponentBean title;
        List<ComponentBean> list;

        public ComponentBean getTitle() {
            return title;
        }

        public void setTitle(ComponentBean title) {
            this.title = title;
        }

        public List<ComponentBean> getList() {
            return list;
        }

        public void setList(List<ComponentBean> list) {
            this.list = list;
        }
    }
}
