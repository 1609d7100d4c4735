/*
 * Fastjson-mapped mileage judgement result: a list of image URLs, the judgement text and two
 * flags, each read from the JSON key named in its JSONField annotation.
 */
package com.torsavex.wuxian.saas.network.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class MileageJudgeResult implements Serializable {
    @JSONField(name = "urls")
    public List<String> urls;

    @JSONField(name = "road_haul_judge_result")
    public String judgeResult;

    @JSONField(name = "is_soak_car")
    public boolean isSoakCar;

    @JSONField(name = "need_limit_soak_button")
    public boolean needLimit;
}
