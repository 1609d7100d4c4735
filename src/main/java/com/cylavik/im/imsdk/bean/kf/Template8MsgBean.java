/*
 * Models a list-style card: a title, a list of OrderItemBean rows, one bottom button and an
 * ActionBean for the whole card. Each row carries its own images, title, description lines, right
 * label and ActionBean, so a tap can lead to either one row's action or the card's action. All
 * fields are plain references with null defaults and no validation.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template8MsgBean {
    //大标题
    private ComponentBean title;
    //列表
    private List<OrderItemBean> list;
    //底部按钮。
    private ComponentBean bottomBtn;
    //点击卡片的动作
    private ActionBean action;

    public ActionBean getAction() {
        return action;
    }

    public ComponentBean getBottomBtn() {
        return bottomBtn;
    }

    public List<OrderItemBean> getList() {
        return list;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    /**
     * Unlike the bottom-button lists in the other templates, bottomBtn here is a single
     * ComponentBean, not a list.
     */
    public void setBottomBtn(ComponentBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setList(List<OrderItemBean> list) {
        this.list = list;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    /**
     * The rows are printed through each OrderItemBean's own toString.
     */
    @Override
    public String toString() {
        return "Template8MsgBean{" +
                "title=" + title +
                ", list=" + list +
                ", bottomBtn=" + bottomBtn +
                ", action=" + action +
                '}';
    }

    /**
     * OrderItemBean is an inner, non-static class, so under Java rules each instance is tied to an
     * enclosing Template8MsgBean and is created with outer.new OrderItemBean().
     */
    public class OrderItemBean{
        private ComponentBean leftImg;
        private ComponentBean title;
        private List<ComponentBean> desc;
        private ComponentBean rightImg;
        private ComponentBean rightLabel;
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

        public ComponentBean getRightImg() {
            return rightImg;
        }

        public ComponentBean getRightLabel() {
            return rightLabel;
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

        public void setRightImg(ComponentBean rightImg) {
            this.rightImg = rightImg;
        }

        public void setRightLabel(ComponentBean rightLabel) {
            this.rightLabel = rightLabel;
        }

        public void setTitle(ComponentBean title) {
            this.title = title;
        }

        /**
         * rightLabel is not part of this string, so it will not show when a row is printed.
         */
        @Override
        public String toString() {
            return "OrderItemBean{" +
                    "leftImg=" + leftImg +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", rightImg=" + rightImg +
                    ", action=" + action +
                    '}';
        }
    }
}
