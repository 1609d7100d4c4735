/*
 * Groups a key project item with its related items and decides whether the group is complete, by a
 * rule that depends on the ProjectCheckModel type code passed to checked.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectCheckRelationModel {

    public DetectProjectItem keyItem;    //关键项
    public List<DetectProjectItem> relationItems;  //相关项

    public boolean canSelect = true;  //是否可选择，发动机舱内存为true为可选择


    public ProjectCheckRelationModel() {
        relationItems = new ArrayList<>();
    }

    /**
     * An item the list already holds by equals is skipped, so repeated adds keep one copy.
     */
    public void addData(DetectProjectItem item) {
        if (!relationItems.contains(item)) {
            relationItems.add(item);
        }
    }

    /**
     * More-to-one is done when the key item has complete results and either needs no image or has
     * one, a null key counting as done; one-to-more needs an image on every related item, an empty
     * list counting as done; other types are done.
     */
    public boolean checked(int type) {
        if (ProjectCheckModel.TYPE_MORE_TO_ONE == type) {
            if (keyItem == null) {
                return true;
            } else {
                return SaasUtil.isNotEmpty(keyItem.getCompleteResults()) && (!keyItem.isNeedImage() || keyItem.hasImage());
            }
        } else if (type == ProjectCheckModel.TYPE_ONE_TO_MORE) {
            if (SaasUtil.isEmpty(relationItems)) {
                return true;
            }

            boolean checked = true;
            for (DetectProjectItem projectItem : relationItems) {
                if (!projecuModelhasData(projectItem)) {
                    checked = false;
                    break;
                }
            }
            return checked;
        } else {
            return true;
        }
    }

    private boolean projecuModelhasData(DetectProjectItem item) {
        return item.hasImage();
    }





    public void setKey(DetectProjectItem key) {
        this.keyItem = key;
    }
}
