/*
 * Binds a list screen layout made of a FrameLayout, a ConstraintLayout search area, a
 * swipe-refresh list, a no-data image and an included empty-page binding. Three variables drive
 * it: needSearch, noDataHolder and noSearchData. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes the flags under the lock and
 * applies only the view updates whose bits are set. The observable noSearchData is watched as
 * local field 1 and the included empty page as local field 0, so changes in either come back
 * through onFieldChange.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutApplyChatListBindingImpl extends LayoutApplyChatListBinding  {

    /**
     * Describes the one included layout: layout_empty_page is included under index 0, and its
     * binding lands in slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots (5 to 9) in the bindings
     * array, so the constructor can cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and o wrap each method body with the same number for Matrix method
        // tracing, so every return path below calls o before it leaves.
        AppMethodBeat.i(61010);
        // 10 is the size of the bindings array (slots 0 to 9) and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_page"},
            new int[] {4},
            new int[] {com.cylavik.biz_liveshow.R.layout.layout_empty_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.fl_wait_chat_list, 5);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.iv_search, 6);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.et_car_source, 7);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_clear, 8);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.rv_chat_list, 9);
        AppMethodBeat.o(61010);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutApplyChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(60947);
        AppMethodBeat.o(60947);
    }
    private LayoutApplyChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the included layoutEp and 1 for
        // noSearchData. The slot order here must match the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(60952);
        // Clearing tags on the bound views removes the markers mapBindings used to find them;
        // setRootTag then tags the root with this binding.
        this.carSrl.setTag(null);
        this.ivNoData.setTag(null);
        // Registers layoutEp as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutEp);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all values.
        invalidateAll();
        AppMethodBeat.o(60952);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(60955);
        synchronized(this) {
                // 0x10 is not one of the variable bits. It is a full-refresh bit that is part of
                // every mask in executeBindings (0x12, 0x14, 0x18), so all three groups of updates
                // run. Assigning instead of ORing replaces earlier bits, which this bit already
                // covers.
                mDirtyFlags = 0x10L;
        }
        layoutEp.invalidateAll();
        requestRebind();
        AppMethodBeat.o(60955);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(60960);
        synchronized(this) {
            // Work is pending if this binding or the included layout still has dirty bits; the
            // lock keeps this read consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(60960);
                return true;
            }
        }
        if (layoutEp.hasPendingBindings()) {
            AppMethodBeat.o(60960);
            return true;
        }
        AppMethodBeat.o(60960);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(60967);
        // Returns false for any id other than the three known variables, so the caller knows the
        // variable was not handled. A null passed for needSearch throws NullPointerException when
        // it is unboxed to boolean.
        boolean variableSet = true;
        if (BR.needSearch == variableId) {
            setNeedSearch((boolean) variable);
        }
        else if (BR.noDataHolder == variableId) {
            setNoDataHolder((com.cylavik.liveshow.ui.NoDataHolder) variable);
        }
        else if (BR.noSearchData == variableId) {
            setNoSearchData((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(60967);
        return variableSet;
    }

    @Override
    public void setNeedSearch(boolean NeedSearch) {
        AppMethodBeat.i(60973);
        this.mNeedSearch = NeedSearch;
        synchronized(this) {
            // Bit 0x4 selects the needSearch block in executeBindings; requestRebind schedules
            // that pass instead of running it now.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.needSearch);
        super.requestRebind();
        AppMethodBeat.o(60973);
    }
    @Override
    public void setNoDataHolder(@Nullable com.cylavik.liveshow.ui.NoDataHolder NoDataHolder) {
        AppMethodBeat.i(60977);
        this.mNoDataHolder = NoDataHolder;
        synchronized(this) {
            // Bit 0x8 makes executeBindings pass the holder to layoutEp.setHolder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noDataHolder);
        super.requestRebind();
        AppMethodBeat.o(60977);
    }
    @Override
    public void setNoSearchData(@Nullable androidx.databinding.ObservableBoolean NoSearchData) {
        AppMethodBeat.i(60981);
        // updateRegistration moves the observer from any previous ObservableBoolean to this one,
        // or drops it for null. Later set() calls on this value then trigger onFieldChange with
        // local field 1.
        updateRegistration(1, NoSearchData);
        this.mNoSearchData = NoSearchData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noSearchData);
        super.requestRebind();
        AppMethodBeat.o(60981);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(60983);
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own observations follow the same
        // lifecycle.
        layoutEp.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(60983);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(60985);
        // Returns true only when a change marked bits here, which tells the base class to schedule
        // a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                boolean layoutEpChanged = onChangeLayoutEp((com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) object, fieldId);
                AppMethodBeat.o(60985);
                return layoutEpChanged;
            case 1 :
                boolean noSearchDataChanged = onChangeNoSearchData((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(60985);
                return noSearchDataChanged;
        }
        AppMethodBeat.o(60985);
        return false;
    }
    private boolean onChangeLayoutEp(com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding LayoutEp, int fieldId) {
        // Acts only on whole-object change notifications (BR._all); other field ids return false
        // and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoSearchData(androidx.databinding.ObservableBoolean NoSearchData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Sets the same 0x2 bit as setNoSearchData, so a value change inside the
                // ObservableBoolean recomputes both visibilities.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(61006);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter racing with this method
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean needSearch = false;
        com.cylavik.liveshow.ui.NoDataHolder noDataHolder = null;
        androidx.databinding.ObservableBoolean noSearchData = null;
        int carSrlVisibility = 0;
        int boundView1Visibility = 0;
        boolean noSearchDataGet = false;
        int ivNoDataVisibility = 0;
        boolean hasSearchData = false;
        // Values are read after the swap; the masks below decide which of them reach the views.
        needSearch = mNeedSearch;
        noDataHolder = mNoDataHolder;
        noSearchData = mNoSearchData;

        // Example: needSearch false gives 8 (View.GONE) for mboundView1, and true gives 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x14L) != 0) {
                    if ((dirtyFlags & 0x14L) != 0) {
                        if (needSearch) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read needSearch ? View.VISIBLE : View.GONE
                boundView1Visibility = (needSearch) ? 0 : 8;
        }
        if ((dirtyFlags & 0x12L) != 0) {


                    // A null noSearchData leaves noSearchDataGet false, so the list shows and the
                    // no-data image stays hidden.
                    if (noSearchData != null) {
                        // read noSearchData.get()
                        noSearchDataGet = noSearchData.get();
                    }
            if ((dirtyFlags & 0x12L) != 0) {
                    if (noSearchDataGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
            }

                    // read noSearchData.get() ? View.VISIBLE : View.GONE
                ivNoDataVisibility = (noSearchDataGet) ? 0 : 8;
                // Example: noSearchData.get() true gives ivNoData 0 (VISIBLE) and carSrl 8 (GONE),
                // and false gives the reverse, so exactly one of the two is shown.
                hasSearchData = !noSearchDataGet;
                    // read !(noSearchData.get()) ? View.VISIBLE : View.GONE
                carSrlVisibility = (hasSearchData) ? 0 : 8;
        }
        // Views change only when their own bit or the full-refresh bit 0x10 is set, so setters for
        // other variables leave them as they are.
        if ((dirtyFlags & 0x12L) != 0) {
            this.carSrl.setVisibility(carSrlVisibility);
            this.ivNoData.setVisibility(ivNoDataVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With mask 0x18, setting noDataHolder (0x8) alone reaches this call even when nothing
            // else changed.
            this.layoutEp.setHolder(noDataHolder);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(boundView1Visibility);
        }
        // Runs the included layout's pending bindings after this one's, so the holder passed above
        // is applied in the same pass.
        executeBindingsOn(layoutEp);
        AppMethodBeat.o(61006);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutEp
        0x2L: noSearchData
        0x4L: needSearch
        0x8L: noDataHolder
        0x20L, 0x40L: needSearch false / true
        0x80L, 0x100L, 0x200L, 0x400L: noSearchData.get() false / true
    flag mapping end*/
}
