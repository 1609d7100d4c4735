/*
 * Collects constants shared by the report code: commit-type codes, module codes, string keys for
 * basic car fields, photo and item ids, detect-part codes, image-fetch types, data-source codes
 * and submission status codes. isTipBrand is the only logic, testing a brand id against a fixed
 * comma-delimited list. Changing the text of a string key changes what it matches, with no
 * compile-time error.
 */
package com.torsavex.wuxian.saas.report.model;

import android.text.TextUtils;

/**
 * 车评 字符串 JSON配置
 */

public class DataConfig {
    /*****************提交类型************************/
    public static final int COMMIT_TYPE_BASIC = 1;//基础信息
    /**
     * Commit types are plain ints 1 to 7, not an enum, so any int compiles where one is expected;
     * a new type needs an unused value.
     */
    public static final int COMMIT_TYPE_ALL = 2;//基础+验车
    public static final int COMMIT_TYPE_DIFF_SUBMIT = 3;//二次提交 差异化子任务提交
    public static final int COMMIT_TYPE_PRE_EVA = 4;//验车前提交
    public static final int COMMIT_TYPE_DIFF_CHECK = 5;// 异常点单独提交
    public static final int COMMIT_TYPE_DIFF_CHECK_C2B = 6;// C2B验车预览
    public static final int COMMIT_TYPE_OPEN_PLATFORM = 7;// 开放平台验车预览

    /*****************图片模块************************/
    public static final String MODULE_CODE_CAR_PHOTO = "CAR_PHOTO";//车辆照片模块编码
    /**
     * Module codes are upper-case strings, unlike the lower-case field keys below, so these two
     * sets never share a value.
     */
    public static final String MODULE_CODE_CAR_CHECK = "CAR_CHECK";//验车模块编码
    public static final String MODULE_CODE_BASE_INFO = "BASE_INFO";//基础信息鉴定



    /***********************异常状态********************/
    public static final int SUBMIT_CHECK_100 = -100;//校验未通过前端自定义
    /**
     * Client-side status codes are negative, which keeps them apart from positive codes such as
     * LOGIN_ERROR_TOKEN.
     */
    public static final int UPLOAD_PIC_SUCCESS = -99;//自定义图片上传成功结果
    /**
     * Shares -99 with UPLOAD_PIC_SUCCESS, so a switch on one status value cannot list both as
     * separate cases, and -99 alone does not say which was meant.
     */
    public static final int PROJECT_GROUP_EXCEPTION = -99;//检测项组异常状态

    /**
     * A value that itself contains a slash would split into extra parts wherever this separator is
     * used for splitting.
     */
    public static final String INFO_SPLIT = "/";
    /**
     * Int yes/no flags for fields stored as 1 and 0 rather than booleans; any other value matches
     * neither.
     */
    public static final int TRUE = 1;//是
    public static final int FALSE = 0;//否

    public static final String ORIGINAL_KEY = "original_key";

    /***************************************************************************
     *                      ************** 车评基础信息 ***************
     *                                  基础信息
     ******************************************************************************/

    //车辆信息
    public static final String CAR_PROBLEM = "car_problem"; // 车辆详细问题
    public static final String HISTORY_CAR_OWNER = "history_car_owner"; // 历史车主
    public static final String CAR_OWNER = "car_owner"; // 当前车主
    public static final String ROAD_HAUL = "road_haul"; // 行驶里程
    public static final String EXPIRE_ROAD_HAUL = "expire_road_haul";
    public static final String LICENSE_DATE = "license_date"; // 上牌时间
    public static final String EXPIRE_LICENSE_DATE = "expire_license_date";
    public static final String INSURANCE_DATE = "insurance_date";
    public static final String TRANSFER_NUM = "transfer_num"; // 过户次数
    public static final String VIN = "vin"; // vin码(车架号码) 识别与手动录入

    //生产信息
    public static final String CAR_SUPERIORITY = "car_superiority"; // 车辆优势
    public static final String CAR_MODEL = "car_model"; // 车辆定位
    public static final String AUDIT_DATE = "audit_date"; // 认证日期
    public static final String PRODUCTION_DATE = "production_date"; // 生产日期
    public static final String EMISSION_STANDARDS = "emission_standards"; // 排放标准
    public static final String QUOTA_TYPE = "quota_type"; // 核定载人
    public static final String QUOTA_TYPE2 = "quota_type2"; // 限制载重
    public static final String QUOTA_TYPE3 = "quota_type3"; // 限制载客
    public static final String REGISTRATION_CAR_COLOR = "registration_car_color"; // 登记车色
    public static final String CAR_COLOR = "car_color"; // 当前车色
    public static final String BATTERY_TYPE = "battery_type"; // 电池类型
    public static final String FUEL_SUB_TYPE = "fuel_sub_type"; // 混合动力类型

    //动力信息
    public static final String ENGINE = "engine"; // 发动机型号
    public static final String AIR_DISPLACEMENT = "air_displacement"; // 排量
    public static final String GEAR_BOX = "gear_box"; // 变速箱型号，

    //条件筛选
    public static final String CAR_OWNER_REMARK = "car_owner_remark"; // 车主说明
    public static final String IMAGE_REGISTRATION = "registration_images"; // 行驶证照片
    public static final String IMAGE_LICENSE = "license_images"; // 登记证照片
    public static final String IMAGE_OTHER = "extra_info_images"; // 其它信息照片

    //图片标识
    public static final int PHOTO_ID_BRAND_DETAIL = 100; //车型详情
    /**
     * Shares 100 with PHOTO_ID_BRAND_DETAIL, and IMAGE_ID_VIN shares 300 with PHOTO_ID_NAMEPLATE,
     * so the id alone cannot tell those pairs apart.
     */
    public static final int PHOTO_ID_DRIVE_MAIN = 100; // 行驶证主页
    public static final int PHOTO_ID_DRIVE_SUB = 101; // 行驶证副页
    public static final int PHOTO_ID_REGISTRATION_ONE = 200; // 登记证主页
    public static final int PHOTO_ID_REGISTRATION_THREE = 201; // 登记证背页
    public static final int PHOTO_ID_NAMEPLATE = 300; // 铭牌
    public static final int PHOTO_ID_VIN = 301; // VIN码
    public static final int IMAGE_ID_VIN = 300; // VIN位图老版本
    public static final int IMAGE_ID_VIN_MOSAIC = 309; // VIN马赛克位图老版本

    //抵押状态
    public static final String PLEDGE = "pledge"; // 是否有抵押
    public static final String PLEDGE_PERIOD = "pledge_period"; // 抵押期限
    public static final String TEMP_COUNT = "temp_count";
    public static final String TEMP_EFFECTIVE_TIME = "temp_effective_time";
    public static final String REMAINING_LOAN_RATIO = "remaining_loan_ratio";//剩余贷款比


    //车辆数据导入
    public static final String DATA_QUERY = "data_query";//数据查询bool
    public static final String IS_OPERATION = "is_operation";//是否营运
    public static final String IS_OPERATION_HISTORY = "history_is_operations";//是否营运
    public static final String SUB_OPERATION = "sub_operation";
    public static final String CAR_NUMBER = "car_number";//车牌号
    public static final String FUEL_TYPE = "fuel_types";//导入燃料类型
    public static final String LICENSE_BRAND = "license_brand";//VS品牌
    public static final String OPTIONAL_PACKAGE = "optional_package";//车款其他信息
    public static final String CAN_PROVIDE_LICENSE = "can_provide_license";//可否补齐登记证（0可提供，1不可提供，2已提供）
    public static final String CAN_PROVIDE_REGISTRATION = "can_provide_registration";//可否补齐行驶证（0可提供，1不可提供，2已提供）
    public static final String BASIC_INFO_GROUP_REGISTRATION = "registration";//行驶证组（照片与字段为1组）
    public static final String BASIC_INFO_GROUP_LICENSE = "license";//登记证组（照片与字段为1组）
    public static final String BASIC_INFO_GROUP_PHOTO = "certificate_images";//登记证照片组（照片与字段为1组）

    //车辆来源
    public static final String CAR_SOURCE_TYPE = "car_source_type";//车辆来源（0其他 1 车主询价 4 团车）
    public static final String CAR_ARTIFICIAL_NAME = "car_artificial_name";//车辆来源 客户名


    /*****************************图标标签***********************************/
    public static final int PROJECT_ID_METER = 8000043;//公表ID
    /**
     * Item ids and their display-mark result ids come in pairs, 8000043 with 10034 and 8000090
     * with 10172; change a pair together.
     */
    public static final int PROJECT_ID_METER_RESULT = 10034;//公表展示标记
    public static final int PROJECT_ID_WATER = 8000090;//水表ID
    public static final int PROJECT_ID_WATER_RESULT = 10172;//水表展示标记


    //检测部位
    public static final String DETECT_PART_PAINT = "1";//图漆
    /**
     * Detect-part codes are numeric strings, not ints, so compare them with equals; the values
     * jump from 6 to 14 and then 23.
     */
    public static final String DETECT_PART_HEAD = "2";//车头
    public static final String DETECT_PART_RIGHT = "3";//右边
    public static final String DETECT_PART_TAIL = "4";//车尾
    public static final String DETECT_PART_LEFT = "5";//左边
    public static final String DETECT_PART_INTERIOR = "6";//内饰
    public static final String DETECT_PART_CHASSIS = "14";//底盘
    public static final String DETECT_PART_GROUP_CONFIG = "23";//选装包

    //图片获取类型
    public static final int GET_IMAGE_TYPE_BASE = 1;//基础信息全部图片
    /**
     * Image-fetch types are ints 1 to 5, while the data-source codes below are strings, so the two
     * kinds cannot share one switch.
     */
    public static final int GET_IMAGE_TYPE_CAR = 2;//验车信息全部图片
    public static final int GET_IMAGE_TYPE_DETECTED = 3;//验车信息所有已检测图片
    public static final int GET_IMAGE_TYPE_PRE = 4;//验车前信息
    public static final int GET_IMAGE_TYPE_OCR = 5;//ocr图片
    public static final String MAINTENANCE = "WEI_BAO";//保养
    public static final String HISTORY = "LI_SHI";//历史
    public static final String ILLEGAL = "WEI_FA";//违法
    public static final String INSURANCE = "CHU_XIAN";//保险数据
    public static final String LICHENG = "LI_CHENG";//里程


    /****************新版保险接口 *******************/
    public static final String STRONG_INSURANCE_DATE = "strong_insurance_full_date"; //强险日期


    //车款
    public static final String LAST_TRANSFER_DATE = "last_transfer_date";//最近一次过户时间

    public static final String GET_WAY = "get_way"; // 来源

    /**
     * Sits apart from the -99 and -100 client codes and the -300 to -600 submit codes, so every
     * negative code here is distinct except the -99 pair.
     */
    public static final int REPORT_VERSION_ERROR = -200;//车评版本更新


    /****************************************************/
    public static final int LOGIN_ERROR_TOKEN = 401;//token校验失败

    /**
     * Submit-check codes step by -100 from -300 to -600; a new one needs a value not already
     * taken.
     */
    public static final int SUBMIT_CHECK_ERROR_300 = -300;//终检失败
    public static final int SUBMIT_CHECK_ERROR_400 = -400;//终检成功  5秒逻辑
    public static final int SUBMIT_CHECK_ERROR_500 = -500;//2秒逻辑
    public static final int SUBMIT_CHECK_ERROR_600 = -600;//校验结果

    /**************************评估结果集合**********************************/
    public static final int FAIL_RESULT_OTHER = 31;

    /**
     * Decides whether a brand type id is in a fixed set by searching a comma-wrapped id list for
     * the id wrapped in commas.
     */
    public static boolean isTipBrand(String brandTypeId) {
        // TextUtils.isEmpty treats null and "" alike, so both return false before any search.
        if (TextUtils.isEmpty(brandTypeId)) {
            return false;
        }
        // The leading and trailing commas restrict matches to whole ids: "1224" becomes ",1224,"
        // and is found, while "122" becomes ",122," and is not, even though 1224 starts with it. A
        // new id must go between commas, keeping a comma at both ends.
        return ",1224,102715,103865,103822,103950,103876,104038,102716,1285,1281,1271,1237,1222,1218,"
                .contains("," + brandTypeId + ",");
    }
}
