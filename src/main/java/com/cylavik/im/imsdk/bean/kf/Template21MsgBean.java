/*
 * Data holder for a tips card: three text components (title, desc, bottomDesc), a list of options
 * and a change action. Each option pairs a content component with a button component.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/** An AI tips card: titles, the tip options (shown a page at a time) and the "change" action. */
public class Template21MsgBean {
    ComponentBean title;
    ComponentBean desc;
    ComponentBean bottomDesc;
    /**
     * Options in the order given; this class keeps no page index or page size.
     */
    List<Template20Option> list;
    /**
     * Separate from any action on the options' buttons.
     */
    ActionBean changeAction;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getDesc() {
        return desc;
    }

    public void setDesc(ComponentBean desc) {
        this.desc = desc;
    }

    public ComponentBean getBottomDesc() {
        return bottomDesc;
    }

    public void setBottomDesc(ComponentBean bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    public List<Template20Option> getList() {
        return list;
    }

    public void setList(List<Template20Option> list) {
        this.list = list;
    }

    public ActionBean getChangeAction() {
        return changeAction;
    }

    public void setChangeAction(ActionBean changeAction) {
        this.changeAction = changeAction;
    }

    public static class Template20Option {
        ComponentBean content;
        /**
         * The button is a full component, so it may carry its own action.
         */
        ComponentBean btn;

        public ComponentBean getContent() {
            return content;
        }

        public void setContent(ComponentBean content) {
            this.content = content;
        }

        public ComponentBean getBtn() {
            return btn;
        }

        public void setBtn(ComponentBean btn) {
            this.btn = btn;
        }
    }
}
