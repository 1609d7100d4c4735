/*
 * Answers data-binding lookups for this module. Its layout table and name table are both empty, so
 * it resolves no binding of its own. It only hands on the base adapters mapper as a dependency.
 */
package com.cylavik.cspsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // layoutIds is empty, so get returns the default 0 for every id. The method therefore
        // returns null here, before the tag check.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or any name not in the empty table maps to 0.
        Integer tmpVal = tag == null ? null : NameIdHolder.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class NameIdHolder {
        static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
    }
}
