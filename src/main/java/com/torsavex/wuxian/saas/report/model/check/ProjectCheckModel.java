/*
 * Wraps one row of the project check list as a data object plus a type code, and checked() decides
 * whether that row is done by casting the data to the class that matches the type.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;

public class ProjectCheckModel {

    /**
     * The codes stored in type; checked() casts data by them, so data must be a
     * ProjectCheckRelationModel for 0 and 1 and a DetectProjectItem for 2, or the cast fails.
     */
    public static final int TYPE_ONE_TO_MORE = 0;
    public static final int TYPE_MORE_TO_ONE = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_TIPS = 3;
    public static final int TYPE_FOOTER = 4;

    private Object data;
    private int type;    //0为一项多项关联  1为多项一项关联  2为单独项

    public ProjectCheckModel(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public ProjectCheckModel() {

    }

    public boolean checked() {
        switch (getType()) {
            case ProjectCheckModel.TYPE_ONE_TO_MORE: {
                ProjectCheckRelationModel relationModel = (ProjectCheckRelationModel) getData();
                return relationModel.checked(getType());
            }
            case ProjectCheckModel.TYPE_MORE_TO_ONE: {
                // A missing key item counts as done before the relation model is asked.
                if (((ProjectCheckRelationModel) getData()).keyItem == null) {
                    return true;
                } else {
                    ProjectCheckRelationModel relationModel = (ProjectCheckRelationModel) getData();
                    return relationModel.checked(getType());
                }
            }
            case ProjectCheckModel.TYPE_ITEM:
                DetectProjectItem item = (DetectProjectItem) getData();
                return item.hasImage();
            // Tips, footer and any unknown type never block completion.
            default:
                return true;
        }
    }


    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }
}
