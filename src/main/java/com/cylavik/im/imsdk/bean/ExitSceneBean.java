package com.cylavik.im.imsdk.bean;

/**
 * Content of a live control message (type 2, a user leaves the room): the control text to show.
 */
public class ExitSceneBean {
    private String ctrlContent;

    public String getCtrlContent() {
        return ctrlContent;
    }
}
