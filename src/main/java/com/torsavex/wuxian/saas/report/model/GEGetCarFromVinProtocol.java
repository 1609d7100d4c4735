/*
 * VIN lookup response carrying brand and series tag, a get_tag continuation flag, an optional
 * single history model, and per-year lists of model ids that collectCarIds flattens into one list.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

public class GEGetCarFromVinProtocol {

    // 品牌
    public int brand;

    // 车型车系
    public int tag;

    // 是否继续 1 停止， 2 继续获取
    @JSONField(name = "get_tag")
    public int getTag;

    // 只有一个车型,这个lable 可不传
    @JSONField(name = "history")
    public GECarModel geCarModel;

    // 多车型则返回列表
    @JSONField(name = "year_list")
    public List<GEYearFromVin> years = new ArrayList<>();

    // 收集所有年份下的车型 id
    public ArrayList<Integer> collectCarIds() {
        // Joins the years in list order and skips years whose id list is null; duplicates are
        // kept. Example: 2019 with [5, 7] and 2020 with [7] give [5, 7, 7].
        ArrayList<Integer> list = new ArrayList<>();
        if (SaasUtil.isEmpty(years)) {
            return list;
        }
        for (GEYearFromVin yearFromVin : years) {
            if (yearFromVin.carModels != null) {
                list.addAll(yearFromVin.carModels);
            }
        }
        return list;
    }
}
