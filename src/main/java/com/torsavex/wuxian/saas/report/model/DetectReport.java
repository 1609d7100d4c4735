/*
 * Holds one vehicle inspection report as a fastjson-mapped model made of basic info, photos, car
 * condition projects, conclusion texts, a pre-evaluation result, a location and fuel-type maps.
 * After parsing, init() merges the separately delivered quj config and exterior flaw lists into
 * the matching car condition projects and then nulls those lists, so it belongs after
 * deserialization and before the projects are read. Completion requires all three sections to
 * report 100 percent, and the image and video collectors walk those same sections to gather upload
 * entities. Conclusion setters and setPreEvaluateData change fields and then call update() from
 * the base model.
 */
package com.torsavex.wuxian.saas.report.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsavex.wuxian.saas.business.overview.model.EvaluateResult;
import com.torsavex.wuxian.saas.report.ICheckCompleted;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.VideoEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;
import com.torsavex.wuxian.saas.report.model.detect.CarCondition;
import com.torsavex.wuxian.saas.report.model.detect.CarConditionGroupImage;
import com.torsavex.wuxian.saas.report.model.detect.CarConditionPartImage;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.report.model.detect.PhotoExamineRule;
import com.torsavex.wuxian.saas.report.model.detect.QujData;
import com.torsavex.wuxian.saas.report.model.detect.ReportPhoto;
import com.torsavex.wuxian.saas.report.model.params.ConclusionParam;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检测报告
 */
public class DetectReport extends BaseUpdateModel implements ISerializable<DetectReport>, ICheckCompleted {

    /**
     * Together with taskId and sceneId it forms the report key when no report_key came with the
     * data.
     */
    @JSONField(name = "clue_id")
    private int clueId;

    @JSONField(name = "is_submit")
    public boolean isSubmit = false;

    public int isConfirmSubmit;

    /**
     * 是否被再次修改过
     */

    @JSONField(name = "is_modify")
    private boolean isModify;

    public int reportVersion;


    /**
     * 场景的唯一ID ，可能为null
     */

    @JSONField(name = "key_scene_id")
    public String sceneId;

    /**
     * Has no JSON name annotation, so it maps under its default property name; it is one of the
     * three parts getReportKey combines.
     */
    private int taskId;

    @JSONField(name = "base_data")
    private BasicInfoModel baseInfoModel;

    @JSONField(name = "photo_data")
    private ReportPhoto photos;

    /**
     * Holds flaw items only until initExteriorFlaw copies them into the projects, after which the
     * field is null.
     */
    @JSONField(name = "exterior_flaw")
    private List<DetectResultItem> exteriorFlaw;

    @JSONField(name = "vehicle_check_hints")
    public List<CarConditionPartImage> carConditionPartImages;

    @JSONField(name = "photo_examine_rule_list")
    public List<PhotoExamineRule> photoRuleLists;

    @JSONField(name = "car_ack_data")
    public InputConfig carAckData;

    @JSONField(name = "item_data")
    private CarCondition carCondition;

    @JSONField(name = "report_key")
    private String reportKey;

    /**
     * Consumed by initQuj, which attaches each entry to its project and then sets this field to
     * null.
     */
    @JSONField(name = "quj_config")
    private List<QujData> qujData;

    @JSONField(name = "evaluate_result")
    public EvaluateResult preEvaluate;

    @JSONField(name = "detect_conclusion")
    public ConclusionParam detectConclusion;

    /**
     * Stays null until setLocation first creates it.
     */
    @JSONField(name = "location")
    public ReportLocationModel locationModel;

    // 定制第一次弹车提示
    public boolean needCarTip = true;

    /**
     * Pre-creates every section that init, isCompleted, the pull-data flags and the conclusion
     * accessors dereference; the null-ignoring setters for photos, car condition and exterior flaw
     * keep these defaults when null is passed in.
     */
    public DetectReport() {
        baseInfoModel = new BasicInfoModel();
        photos = new ReportPhoto();
        exteriorFlaw = new ArrayList<>();
        carCondition = new CarCondition();
        preEvaluate = new EvaluateResult();
        detectConclusion = new ConclusionParam();
    }

    public int getClueId() {
        return clueId;
    }

    public void setClueId(int clueId) {
        this.clueId = clueId;
    }

    /**
     * Runs the section initializers and then the two merges. Both merges clear their source list,
     * so a second call finds nothing left to merge and does not duplicate items.
     */
    public void init() {
        carCondition.init();
        baseInfoModel.init();
        initQuj();
        initExteriorFlaw();
    }

    /**
     * Returns early when SaasUtil.isEmpty reports no flaw items. Otherwise every project whose
     * needFlaw is 1 gets the items appended to its result with id -99; that result is created with
     * name "异常" and needImage 1 when absent. Example: 3 flaw items and 2 such projects leave each
     * of those two results with the same 3 item objects, because addAll copies references, not
     * items.
     */
    public void initExteriorFlaw() {
        if (SaasUtil.isEmpty(exteriorFlaw)) {
            return;
        }

        for (Map.Entry<Integer, DetectProjectItem> entry : this.carCondition.loadProjectsMap().entrySet()) {
            DetectProjectItem projectItem = entry.getValue();
            if (projectItem.getNeedFlaw() == 1) {
                DetectResultItem appearance = projectItem.findResult(-99);
                if (appearance == null) {
                    appearance = new DetectResultItem();
                    appearance.setResultName("异常");
                    appearance.setNeedImage(1);
                    appearance.setResultId(-99);
                    projectItem.getResultList().add(appearance);
                }
                appearance.getResultItems().addAll(exteriorFlaw);
            }
        }
        // Nulling the list stops a repeated call from appending the items again, and fastjson by
        // default omits null fields when the report is written back.
        this.exteriorFlaw = null;
    }

    /**
     * 初始化曲奇数据
     */
    public void initQuj() {
        LogUtil.e("detect_report", "qujData = " + qujData);
        LogUtil.e("detect_report", "itemMap = " + this.carCondition.loadProjectsMap().size());
        if (qujData != null) {
            for (QujData qujDataItem : qujData) {
                LogUtil.e("detect_report", "qujDataItem id = " + qujDataItem.getId());
                DetectProjectItem projectItem = this.carCondition.loadProjectsMap().get(qujDataItem.getId());
                LogUtil.e("detect_report", "projectItem  = " + projectItem);
                if (projectItem != null) {
                    projectItem.setQujData(qujDataItem);
                }
            }
            // Cleared only when a list was present, so quj data is applied at most once per list
            // delivered.
            qujData = null;
        }
    }

    public ReportPhoto getPhotos() {
        return photos;
    }

    public boolean getIsModify() {
        return isModify;
    }

    public void setIsModify(boolean isModify) {
        this.isModify = isModify;
    }

    /**
     * A null argument is ignored so photos stays non-null for isCompleted, setPullData and the
     * image collector.
     */
    public void setPhotos(ReportPhoto photos) {
        if (photos != null) {
            this.photos = photos;
        }
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public List<DetectResultItem> getExteriorFlaw() {
        return exteriorFlaw;
    }

    public void setExteriorFlaw(List<DetectResultItem> exteriorFlaw) {
        if (exteriorFlaw == null) {
            return;
        }
        this.exteriorFlaw = exteriorFlaw;
    }


    public CarCondition getCarCondition() {
        return carCondition;
    }

    /**
     * A null argument is ignored so car condition stays non-null for the many methods that
     * dereference it directly.
     */
    public void setCarCondition(CarCondition carCondition) {
        if (carCondition == null) {
            return;
        }
        this.carCondition = carCondition;
    }

    public BasicInfoModel getBaseInfoModel() {
        return baseInfoModel;
    }

    public void setBaseInfoModel(BasicInfoModel baseInfoModel) {
        this.baseInfoModel = baseInfoModel;
    }

    public List<PhotoExamineRule> getPhotoRuleLists() {
        return photoRuleLists;
    }

    public void setPhotoRuleLists(List<PhotoExamineRule> photoRuleLists) {
        this.photoRuleLists = photoRuleLists;
    }

    /**
     * Each recognised type string marks exactly one section; any other string, including null,
     * changes nothing. Example: "CAR_PHOTO" sets only photos.hasPullData.
     */
    public void setPullData(String dataType) {
        if ("BASE_INFO".equals(dataType)) {
            baseInfoModel.hasPullData = true;
        }
        if ("CAR_CHECK".equals(dataType)) {
            carCondition.hasPullData = true;
        }
        if ("CAR_PHOTO".equals(dataType)) {
            photos.hasPullData = true;
        }
    }

    /**
     * Clears the pulled flag on all three sections that setPullData can set.
     */
    public void resetPullData() {
        carCondition.hasPullData = false;
        photos.hasPullData = false;
        baseInfoModel.hasPullData = false;
    }

    /**
     * Builds the key lazily from clueId, taskId and sceneId and caches it in the field. A key
     * delivered in the data is kept, and once built, later changes to those three ids no longer
     * alter it.
     */
    public String getReportKey() {
        if (TextUtils.isEmpty(reportKey)) {
            reportKey = SaasUtil.buildKey(clueId, taskId, sceneId);
        }
        return reportKey;
    }

    public void setQujData(List<QujData> qujData) {
        this.qujData = qujData;
    }

    /**
     * Each section must report exactly 100; a single section at 99 makes the whole report
     * incomplete.
     */
    @Override
    public boolean isCompleted() {
        return carCondition.getPercentage() == 100
                && baseInfoModel.getPercentage() == 100
                && photos.getPercentage() == 100 ;
    }

    public void initResultClick(String key) {
        carCondition.initResultClick(key);
    }

    /**
     * 收集报告中的图片，onlyBaseInfo 为 true 时只取基本信息图片
     */
    @JSONField(serialize = false)
    public Map<ImageEntity, Object> getAllImageEntityList(boolean onlyBaseInfo, boolean addBaseInfoImages,
                                                                boolean addCommonPhotosImages, boolean addExternalPhotoList) {
        // Merges per-section maps from image entity to the object that owns it; putAll lets a
        // later section replace an equal key from an earlier one. With onlyBaseInfo true only the
        // base-info flag matters, so (true, false, ...) returns an empty map. The fourth flag
        // governs the car condition images.
        Map<ImageEntity, Object> resultParam = new HashMap<>();
        if (addBaseInfoImages) {
            resultParam.putAll(baseInfoModel.getAllImageEntityMap());
        }
        if (onlyBaseInfo) {
            return resultParam;
        }

        if (addCommonPhotosImages) {
            resultParam.putAll(photos.getAllImageEntityMap());
        }

        if (addExternalPhotoList) {
            resultParam.putAll(carCondition.getAllImageEntityMap());
        }
        return resultParam;
    }

    @JSONField(serialize = false)
    public List<VideoEntity> getAllVideoEntityList() {
        // Gathers the video lists of all projects in the map's iteration order, skipping null
        // maps, null projects and empty lists; an empty list is returned when nothing qualifies.
        List<VideoEntity> resultParam = new ArrayList<>();
        if (carCondition != null) {
            Map<Integer, DetectProjectItem> projectMap = carCondition.loadProjectsMap();
            if (projectMap != null) {
                for (Map.Entry<Integer, DetectProjectItem> entry : projectMap.entrySet()) {
                    DetectProjectItem projectItem = entry.getValue();
                    if (projectItem != null) {
                        if (SaasUtil.isNotEmpty(projectItem.videoList)) {
                            resultParam.addAll(projectItem.videoList);
                        }
                    }
                }
            }
        }
        return resultParam;
    }

    @JSONField(serialize = false)
    public CarConditionGroupImage getCarConditionGroupImage(String partId, String groupId) {
        // Returns the first category whose groupId matches inside the first hint whose partId
        // matches; null when either id is empty, there are no hints, or nothing matches.
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(partId) && !SaasUtil.isEmpty(carConditionPartImages)) {
            for (CarConditionPartImage partImage : carConditionPartImages) {
                if (partId.equals(partImage.partId) && !SaasUtil.isEmpty(partImage.categories)) {
                    for (CarConditionGroupImage groupImage : partImage.categories) {
                        if (groupId.equals(groupImage.groupId)) {
                            return groupImage;
                        }
                    }
                }
            }
        }
        return null;
    }

    @JSONField(serialize = false)
    public void setCarSupplement(String value) {
        // Goes through getConclusionParam so a conclusion object exists before writing, then
        // signals the change with update(). The other three conclusion setters follow the same
        // pattern.
        getConclusionParam().carSupplement = value;
        this.update();
    }

    @JSONField(serialize = false)
    public String getCarSupplement() {
        // Null texts come back as an empty string, so callers can display the value without a null
        // check; the other conclusion getters do the same.
        String result = getConclusionParam().carSupplement;
        return result == null ? "" : result;
    }

    @JSONField(serialize = false)
    public void setCarProblem(String value) {
        getConclusionParam().problem = value;
        this.update();
    }

    @JSONField(serialize = false)
    public String getConclusionProblem() {
        String result = getConclusionParam().problem;
        return result == null ? "" : result;
    }

    @JSONField(serialize = false)
    public void setCarAdvantage(String value) {
        getConclusionParam().advantage = value;
        this.update();
    }

    @JSONField(serialize = false)
    public String getConclusionAdvantage() {
        String result = getConclusionParam().advantage;
        return result == null ? "" : result;
    }

    @JSONField(serialize = false)
    public void setConclusion(String value) {
        getConclusionParam().remark = value;
        this.update();
    }

    @JSONField(serialize = false)
    public String getConclusion() {
        String result = getConclusionParam().remark;
        return result == null ? "" : result;
    }

    @JSONField(serialize = false)
    public void setLocation(double lat, double lng, int id) {
        if (locationModel == null) {
            locationModel = new ReportLocationModel();
        }
        locationModel.setData(lat, lng, id);
    }

    @JSONField(serialize = false)
    public String getReplaceUrl() {
        // Yields an empty string when base info, its extra info or the URL itself is missing or
        // empty.
        return (baseInfoModel != null
                && baseInfoModel.getExtraInfo() != null
                && !TextUtils.isEmpty(baseInfoModel.getExtraInfo().itemReplaceUrl)) ? baseInfoModel.getExtraInfo().itemReplaceUrl : "";
    }

    @JSONField(serialize = false)
    public ConclusionParam getConclusionParam() {
        if (detectConclusion == null) {
            detectConclusion = new ConclusionParam();
        }
        return detectConclusion;
    }

    @JSONField(serialize = false)
    public String getCarBrandId() {
        if (getBaseInfoModel().getBasicInfoItems() != null) {
            for (BasicInfoGroup group : getBaseInfoModel().getBasicInfoItems()) {
                if (group != null) {
                    if ("license".equals(group.getColumnCode())) {
                        String carModel = group.getInfoValue("car_model");
                        if (carModel != null) {
                            String[] split = carModel.split("/");
                            if (split != null && split.length == 4) {
                                return split[0];
                            }
                        }
                    }
                }
            }
        }
        return "";
    }


    @JSONField(serialize = false)
    public void updateImageUrl(List<ImageEntity> imageEntityList, Map<ImageEntity, Object> entityObjectMap) {
        if (!SaasUtil.isNotEmpty(imageEntityList) || SaasUtil.isEmpty(entityObjectMap)) {
            return;
        }
        for (ImageEntity entity : imageEntityList) {
            LogUtil.d("reportManager", "提交前更新图片 url =" + entity.url);
            Object value = entityObjectMap.get(entity);
            if (value instanceof  BasicInfoItem) {
                BasicInfoItem infoItem = (BasicInfoItem) value;
                infoItem.content = entity.getUrl();
                LogUtil.d("reportManager", "提交前更新base图片 url =" + entity.url);
                LogUtil.d("reportManager", "提交前更新base图片 infoItem =" + infoItem.getInfoName());
            }
        }
    }

    public EvaluateResult getPreEvaluate() {
        return preEvaluate;
    }

    @JSONField(serialize = false)
    public void setPreEvaluateData(EvaluateResult evaluateResult) {
        LogUtil.d("PreEvaluate", "report set data");
        if (evaluateResult != null && preEvaluate != null) {
            this.preEvaluate.result = evaluateResult.result;
            this.preEvaluate.groupResult = evaluateResult.groupResult;
            this.preEvaluate.vin = evaluateResult.vin;
            this.preEvaluate.carNumber = evaluateResult.carNumber;
            this.preEvaluate.failRemark = evaluateResult.failRemark;
            this.preEvaluate.photoList = evaluateResult.photoList;
            this.update();
        }
    }


    /**
     * Public, so fastjson writes it with the report; saveFuelTypeMap refills it from the caller's
     * map.
     */
    public Map<Integer, Integer> fuelTypeMap = new HashMap<>();

    public Map<Integer, Integer> baseFuelTypeMap = new HashMap<>();

    /**
     * 保存检测项的燃油类型
     */
    public void saveFuelTypeMap(Map<Integer, Integer> fuelType) {
        if (fuelTypeMap == null) {
            fuelTypeMap = new HashMap<>();
        }
        fuelTypeMap.clear();
        fuelTypeMap.putAll(fuelType);
    }

    public void savetBaseFuelTypeMap(Map<Integer, Integer> fuelType) {
        if (baseFuelTypeMap == null) {
            baseFuelTypeMap = new HashMap<>();
        }
        baseFuelTypeMap.clear();
        baseFuelTypeMap.putAll(fuelType);
    }

    /**
     * Returns true only once, and only for the "shelf_check" scene. needCarTip is a public field
     * written by toJSON, so a report saved after the tip was shown keeps it false.
     */
    public boolean showCarTip() {
        if ("shelf_check".equals(sceneId)) {
            if (needCarTip) {
                needCarTip = false;
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        // A report whose base info is missing counts as empty.
        return baseInfoModel == null || baseInfoModel.isEmpty();
    }

    @Override
    public String toJSON(boolean bFormat) {
        return JSON.toJSONString(this, SerializerFeature.DisableCircularReferenceDetect);
    }

    @JSONField(serialize = false)
    public List<DetectResultItem> getResultItemList(int detectId, int resultId) {
        List<DetectResultItem> result = new ArrayList<>();
        DetectProjectItem projectItem = this.carCondition.loadProjectsMap().get(detectId);
        if (projectItem != null) {
            DetectResultItem resultItem = projectItem.findResult(resultId);
            if (resultItem != null) {
                result.addAll(resultItem.getResultItems());
            }
        }
        return result;
    }
}
