/*
 * Holds a card with a title, a right text and a right image, plus a list of RecommendItemBean
 * rows. Each row has a left image, a title, a list of description components and its own
 * ActionBean. Both classes override toString, and the outer one prints the rows through the list's
 * element toString.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template4MsgBean {
    private ComponentBean title;
    private ComponentBean rightText;
    private ComponentBean rightImg;
    /**
     * Null until setList runs, so callers that iterate it need a null check.
     */
    private List<RecommendItemBean> list;

    public List<RecommendItemBean> getList() {
        return list;
    }

    public ComponentBean getRightImg() {
        return rightImg;
    }

    public ComponentBean getRightText() {
        return rightText;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setList(List<RecommendItemBean> list) {
        this.list = list;
    }

    public void setRightImg(ComponentBean rightImg) {
        this.rightImg = rightImg;
    }

    public void setRightText(ComponentBean rightText) {
        this.rightText = rightText;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Each row in the printed list includes its action through ActionBean.toString, so one
        // call shows the whole card.
        return "Template4MsgBean{" +
                "title=" + title +
                ", rightText=" + rightText +
                ", rightImg=" + rightImg +
                ", list=" + list +
                '}';
    }

    /**
     * This is an inner class, so each row needs an enclosing Template4MsgBean and is created as
     * outer.new RecommendItemBean().
     */
    public class RecommendItemBean {
        private ComponentBean leftImg;
        private ComponentBean title;
        /**
         * Unlike the single title, the description is a list, so a row can show several
         * description components.
         */
        private List<ComponentBean> desc;
        private ActionBean action;

        public ActionBean getAction() {
            return action;
        }

        public List<ComponentBean> getDesc() {
            return desc;
        }

        public ComponentBean getLeftImg() {
            return leftImg;
        }

        public ComponentBean getTitle() {
            return title;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        public void setDesc(List<ComponentBean> desc) {
            this.desc = desc;
        }

        public void setLeftImg(ComponentBean leftImg) {
            this.leftImg = leftImg;
        }

        public void setTitle(ComponentBean title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "OrderItemBean{" +
                    "leftImg=" + leftImg +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", action=" + action +
                    '}';
        }
    }
}
