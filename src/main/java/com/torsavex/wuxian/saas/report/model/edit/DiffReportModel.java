/*
 * Holds the data behind a report diff page, namely basic info items, detect project items, filter
 * items and a rule map keyed by info code, and answers its interfaces' fill and completeness
 * checks. judgeLegal first runs the basic info check, which looks only at items whose code is
 * "road_haul" and rejects an empty value or one outside its "min-max" rule. It then runs the
 * project check, which returns null. loadProjects trims the detect list when allData is false.
 */
package com.torsavex.wuxian.saas.report.model.edit;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.report.IDiffRuleIsComplete;
import com.torsavex.wuxian.saas.report.IGetFillingStatus;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.ProjectFilterItem;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiffReportModel implements IGetFillingStatus, IDiffRuleIsComplete {

    public String carInfo;

    public CarModelUpdateModel carModelUpdateModel;

    public String tip;
    public String checkPhone;
    public String checkPerson;

    public String pageTip = "";
    public int clueId;
    /**
     * When false and there are more than six projects, loadProjects returns only the first five.
     */
    public boolean allData = true;

    public List<BasicInfoItem> basicInfoItems = new ArrayList<>();
    public List<DetectProjectItem> detectProjectItems = new ArrayList<>();
    public List<ProjectFilterItem> qujProjectItems = new ArrayList<>();
    /**
     * Maps an info code to a "min-max" rule string, which isBaseFinished reads for the "road_haul"
     * item.
     */
    public Map<String, String> infoRuleMap = new HashMap<>();

    // rule format is "min-max"; the value is legal when it lies within the range
    private boolean checkBaseInfoRule(String id, String itemRule) {
        boolean value = false;

        // A rule without a hyphen, or one that splits into other than two parts, leaves the result
        // false. For example "-5-10" splits into "", "5" and "10", three parts, so it fails.
        if (itemRule.contains("-")) {

            String[] values = itemRule.split("-");

            if (values.length == 2) {

                // Both bounds are inclusive: with rule "0-50", content "50" passes and "50.1"
                // fails.
                double d = SaasUtil.parseToDouble(id);

                double min = SaasUtil.parseToDouble(values[0]);

                double max = SaasUtil.parseToDouble(values[1]);

                if (d >= min && d <= max) {

                    value = true;
                }
            }
        }
        return value;
    }

    /**
     * Returns the first "road_haul" item whose content is empty or breaks its rule, or null when
     * there is no such item. Without a rule in the map, only emptiness is checked. Every item must
     * have a non-null info code, since equals is called on it.
     */
    private BaseUpdateModel isBaseFinished() {
        for (BasicInfoItem info : basicInfoItems) {
            if (info.getInfoCode().equals("road_haul")) {
                if (TextUtils.isEmpty(info.getContent())) {
                    return info;
                } else if (infoRuleMap != null && infoRuleMap.get(info.getInfoCode()) != null) {
                    String rule = infoRuleMap.get(info.getInfoCode());
                    boolean isLegal = checkBaseInfoRule(info.getContent(), rule);
                    if (!isLegal) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null, so judgeLegal's result comes only from isBaseFinished.
     */
    private BaseUpdateModel isProjectsFinished() {
        return null;
    }

    /**
     * Type 5 yields the car model update, and any other type yields null.
     */
    public Object getExInfo(int type){
        switch (type){
            case 5:
                return carModelUpdateModel;
        }

        return null;
    }

    @Override
    public String getProcess() {
        // The progress text is fixed at "0/0".
        return "0/0";
    }

    /**
     * The basic info result takes precedence over the project result, and null means nothing needs
     * flagging.
     */
    @Override
    public BaseUpdateModel judgeLegal() {
        BaseUpdateModel baseUpdateModel = isBaseFinished();
        if (baseUpdateModel != null) {
            return baseUpdateModel;
        }
        BaseUpdateModel projectUpdateModel = isProjectsFinished();
        if (projectUpdateModel != null) {
            return projectUpdateModel;
        }
        return null;
    }

    /**
     * Unlike isBaseFinished, this checks only that "road_haul" content is non-empty and does not
     * check its range.
     */
    @Override
    public BaseUpdateModel finishedAllForceItem() {
        for (BasicInfoItem info : basicInfoItems) {
            if (info.getInfoCode().equals("road_haul")) {
                if (TextUtils.isEmpty(info.getContent())) {
                    return info;
                }
            }
        }
        return null;
    }

    public List<DetectProjectItem> loadProjects() {
        // Lists that are empty or hold at most six entries come back whole. With seven or more
        // entries and allData false, subList(0, 5) returns a view of the first five, so seven
        // items show as five.
        if (SaasUtil.isEmpty(detectProjectItems) || detectProjectItems.size() <= 6) {
            return detectProjectItems;
        }
        return allData ? detectProjectItems : detectProjectItems.subList(0, 5);
    }
}
