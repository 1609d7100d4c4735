/*
 * Pinned comment card with a tag icon and its size, content and detail text, card text and jump
 * url, plus a link card reused from RobotMsgModel. It has no mapping annotations, so any JSON
 * library binds it by field name.
 */
package com.cylavik.liveshow.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class TopCommentModel implements Serializable {
    /*标签图标地址*/
    public String tagIconUrl;
    /*标签图标宽度*/
    public int tagIconWidth;
    /*标签图标高度*/
    public int tagIconHeight;
    /*消息内容*/
    public String content;
    /*详情*/
    public String subContent;
    /*T卡文案*/
    public String subText;
    /*T卡跳转链接*/
    public String jumpUrl;

    public RobotMsgModel.MoreLinkDataDTO moreLinkData;

    /**
     * Builds a text form of all fields; moreLinkData prints through its own toString, or as null.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(66858);
        String string = "TopCommentModel{" +
                "tagIconUrl='" + tagIconUrl + '\'' +
                ", tagIconWidth=" + tagIconWidth +
                ", tagIconHeight=" + tagIconHeight +
                ", content='" + content + '\'' +
                ", subContent='" + subContent + '\'' +
                ", subText='" + subText + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", moreLinkData=" + moreLinkData +
                '}';
        AppMethodBeat.o(66858);
        return string;
    }
}
