/*
 * Data-binding mapper for this module that binds no layouts of its own and hands binding to the
 * mappers returned by collectDependencies. Both getDataBinder overloads only apply the tag rule
 * and then return null. getLayoutId looks names up in an empty map, so it returns 0 for every
 * name.
 */
package com.cylavik.android.syvetec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids whose root view must carry a tag
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.wvcache.DataBinderMapperImpl());
    result.add(new com.syvetec.android.hybrid.rn.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    result.add(new com.cylavik.android.main.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_auctioncar.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_cardetail.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_carlist.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_filter.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_message.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_order.DataBinderMapperImpl());
    result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    {
      // SparseIntArray.get returns 0 for a missing key, and 0 fails the greater-than-zero test.
      final int tag = tagRequiredIds.get(layoutId);
      if (tag > 0) {
        final Object objTag = view.getTag();
        if (objTag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    {
      final int tag = tagRequiredIds.get(layoutId);
      if (tag > 0) {
        final Object objTag = views[0].getTag();
        if (objTag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown name.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = IdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Nested holder class, so the map is only built when getLayoutId first reads it; it stays empty,
   * so every lookup gives null and then 0.
   */
  private static class IdLookup {
    final static HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
