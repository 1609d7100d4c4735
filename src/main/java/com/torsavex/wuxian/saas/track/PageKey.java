/*
 * Enumerates the page keys that tag analytics records; each constant holds the string sent as the
 * key, which both getPageKey and toString return. getPageKeyByCode maps a few document codes to
 * their page keys and falls back to UNKNOWN, whose key is an empty string.
 */
package com.torsavex.wuxian.saas.track;

/**
 * @Desc 上报数据key保存类
 */
public enum PageKey {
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
     * 行驶证页
     */
    DIRVING_HOOK("driving_book"),

    /**
     * 登记证页
     */
    REGISTRATION("registration"),

    /**
     * 证件照页
     */
    ID_PHOTO("id_photo"),

    /**
     * 上传图片
     */
    UPLOAD_IMAGE("upload_image"),

    /**
     * 图片上传重试
     */
    UPLOAD_IMAGE_RETRY("upload_image_retry"),

    /**
     * 提交报告
     */
    SUBMIT_REPORT("submit_report"),

    /**
     * 车况-表面
     */
    CAR_CONDITION_SURFACE("surface"),

    /**
     * 车况-前部
     */
    CAR_CONDITION_FRONT("front"),

    /**
     * 车况-右侧面
     */
    CAR_CONDITION_RIGHT_SIDE("right_side"),

    /**
     * 车况-后部
     */
    CAR_CONDITION_BACK("back"),

    /**
     * 车况-左侧面
     */
    CAR_CONDITION_LEFT_SIDE("left_side"),

    /**
     * 车况-内饰
     */
    CAR_CONDITION_INTERIOR("Interior"),

    /**
     * 车况-二次确认
     */
    CAR_CONDITION_CONFIRM("condition_confirm"),

    /**
     * 车况-报告预览
     */
    CAR_CONDITION_REPORT_PREVIEW("report_preview"),

    /**
     * 相机
     */
    CAMERA_VIEW("cam_view"),

    /**
     * 未知page_key
     */
    UNKNOWN("");

    /**
     * Sent exactly as written, including case; for example, CAR_CONDITION_INTERIOR sends
     * "Interior".
     */
    private final String name;

    PageKey(String s) {
        name = s;
    }

    public String getPageKey() {
        return name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Only "license", "registration" and "certificate_images" are recognised, and any other code,
     * including an empty one, yields UNKNOWN. A null code throws NullPointerException, because a
     * switch on a String dereferences it. The input code and the returned key can differ:
     * "license" returns DIRVING_HOOK, whose key is "driving_book".
     */
    public static PageKey getPageKeyByCode(String code) {
        switch (code) {
            //行驶证
            case "license":
                return PageKey.DIRVING_HOOK;
            //登记证
            case "registration":
                return PageKey.REGISTRATION;
            case "certificate_images":
                return PageKey.ID_PHOTO;
            default:
                return PageKey.UNKNOWN;
        }
    }

}
