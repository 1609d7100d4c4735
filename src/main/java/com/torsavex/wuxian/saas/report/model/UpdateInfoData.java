/*
 * Carries server feedback on a detection report as four lists of entries: base-info confirmations,
 * item confirmations, locks and updates. updateData then writes each entry's remark onto the
 * matching group, part or item of a DetectReport. Entries are matched through the ids in field,
 * firstDir and secondDir, and any entry with an empty field is skipped. Entries whose target
 * cannot be found are ignored without error.
 */
package com.torsavex.wuxian.saas.report.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;
import com.torsavex.wuxian.saas.report.model.detect.CarCondition;
import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;

import java.util.List;

public class UpdateInfoData {
    @JSONField(name = "base_info_confirm")
    public List<UpdateInfoItem> basicConfirmList;

    public String basicRemark;

    @JSONField(name = "item_confirm")
    public List<UpdateInfoItem> itemConfirmList;

    public String carItemRemark;

    @JSONField(name = "locked")
    public List<UpdateInfoItem> lockList;

    @JSONField(name = "update")
    public List<UpdateInfoItem> updateList;

    public static class UpdateInfoItem {
        @JSONField(name = "field")
        public String field;

        @JSONField(name = "first_dir")
        public String firstDir;

        @JSONField(name = "remark")
        public String remark;

        @JSONField(name = "second_dir")
        public String secondDir;
    }

    @JSONField(serialize = false)
    public void updateData(DetectReport detectReport) {
        // Both guards return before any list is applied, so item confirmations are dropped too
        // when the base info model is null, even though they only need the car condition.
        if (detectReport == null) return;
        BasicInfoModel basicInfoModel = detectReport.getBaseInfoModel();
        if (basicInfoModel == null) return;
        if (basicConfirmList != null) {
            for (UpdateInfoItem item : basicConfirmList) {
                if (TextUtils.isEmpty(item.field)) continue;
                // The group is found by firstDir, and the single item inside it by field.
                BasicInfoGroup group = basicInfoModel.getBasicInfoGroup(item.firstDir);
                if (group != null) {
                    group.updateTips = item.remark;
                    // basicRemark is overwritten on every matched entry, so after the loop it
                    // holds the remark of the last confirmation whose group was found.
                    basicRemark = group.updateTips;
                    BaseUpdateModel model = group.getBasicInfoItem(item.field);
                    if (model != null) {
                        model.remark = item.remark;
                    }
                }
            }
        }
        if (lockList != null) {
            for (UpdateInfoItem item : lockList) {
                if (TextUtils.isEmpty(item.field)) continue;
                // Locked entries use field itself as the group key, not firstDir, and pass 0 to
                // setItemsModify for the whole group.
                BasicInfoGroup group = basicInfoModel.getBasicInfoGroup(item.field);
                if (group != null) {
                    group.setItemsModify(0);
                }
            }
        }
        if (itemConfirmList != null) {
            CarCondition carCondition = detectReport.getCarCondition();
            if (carCondition != null) {
                for (UpdateInfoItem item : itemConfirmList) {
                    if (TextUtils.isEmpty(item.field)) continue;
                    DetectPart part = carCondition.getPartById(item.firstDir);
                    if (part != null) {
                        part.updateInfo = item.remark;
                        // Like basicRemark, carItemRemark keeps the remark of the last matched
                        // part.
                        carItemRemark = part.updateInfo;
                        // The lookup narrows in three steps: the part by firstDir, then a group
                        // inside it by secondDir, then the project model by field in the shared
                        // projects map.
                        DetectProjectGroup group = part.getGroupById(item.secondDir);
                        if (group != null) {
                            group.updateInfo = item.remark;
                            if (carCondition.loadProjectsMap() != null) {
                                // field must parse as an integer, for example "105" becomes key
                                // 105; otherwise Integer.parseInt throws NumberFormatException,
                                // which this method does not catch.
                                BaseUpdateModel model = carCondition.loadProjectsMap()
                                        .get(Integer.parseInt(item.field));
                                if (model != null) {
                                    model.remark = item.remark;
                                }
                            }

                        }
                    }
                }
            }
        }
        if (updateList != null) {
            for (UpdateInfoItem item : updateList) {
                // Update entries also need a non-empty remark, so a blank remark never clears an
                // existing group tip.
                if (TextUtils.isEmpty(item.field) || TextUtils.isEmpty(item.remark))
                    continue;
                BasicInfoGroup group = basicInfoModel.getBasicInfoGroup(item.field);
                if (group != null) {
                    group.updateTips = item.remark;
                }
            }
        }
    }
}
