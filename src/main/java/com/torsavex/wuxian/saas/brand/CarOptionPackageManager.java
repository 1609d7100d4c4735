/*
 * Looks up the optional packages for the car in the current report and uses them in two ways.
 * requestOptionPackage sets the report's "optional_package" item to isForce 1 and calls onInsert,
 * or to 0 and calls onRemove. clickOptionPackage opens a multi-choice dialog over the packages and
 * writes the picked text back into that item. Both act only when the report's base info has a
 * "license" group and isC2b() is true, and both take the car id from the "car_model" item's
 * content. They share a one-entry cache (mCarId, mOptionPackages), so a repeat call for the same
 * car skips the network request.
 */
package com.torsavex.wuxian.saas.brand;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.basicinfo.model.DataMapperUtils;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.CarOptionalPackage;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarOptionPackageManager {
    /**
     * The instance is static, so the cache lives as long as the process.
     */
    private static CarOptionPackageManager instance;
    private static final String TAG = "option_manager";
    /**
     * This label is offered as the only choice when the package request fails in
     * clickOptionPackage.
     */
    public static final String DEFAULT_TEXT = "无选装";
    /**
     * This is the car id that mOptionPackages belongs to; 0 means nothing is cached.
     */
    public int mCarId;
    /**
     * This holds the slash-separated package names for mCarId. It is empty after a car with no
     * packages and null after a request error.
     */
    public String mOptionPackages;

    public interface OnRequestOptionCallBack {
        void onInsert(BasicInfoItem optionItem);

        void onRemove(BasicInfoItem optionItem);
    }

    private CarOptionPackageManager() {
    }

    public static CarOptionPackageManager get() {
        if (instance == null) {
            instance = new CarOptionPackageManager();
        }
        return instance;
    }

    /**
     * A value of 1 reports the item through onInsert and any other value through onRemove. content
     * is overwritten in both cases, and every caller here passes "".
     */
    private void setOptionItemData(BasicInfoItem basicInfoItem, final int isForce, final String content, final OnRequestOptionCallBack optionCallBack) {
        if (basicInfoItem != null) {
            basicInfoItem.isForce = isForce;
            basicInfoItem.content = content;
            if (optionCallBack != null) {
                if (isForce == 1) {
                    optionCallBack.onInsert(basicInfoItem);
                } else {
                    optionCallBack.onRemove(basicInfoItem);
                }
            }
        }

    }

    /**
     * Nothing happens for empty packages, so no dialog appears when the server returned no
     * options. For example, "A/B" offers A, B and the default label. Entries found in the item's
     * current content start selected, and confirming stores the comma-joined choice in
     * optionItem.content before onConfirm runs.
     */
    private void showDialog(final Context context, final String packages, final BasicInfoItem optionItem, final DataMapperUtils.DialogCallBack callBack) {
        if (optionItem != null) {
            if (!TextUtils.isEmpty(packages)) {
                CarOptionalDialogFragment dialog = new CarOptionalDialogFragment(context, optionItem.content, getOptions(packages), (CarOptionalDialogFragment.OnSelectedClickListener) content -> {
                    optionItem.content = content;
                    if (callBack != null) {
                        callBack.onConfirm();
                    }
                });
                // The context is cast to BaseActivity, so any other context throws here.
                dialog.showSafety((BaseActivity) context, "options");
            }
        }
    }

    /**
     * The id comes from the fourth of exactly four slash-separated parts, so "a/b/c/1234" gives
     * 1234. Empty text, another number of parts, or a last part that safeParseInteger returns null
     * for all give 0, which callers treat as no car.
     */
    private int splitCarId(String carModelContent) {
        if (TextUtils.isEmpty(carModelContent)) {
            return 0;
        }
        final String[] temps = carModelContent.split("/");
        if (temps != null && temps.length == 4) {
            Integer carId = SaasUtil.safeParseInteger(temps[3]);
            if (carId != null) {
                return carId;
            }
        }
        return 0;
    }

    public void clickOptionPackage(final Context context, final BasicInfoItem optionItem, final DataMapperUtils.DialogCallBack callBack) {
        if (optionItem == null) {
            return;
        }

        final DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null && report.getBaseInfoModel() != null
                && report.getBaseInfoModel().getBasicInfoGroup("license") != null && report.getBaseInfoModel().isC2b()) {
            final BasicInfoItem carModelItem = report.getBaseInfoModel().getBasicInfoGroup("license").getBasicInfoItem("car_model");
            if (carModelItem == null) {
                return;
            }
            final int carId = splitCarId(carModelItem.content);
            if (carId <= 0) {
                return;
            }
            // The cache hits only for non-empty text. A car without packages is stored as 0 and
            // "", so it is requested again each time.
            if (carId == mCarId && !TextUtils.isEmpty(mOptionPackages)) {
                showDialog(context, mOptionPackages, optionItem, callBack);
                return;
            }
            // This loading dialog is dismissed in both success and error.
            LoadingDialogUtil.getInstance().showLoadingDialog(context);
            ReportRequest.getInstance().getCarXZInfoById(carId)
                    .compose(RXLifeCycleUtil.httpRequestCompose((BaseActivity) context))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<CarOptionalPackage>() {
                        @Override
                        public void success(@NonNull CarOptionalPackage result) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            // On an empty result showDialog is still called, but it returns
                            // without a dialog because packages is empty.
                            if (!TextUtils.isEmpty(result.carOption)) {
                                mCarId = carId;
                                mOptionPackages = result.carOption;
                                showDialog(context, mOptionPackages, optionItem, callBack);
                            } else {
                                mCarId = 0;
                                mOptionPackages = "";
                                showDialog(context, mOptionPackages, optionItem, callBack);
                            }
                        }

                        @Override
                        public void error(ServerException e) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            // On failure the dialog offers only the default label, and the cache
                            // is left unchanged.
                            showDialog(context, DEFAULT_TEXT, optionItem, callBack);
                        }
                    });

        }
    }

    /**
     * Empty input gives an empty list, and text without a slash gives a single entry. String.split
     * drops trailing empty parts, so "A/B/" gives [A, B] while "A//B" keeps an empty middle entry.
     */
    public List<String> getOptions(String optionsText) {
        List<String> data = new ArrayList<>();
        if (TextUtils.isEmpty(optionsText)) {
            return data;
        }
        if (!optionsText.contains("/")) {
            data.add(optionsText);
            return data;
        }
        data.addAll(Arrays.asList(optionsText.split("/")));
        return data;
    }

    /**
     * A missing car model or an invalid id removes the option item through setOptionItemData.
     * clickOptionPackage, by contrast, just returns in those cases.
     */
    public void requestOptionPackage(final Context context, final OnRequestOptionCallBack callBack) {
        final DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null && report.getBaseInfoModel() != null
                && report.getBaseInfoModel().getBasicInfoGroup("license") != null && report.getBaseInfoModel().isC2b()) {
            final BasicInfoGroup group = report.getBaseInfoModel().getBasicInfoGroup("license");
            final BasicInfoItem optionItem = group.getBasicInfoItem("optional_package");
            if (optionItem == null) {
                return;
            }
            final BasicInfoItem carModelItem = group.getBasicInfoItem("car_model");
            if (carModelItem == null) {
                setOptionItemData(optionItem, 0, "", callBack);
                return;
            }
            final int carId = splitCarId(carModelItem.content);
            if (carId <= 0) {
                setOptionItemData(optionItem, 0, "", callBack);
                return;
            }
            // Cached packages for the same car insert the item without a request.
            if (carId == mCarId && !TextUtils.isEmpty(mOptionPackages)) {
                setOptionItemData(optionItem, 1, "", callBack);
                return;
            }
            // The loading dialog is shown and dismissed only when a callback is given, so a call
            // without one updates the item silently.
            if (callBack != null) {
                LoadingDialogUtil.getInstance().showLoadingDialog(context);
            }
            ReportRequest.getInstance().getCarXZInfoById(carId)
                    .compose(RXLifeCycleUtil.httpRequestCompose((BaseActivity) context))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<CarOptionalPackage>() {
                        @Override
                        public void success(@NonNull CarOptionalPackage result) {
                            if (callBack != null) {
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            }
                            if (!TextUtils.isEmpty(result.carOption)) {
                                mCarId = carId;
                                mOptionPackages = result.carOption;
                                setOptionItemData(optionItem, 1, "", callBack);
                            } else {
                                mCarId = 0;
                                mOptionPackages = "";
                                setOptionItemData(optionItem, 0, "", callBack);
                            }
                        }

                        @Override
                        public void error(ServerException e) {
                            if (callBack != null) {
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            }
                            // An error resets the cache, so the next call for any car requests
                            // again.
                            mCarId = 0;
                            mOptionPackages = null;
                            setOptionItemData(optionItem, 0, "", callBack);
                        }
                    });

        }
    }

    /**
     * This sends the package request for any car id and discards both the result and the error.
     */
    public void test(final Context context, int carId) {
        ReportRequest.getInstance().getCarXZInfoById(carId)
                .compose(RXLifeCycleUtil.httpRequestCompose((BaseActivity) context))
                .subscribe(new RXLifeCycleUtil.CommonObserver<CarOptionalPackage>() {
                    @Override
                    public void success(@NonNull CarOptionalPackage result) {
                    }

                    @Override
                    public void error(ServerException e) {
                    }
                });
    }
}
