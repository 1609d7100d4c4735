/*
 * Abstract header for the report edit screen. Subclasses take a model in setData and, through
 * check, say whether submission may go ahead.
 */
package com.torsavex.wuxian.saas.business.editreport.header;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseEditHeader extends LinearLayout {

    public BaseEditHeader(Context context) {
        super(context);
    }

    /**
     * 设置数据
     */
    public abstract void setData(Object model);

    /**
     * false 不能提交
     *
     * @return
     */
    public abstract boolean check();
}
