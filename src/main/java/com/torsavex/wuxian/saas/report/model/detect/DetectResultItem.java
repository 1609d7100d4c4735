/*
 * Models one selectable result of a detection item as a node in a tree: each node carries an id, a
 * name, flags for normal, default and selected state, its own images, and child results under the
 * "children" key, and fastjson reads and writes it. addImage and removeImageAndUpdate call the
 * inherited update() after changing the image list, while addEmptyImage, clearImages and
 * setImageConfig change it without calling update(). findResult walks the tree depth-first by id.
 * getNotEmptyImages asks the current report held by ReportManager whether an image URL is the
 * report's replace URL and leaves such images out.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

public class DetectResultItem extends BaseUpdateModel implements ISerializable<DetectResultItem> {
    /**
     * 该结果项下的多个图片
     */
    @JSONField(name = "image")
    public List<ImageEntity> images = new ArrayList<>();

    /**
     * Stays null until a constructor or setResultId sets it; while null, getKey returns an empty
     * string and isSame returns false.
     */
    @JSONField(name = "id")
    private Integer resultId = null;

    @JSONField(name = "children")
    private List<DetectResultItem> resultItems = new ArrayList<>();


    @JSONField(name = "name")
    private String resultName;

    /**
     * 该检测项是否需要上传图片
     * 1表示需要，0表示无需
     */
    @JSONField(name = "is_need_image")
    private int needImage;

    /**
     * 检测的该项结果是否是正常，1表示正常，0表示异常
     */
    @JSONField(name = "is_normal")
    public int isNormal;

    /**
     * 是否是默认选择的
     * 1表示默认选择
     */
    @JSONField(name = "is_default")
    public int isDefault;

    /**
     * 是否可以选择
     */
    @JSONField(name = "can_select")
    public boolean canSelect = true;

    /**
     * 是否可以显示在二级项的详细结果里
     */
    public boolean isLimit;

    /**
     * 选择配置对应的字段标识
     */
    @JSONField(name = "isSelected")
    private boolean isSelected;

    /**
     * 有文案时会有提示
     */
    @JSONField(name = "checkTip")
    public String checkTip;

    public DetectResultItem() {

    }

    public DetectResultItem(Integer resultId, String resultName) {
        this.resultId = resultId;
        this.resultName = resultName;
    }

    public DetectResultItem(String resultName) {
        this.resultName = resultName;
    }

    /**
     * Public removal path; removeImage returns early for a null image, a forced image or an empty
     * list.
     */
    public void removeImageAndUpdate(ImageEntity image) {
        removeImage(image);
        update();
    }

    private void removeImage(ImageEntity image) {
        // Forced images are never removed here; the only way to empty them is clearImages, which
        // keeps the entry and blanks its url and localPath.
        if (image == null || image.isForce() || SaasUtil.isEmpty(images)) {
            return;
        }
        images.remove(image);
        update();
    }

    /**
     * Appends a new entity copying only url, localPath and isModified, unless an existing image
     * already has the same non-null url; an image with a null url never matches, so it is always
     * added. Unlike addImage it does not call update().
     */
    public void addEmptyImage(ImageEntity image) {

        if (image == null) {
            return;
        }
        boolean canAdd = true;
        for (ImageEntity newImage : this.images) {
            if (newImage.url != null && image.url != null && newImage.url.equals(image.url)) {
                canAdd = false;
            }
        }

        if (!canAdd) {
            return;
        }
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.url = image.url;
        imageEntity.localPath = image.localPath;
        imageEntity.isModified = image.isModified;
        this.images.add(imageEntity);
    }

    public void addImage(ImageEntity image) {

        if (image == null) {
            return;
        }
        this.images.add(image);

        update();
    }

    public void clearImages() {
        if (SaasUtil.isEmpty(this.images)) {
            return;
        }
        // Walks from the end so that remove(i) only shifts entries that have already been visited.
        for (int i = images.size() - 1; i >= 0; i--) {
            ImageEntity entity = images.get(i);
            // 强制的图片不能删除，只清空地址
            if (entity.isForce()) {
                entity.url = null;
                entity.localPath = null;
            } else {
                images.remove(i);
            }
        }
    }

    /**
     * Returns the first image whose url equals remoteUrl, or null. remoteUrl is dereferenced, so
     * it must not be null.
     */
    public ImageEntity findImage(String remoteUrl) {
        if (images != null) {
            for (ImageEntity imageEntity : images) {
                if (remoteUrl.equals(imageEntity.url)) {
                    return imageEntity;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order search: this node first, then each child's subtree in list order, and the first
     * match wins. Example: root 1 with children 2 (holding 5) and 3; findResult(5) checks 1, then
     * 2, then 5, and never visits 3.
     */
    public DetectResultItem findResult(int resultId) {
        if (resultId == getResultId()) {
            return this;
        }
        if (SaasUtil.isEmpty(resultItems)) {
            return null;
        }
        for (DetectResultItem resultItem : resultItems) {
            DetectResultItem target = resultItem.findResult(resultId);
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    public int getIsNormal() {
        return isNormal;
    }

    @Override
    public String getKey() {
        // 使用resultId作为key
        return resultId == null ? "" : resultId.toString();
    }

    public int getNeedImage() {
        return needImage;
    }

    /**
     * All or nothing. If any forced image has neither url nor localPath, the result is an empty
     * list. Otherwise images with neither path are dropped, along with images whose url is the
     * report's replace URL. A null or empty list is returned as the same object, not a new list.
     * Example: [forced with url, optional blank] gives [forced]; [forced blank, optional with url]
     * gives [].
     */
    @JSONField(serialize = false)
    public List<ImageEntity> getNotEmptyImages() {
        if (SaasUtil.isEmpty(images)) {
            return images;
        }

        List<ImageEntity> result = new ArrayList<>();
        for (ImageEntity image : images) {
            // 必须拍摄的图片为空时，返回空集合
            if (image.isForce() && TextUtils.isEmpty(image.url) && TextUtils.isEmpty(image.localPath)) {
                return new ArrayList<>();
            } else if (TextUtils.isEmpty(image.url) && TextUtils.isEmpty(image.localPath)) {
                continue;
            } else if (isReplaceUrl(image.url)) {
                continue;
            }
            result.add(image);
        }

        return result;
    }

    public Integer getResultId() {
        return resultId;
    }

    public List<DetectResultItem> getResultItems() {
        return resultItems;
    }

    public String getResultName() {
        return resultName;
    }

    public boolean isDefault() {
        return isDefault == 1;
    }

    @JSONField(serialize = false)
    public boolean isNormal() {
        return this.isNormal == 1;
    }

    /**
     * True only when there is a current report, its base info is C2B, url is non-empty, and the
     * report's replace URL is non-empty and equal to url.
     */
    public boolean isReplaceUrl(String url) {
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null) {
            return false;
        }
        if (report.getBaseInfoModel() == null || !report.getBaseInfoModel().isC2b()) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        String replaceUrl = report.getReplaceUrl();
        if (TextUtils.isEmpty(replaceUrl)) {
            return false;
        }
        if (replaceUrl.equals(url)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSame(String key) {
        // key is parsed with Integer.valueOf, so a non-numeric key throws NumberFormatException
        // instead of returning false.
        return resultId != null && resultId.intValue() == Integer.valueOf(key).intValue();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean needImage() {
        return needImage == 1;
    }

    /**
     * Clears this node's selection and the selected results of each image held by its direct
     * children. The node's own images and grandchildren are left as they are.
     */
    public void resetResult() {
        this.isSelected = false;
        if (this.resultItems == null) {
            return;
        }

        for (DetectResultItem item : resultItems) {
            if (!item.images.isEmpty()) {
                for (ImageEntity image : item.images) {
                    image.getSelectedResults().clear();
                }
            }
        }
    }

    /**
     * Merges by position: config entry i sets the photo name and isForce of image i, and entries
     * past the end of images are appended as new images. Images beyond the config's length keep
     * their old settings. Example: 2 existing images and 3 config entries update both existing
     * images and append a third.
     */
    @JSONField(serialize = false)
    public void setImageConfig(List<ImageEntity> imageConfig) {
        if (SaasUtil.isEmpty(imageConfig)) {
            return;
        }
        if (images == null) {
            images = new ArrayList<>();
        }
        if (SaasUtil.isEmpty(images)) {
            for (int i = 0; i < imageConfig.size(); i++) {
                ImageEntity temp = imageConfig.get(i);
                ImageEntity image = new ImageEntity();
                image.setPhotoName(temp.getPhotoName());
                image.isForce = temp.isForce;
                images.add(image);
            }
        } else {
            for (int i = 0; i < imageConfig.size(); i++) {
                ImageEntity temp = imageConfig.get(i);

                if (i < images.size()) {
                    ImageEntity image = images.get(i);
                    image.isForce = temp.isForce;
                    image.setPhotoName(temp.getPhotoName());
                } else {
                    ImageEntity image = new ImageEntity();
                    image.setPhotoName(temp.getPhotoName());
                    image.isForce = temp.isForce;
                    images.add(image);
                }
            }
        }
    }

    @JSONField(serialize = false)
    public void setImages(List<ImageEntity> images) {
        this.images = images;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsNormal(int isNormal) {
        this.isNormal = isNormal;
    }

    public void setNeedImage(int needImage) {
        this.needImage = needImage;
    }

    public void setResultId(Integer resultId) {
        this.resultId = resultId;
    }

    public void setResultItems(List<DetectResultItem> resultItems) {
        this.resultItems = resultItems;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    @JSONField(serialize = false)
    public void setResultNormal() {
        // Reset first so that the child images' selections are cleared; the node stays unselected
        // unless isNormal is 1.
        resetResult();
        if (isNormal()) {
            this.isSelected = true;
        }
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The inExternalStorage flag is not used. DisableCircularReferenceDetect makes fastjson write
     * an object that appears more than once in full each time instead of as a "$ref" reference.
     */
    @Override
    public String toJSON(boolean inExternalStorage) {
        return JSON.toJSONString(this, SerializerFeature.DisableCircularReferenceDetect);
    }
}
