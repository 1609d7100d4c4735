package com.cylavik.im.imsdk.bean;

/**
 * Content of a live control message (type 1, a user enters the room): the control text to show.
 */
public class EnterSceneBean {
    private String ctrlContent;

    public String getCtrlContent() {
        return ctrlContent;
    }
}
