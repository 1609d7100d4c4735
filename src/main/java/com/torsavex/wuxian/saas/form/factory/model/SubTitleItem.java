package com.torsavex.wuxian.saas.form.factory.model;

import android.view.View;

import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;

/**
 * Feature：需要传递的子标题显示数据
 * <p>
 *
 */
public class SubTitleItem extends BaseUpdateModel {

    /**
     * 标题
     */
    public String title;

    /**
     * 子标题
     */
    public String subTitle;
    /**
     * 右边文案
     */
    public String remark;

    /**
     * 点击事件
     */
    public View.OnClickListener listener;
}
