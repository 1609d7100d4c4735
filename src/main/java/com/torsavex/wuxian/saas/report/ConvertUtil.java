/*
 * Converts an inspection report (DetectReport) into the flat ReportParams used for submission, and
 * writes such params back into an existing report. createSubmitParams builds the params.
 * Basic-info groups become license and registration fields, and selected detection results become
 * DetectItemParam entries, with marked point chains flattened by convertPointToResult. Photo
 * groups become image params. The createReport overloads go the other way and mutate the given
 * report in place. Slash-joined values such as car_model, license_date and history lists are split
 * on the way out and rejoined on the way back, so both directions must keep the same part order.
 */
package com.torsavex.wuxian.saas.report;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.ExtraInfo;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.report.model.params.BasicInfoParam;
import com.torsavex.wuxian.saas.report.model.params.CarImageParam;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam.ImageParam;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam.ResultParam;
import com.torsavex.wuxian.saas.report.model.params.RegistrationParam;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of static conversion helpers; the only field is the log tag, so the methods
 * share no state beyond the objects passed in.
 */
public class ConvertUtil {

    private static final String TAG = "ConvertUtil";

    /**
     * Recursively turns a PointData chain linked by getNext into nested ResultParam objects. Each
     * level keeps only the point id. Only the last point in the chain, the one with no next, gets
     * an ImageParam, so a chain A→B→C yields A containing B containing C, with the image attached
     * to C alone. A null point returns null.
     */
    private static ResultParam convertPointToResult(PointData point, ImageEntity entity) {
        if (point == null) {
            return null;
        }
        LogUtil.d(TAG, "convertPointToResult point  = " + point.toString());
        ResultParam result = new ResultParam();
        result.id = point.getId();
        // The leaf point carries the marked coordinates; inner levels only record which sub-result
        // was chosen on the way down.
        if (point.getNext() == null) {
            ImageParam image = new ImageParam();
            LogUtil.d(TAG, "此点位没有下一个，param =" + point.toString());
            // Url and judge data come from the image entity, not the point, so every point marked
            // on the same image reports the same url, judgeCount and hasJudgeResult.
            image.url = entity.url;
            image.x = point.getLastX();
            image.y = point.getLastY();
            image.strictX = point.getStrictX();
            image.strictY = point.getStrictY();
            image.judgeCount = entity.judgeCount;
            image.hasJudgeResult = entity.hasJudgeResult;
            result.addImage(image);
        } else {
            LogUtil.d(TAG, "此点位有下一个");
            result.addResult(convertPointToResult(point.getNext(), entity));
        }

        return result;
    }

    /**
     * Builds the submit entry for one detection project, or returns null when no result was added,
     * which makes createDetectItemsParam drop the project. A selected result with no sub-results
     * becomes one ResultParam with its image urls. The selected result with id -99 is instead
     * expanded from the points marked on its images. A selected result that has sub-results and a
     * different id adds nothing.
     */
    public static DetectItemParam convertProjectToItem(DetectReport mReport, DetectProjectItem item) {
        DetectItemParam param = new DetectItemParam();
        param.id = item.getItemId();
        param.qujs = item.getQujs();
        param.results = new ArrayList<>();
        // Records are sent as bare urls; a null record list leaves param.records null rather than
        // an empty list.
        if (item.records != null) {
            param.records = new ArrayList<>();
            for(ImageEntity entity : item.records) {
                param.records.add(entity.url);
            }
        }
        // Metal is only copied when quj data exists; otherwise the field stays at its default.
        if (item.getQujData() != null) {
            param.metal = item.getQujData().getMetal();
        }
        for (DetectResultItem result : item.getResultList()) {
            if (!result.isSelected()) {
                continue;
            }
            // Results are split on whether they have sub-result items: the flat case sends images
            // directly, the nested case only goes through the -99 branch.
            if (SaasUtil.isEmpty(result.getResultItems())) {
                ResultParam resultParam = new ResultParam();
                resultParam.id = result.getResultId();
                if (SaasUtil.isNotEmpty(result.getImages())) {
                    for (ImageEntity imageEntity : result.getImages()) {
                        // Images with an empty url are dropped before the replacement-url filter,
                        // so neither kind reaches the params.
                        if (!TextUtils.isEmpty(imageEntity.url)) {
                            ImageParam imageParam = new ImageParam();
                            // 过滤替换用的url
                            if (!result.isReplaceUrl(imageEntity.url)) {
                                imageParam.url = imageEntity.getUrl();
                                imageParam.judgeCount = imageEntity.judgeCount;
                                imageParam.hasJudgeResult = imageEntity.hasJudgeResult;
                                resultParam.addImage(imageParam);
                            }
                        }
                    }
                }
                // A selected flat result is added even when none of its images survived filtering,
                // so the server still receives its id.
                param.results.add(resultParam);
            } else if (result.getResultId() == -99) {
                // 异常情况
                if (!SaasUtil.isEmpty(result.getImages())) {
                    // Each marked point becomes its own ResultParam, so one image with three
                    // selected points adds three entries.
                    List<ResultParam> images = getResultParamsFromImage(mReport, result);
                    param.results.addAll(images);
                }
            }

        }
        if (param.results.isEmpty()) {
            return null;
        }
        return param;
    }

    /**
     * Inverse of convertPointToResult: rebuilds a PointData chain from nested ResultParam. At each
     * level it looks up the child result by id under the current DetectResultItem to get its name.
     * Null param or null result returns null, so a child id that findResult cannot resolve ends
     * the chain with no next point.
     */
    private static PointData convertResultParamToPoint(ResultParam param, DetectResultItem result) {
        if (param == null || result == null) {
            return null;
        }
        LogUtil.d(TAG, "convertResultParamToPoint");
        PointData point = new PointData();
        point.setId(param.id);
        point.setName(result.getResultName());
        LogUtil.d(TAG, "点位名字 name = " + point.getName());
        // A level without children is the leaf; only its first image supplies url, coordinates,
        // strict coordinates and judge data. Further images are ignored.
        if (SaasUtil.isEmpty(param.children)) {
            LogUtil.d(TAG, "取出最后一层");
            if (!SaasUtil.isEmpty(param.images)) {
                point.setUrl(param.images.get(0).url);
                point.setLastX(param.images.get(0).x);
                point.setLastY(param.images.get(0).y);
                point.hasJudgeResult = param.images.get(0).hasJudgeResult;
                point.judgeSuccess = param.images.get(0).judgeSuccess;
                point.judgeCount = param.images.get(0).judgeCount;
                point.setStrictX(param.images.get(0).strictX);
                point.setStrictY(param.images.get(0).strictY);
                LogUtil.d(TAG, "点位图片 url = " + point.getUrl());
            }
        } else {
            LogUtil.d(TAG, "遍历下一层");
            // Only the first child is followed, matching convertPointToResult, which builds
            // exactly one child per level.
            ResultParam nextParam = param.children.get(0);
            DetectResultItem nextResult = result.findResult(nextParam.id);
            point.setNext(convertResultParamToPoint(nextParam, nextResult));
        }
        return point;
    }

    /**
     * Copies url and judge fields only; coordinates on ImageParam are not carried into the
     * entities. Null input returns null and an empty list returns an empty list.
     */
    private static List<ImageEntity> convertToDetectedImage(List<ImageParam> params) {
        if (params == null) {
            return null;
        }
        List<ImageEntity> images = new ArrayList<>();
        for (ImageParam imageParam : params) {
            ImageEntity entity = new ImageEntity();
            entity.setUrl(imageParam.url);
            entity.hasJudgeResult = imageParam.hasJudgeResult;
            entity.judgeCount = imageParam.judgeCount;
            images.add(entity);
        }
        return images;
    }

    /**
     * 转换BasicInfoItem2ImageEntity
     */
    private static List<ImageEntity> convertToImage(DetectReport mReport, List<BasicInfoItem> infoItems) {
        // Builds certificate image entities from info items, skipping items with empty content.
        // photoId is set to the info id so that the list-based convertToImage can match them back
        // when restoring.
        if (infoItems == null) {
            return null;
        }
        List<ImageEntity> images = new ArrayList<>();
        for (BasicInfoItem infoItem : infoItems) {
            if (TextUtils.isEmpty(infoItem.getContent())) {
                continue;
            }
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setPhotoId(infoItem.getInfoId());
            // When the report is being submitted needAlter is forced to 0; otherwise the item's
            // boolean maps to 1 or 0.
            imageEntity.setNeedAlter(mReport.isSubmit ? 0 : (infoItem.needAlter ? 1 : 0));
            imageEntity.setUrl(infoItem.getContent());
            images.add(imageEntity);
        }
        return images;
    }

    /**
     * Fills param.basicInfo in place from the report's basic-info groups and returns it. Groups
     * are recognised by column code: license, registration and certificate_images. The license,
     * registration and extraInfo objects inside basicInfo are written without null checks, so they
     * must already exist. With no base info model or no groups, basicInfo is returned untouched.
     */
    private static BasicInfoParam createBasicInfoParam(DetectReport mReport, ReportParams param) {
        if (mReport.getBaseInfoModel() == null || mReport.getBaseInfoModel().getBasicInfoItems() == null) {
            return param.basicInfo;
        }
        LogUtil.d(TAG, "createBasicInfoParam start");
        for (BasicInfoGroup group : mReport.getBaseInfoModel().getBasicInfoItems()) {
            if (group == null) {
                continue;
            }
            if ("license".equals(group.getColumnCode())) {
                String vin = group.getInfoValue("vin");
                // loadInfoIntValue with false may yield null; null is replaced by -1 as a
                // no-answer marker, which setBasicInfoData later turns back into empty content.
                param.basicInfo.license.canProvide = group.loadInfoIntValue("can_provide_license", false);
                param.basicInfo.license.canProvide = param.basicInfo.license.canProvide == null ? -1 : param.basicInfo.license.canProvide;
                // Uppercasing is skipped for null or empty values, which pass through unchanged.
                param.basicInfo.license.vin = TextUtils.isEmpty(vin) ? vin : vin.toUpperCase();

                String carModel = group.getInfoValue("car_model");
                // car_model is expected as four slash-separated parts. For example
                // "12/345/2018/6789" gives carBrand 12, carTag 345, carYear 2018 and carId 6789,
                // while "12/345/2018/Custom" gives carId null and carArtificialName "Custom". Any
                // other part count leaves these fields as they were.
                String[] carModels = carModel.split("/");
                if (carModels != null && carModels.length == 4) {
                    param.basicInfo.license.carBrand = parseStringToInt(carModels[0]);
                    param.basicInfo.license.carTag = parseStringToInt(carModels[1]);
                    String carYear = carModels[2];
                    String carId = carModels[3];
                    param.basicInfo.license.carYear = parseStringToInt(carYear);
                    Integer id = parseStringToInt(carId);
                    // A last part that does not parse as an integer is treated as a manually
                    // entered model name rather than an id.
                    if (id != null) {
                        param.basicInfo.license.carId = id;
                    } else {
                        param.basicInfo.license.carId = null;
                        param.basicInfo.license.carArtificialName = carId;
                    }

                }
                param.basicInfo.license.gearBox = group.loadInfoIntValue("gear_box");
                // Displacement and mileage are parsed as doubles via SaasUtil.parseToDouble.
                param.basicInfo.license.airDisplacement = SaasUtil.parseToDouble(group.getInfoValue("air_displacement"));
                param.basicInfo.license.engine = group.getInfoValue("engine");
                String carNumber = group.getInfoValue("car_number");
                param.basicInfo.license.carNumber = TextUtils.isEmpty(carNumber) ? carNumber : carNumber.toUpperCase();
                param.basicInfo.license.roadHaul = SaasUtil.parseToDouble(group.getInfoValue("road_haul"));
                param.basicInfo.license.licenseBrand = group.getInfoValue("license_brand");
                param.basicInfo.license.emissionStandards = group.loadInfoIntValue("emission_standards");
                param.basicInfo.license.carOptions = group.getInfoValue("optional_package");

                // carOptions is normalised to an empty string so the submitted value is never
                // null.
                param.basicInfo.license.carOptions = param.basicInfo.license.carOptions == null ? "" : param.basicInfo.license.carOptions;

                param.basicInfo.license.expireRoadHaul = group.loadInfoIntValue("expire_road_haul", false);
                param.basicInfo.license.expireRoadHaul = param.basicInfo.license.expireRoadHaul == null ? -1 : param.basicInfo.license.expireRoadHaul;
                param.basicInfo.license.expireLicenseDate = group.getInfoValue("expire_license_date");
                param.basicInfo.license.subOperation = group.loadInfoIntValue("sub_operation", false);
                param.basicInfo.license.subOperation = param.basicInfo.license.subOperation == null ? -1 : param.basicInfo.license.subOperation;
                String licenseDate = group.getInfoValue("license_date");
                // license_date must split into exactly year/month/day; other shapes leave the
                // three fields untouched.
                String[] licenses = licenseDate.split("/");
                if (licenses != null && licenses.length == 3) {
                    param.basicInfo.license.licenseYear = parseStringToInt(licenses[0]);
                    param.basicInfo.license.licenseMonth = parseStringToInt(licenses[1]);
                    param.basicInfo.license.licenseDay = parseStringToInt(licenses[2]);
                }
                String auditDate = group.getInfoValue("audit_date");
                // audit_date holds only year and month, so exactly two parts are required.
                String[] audits = auditDate.split("/");
                if (audits != null && audits.length == 2) {
                    param.basicInfo.license.auditYear = parseStringToInt(audits[0]);
                    param.basicInfo.license.auditMonth = parseStringToInt(audits[1]);
                }
                param.basicInfo.license.isOperation = group.loadInfoIntValue("is_operation", false);
                // A slash list such as "1/0/1" becomes [1, 0, 1], and a single value becomes a
                // one-element list. An empty value leaves isHistoryOperation as it was.
                String histroyIsOperations = group.getInfoValue("history_is_operations");
                if (!TextUtils.isEmpty(histroyIsOperations)) {
                    param.basicInfo.license.isHistoryOperation = new ArrayList<>();
                    if (histroyIsOperations.contains("/")) {
                        String[] temp = histroyIsOperations.split("/");
                        for (int j = 0; j < temp.length; j++) {
                            param.basicInfo.license.isHistoryOperation.add(SaasUtil.safeParseInt(temp[j]));
                        }
                    } else {
                        param.basicInfo.license.isHistoryOperation.add(SaasUtil.safeParseInt(histroyIsOperations));
                    }
                }
                // Clicked query items raise the matching hasQueried flag, and ids outside the five
                // listed are ignored. Unclicked items do not reset a flag, so flags are only ever
                // set to true here.
                if (mReport.getBaseInfoModel().getExtraInfo() != null && SaasUtil.isNotEmpty(mReport.getBaseInfoModel().getExtraInfo().dataQuery)) {
                    for (ExtraInfo.Item item : mReport.getBaseInfoModel().getExtraInfo().dataQuery) {
                        if (!item.isClick) {
                            continue;
                        }
                        if ("WEI_BAO".equals(item.id)) {
                            param.basicInfo.license.hasQueriedMaintenance = true;
                        } else if ("LI_SHI".equals(item.id)) {
                            param.basicInfo.license.hasQueriedHistoryReport = true;
                        } else if ("WEI_FA".equals(item.id)) {
                            param.basicInfo.license.hasQueriedIllegalCar = true;
                        } else if ("CHU_XIAN".equals(item.id)) {
                            param.basicInfo.license.hasQueriedInsurance = true;
                        } else if ("LI_CHENG".equals(item.id)) {
                            param.basicInfo.license.hasQueriedRoadHaulRecord = true;
                        }
                    }
                }
            }
            // Registration group: colours and source type are copied directly, while several
            // optional ints use the -1 or 0 defaults below.
            if ("registration".equals(group.getColumnCode())) {
                param.basicInfo.registration.carColor = group.loadInfoIntValue("car_color");
                param.basicInfo.registration.registrationCarColor = group.loadInfoIntValue("registration_car_color");
                param.basicInfo.registration.obraVikType = group.loadInfoIntValue("car_source_type");
                param.basicInfo.registration.batteryType = group.loadInfoIntValue("battery_type", false);
                param.basicInfo.registration.batteryType = param.basicInfo.registration.batteryType == null ? -1 : param.basicInfo.registration.batteryType;
                param.basicInfo.registration.canProvide = group.loadInfoIntValue("can_provide_registration", false);
                param.basicInfo.registration.canProvide = param.basicInfo.registration.canProvide == null ? -1 : param.basicInfo.registration.canProvide;
                param.basicInfo.registration.remainingLoanRatio = group.loadInfoIntValue("remaining_loan_ratio", false);
                param.basicInfo.registration.remainingLoanRatio = param.basicInfo.registration.remainingLoanRatio == null ? -1 : param.basicInfo.registration.remainingLoanRatio;
                String fuelType = group.getInfoValue("fuel_types");
                // fuel_types is type/subtype and needs exactly two parts. setBasicInfoData rejoins
                // them and compares the result against a fixed string to decide the battery field.
                String[] fuelTypes = fuelType.split("/");
                if (fuelTypes != null && fuelTypes.length == 2) {
                    param.basicInfo.registration.fuelType = parseStringToInt(fuelTypes[0]);
                    param.basicInfo.registration.fuelSubType = parseStringToInt(fuelTypes[1]);
                }
                String productDate = group.getInfoValue("production_date");
                String[] products = productDate.split("/");
                // Two- or three-part production dates are accepted but only year and month are
                // kept, so "2019/6/1" gives 2019 and 6.
                if (products != null && ((products.length == 2) || (products.length == 3))) {
                    param.basicInfo.registration.productionYear = parseStringToInt(products[0]);
                    param.basicInfo.registration.productionMonth = parseStringToInt(products[1]);
                }
                Integer carOwner = group.loadInfoIntValue("car_owner");
                // Example: car_owner 5 submits carOwner 1 with publicSubCarOwner 5, and car_owner
                // 2 submits carOwner 2 with publicSubCarOwner -1. setBasicInfoData reverses this
                // by preferring publicSubCarOwner whenever it is above 3.
                if (carOwner != null && carOwner > 3) {
                    // 车主取值大于3时按1提交，原值放入publicSubCarOwner
                    param.basicInfo.registration.carOwner = 1;
                    param.basicInfo.registration.publicSubCarOwner = carOwner;
                } else {
                    param.basicInfo.registration.carOwner = carOwner;
                    param.basicInfo.registration.publicSubCarOwner = -1;
                }
                param.basicInfo.registration.carOwnerRemark = group.loadInfoIntValue("car_owner_remark", false);
                // Unlike the other optional ints, the remark defaults to 0, which setBasicInfoData
                // later blanks because it only keeps "1" or "2".
                param.basicInfo.registration.carOwnerRemark = param.basicInfo.registration.carOwnerRemark == null ? 0 : param.basicInfo.registration.carOwnerRemark;
                BasicInfoItem transfer = group.getBasicInfoItem("transfer_num");
                if (transfer != null) {
                    // When the item exists its content is parsed, and unparseable content also
                    // ends as null.
                    param.basicInfo.registration.transferNum = SaasUtil.safeParseInteger(transfer.getContent());
                } else {
                    // 无此选项，传null
                    param.basicInfo.registration.transferNum = null;
                }
                String lastTransfer = group.getInfoValue("last_transfer_date");
                String[] transfers = lastTransfer.split("/");
                if (transfers != null && transfers.length == 3) {
                    param.basicInfo.registration.lastTransferYear = parseStringToInt(transfers[0]);
                    param.basicInfo.registration.lastTransferMonth = parseStringToInt(transfers[1]);
                    param.basicInfo.registration.lastTransferDay = parseStringToInt(transfers[2]);
                }
                param.basicInfo.registration.pledge = group.loadInfoIntValue("pledge", false);
                // pledge_period is read only when pledge is 1. Otherwise it keeps whatever value
                // basicInfo already had, and a null then becomes 0 on the next step.
                if (param.basicInfo.registration.pledge != null && param.basicInfo.registration.pledge == 1) {
                    param.basicInfo.registration.pledgePeriod = group.loadInfoIntValue("pledge_period", false);
                }

                param.basicInfo.registration.pledgePeriod = param.basicInfo.registration.pledgePeriod == null ? 0 : param.basicInfo.registration.pledgePeriod;
                String insFullDate = group.getInfoValue("strong_insurance_full_date");
                String[] insFulls = insFullDate.split("/");
                if (insFulls != null && insFulls.length == 3) {
                    param.basicInfo.registration.strongInsuranceYear = parseStringToInt(insFulls[0]);
                    param.basicInfo.registration.strongInsuranceMonth = parseStringToInt(insFulls[1]);
                    param.basicInfo.registration.strongInsuranceDay = parseStringToInt(insFulls[2]);
                }
                param.basicInfo.registration.originalKey = group.loadInfoIntValue("original_key", false);
                param.basicInfo.registration.quotaType = group.loadInfoIntValue("quota_type", false);
                Integer tempCount = group.loadInfoIntValue("temp_count", false);
                // temp_count defaults to -1, which setBasicInfoData treats as no value when
                // deciding whether the item is forced.
                param.basicInfo.registration.tempCount = tempCount != null ? tempCount : -1;
                param.basicInfo.registration.tempEffectiveTime = group.getInfoValue("temp_effective_time");
                String historyCarOwners = group.getInfoValue("history_car_owner");
                // Same slash-list handling as history_is_operations: "2/3" gives [2, 3], and an
                // empty value leaves the list untouched.
                if (!TextUtils.isEmpty(historyCarOwners)) {
                    param.basicInfo.registration.historyCarOwner = new ArrayList<>();
                    if (historyCarOwners.contains("/")) {
                        String[] temp = historyCarOwners.split("/");
                        for (int k = 0; k < temp.length; k++) {
                            param.basicInfo.registration.historyCarOwner.add(SaasUtil.safeParseInt(temp[k]));
                        }
                    } else {
                        param.basicInfo.registration.historyCarOwner.add(SaasUtil.safeParseInt(historyCarOwners));
                    }
                }
            }
            // Certificate images live in nested groups. The hasLicense and hasRegistration flags
            // become 1 or 0 from visibility, and images are collected only for visible groups, so
            // a hidden group keeps its earlier image list.
            if ("certificate_images".equals(group.getColumnCode())) {
                if (group.getBasicInfoItems() != null) {
                    List<BasicInfoGroup> images = group.getImageInfoList();
                    for (BasicInfoGroup infoGroup : images) {
                        if ("license_images".equals(infoGroup.getColumnCode())) {
                            if (infoGroup.isCertificateVisible()) {
                                param.basicInfo.license.hasLicense = 1;
                                param.basicInfo.license.images = convertToImage(mReport, infoGroup.getBasicInfoItems());
                            } else {
                                param.basicInfo.license.hasLicense = 0;
                            }

                        }
                        if ("registration_images".equals(infoGroup.getColumnCode())) {
                            if (infoGroup.isCertificateVisible()) {
                                param.basicInfo.registration.hasRegistration = 1;
                                param.basicInfo.registration.images = convertToImage(mReport, infoGroup.getBasicInfoItems());
                            } else {
                                param.basicInfo.registration.hasRegistration = 0;
                            }
                        }
                        if ("extra_info_images".equals(infoGroup.getColumnCode())) {
                            // Extra-info images are collected with no visibility check.
                            param.basicInfo.extraInfo.images = convertToImage(mReport, infoGroup.getBasicInfoItems());
                        }
                    }
                }
            }
        }
        LogUtil.d(TAG, "createBasicInfoParam end");
        return param.basicInfo;
    }

    /**
     * Adds one DetectItemParam per project that produced at least one result, in the iteration
     * order of the map returned by loadProjectsMap. Videos are attached only to entries that were
     * kept.
     */
    private static void createDetectItemsParam(DetectReport mReport, ReportParams param) {
        LogUtil.d(TAG, "createDetectItemsParam start");
        Map<Integer, DetectProjectItem> projectItemMap = mReport.getCarCondition().loadProjectsMap();
        for (Map.Entry<Integer, DetectProjectItem> entry : projectItemMap.entrySet()) {
            DetectProjectItem projectItem = entry.getValue();
            DetectItemParam itemParam = convertProjectToItem(mReport, projectItem);
            if (itemParam != null) {
                if (projectItem != null) {
                    itemParam.videos = projectItem.convertVideoToParam();
                }
                param.detectItems.add(itemParam);
            }
        }
        LogUtil.d(TAG, "createDetectItemsParam end");
    }

    /**
     * Copies the first-camera and first-album flags, then adds every photo with a non-empty url.
     * Does nothing when the report has no photos or param is null.
     */
    private static void createImageParam(DetectReport mReport, ReportParams param) {
        LogUtil.d(TAG, "createImageParam start");
        if (mReport.getPhotos() != null && param != null) {
            param.isFirstCamera = mReport.getPhotos().isFirstCamera;
            param.isFirstAlum = mReport.getPhotos().isFirstAlum;
            List<ImageArray> photoGroups = mReport.getPhotos().getPhotoGroups();
            if (photoGroups != null) {
                for (ImageArray imageArray : photoGroups) {
                    if (imageArray.getImageList() != null) {
                        for (ImageEntity entity : imageArray.getImageList()) {
                            if (!TextUtils.isEmpty(entity.getUrl())) {
                                // This writes needAlter onto the report's own entity before
                                // passing that same entity to addImage, so submitting also resets
                                // the report's flags to 0.
                                entity.setNeedAlter(mReport.isSubmit ? 0 : entity.getNeedAlter());
                                param.addImage(entity);
                            }
                        }
                    }
                }
            }
            LogUtil.d(TAG, "createImageParam end");
        }
    }

    /**
     * 把图片上选中的点位转换为提交用的结果列表
     */
    private static List<ResultParam> getResultParamsFromImage(DetectReport report, DetectResultItem clientResultItem) {
        // Collects one ResultParam per selected point across all images of the given result.
        // Images with no url or no selected points contribute nothing. An empty image list returns
        // a fresh empty list.
        List<ImageEntity> imageEntities = clientResultItem.getImages();
        List<ResultParam> temp = new ArrayList<>();
        if (imageEntities.isEmpty()) {
            return new ArrayList<>();
        }
        LogUtil.d(TAG, "图片数量 =" + imageEntities.size());
        for (ImageEntity clientImage : imageEntities) {
            if (!TextUtils.isEmpty(clientImage.getUrl()) && clientImage.getSelectedResults() != null && !clientImage.getSelectedResults().isEmpty()) {
                // 提交时跳过替换用的url
                if (report == null || !report.isSubmit || !clientResultItem.isReplaceUrl(clientImage.url)) {
                    LogUtil.d(TAG, "图片上的点位数量 = " + clientImage.getSelectedResults().size());
                    for (PointData pointData : clientImage.getSelectedResults()) {
                        ResultParam resultParam = convertPointToResult(pointData, clientImage);
                        if (resultParam != null) {
                            temp.add(resultParam);
                        }
                    }
                }
            }
        }
        LogUtil.d(TAG, "转换后的提交列表 size = " + temp.size());
        return temp;
    }

    /**
     * 按模块把提交参数填回报告
     */
    public static DetectReport createReport(DetectReport mReport, ReportParams param, String module) {
        LogUtil.d(TAG, "createReport start by module");
        // A clueId of 0 is treated as having no data, and the report is returned unchanged.
        if (mReport == null || param == null || param.clueId == 0) {
            LogUtil.d(TAG, "param is null");
            return mReport;
        }
        // Version and needCarTip are copied for every module. An unrecognised module name updates
        // only these two fields.
        mReport.reportVersion = param.reportVersion;
        mReport.needCarTip = param.needCarTip;
        if ("BASE_INFO".equals(module)) {
            setBasicInfoData(mReport, param);
        }
        if ("CAR_PHOTO".equals(module)) {
            setCarPhotoData(mReport, param);
        }
        if ("CAR_CHECK".equals(module)) {
            setCarConditionData(mReport, param);
        }
        return mReport;
    }

    /**
     * 创建提交参数
     */
    public static ReportParams createSubmitParams(DetectReport mReport, boolean isPreDetect) {
        // A null report yields an empty ReportParams rather than null.
        ReportParams params = new ReportParams();
        if (mReport == null) {
            return params;
        }
        params.clueId = mReport.getClueId();
        params.taskId = mReport.getTaskId();
        params.needCarTip = mReport.needCarTip;
        params.reportVersion = mReport.reportVersion;

        // Basic info and pre-evaluate data are filled in every case. With isPreDetect true, detect
        // items, photos, conclusion and location are left unset.
        createBasicInfoParam(mReport, params);
        params.setPreEvaluateData(mReport.getPreEvaluate());
        if (!isPreDetect) {
            createDetectItemsParam(mReport, params);
            createImageParam(mReport, params);
            // 检测结论
            params.detectConclusion = mReport.detectConclusion;
            // 位置信息
            params.locationModel = mReport.locationModel;
        }
        return params;
    }

    /**
     * Walks to the end of the chain and returns the leaf's url. convertResultParamToPoint sets a
     * url only on the leaf, and only when that leaf had an image, so the result can be null. Null
     * input returns null.
     */
    private static String findPointUrl(PointData point) {
        if (point == null) {
            return null;
        }
        PointData next = point;
        while (next.getNext() != null) {
            next = next.getNext();
        }
        return next.getUrl();
    }

    /**
     * Delegates to SaasUtil.safeParseInteger. Callers such as the car_model parsing treat a null
     * result as not a number.
     */
    public static Integer parseStringToInt(String s) {
        return SaasUtil.safeParseInteger(s);
    }

    /**
     * 设置基础信息
     */
    private static void setBasicInfoData(DetectReport mReport, ReportParams param) {
        // Writes param back into the report's basic-info groups with convertValue and uses the
        // returned item to adjust isForce flags and blank the -1 or 0 markers. The null checks on
        // each returned item show it can be absent. Date and list fields are rejoined with "/"
        // only when every part is present, so missing parts leave the old value in place.
        if (param.basicInfo == null) {
            return;
        }
        // hasTempCount is set while processing the registration group and read while processing
        // certificate_images. The switchVisible update below therefore depends on the registration
        // group coming first in getBasicInfoItems.
        boolean hasTempCount = false;
        for (BasicInfoGroup group : mReport.getBaseInfoModel().getBasicInfoItems()) {
            if (param.basicInfo.license != null) {
                LogUtil.d(TAG, "行驶证 start");
                if ("license".equals(group.getColumnCode())) {
                    group.convertValue("vin", param.basicInfo.license.vin);
                    StringBuilder sb = new StringBuilder();
                    // car_model is rebuilt only when brand, tag and year are all present. The
                    // fourth part is carId when it is non-zero, otherwise carArtificialName; for
                    // example 12, 345, 2018 with no id and the name "Custom" gives
                    // "12/345/2018/Custom".
                    if (param.basicInfo.license.carBrand != null
                            && param.basicInfo.license.carTag != null
                            && param.basicInfo.license.carYear != null) {
                        sb.append(param.basicInfo.license.carBrand);
                        sb.append("/");
                        sb.append(param.basicInfo.license.carTag);
                        sb.append("/");
                        sb.append(param.basicInfo.license.carYear);
                        if (param.basicInfo.license.carId != null && param.basicInfo.license.carId != 0) {
                            sb.append("/");
                            sb.append(param.basicInfo.license.carId);
                        } else {
                            sb.append("/");
                            sb.append(param.basicInfo.license.carArtificialName);
                        }
                        group.convertValue("car_model", sb.toString());
                    }
                    group.convertValue("optional_package", param.basicInfo.license.carOptions);
                    group.convertValue("gear_box", param.basicInfo.license.gearBox);
                    group.convertValue("air_displacement", param.basicInfo.license.airDisplacement);
                    group.convertValue("engine", param.basicInfo.license.engine);
                    group.convertValue("car_number", param.basicInfo.license.carNumber);
                    // Mileage is rounded to two places half-up; 7.125 becomes 7.13.
                    if (param.basicInfo.license.roadHaul != null) {
                        BigDecimal v = new BigDecimal(param.basicInfo.license.roadHaul.doubleValue());
                        group.convertValue("road_haul", v.setScale(2, BigDecimal.ROUND_HALF_UP));
                    }
                    group.convertValue("license_brand", param.basicInfo.license.licenseBrand);
                    group.convertValue("emission_standards", param.basicInfo.license.emissionStandards);
                    if (param.basicInfo.license.licenseYear != null
                            && param.basicInfo.license.licenseMonth != null
                            && param.basicInfo.license.licenseDay != null) {
                        group.convertValue("license_date",
                                param.basicInfo.license.licenseYear
                                        + "/"
                                        + param.basicInfo.license.licenseMonth
                                        + "/"
                                        + param.basicInfo.license.licenseDay);
                    }
                    // A -1 marker is not written back, so sub_operation and expire_road_haul keep
                    // the group's current content when there was no answer.
                    if (param.basicInfo.license.subOperation != null && param.basicInfo.license.subOperation != -1) {
                        group.convertValue("sub_operation", param.basicInfo.license.subOperation);
                    }
                    if (param.basicInfo.license.expireLicenseDate != null) {
                        group.convertValue("expire_license_date", param.basicInfo.license.expireLicenseDate);
                    }
                    if (param.basicInfo.license.expireRoadHaul != null && param.basicInfo.license.expireRoadHaul != -1) {
                        group.convertValue("expire_road_haul", param.basicInfo.license.expireRoadHaul);
                    }
                    if (param.basicInfo.license.auditYear != null
                            && param.basicInfo.license.auditMonth != null) {
                        group.convertValue("audit_date",
                                param.basicInfo.license.auditYear
                                        + "/"
                                        + param.basicInfo.license.auditMonth);
                    }
                    group.convertValue("is_operation", param.basicInfo.license.isOperation);
                    // The history list is rejoined with "/" and no trailing separator, so [1, 0,
                    // 1] gives "1/0/1".
                    if (SaasUtil.isNotEmpty(param.basicInfo.license.isHistoryOperation)) {
                        StringBuilder temp = new StringBuilder();
                        for (int i = 0; i < param.basicInfo.license.isHistoryOperation.size(); i++) {
                            temp.append(param.basicInfo.license.isHistoryOperation.get(i));
                            if (i != param.basicInfo.license.isHistoryOperation.size() - 1) {
                                temp.append("/");
                            }
                        }
                        group.convertValue("history_is_operations", temp.toString());
                    }
                    // A -1 no-answer marker is blanked so the field shows as unanswered.
                    BasicInfoItem basicInfoItem = group.convertValue("can_provide_license", param.basicInfo.license.canProvide);
                    if (basicInfoItem != null && "-1".equals(basicInfoItem.content)) {
                        basicInfoItem.content = "";
                    }
                    // Each of the five known query ids gets isClick from its flag. Unlike
                    // createBasicInfoParam, a false flag here clears a previous click.
                    if (mReport.getBaseInfoModel().getExtraInfo() != null && SaasUtil.isNotEmpty(mReport.getBaseInfoModel().getExtraInfo().dataQuery)) {
                        for (ExtraInfo.Item item : mReport.getBaseInfoModel().getExtraInfo().dataQuery) {
                            if ("WEI_BAO".equals(item.id)) {
                                item.isClick = param.basicInfo.license.hasQueriedMaintenance;
                            } else if ("LI_SHI".equals(item.id)) {
                                item.isClick = param.basicInfo.license.hasQueriedHistoryReport;
                            } else if ("WEI_FA".equals(item.id)) {
                                item.isClick = param.basicInfo.license.hasQueriedIllegalCar;
                            } else if ("CHU_XIAN".equals(item.id)) {
                                item.isClick = param.basicInfo.license.hasQueriedInsurance;
                            } else if ("LI_CHENG".equals(item.id)) {
                                item.isClick = param.basicInfo.license.hasQueriedRoadHaulRecord;
                            }
                        }
                    }
                }
                LogUtil.d(TAG, "行驶证 end");
            }
            if (param.basicInfo.registration != null) {
                LogUtil.d(TAG, "登记证 start");
                RegistrationParam registration = param.basicInfo.registration;
                if ("registration".equals(group.getColumnCode())) {
                    group.convertValue("car_color", registration.carColor);
                    group.convertValue("registration_car_color", registration.registrationCarColor);
                    group.convertValue("car_source_type", registration.obraVikType);
                    // The battery item is forced only when the rejoined fuel_types content is
                    // exactly "2/20"; otherwise it is cleared and unforced. This adjustment,
                    // including the -1 blanking, runs only when both fuel type and subtype are
                    // present.
                    BasicInfoItem batteryTypeItem = group.convertValue("battery_type", param.basicInfo.registration.batteryType);
                    if (registration.fuelType != null && registration.fuelSubType != null) {
                        BasicInfoItem fuelType = group.convertValue("fuel_types",
                                registration.fuelType + "/" + registration.fuelSubType);
                        if (batteryTypeItem != null) {
                            if (fuelType != null && !TextUtils.isEmpty(fuelType.content) && fuelType.content.equals("2/20")) {
                                batteryTypeItem.isForce = 1;
                            } else {
                                batteryTypeItem.content = "";
                                batteryTypeItem.isForce = 0;
                            }
                            if (!TextUtils.isEmpty(batteryTypeItem.content) && "-1".equals(batteryTypeItem.content)) {
                                batteryTypeItem.content = "";
                            }
                        }

                    }
                    if (registration.productionYear != null && registration.productionMonth != null) {
                        group.convertValue("production_date",
                                registration.productionYear + "/" + registration.productionMonth);
                    }
                    //车主
                    BasicInfoItem carOwner = null;
                    // Restores the original owner value that createBasicInfoParam moved aside;
                    // carOwner 1 with publicSubCarOwner 5 writes 5.
                    if (registration.publicSubCarOwner != null && registration.publicSubCarOwner > 3) {
                        carOwner = group.convertValue("car_owner", registration.publicSubCarOwner);
                    } else {
                        carOwner = group.convertValue("car_owner", registration.carOwner);
                    }

                    BasicInfoItem carOwnerRemarkItem = group.convertValue("car_owner_remark", registration.carOwnerRemark);
                    // The remark becomes required when its own content is "1" or "2", or when the
                    // owner content is "2" or "3".
                    if (carOwnerRemarkItem != null
                            && (!TextUtils.isEmpty(carOwnerRemarkItem.content) && ("2".equals(carOwnerRemarkItem.content) || "1".equals(carOwnerRemarkItem.content)) || (carOwner != null && ("2".equals(carOwner.content) || "3".equals(carOwner.content))))) {
                        carOwnerRemarkItem.isForce = 1;
                    }
                    // Any remark content other than "1" or "2", including the default 0, is
                    // cleared.
                    if (carOwnerRemarkItem != null
                            && (TextUtils.isEmpty(carOwnerRemarkItem.content) || (!"2".equals(carOwnerRemarkItem.content) && !"1".equals(carOwnerRemarkItem.content)))) {
                        carOwnerRemarkItem.content = "";
                    }

                    group.convertValue("transfer_num", registration.transferNum);
                    if (registration.lastTransferYear != null
                            && registration.lastTransferMonth != null
                            && registration.lastTransferDay != null) {
                        group.convertValue("last_transfer_date",
                                registration.lastTransferYear
                                        + "/"
                                        + registration.lastTransferMonth
                                        + "/"
                                        + registration.lastTransferDay);
                    }
                    BasicInfoItem pledgeItem = group.convertValue("pledge", registration.pledge);
                    BasicInfoItem remainingItem = group.convertValue("remaining_loan_ratio", param.basicInfo.registration.remainingLoanRatio);
                    // The remaining loan ratio is required only when pledge content is "1".
                    // Otherwise it is unforced and cleared, and a -1 marker is cleared in either
                    // case.
                    if (pledgeItem != null && remainingItem != null) {
                        if (!TextUtils.isEmpty(pledgeItem.content)
                                && pledgeItem.content.equals("1")) {
                            remainingItem.isForce = 1;
                        } else {
                            remainingItem.isForce = 0;
                            remainingItem.content = "";
                        }

                        if (!TextUtils.isEmpty(remainingItem.content) && "-1".equals(remainingItem.content)) {
                            remainingItem.content = "";
                        }
                    }
                    BasicInfoItem pledgePeriodItem = group.convertValue("pledge_period", registration.pledgePeriod);
                    // hasTempCount only records that the registration group has a pledge_period
                    // item.
                    if (pledgePeriodItem != null) {
                        hasTempCount = true;
                    }
                    // The pledge period is required when it holds a non-zero value or pledge is
                    // "1". A 0, which is the default from createBasicInfoParam, is then shown as
                    // empty.
                    if (pledgePeriodItem != null
                            && (!TextUtils.isEmpty(pledgePeriodItem.content) && !"0".equals(pledgePeriodItem.content) || (pledgeItem != null && "1".equals(pledgeItem.content) ))) {
                        pledgePeriodItem.isForce = 1;
                    }
                    if (pledgePeriodItem != null && (TextUtils.isEmpty(pledgePeriodItem.content) || "0".equals(pledgePeriodItem.content))) {
                        pledgePeriodItem.content = "";
                    }
                    if (registration.strongInsuranceYear != null
                            && registration.strongInsuranceMonth != null
                            && registration.strongInsuranceDay != null) {
                        group.convertValue("strong_insurance_full_date",
                                registration.strongInsuranceYear
                                        + "/"
                                        + registration.strongInsuranceMonth
                                        + "/"
                                        + registration.strongInsuranceDay);
                    }
                    group.convertValue("original_key", registration.originalKey);
                    group.convertValue("quota_type", registration.quotaType);
                    // temp_count is forced unless its content is empty or the -1 default; the -1
                    // content itself is not cleared here.
                    BasicInfoItem infoItem = group.convertValue("temp_count", registration.tempCount);
                    if (infoItem != null && !TextUtils.isEmpty(infoItem.content) && !infoItem.content.equals("-1")) {
                        infoItem.isForce = 1;
                    }
                    infoItem = group.convertValue("temp_effective_time", registration.tempEffectiveTime);
                    if (infoItem != null && !TextUtils.isEmpty(infoItem.content)) {
                        infoItem.isForce = 1;
                    }
                    BasicInfoItem canProvideReg = group.convertValue("can_provide_registration", param.basicInfo.registration.canProvide);
                    if (canProvideReg != null && "-1".equals(canProvideReg.content)) {
                        canProvideReg.content = "";
                    }
                    if (SaasUtil.isNotEmpty(param.basicInfo.registration.historyCarOwner)) {
                        StringBuilder temp = new StringBuilder();
                        for (int i = 0; i < param.basicInfo.registration.historyCarOwner.size(); i++) {
                            temp.append(param.basicInfo.registration.historyCarOwner.get(i));
                            if (i != param.basicInfo.registration.historyCarOwner.size() - 1) {
                                temp.append("/");
                            }

                        }
                        group.convertValue("history_car_owner", temp.toString());
                    }
                }
                LogUtil.d(TAG, "登记证 end");
            }
            LogUtil.d(TAG, "证件照 start");
            if ("certificate_images".equals(group.getColumnCode())) {
                List<BasicInfoGroup> images = group.getImageInfoList();
                for (BasicInfoGroup infoGroup : images) {
                    // Visibility and images are restored only when hasLicense was set, so a null
                    // flag leaves the license image group as it was.
                    if ("license_images".equals(infoGroup.getColumnCode())) {
                        if (param.basicInfo.license != null) {
                            if (param.basicInfo.license.hasLicense != null) {
                                infoGroup.setCertificateVisible(param.basicInfo.license.hasLicense == 1);
                                infoGroup.setBasicInfoItems(convertToImage(infoGroup.getBasicInfoItems(), param.basicInfo.license.images));
                            }
                        }
                    }
                    if ("registration_images".equals(infoGroup.getColumnCode())) {
                        // Sets switchVisible to 1 when pledge is 1 and the registration group had
                        // a pledge_period item; nothing here resets it to 0.
                        if (hasTempCount) {
                            RegistrationParam registration = param.basicInfo.registration;
                            if (registration.pledge != null && registration.pledge == 1) {
                                infoGroup.switchVisible = 1;
                            }
                        }
                        if (param.basicInfo.registration != null) {
                            if (param.basicInfo.registration.hasRegistration != null) {
                                infoGroup.setCertificateVisible(param.basicInfo.registration.hasRegistration == 1);
                                infoGroup.setBasicInfoItems(convertToImage(infoGroup.getBasicInfoItems(), param.basicInfo.registration.images));
                            }
                        }
                    }
                    // Extra-info images are merged whenever extraInfo exists, with no visibility
                    // flag involved.
                    if ("extra_info_images".equals(infoGroup.getColumnCode())) {
                        if (param.basicInfo.extraInfo != null) {
                            infoGroup.setBasicInfoItems(convertToImage(infoGroup.getBasicInfoItems(), param.basicInfo.extraInfo.images));
                        }
                    }
                }
            }
        }
        LogUtil.d(TAG, "证件照 end");
    }

    /**
     * Merges image entities into the given info items by matching photoId to infoId, copying url
     * and needAlter. If two images share an id, the later one wins. Items with no match keep their
     * old content. Afterwards every item with empty content is marked isAddImage. Returns the same
     * list, mutated, or the input unchanged if it is null or empty.
     */
    private static List<BasicInfoItem> convertToImage(List<BasicInfoItem> basicItemList, List<ImageEntity> images) {
        if (SaasUtil.isNotEmpty(images) && SaasUtil.isNotEmpty(basicItemList)) {
            for (BasicInfoItem item : basicItemList) {
                if (images != null) {
                    for (ImageEntity img : images) {
                        if (img.getPhotoId() == item.getInfoId()) {
                            item.content = img.getUrl();
                            item.needAlter = img.isNeedAlter();
                        }
                    }
                }
            }
        }
        if (SaasUtil.isNotEmpty(basicItemList)) {
            for (BasicInfoItem item : basicItemList) {
                if (TextUtils.isEmpty(item.content)) {
                    item.isAddImage = true;
                }
            }
        }
        return basicItemList;
    }

    /**
     * 设置标准照
     */
    private static void setCarPhotoData(DetectReport mReport, ReportParams param) {
        // Restores standard photos by looking up each entity's photoId in param. The first-album
        // and first-camera flags are copied before the group check, so they update even when the
        // report has no photo groups.
        if (mReport.getPhotos() == null || param == null) {
            return;
        }
        LogUtil.d(TAG, "标准照 start");
        List<ImageArray> photoGroups = mReport.getPhotos().getPhotoGroups();
        mReport.getPhotos().isFirstAlum = param.isFirstAlum;
        mReport.getPhotos().isFirstCamera = param.isFirstCamera;
        if (photoGroups == null) {
            return;
        }
        for (ImageArray imageArray : photoGroups) {
            if (imageArray.getImageList() == null) {
                continue;
            }
            for (ImageEntity entity : imageArray.getImageList()) {
                CarImageParam imageParam = param.getImage(entity.getPhotoId());
                // A missing or url-less param marks the slot to be added and modified but leaves
                // the entity's existing url in place.
                if (imageParam == null || TextUtils.isEmpty(imageParam.url)) {
                    entity.isAddImage = true;
                    entity.isModify = 1;
                } else {
                    entity.url = imageParam.url;
                    entity.localPath = imageParam.localPath;
                    entity.judgeCount = imageParam.judgeCount;
                    entity.hasJudgeResult = imageParam.hasJudgeResult;
                    entity.setRejectReason(imageParam.rejectReason);
                    entity.setNeedAlter(imageParam.needAlter);
                }
            }
        }
        LogUtil.d(TAG, "标准照 end");
    }

    /**
     * 填充检测信息
     */
    private static void setCarConditionData(DetectReport mReport, ReportParams param) {
        LogUtil.d(TAG, "检测信息转换start");
        // Projects are matched to params by id. Params whose id has no project are ignored, and
        // projects with no param keep their current state.
        Map<Integer, DetectProjectItem> projectMap = mReport.getCarCondition().loadProjectsMap();
        for (DetectItemParam itemParam : param.detectItems) {
            DetectProjectItem item = projectMap.get(itemParam.id);
            if (item != null) {
                swapResult(item, itemParam);
            }
        }
        LogUtil.d(TAG, "检测信息转换end");
    }

    /**
     * 根据提交参数填充检测项
     */
    private static void swapResult(DetectProjectItem projectItem, DetectItemParam param) {
        // Restores one project from its submit entry. Records are replaced only when param has
        // non-empty records, and empty urls are skipped. Each result is then routed: abnormal
        // results in an alert group are rebuilt as point chains and grouped by leaf url, while the
        // others are marked selected and get their images back. Finally the grouped images become
        // the content of the -99 result.
        if (projectItem == null || param == null) {
            return;
        }
        if (SaasUtil.isNotEmpty(param.records)) {
            projectItem.records = new ArrayList<>();
            for(String url : param.records) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.url = url;
                // Only the exact url "gzLocal" also sets localPath; other urls leave localPath
                // unset.
                if (url.equals("gzLocal")) {
                    imageEntity.localPath = url;
                }
                projectItem.records.add(imageEntity);
            }
        }
        projectItem.convertParamToVideo(param.videos);
        projectItem.setQujs(param.qujs);
        projectItem.setQujsMetal(param.metal);
        LogUtil.d(TAG, "检测项 = " + projectItem.getItemName());
        boolean isAllNormal = true;
        // Keyed by leaf url so that points marked on the same picture share one ImageEntity. Two
        // abnormal results both ending at url U give a single image with two points, and judge
        // data from the later point overwrites the earlier.
        Map<String, ImageEntity> abnormalImageMap = new HashMap<>();
        if (param.results != null) {
            for (ResultParam resultParam : param.results) {
                DetectResultItem clientResultItem = projectItem.findResult(resultParam.id);
                // Result ids the project does not contain are skipped.
                if (clientResultItem == null) {
                    continue;
                }
                LogUtil.d(TAG, "result name = " + clientResultItem.getResultName());
                // When alertGroup is 0, even a non-normal result takes the normal branch and is
                // restored as a plain selected result.
                if (!clientResultItem.isNormal() && projectItem.getAlertGroup() != 0) {
                    LogUtil.d(TAG, "start convert to PointData");
                    isAllNormal = false;
                    PointData pointData = convertResultParamToPoint(resultParam, clientResultItem);
                    LogUtil.d(TAG, "end convert to PointData = " + pointData);
                    if (pointData != null) {
                        String url = findPointUrl(pointData);
                        // A chain whose leaf had no image has no url and is dropped, though
                        // isAllNormal is already false.
                        if (url != null) {
                            ImageEntity imageEntity;
                            if (abnormalImageMap.get(url) == null) {
                                imageEntity = new ImageEntity();
                                abnormalImageMap.put(url, imageEntity);
                            } else {
                                imageEntity = abnormalImageMap.get(url);
                            }
                            imageEntity.setUrl(url);
                            imageEntity.hasJudgeResult = pointData.hasJudgeResult;
                            imageEntity.judgeCount = pointData.judgeCount;
                            LogUtil.d(TAG, "add PointData to image");
                            imageEntity.addPointData(pointData);
                        }
                    } else {
                        LogUtil.d(TAG, "点位为kong");
                    }
                } else {
                    LogUtil.d(TAG, "需要转化的结果是正常 result =" + clientResultItem.getResultName());
                    clientResultItem.setSelected(true);
                    List<ImageEntity> entities = convertToDetectedImage(resultParam.images);
                    // An empty image list leaves the result's current images untouched instead of
                    // clearing them.
                    if (!SaasUtil.isEmpty(entities)) {
                        LogUtil.d(TAG, "选中正常结果，图片size=" + entities.size());
                        clientResultItem.getImages().clear();
                        clientResultItem.getImages().addAll(entities);
                    }
                }
            }
            LogUtil.d(TAG, "服务端下发results遍历完毕");
        }

        // 存在异常结果时，把带点位的图片放入-99结果
        if (!isAllNormal) {
            // Runs whenever any abnormal result was seen, even if no image was collected, so the
            // -99 result may end up selected with no images. Images are added in HashMap iteration
            // order, not submission order.
            DetectResultItem errorResultItem = projectItem.findResult(-99);
            errorResultItem.setSelected(true);
            errorResultItem.getImages().clear();
            Iterator<Map.Entry<String, ImageEntity>> iterator = abnormalImageMap.entrySet().iterator();
            LogUtil.d(TAG, "last errorResultItem name =" + errorResultItem.getResultName());
            LogUtil.d(TAG, "last errorResultItem images =" + abnormalImageMap.size());
            while (iterator.hasNext()) {
                Map.Entry<String, ImageEntity> entry = iterator.next();
                errorResultItem.addImage(entry.getValue());
            }
        }
    }

    /**
     * 创建报告
     */
    public static DetectReport createReport(DetectReport mReport, ReportParams param) {
        // Restores a whole report: version and location, then basic info, photos, detection items,
        // pre-evaluate data and conclusion texts. Unlike the module overload, needCarTip is not
        // copied. The same clueId-0 guard returns the report unchanged.
        LogUtil.d(TAG, "createReport start");
        if (mReport == null || param == null || param.clueId == 0) {
            LogUtil.d(TAG, "param is null");
            return mReport;
        }

        // The start time is used only for the duration log at the end.
        long startTime = System.currentTimeMillis();
        LogUtil.d(TAG, "基础信息 start");
        mReport.reportVersion = param.reportVersion;
        mReport.locationModel = param.locationModel;
        setBasicInfoData(mReport, param);
        setCarPhotoData(mReport, param);
        setCarConditionData(mReport, param);
        mReport.setPreEvaluateData(param.preEvaluate);
        // Each conclusion field is applied only when non-null, so a missing field keeps the
        // report's current text.
        if (param.detectConclusion != null) {
            if (param.detectConclusion.remark != null) {
                mReport.setConclusion(param.detectConclusion.remark);
            }
        }
        if (param.detectConclusion != null) {
            if (param.detectConclusion.advantage != null) {
                mReport.setCarAdvantage(param.detectConclusion.advantage);
            }
        }
        if (param.detectConclusion != null) {
            if (param.detectConclusion.problem != null) {
                mReport.setCarProblem(param.detectConclusion.problem);
            }
        }
        if (param.detectConclusion != null) {
            if (param.detectConclusion.carSupplement != null) {
                mReport.setCarSupplement(param.detectConclusion.carSupplement);
            }
        }
        LogUtil.d(TAG, "转化时间 = " + (System.currentTimeMillis() - startTime));

        return mReport;
    }
}
