/*
 * Holds the hot search entries that fastjson reads from "hotSearchList", with two emptiness checks
 * that are exact opposites. Each entry has a name, description, image, mixKey and a local selected
 * flag.
 */
package com.cylavik.cspsdk.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class HotWordModel implements Serializable {

    @JSONField(name = "hotSearchList")
    public List<HotSearchDTO> hotSearchList;

    /**
     * A null list and an empty list both count as empty here and in isEmpty.
     */
    public boolean isNotEmpty() {
        return hotSearchList != null && hotSearchList.size() != 0;
    }

    public boolean isEmpty() {
        return hotSearchList == null || hotSearchList.size() == 0;
    }

    public static class HotSearchDTO implements Serializable {
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "imageUrl")
        public String imageUrl;
        @JSONField(name = "mixKey")
        public Integer mixKey;
        /**
         * Has no JSON key name and starts false.
         */
        public Boolean selected = false;
    }
}
