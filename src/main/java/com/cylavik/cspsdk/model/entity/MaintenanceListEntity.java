/*
 * Wraps a maintenance query page read from key maintenanceQueryPage into data, plus an h5Url. The
 * page holds title, button and bottom link texts and items read from typeList. Each item exposes
 * its int flags through isEnable and isPayType.
 */
package com.cylavik.cspsdk.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Maintenance list entity
 */
public class MaintenanceListEntity implements Serializable {

    public static class MaintenanceQueryPage implements Serializable {
        public String title;
        public String btnText;
        public String bottomLinkText;
        public String bottomLinkUrl;

        @JSONField(name = "typeList")
        public List<Item> list;
    }

    public static class Item implements Serializable {

        /**
         * 标题
         */
        public String title;
        /**
         * 描述
         */
        public String desc;
        /**
         * 是否有效
         */
        public int enable;
        /**
         * 是否选中
         */
        public boolean isChecked;
        /**
         * 收费类型，1 为付费
         */
        public int freeType;
        /**
         * 标签URL
         */
        public String labelUrl;
        /**
         * 跳转URL
         */
        public String linkUrl;

        /**
         * Only 1 counts as enabled. 0, 2 or a missing field return false.
         */
        public boolean isEnable() {
            return enable == 1;
        }

        /**
         * Only 1 marks a paid type. 0 or any other value returns false.
         */
        public boolean isPayType() {
            return freeType == 1;
        }
    }

    @JSONField(name = "maintenanceQueryPage")
    public MaintenanceQueryPage data;
    public String h5Url;

}
