/*
 * Carries one update instruction: action names what to do, and the JSON key info fills carInfo
 * with the order item it concerns.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderUpdateModel {

    /**
     * 更新操作,需要刷新列表
     */
    public static final String ACTION_FLUSH_LIST = "flushList";
    /**
     * 更新操作,更新某个Order数据
     */
    public static final String ACTION_UPDATE = "update";
    /**
     * 更新操作,删除某个Order数据
     */
    public static final String ACTION_DELETE = "delete";

    @JSONField(name = "info")
    public OrderItemModel carInfo;

    /**
     * Compared against the ACTION_ constants above; any other value matches none of them.
     */
    public String action;
}
