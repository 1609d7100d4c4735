/*
 * Holds one project group's inspection items and derives progress from them. Progress, completion,
 * the first unfinished item and edit highlighting all read getFilterItems. That method uses
 * filterItemModels unless that list is null, and then falls back to the full projectItemModels.
 * findAllImages instead walks every item and collects the images of each selected result.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsavex.wuxian.saas.report.ICheckCompleted;
import com.torsavex.wuxian.saas.report.IGetFillingStatus;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测项目Model
 */

public class DetectProjectGroup implements ISerializable<DetectProjectGroup>, ICheckCompleted, IGetFillingStatus {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;

    @JSONField(name = "item_list")
    private List<DetectProjectItem> projectItemModels = new ArrayList<>();

    public String updateInfo;
    public String detectPartId;
    /**
     * Starts as an empty list, not null, so until it is replaced or set to null the filter-based
     * methods see no items: getProcess gives "0/0" and isCompleted gives true.
     */
    public List<DetectProjectItem> filterItemModels = new ArrayList<>();

    public void changeProjectColor() {
        List<DetectProjectItem> filterItems = getFilterItems();

        if (SaasUtil.isEmpty(filterItems)) return;

        for (int i = 0; i < filterItems.size(); i++) {
            DetectProjectItem projectItem = filterItems.get(i);
            // Marks each filtered item that is not yet completed as needing edit, and sets
            // completed items back to false.
            projectItem.needEdit = !projectItem.isCompleted();
        }
    }

    public List<ImageEntity> findAllImages() {
        List<ImageEntity> list = new ArrayList<>();
        if (projectItemModels != null) {
            for (DetectProjectItem item : projectItemModels) {
                if (SaasUtil.isNotEmpty(item.getResultList())) {
                    for (DetectResultItem result : item.getResultList()) {
                        if (result.isSelected() && SaasUtil.isNotEmpty(result.getImages())) {
                            for (ImageEntity image : result.getImages()) {
                                // Renames each collected image in place to item name, a hyphen,
                                // then result name, so result "Leak" under item "Tyre" gives
                                // "Tyre-Leak"; the change stays on the ImageEntity held by the
                                // result.
                                image.setPhotoName(item.getItemName() + "-" + result.getResultName());
                                list.add(image);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    @Override
    public BaseUpdateModel finishedAllForceItem() {

        List<DetectProjectItem> filterItems = getFilterItems();

        if (SaasUtil.isEmpty(filterItems)) return null;

        for (int i = 0; i < filterItems.size(); i++) {
            DetectProjectItem projectItem = filterItems.get(i);
            // Returns the first unfinished item in filter order; null means none are left or the
            // filter list is empty.
            if (!projectItem.isCompleted())
                return projectItem;
        }
        return null;
    }

    @JSONField(serialize = false)
    public List<DetectProjectItem> getFilterItems() {
        return filterItemModels == null ? projectItemModels : filterItemModels;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getProcess() {

        List<DetectProjectItem> filterItems = getFilterItems();

        if (SaasUtil.isEmpty(filterItems)) return "0/0";

        int finishCount = 0;
        int allCount = 0;
        for (int i = 0; i < filterItems.size(); i++) {
            DetectProjectItem projectItem = filterItems.get(i);
            // Every filtered item counts toward the total, so three items with two completed yield
            // "2/3".
            allCount++;
            if (projectItem.isCompleted()) {
                finishCount++;
            }
        }
        return finishCount + "/" + allCount;
    }

    public List<DetectProjectItem> getProjectItemModels() {
        return projectItemModels;
    }

    @Override
    public boolean isCompleted() {
        boolean isCompleted = true;
        List<DetectProjectItem> filterItems = getFilterItems();
        // Stops at the first incomplete item; an empty filter list leaves the flag true.
        for (DetectProjectItem itemModel : filterItems) {
            if (!itemModel.isCompleted()) {
                isCompleted = false;
                break;
            }
        }
        return isCompleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectItemModels(List<DetectProjectItem> projectItemModels) {
        this.projectItemModels = projectItemModels;
    }

    @Override
    public String toJSON(boolean original) {
        // The original argument is not used; fastjson also writes the public fields such as
        // detectPartId and filterItemModels.
        return JSON.toJSONString(this, SerializerFeature.DisableCircularReferenceDetect);
    }
}
