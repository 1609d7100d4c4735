/*
 * Holds the title text for a form of type FORM_TYPE_TITLE.
 */
package com.torsavex.wuxian.saas.form.factory.model;

import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;

/**
 * Feature：需要传递显示标题数据，用于数据显示
 * <p>
 *
 */
public class TitleItem extends BaseUpdateModel {

    public String title;



}
