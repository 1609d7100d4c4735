/*
 * Holds the car photo module of a report: groups of images (ImageArray), the module code and name,
 * and flags for first use of the camera and the album. Images are collected from the groups for
 * different uses: rejected images, images that can be edited in one group, lookups by photo id or
 * by column, and a completion percentage. canModify combines the SDK parameters with the module
 * status of CAR_PHOTO held by ReportManager.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.report.ICanModify;
import com.torsavex.wuxian.saas.report.IGetPercentage;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FileName: ReportPhoto
 */
public class ReportPhoto implements IGetPercentage, ICanModify, ISerializable<ReportPhoto> {

    @JSONField(name = "isFirstCamera")
    public boolean isFirstCamera = true;
    @JSONField(name = "isFirstAlum")
    public boolean isFirstAlum = true;


    /**
     * 标记是否已经从服务器拉取
     */
    @JSONField(name = "has_pull")
    public boolean hasPullData;

    @JSONField(name = "photo_info_list")
    private List<ImageArray> photoGroups;

    /**
     * 判断拍照tab是否是可以修改的
     */
    @Override
    public boolean canModify() {
        // With no SDK parameters the tab is read-only; otherwise both the SDK flag and the
        // CAR_PHOTO module status must allow changes.
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        if (saasParams == null) {
            return false;
        }
        boolean canModify = (saasParams.canModify() && ReportManager.getInstance().moduleStatusCanModify(WorkOrderCode.CAR_PHOTO));
        return canModify;
    }


    @JSONField(name = "module_code")
    private String workCode;

    @JSONField(name = "module_name")
    private String workName;


    /**
     * 收集全部驳回的图片
     */
    @JSONField(serialize = false)
    public List<ImageEntity> collectRejectImages(boolean isFirstCheckModify) {
        // When isFirstCheckModify is false every image is skipped, so the result is empty.
        // Otherwise it collects images from groups with a non-empty id whose isModify is not 0 and
        // which need alteration.
        List<ImageEntity> images = new ArrayList<>();
        for (ImageArray photoGroup : photoGroups) {
            if (TextUtils.isEmpty(photoGroup.getId())) {
                continue;
            }
            List<ImageEntity> imageList = photoGroup.getImageList();
            for (ImageEntity imageEntity : imageList) {
                if (imageEntity.isModify == 0 || !isFirstCheckModify) {
                    continue;
                }
                if (imageEntity.isNeedAlter()) {
                    images.add(imageEntity);
                }
            }
        }
        return images;
    }

    /**
     * 收集一级项下全部的，可以修改的图片
     */
    @JSONField(serialize = false)
    public List<ImageEntity> collectImages(boolean isFirstCheckModify, String groupId) {
        // Unknown group ids or empty groups give an empty list. Images with isModify 0 are always
        // left out; during a first check modify, images that cannot be modified in the check are
        // left out as well.
        List<ImageEntity> imageList = new ArrayList<>();
        ImageArray imageArray = findImageArray(groupId);
        if (imageArray != null && SaasUtil.isNotEmpty(imageArray.getImageList())) {
            List<ImageEntity> images = imageArray.getImageList();
            for (ImageEntity imageEntity : images) {
                if (imageEntity.isModify == 0) {
                    continue;
                }
                //再次检测中，部分图片需要屏蔽掉
                if (isFirstCheckModify && !imageEntity.canModifyImageInCheck()) {
                    continue;
                }
                imageList.add(imageEntity);
            }
        }
        return imageList;
    }

    /**
     * Returns the first group whose id equals id. id is dereferenced, so it must not be null.
     */
    public ImageArray findImageArray(String id) {
        List<ImageArray> arrays = getPhotoGroups();
        for (ImageArray array : arrays) {
            if (id.equals(array.getId())) {
                return array;
            }
        }
        return null;
    }

    /**
     * Keyed by photo id, so if two images share an id the one visited later replaces the earlier
     * one.
     */
    @JSONField(serialize = false)
    public Map<Integer, ImageEntity> getAllEntitys() {
        Map<Integer, ImageEntity> entityMap = new HashMap<>();
        for (ImageArray imageArray : photoGroups) {
            if (imageArray == null || SaasUtil.isEmpty(imageArray.getImageList())) {
                continue;
            }
            for (ImageEntity imageEntity : imageArray.getImageList()) {
                entityMap.put(imageEntity.getPhotoId(), imageEntity);
            }
        }
        return entityMap;
    }

    /**
     * Maps each image to the column name of the group that holds it.
     */
    @JSONField(serialize = false)
    public Map<ImageEntity, Object> getAllImageEntityMap() {
        Map<ImageEntity, Object> map = new HashMap<>();
        if (SaasUtil.isEmpty(photoGroups)) {
            return map;
        }

        for (ImageArray array : photoGroups) {
            if (array == null || SaasUtil.isEmpty(array.getImageList())) {
                continue;
            }
            for (ImageEntity imageEntity : array.getImageList()) {
                map.put(imageEntity, array.getColumnName());
            }
        }

        return map;
    }

    /**
     * Only forced images are counted, and one counts as finished only when it has a non-empty url;
     * a localPath alone does not count. Integer division truncates, so 2 of 3 gives 66.
     */
    @Override
    public int getPercentage() {
        int total = 0;
        int finish = 0;

        List<ImageArray> arrays = getPhotoGroups();
        for (ImageArray array : arrays) {
            List<ImageEntity> imgs = array.getImageList();
            for (ImageEntity entity : imgs) {
                if (!entity.isForce()) {
                    continue;
                }
                total++;
                if (!TextUtils.isEmpty(entity.getUrl())) {
                    finish++;
                }
            }

        }
        // With no forced images at all the module counts as complete.
        if (total == 0) {
            return 100;
        }

        return finish * 100 / total;
    }

    /**
     * When photoGroups is null a new empty list is returned each time, so anything added to it is
     * not kept.
     */
    public List<ImageArray> getPhotoGroups() {
        return photoGroups == null ? new ArrayList<ImageArray>() : photoGroups;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }


    public void setPhotoGroups(List<ImageArray> photoGroups) {
        this.photoGroups = photoGroups;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }


}
