/*
 * Data-binding mapper for the app module that binds none of its own layouts and instead lists the
 * mappers of the library and feature modules through collectDependencies. Both getDataBinder
 * overloads return null, and getLayoutId returns 0 for every input, because the id table and the
 * tag map it consults are empty.
 */
package com.cylavik.android.syvetec;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

/**
 * Created with capacity zero and never filled, so get returns its default 0 and the tag checks
 * below never throw.
 */
private static final android.util.SparseIntArray emptyIds = new android.util.SparseIntArray(0);

public AppDataBinderMapper() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (emptyIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if (view == null || view.length == 0) {
            return null;
        }
        if (emptyIds.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any tag missing from layoutIds both give 0; layoutIds is created empty,
        // so every tag does.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
        result.add(new com.cylavik.android.main.LayoutDataBinderMapper());
        result.add(new com.cylavik.biz_auctioncar.DataBinderMapperImpl());
        result.add(new com.cylavik.biz_cardetail.DetailDataBinderMapper());
        result.add(new com.cylavik.biz_carlist.CarListDataBinderMapper());
        result.add(new com.cylavik.biz_message.MessageDataBinderMapper());
        result.add(new com.cylavik.biz_order.OrderDataBinderMapper());
        return result;
    }

    private static class LayoutIdLookup {

        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
