/*
 * Callback for a tag chosen on a car; one overload also carries a flag for cancelling that choice.
 */
package com.cylavik.biz_common.other.listener;

import com.cylavik.cspsdk.model.options.BrandOptionModel;
import com.cylavik.cspsdk.model.options.Tag;

/**
 * 车辆tag回调
 */
public interface CarTagListener {

    void onTagSelected(BrandOptionModel.Car car, Tag tag, boolean cancel);

    void onTagSelected(BrandOptionModel.Car car, Tag tag) ;
}
