/*
 * Binding mapper for a module that has no bound layouts of its own. viewIds and nameToId are both
 * empty, so every lookup yields 0. As a result, both getDataBinder overloads return null and
 * getLayoutId returns 0 for every tag. collectDependencies hands back only the base adapters
 * mapper.
 */
package com.torsavex.awesome.wvcache;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * With no entries, get returns 0 for any layout id, so the "> 0" guards below are false for
     * every call.
     */
    private static final SparseIntArray viewIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Because the index is always 0 here, the tag is never read and the method returns null.
        if (viewIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0 && viewIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both come back as 0.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer) LayoutIdLookup.nameToId.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> nameToId = new HashMap(0);
    }
}
