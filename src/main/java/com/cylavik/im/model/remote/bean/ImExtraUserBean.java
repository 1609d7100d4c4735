package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * The sender shown for a message, from the message's extra: display name and avatar url.
 */
public class ImExtraUserBean implements Serializable {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
