/*
 * Serializable record of one measurement: its creation time, the start and count of its report
 * coordinates, and its value, which stays NaN until assigned.
 */
package com.torsavex.wuxian.saas.form.quj.model;

import java.io.Serializable;

public class QujSingleData implements Serializable {
    public int createTime = 0;   //数据生成的时间
    public int dataStart = 0;   //数据报表们的起始坐标
    public int dataCount = 0;   //数据报表们的坐标数目
    public float value = Float.NaN;

    @Override
    public String toString() {
        return "QujSingleData{" +
                "createTime=" + createTime +
                ", dataStart=" + dataStart +
                ", dataCount=" + dataCount +
                ", value=" + value +
                '}';
    }
}
