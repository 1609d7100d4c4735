/*
 * Maps this module's layout resources to their androidx data binding classes; titlebar is the only
 * entry. A layout id is first translated to a local constant. The root view's tag must then equal
 * the tag recorded for that layout before a TitlebarBindingImpl is created. Layouts not listed
 * here give null. The nested maps provide reverse lookups from tag to layout id and from binding
 * id to name, and collectDependencies links in the base adapters mapper.
 */
package com.torsavex.awesome.hybrid.webview.expend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.hybrid.webview.expend.databinding.TitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_TITLEBAR = 1;

   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.awesome.hybrid.webview.expend.R.layout.titlebar, LAYOUT_TITLEBAR);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, so the > 0 test separates layouts listed
      // here from all others.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         final Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         switch(localizedLayoutId) {
            case  LAYOUT_TITLEBAR: {
               // Only the exact tag recorded for titlebar is accepted. A titlebar view with any
               // other tag throws instead of being bound.
               if ("layout/titlebar_0".equals(tag)) {
                  return new TitlebarBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for titlebar is invalid. Received: " + tag);
            }
         }
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // No layout here binds several root views, so after the tag check this overload returns null
      // for every id. It still throws for a listed layout whose first view has no tag.
      if(views == null || views.length == 0) {
         return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         final Object tag = views[0].getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         switch(localizedLayoutId) {
         }
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // A null or unknown tag gives 0, the same not-found value the layout lookup above uses.
      if (tag == null) {
         return 0;
      }
      Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Returns null for any id other than 0.
      String tmpVal = BrIdMap.brIds.get(localId);
      return tmpVal;
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   public static class BrIdMap {
      public static final SparseArray<String> brIds = new SparseArray<String>(1);

      static {
         // Id 0 is named "_all", the only binding id this map lists.
         brIds.put(0, "_all");
      }
   }

   public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

      static {
         layoutIds.put("layout/titlebar_0", com.torsavex.awesome.hybrid.webview.expend.R.layout.titlebar);
      }
   }
}
