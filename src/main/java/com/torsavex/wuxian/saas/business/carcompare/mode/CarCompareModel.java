/*
 * Holds a car comparison payload bound by fastjson: a list of cars, each with its config values,
 * plus parallel lists of config names and config types; isLegalData checks that all of these line
 * up by count.
 */
package com.torsavex.wuxian.saas.business.carcompare.mode;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

public class CarCompareModel {

    @JSONField(name = "car_config_name")
    public void setCarConfig(List<JSONObject> list) {
        for (int i = 0; i < list.size(); i++) {
            JSONObject object = list.get(i);
            if (object != null) {
                carConfigName.add(object.getString("name"));
                configTypes.add(object.getString("type"));
            }
        }
    }


    @JSONField(name = "configs")
    public List<CarConfigModel> configs;

    public List<String> carConfigName = new ArrayList<>();

    public List<String> configTypes = new ArrayList<>();


    /**
     * Example: three cars with five values each, five names and five types gives true. If one car
     * has four values, or there are four names, the result is false. An empty configs list gives
     * false.
     */
    public boolean isLegalData() {
        if (SaasUtil.isEmpty(configs)) {
            return false;
        }
        int configSize = configs.get(0).configs.size();
        for (CarConfigModel configModel : configs) {
            //车源配置列表中每一个车源的配置项目数量必须一致
            if (configSize != configModel.configs.size()) {
                return false;
            }
        }
        //配置项目的数量必须与 配置名 和 配置类型的数量一致
        return !(configSize != carConfigName.size() || configSize != configTypes.size());

    }


}
