/*
 * Holds an evaluation outcome read from JSON with fastjson: the chosen result id, a first-level
 * group id for two-level choices, a failure remark, car identifiers, the tree of options and the
 * photo slots. The option tree carries selection flags for the UI. initSelected sets them from
 * result and groupResult, and resetOtherResultStatus clears the other options after a click.
 * Photos move between PhotoResult entries and ImageEntity objects matched by photo id:
 * collectImages builds entities and convertImages writes the uploaded urls back. setConfig merges
 * a freshly loaded configuration into this object while keeping the urls already recorded.
 */
package com.torsavex.wuxian.saas.business.overview.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估结果
 */
public class EvaluateResult implements ISerializable<EvaluateResult> {

    /**
     * Starts at -1 and clear() sets it back to -1; initSelected compares option ids against it.
     */
    @JSONField(name = "result")
    public int result = -1;
    /**
     * Only initSelected reads it, to mark the parent option of a two-level choice; clear() leaves
     * it as it is.
     */
    @JSONField(name = "group_result")
    public int groupResult = -1;// 两段式结果的一级结果

    @JSONField(name = "fail_remark")
    public String failRemark;
    @JSONField(name = "car_number")
    public String carNumber;
    @JSONField(name = "vin")
    public String vin;

    @JSONField(name = "result_list")
    public List<CommonResult> resultList;

    @JSONField(name = "photo_list")
    public List<PhotoResult> photoList;
    /**
     * setConfig replaces it with the configuration's value.
     */
    @JSONField(name = "opl_evaluate_fail_flag")
    public int oplFailFlag = 0;

    /**
     * Resets result to -1, blanks the three strings to "" and drops both lists; groupResult and
     * oplFailFlag keep their values.
     */
    public void clear() {
        result = -1;
        failRemark = "";
        vin = "";
        carNumber = "";
        resultList = null;
        photoList = null;
    }


    /**
     * Returns a new list with one entity per photo in list order, and an empty list when photoList
     * is null.
     */
    @JSONField(serialize = false)
    public List<ImageEntity> collectImages() {
        List<ImageEntity> imageEntities = new ArrayList<>();
        if (photoList == null) return imageEntities;
        for (PhotoResult photoResult : photoList) {
            ImageEntity entity = new ImageEntity();
            entity.setPhotoName(photoResult.photoName);
            entity.setUrl(photoResult.url);
            // A url containing the gzLocal marker is also stored as localPath, so the same string
            // ends up in both url and localPath.
            if (photoResult.url != null && photoResult.url.contains("gzLocal")) {
                entity.localPath = photoResult.url;
            }
            entity.setIsForce(photoResult.isForce);
            entity.setPhotoId(photoResult.photoId);
            imageEntities.add(entity);
        }
        return imageEntities;
    }

    /**
     * Copies each entity's url onto every photo with the same id. When two entities share an id,
     * the later one wins. Does nothing if either list is null.
     */
    public void convertImages(List<ImageEntity> imageEntities) {
        if (imageEntities == null || photoList == null) return;
        for (ImageEntity imageEntity : imageEntities) {
            for (PhotoResult photoResult : photoList) {
                if (imageEntity.getPhotoId() == photoResult.photoId) {
                    photoResult.url = imageEntity.getUrl();
                }
            }
        }
    }

    /**
     * 已经上传过的图片，这种类型图片有两种
     * 第一种是有网络链接的
     * 第二种是指为本地地址的
     */
    @JSONField(serialize = false)
    public List<PhotoResult> getHasUrlPhotoResult() {
        // Keeps the same PhotoResult objects, in order, whose url is neither null nor empty.
        List<PhotoResult> listResult = new ArrayList<>();
        if (photoList == null) return listResult;
        for (PhotoResult photoResult : photoList) {
            if (!TextUtils.isEmpty(photoResult.url)) {
                listResult.add(photoResult);
            }
        }
        return listResult;
    }

    /**
     * One option node; a non-empty children list makes it a first-level group whose children are
     * the actual choices.
     */
    public static class CommonResult implements ISerializable<CommonResult> {
        @JSONField(name = "result_id")
        public int resultId;
        @JSONField(name = "result_name")
        public String resultName;
        @JSONField(name = "children")
        public List<CommonResult> children;
        public boolean isSelected = false;

        /**
         * Searches direct children only and returns the first id match, or null when there are no
         * children or no match.
         */
        public CommonResult findChild(int resultId) {
            if (children == null || children.isEmpty()) return null;
            for (CommonResult result : children) {
                if (result.resultId == resultId) {
                    return result;
                }
            }
            return null;
        }

        /**
         * Clears the flag on direct children only; the node's own flag is untouched.
         */
        public void resetSecondStatus() {
            if (children == null || children.isEmpty()) return;
            for (CommonResult result : children) {
                result.isSelected = false;
            }
        }
    }

    /**
     * Expects resultList to be non-null. Example: with groupResult 2 and result 21, parent 2 and
     * child 21 are marked and every other node is cleared. In a single-level list, result alone
     * picks the option.
     */
    public void initSelected() {
        for (CommonResult result : resultList) {
            result.isSelected = result.resultId == this.result || result.resultId == this.groupResult;
            if (SaasUtil.isEmpty(result.children)) continue;
            for (CommonResult second : result.children) {
                second.isSelected = second.resultId == this.result;
            }
        }
    }

    /**
     * One photo slot, matched to uploaded images and to configuration slots by photoId.
     */
    public static class PhotoResult implements ISerializable<CommonResult> {
        @JSONField(name = "id")
        public int photoId;
        @JSONField(name = "name")
        public String photoName;
        @JSONField(name = "is_force")
        public int isForce;
        @JSONField(name = "url")
        public String url;

        /**
         * Only the value 1 counts as forced.
         */
        public boolean isForce() {
            return this.isForce == 1;
        }
    }

    /**
     * True as soon as any first-level option has children; false for a flat or empty list.
     */
    @JSONField(serialize = false)
    public boolean isDouble() {
        for (CommonResult result : resultList) {
            if (result.children == null || result.children.isEmpty()) continue;
            return true;
        }
        return false;
    }

    /**
     * 点击之后会影响其他选项，设置为不选中
     */
    public void resetOtherResultStatus(int selectId) {
        // Two-level: every child whose id differs from selectId is cleared across all groups, and
        // first-level flags stay as they are. Flat: every other first-level option is cleared. The
        // selected option's own flag is not set here.
        if (isDouble()) {
            for (CommonResult result : resultList) {
                if (result.children == null || result.children.isEmpty()) continue;
                for (CommonResult child : result.children) {
                    if (child.resultId == selectId) continue;
                    child.isSelected = false;
                }
            }
        } else {
            for (CommonResult result : resultList) {
                if (result.resultId == selectId) continue;
                result.isSelected = false;
            }
        }
    }

    /**
     * 合并配置：结果列表取自配置，已有图片的url保留到配置的图片中
     */
    @JSONField(serialize = false)
    public void setConfig(EvaluateResult config) {
        LogUtil.d("PreEvaluate", "init config");
        // A null config leaves everything unchanged; otherwise the flag and the option list are
        // always taken from the config.
        if (config == null) return;
        this.oplFailFlag = config.oplFailFlag;
        this.resultList = config.resultList;
        // With no local photos, the config's list is adopted as is.
        if (SaasUtil.isEmpty(photoList)) {
            photoList = config.photoList;
        } else if (!SaasUtil.isEmpty(config.photoList) && !SaasUtil.isEmpty(photoList)) {
            for (PhotoResult result : photoList) {
                LogUtil.d("EvaluateResult", "result = " + result);
                if (result == null) continue;
                for (PhotoResult configPhoto : config.photoList) {
                    LogUtil.d("EvaluateResult", "configPhoto = " + configPhoto);
                    if (configPhoto == null) continue;
                    if (result.photoId == configPhoto.photoId) {
                        configPhoto.url = result.url;
                    }
                }
            }
            photoList = config.photoList;
        }
    }
}
