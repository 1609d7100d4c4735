/*
 * Holds a list of tool entries. Each entry has an int id, a label, text, three loosely typed
 * values and an action type with its parameter string.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ChatToolsModel implements Serializable {
    public List<ToolModel> list;

    public static class ToolModel implements Serializable {

        @JSONField(name = "id")
        public int id;

        @JSONField(name = "label")
        public String label;

        @JSONField(name = "text")
        public String text;

        /**
         * iconImg, questionId and eventId are typed Object. Fastjson fills them with whatever JSON
         * value arrives, such as a string, a number or a JSONObject, so readers must check the
         * type before casting.
         */
        @JSONField(name = "iconImg")
        public Object iconImg;

        @JSONField(name = "questionId")
        public Object questionId;

        @JSONField(name = "eventId")
        public Object eventId;

        @JSONField(name = "actionType")
        public String actionType;

        @JSONField(name = "actionParam")
        public String actionParam;

    }
}
