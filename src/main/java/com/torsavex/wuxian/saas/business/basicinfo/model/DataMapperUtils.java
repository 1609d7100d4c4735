/*
 * Turns basic-info form items into the values the backend expects, turns stored codes back into
 * display text, and opens the pickers or server lookups that fill those items. checkDialogParams
 * and checkParamsLegal choose a path by infoCode. The emission standard, car model and VIN paths
 * call ReportRequest, write the results into other BasicInfoItems of ReportManager's current
 * model, and push the changes to the FormView through notifyOther. Other items go to
 * showChoiceDialog, which builds a picker from a copied DataMapperEnum.infoMap entry. getCode and
 * getContent convert between code and display text, loading DataMapperEnum on first use. Two
 * static fields are shared by all forms: lastInfo lets an unchanged input skip a repeat request,
 * and isVinRequest keeps VIN checks from overlapping.
 */
package com.torsavex.wuxian.saas.business.basicinfo.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.delegate.ActResultRequest;
import com.torsavex.wuxian.saas.brand.CarOptionPackageManager;
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.torsavex.wuxian.saas.business.basicinfo.view.BasicInfoActivity;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.TitleKeyTools;
import com.torsavex.wuxian.saas.form.rule.IRules;
import com.torsavex.wuxian.saas.form.rule.RuleCheckHelper;
import com.torsavex.wuxian.saas.form.rule.VinRule;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.GEEffluentStandardProtocol;
import com.torsavex.wuxian.saas.report.model.GEGetCarConfigProtocol;
import com.torsavex.wuxian.saas.report.model.GEGetCarFromVinProtocol;
import com.torsavex.wuxian.saas.report.model.GEGetVinRepeatProtocol;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ReportCheckUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.DialogFragment;
import com.torsavex.wuxian.saas.widget.ProvinceDialog;
import com.torsavex.wuxian.saas.widget.SimpleDialog;
import com.torsavex.wuxian.saas.widget.timepicker.TimeSelector;
import com.torsavex.wuxian.saas.widget.timepicker.picker.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// 数据转换工具
// 每个item特殊的一些处理，保证item.content是后台所需的字段
public class DataMapperUtils {

    /**
     * Sentinel value in car config responses. When a field holds -99, getMoreInfoByCar leaves the
     * matching form item untouched instead of saving -99.
     */
    private static final int NO_DATE_INTEGER = -99;

    // 记录查询时存档, key: clueId + itemCode, value:  content
    private static final Map<String, String> lastInfo = new HashMap<>();

    /**
     * Set to true just before a VIN duplicate check is sent and reset to false in both its success
     * and error callbacks. processVin returns early while it is true. It is static, so one
     * in-flight check blocks every form in the process.
     */
    private static final AtomicBoolean isVinRequest = new AtomicBoolean(false);

    /**
     * Returns the shared instance itself, so a caller that sets or clears it changes what
     * processVin sees.
     */
    public static AtomicBoolean getIsVinRequest() {
        return isVinRequest;
    }

    // 根据信息名称，检查弹框参数等
    public static void checkDialogParams(FormView formView, BasicInfoItem item, Context context, DialogCallBack callBack) {
        // A null item does nothing and never invokes the callback.
        if (item == null) {
            return;
        }
        // getInfoCode must not return null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getInfoCode()) {
            // 排放标准特殊处理
            case "emission_standards":
                // The emission standard first tries to fill itself from the server using the
                // licence brand. It opens the picker only when that is skipped, fails or returns
                // an unknown value.
                getEffluentStandard(formView, context, item , callBack);
                break;
            case "car_model": {
                // 车型
                getCarInfoByVin(formView, item, context, callBack);
                break;
            }
            case "optional_package": {
                // 选装包
                CarOptionPackageManager.get().clickOptionPackage(context, item, callBack);
                break;
            }
            // Every code without a special case goes straight to the picker built from
            // DataMapperEnum.infoMap.
            default:
                showChoiceDialog(formView, context, item, callBack);
                break;
        }
    }

    // 检查参数的合法性
    public static void checkParamsLegal(FormView formView, BasicInfoItem item, Context context) {
        // Null items are ignored. Only "vin" has a check at present, and every other code falls
        // through to the empty default.
        if (item == null) {
            return;
        }
        // 根据BasicInfoItem 的相关code 特殊处理
        switch (item.getInfoCode()) {
            case "vin":
                {
                    processVin(formView, item, context);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Hands out the live static map, not a copy. Entries a caller adds or removes change whether
     * the next VIN, car model or brand lookup is skipped as unchanged. Keys are clueId joined to
     * an item code.
     */
    public static Map getLastInfo() {
        return lastInfo;
    }

    /**
     * Public entry to the car config lookup, which fills source type, fuel, displacement and
     * gearbox from a car type id.
     */
    public static void queryMoreInfoByCar(FormView formView, int carTypeId, Context context) {
        getMoreInfoByCar(formView, carTypeId, context);
    }

    private static void getCarInfoByVin(final FormView formView, final BasicInfoItem item, final Context context, final DialogCallBack callBack) {

        // The lookup runs only for a BaseActivity context that is not finishing. In any other case
        // nothing happens and callBack is never called.
        if (context instanceof BaseActivity) {
            BaseActivity basicActivity = (BaseActivity) context;
            if (basicActivity.isFinishing()) {
                return;
            }

            // The VIN is read from the shared basic-info model, not from the item passed in. The
            // item is only used for the fallback picker.
            BasicInfoItem vinInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("vin");

            // Key is the current report's clueId followed by "car_model", so clue 42 gives
            // "42car_model". The stored value is the VIN used in the last lookup. When the current
            // VIN equals it, no request is made and the picker opens directly.
            if (lastInfo.containsKey(ReportManager.getInstance().getCurrentReport().getClueId() + "car_model")) {
                // 验证是否变化了
                String content = lastInfo.get(ReportManager.getInstance().getCurrentReport().getClueId() + "car_model");
                if (vinInfoItem.getContent().equals(content)) {
                    // 没有变化返回
                    showChoiceDialog(formView, context, item, callBack);
                    return;
                }
            }

            // The loading dialog is dismissed in both the success and the error callback, so every
            // return path out of the request closes it.
            LoadingDialogUtil.getInstance().showLoadingDialog(context);
            // 调用接口去获取车型等信息
            ReportRequest.getInstance().getCarTypeByVin(vinInfoItem.getContent())
                    .compose(RXLifeCycleUtil.httpRequestCompose(basicActivity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<GEGetCarFromVinProtocol>() {
                        @Override
                        public void success(@NonNull GEGetCarFromVinProtocol o) {

                            // The VIN is cached before the tag is checked. A response without a
                            // match still counts as looked up, so the next tap on the same VIN
                            // goes straight to the picker.
                            lastInfo.put(ReportManager.getInstance().getCurrentReport().getClueId() + "car_model", vinInfoItem.getContent());
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            // Only a getTag of 1 opens the brand screen preset from the response.
                            // Any other value shows a toast and falls back to the ordinary picker.
                            if (o.getTag == 1) {

                                // The preset path is "brand/tag//", with two empty trailing
                                // segments. It is passed with the candidate car ids from
                                // collectCarIds and the response's model.
                                RouteManager.getInstance().startCarBrandActivity((FragmentActivity) context, String.format("%s/%s/%s/%s",o.brand, o.tag, "", ""),  o.collectCarIds(), o.geCarModel,
                                        new ActResultRequest.Callback() {
                                            @Override
                                            public void onActivityResult(int resultCode, Intent data) {
                                                // A result Intent without data, or without a
                                                // "brandResult" extra, leaves every item unchanged.
                                                if (data != null) {
                                                    BrandOptionModel.BrandDisplayModel mBrandDisplayModel = (BrandOptionModel.BrandDisplayModel) data.getSerializableExtra("brandResult");
                                                    if (mBrandDisplayModel != null) {

                                                        // The car_model item is fetched again from the
                                                        // shared model rather than taken from the item
                                                        // argument. If the model has no such item, nothing
                                                        // is saved or requested.
                                                        BasicInfoItem carModelInfo = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("car_model");
                                                        if (carModelInfo == null){
                                                            return;
                                                        }

                                                        // Saved as "carId/seriesId/yearTypeName/last", where
                                                        // last is carTypeId unless that is -1, in which case
                                                        // carTypeName is used. For example, carId 3,
                                                        // seriesId 15 and carTypeId 880 give
                                                        // "3/15/<yearTypeName>/880".
                                                        carModelInfo.saveData(String.format(Locale.CHINA,"%d/%d/%s/%s",mBrandDisplayModel.carId, mBrandDisplayModel.seriesId, mBrandDisplayModel.yearTypeName, mBrandDisplayModel.carTypeId == -1 ? mBrandDisplayModel.carTypeName : mBrandDisplayModel.carTypeId));
                                                        if (formView != null) {
                                                            // The changed item is sent with code 102 and a null
                                                            // extra so the form redraws it.
                                                            formView.notifyOther(carModelInfo, 102, null);
                                                        }

                                                        // Option packages are then requested for the new
                                                        // model. Each inserted or removed package item is
                                                        // forwarded with code 100 or 101 and carModelInfo as
                                                        // the related object.
                                                        CarOptionPackageManager.get().requestOptionPackage((BaseActivity) context, new CarOptionPackageManager.OnRequestOptionCallBack() {
                                                            @Override
                                                            public void onInsert(BasicInfoItem item) {

                                                                if (formView != null) {
                                                                    // 当前 object 是车型信息
                                                                    formView.notifyOther(item, 100, carModelInfo);
                                                                }

                                                            }

                                                            @Override
                                                            public void onRemove(BasicInfoItem item) {

                                                                if (formView != null) {
                                                                    formView.notifyOther(item, 101, carModelInfo);
                                                                }

                                                            }
                                                        });

                                                        // Finally the car config lookup fills the dependent
                                                        // fields from the chosen carTypeId.
                                                        queryMoreInfoByCar(formView, mBrandDisplayModel.carTypeId, context);
                                                    }
                                                }
                                            }

                                        });
                            } else {
                                // 显示一个dialog框，让业务员自己选择
                                ToastUtil.show("未获取到车系");
                                // callBack is reached on this path only through the picker. The
                                // brand-screen path above never calls it.
                                showChoiceDialog(formView, context, item, callBack);
                            }
                        }

                        @Override
                        public void error(ServerException e) {
                            // On failure the spinner closes, the user gets the manual picker, and
                            // the server message is shown as a toast. lastInfo is not updated, so
                            // the next tap tries the request again.
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            showChoiceDialog(formView, context, item, callBack);
                            ToastUtil.show(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Converts what the user entered or picked into the value sent to the backend. Null and empty
     * content are returned as they are. Validated fields turn into "" when invalid. Mapped fields
     * are turned into codes through DataMapperEnum.negaCache.
     */
    public static String getCode(String infoCode, String content) {
        if (DataMapperEnum.infoMap.isEmpty()) {
            DataMapperEnum.init();
        }

        // Runs after the lazy init, so DataMapperEnum is loaded even when the content is empty.
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        // An invalid plate number becomes "" instead of being sent.
        if ("car_number".equals(infoCode)) {
            return ReportCheckUtil.isCarNumberLegal(content) ? content : "";
        }

        // A licence brand longer than 30 characters is dropped to "". Exactly 30 is kept.
        if ("license_brand".equals(infoCode) && content.length() > 30) {
            return "";
        }

        // A VIN that fails VinRule.checkVinIntegrated is also dropped to "".
        if ("vin".equals(infoCode)) {
            return VinRule.checkVinIntegrated(content) ? content : "";
        }

        // Only unconfigured (0) or 1005 form types are mapped. Every other special type passes its
        // content through unchanged.
        int formType = TitleKeyTools.getFormSpecialType(infoCode);
        // 未配置类型(0)按1005处理
        if (formType == 0 || formType == 1005) {
            DialogInfo dialogInfo = DataMapperEnum.infoMap.get(infoCode);
            // Codes without a DialogInfo have no mapping, so their content is returned as is.
            if (dialogInfo == null) {
                return content;
            }
            switch (dialogInfo.type) {
                case 310: {

                    // For licence and production dates, a value later than the current time is
                    // rejected as "".
                    if (("license_date".equals(infoCode) || "production_date".equals(infoCode)) && ReportCheckUtil.date2long(content) > System.currentTimeMillis()) {
                        // 选择的时间不能大于当前时间
                        return "";
                    }

                    // The literal "已过期" text maps to "-1/-1/-1". getContent maps any value
                    // starting with "-1" back to the same text, so the two directions round-trip.
                    if (content.equals("已过期")) {
                        return "-1/-1/-1";
                    }

                    content = content.replaceAll("[a-zA-Z]", "");

                    content = content.replaceAll("[-\u4e00-\u9fa5]","/");

                    return content;
                }
                default: {
                    // Reverse lookup key is "infoCode&content". For example, code "gear_box" with
                    // content "X" looks up "gear_box&X". A missing key returns the content
                    // unchanged rather than null.
                    String key = String.format("%s&%s", infoCode, content);
                    // 取反取出
                    Integer code = DataMapperEnum.negaCache.get(key);
                    return code == null ? content : String.valueOf(code);
                }
            }
        } else {
            return content;
        }
    }

    /**
     * Converts a stored backend value into display text. It is the counterpart of getCode and uses
     * DataMapperEnum.posCache for the picker types. Null or empty input always returns "".
     */
    public static String getContent(String infoCode, String content) {
        if (DataMapperEnum.infoMap.isEmpty()) {
            DataMapperEnum.init();
        }

        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // A non-empty quota_type is resolved by DataMapperEnum.getIndicatorName, before any
        // DialogInfo lookup.
        if ("quota_type".equals(infoCode) && !TextUtils.isEmpty(content)) {
            return DataMapperEnum.getIndicatorName(content);
        }

        // car_model content is parsed by BrandOptionModel.getDispModel and shown as "carName
        // yearTypeName carTypeName", joined by single spaces.
        if ("car_model".equals(infoCode) && !TextUtils.isEmpty(content)) {
            BrandOptionModel.BrandDisplayModel mBrandDisplayModel = BrandOptionModel.getDispModel(content);
            return String.format("%s %s %s", mBrandDisplayModel.carName, mBrandDisplayModel.yearTypeName, mBrandDisplayModel.carTypeName);
        }

        // Codes without a DialogInfo are shown exactly as stored.
        DialogInfo dialogInfo = DataMapperEnum.infoMap.get(infoCode);
        if (dialogInfo == null) {
            return content;
        }

        switch (dialogInfo.type) {
            // Values of type 310 are shown as stored, such as "2021/03/01". A value starting with
            // "-1" is replaced by "无限制" for expire_license_date and by "已过期" for every other code.
            case 310: {
                if ("expire_license_date".equals(infoCode)) {
                    if (content.startsWith("-1")) {
                        content = "无限制";
                    }
                    return content;
                }
                if (content.startsWith("-1")) {
                    content = "已过期";
                }
                return content;
            }
            // Single code lookup keyed "infoCode&content". If posCache has no such key, the result
            // is null, not the raw content.
            case 110: {
                String key = String.format("%s&%s", infoCode, content);
                content = DataMapperEnum.posCache.get(key);
                return content;
            }
            // Slash-separated codes are looked up one by one and joined again with "/". For
            // example, "1/3" reads "infoCode&1" and "infoCode&3". A missing entry is appended by
            // StringBuilder as the text "null".
            case 210: {
                if (!TextUtils.isEmpty(content)){
                    if (content.contains("/")) {
                        String[] temps = content.split("/");
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < temps.length; i++) {
                            String code = temps[i];
                            String key = String.format("%s&%s", infoCode, code);
                            sb.append(DataMapperEnum.posCache.get(key));
                            // A separator is added after every part except the last, so n codes
                            // give n-1 slashes.
                            if (i != temps.length - 1) {
                                sb.append("/");
                            }
                        }
                        content = sb.toString();
                    } else {
                        String key = String.format("%s&%s", infoCode, content);
                        content = DataMapperEnum.posCache.get(key);
                    }
                } else {
                    content = "";
                }
                return content;
            }
            // Same single-key lookup as the 110 type. A missing key yields null.
            case 510: {
                String key = String.format("%s&%s", infoCode, content);
                content = DataMapperEnum.posCache.get(key);
                return content;
            }
            // Two-level value "parent/child". The parent name comes from "infoCode&parent" and the
            // child name from "infoCode&parent&child", joined by a space. String.split drops
            // trailing empty strings, so "5/" yields one part and takes the single-level branch.
            case 410: {
                String[] temps = content.split("/");
                if (temps != null) {
                    if (temps.length > 1) {
                        StringBuilder sb = new StringBuilder();
                        String key = String.format("%s&%s", infoCode, temps[0]);
                        sb.append(DataMapperEnum.posCache.get(key));
                        // An empty middle part, as in "5//2", keeps only the parent name.
                        if (!TextUtils.isEmpty(temps[1])) {
                            sb.append(" ");
                            key = String.format("%s&%s&%s", infoCode, temps[0], temps[1]);
                            sb.append(DataMapperEnum.posCache.get(key));
                        }
                        content = sb.toString();
                    } else {
                        // Only the parent code is present, so only its name is looked up.
                        String key = String.format("%s&%s", infoCode, temps[0]);
                        content = DataMapperEnum.posCache.get(key);
                    }
                } else {
                    content = "";
                }
                return content;
            }
            default:
                return content;
        }
    }

    /**
     * Fills the emission standard from the server using the licence brand and, optionally, the
     * VIN. The request runs only for a BaseActivity that is not finishing, and only when the brand
     * is non-empty and passes its rule. Every other case opens the manual picker.
     */
    private static void getEffluentStandard(final FormView formView, final Context context, final BasicInfoItem item, final DialogCallBack callBack) {
        // 排放标准需要使用车辆的型号去请求,VIN码可选,车辆型号必选
        if (context instanceof BaseActivity) {
            BaseActivity basicActivity = (BaseActivity) context;
            if (basicActivity.isFinishing()) {
                return;
            }

            // Both items are read from the shared basic-info model. The VIN may be empty and is
            // still sent.
            BasicInfoItem vinInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("vin");
            BasicInfoItem brandInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("license_brand");

            // Cache key is clueId followed by "license_brand", and the value is the brand used in
            // the last successful request. An empty cached value never counts as a match.
            if (lastInfo.containsKey(ReportManager.getInstance().getCurrentReport().getClueId() + "license_brand")) {
                // 验证是否变化了
                String content = lastInfo.get(ReportManager.getInstance().getCurrentReport().getClueId() + "license_brand");
                if (!TextUtils.isEmpty(content) && content.equals(brandInfoItem.getContent())) {
                    // 没有变化返回
                    showChoiceDialog(formView, context, item, callBack);
                    return;
                }
            }

            // 判断车牌品牌是否合法和可输入，则查询接口
            IRules iRules = RuleCheckHelper.getInstance().getRules(brandInfoItem.getInfoCode());

            // 品牌可以不填，不填不发请求， 品牌校验不通过不发请求
            if (!TextUtils.isEmpty(brandInfoItem.getContent()) && (iRules == null || TextUtils.isEmpty(iRules.checkLegal()))) {

                // Reached only when the brand is non-empty and either has no rule or the rule's
                // checkLegal returns empty text, which counts as passing.
                LoadingDialogUtil.getInstance().showLoadingDialog(context);
                // vin码可以为空
                ReportRequest.getInstance().getEffluentStandard(brandInfoItem.getContent(), vinInfoItem.getContent())
                        .compose(RXLifeCycleUtil.httpRequestCompose(basicActivity))
                        .subscribe(new RXLifeCycleUtil.CommonObserver<GEEffluentStandardProtocol>() {
                            @Override
                            public void success(GEEffluentStandardProtocol o) {
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();

                                // The brand is cached as soon as any response arrives, even when
                                // the returned emission is not usable.
                                lastInfo.put(ReportManager.getInstance().getCurrentReport().getClueId() + "license_brand", brandInfoItem.getContent());

                                // An emission value equal to one of
                                // DataMapperEnum.EFFLUENT_STANDARD is saved as its decimal string
                                // and the form is told with code 102. This path returns without
                                // the picker and without calling callBack.
                                BasicInfoItem emissionItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("emission_standards");
                                // Linear scan of the allowed values, stopping at the first match.
                                for (int i = 0; i < DataMapperEnum.EFFLUENT_STANDARD.length; i++) {
                                    if (o.emission == DataMapperEnum.EFFLUENT_STANDARD[i]) {
                                        emissionItem.saveData(String.valueOf(o.emission));
                                        if (formView != null) {
                                            formView.notifyOther(emissionItem, 102, null);
                                        }
                                        return;
                                    }
                                }

                                // 显示一个dialog框，让业务员自己选择
                                showChoiceDialog(formView, context, item , callBack);

                            }

                            @Override
                            public void error(ServerException e) {

                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                                showChoiceDialog(formView, context, item, callBack);

                                ToastUtil.show(e.getMessage());
                            }
                        });
            } else {
                // An empty brand, or one that fails its rule, skips the request and lets the user
                // pick by hand.
                showChoiceDialog(formView, context, item, callBack);
            }
        }
    }

    /**
     * Loads car configuration by carTypeId and writes it into four dependent items. The request
     * runs only for a BaseActivity that is not finishing. No loading dialog is shown, and the
     * empty error handler leaves the form as it was.
     */
    private static void getMoreInfoByCar(final FormView formView, int carTypeId, final Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity basicActivity = (BaseActivity) context;
            if (basicActivity.isFinishing()) {
                return;
            }
            ReportRequest.getInstance().getCarInfoById(carTypeId)
                    .compose(RXLifeCycleUtil.httpRequestCompose(basicActivity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<GEGetCarConfigProtocol>() {

                        // Failures are ignored, so the dependent fields keep their earlier values.
                        @Override
                        public void error(ServerException e) {
                        }

                        @Override
                        public void success(@NonNull GEGetCarConfigProtocol o) {
                            if (o == null) {
                                return;
                            }
                            // Collects the four dependent items so the form is notified once with
                            // code 102 for all of them. The order is source type, fuel,
                            // displacement, gearbox.
                            List<BasicInfoItem> list = new ArrayList<>();
                            BasicInfoItem sourceInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("car_source_type");
                            // Each field is saved only when the response does not hold the -99
                            // sentinel. Otherwise the item keeps its previous content.
                            if (o.obraVik != NO_DATE_INTEGER) {
                                sourceInfoItem.saveData(String.valueOf(o.obraVik));
                            }

                            BasicInfoItem fuelInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("fuel_types");
                            // Fuel is saved only when both type and subtype are present, as
                            // "type/subType". For example, 2 and 20 give "2/20".
                            if (fuelInfoItem != null && o.fuelType != NO_DATE_INTEGER && o.fuelSubType != NO_DATE_INTEGER) {
                                fuelInfoItem.saveData(String.format("%s/%s", o.fuelType, o.fuelSubType));
                                BasicInfoItem batteryInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("battery_type");
                                if (batteryInfoItem != null) {
                                    // Each fuel update clears battery_type. The field is made
                                    // required (isForce 1) only when fuel is "2/20", and optional
                                    // for any other fuel.
                                    batteryInfoItem.content = "";
                                    if (!TextUtils.isEmpty(fuelInfoItem.getContent())
                                            && fuelInfoItem.getContent().equals("2/20")) {
                                        batteryInfoItem.isForce = 1;
                                    } else {
                                        batteryInfoItem.isForce = 0;
                                    }

                                    // When the form lives in BasicInfoActivity, the whole activity
                                    // refreshes so the changed required state of battery_type
                                    // shows.
                                    if (formView.getView() != null && formView.getView().getContext() != null && formView.getView().getContext() instanceof BasicInfoActivity) {
                                        ((BasicInfoActivity) formView.getView().getContext()).refresh();
                                    }
                                }
                            }

                            BasicInfoItem displacementInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("air_displacement");
                            if (o.displacement != NO_DATE_INTEGER) {
                                displacementInfoItem.saveData(String.valueOf(o.displacement));
                            }

                            BasicInfoItem gearBoxInfoItem = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("gear_box");
                            if (o.gearBox != NO_DATE_INTEGER) {
                                gearBoxInfoItem.saveData(String.valueOf(o.gearBox));
                            }

                            // All four items are added even when a field kept its old value, so
                            // notifyOther always receives the same four positions.
                            list.add(sourceInfoItem);
                            list.add(fuelInfoItem);
                            list.add(displacementInfoItem);
                            list.add(gearBoxInfoItem);

                            if (formView != null) {
                                formView.notifyOther(list, 102, null);
                            }
                        }
                    });
        }
    }

    // 对内容做后续处理，如大写转换
    public static String processContentToReport(String infoCode, String content, boolean needDetail) {
        // 大写转换类型
        if (TextUtils.isEmpty(content)) {
            // Null or empty content is returned unchanged.
            return content;
        }
        // VIN and plate number are upper-cased unless needDetail is true. Every other code is
        // returned as given.
        switch (infoCode) {
            case "vin":
            case "car_number":
                if (!needDetail) {
                    return content.toUpperCase();
                } else {
                    return content;
                }
            default:
                return content;
        }
    }

    /**
     * Asks the server whether a full-length VIN is already in use and tells the user if it is. The
     * guards run in order: no check in flight, exactly 17 characters, a live BaseActivity, a
     * current report, and a VIN different from the last one found unique. The in-flight flag is
     * set only after all of them pass.
     */
    private static void processVin(final FormView formView, final BasicInfoItem item, final Context context) {

        // 是否正在检查VIN
        if (isVinRequest.get()) {
            // 请求中，不重复请求
            return;
        }

        // Only a VIN of exactly 17 characters is checked. Shorter, longer or empty input returns
        // silently.
        if (TextUtils.isEmpty(item.getContent()) || item.getContent().length() != 17) {
            return;
        }

        if (context instanceof BaseActivity) {
            BaseActivity basicActivity = (BaseActivity) context;
            if (basicActivity.isFinishing()) {
                return;
            }

            // The cache key needs the clue id, so there is no check without a current report.
            if (ReportManager.getInstance().getCurrentReport() == null) {
                return;
            }

            // Key is clueId followed by "vin". Only a VIN the server reported as unique is stored,
            // so re-entering that same VIN sends no new request.
            if (lastInfo.containsKey(ReportManager.getInstance().getCurrentReport().getClueId() + "vin")) {
                // 验证是否变化了
                String content = lastInfo.get(ReportManager.getInstance().getCurrentReport().getClueId() + "vin");
                if (item.getContent().equals(content)) {
                    // 没有变化返回
                    return;
                }
            }

            // Set before subscribing and cleared in both callbacks, so a second call made while
            // the request is pending returns at the first guard.
            isVinRequest.set(true);

            // 调用接口检查VIN是否重复
            ReportRequest.getInstance().checkVin(item.getContent())
                    .compose(RXLifeCycleUtil.httpRequestCompose(basicActivity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<GEGetVinRepeatProtocol>() {
                        @Override
                        public void success(GEGetVinRepeatProtocol o) {
                            // The flag is cleared before the status is handled, so another check
                            // can start while the dialog is still open.
                            isVinRequest.set(false);
                            // Status 1 caches the VIN. Statuses 2 and 3 show the server's message
                            // in a dialog with only a confirm button and do not cache, so the same
                            // VIN is checked again next time. Any other status shows a toast.
                            switch (o.vinStatus) {
                                case 1: {
                                    // 不存在重复,不需要提示
                                    lastInfo.put(ReportManager.getInstance().getCurrentReport().getClueId() + "vin", item.getContent());
                                }
                                break;
                                case 2:
                                case 3: {
                                    // 显示一个dialog框提示业务员
                                    new SimpleDialog.Builder(context)
                                            .setMessage(o.msg)
                                            .setJustConfirmButton("确定", null)
                                            .build().show();
                                }
                                break;
                                default:
                                    ToastUtil.show("未知的VIN检查状态类型");
                                    break;
                            }
                        }

                        @Override
                        public void error(ServerException e) {
                            // On error the VIN is not cached, so the next call with the same value
                            // tries again.
                            isVinRequest.set(false);
                            ToastUtil.show(e.getMessage());
                        }
                    });
        }
    }

    // 弹出dialog选择
    public static void showChoiceDialog(final FormView formView, final Context context, final BasicInfoItem info, final DialogCallBack callBack) {
        // Opens the picker that matches the item's DialogInfo type, preselects the current
        // content, saves the chosen value into info in the format getCode and getContent expect,
        // and then calls callBack. A null info, or a code with no configuration, shows nothing.
        if (info == null) {
            return;
        }
        // Loads DataMapperEnum on first use, because both infoMap and the caches are read below.
        if (DataMapperEnum.infoMap.isEmpty()) {
            DataMapperEnum.init();
        }

        // 新车型需要做更新信息处理
        if ("car_model".equals(info.getInfoCode()) && context instanceof FragmentActivity) {
            // car_model does not use DialogInfo. It opens the brand screen preset with the current
            // content and returns before any infoMap lookup.
            RouteManager.getInstance().startCarBrandActivity((FragmentActivity) context, info.getContent(), new ActResultRequest.Callback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    if (data != null) {

                        BrandOptionModel.BrandDisplayModel model = (BrandOptionModel.BrandDisplayModel) data.getSerializableExtra("brandResult");
                        if (model != null) {
                            // Uses the same "carId/seriesId/yearTypeName/last" format as the
                            // automatic VIN path, then loads the dependent config and confirms.
                            info.saveData(String.format(Locale.CHINA,"%d/%d/%s/%s",model.carId, model.seriesId, model.yearTypeName, model.carTypeId == -1 ? model.carTypeName : model.carTypeId));
                            getMoreInfoByCar(formView, model.carTypeId, context);
                            callBack.onConfirm();
                        }
                        // The option package request runs whenever result data comes back, even
                        // when it carries no brandResult.
                        CarOptionPackageManager.get().requestOptionPackage((BaseActivity) context, new CarOptionPackageManager.OnRequestOptionCallBack() {
                            @Override
                            public void onInsert(BasicInfoItem item) {
                                if (formView != null) {
                                    // 当前 object 是车型信息
                                    formView.notifyOther(item, 100, info);
                                }
                            }

                            @Override
                            public void onRemove(BasicInfoItem item) {
                                if (formView != null) {
                                    formView.notifyOther(item, 101, null);
                                }

                            }
                        });
                    }
                }
            });
            return;
        }

        DialogInfo dialogInfo = null;
        // Quota options depend on the owner type. The key is "quota_type" followed by car_owner's
        // content, so owner "2" uses "quota_type2". When car_owner_remark is required and equals
        // "1", "quota_type1" is used whatever the owner is.
        if ("quota_type".equals(info.getInfoCode())) {
            // 定额种类根据所有人性质取选项
            DetectReport report = ReportManager.getInstance().getCurrentReport();
            // Without a current report or its base model there is nothing to choose from, so the
            // user only gets a toast.
            if (report == null || report.getBaseInfoModel() == null) {
                ToastUtil.show("没有符合条件的数据");
                return;
            }
            BasicInfoItem carOwnerItem = report.getBaseInfoModel().getInfoItemByCode("car_owner");
            if (carOwnerItem == null
                    || TextUtils.isEmpty(carOwnerItem.content)) {
                // 所有人性质未填写
                ToastUtil.show("请先填写所有人性质");
                return;
            }
            BasicInfoItem carOwnerRemark = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("car_owner_remark");

            // A required remark that is still empty stops here. A remark that is not required is
            // ignored, and only the owner type decides.
            if (carOwnerRemark != null && carOwnerRemark.isForce()) {
                if (TextUtils.isEmpty(carOwnerRemark.content)) {
                    // 是否会转公户未填写
                    ToastUtil.show("请先填写是否会转公户");
                    return;
                }
                if (carOwnerRemark.content.equals("1")) {
                    DialogInfo preInfo = DataMapperEnum.infoMap.get("quota_type1");
                    if (preInfo != null) {
                        dialogInfo = preInfo.copy("quota_type1");
                    }
                } else {
                    DialogInfo preInfo = DataMapperEnum.infoMap.get("quota_type" + carOwnerItem.content);
                    if (preInfo != null) {
                        dialogInfo = preInfo.copy("quota_type" + carOwnerItem.content);
                    }
                }
            } else {
                DialogInfo preInfo = DataMapperEnum.infoMap.get("quota_type" + carOwnerItem.content);
                if (preInfo != null) {
                    dialogInfo = preInfo.copy("quota_type" + carOwnerItem.content);
                }
            }
        } else {
            // A copy is taken so that currentChoice and the date fields set below never change the
            // shared infoMap entry.
            if (DataMapperEnum.infoMap.get(info.getInfoCode()) != null) {
                // 使用副本，不改动infoMap里的数据
                dialogInfo = DataMapperEnum.infoMap.get(info.getInfoCode()).copy(info.getInfoCode());
            }
        }


        // No configuration means no dialog, and callBack is not invoked.
        if (dialogInfo == null) {
            ToastUtil.show("没有符合条件的数据");
            return;
        }

        // A fresh preselection list, filled below from the item's current content.
        dialogInfo.currentChoice = new ArrayList<>();
        switch (dialogInfo.type) {
            case 510: {
                // 省份比较特殊，保存当前车牌号
                if (!TextUtils.isEmpty(info.content)) {
                    // 组装下列表以便回显
                    DialogInfo.DialogData data = new DialogInfo.DialogData();
                    // The plate's first character is looked up in negaCache to preselect the
                    // province. For plate content "X123", the key is "infoCode&X". If it is not
                    // found, the entry keeps DialogData's default code.
                    String key = String.format("%s&%s", info.getInfoCode(), info.content.substring(0, 1));
                    // 取反取出
                    Integer code = DataMapperEnum.negaCache.get(key);
                    if (code != null) {
                        data.code = code;
                    }
                    dialogInfo.currentChoice.add(data);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("province_dialog_data", dialogInfo);
                ProvinceDialog provinceDialog =
                        new ProvinceDialog(new ProvinceDialog.OnProvinceDialogSelectedListener() {
                            @Override
                            public void onProvinceSelected(List<DialogInfo.DialogData> data) {
                                // An empty selection saves nothing but still confirms.
                                if (!SaasUtil.isEmpty(data)) {
                                    if(TextUtils.isEmpty(info.content)){
                                        info.saveData(data.get(0).desc);
                                    }else {
                                        // The set holds digits and Latin letters without i and I.
                                        // If the plate starts with one of them, it has no province
                                        // prefix yet, and the chosen desc is put in front of the
                                        // whole plate. Any other first character is treated as the
                                        // old prefix and replaced.
                                        String carCode = "0123456789abcdefghjklmnopqrstuvwxyzABCDEFGHJKLMNOPQRSTUVWXYZ";
                                        String start = info.getContent().substring(0, 1);
                                        String end;
                                        if (carCode.contains(start)) {
                                            end = info.getContent();
                                        } else {
                                            end = info.getContent().substring(1);
                                        }
                                        info.saveData(data.get(0).desc + end);
                                    }
                                }
                                if (callBack != null) {
                                    callBack.onConfirm();
                                }
                            }
                        });
                provinceDialog.setArguments(bundle);
                // The dialog is shown only for a BaseActivity. For other contexts nothing appears
                // and callBack never fires.
                if (context instanceof BaseActivity) {
                    provinceDialog.showSafety((BaseActivity) context, "province_fragment");
                }
            }
            break;
            // Single-choice list. The current content is parsed with safeParseInt to preselect one
            // code, and the picked code is saved as its decimal string.
            case 110: {
                if (!TextUtils.isEmpty(info.content)) {
                    // 组装下列表以便回显
                    DialogInfo.DialogData data = new DialogInfo.DialogData();
                    data.code = SaasUtil.safeParseInt(info.content);
                    dialogInfo.currentChoice.add(data);
                }

                Bundle bundle = new Bundle();
                bundle.putString("dialog_fragment_title", info.getInfoName());
                bundle.putSerializable("dialog_fragment_data_bean", dialogInfo);
                bundle.putBoolean("dialog_fragment_is_multi", false);
                DialogFragment dialogFragment = new DialogFragment(new DialogFragment.OnSelectedClickListener() {
                    @Override
                    public void onSelectedClick(List<DialogInfo.DialogData> data) {
                        if (!SaasUtil.isEmpty(data)) {
                            info.saveData(String.valueOf(data.get(0).code));
                        }
                        if (callBack != null) {
                            callBack.onConfirm();
                        }
                    }
                });
                dialogFragment.setArguments(bundle);
                // A null context returns after the dialog is built but before it is shown.
                if (null == context) {
                    return;
                }
                if (context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity)context;
                    // The dialog is shown only while the activity is resumed. Otherwise the tap is
                    // silently dropped.
                    if (baseActivity.isResume) {
                        dialogFragment.showSafety((BaseActivity) context, "dialog_fragment");
                    }
                }
            }
            break;
            // Multi-choice list. Stored "1/4" preselects codes 1 and 4, and the result is saved in
            // the same slash-joined form.
            case 210: {
                if (!TextUtils.isEmpty(info.content)) {
                    // 组装下列表以便回显
                    String[] temps = info.content.split("/");
                    if (temps != null && temps.length > 0) {
                        for (String code : temps) {
                            DialogInfo.DialogData data = new DialogInfo.DialogData();
                            data.code = SaasUtil.safeParseInt(code);
                            dialogInfo.currentChoice.add(data);
                        }
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("dialog_fragment_title", info.getInfoName());
                bundle.putSerializable("dialog_fragment_data_bean", dialogInfo);
                bundle.putBoolean("dialog_fragment_is_multi", true);
                DialogFragment dialogFragment = new DialogFragment(new DialogFragment.OnSelectedClickListener() {
                    @Override
                    public void onSelectedClick(List<DialogInfo.DialogData> data) {
                        if (!SaasUtil.isEmpty(data)) {
                            // 多选结果以"/"拼接
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < data.size(); i++) {
                                sb.append(data.get(i).code);
                                sb.append("/");
                            }
                            // Removes the trailing "/". This is only reached when data is
                            // non-empty, so there is always one to drop.
                            sb.setLength(sb.length() - 1);
                            info.saveData(sb.toString());
                        } else {
                            // Deselecting everything clears the item to "".
                            info.saveData("");
                        }
                        if (callBack != null) {
                            callBack.onConfirm();
                        }
                    }
                });
                dialogFragment.setArguments(bundle);
                if (context instanceof BaseActivity) {
                    dialogFragment.showSafety((BaseActivity) context, "dialog_fragment");
                }
            }
            break;
            // Cascading picker. Stored "3/7" becomes a chain: an entry with code 3 whose child
            // list holds code 7. Each level's list is attached to the entry above it.
            case 410: {
                if (!TextUtils.isEmpty(info.content)) {
                    // 组装下列表以便回显
                    String[] temps = info.content.split("/");
                    List<DialogInfo.DialogData> currentData = dialogInfo.currentChoice;
                    if (temps != null) {
                        DialogInfo.DialogData child = null;
                        for (String data : temps) {
                            child = new DialogInfo.DialogData();
                            child.code = SaasUtil.safeParseInt(data);
                            currentData.add(child);
                            // 下一级数据挂到当前项的child上
                            currentData = new ArrayList<>();
                            child.child = currentData;
                        }
                        // The deepest entry's empty child list is replaced with null, so the chain
                        // ends at the last stored level.
                        if (child != null) {
                            if (SaasUtil.isEmpty(child.child)) {
                                child.child = null;
                            }
                        }
                    }
                }
                if (context instanceof BaseActivity) {
                    TimeSelector mTimeSelector = new TimeSelector((BaseActivity) context);
                    mTimeSelector.show(new TimePicker.OnDataSelectListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDataSelect(TimePicker picker, List<DialogInfo.DialogData> data) {
                            // An empty selection keeps the previous content but still confirms.
                            // Otherwise codes are joined with "/", with no trailing separator.
                            if (!SaasUtil.isEmpty(data)) {
                                // 保存数据
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < data.size(); i++) {
                                    if (i != 0) {
                                        sb.append("/");
                                    }
                                    sb.append(data.get(i).code);
                                }
                                info.saveData(sb.toString());
                            }
                            if (callBack != null) {
                                callBack.onConfirm();
                            }
                        }
                    }, dialogInfo, 3, info.getInfoName());
                }
            }
            break;
            case 310: {

                // Defaults the picker to today. Re-setting year, month and day leaves the current
                // time of day in place.
                Calendar calendar = Calendar.getInstance();
                calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

                if (!TextUtils.isEmpty(info.content)) {
                    dialogInfo.dateChoice = info.content;
                    String[] values = dialogInfo.dateChoice.split("/");
                    // Stored "2020/5" opens at 2020-05-01, and "2020" opens at 2020-01-01. Every
                    // part must parse as an integer. A value with more than three parts leaves
                    // year empty, and Integer.parseInt then throws.
                    String year = values.length >= 1 && values.length <= 3 ? values[0] : "";
                    String month = values.length == 2 || values.length == 3 ? values[1] : "";
                    String day = values.length == 3 ? values[2] : "";
                    // A year of -1, as in "-1/-1/-1", is shown as 1 January 1970. The selection
                    // handler turns 1970 back into -1.
                    if("-1".equals(year)){
                        year = "1970";
                        month = "";
                        day = "";
                    }
                    calendar.set(Integer.parseInt(year), "".equals(month) ? 0 : Integer.parseInt(month)-1, "".equals(day) ? 1 : Integer.parseInt(day));
                }

                String nonTimeTitle = null;
                Calendar startTime = null;
                Calendar endTime = null;
                // These three dates set isOutDate on the copy. expire_license_date also gets a
                // range from one year before today to 31 December 2100 and an extra "无限制" option.
                // All other codes leave the range null and isOutDate as copied.
                if ("audit_date".equals(info.getInfoCode()) || "temp_effective_time".equals(info.getInfoCode()) || "strong_insurance_full_date".equals(info.getInfoCode())) {
                    dialogInfo.isOutDate = true;
                } else if ("expire_license_date".equals(info.getInfoCode())) {

                    // "转让无限制"时间选择器，选择范围为(当前时间-1年)至 2100年12月31日
                    Calendar c_tmp = Calendar.getInstance();
                    long now = System.currentTimeMillis();
                    c_tmp.setTimeInMillis(now);
                    startTime = Calendar.getInstance();
                    startTime.set(c_tmp.get(Calendar.YEAR) - 1, c_tmp.get(Calendar.MONTH), c_tmp.get(Calendar.DAY_OF_MONTH));
                    dialogInfo.isOutDate = true;

                    endTime = Calendar.getInstance();
                    // Calendar months start at 0, so 11 means December.
                    endTime.set(2100, 11, 31);
                    nonTimeTitle = "无限制";
                }
                if (context instanceof BaseActivity) {
                    final DialogInfo finalDialogInfo = dialogInfo;
                    TimeSelector mTimeSelector = new TimeSelector((BaseActivity) context);
                    mTimeSelector.show(new TimePicker.OnTimeSelectListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onTimeSelect(TimePicker picker, Calendar date) {
                            StringBuilder sb = new StringBuilder();
                            // A chosen year of 1970 is written as -1 in every field. With the
                            // default subType this gives "-1/-1/-1", which getContent shows as
                            // expired or unlimited. A real date in 1970 is therefore stored the
                            // same way.
                            sb.append((date.get(Calendar.YEAR) == 1970)?-1:date.get(Calendar.YEAR));
                            // subType 3 saves "YYYY/MM", subType 1 saves "YYYY", and any other
                            // value saves "YYYY/MM/DD". Month and day are zero-padded, so 5 March
                            // 2023 in the default case gives "2023/03/05".
                            switch (finalDialogInfo.subType) {
                                case 3:
                                    sb.append("/");
                                    sb.append((date.get(Calendar.YEAR) == 1970)?-1:String.format(Locale.getDefault(), "%02d", date.get(Calendar.MONTH) + 1));
                                    break;

                                case 1:
                                    break;
                                default:
                                    sb.append("/");
                                    sb.append((date.get(Calendar.YEAR) == 1970)?-1:String.format(Locale.getDefault(), "%02d", date.get(Calendar.MONTH) + 1));
                                    sb.append("/");
                                    sb.append((date.get(Calendar.YEAR) == 1970)?-1:String.format(Locale.getDefault(), "%02d", date.get(Calendar.DAY_OF_MONTH)));
                                    break;
                            }
                            // 保存数据,年-1,月，日不选传-1即可
                            info.saveData(sb.toString());
                            // The TimeSelector's onCancel does nothing, so cancelling never
                            // confirms.
                            if (callBack != null) {
                                callBack.onConfirm();
                            }
                        }
                    }, dialogInfo.subType, dialogInfo.isOutDate, info.getInfoName(), calendar, ("temp_effective_time".equals(info.getInfoCode())) ? 1 : 0, startTime, endTime, nonTimeTitle);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Called after a picker in showChoiceDialog has saved its result, or after an empty selection
     * in most list pickers. The automatic emission standard and brand-screen car model fills never
     * call it.
     */
    public interface DialogCallBack {
        void onConfirm();
    }
}
