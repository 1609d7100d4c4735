/*
 * Eager singleton that maps basic info codes to their rules and runs them over a report. The date
 * rules are anonymous subclasses whose getItem looks up their own code. license_date and
 * production_date both use LicenseDateRule, so checking either field also compares the two.
 * checkBasicInfoRule walks only the license and registration groups and returns the first failing
 * message. An empty string means nothing failed or there was no data.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规则校验帮助
 */
public class RuleCheckHelper {
    /**
     * Keyed by info code; a code without an entry is never validated.
     */
    Map<String, IRules> rulesMap = new HashMap<>();
    private static RuleCheckHelper mInstance = new RuleCheckHelper();

    private RuleCheckHelper() {
        init();
    }

    public static RuleCheckHelper getInstance() {
        return mInstance;
    }

    private void init() {
        rulesMap.put("vin", new VinRule());
        rulesMap.put("engine", new StringEmptyRule.EngineNumberRule());
        rulesMap.put("road_haul", new RoadLegalRule());
        rulesMap.put("air_displacement", new DisplacementRule());
        rulesMap.put("car_number", new CarNumberRule());
        rulesMap.put("license_brand", new StringEmptyRule.LicenceBrandRule());
        rulesMap.put("transfer_num", new TransferNumberRule());
        rulesMap.put("license_date", new LicenseDateRule() {
            @Override
            public BasicInfoItem getItem() {
                return ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("license_date");
            }
        });

        rulesMap.put("production_date", new LicenseDateRule() {
            @Override
            public BasicInfoItem getItem() {
                return ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("production_date");
            }
        });

        rulesMap.put("audit_date", new DateRules() {
            @Override
            public BasicInfoItem getItem() {
                return ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("audit_date");
            }
        });

        rulesMap.put("strong_insurance_full_date", new DateRules() {
            @Override
            public BasicInfoItem getItem() {
                return ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("strong_insurance_full_date");
            }
        });
    }

    /**
     * Replaces any rule already stored under the same code.
     */
    public void add(String code, IRules rule) {
        rulesMap.put(code, rule);
    }

    /**
     * 校验基础信息是否合法
     */
    public String checkBasicInfoRule(BasicInfoModel model) {
        if (model == null || SaasUtil.isEmpty(model.getBasicInfoItems())) {
            return "";
        }

        // Groups and items are checked in list order, so the returned message belongs to the first
        // failing item.
        for (BasicInfoGroup item : model.getBasicInfoItems()) {
            if (item != null && (item.getColumnCode().equals("license")
                    || item.getColumnCode().equals("registration"))) {
                String msg = oneGroupRules(item);
                if (!TextUtils.isEmpty(msg)) {
                    return msg;
                }
            }
        }
        return "";
    }

    public IRules getRules(String infoCode) {
        return rulesMap.get(infoCode);
    }

    /**
     * 校验一组的数据是否合法
     */
    public String oneGroupRules(BasicInfoGroup group) {
        List<BasicInfoItem> basicInfoItems = group.getBasicInfoItems();
        for (int i = 0; i < basicInfoItems.size(); i++) {
            BasicInfoItem infoItem = basicInfoItems.get(i);
            // Optional fields left blank are skipped; a forced field runs its rule even when
            // empty, so the rule can report it.
            if (infoItem.isForce() || !TextUtils.isEmpty(infoItem.getContent())) { //必填或有内容时候需要进行检验
                IRules rules = getRules(infoItem.getInfoCode());
                // Items whose code has no rule pass.
                if (rules != null) {
                    String msg = rules.checkLegal();
                    if (!TextUtils.isEmpty(msg)) {
                        return msg;
                    }
                }
            }
        }

        return "";
    }

}
