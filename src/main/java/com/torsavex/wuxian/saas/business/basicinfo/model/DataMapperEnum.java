/*
 * Builds the option tables behind the form's choice dialogs, plus two lookup caches between option
 * codes and their display text. Each enum is a pair of arrays, descriptions and integer codes
 * matched by index. init() turns each pair into a DialogInfo stored in infoMap under its field
 * key, and every option built along the way is also written to posCache (code to text) and
 * negaCache (text to code). init(DataEnumConfig) then adds or replaces entries from configuration
 * lists. All state is static and shared in plain HashMaps.
 */
package com.torsavex.wuxian.saas.business.basicinfo.model;

import android.util.SparseArray;

import com.torsavex.wuxian.saas.report.model.DataEnumConfig;
import com.torsavex.wuxian.saas.report.model.IdAndName;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.facebook.common.internal.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataMapperEnum {

    /**
     * Plate province prefixes; the codes are simply the positions 0 to 33, so the two arrays must
     * keep the same length and order.
     */
    public static String[] PROVINCE_DESC = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽",
            "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新", "港", "澳", "台"};

    public static int[] PROVINCE_CODE = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
            23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33};

    public static final String[] GEAR_BOX_DESC = new String[]{"自动", "手动"};
    /**
     * Codes are not positional: automatic is 2 and manual is 1, so descriptions and codes pair by
     * index only.
     */
    public static final int[] GEAR_BOX = new int[]{2, 1};

    public static final String[] EFFLUENT_STANDARD_DESC = new String[]{"国一", "国二", "国三", "国四", "国五", "国六", "国六B"};
    /**
     * DialogInfo.copy trims this list by position (first 3, 4 or 5 entries), so the order must
     * stay from the oldest standard to the newest.
     */
    public static final int[] EFFLUENT_STANDARD = new int[]{28, 29, 30, 31, 32, 33, 34};

    public static final String[] OPERATION_DESC = new String[]{"非营运", "营运", "营转非", "租赁", "驾校"};
    public static final int[] OPERATION = new int[]{0, 1, 2, 3, 4};

    public static String[] colorStrs = new String[]{"黑色", "白色", "银灰色", "深灰色", "咖啡色", "红色", "蓝色", "绿色", "黄色", "橙色",
            "香槟色", "紫色", "多彩色", "其它"};
    public static int[] colorKeys = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    public static String[] registrationCarColorStrs = new String[]{"黑", "白", "灰", "黄", "粉", "红", "紫", "绿", "蓝", "棕",};
    public static int[] registrationCarColorKeys = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    public static final String[] CAR_SOURCE_DESC = new String[]{"国产", "进口", "平行进口"};
    public static final int[] CAR_SOURCE = new int[]{1, 2, 3};

    public static final String[] FUEL_TYPE_DESC = new String[]{"汽油", "纯电动", "混动", "油改气", "柴油", "燃气",
            "其他"};//1:汽油 2:纯电动 3:混动 4:油改气 5:柴油 6:燃气 7:其他

    /**
     * Fuel types whose sub-options are lists in FUEL_SUB_TYPE; the other types that have a
     * sub-option get a single Integer child.
     */
    public static final int FUEL_TYPE_MIX = 3;
    public static final int FUEL_TYPE_GAS = 6;
    public static final int FUEL_TYPE_OTHER = 7;

    public static final int[] FUEL_TYPE = new int[]{1, 2, 3, 4, 5, 6, 7};

    /**
     * Maps a fuel type code to its sub-option: either an Integer holding one sub-code or a list of
     * DialogData for several. It is filled by init().
     */
    public static final SparseArray<Object> FUEL_SUB_TYPE = new SparseArray<>();

    /**
     * Keyed by enum name; generateDialogInfo looks here for each option's child, so in the shown
     * code only "fuel_types" options get children.
     */
    public static final Map<String, SparseArray<Object>> subData = new HashMap<>();

    public static final String[] FUEL_MIX_TYPE_DESC = new String[]{"增程式", "插电式混合动力", "汽油/压缩天然气（CNG）",
            "汽油/液化石油气（LPG）", "油电混合", "汽油+48V轻混系统", "汽油+90V轻混系统", "汽油+24V轻混系统"};
    public static final int[] FUEL_MIX_TYPE = new int[]{12, 13, 16, 17, 18, 24, 26, 27};

    public static final String[] FUEL_GAS_TYPE_DESC = new String[]{"压缩天然气（CNG）", "液化石油气（LPG）"};
    public static final int[] FUEL_GAS_TYPE = new int[]{11, 19};

    public static final String[] FUEL_OTHER_TYPE_DESC = new String[]{"氢燃料电池"};
    public static final int[] FUEL_OTHER_TYPE = new int[]{25};


    public static final String[] CAR_OWNER_DESC = new String[]{"私户", "公户", "公转私"};
    /**
     * Private owner is code 2 and public owner is code 1; init(DataEnumConfig) pins the text for
     * code 1 afterwards.
     */
    public static final int[] CAR_OWNER = new int[]{2, 1, 3};

    public static final String[] PLEDGE_DESC = new String[]{"是", "否"};
    public static final int[] PLEDGE = new int[]{1, 0};

    public static final String[] CAR_OWNER_REMARK_DESC = new String[]{"是", "否"};
    /**
     * Unlike PLEDGE, "no" is 2 here; because cache keys carry the enum name, the shared "是"/"否"
     * texts map to different codes without clashing.
     */
    public static final int[] CAR_OWNER_REMARK = new int[]{1, 2};

    public static final int[] KEY_COUNT = new int[]{1, 2, 3, 4, 5};
    public static final String[] KEY_COUNT_DESC = new String[]{"一把", "二把", "三把", "四把", "五把"};

    public static final String[] KEY_INDICATOR_TYPE_DESC = new String[]{"个人指标", "市场指标", "区域指标", "经销指标-铁牌",
            "经销指标-纸质临牌(后续会转铁牌)", "经销指标-纸质临牌(后续不会转铁牌)"};
    public static final int[] KEY_INDICATOR_TYPE = new int[]{0, 1, 2, 3, 4, 5};
    public static final String[] KEY_INDICATOR_TYPE_DESC2 = new String[]{"个人指标", "市场指标",
            "经销指标-铁牌", "经销指标-纸质临牌(后续会转铁牌)", "经销指标-纸质临牌(后续不会转铁牌)"};
    /**
     * Subsets that drop code 2 (and, in the third set, also 1) but keep the same code values, so a
     * stored code means the same thing in every variant.
     */
    public static final int[] KEY_INDICATOR_TYPE2 = new int[]{0, 1, 3, 4, 5};

    public static final String[] KEY_INDICATOR_TYPE_DESC3 = new String[]{"个人指标", "经销指标-铁牌",
            "经销指标-纸质临牌(后续会转铁牌)", "经销指标-纸质临牌(后续不会转铁牌)"};
    public static final int[] KEY_INDICATOR_TYPE3 = new int[]{0, 3, 4, 5};

    public static final String[] KEY_CAN_PROVIDE_LICENSE_DESC = new String[]{"否", "是"};
    public static final int[] KEY_CAN_PROVIDE_LICENSE_TYPE = new int[]{0, 1};

    public static final String[] KEY_CAN_PROVIDE_REGISTRATION_DESC = new String[]{"否", "是"};
    public static final int[] KEY_CAN_PROVIDE_REGISTRATION_TYPE = new int[]{0, 1};

    public static final int[] TEMP_COUNT = new int[]{1, 2, 3, 4, 5};
    public static final String[] TEMP_COUNT_DESC = new String[]{"1次", "2次", "3次", "4次", "5次"};

    /**
     * Dialog templates by field key; later writes under the same key replace earlier ones.
     */
    public static Map<String, DialogInfo> infoMap = new HashMap<>();
    /**
     * Keys are "enum&code" for an option, or "enum&code&childCode" for a sub-option, e.g.
     * "gear_box&2" -> "自动".
     */
    public static Map<String, String> posCache = new HashMap<>();
    /**
     * Reverse of posCache, keyed "enum&desc"; a description repeated within one enum keeps only
     * the last code written.
     */
    public static Map<String, Integer> negaCache = new HashMap<>();
    /**
     * Kept so getIndicatorName can search the indicator lists; it is set even when null.
     */
    public static DataEnumConfig enumConfig;

    /**
     * Builds one option and records it in both caches as a side effect, so every option created
     * through here becomes resolvable by code and by text.
     */
    private static DialogInfo.DialogData generateDialogData(final String enumName,
                                                            final String desc,
                                                            final int code,
                                                            final Object child) {
        DialogInfo.DialogData data = new DialogInfo.DialogData();
        data.desc = desc;
        data.code = code;
        posCache.put(String.format(Locale.CHINA, "%s&%d", enumName, code), desc);
        negaCache.put(String.format(Locale.CHINA, "%s&%s", enumName, desc), code);
        // An Integer child becomes a single sub-option with empty text. For example, petrol (code
        // 1, child 15) adds "fuel_types&1&15" -> "" and a one-entry child list.
        if(child instanceof Integer) {
            posCache.put(String.format(Locale.CHINA, "%s&%d&%d", enumName, code, child), "");
            List<DialogInfo.DialogData> childList = new ArrayList<>();
            DialogInfo.DialogData childData = new DialogInfo.DialogData();
            childData.desc = "";
            childData.code = (Integer)child;
            childList.add(childData);
            data.child = ImmutableList.copyOf(childList);
        } else if(child instanceof List) {
            List<DialogInfo.DialogData> list = (List)child;
            if(!SaasUtil.isEmpty(list)) {
                data.child = ImmutableList.copyOf(list);
            }
        }
        return data;
    }

    /**
     * Used only for the fuel sub-lists, with an enum name such as "fuel_types&3". Their cache keys
     * therefore become "fuel_types&3&12" -> "增程式", which lets a sub-option's text be found from
     * the parent and child codes. code must be at least as long as desc.
     */
    private static List<DialogInfo.DialogData> generateDataList(final String enumName,
                                                                final String[] desc,
                                                                final int[] code) {
        List<DialogInfo.DialogData> list = new ArrayList<>();
        for (int i = 0; i < desc.length; i++) {
            String de = desc[i];
            int co = code[i];
            list.add(generateDialogData(enumName, de, co, null));
        }
        return ImmutableList.copyOf(list);
    }

    /**
     * A null desc yields an empty option list, which is how the date dialogs are built. When desc
     * is given, code must have at least as many entries. Children come only from subData for this
     * enum name.
     */
    private static DialogInfo generateDialogInfo(final String enumName,
                                                 final int type,
                                                 final int subType,
                                                 final String[] desc,
                                                 final int[] code) {
        DialogInfo info = new DialogInfo();
        info.type = type;
        info.subType = subType;
        List<DialogInfo.DialogData> dataList = new ArrayList<>();

        if(desc != null) {
            SparseArray<Object> subArray = subData.get(enumName);
            for (int i = 0; i < desc.length; i++) {
                Object obj = null;
                if(subArray != null) {
                    obj = subArray.get(code[i]);
                }
                dataList.add(generateDialogData(enumName, desc[i], code[i], obj));
            }
        }
        info.data = ImmutableList.copyOf(dataList);
        return info;
    }

    /**
     * Non-date dialogs get subType -1.
     */
    private static DialogInfo generateDialogInfo(final String enumName,
                                                 final int type,
                                                 String[] desc,
                                                 int[] code) {
        return generateDialogInfo(enumName, type, -1, desc, code);
    }

    /**
     * Order matters here: FUEL_SUB_TYPE and subData must be filled before the "fuel_types" dialog
     * is built below, or the fuel options would get no children. Repeated calls overwrite the same
     * keys.
     */
    public static void init() {
        FUEL_SUB_TYPE.put(1, 15);
        FUEL_SUB_TYPE.put(2, 20);
        FUEL_SUB_TYPE.put(4, 21);
        FUEL_SUB_TYPE.put(5, 14);

        FUEL_SUB_TYPE.put(FUEL_TYPE_MIX,
                generateDataList(String.format(Locale.CHINA, "%s&%d", "fuel_types", FUEL_TYPE_MIX), FUEL_MIX_TYPE_DESC, FUEL_MIX_TYPE));
        FUEL_SUB_TYPE.put(FUEL_TYPE_GAS,
                generateDataList(String.format(Locale.CHINA, "%s&%d", "fuel_types", FUEL_TYPE_GAS), FUEL_GAS_TYPE_DESC, FUEL_GAS_TYPE));
        FUEL_SUB_TYPE.put(FUEL_TYPE_OTHER,
                generateDataList(String.format(Locale.CHINA, "%s&%d", "fuel_types", FUEL_TYPE_OTHER), FUEL_OTHER_TYPE_DESC, FUEL_OTHER_TYPE));

        // Registers the fuel sub-options under the same name used for the fuel dialog, which is
        // what generateDialogInfo looks up.
        subData.put("fuel_types", FUEL_SUB_TYPE);

        infoMap.put("can_provide_registration", generateDialogInfo("can_provide_registration", 110,
                KEY_CAN_PROVIDE_REGISTRATION_DESC, KEY_CAN_PROVIDE_REGISTRATION_TYPE));
        infoMap.put("can_provide_license", generateDialogInfo("can_provide_license", 110,
                KEY_CAN_PROVIDE_LICENSE_DESC, KEY_CAN_PROVIDE_LICENSE_TYPE));
        infoMap.put("gear_box", generateDialogInfo("gear_box", 110, GEAR_BOX_DESC, GEAR_BOX));
        infoMap.put("car_owner_remark", generateDialogInfo("car_owner_remark", 110,
                CAR_OWNER_REMARK_DESC, CAR_OWNER_REMARK));
        // 510 is the multi-level single-choice type.
        infoMap.put("car_number", generateDialogInfo("car_number", 510, PROVINCE_DESC, PROVINCE_CODE));
        infoMap.put("emission_standards", generateDialogInfo("emission_standards", 110, EFFLUENT_STANDARD_DESC, EFFLUENT_STANDARD));
        infoMap.put("is_operation", generateDialogInfo("is_operation", 110, OPERATION_DESC, OPERATION));
        infoMap.put("car_color", generateDialogInfo("car_color", 110, colorStrs, colorKeys));
        infoMap.put("registration_car_color",
                generateDialogInfo("registration_car_color", 110, registrationCarColorStrs, registrationCarColorKeys));
        infoMap.put("car_source_type", generateDialogInfo("car_source_type", 110, CAR_SOURCE_DESC, CAR_SOURCE));

        // 410 is the wheel type; each fuel option carries the child built from FUEL_SUB_TYPE.
        infoMap.put("fuel_types", generateDialogInfo("fuel_types", 410, FUEL_TYPE_DESC, FUEL_TYPE));
        infoMap.put("car_owner", generateDialogInfo("car_owner", 110, CAR_OWNER_DESC, CAR_OWNER));
        infoMap.put("pledge", generateDialogInfo("pledge", 110, PLEDGE_DESC, PLEDGE));

        infoMap.put("original_key", generateDialogInfo("original_key", 110, KEY_COUNT_DESC, KEY_COUNT));
        infoMap.put("temp_count", generateDialogInfo("temp_count", 110, TEMP_COUNT_DESC, TEMP_COUNT));

        // 310 is the date type; the subType chooses year-month-day (7) or year-month (3) entry.
        infoMap.put("license_date",
                generateDialogInfo("license_date", 310, DialogInfo.DATE_SUB_TYPE_YMD, null, null));
        infoMap.put("audit_date",
                generateDialogInfo("audit_date", 310, DialogInfo.DATE_SUB_TYPE_YM, null, null));
        infoMap.put("production_date",
                generateDialogInfo("production_date", 310, DialogInfo.DATE_SUB_TYPE_YM, null, null));
        infoMap.put("last_transfer_date",
                generateDialogInfo("last_transfer_date", 310, DialogInfo.DATE_SUB_TYPE_YMD, null, null));
        infoMap.put("temp_effective_time",
                generateDialogInfo("temp_effective_time", 310, DialogInfo.DATE_SUB_TYPE_YMD, null, null));

        infoMap.put("strong_insurance_full_date",
                generateDialogInfo("strong_insurance_full_date", 310, DialogInfo.DATE_SUB_TYPE_YMD, null, null));
        infoMap.put("expire_license_date",
                generateDialogInfo("expire_license_date", 310, DialogInfo.DATE_SUB_TYPE_YMD, null, null));
    }

    /**
     * Builds one single-choice dialog per indicator group from its nested index entries; groups
     * without entries are skipped.
     */
    private static void initIndicator(List<IdAndName> indicatorList) {
        if(indicatorList == null) return;
        for (IdAndName indicator : indicatorList) {
            List<IdAndName> indexInfoList = indicator.indexInfoList;
            if(indexInfoList == null) continue;
            int[] code = new int[indexInfoList.size()];
            String[] description = new String[indexInfoList.size()];
            // One key per group, e.g. group id 7 gives "quota_type7".
            String key = "quota_type" + indicator.id;

            for (int k = 0; k < indexInfoList.size(); k++) {
                code[k] = indexInfoList.get(k).id;
                description[k] = indexInfoList.get(k).name;
            }
            DialogInfo info = generateDialogInfo(key, 110, description, code);
            infoMap.put(key, info);
        }
    }

    /**
     * Copies ids and names into parallel arrays and replaces any existing dialog under enumKey. An
     * empty or null list returns early and leaves any earlier entry, such as one from init(),
     * untouched.
     */
    private static void initSingleChoice(List<IdAndName> idAndNameList, String enumKey, int type) {
        if(SaasUtil.isEmpty(idAndNameList)) return;
        int[] code = new int[idAndNameList.size()];
        String[] description = new String[idAndNameList.size()];

        for (int k = 0; k < idAndNameList.size(); k++) {
            code[k] = idAndNameList.get(k).id;
            description[k] = idAndNameList.get(k).name;
        }
        DialogInfo info = generateDialogInfo(enumKey, type, description, code);
        infoMap.put(enumKey, info);
    }

    /**
     * Entries written here replace same-key ones from init(), so calling init() afterwards would
     * put back the fixed car_owner and is_operation tables. A null config still clears enumConfig.
     */
    public static void init(DataEnumConfig config) {
        enumConfig = config;
        if(config == null) return;
        List<IdAndName> indicatorList = config.indicatorList;
        // Without an indicator list, no indicator dialogs are built, but the single-choice
        // overrides below and the car_owner override still run.
        if(indicatorList != null) initIndicator(indicatorList);
        initSingleChoice(enumConfig.days, "pledge_period", 110);
        initSingleChoice(enumConfig.batteryTypes, "battery_type", 110);


        initSingleChoice(enumConfig.remainingLoanRatios, "remaining_loan_ratio", 110);
        initSingleChoice(enumConfig.carOwners, "car_owner", 110);
        initSingleChoice(enumConfig.isOperations, "is_operation", 110);
        initSingleChoice(enumConfig.subOperations, "sub_operation", 110);
        // The same operation list is reused as a multi-choice (210) dialog under a separate key.
        initSingleChoice(enumConfig.isOperations, "history_is_operations", 210);
        initSingleChoice(enumConfig.historyCarOwners, "history_car_owner", 210);
        initSingleChoice(enumConfig.expireRoadHauls, "expire_road_haul", 110);

        // Runs last so that code 1 of car_owner always reads "公户" in posCache, even if the
        // configured car-owner list named it differently.
        posCache.put(String.format(Locale.CHINA, "%s&%d", "car_owner", 1), "公户");
    }

    /**
     * Returns the name of the first index entry, in any indicator group, whose id equals the
     * parsed code. Returns "" when there is no config, no match, or the text is not an integer,
     * e.g. "abc".
     */
    public static String getIndicatorName(String code) {
        if(enumConfig == null || enumConfig.indicatorList == null) return "";
        try {
            int v = Integer.parseInt(code);
            for (IdAndName indicator : enumConfig.indicatorList) {
                if(indicator.indexInfoList == null) continue;
                for (IdAndName indexInfo : indicator.indexInfoList) {
                    if(indexInfo.id == v) {
                        return indexInfo.name;
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
