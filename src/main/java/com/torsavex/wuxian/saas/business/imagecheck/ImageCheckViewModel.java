/*
 * Builds the image-check screen's module list from the current report held by ReportManager, and
 * refreshes a module after its images are uploaded. getData() walks basic info, each car photo
 * group and each detect part's project groups, turning each image list into an ImageCheckModel
 * through createModel(). createModel() sorts the entities into uploaded, waiting and retake lists
 * by url and by whether the local file exists. The result is reordered so incomplete modules come
 * first, then kept in the shared data list. updateImageUrl() writes uploaded urls back into basic
 * info items and then re-derives the model's lists and text.
 */
package com.torsavex.wuxian.saas.business.imagecheck;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;
import com.torsavex.wuxian.saas.report.model.detect.CarCondition;
import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.report.model.detect.ReportPhoto;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ImageCheckViewModel extends ViewModel {

    /**
     * Reused across getData() calls: it is cleared and refilled each time and handed directly to
     * callers.
     */
    private List<ImageCheckModel> data = new ArrayList<>();

    public void init() {
    }

    /**
     * 判断是否为已上传的网络图片
     */
    public boolean isLocalImage(ImageEntity entity) {
        // Uses the same test that createModel() and ImageCheckModel.updateNeedUploadList() apply
        // to uploaded images: a non-empty url that lacks "gzLocal". An entity whose url is empty
        // or null gives false.
        return !TextUtils.isEmpty(entity.url) && !entity.url.contains("gzLocal");
    }

    public List<ImageCheckModel> getData() {
        // Cleared first, so a missing report leaves data empty. The early return below hands back
        // a fresh empty list rather than data.
        data.clear();
        List<ImageCheckModel> datas = new ArrayList<>();
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null) return datas;

        // 基本信息
        BasicInfoModel basicInfoModel = report.getBaseInfoModel();
        if (basicInfoModel != null) {
            // The basic info module is the only one built with isBasic true, and updateImageUrl()
            // relies on that flag to write urls back.
            ImageCheckModel model = createModel(basicInfoModel.getAllImageEntityList(), "基础信息", true);
            datas.add(model);
        }
        // 车辆照片
        ReportPhoto photos = report.getPhotos();
        if (photos != null && SaasUtil.isNotEmpty(photos.getPhotoGroups())) {
            for (ImageArray photoGroup : photos.getPhotoGroups()) {
                if (photoGroup == null) continue;

                // Groups with a null or empty image list produce no module. Module names read
                // "车辆照片-" followed by the group's column name.
                if (SaasUtil.isNotEmpty(photoGroup.getImageList())) {
                    List<ImageEntity> imageEntities = new ArrayList<>();
                    for (ImageEntity imageEntity : photoGroup.getImageList()) {
                        imageEntities.add(imageEntity);
                    }

                    ImageCheckModel model = createModel(imageEntities, "车辆照片" + "-" + photoGroup.getColumnName());
                    datas.add(model);
                }
            }
        }

        // 车况检测
        CarCondition carCondition = report.getCarCondition();
        if (carCondition != null) {
            List<DetectPart> detectPartList = carCondition.getDetectParts();
            // The emptiness check sits in the loop condition, so a null part list skips the loop.
            // Every project group yields a module, even one with no images, and such a module
            // counts as complete.
            for (int index = 0; SaasUtil.isNotEmpty(detectPartList) && index < detectPartList.size(); index++) {
                DetectPart detectPart = detectPartList.get(index);
                List<DetectProjectGroup> detectProjectGroups = detectPart.getProjectGroups();
                for (int i = 0; i < detectProjectGroups.size(); i++) {
                    DetectProjectGroup detectProjectGroup = detectProjectGroups.get(i);
                    ImageCheckModel model = createModel(detectProjectGroup.findAllImages(), "车况检测-" + detectPart.getName() + "-" + detectProjectGroup.getName());
                    datas.add(model);
                }
            }
        }
        List<ImageCheckModel> needUploadList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ImageCheckModel model = datas.get(i);
            if (SaasUtil.isNotEmpty(model.needUploadList) || SaasUtil.isNotEmpty(model.unExistList)) {
                needUploadList.add(model);
            }
        }
        // 未完成的排上面
        List<ImageCheckModel> incomplete = datas.stream().filter(model -> !model.completed).collect(Collectors.toList());
        // 已完成的排后面
        List<ImageCheckModel> completed = datas.stream().filter(model -> model.completed).collect(Collectors.toList());

        datas.clear();
        datas.addAll(incomplete);
        datas.addAll(completed);
        // 全部
        data.addAll(datas);
        // Returns the shared list itself, so a later getData() call clears and refills the same
        // object callers hold.
        return data;
    }

    /**
     * 是否全部显示云图，目前始终返回 false
     */
    public boolean showAllUpload() {
        if (SaasUtil.isNotEmpty(data)) {
            for (ImageCheckModel model : data) {
            }
        }
        return false;
    }

    private ImageCheckModel createModel(List<ImageEntity> entities, String name) {
        return createModel(entities, name, false);
    }

    /**
     * Entities with photoId 0 and no url are skipped. A url that is empty or contains "gzLocal"
     * means the image is not uploaded. In that case localPath is checked first, then the url
     * itself as a file path: an existing file goes to needUploadList and a missing one to
     * unExistList. Any other url counts as uploaded. An entity with a non-zero photoId and with
     * both url and localPath empty lands in no list.
     */
    private ImageCheckModel createModel(List<ImageEntity> entities, String name, boolean isBasic) {
        ImageCheckModel model = new ImageCheckModel();
        // 是否为基本信息
        model.isBasic = isBasic;
        model.name = name;
        List<ImageEntity> uploadedList = new ArrayList<>();
        List<ImageEntity> needUploadList = new ArrayList<>();
        List<ImageEntity> unExistList = new ArrayList<>();
        if (SaasUtil.isNotEmpty(entities)) {
            for (ImageEntity imageEntity : entities) {
                if (imageEntity.getPhotoId() == 0) {
                    if (TextUtils.isEmpty(imageEntity.getUrl())) {
                        continue;
                    }
                }
                if (TextUtils.isEmpty(imageEntity.getUrl()) || imageEntity.getUrl().contains("gzLocal")) {
                    if (!TextUtils.isEmpty(imageEntity.localPath)) {
                        File file = new File(imageEntity.localPath);
                        if (file.exists()) {
                            // 本地图片存在
                            needUploadList.add(imageEntity);
                        } else {
                            // 本地被删除 重新检测
                            unExistList.add(imageEntity);
                        }
                    } else if (!TextUtils.isEmpty(imageEntity.getUrl()) && imageEntity.getUrl().contains("gzLocal")) {
                        // Reached only when localPath is empty, so the "gzLocal" url itself is
                        // treated as the local file path.
                        File file = new File(imageEntity.getUrl());
                        if (file.exists()) {
                            // 本地图片存在
                            needUploadList.add(imageEntity);
                        } else {
                            // 本地被删除 重新检测
                            unExistList.add(imageEntity);
                        }
                    }

                } else {
                    uploadedList.add(imageEntity);
                }
            }
        }
        // 已上传和待上传的照片
        model.uploadedList = uploadedList;
        model.needUploadList = needUploadList;
        // 需要重拍的照片
        model.unExistList = unExistList;
        // Must run after the three list assignments, because update() reads all three sizes.
        model.update();
        return model;
    }


    /**
     * 模块上传图片后 更新实时
     */
    public void updateImageUrl(ImageCheckModel model) {
         // For the basic module, each upload image's url is copied into the certificate item whose
         // infoId equals the image's photoId. Other modules only refresh their lists.
         if (model.isBasic) {
             // 基本信息
             DetectReport report = ReportManager.getInstance().getCurrentReport();
             if (report == null) return;
             BasicInfoModel basicInfoModel = report.getBaseInfoModel();
             if (basicInfoModel != null) {
                 // 给证件图片赋值
                 BasicInfoGroup basicInfoGroup = basicInfoModel.getBasicInfoGroup("certificate_images");
                 if (basicInfoGroup != null) {
                     List<BasicInfoGroup> infoGroupList = basicInfoGroup.getImageInfoList();
                     if (SaasUtil.isNotEmpty(infoGroupList)) {
                         for (BasicInfoGroup infoGroup : infoGroupList) {
                             List<BasicInfoItem> basicInfoItems = infoGroup.getBasicInfoItems();
                             for (BasicInfoItem basicInfoItem : basicInfoItems) {
                                 // Reads the waiting list before updateNeedUploadList() below
                                 // shrinks it. Swapping the order would leave the moved images out
                                 // of this copy.
                                 for (ImageEntity imageEntity : model.getUploadImages()) {
                                     if (basicInfoItem.getInfoId() == imageEntity.getPhotoId()) {
                                         basicInfoItem.content = imageEntity.getUrl();
                                     }
                                 }
                             }
                         }
                     }
                 }
             }
         }
         // 更新状态
        model.updateNeedUploadList();
        model.update();
    }



}
