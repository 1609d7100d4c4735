/*
 * Fastjson-mapped robot chat message: source and type codes, a pin flag, avatar size, and an
 * optional link card described by MoreLinkDataDTO. Two fields stay untyped, and a separate bean
 * holds a link type and a name.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

/**
 * 月度对话机器人 01 打招呼
 */
public class RobotMsgModel implements Serializable {

    /*消息来源  01 系统  02 用户360*/
    @JSONField(name = "sendSource")
    public String sendSource;

    /*消息类型  01 打招呼  02 开始对话*/
    @JSONField(name = "msgType")
    public String msgType;

    @JSONField(name = "moreLinkData")
    public MoreLinkDataDTO moreLinkData;

    /*是否置顶*/
    @JSONField(name = "isTop")
    public boolean isTop;

    @JSONField(name = "avatarWidth")
    public int avatarWidth;

    @JSONField(name = "avatarHeight")
    public int avatarHeight;

    /**
     * Typed as Object, so fastjson stores whatever JSON value arrives, such as an array, object,
     * string or number; readers must check the type before use. sendType works the same way.
     */
    @JSONField(name = "uidList")
    public Object uidList;

    @JSONField(name = "sendType")
    public Object sendType;

    /**
     * Link card with picture size and url, jump url, tracking module and action, and an extension
     * string kept unparsed.
     */
    public static class MoreLinkDataDTO implements Serializable {
        @JSONField(name = "linkPicHeight")
        public int linkPicHeight;

        @JSONField(name = "linkPicWidth")
        public int linkPicWidth;

        @JSONField(name = "linkPicUrl")
        public String linkPicUrl;

        /*跳转链接*/
        @JSONField(name = "linkUrl")
        public String linkUrl;

        /*埋点模块 basePointModule*/
        @JSONField(name = "basePointModule")
        public String basePointModule;

        /*埋点动作 basePointAction*/
        @JSONField(name = "basePointAction")
        public String basePointAction;

        @JSONField(name = "buryPointExt")
        public String buryPointExt;

        /**
         * Prints every field in declared order; null strings show as 'null' between quotes.
         * TopCommentModel.toString relies on this output for its moreLinkData part.
         */
        @Override
        public String toString() {
            AppMethodBeat.i(66831);
            String string = "MoreLinkDataDTO{" +
                    "linkPicHeight=" + linkPicHeight +
                    ", linkPicWidth=" + linkPicWidth +
                    ", linkPicUrl='" + linkPicUrl + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", basePointModule='" + basePointModule + '\'' +
                    ", basePointAction='" + basePointAction + '\'' +
                    ", buryPointExt='" + buryPointExt + '\'' +
                    '}';
            AppMethodBeat.o(66831);
            return string;
        }
    }

    public static class BuryPointExtBean implements Serializable {
        @JSONField(name = "linkType")
        public String linkType;

        @JSONField(name = "name")
        public String name;
    }
}
