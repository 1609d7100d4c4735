/*
 * Data holder for a rich text card: the rich text as one string and a list of button components,
 * each able to carry its own action.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/** A rich text card with its buttons. */
public class Template24MsgBean {
    String richText;
    List<ComponentBean> bottomBtn;

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

}
