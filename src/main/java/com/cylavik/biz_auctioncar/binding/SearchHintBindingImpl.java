/*
 * Drives the visibility of the search hint screen's sections from a SearchHintViewModel. Three
 * ObservableBoolean fields and a config object are read from the view model and registered under
 * local ids 0 to 3, and the included header is handled under id 4. Each change sets one bit in
 * mDirtyFlags, and executeBindings maps each group of bits to the views it affects. The bits are
 * 0x1 for the history flag, 0x2 for the loading flag, 0x4 for the hot flag, 0x8 for config, 0x10
 * for the header, 0x20 for a new view model and 0x40 for full invalidation.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.databinding.AbstractSearchBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.search.b.SearchHintViewModel;
import com.cylavik.biz_common.other.event.SearchBarViewModel;

public class SearchHintBindingImpl extends SearchHintBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  private final SuperTitleBar titleBar;
  @NonNull
  private final LinearLayout historyLayout;
  @NonNull
  private final RelativeLayout hotLayout;
  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    // Thirteen slots in all: the search_header layout sits inside the title bar at slot 1, and its
    // binding is stored in slot 7.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[]{"search_header"}, new int[]{7}, new int[]{com.cylavik.android.biz_common.R.layout.search_header});
    // Views found by id map to slots 8 to 12. Slots 2 to 6 are located by their binding tags
    // instead, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_hint_history_title, 8);
    sViewsWithIds.put(R.id.search_hint_history_icon, 9);
    sViewsWithIds.put(R.id.search_hint_history_container, 10);
    sViewsWithIds.put(R.id.search_hint_hot_title, 11);
    sViewsWithIds.put(R.id.search_hint_hot_container, 12);
  }

  public SearchHintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SearchHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 5 matches ids 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.cylavik.android.biz_common.databinding.AbstractSearchBinding) bindings[7]
        , (com.cylavik.android.view.FlowLayout) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.cylavik.android.view.FlowLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.titleBar = (com.cylavik.android.view.SuperTitleBar) bindings[1];
    this.titleBar.setTag(null);
    this.historyLayout = (android.widget.LinearLayout) bindings[2];
    this.historyLayout.setTag(null);
    this.hotLayout = (android.widget.RelativeLayout) bindings[3];
    this.hotLayout.setTag(null);
    this.searchHintList.setTag(null);
    this.emptyHint.setTag(null);
    this.emptyHintIcon.setTag(null);
    setRootTag(root);

    // Sets 0x40, which is in every group mask, so the first executeBindings reads every
    // observable.
    invalidateAll();
  }

  /**
   * Maps the local id an object was registered under to the bit it dirties. These ids must match
   * the updateRegistration calls in executeBindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHistoryFlag((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeHotFlag((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeHotItems((com.cylavik.biz_common.other.event.SearchBarViewModel) object, fieldId);
      case 4 :
        return onChangeSearchHeader((AbstractSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHistoryFlag(ObservableBoolean HistoryFlag, int fieldId) {
    // Property-specific notifications are ignored; ObservableBoolean.set reports its change with
    // BR._all.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyFlag(ObservableBoolean EmptyFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHotFlag(ObservableBoolean HotFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHotItems(com.cylavik.biz_common.other.event.SearchBarViewModel HotItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchHeader(AbstractSearchBinding SearchHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only BR.viewModel; any other id returns false, so the caller knows the variable does
    // not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((SearchHintViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchHintViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is in every group mask, so all four observables are re-read from the new model on
      // the next pass.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops other pending bits, but 0x40 is in every mask, so the next pass
        // recomputes all visibilities; the header is invalidated separately.
        mDirtyFlags = 0x40L;
    }
    searchHeader.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock. Changes arriving during the pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean historyFlag = null;
    ObservableBoolean emptyFlag = null;
    ObservableBoolean hotFlag = null;
    int emptyFlagViewINVISIBLEViewVISIBLE = 0;
    int historyFlagViewINVISIBLEViewVISIBLE = 0;
    int historyFlagViewVISIBLEViewINVISIBLE = 0;
    boolean historyFlagGet = false;
    int emptyFlagViewVISIBLEViewINVISIBLE = 0;
    boolean emptyFlagGet = false;
    int hotFlagViewVISIBLEViewGONE = 0;
    SearchBarViewModel HotItems = null;
    SearchHintViewModel viewModel = this.viewModel;
    boolean hotFlagGet = false;

    // 0x6f is the union of the four group masks below (0x61, 0x62, 0x64 and 0x68). A header-only
    // change (0x10) skips all reads and only runs the header's bindings at the end.
    if ((dirtyFlags & 0x6fL) != 0) {
        // The history group is its own bit 0x1 plus 0x20 and 0x40. For example, setting
        // historyVisible to false gives a snapshot of 0x1, so historyLayout becomes INVISIBLE and
        // searchHintList becomes VISIBLE.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.historyVisible
                historyFlag = viewModel.historyVisible;
            }
            // Moves the id 0 listener to the current field object. A null view model leaves
            // historyFlag null, and the flag then reads false.
            updateRegistration(0, historyFlag);


            if (historyFlag != null) {
                // read viewModel.historyVisible.get()
                historyFlagGet = historyFlag.get();
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(historyFlagGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // The two values are always opposite, so the history section and the hint list swap
            // visibility and are never shown together.
            historyFlagViewVISIBLEViewINVISIBLE = historyFlagGet ? View.VISIBLE : View.INVISIBLE;
            historyFlagViewINVISIBLEViewVISIBLE = historyFlagGet ? View.INVISIBLE : View.VISIBLE;
        }
        // The loading group uses bit 0x2. emptyFlag holds viewModel.loading: true shows emptyHint
        // and hides emptyHintIcon, and false does the reverse.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                emptyFlag = viewModel.loading;
            }
            updateRegistration(1, emptyFlag);


            if (emptyFlag != null) {
                // read viewModel.loading.get()
                emptyFlagGet = emptyFlag.get();
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(emptyFlagGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            emptyFlagViewINVISIBLEViewVISIBLE = emptyFlagGet ? View.INVISIBLE : View.VISIBLE;
            emptyFlagViewVISIBLEViewINVISIBLE = emptyFlagGet ? View.VISIBLE : View.INVISIBLE;
        }
        // The hot group uses bit 0x4. Unlike the other groups it hides with GONE, so a hidden hot
        // section takes no layout space.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.hotVisible
                hotFlag = viewModel.hotVisible;
            }
            updateRegistration(2, hotFlag);


            if (hotFlag != null) {
                // read viewModel.hotVisible.get()
                hotFlagGet = hotFlag.get();
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(hotFlagGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            hotFlagViewVISIBLEViewGONE = hotFlagGet ? View.VISIBLE : View.GONE;
        }
        // The config group uses bit 0x8. It re-registers id 3 on the config object, and the value
        // is passed to the header below.
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.config
                HotItems = viewModel.getConfig();
            }
            updateRegistration(3, HotItems);
        }
    }
    // Views are updated under the same masks as the reads, so no view is given the default 0
    // (VISIBLE) from a group that was not computed.
    if ((dirtyFlags & 0x61L) != 0) {
        this.historyLayout.setVisibility(historyFlagViewVISIBLEViewINVISIBLE);
        this.searchHintList.setVisibility(historyFlagViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.hotLayout.setVisibility(hotFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.searchHeader.setEvent(HotItems);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.emptyHint.setVisibility(emptyFlagViewVISIBLEViewINVISIBLE);
        this.emptyHintIcon.setVisibility(emptyFlagViewINVISIBLEViewVISIBLE);
    }
    // Runs the header's pending bindings, including any event just set, in this same pass.
    ViewDataBinding.executeBindingsOn(this.searchHeader);
  }
}
