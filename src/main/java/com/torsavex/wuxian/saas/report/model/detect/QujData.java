/*
 * Stores the readings taken on one body part, at most MAX_NUMBER, together with the expected
 * sample count and a metal flag. The integrity checks compare the stored readings with that count
 * and with MIN_VALUE. isNeedPaint sums the largest readings and compares the sum with a
 * per-reading limit.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FileName: QujData
 * 单个部位的麻点检测数据
 */
public class QujData extends BaseUpdateModel implements ISerializable<QujData> {

    public static final int MAX_NUMBER = 20;//最多记录条数
    public static final Double MIN_VALUE = 10.0;//小于此检测值视为数据不完整

    /**
     * 部位id
     */
    @JSONField(name = "id")
    private int id;
    /**
     * 部位名称
     */
    @JSONField(name = "name")
    private String name;

    /**
     * 采样点数
     */
    @JSONField(name = "number")
    private int number;

    /**
     * 是否被识别
     */
    @JSONField(name = "qujChecked")
    private boolean qujChecked = false;

    /**
     * metal: 0非金属，1金属
     */
    @JSONField(name = "metal")
    private int metal = 1;

    @JSONField(name = "qujs")
    private List<Double> data = new ArrayList<>();

    /**
     * Below the cap the reading is simply appended. When the list is full, the smallest reading is
     * replaced, but only if the new one is at least as large: with a smallest of 12.0, a reading
     * of 12.0 replaces it and 11.9 is rejected. The new value always goes to the end, so list
     * order is not reading order. update() runs even when nothing was added.
     */
    public boolean addQUJData(double result) {
        boolean addSuccess;
        if (data.size() < MAX_NUMBER) {
            data.add(result);
            addSuccess = true;
        } else {
            int smallestIndex = findSmallest();
            boolean isBiggerSmallest = !(result < data.get(smallestIndex));
            if (isBiggerSmallest) {
                data.remove(smallestIndex);
                data.add(result);
                addSuccess = true;
            } else {
                addSuccess = false;
            }
        }
        update();
        return addSuccess;
    }

    /**
     * Needs a non-empty list. On ties the strict comparison keeps the earliest index.
     */
    private int findSmallest() {
        double smallest = data.get(0);
        int smallIndex = 0;
        for (int i = 1; i < data.size(); i++) {
            if (smallest > data.get(i)) {
                smallest = data.get(i);
                smallIndex = i;
            }
        }
        return smallIndex;
    }

    /**
     * Needs at least number readings and no NaN among them.
     */
    public boolean isCountIntegrated() {
        if (data.size() < number) {
            return false;
        }
        for (Double aDouble : data) {
            if (aDouble.isNaN()) {
                return false;
            }
        }
        return true;
    }

    public boolean isSingleValueIntegrated(Double value) {
        return value >= MIN_VALUE;//每个数据大于一个值
    }

    /**
     * NaN compares as not less than MIN_VALUE, so NaN passes here; isIntegrated relies on
     * isCountIntegrated to reject it.
     */
    public boolean isValueIntegrated() {
        for (Double aDouble : data) {
            if (aDouble < MIN_VALUE) {
                return false;
            }
        }
        return true;
    }

    public boolean isIntegrated() {
        // A non-metal part (metal == 0) always counts as complete.
        return metal == 0 || (isCountIntegrated() && isValueIntegrated());
    }

    /**
     * 参与计算的最大值个数
     */
    private int getCalculateCount() {
        // Any sample count other than 6 or 9 gives 0. The sum in isNeedPaint is then 0, which is
        // never greater than 0, so such parts never need paint.
        if (number == 6) {
            return 2;
        } else if (number == 9) {
            return 3;
        }
        return 0;
    }

    /**
     * 是否需要喷漆
     */
    public boolean isNeedPaint() {
        // Paint is needed only when the list holds exactly number readings (at least 3) and the
        // mean of the top readings is above 375. Example: number 6 sums the top 2; 400 + 360 = 760
        // > 750 returns true.
        if (data.size() != number || data.size() < 3) {
            return false;
        }
        //取最大的几个值求和，与临界值比较
        List<Double> valueList = new ArrayList<>();
        valueList.addAll(data);
        Collections.sort(valueList);
        double aveValue = 0;
        for (int i = valueList.size() - 1; i >= valueList.size() - getCalculateCount(); i--) {
            aveValue += valueList.get(i);
        }
        return aveValue > getCalculateCount() * 375;
    }

    public List<Double> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getMetal() {
        return metal;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public boolean isQujChecked() {
        return qujChecked;
    }

    public void setData(List<Double> data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMetal(int metal) {
        this.metal = metal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setQujChecked(boolean qujChecked) {
        this.qujChecked = qujChecked;
    }
}
