/*
 * Backs one form tab that edits either a basic-info group or a car-condition detection group,
 * chosen by the Bundle given to the constructor. Getters expose whichever group was resolved, and
 * getData filters basic-info items by dependent-field rules. For certificate scanning, openCamera
 * leads to uploadImage, then an URL exchange, then processOCR, a confirmation dialog, and finally
 * processResult and fillImage, which write recognised values into report items and notify the
 * FormAdapter. The shared holder observables drive the scan button's title and enabled state.
 * processOCR disables the button, and each outcome of its OCR callback enables it again.
 */
package com.torsavex.wuxian.saas.business.basicinfo.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.base.delegate.ActResultRequest;
import com.torsavex.wuxian.saas.business.basicinfo.model.DataMapperUtils;
import com.torsavex.wuxian.saas.business.camera.CameraParam;
import com.torsavex.wuxian.saas.form.adapter.FormAdapter;
import com.torsavex.wuxian.saas.ocr.OcrService;
import com.torsavex.wuxian.saas.ocr.OcrType;
import com.torsavex.wuxian.saas.ocr.model.ImgModel;
import com.torsavex.wuxian.saas.ocr.model.OcrResultModel;
import com.torsavex.wuxian.saas.ocr.net.NetCallback;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.ShowImageCallBack;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.detect.CarConditionGroupImage;
import com.torsavex.wuxian.saas.report.model.detect.CheckTag;
import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.OcrReportMonitor;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.SimpleDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves either basic mode, where group is set, or detection mode, where
 * detectProjectGroup and part are set. Getters for the other mode's fields return null.
 */
public class ScanFormViewModel extends ViewModel {

    /**
     * Set only in basic mode, looked up from the ReportManager basic-info model by the
     * form_tab_info string.
     */
    private BasicInfoGroup group;
    /**
     * Detection-mode codes. firstCode also becomes pageKey and is the key used to look up the
     * detect part. Both codes are used by isAddConfig and getExamineModel.
     */
    private String firstCode;
    private String secondCode;
    private String moduleName;
    private boolean isBasic;
    private DetectProjectGroup detectProjectGroup;
    /**
     * Combined with the project group id to locate the car-condition group image of the current
     * report.
     */
    private String partId;
    private String partName;
    private PageType pageType;
    private String pageKey;
    private DetectPart part;
    private boolean isAddConfig = false;
    private Bundle argument;

    /**
     * Observed by the bound layout. processOCR and its callbacks change the title and enabled
     * state from here.
     */
    public ScanViewHolder holder = new ScanViewHolder();

    public static class ScanViewHolder {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableBoolean enabled = new ObservableBoolean(true);
    }


    /**
     * Throws when the Bundle is null or has no form_tab_info. Otherwise the value is read as a
     * String in both modes.
     */
    public ScanFormViewModel(Bundle arguments) {
        argument = arguments;
        if (arguments == null || arguments.getSerializable("form_tab_info") == null)
            throw new RuntimeException("无tab数据");

        // 解析数据
        isBasic = arguments.getBoolean("isBasic");
        if (isBasic) {
            String calssify = arguments.getString("form_tab_info");
            group = ReportManager.getInstance()
                    .getBasicInfoModel()
                    .getBasicInfoGroup(calssify);
            // Runs after group is assigned because getScanTitleStr reads group's column code.
            holder.title.set(getScanTitleStr());
            if (group != null) {
                // pageKey stays null when the group lookup fails.
                pageKey =  PageKey.getPageKeyByCode(group.getColumnCode()).getPageKey();
            }
            pageType = PageType.BASIC_INFO;

        } else {
            // In detection mode the "isBasic" key is read as a String carrying the first-level
            // code, and form_tab_info carries the second-level code.
            firstCode = arguments.getString("isBasic");
            secondCode = arguments.getString("form_tab_info");
            detectProjectGroup = ReportManager.getInstance()
                    .getProjectGroup(firstCode ,secondCode);
            pageKey = firstCode;
            pageType = PageType.CAR_CONDITION_DETECTION;
            part = ReportManager.getInstance().getDetectPart(firstCode);
            if (detectProjectGroup != null) {
                moduleName = detectProjectGroup.getName();
            }
            if (part != null) {
                partName = part.getName();
                partId =  part.getId();
            }
        }

        // A failed lookup only shows a toast. The object is still built, so callers of getData,
        // getExamineData and getOcType depend on the matching group being non-null.
        if (group == null && detectProjectGroup == null) {
            ToastUtil.show("未成功获取数据");
        }
    }

    /**
     * Title by column code: a null group or "license" keeps the driving-licence text. Any other
     * code, such as "registration", gives the registration-certificate text.
     */
    private String getScanTitleStr() {
        String str = "扫描行驶本首页";

        if (group == null) {
            return str;
        }

        if (!"license".equals(group.getColumnCode())) {
            str = "扫描登记证首页";
        }

        return str;
    }


    /**
     *
     * @return 获取页面类型或者模块code
     */
    public String getPageKey() {
        // Basic mode returns the raw key from PageKey. Detection mode joins the page type's string
        // form and firstCode with an underscore, for example the type followed by "_6" when
        // firstCode is "6".
        if (isBasicType()) {
            return pageKey;
        }

        return String.format("%s_%s", pageType, pageKey);
    }

    public PageType getPageType() {
        return pageType;
    }

    /**
     *
     * @return 模板名称
     */
    public String getModuleName() {
        return moduleName;
    }

    public String getPartName() {
        return partName;
    }


    /**
     * 是否是基本信息
     */
    public boolean isBasicType() {
        return isBasic;
    }

    /**
     * 获取基本信息模块
     */
    public BasicInfoGroup getGroup() {
        return group;
    }

    /**
     * 获取车况模块
     */
    public DetectProjectGroup getDetectProjectGroup() {
        return detectProjectGroup;
    }

    /**
     * 是否添加config表单
     */
    public boolean isAddConfig() {
        // True only in detection mode when firstCode is "6" and secondCode is "23".
        if (!isBasic && "6".equals(firstCode) && "23".equals(secondCode)) {
            return true;
        }
        return false;
    }

    /**
     * Walks the group's items in list order. A controlling item (quota_type, pledge, car_owner,
     * fuel_types, is_operation) sets a flag that affects only the dependent items placed after it,
     * so the rules rely on that order. Hidden dependents are also mutated: isForce is set to 0 and
     * content is cleared, so stale values are not kept. Requires a non-null group.
     */
    public List<BasicInfoItem> getData() {
        List<BasicInfoItem> items = new ArrayList<>();

        boolean quotaFlag = false;
        boolean pledgeFlag = false;
        boolean carOwnerFlag = false;
        boolean fuelTypeFlag = false;
        boolean operationFlag = false;
        boolean subOperationFlag = false;
        for (int i = 0; i < group.getBasicInfoItems().size(); i++) {
            BasicInfoItem item = group.getBasicInfoItems().get(i);
            // Shown only when the current report's transfer_num parses above zero, for example
            // "2". With "0", an empty value or no report it is skipped, and unlike other hidden
            // items its content is left untouched.
            if ("last_transfer_date".equals(item.getInfoCode())) {
                if (ReportManager.getInstance().getCurrentReport() != null) {
                    BasicInfoItem infoItem = ReportManager.getInstance().getCurrentReport().getBaseInfoModel().getInfoItemByCode("transfer_num");
                    if (infoItem != null && !TextUtils.isEmpty(infoItem.getContent())) {
                        if (SaasUtil.safeParseInt(infoItem.getContent()) > 0) {
                            items.add(item);
                        }
                    }
                }
            } else if ("quota_type".equals(item.getInfoCode())) {
                // Always shown. Content 4 or 5 turns on quotaFlag, which makes temp_count and
                // temp_effective_time visible and mandatory.
                items.add(item);
                if (!TextUtils.isEmpty(item.getContent())) {
                    if (SaasUtil.safeParseInt(item.getContent()) == 4
                            || SaasUtil.safeParseInt(item.getContent()) == 5) {
                        quotaFlag = true;
                    }
                }
            } else if ("optional_package".equals(item.getInfoCode())) {
                // A non-mandatory optional_package is hidden and cleared. A mandatory one is kept
                // as is.
                if (!item.isForce()) {
                    item.isForce = 0;
                    item.content = "";
                } else {
                    items.add(item);
                }
            } else if ("temp_count".equals(item.getInfoCode())) {
                // When hidden, temp_count is reset to "-1" rather than to an empty string like the
                // other dependents.
                if (quotaFlag) {
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "-1";
                }
            } else if ("temp_effective_time".equals(item.getInfoCode())) {
                if (quotaFlag) {
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else if ("pledge".equals(item.getInfoCode())) {
                // Content 1 turns on pledgeFlag for remaining_loan_ratio and pledge_period.
                items.add(item);
                if (!TextUtils.isEmpty(item.getContent())) {
                    if (SaasUtil.safeParseInt(item.getContent()) == 1) {
                        pledgeFlag = true;
                    }
                }
            } else if ("remaining_loan_ratio".equals(item.getInfoCode())) {
                if (pledgeFlag) {
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else if ("pledge_period".equals(item.getInfoCode())) {
                if (pledgeFlag) {
                    // A stored "-1" placeholder is blanked before the field is shown, so the user
                    // sees an empty input. battery_type below follows the same rule.
                    if (!TextUtils.isEmpty(item.content) && "-1".equals(item.content)) {
                        item.content = "";
                    }
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else if ("car_owner".equals(item.getInfoCode())) {
                // Content 2 or 3 makes car_owner_remark visible and mandatory.
                items.add(item);
                if (!TextUtils.isEmpty(item.getContent())) {
                    if (SaasUtil.safeParseInt(item.getContent()) == 2 || SaasUtil.safeParseInt(item.getContent()) == 3) {
                        carOwnerFlag = true;
                    }
                }
            } else if ("car_owner_remark".equals(item.getInfoCode())) {
                if (carOwnerFlag) {
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else if ("fuel_types".equals(item.getInfoCode())) {
                // Only the exact content "2/20" turns on fuelTypeFlag for battery_type.
                items.add(item);
                if (!TextUtils.isEmpty(item.getContent()) && item.getContent().equals("2/20")) {
                    fuelTypeFlag = true;
                }
            } else if ("battery_type".equals(item.getInfoCode())) {
                if (fuelTypeFlag) {
                    if (!TextUtils.isEmpty(item.content) && "-1".equals(item.content)) {
                        item.content = "";
                    }
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else if ("is_operation".equals(item.getInfoCode())) {
                // Any non-zero value turns on operationFlag, and exactly 2 also turns on
                // subOperationFlag. So "1" shows expire_road_haul and expire_license_date but
                // hides sub_operation, while "2" shows all three.
                items.add(item);
                if (!TextUtils.isEmpty(item.getContent()) && SaasUtil.safeParseInt(item.getContent()) != 0) {
                    operationFlag = true;
                }

                if (!TextUtils.isEmpty(item.getContent()) && SaasUtil.safeParseInt(item.getContent()) == 2) {
                    subOperationFlag = true;
                }
            } else if ("sub_operation".equals(item.getInfoCode())) {
                if (subOperationFlag) {
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else if ("expire_road_haul".equals(item.getInfoCode())) {
                if (operationFlag) {
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else if ("expire_license_date".equals(item.getInfoCode())) {
                if (operationFlag) {
                    item.isForce = 1;
                    items.add(item);
                } else {
                    item.isForce = 0;
                    item.content = "";
                }
            } else {
                // Items with any other code pass through unchanged.
                items.add(item);
            }
        }
        return items;
    }

    /**
     * 获取模块DetectModule Key
     */
    public String getExamineModel() {
        // For example, secondCode "23" gives "module_23".
        return String.format("%s_%s", "module",secondCode);
    }

    /**
     * 获取过滤后的项目列表
     */
    public List<DetectProjectItem> getExamineData() {
        // Detection mode only. detectProjectGroup must be non-null.
        return detectProjectGroup.getFilterItems();
    }

    /**
     * Returns null when the project group or its id is missing, or when no report is current.
     * Otherwise it asks the report for the image stored under partId and the group id.
     */
    public CarConditionGroupImage getCarConditionGroupImage() {
        if (detectProjectGroup == null || detectProjectGroup.getId() == null) {
            return null;
        }

        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null) return null;

        CarConditionGroupImage groupImage = report.getCarConditionGroupImage(partId, detectProjectGroup.getId());
        return groupImage != null ? groupImage : null;
    }

    /**
     * 初始化tag数据
     */
    public void initImageTagData() {
        // Copies each tag's state from the project item with the same id: isNormal becomes the
        // inverse of isException. Only images that have both tags and an image URL are processed,
        // and tags without a matching item keep their state.
        if (isBasicType() && detectProjectGroup != null && detectProjectGroup.getProjectItemModels() != null) {
            return;
        }

        CarConditionGroupImage groupImage = getCarConditionGroupImage();
        if (groupImage != null && !SaasUtil.isEmpty(groupImage.tags) && !TextUtils.isEmpty(groupImage.imageUrl)) {
            for (int i = 0; i < groupImage.tags.size(); i++) {
                CheckTag tag = groupImage.tags.get(i);
                DetectProjectItem projectItem = getProjectItem(tag.id);
                if (projectItem != null) {
                    tag.isNormal = !projectItem.isException();
                }
            }
        }
    }

    /**
     * 找到某条车况的tag模型
     */
    public CheckTag findCheckTag(int infoId) {
        // Linear search under the same image conditions as initImageTagData. It returns the first
        // tag whose id equals infoId, or null.
        if (isBasicType() && detectProjectGroup != null && detectProjectGroup.getProjectItemModels() != null) {
            return null;
        }

        CarConditionGroupImage groupImage = getCarConditionGroupImage();
        if (groupImage != null && !SaasUtil.isEmpty(groupImage.tags) && !TextUtils.isEmpty(groupImage.imageUrl)) {
            for (int j = 0 ; j < groupImage.tags.size(); j ++) {
                CheckTag tag = groupImage.tags.get(j);
                if (tag.id == infoId) {
                    return tag;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first project item whose item id matches, or null when none matches or the group
     * is missing.
     */
    public DetectProjectItem getProjectItem(int id) {
        if (detectProjectGroup != null && detectProjectGroup.getProjectItemModels() != null) {
            for (DetectProjectItem item : detectProjectGroup.getProjectItemModels()) {
                if (item.getItemId() == id) return item;
            }
        }
        return null;
    }

    /**
     * The module key sent to ReportManager is BASE_INFO in basic mode and CAR_CHECK in detection
     * mode.
     */
    public String getRefuseReason() {
        String module = "";
        if (isBasic) {
            module = "BASE_INFO";
        } else {
            module = "CAR_CHECK";
        }
        return ReportManager.getInstance().getModuleRefuseReason(module);
    }

    public int getOcType() {

        // Column codes other than "license" and "registration" fall back to the driving-licence
        // front type. A null group or column code is not handled before the switch.
        int type = OcrType.TYPE_DRIVING_PERMIT_FRONT;// 默认行驶本
        String code = group.getColumnCode();
        switch (code) {
            case "license" :
                type = OcrType.TYPE_DRIVING_PERMIT_FRONT;
                break;
            case "registration" :
                type = OcrType.TYPE_REGISTRATION_FIRST;
                break;
        }

        return type;
    }

    /**
     * 获取证件照imageModel
     */
    public ImgModel getImageModel() {
        // Builds a new model on each call with channel 1 and public ACL. It is passed to
        // OcrService with every OCR request.
        ImgModel model = new ImgModel();
        model.channel = 1;
        model.acl = "public";
        return model;
    }

    /**
     * 表单页调用相机
     * @param adapter  表单页FormAdapter
     * @param activity 表单页activity
     */
    public void openCamera(FormAdapter adapter, Activity activity) {
        // The camera is told not to upload, because uploadImage does that itself after the result
        // comes back.
        CameraParam param =
                new CameraParam.Builder()
                        .type(5)
                        .append(false)
                        .isNeedUpload(false)
                        .isOnlyCamera(false).build();

        RouteManager.getInstance().startCameraActivity(
                (BaseActivity) activity, param,
                new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int code, Intent data) {
                        // The captured images arrive as a serialized list under the "data" extra.
                        // A missing extra does nothing, and an empty list shows a retry toast.
                        if (data != null && data.getSerializableExtra("data") != null) {
                            ArrayList<ImageEntity> list =
                                    (ArrayList<ImageEntity>) data.getSerializableExtra("data");
                            if (list != null && !list.isEmpty()) {
                                ScanFormViewModel.this.uploadImage(adapter, activity, list);
                            } else {
                                ToastUtil.show("拍照失败，请重试");
                            }
                        }
                    }
                });
    }

    private void uploadImage(FormAdapter adapter, Activity activity, ArrayList<ImageEntity> list) {
        // Only the first entry's local path is checked before the loading dialog appears.
        if (list.get(0).localPath == null) return;
        LoadingDialogUtil.getInstance().showLoadingDialog(activity, "正在上传图片");

        // The loading dialog opened above is dismissed on every path: upload error, URL-exchange
        // success or error, and the branch where no exchange happens.
        UploadImageService.getInstance().uploadImages(activity, list, new UploadCallBack() {
            @Override
            public void onProgress(int state, int total, String fileName) {
            }

            @Override
            public void onError(int code, String message) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                ToastUtil.show("上传图片失败:" + message);
            }

            @Override
            public void onSuccess() {
                if (list == null) return;
                // OCR continues only for exactly one uploaded image whose URL does not contain
                // "gzLocal". Any other result just closes the dialog.
                if (list.size() == 1 && (list.get(0).url != null && !list.get(0).url.contains("gzLocal"))) {
                    // The exchanged URL is URL-encoded as UTF-8 for the OCR request. The original
                    // upload URL is passed separately so it can be stored as the certificate
                    // photo.
                    UploadImageService.getInstance().exchangeUrl(list.get(0).isPrivate == 1, list.get(0).url, new ShowImageCallBack() {
                        @Override
                        public void onSuccess(String url) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            try {
                                processOCR(adapter, activity, URLEncoder.encode(url, "UTF-8"), list.get(0).url);
                            } catch (UnsupportedEncodingException e) {
                                // Java guarantees UTF-8 support, so this handler is not reached in
                                // practice.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            ToastUtil.show("识别失败");
                        }
                    });
                } else {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                }
            }
        });
    }

    public void processOCR(FormAdapter adapter, Activity activity, String url, String originUrl) {

        // Without SDK params it returns before tracking or touching holder, so the button stays
        // enabled.
        if (SaasSDK.getInstance().getSaasParams() == null) return;

        TrackReporter.commitClickTrack(getPageType(),
                getPageKey(),
                MtiModel.newInstance()
                        .setModule("head")
                        .setAction("scan"));

        // Disables the scan button while recognition runs. The failure callback, both dialog
        // buttons and the finishing-activity branch each enable it again.
        holder.title.set("识别中，请稍后");
        holder.enabled.set(false);
        OcrService.getInstance().startOcr(
                getOcType(),
                2,
                SaasSDK.getInstance().getSaasParams().getHeaderToken(),
                url,
                getImageModel(),
                activity,
                false,
                new NetCallback<OcrResultModel>() {
                    @Override
                    public void onFailure(int code, String message) {
                        // The failure callback posts its UI changes to the main thread through the
                        // activity.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.title.set(getScanTitleStr());
                                ToastUtil.show("识别失败");
                                holder.enabled.set(true);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(OcrResultModel model) {
                        // A finishing activity gets no dialog. The button state is restored and
                        // the result is dropped.
                        if (activity != null && !activity.isFinishing()) {

                            new SimpleDialog.Builder(activity)
                                    .setMessage("识别结果将覆盖已有数据，是否继续")
                                    .setConfirmButton("是", view -> {
                                        // Replaces imgUrl with the original upload URL before
                                        // processing, so fillImage stores that URL instead of the
                                        // exchanged one.
                                        model.imgUrl = originUrl;
                                        processResult(model, adapter);
                                    })
                                    .setCancelButton("否", view -> {
                                        holder.title.set(getScanTitleStr());
                                        holder.enabled.set(true);
                                    })
                                    .setTitle("OCR识别提醒")
                                    .build()
                                    .show();

                        } else {
                            holder.enabled.set(true);
                            holder.title.set(getScanTitleStr());
                        }
                    }
                });
    }

    /**
     * Restores the button first. It then reads the result as a flat JSON object of field keys and
     * string values and maps each key with OCRMapper for the OCR type. It writes only items that
     * allow modification, converted by DataMapperUtils, and sends the changed items to the adapter
     * with code 102.
     */
    private void processResult(OcrResultModel model, FormAdapter adapter) {
        holder.title.set(getScanTitleStr());
        holder.enabled.set(true);
        if (model != null && !TextUtils.isEmpty(model.result)) {
            OcrReportMonitor.get().putOcrResult(model.ocrType, model.result);

            try {
                JSONObject object = new JSONObject(model.result);
                Iterator<String> it = object.keys();
                List<BasicInfoItem> list = new ArrayList<>();

                // 有识别结果时先填充证件照
                if (it.hasNext()) {
                    fillImage(model.imgUrl);
                }
                String date = "";
                String issueDate = "";
                while (it.hasNext()) {
                    String key = it.next();
                    // date and issue_date are captured under their raw names, before remapping,
                    // for the transfer-count check below.
                    if (key.equals("date")) date = object.getString(key);
                    if (key.equals("issue_date")) issueDate= object.getString(key);
                    String contentStr = object.getString(key);
                    key = OCRMapper.getMapperKey(model.ocrType, key);

                    // Every key is reported to the monitor, including keys that map to nothing.
                    OcrReportMonitor.get().puDataMsg(key, contentStr, true);

                    // An empty mapped key means no form field corresponds to it, so the value is
                    // skipped.
                    if (!TextUtils.isEmpty(key)) {
                        BasicInfoItem item = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode(key);
                        if (item != null && item.isModify()) {
                            item.saveData(DataMapperUtils.getCode(item.getInfoCode(), contentStr));
                            list.add(item);
                        }
                    }
                }

                // 发证日期晚于注册日期超过5天时，过户次数不可为0
                BasicInfoItem item = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("transfer_num");
                // canZero is reset to true on each scan and can only be turned off by the date
                // check.
                if (item != null) {
                    item.canZero = true;
                }

                if (ReportManager.getInstance().getBasicInfoModel() != null &&
                        ReportManager.getInstance().getBasicInfoModel().checkTransferNum()) {

                    if (!TextUtils.isEmpty(issueDate) && !TextUtils.isEmpty(date)) {
                        try {
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // The threshold is five days, or 432,000,000 ms, which fits in an int.
                            // An issue date nine days after the registration date gives
                            // 777,600,000 ms and sets canZero to false, while three days leaves it
                            // true. Parse errors are swallowed and also leave it true.
                            if (dateFormat.parse(issueDate).getTime() - dateFormat.parse(date).getTime() > 1000 * 60 * 60 * 24 * 5) {
                                if (item != null) {
                                    item.canZero = false;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                // The adapter is notified even when the list is empty, which happens when no key
                // matched a modifiable item.
                adapter.notifyOther(list, 102, null);
            } catch (JSONException e) {
                OcrReportMonitor.get().putError("OCR数据转换异常！");
                e.printStackTrace();
            }
        } else {
            // A null model or empty result is only recorded as an error, and no fields change.
            OcrReportMonitor.get().putError("OCR识别异常！");
        }
    }

    /**
     * Looks in the certificate_images group: sub-group 0 for the driving-licence front, where the
     * item has info id 100, and sub-group 1 for the registration certificate, where the item has
     * info id 200. The URL is written only when the item allows modification and is still empty,
     * so an existing photo is never replaced.
     */
    private void fillImage(String imgUrl) {
        BasicInfoGroup imageGroup = ReportManager
                .getInstance()
                .getBasicInfoModel()
                .getBasicInfoGroup("certificate_images");
        if (imageGroup == null) return;
        List<BasicInfoGroup> imageInfoList = imageGroup.getImageInfoList();
        if (SaasUtil.isEmpty(imageInfoList)) return;
        int ocType = getOcType();

        BasicInfoItem target = null;
        BasicInfoItem result = null;
        for (int i = 0; i < imageInfoList.size(); i++) {

            if (i == 0 && ocType == OcrType.TYPE_DRIVING_PERMIT_FRONT) {
                List<BasicInfoItem> items = imageInfoList.get(i).getBasicInfoItems();
                if (SaasUtil.isEmpty(items)) continue;
                for (int j = 0; j< items.size(); j++) {
                    BasicInfoItem item = items.get(j);
                    if (100 == item.getInfoId()) {
                        target = item;
                        break;
                    }
                }
            }
            else if (i == 1 && ocType == OcrType.TYPE_REGISTRATION_FIRST) {
                List<BasicInfoItem> items = imageInfoList.get(i).getBasicInfoItems();
                if (SaasUtil.isEmpty(items)) continue;
                for (int j = 0; j < items.size(); j++) {
                    BasicInfoItem item = items.get(j);
                    if (200 == item.getInfoId()) {
                        result = item;
                        break;
                    }
                }
            }
        }
        // When the matching item is missing in registration mode, control falls to the target
        // branch. target is set only in driving-licence mode, so nothing is written.
        if (ocType == OcrType.TYPE_REGISTRATION_FIRST && result != null) {
            if (result.isModify() && TextUtils.isEmpty(result.getContent())) {
                result.saveData(imgUrl);
            }
        } else if (target != null) {
            if (target.isModify() && TextUtils.isEmpty(target.getContent())) {
                target.saveData(imgUrl);
            }
        }
    }
}
