/*
 * Car series entry parsed from JSON, carrying configs, feature images and fuel types, plus two
 * local flags for selection and comparison.
 */
package com.torsavex.wuxian.saas.business.carselect;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarModel implements Serializable {

    //年份
    public int carYear = -1;
    @JSONField(name = "car_id")// 车系id
    public int carId;
    @JSONField(name = "car_name")// 车系名称 2019款 1.4T 双离合精英天窗版
    public String allName;
    @JSONField(name = "config")// 车系中的配置 ["1.2T 双离合风尚版","1.2T 双离合豪华版"]
    public ArrayList<String> configs = new ArrayList<>();
    @JSONField(name = "has_features")// 是否有车辆图片信息 0-没有 1-有
    public int hasFeature;
    @JSONField(name = "features")// 车辆图片
    public ArrayList<CarPhoto> features = new ArrayList<>();

    /**
     * 燃料类型
     */
    @JSONField(name = "fuel_type_group")
    public List<Integer> fuelTypes = new ArrayList<>();
    /**
     * isSelected and compareFlag change only through their setters, and copyCarModel does not
     * carry them over.
     */
    private boolean isSelected = false;
    private boolean compareFlag = false;

    /**
     * Builds a new model that shares the same configs, features and fuelTypes list objects, so a
     * change to a list through either model shows in both. Selection and compare flags start false
     * on the copy. A null argument throws NullPointerException.
     */
    public static CarModel copyCarModel(CarModel model) {
        CarModel copyModel = new CarModel();
        copyModel.carId = model.carId;
        copyModel.carYear = model.carYear;
        copyModel.configs = model.configs;
        copyModel.allName = model.allName;
        copyModel.features = model.features;
        copyModel.hasFeature = model.hasFeature;
        copyModel.fuelTypes = model.fuelTypes;
        return copyModel;
    }

    public boolean isCompareFlag() {
        return compareFlag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCompareFlag(boolean compareFlag) {
        this.compareFlag = compareFlag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // The output leaves out carYear, fuelTypes and compareFlag.
        return "CarModel{" +
                "carId=" + carId +
                ", allName='" + allName + '\'' +
                ", configs=" + configs +
                ", hasFeature=" + hasFeature +
                ", features=" + features +
                ", isSelected=" + isSelected +
                '}';
    }
}
