/*
 * Declares the content and title text views and the ErrorDes value shared by error-description
 * layouts. A subclass such as ImageErrorDesBinding supplies the views and implements setErrorDes.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.ImageInfoModel;

public abstract class ErrorDesBinding extends ViewDataBinding {

    public final TextView contentView;
    public final TextView titleView;

    protected ErrorDesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
    }
    /**
     * ImageErrorDesBinding stores the value in errorDes, marks it dirty and requests a rebind;
     * null is accepted.
     */
    public abstract void setErrorDes(@Nullable ImageInfoModel.ErrorDes errorDes);

    /**
     * A null value makes ImageErrorDesBinding pass null to both text views.
     */
    @Nullable
    protected ImageInfoModel.ErrorDes errorDes;
}
