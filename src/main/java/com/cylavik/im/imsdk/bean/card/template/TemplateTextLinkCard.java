/*
 * Holds the pieces of a text card with a link: a title, a description, a label on the right and a
 * list of bottom buttons, all as widget objects. Getters hand back the stored references and
 * setters replace them, with no copying and no null checks.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

public class TemplateTextLinkCard {
    WidgetBean desc;
    WidgetBean rightLabel;
    WidgetBean title;
    /**
     * The fields have no access modifier, so code in the same package can read or assign them
     * directly and bypass these accessors.
     */
    List<WidgetBean> bottomBtn;

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public WidgetBean getDesc() {
        return desc;
    }

    public WidgetBean getRightLabel() {
        return rightLabel;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setDesc(WidgetBean desc) {
        this.desc = desc;
    }

    public void setRightLabel(WidgetBean rightLabel) {
        this.rightLabel = rightLabel;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }
}
