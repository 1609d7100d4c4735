/*
 * Collects license-related base info for a report: images, presence and provision flags, license
 * date parts, plate, brand and model fields, VIN, engine and displacement, operation flags with a
 * history list, audit date, mileage and expiry values, and flags for which lookups were run. Most
 * values are boxed, so an unset field stays null and is omitted from the JSON. The query flags are
 * primitives and are always written, as false by default.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class LicenseParam implements ISerializable<LicenseParam> {

    /**
     * Starts empty, so images is written even when no photo was added.
     */
    @JSONField(name = "images")
    public List<ImageEntity> images = new ArrayList<>();

    @JSONField(name = "has_license")
    public Integer hasLicense;

    @JSONField(name = "can_provide_license")
    public Integer canProvide;

    /**
     * Day, month and year are separate nullable integers, so a partly filled date writes only the
     * parts that are set.
     */
    @JSONField(name = "license_day")
    public Integer licenseDay;

    @JSONField(name = "license_month")
    public Integer licenseMonth;

    @JSONField(name = "license_year")
    public Integer licenseYear;

    @JSONField(name = "car_number")
    public String carNumber;

    @JSONField(name = "car_brand")
    public Integer carBrand;

    @JSONField(name = "license_brand")
    public String licenseBrand;

    @JSONField(name = "car_id")
    public Integer carId;

    @JSONField(name = "car_year")
    public Integer carYear;

    @JSONField(name = "car_tag")
    public Integer carTag;

    @JSONField(name = "car_artificial_name")
    public String carArtificialName;

    @JSONField(name = "vin")
    public String vin;

    @JSONField(name = "engine")
    public String engine;

    /**
     * Double here and in roadHaul lets fractional values pass through as numbers.
     */
    @JSONField(name = "air_displacement")
    public Double airDisplacement;

    @JSONField(name = "gear_box")
    public Integer gearBox;

    @JSONField(name = "emission_standards")
    public Integer emissionStandards;

    // 0断开 1闭合
    @JSONField(name = "is_operation")
    public Integer isOperation;

    //历史信息 0断开 1闭合
    @JSONField(name = "history_is_operations")
    public List<Integer> isHistoryOperation;

    @JSONField(name = "sub_operation")
    public Integer subOperation;

    @JSONField(name = "optional_package")
    public String carOptions;

    @JSONField(name = "audit_year")
    public Integer auditYear;             //上次年审年

    @JSONField(name = "audit_month")
    public Integer auditMonth;            //上次年审月

    @JSONField(name = "road_haul")
    public Double roadHaul;           //行驶里程

    @JSONField(name = "expire_road_haul")
    public Integer expireRoadHaul;

    @JSONField(name = "expire_license_date")
    public String expireLicenseDate;


    //查询信息详情
    @JSONField(name = "has_queried_illegal_car")
    public boolean hasQueriedIllegalCar;

    /**
     * This and the other query flags are primitive booleans that default to false and are always
     * present in the output, unlike the nullable fields above.
     */
    @JSONField(name = "has_queried_maintenance")
    public boolean hasQueriedMaintenance;

    @JSONField(name = "has_queried_road_haul_record")
    public boolean hasQueriedRoadHaulRecord;

    @JSONField(name = "has_queried_insurance_record")
    public boolean hasQueriedInsurance;

    @JSONField(name = "has_queried_history_report")
    public boolean hasQueriedHistoryReport;


    /**
     * Leaves every field at its declared default, so images is the only field that starts
     * non-null.
     */
    public LicenseParam() {

    }

}
