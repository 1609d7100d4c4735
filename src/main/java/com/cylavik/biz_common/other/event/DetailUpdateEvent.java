/*
 * Lists a fixed set of update signals that are passed as enum constants rather than objects, so a
 * receiver switches on the value. RefreshData and ReloadData are separate constants and need
 * separate handling.
 */
package com.cylavik.biz_common.other.event;

public enum DetailUpdateEvent {
    /**
     * 倒计时结束
     */
    CountDownEndEvent,
    /**
     * 进入充值H5
     */
    EnterRechargeH5Event,
    /**
     * 进入维修
     */
    EnterMaintenanceEvent,
    RefreshData,
    /**
     * 图片列表中出价状态改变
     */
    BidStatusChangedInPicListEvent,
    ReloadData
}
