/*
 * Describes a card with a title, a bottom image, a list of two-column lines and an ActionBean for
 * a tap on the card; each LineBean pairs a left and a right ComponentBean. It is a plain mutable
 * bean whose fields stay null until they are set.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template9MsgBean {
    //大标题
    private ComponentBean title;
    //底部图片
    private ComponentBean bottomImg;
    //问答列表
    private List<LineBean> list;
    //点击卡片的动作
    private ActionBean action;

    public ActionBean getAction() {
        return action;
    }

    public ComponentBean getBottomImg() {
        return bottomImg;
    }

    public List<LineBean> getList() {
        return list;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public void setBottomImg(ComponentBean bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setList(List<LineBean> list) {
        this.list = list;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }


    /**
     * As a non-static inner class, each LineBean needs an enclosing Template9MsgBean instance; its
     * two fields have package access, so code in this package can read them without the getters.
     */
    public class LineBean{
        ComponentBean leftText;
        ComponentBean rightText;

        public ComponentBean getLeftText() {
            return leftText;
        }

        public ComponentBean getRightText() {
            return rightText;
        }

        public void setLeftText(ComponentBean leftText) {
            this.leftText = leftText;
        }

        public void setRightText(ComponentBean rightText) {
            this.rightText = rightText;
        }

        @Override
        public String toString() {
            return "LineBean{" +
                    "leftText=" + leftText +
                    ", rightText=" + rightText +
                    '}';
        }
    }

    /**
     * action is not included in the printed text.
     */
    @Override
    public String toString() {
        return "Template9MsgBean{" +
                "title=" + title +
                ", bottomImg=" + bottomImg +
                ", list=" + list +
                '}';
    }
}
