/*
 * Builds fragments by class name through Fragment.instantiate, with an optional arguments bundle;
 * create passes null arguments, and the cast back to the requested type is unchecked.
 */
package com.mitalix.biz_order.order;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylavik.biz_common.base.BaseLoadingFragment;

/**
 * Fragment创建工厂
 */

public class FragmentFactory {
    public static <T extends BaseLoadingFragment> T create(Context context, Class<T> cls) {
        return createWithArgs(context, cls, null);
    }

    public static <T extends BaseLoadingFragment> T createWithArgs(Context context, Class<T> cls, Bundle args) {
        return (T) Fragment.instantiate(context, cls.getName(), args);
    }
}
