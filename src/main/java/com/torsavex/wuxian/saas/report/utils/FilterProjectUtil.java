/*
 * Filters the current report's car-condition projects by fuel type and reports the outcome through
 * an ICommonListener. filterProject reads a car model id from the "license" group's car_model
 * value. With an id it asks the server for the car's fuel types; without one, or when the request
 * fails, it uses filterByLocal, which maps the "registration" group's fuel_types code through
 * baseInfoFuelTypes. Both paths pass a fuel-type list to filterAllProjectMap. A static hasFilter
 * flag is set only after filtering and cleared by reset; while it is set, later calls succeed at
 * once.
 */
package com.torsavex.wuxian.saas.report.utils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.CarFuelModel;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 根据车型过滤不需要显示的车检项
 */

public class FilterProjectUtil {

    /* 燃油种类 */
    public static Integer FUE_11 = 11;
    public static Integer FUE_14 = 14;
    public static Integer FUE_15 = 15;
    public static Integer FUE_16 = 16;
    public static Integer FUE_17 = 17;
    public static Integer FUE_19 = 19;
    public static Integer FUE_21 = 21;
    public static Integer FUE_24 = 24;
    public static Integer FUE_25 = 25;
    public static Integer FUE_26 = 26;
    public static Integer FUE_27 = 27;
    public static Integer PEV_20 = 20;
    public static Integer MIX_12 = 12;
    public static Integer MIX_13 = 13;
    public static Integer MIX_18 = 18;
    public static int ERROR_DATA = -99;
    public static int ERROR_CAR_MODEL = -98;

    private static final Integer[] FUE_TYPE = new Integer[]{0, 1};
    private static final Integer[] PEV_TYPE = new Integer[]{0, 2};
    private static final Integer[] MIX_TYPE = new Integer[]{0, 1, 2};

    /**
     * Maps a registration fuel code to the fuel-type list passed to filterAllProjectMap; codes
     * absent from the map leave the report unfiltered. Arrays.asList in filterByLocal wraps these
     * shared arrays, so a change to one list shows for every code mapped to it.
     */
    public static Map<Integer, Integer[]> baseInfoFuelTypes = new HashMap<>();

    static {
        baseInfoFuelTypes.clear();
        baseInfoFuelTypes.put(FUE_11, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_14, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_15, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_16, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_17, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_19, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_21, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_24, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_25, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_26, FUE_TYPE);
        baseInfoFuelTypes.put(FUE_27, FUE_TYPE);
        baseInfoFuelTypes.put(PEV_20, PEV_TYPE);
        baseInfoFuelTypes.put(MIX_12, MIX_TYPE);
        baseInfoFuelTypes.put(MIX_13, MIX_TYPE);
        baseInfoFuelTypes.put(MIX_18, MIX_TYPE);
    }

    /* 是否已经过滤过了 */
    private static boolean hasFilter = false;

    /**
     * Lets the next filterProject call filter again instead of reporting success at once.
     */
    public static void reset() {
        hasFilter = false;
    }

    /**
     * 核对车型 过滤表用
     * 过滤的时候先核对 没有选车型则用基础信息的燃料类型判断
     */
    public static void filterProject(BaseActivity activity, final ICommonListener<Boolean> listener) {
        if (listener == null) {
            return;
        }
        // Once a filter has been applied, success is reported without touching the report again.
        if (hasFilter) {
            listener.onSuccess(true);
            return;
        }
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        // Every later step needs the base-info items and the car condition, so missing data ends
        // with ERROR_DATA before any lookup.
        if (report == null
                || report.getBaseInfoModel() == null
                || report.getBaseInfoModel().getBasicInfoItems() == null
                || report.getCarCondition() == null) {
            listener.onError(ERROR_DATA, "报告数据错误，请退出优车助手后重试");
            return;
        }

        Integer carModelId = -1;
        BasicInfoGroup group = report.getBaseInfoModel().getBasicInfoGroup("license");
        if (group == null) {
            listener.onError(ERROR_DATA, "报告数据错误，请退出优车助手后重试");
            return;
        }
        String carModel = group.getInfoValue("car_model");
        // The value must split into exactly four "/"-separated parts, the fourth being the car
        // model id: "a/b/c/123" yields id 123, while "a/b/123" ends in onError with no local
        // fallback.
        String[] strings = carModel.split("/");
        if (strings == null || strings.length != 4) {
            listener.onError(ERROR_DATA, "请在基础信息模块检查车型，如果选择车型错误请手填车型");
        } else {
            carModelId = SaasUtil.safeParseInteger(strings[3]);
            // An id that parses to null or -1 is treated as no model, so the base-info fuel type
            // is used instead.
            if (carModelId == null || carModelId == -1) {
                filterByLocal(listener);
            } else {
                /*
                 * 车型不为空则走接口 判断
                 */
                ReportRequest.getInstance().getCarById(carModelId)
                        .compose(RXLifeCycleUtil.<CarFuelModel>httpRequestCompose(activity))
                        .subscribe(new RXLifeCycleUtil.CommonObserver<CarFuelModel>() {
                            // The local fuel type is used on failure; the loading dialog is
                            // dismissed only after filterByLocal has already called the listener.
                            @Override
                            public void error(ServerException e) {
                                /* 接口请求失败 走本地逻辑 */
                                filterByLocal(listener);
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            }

                            @Override
                            public void success(@NonNull CarFuelModel carFuelModel) {
                                // The current report is read again because it may have changed
                                // while the request was pending.
                                if (ReportManager.getInstance().getCurrentReport() == null
                                        || ReportManager.getInstance().getCurrentReport().getCarCondition() == null) {
                                    listener.onError(ERROR_DATA, "报告数据错误，请退出优车助手后重试");
                                    return;
                                }
                                // An empty fuelTypes list from the server also falls back to the
                                // registration fuel type.
                                if (SaasUtil.isEmpty(carFuelModel.fuelTypes)) {
                                    filterByLocal(listener);
                                } else {
                                    LogUtil.d("FilterProjectUtil", "filterByOnline");
                                    ReportManager.getInstance().getCurrentReport().getCarCondition().filterAllProjectMap(carFuelModel.fuelTypes);
                                    // Set only after filterAllProjectMap has run, so later calls
                                    // skip straight to success.
                                    hasFilter = true;
                                    listener.onSuccess(true);
                                }
                            }
                        });
            }
        }
    }

    /**
     * fuel_types 传回来的可能为空 这时就用基础信息的燃料种类来进行的过滤
     */
    public static void filterByLocal(ICommonListener listener) {
        // Assumes a current report with a base-info model, which filterProject checks before
        // calling here. Each path ends in exactly one listener call.
        LogUtil.d("FilterProjectUtil", "filterByLocal");
        BasicInfoGroup group = ReportManager.getInstance().getCurrentReport().getBaseInfoModel()
                .getBasicInfoGroup("registration");
        if (group == null) {
            listener.onError(ERROR_DATA, "报告数据错误，请退出优车助手后重试");
            return;
        }
        String value = group.getInfoValue("fuel_types");
        String[] fuels = value.split("/");
        // A value that does not split into two parts gives success without filtering and leaves
        // hasFilter false, so the next filterProject call tries again.
        if (fuels == null || fuels.length != 2) {
            /* 不能获取燃料种类 */
            listener.onSuccess(true);
        } else {
            // For example "x/20" gives 20, which maps to PEV_TYPE, so the projects are filtered
            // with [0, 2].
            String fuel = fuels[1]; /* 只取第二段的燃料种类 */
            Integer integerFuel = SaasUtil.safeParseInteger(fuel);
            Integer[] fuelTypes = baseInfoFuelTypes.get(integerFuel);
            if (fuelTypes != null) {
                List<Integer> fuelList = Arrays.asList(fuelTypes);
                ReportManager.getInstance().getCurrentReport().getCarCondition().filterAllProjectMap(fuelList);
                hasFilter = true;
                listener.onSuccess(true);
            } else {
                // An unknown or unparsable code also reports success unfiltered and leaves
                // hasFilter false.
                listener.onSuccess(true);
            }
        }
    }

}
