/*
 * Serializable holder for a basic-info block: a subtitle, a tip text and a list of label/value
 * rows, each row optionally carrying a tip dialog's title, content, confirm text and link.
 */
package com.cylavik.biz_cardetail.main.entity;

import java.io.Serializable;
import java.util.List;

public class BaseInfoEntity implements Serializable {

    public String subTitle;
    public String tipText;
    public List<ListBean> list;

    /**
     * subTitle is left out of the output, and list prints through each ListBean's default
     * Object.toString.
     */
    @Override
    public String toString() {
        return "BaseInfoEntity{" +
                "tipText='" + tipText + '\'' +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {

        public String label;
        public String name;
        public String textColor;
        public String val;

        public TipBean tip;

        public static class TipBean implements Serializable{

            public String title;
            public String content;
            public String confirmText;
            public String linkUrl;
        }


    }

}
