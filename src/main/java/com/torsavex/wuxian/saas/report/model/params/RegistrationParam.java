/*
 * Collects registration-related base info: images, compulsory insurance date parts, presence and
 * provision flags, colours, source type, owner codes with an owner history, get_way, key and fuel
 * codes, transfer count and last transfer date, pledge and loan data, temp count and effective
 * time, quota, insurance and production dates, and a canTransferNumZero flag. Most codes are
 * nullable Integers, so unset values are left out of the JSON.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class RegistrationParam implements ISerializable<RegistrationParam> {

    /**
     * Starts empty, so a fresh instance writes an empty images array.
     */
    @JSONField(name = "images")
    public List<ImageEntity> images = new ArrayList<>();
    /**
     * 强制保险日期
     */

    @JSONField(name = "strong_insurance_year")
    public Integer strongInsuranceYear;

    @JSONField(name = "strong_insurance_month")
    public Integer strongInsuranceMonth;

    @JSONField(name = "strong_insurance_day")
    public Integer strongInsuranceDay;

    @JSONField(name = "has_registration")
    public Integer hasRegistration;

    @JSONField(name = "can_provide_registration")
    public Integer canProvide;

    @JSONField(name = "car_color")
    public Integer carColor;

    @JSONField(name = "car_source_type")
    public Integer obraVikType;


    @JSONField(name = "car_owner")
    public Integer carOwner;

    /**
     * The only Integer code here that starts at 0 rather than null, so it is always written.
     */
    @JSONField(name = "car_owner_remark")
    public Integer carOwnerRemark = 0;

    /**
     * A list of integer codes that stays null, and so is omitted, unless set.
     */
    @JSONField(name = "history_car_owner")
    public List<Integer> historyCarOwner;

    @JSONField(name = "get_way")
    public Integer getWay;

    @JSONField(name = "original_key")
    public Integer originalKey;

    @JSONField(name = "fuel_type")
    public Integer fuelType;

    @JSONField(name = "fuel_sub_type")
    public Integer fuelSubType;

    @JSONField(name = "public_sub_car_owner")
    public Integer publicSubCarOwner;      //新能源公车类型

    @JSONField(name = "battery_type")
    public Integer batteryType;              //电池类型   1-磷酸铁锂  2-三元材料

    @JSONField(name = "transfer_num")
    public Integer transferNum;

    @JSONField(name = "last_transfer_year")
    public Integer lastTransferYear;

    @JSONField(name = "last_transfer_month")
    public Integer lastTransferMonth;

    @JSONField(name = "last_transfer_day")
    public Integer lastTransferDay;

    @JSONField(name = "pledge_period")
    public Integer pledgePeriod;

    @JSONField(name = "remaining_loan_ratio")
    public Integer remainingLoanRatio;

    @JSONField(name = "temp_count")
    public Integer tempCount;

    /**
     * Kept as one string rather than split into year, month and day parts like the other dates.
     */
    @JSONField(name = "temp_effective_time")
    public String tempEffectiveTime;

    @JSONField(name = "quota_type")
    public Integer quotaType;

    @JSONField(name = "pledge")
    public Integer pledge;

    @JSONField(name = "insurance_year")
    public Integer insuranceYear;

    @JSONField(name = "insurance_month")
    public Integer insuranceMonth;

    @JSONField(name = "production_year")
    public Integer productionYear;

    @JSONField(name = "production_month")
    public Integer productionMonth;

    @JSONField(name = "registration_car_color")
    public Integer registrationCarColor;

    /**
     * A primitive flag defaulting to true that is always written, under the camelCase key
     * "canTransferNumZero" unlike the snake_case keys around it.
     */
    @JSONField(name = "canTransferNumZero")
    public boolean canTransferNumZero = true;

    /**
     * Leaves every field at its declared default.
     */
    public RegistrationParam() {

    }
}
