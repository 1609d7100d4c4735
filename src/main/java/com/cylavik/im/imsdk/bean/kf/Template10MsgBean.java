/*
 * Holds a card made of one title component and a list of items, each with a top image and a bottom
 * text component. The toString method prints the list through List.toString, which calls each
 * item's own toString.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template10MsgBean {
    private ComponentBean title;
    /**
     * Stays null until setList runs, so getList returns null rather than an empty list.
     */
    private List<AfterSaleItemBean> list;

    public List<AfterSaleItemBean> getList() {
        return list;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setList(List<AfterSaleItemBean> list) {
        this.list = list;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Template10MsgBean{" +
                "title=" + title +
                ", list=" + list +
                '}';
    }

    /**
     * This is an inner class, not a static one, so each instance keeps a reference to a
     * Template10MsgBean and must be built through one, for example outer.new AfterSaleItemBean().
     */
    public class AfterSaleItemBean {
        private ComponentBean topImg;
        private ComponentBean bottomText;

        public ComponentBean getBottomText() {
            return bottomText;
        }

        public ComponentBean getTopImg() {
            return topImg;
        }

        public void setBottomText(ComponentBean bottomText) {
            this.bottomText = bottomText;
        }

        public void setTopImg(ComponentBean topImg) {
            this.topImg = topImg;
        }

        @Override
        public String toString() {
            return "AfterSaleItemBean{" +
                    "topImg=" + topImg +
                    ", bottomText=" + bottomText +
                    '}';
        }
    }
}
