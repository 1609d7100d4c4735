/*
 * Connects a check-car booking screen's views to a CheckCarBookingViewModel and a click listener,
 * and drives an included item binding held in layoutObraVik. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and updates
 * just the views whose bits are set. Each viewmodel ObservableField read in executeBindings is
 * registered under its own local slot (1 to 4), so a later change comes back through onFieldChange
 * with that slot and marks its bit. The static block, both constructors and every public method
 * are bracketed by AppMethodBeat.i and .o calls sharing one number, with .o placed before each
 * return.
 */
package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.BR;
import imageloader.CarImageLoader;

public class ActivityCheckcarBookingBindingImpl extends ActivityCheckcarBookingBinding {

    /**
     * Describes the one included layout: the root (slot 0) contains layout_car_source_item, whose
     * binding mapBindings places in bindings slot 7, later cast to LayoutObraVikItemBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no bound expressions; mapBindings puts guide_top in slot 8 and
     * tv_receive_tip in slot 9 so the superclass can expose them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56090);
        // The size 10 matches the slot count passed to mapBindings, slots 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_car_source_item"},
            new int[] {7},
            new int[] {com.cylavik.biz_liveshow.R.layout.layout_car_source_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.guide_top, 8);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_receive_tip, 9);
        com.tencent.matrix.trace.core.AppMethodBeat.o(56090);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the TextView in slot 4 get no public field, but are still
     * needed here to clear their tags and, for slot 4, to attach the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array using sIncludes and
     * sViewsWithIds, then the private constructor takes the views out of it.
     */
    public ActivityCheckcarBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(56016);
        com.tencent.matrix.trace.core.AppMethodBeat.o(56016);
    }
    private ActivityCheckcarBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: slots 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.cylavik.biz_liveshow.databinding.LayoutObraVikItemBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(56022);
        // Starts with every bit set; invalidateAll just below replaces this with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to locate each bound view.
        this.ivSwitchSmall.setTag(null);
        this.ivUser.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.layoutObraVik);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEnter.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsernameTip.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(56022);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56026);
        // mDirtyFlags is read and written only while holding this lock, since setters and field
        // callbacks may run outside the binding pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutObraVik.invalidateAll();
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(56026);
    }

    @Override
    public boolean hasPendingBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56029);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(56029);
                return true;
            }
        }
        if (layoutObraVik.hasPendingBindings()) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(56029);
            return true;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(56029);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        com.tencent.matrix.trace.core.AppMethodBeat.i(56034);
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.cylavik.liveshow.viewmodel.CheckCarBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            com.tencent.matrix.trace.core.AppMethodBeat.o(56034);
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56038);
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(56038);
    }
    @Override
    public void setViewmodel(@Nullable com.cylavik.liveshow.viewmodel.CheckCarBookingViewModel Viewmodel) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56041);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(56041);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56042);
        super.setLifecycleOwner(lifecycleOwner);
        layoutObraVik.setLifecycleOwner(lifecycleOwner);
        com.tencent.matrix.trace.core.AppMethodBeat.o(56042);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56049);
        switch (localFieldId) {
            case 0 :
                boolean onChangeLayoutObraVik = onChangeLayoutObraVik((com.cylavik.biz_liveshow.databinding.LayoutObraVikItemBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(56049);
                return onChangeLayoutObraVik;
            case 1 :
                boolean onChangeViewmodelSecondTime = onChangeViewmodelSecondTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(56049);
                return onChangeViewmodelSecondTime;
            case 2 :
                boolean onChangeViewmodelTitle = onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(56049);
                return onChangeViewmodelTitle;
            case 3 :
                boolean onChangeViewmodelBuyerIcon = onChangeViewmodelBuyerIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(56049);
                return onChangeViewmodelBuyerIcon;
            case 4 :
                boolean onChangeViewmodelObraVik = onChangeViewmodelObraVik((androidx.databinding.ObservableField<com.cylavik.liveshow.model.ObraVikItem>) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(56049);
                return onChangeViewmodelObraVik;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(56049);
        return false;
    }
    /**
     * Only a BR._all change marks a bit; any other field id is ignored and returns false. The four
     * handlers below follow the same rule, each for its own bit.
     */
    private boolean onChangeLayoutObraVik(com.cylavik.biz_liveshow.databinding.LayoutObraVikItemBinding LayoutObraVik, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSecondTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelSecondTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBuyerIcon(androidx.databinding.ObservableField<java.lang.String> ViewmodelBuyerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObraVik(androidx.databinding.ObservableField<com.cylavik.liveshow.model.ObraVikItem> ViewmodelObraVik, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56087);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = mOnClick;
        com.cylavik.liveshow.viewmodel.CheckCarBookingViewModel Viewmodel = mViewmodel;
        java.lang.String ViewmodelSecondTimeGet = null;
        androidx.databinding.ObservableField<com.cylavik.liveshow.model.ObraVikItem> ViewmodelObraVik = null;
        java.lang.String ViewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelBuyerIcon = null;
        java.lang.String ViewmodelBuyerIconGet = null;
        int ViewmodelObraVikViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelSecondTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle = null;
        boolean viewmodelObraVikGetViewGONE = false;
        com.cylavik.liveshow.model.ObraVikItem viewmodelObraVikGet = null;

        // 0xde is the union of the bits for the four viewmodel fields, the viewmodel itself and
        // invalidateAll (0x2, 0x4, 0x8, 0x10, 0x40, 0x80); without any of them no field is read.
        if ((dirtyFlags & 0xdeL) != 0) {
            // Runs when secondTime changed, the viewmodel was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.secondTime
                        ViewmodelSecondTime = Viewmodel.getSecondTime();
                    }
                // Passing null when there is no viewmodel drops the old observer in slot 1;
                // passing a new field moves the observer to it, so only the current field's
                // changes reach onFieldChange.
                updateRegistration(1, ViewmodelSecondTime);


                // With no field the text stays null, so tvTime is set to null text further down.
                if (ViewmodelSecondTime != null) {
                    // read viewmodel.secondTime.get()
                    ViewmodelSecondTimeGet = ViewmodelSecondTime.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.title
                        ViewmodelTitle = Viewmodel.getTitle();
                    }
                updateRegistration(2, ViewmodelTitle);


                if (ViewmodelTitle != null) {
                    // read viewmodel.title.get()
                    ViewmodelTitleGet = ViewmodelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.buyerIcon
                        ViewmodelBuyerIcon = Viewmodel.getBuyerIcon();
                    }
                updateRegistration(3, ViewmodelBuyerIcon);


                if (ViewmodelBuyerIcon != null) {
                    // read viewmodel.buyerIcon.get()
                    ViewmodelBuyerIconGet = ViewmodelBuyerIcon.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.obraVik
                        ViewmodelObraVik = Viewmodel.getObraVik();
                    }
                updateRegistration(4, ViewmodelObraVik);


                if (ViewmodelObraVik != null) {
                    // read viewmodel.obraVik.get()
                    viewmodelObraVikGet = ViewmodelObraVik.get();
                }


                // A null item hides the included layout; for example, obraVik.get() returning null
                // gives 0x8 (View.GONE), and any item gives 0x0 (View.VISIBLE).
                viewmodelObraVikGetViewGONE = (viewmodelObraVikGet) == (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelObraVikGetViewGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (viewmodelObraVikGetViewGONE) {
                        ViewmodelObraVikViewVISIBLEViewGONE = 0x8;
                } else {
                        ViewmodelObraVikViewVISIBLEViewGONE = 0x0;
                }
            }
        }
        // 0xa0 means the listener changed or a full invalidation; a null listener is passed on
        // as-is and removes the current one.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivSwitchSmall.setOnClickListener(OnClick);
            this.mboundView4.setOnClickListener(OnClick);
            this.tvEnter.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The icon URL may be null here when the viewmodel or field is missing;
            // icon_user_default is passed as the fallback drawable.
            CarImageLoader.loadImage(this.ivUser, ViewmodelBuyerIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUser.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_user_default));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The item and visibility are set together from the same read, so a null item is both
            // passed on and hidden.
            this.layoutObraVik.setItem(viewmodelObraVikGet);
            this.layoutObraVik.getRoot().setVisibility(ViewmodelObraVikViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Applied only on full invalidation, since the value is a constant and never changes
            // between passes.
            this.layoutObraVik.setIsInBooking(true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewmodelSecondTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameTip, ViewmodelTitleGet);
        }
        // Runs the included binding's pending work in this same pass, after its item, visibility
        // and booking flag were set above.
        executeBindingsOn(layoutObraVik);
        com.tencent.matrix.trace.core.AppMethodBeat.o(56087);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutObraVik
        flag 1 (0x2L): viewmodel.secondTime
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.buyerIcon
        flag 4 (0x10L): viewmodel.obraVik
        flag 5 (0x20L): onClick
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewmodel.obraVik.get() == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewmodel.obraVik.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
