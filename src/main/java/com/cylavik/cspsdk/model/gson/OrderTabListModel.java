/*
 * Holds the tabs of an order list page and a subtitle; OrderTab and SubTitle implement
 * Serializable while the outer model does not, so Java serialization works for each nested object
 * but not for the whole model.
 */
package com.cylavik.cspsdk.model.gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单Tab列表页
 */
public class OrderTabListModel {

    public List<OrderTab> tab = new ArrayList<>();

    public SubTitle subTitle;


    public static class OrderTab implements Serializable {
        public String key;
        public String type;
        public String content;
    }

    public static class SubTitle implements Serializable {
        public String key;
        public String text;
        public String value;
    }
}
