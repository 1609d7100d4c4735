/*
 * Models one inspection item: its configured results, the user's selections on them, attached
 * images and videos, and optional qujData readings. When alertGroup is 1, setResultList regroups
 * the incoming results so normal ones stay at the top level and all others sit under one synthetic
 * result with id -99. Many queries then treat that -99 result specially and read the points
 * selected on its images instead of its own id. Completion, result strings and selected ids are
 * all derived from the selection state in resultList, and mutexList drives which results may still
 * be selected.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsavex.wuxian.saas.report.ICheckCompleted;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.base.VideoEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测项
 */
public class DetectProjectItem extends BaseUpdateModel implements ISerializable<DetectProjectItem>, ICheckCompleted {

    @JSONField(name = "id")
    private int itemId;
    @JSONField(name = "name")
    private String itemName;

    /**
     * 1 - the results are regrouped into normal results and one abnormal group.
     */
    @JSONField(name = "alert_group")
    private int alertGroup = 0;

    @JSONField(name = "need_take_abnormal_video")
    public int needVideo = 0;

    /**
     * DetectProjectGroup.changeProjectColor sets this to true while the item is not completed.
     */
    @JSONField(name = "need_edit")
    public boolean needEdit = false;

    //需要拍摄外观瑕疵
    @JSONField(name = "need_exterior_flaw")
    private int needFlaw;

    @JSONField(name = "fuel_type")
    public int fuelType;

    @JSONField(name = "need_image")
    private boolean needImage;

    @JSONField(name = "result_list")
    private List<DetectResultItem> resultList = new ArrayList<>();

    @JSONField(name = "qujConfig")
    private QujData qujData;

    @JSONField(name = "checkTip")
    //警示语
    public String checkTip;

    public boolean needWarning = false;

    public boolean isUseOnlineCheck = false;

    @JSONField(name = "records")
    public List<ImageEntity> records;

    @JSONField(name = "videos")
    public List<VideoEntity> videoList;

    @JSONField(name = "exist_explanation")
    public int existExplanation;

    /**
     * 项目互相约束
     */
    @JSONField(name = "limit_list")
    public List<List<Integer>> mutexList;

    public boolean needLimit = false;

    @JSONField(name = "hint_image_url")
    public String hintImageUrl;

    /**
     * Keeps only the new video: earlier entries are cleared first, then the url goes in as the
     * second VideoEntity argument with a null first one.
     */
    public void addVideo(String url) {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        clearVideos();
        videoList.add(new VideoEntity(null, url));
    }

    public void clearImages() {
        for (DetectResultItem result : resultList) {
            if (SaasUtil.isNotEmpty(result.getImages())) {
                result.clearImages();
            }
        }
    }

    public void clearVideos() {
        if (videoList != null) {
            videoList.clear();
        }
    }

    @JSONField(serialize = false)
    public void convertParamToVideo(List<String> videos) {
        // Appends without clearing, unlike addVideo, and puts each string in the first VideoEntity
        // argument with an empty second one.
        if (SaasUtil.isEmpty(videos)) return;
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        for (String video : videos) {
            videoList.add(new VideoEntity(video, ""));
        }
    }

    @JSONField(serialize = false)
    public List<String> convertVideoToParam() {
        if (SaasUtil.isEmpty(videoList)) return null;
        List<String> list = new ArrayList<>();
        for (VideoEntity jo : videoList) {
            if (UploadImageService.getInstance().isUrlDbKey(jo.url) || (!TextUtils.isEmpty(jo.url) && jo.url.startsWith("http"))) {
                list.add(jo.url);
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DetectProjectItem itemModel = (DetectProjectItem) o;
        // Equality rests on itemId alone, so two items with the same id but different selections
        // compare equal.
        return itemId == itemModel.itemId;
    }

    /**
     * Looks for the result with id -99, the id convertGroup gives its synthetic abnormal group;
     * null if none is present.
     */
    public DetectResultItem findExceptionResult() {
        for (DetectResultItem result : resultList) {
            if (result.getResultId() == -99) {
                return result;
            }
        }
        return null;
    }

    public ImageEntity findImage(String dbKey) {
        if (resultList != null) {
            // Returns the first image found under any result, and each DetectResultItem does its
            // own lookup.
            for (DetectResultItem image : resultList) {
                ImageEntity e = image.findImage(dbKey);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    public DetectResultItem findResult(int id) {
        // Leaves the id match to each result's own findResult and returns the first hit in list
        // order.
        for (DetectResultItem item : resultList) {
            DetectResultItem res = item.findResult(id);
            if (res != null) {
                return res;
            }
        }
        return null;
    }

    public DetectResultItem findSelectResult(int resultId) {
        for (DetectResultItem result : resultList) {
            if (result.isSelected()) {
                // For the -99 group, a match means some image carries a selected point whose id
                // equals resultId, and the group itself is returned; other selected results match
                // on their own id.
                if (result.getResultId() == -99 && SaasUtil.isNotEmpty(result.getImages())) {
                    for (ImageEntity image : result.getImages()) {
                        if (!image.getSelectedResults().isEmpty()) {
                            for (PointData point : image.getSelectedResults()) {
                                if (resultId == point.getId()) {
                                    return result;
                                }
                            }
                        }
                    }
                } else if (resultId == result.getResultId()) {
                    return result;
                }
            }
        }
        return null;
    }

    public int getAlertGroup() {
        return alertGroup;
    }

    @JSONField(serialize = false)
    public List<DetectResultItem> getCompleteResults() {
        List<DetectResultItem> list = new ArrayList<>();
        // A selected result counts when it is normal or the item is ungrouped (alertGroup 0). If
        // it needs an image, it counts only once it has a non-empty image.
        for (DetectResultItem result : resultList) {
            if (result.isSelected()) {
                if (result.isNormal() || alertGroup == 0) {
                    if (result.needImage()) {
                        if (SaasUtil.isNotEmpty(result.getNotEmptyImages())) {
                            list.add(result);
                        }
                    } else {
                        list.add(result);
                    }
                }
                // Separately, a selected -99 group is added once for each image with selected
                // points, so two such images put the same group in the list twice; isCompleted
                // only checks whether the list is empty.
                if (result.getResultId() == -99 && result.getNotEmptyImages() != null) {
                    for (ImageEntity image : result.getNotEmptyImages()) {
                        if (!image.getSelectedResults().isEmpty()) {
                            list.add(result);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * flatten the children items of the result with resultId = -99
     */
    @JSONField(serialize = false)
    public List<DetectResultItem> getFlatResultList() {
        List<DetectResultItem> list = new ArrayList<>();
        // Reverses convertGroup's nesting: the children of a -99 group take its place and other
        // results are copied as they are, so [Normal, group{A, B}] becomes [Normal, A, B].
        for (DetectResultItem item : resultList) {
            if (item.getResultId() == -99) {
                if (!SaasUtil.isEmpty(item.getResultItems())) {
                    list.addAll(item.getResultItems());
                }
            } else {
                list.add(item);
            }
        }
        return list;
    }

    public int getFuelType() {
        return fuelType;
    }

    public int getItemId() {
        return itemId;
    }


    public String getItemName() {
        return itemName;
    }

    public int getNeedFlaw() {
        return needFlaw;
    }

    @JSONField(serialize = false)
    public DetectResultItem getNormalResult() {
        for (DetectResultItem result : resultList) {
            if (result.isNormal()) {
                return result;
            }
        }
        return null;
    }

    public QujData getQujData() {
        return qujData;
    }

    public List<Double> getQujs() {
        // Gives a new empty list when there is no qujData, so callers can iterate without a null
        // check.
        if (qujData == null) return new ArrayList<>();
        return qujData.getData();
    }

    public List<DetectResultItem> getResultList() {
        return resultList;
    }

    @JSONField(serialize = false)
    public String getResultString() {
        if (SaasUtil.isEmpty(resultList)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Only points selected on images of the -99 result contribute; selections on other results
        // are left out.
        DetectResultItem resultItem = findResult(-99);
        if (resultItem != null) {
            List<ImageEntity> images = resultItem.getImages();
            if (SaasUtil.isNotEmpty(images)) {
                for (ImageEntity img : images) {
                    if (SaasUtil.isNotEmpty(img.getSelectedResults())) {
                        for (PointData lastResult : img.getSelectedResults()) {
                            // The full-width comma goes in front of every point once text already
                            // exists, even when that point's name is empty.
                            if (sb.length() > 0) {
                                sb.append("，");
                            }
                            if (!TextUtils.isEmpty(lastResult.getName())) {
                                sb.append(lastResult.getName());
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    @JSONField(serialize = false)
    public String getResultStringV2() {
        if (SaasUtil.isEmpty(resultList)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        DetectResultItem resultItem = findResult(-99);
        if (resultItem != null) {
            List<ImageEntity> images = resultItem.getImages();
            if (SaasUtil.isNotEmpty(images)) {
                for (ImageEntity img : images) {
                    if (SaasUtil.isNotEmpty(img.getSelectedResults())) {
                        for (PointData lastResult : img.getSelectedResults()) {
                            if (sb.length() > 0) {
                                sb.append("，");
                            }
                            // Same walk as getResultString, but joins names from getPointName
                            // instead of getName.
                            if (!TextUtils.isEmpty(lastResult.getPointName())) {
                                sb.append(lastResult.getPointName());
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    public List<ImageEntity> getSelectedImages() {
        List<ImageEntity> list = new ArrayList<>();
        if (SaasUtil.isNotEmpty(resultList)) {
            // Gathers the images of every selected result and, unlike
            // DetectProjectGroup.findAllImages, does not rename them.
            for (DetectResultItem result : resultList) {
                if (result.isSelected()) {
                    if (SaasUtil.isNotEmpty(result.getImages())) {
                        list.addAll(result.getImages());
                    }
                }
            }
        }
        return list;
    }

    @JSONField(serialize = false)
    public List<Integer> getSelectedResultIds() {
        List<Integer> list = new ArrayList<>();
        for (DetectResultItem result : resultList) {
            if (result.isSelected()) {
                // Same gate as getCompleteResults, except that no image is needed for the id to be
                // listed.
                if (result.isNormal() || alertGroup == 0) {
                    list.add(result.getResultId());
                }
                if (result.getResultId() == -99 && SaasUtil.isNotEmpty(result.getImages())) {
                    for (ImageEntity image : result.getImages()) {
                        if (!image.getSelectedResults().isEmpty()) {
                            for (PointData point : image.getSelectedResults()) {
                                // For the -99 group, the list receives each point's getLastId
                                // rather than the point's own id.
                                list.add(point.getLastId());
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    public boolean hasImage() {
        if (SaasUtil.isNotEmpty(resultList)) {
            for (DetectResultItem result : resultList) {
                // Only the first selected result in list order decides the answer; later selected
                // results are not checked.
                if (result.isSelected()) {
                    return SaasUtil.isNotEmpty(result.getImages());
                }
            }
        }
        return false;
    }

    public boolean hasRecords() {
        return SaasUtil.isNotEmpty(records);
    }

    public void initResultCanClick(int resultId) {
        //同一约束组中的结果都设为不可点击
        for (List<Integer> mutex : mutexList) {
            for (Integer integer : mutex) {
                // A result found in several groups locks the members of each of those groups, and
                // resultId itself is locked too because it is a member.
                if (integer == resultId) {
                    for (Integer idIntegral : mutex) {
                        DetectResultItem res = findResult(idIntegral);
                        if (res != null) {
                            res.canSelect = false;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isCompleted() {
        // The flag is true when getCompleteResults is empty, hence the negation: the item is
        // complete when at least one result qualifies and qujData is absent or reports itself
        // integrated.
        boolean canBeCompleted = getCompleteResults().isEmpty();
        boolean qujIntegrated = qujData == null || qujData.isIntegrated();
        return qujIntegrated && !canBeCompleted;
    }

    /**
     * 依据是否 有异常
     */
    public boolean isException() {
        // True as soon as any selected result is not normal.
        for (DetectResultItem result : resultList) {
            if (result.isSelected() && !result.isNormal()) {
                return true;
            }
        }
        return false;
    }

    public boolean isNeedImage() {
        return needImage;
    }

    public boolean isNormal() {
        boolean isNormal = false;
        // Checks every result without stopping early; one selected normal result is enough.
        for (DetectResultItem item : resultList) {
            if (item.isSelected() && item.isNormal()) {
                isNormal = true;
            }
        }
        return isNormal;
    }

    public boolean isNormalCanClick() {
        for (DetectResultItem item : resultList) {
            // True while some normal result is still selectable, with canSelect as set by the
            // reset methods and initResultCanClick.
            if (item.isNormal() && item.canSelect) {
                return true;
            }
        }
        return false;
    }

    //正常&&没有照片
    public boolean isNormalWithOutImage() {
        return !hasImage() && isNormal();
    }

    public DetectResultItem resetNormalResultSelect(boolean canSelect) {
        for (DetectResultItem resultItem : resultList) {
            // Only the first normal result is changed and returned; null if there is none.
            if (resultItem.isNormal()) {
                resultItem.canSelect = canSelect;
                return resultItem;
            }
        }
        return null;
    }

    public void resetResult() {
        for (DetectResultItem result : resultList) {
            result.resetResult();
        }
    }

    public void resetResultSelect(boolean canSelect) {
        for (DetectResultItem resultItem : resultList) {
            resultItem.canSelect = canSelect;
        }
    }

    public void setAlertGroup(int alertGroup) {
        this.alertGroup = alertGroup;
    }

    /**
     * set 子项目 children item 是否需要拍照
     */
    @JSONField(serialize = false)
    public void setAllResultNeedImage(boolean needImage) {
        if (getResultList() != null) {
            for (DetectResultItem item : getResultList()) {
                // Passes the flag on as 1 or 0, the integer form that
                // DetectResultItem.setNeedImage takes.
                item.setNeedImage(needImage ? 1 : 0);
            }
        }
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNeedFlaw(int needFlaw) {
        this.needFlaw = needFlaw;
    }

    public void setNeedImage(boolean needImage) {
        this.needImage = needImage;
    }

    public void setQujData(QujData qujData) {
        this.qujData = qujData;
    }

    public void setQujs(List<Double> datas) {
        if (qujData == null) return;
        if (SaasUtil.isEmpty(datas)) return;
        qujData.setData(datas);
    }

    public void setQujsMetal(Integer metal) {
        if (qujData == null) return;
        if (metal == null) return;
        qujData.setMetal(metal);
    }

    @JSONField(serialize = false)
    public void setResultException(int resultId) {
        if (resultList == null) return;
        for (DetectResultItem item : resultList) {
            // Each result is reset first, then any result whose id equals resultId is marked
            // selected; with no match, all of them stay reset.
            item.resetResult();
            if (item.getResultId() == resultId) {
                item.setSelected(true);
            }
        }
    }

    /**
     * The regrouping reads alertGroup when this is called, so alertGroup has to be set before the
     * list; if it is set afterward, the list stays flat.
     */
    public void setResultList(List<DetectResultItem> list) {
        //针对特殊提示框组，需要额外重新组合成一个行
        if (alertGroup == 1) {
            //需要重新构造对象
            resultList = convertGroup(list);
        } else {
            resultList = list;
        }
    }

    @JSONField(serialize = false)
    public void setResultNormal() {
        if (resultList == null) return;
        for (DetectResultItem item : resultList) {
            item.setResultNormal();
        }
    }

    private List<DetectResultItem> convertGroup(List<DetectResultItem> list) {
        List<DetectResultItem> temp = new ArrayList<>();
        // The synthetic abnormal result always needs an image and is appended last even when no
        // abnormal results arrive, so [Normal, Worn, Cracked] becomes [Normal, group(-99){Worn,
        // Cracked}].
        DetectResultItem abnormalResult = new DetectResultItem();
        //电阻项目
        if (getItemId() == 9000092) {
            abnormalResult.setResultName("电阻情况");
        } else {
            abnormalResult.setResultName("异常");
        }
        abnormalResult.setNeedImage(1);
        abnormalResult.setResultId(-99);
        for (DetectResultItem item : list) {
            if (item.isNormal()) {
                temp.add(item);
            } else {
                abnormalResult.getResultItems().add(item);
            }
        }
        temp.add(abnormalResult);
        return temp;
    }

    @JSONField(serialize = false)
    public boolean showUploadRecord() {
        // Reads the report that ReportManager currently holds, so the answer follows that shared
        // state rather than this item; any missing link gives false.
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        return report != null && report.getBaseInfoModel() != null && report.getBaseInfoModel().showUploadRecord();
    }

    @Override
    public String toJSON(boolean original) {
        // The original flag does not change the output; public fields such as records and
        // videoList are written along with the annotated ones.
        return JSON.toJSONString(this, SerializerFeature.DisableCircularReferenceDetect);
    }
}
