/*
 * Supplies each tab's count text and the colors used for its selected and unselected states.
 */
package com.cylavik.biz_cardetail.examreport.ui;

public interface TabItem {
    /**
     * 返回Tab的文字
     */
    String getText();

    /**
     * 返回选中状态下要显示的颜色
     */
    int getSelectedColor();

    /**
     * 返回默认的文字颜色
     */
    int getDefaultColor();
}
