/*
 * Enumerates the page types handed to the statistics library through
 * StatisticTrack.PageTypeProvider; each constant carries the string that getPageType and toString
 * return. Many strings match PageKey values, but the sets differ. IMAGE_QUANTITY, FIRST_CAMERA and
 * FIRST_ALUM exist only here, and the per-document and per-section pages appear only in PageKey.
 */
package com.torsavex.wuxian.saas.track;

import com.cylavik.statistic.StatisticTrack;

public enum PageType implements StatisticTrack.PageTypeProvider {
    /**
     * 检测概览页
     */
    OVERVIEW("work_order_detection"),

    /**
     * 基本信息页
     */
    BASIC_INFO("basic_information"),

    /**
     * 车辆拍照页
     */
    CAR_PHOTO("vehicle_photo"),

    /**
     * 车况检测列表页
     */
    CAR_CONDITION_LIST("car_condition_list"),

    /**
     * 车况检测单项检测页
     */
    CAR_CONDITION_DETECTION("car_condition_detection"),

    /**
     * 相机
     */
    CAMERA_VIEW("cam_view"),

    /**
     * 图片数量
     */
    IMAGE_QUANTITY("image_quantity"),

    /**
     * 上传图片
     */
    UPLOAD_IMAGE("upload_image"),

    /**
     * 图片上传重试
     */
    UPLOAD_IMAGE_RETRY("upload_image_retry"),

    /**
     * 第一次进入相机页
     */
    FIRST_CAMERA("first_camera"),

    /**
     * 第一次进入相册页
     */
    FIRST_ALUM("first_alum"),

    /**
     * 提交报告
     */
    SUBMIT_REPORT("submit_report"),

    /**
     * 未知page_type
     */
    UNKNOWN("");

    private final String name;

    PageType(String s) {
        name = s;
    }

    /**
     * The statistics library reads this value through the provider interface to label the event;
     * UNKNOWN supplies an empty string.
     */
    @Override
    public String getPageType() {
        return name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
