/*
 * Groups a list of photo entries under an id and a display name and reports how far the required
 * photos are done. The counting, progress, first-missing and merge helpers carry serialize=false,
 * so fastjson writes only id, name and photo_list. Capture state comes from each ImageEntity:
 * isForce marks a photo as required, and isCompleted needs it required and with a non-empty url.
 */
package com.torsavex.wuxian.saas.report.model.base;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.IGetFillingStatus;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.List;

public class ImageArray implements ISerializable<ImageArray>, IGetFillingStatus {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String columnName;

    @JSONField(name = "photo_list")
    private List<ImageEntity> imageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public List<ImageEntity> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageEntity> imageList) {
        this.imageList = imageList;
    }

    @JSONField(serialize = false)
    public int getFinishedForceItemCounts() {
        // An empty or missing list counts as 0 here, in getForceItemCounts, and gives "0/0" from
        // getProcess.
        if (SaasUtil.isEmpty(imageList)) {
            return 0;
        }
        int count = 0;
        for (ImageEntity entity : imageList) {
            if (entity.isCompleted()) {
                count++;
            }
        }
        return count;
    }

    @JSONField(serialize = false)
    public int getForceItemCounts() {
        if (SaasUtil.isEmpty(imageList)) {
            return 0;
        }
        int count = 0;
        for (ImageEntity entity : imageList) {
            if (entity.isForce()) {
                count++;
            }
        }
        return count;
    }

    @Override
    @JSONField(serialize = false)
    public String getProcess() {
        // Example: four entries, three required, two of those with a url, gives "2/3".
        return getFinishedForceItemCounts() + "/" + getForceItemCounts();
    }

    //判断所有必拍项是否完成
    @Override
    @JSONField(serialize = false)
    public BaseUpdateModel finishedAllForceItem() {
        if (SaasUtil.isEmpty(imageList)) {
            return null;
        }
        for (ImageEntity entity : imageList) {
            // Returns the first required entry without a url so the caller can point at it; null
            // means every required photo has a url or the list is empty.
            if (entity.isForce() && TextUtils.isEmpty(entity.getUrl())) {
                return entity;
            }
        }
        return null;
    }

    @JSONField(serialize = false)
    public void convertImages(List<ImageEntity> imageList) {
        // Merges capture results into this array: for every pair with equal photo ids, url and
        // localPath are copied onto this array's entry. A null on either side does nothing, and if
        // the incoming list repeats an id, the later copy wins.
        if (imageList == null || this.imageList == null) return;
        for (ImageEntity image : imageList) {
            for (ImageEntity image2 : this.imageList) {
                if (image.getPhotoId() == image2.getPhotoId()) {
                    image2.setUrl(image.getUrl());
                    image2.localPath = image.localPath;
                }
            }
        }
    }
}
