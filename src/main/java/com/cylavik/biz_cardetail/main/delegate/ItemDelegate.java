/*
 * Defines the contract every segment delegate implements, where bind reports whether it filled the
 * view, plus a helper that turns raw segment data into a typed entity.
 */
package com.cylavik.biz_cardetail.main.delegate;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.cylavik.cspsdk.model.entity.DetailEntity;

public interface ItemDelegate<R extends ViewDataBinding, T> {

    boolean bind(R binding, T data, DetailEntity.GenericsBean bean);

    class JsonUtil {

        public static <T> T convert(Object obj, Class<T> destClass) {
            if (obj == null) {
                return null;
            } else if (obj.getClass() == destClass) {
                return (T) obj;
            } else if (obj instanceof JSON) {
                return JSON.toJavaObject((JSON) obj, destClass);
            } else if (obj instanceof String) {
                return JSON.parseObject((String) obj, destClass);
            }
            return null;
        }
    }
}
