/*
 * Binds the serious-booking screen layout to a SeriousBookingViewModel and a click listener,
 * tracking in one long bit mask which parts need rebinding. The setters and the observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the mask under the instance lock, re-reads only the viewmodel values whose bits are set,
 * re-registers the observed fields and writes the views. The included item layout is invalidated,
 * given the lifecycle owner and executed together with this binding, so its pending state counts
 * as this binding's own. Each method that calls AppMethodBeat.i calls AppMethodBeat.o with the
 * same id before every return.
 */
package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class ActivitySeriousBookingBindingImpl extends ActivitySeriousBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(56521);
        // Sized for the ten slots that mapBindings fills; the one include sits in slot 7 under the
        // root, which is slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_car_source_item"},
            new int[] {7},
            new int[] {R.layout.layout_car_source_item});
        // Views that have ids but no binding expressions are found by id and placed in slots 8 and
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_top, 8);
        sViewsWithIds.put(R.id.tv_receive_tip, 9);
        AppMethodBeat.o(56521);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView clickableTextView;
    /**
     * One bit per dependency, as listed in the flag mapping at the end of the class; outside the
     * constructor it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivitySeriousBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-slot array, which the private constructor then
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56464);
        AppMethodBeat.o(56464);
    }
    private ActivitySeriousBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields: layoutObraVik plus viewmodel.secondTime, title,
        // buyerIcon and obraVik. The bindings[] indices must agree with sIncludes and
        // sViewsWithIds.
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
        AppMethodBeat.i(56467);
        // All bits are set here, but invalidateAll below narrows the mask to 0x80; either way the
        // first executeBindings does a full pass.
        this.mDirtyFlags = -1L;
        // mapBindings has already located these views through their tags, so the tags are cleared
        // once the views are held in fields.
        this.ivSwitchSmall.setTag(null);
        this.ivUser.setTag(null);
        // Links the include to this binding, so the include's rebind requests are routed through
        // this one.
        setContainedBinding(this.layoutObraVik);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableTextView = (android.widget.TextView) bindings[4];
        this.clickableTextView.setTag(null);
        this.tvEnter.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsernameTip.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups on root return it.
        setRootTag(root);
        // Schedules the first full bind; no view is written until that pass runs.
        invalidateAll();
        AppMethodBeat.o(56467);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(56468);
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutObraVik.invalidateAll();
        requestRebind();
        AppMethodBeat.o(56468);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(56470);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(56470);
                return true;
            }
        }
        if (layoutObraVik.hasPendingBindings()) {
            AppMethodBeat.o(56470);
            return true;
        }
        AppMethodBeat.o(56470);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(56471);
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.cylavik.liveshow.viewmodel.SeriousBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(56471);
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        AppMethodBeat.i(56475);
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
        AppMethodBeat.o(56475);
    }
    @Override
    public void setViewmodel(@Nullable com.cylavik.liveshow.viewmodel.SeriousBookingViewModel Viewmodel) {
        AppMethodBeat.i(56478);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
        AppMethodBeat.o(56478);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(56481);
        super.setLifecycleOwner(lifecycleOwner);
        layoutObraVik.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(56481);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(56486);
        switch (localFieldId) {
            case 0 :
                boolean localonChangeLayoutObraVik = onChangeLayoutObraVik(((com.cylavik.biz_liveshow.databinding.LayoutObraVikItemBinding) object), fieldId);
                AppMethodBeat.o(56486);
                return localonChangeLayoutObraVik;
            case 1 :
                boolean localonChangeViewmodelSecondTime = onChangeViewmodelSecondTime(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
                AppMethodBeat.o(56486);
                return localonChangeViewmodelSecondTime;
            case 2 :
                boolean localonChangeViewmodelTitle = onChangeViewmodelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
                AppMethodBeat.o(56486);
                return localonChangeViewmodelTitle;
            case 3 :
                boolean localonChangeViewmodelBuyerIcon = onChangeViewmodelBuyerIcon(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
                AppMethodBeat.o(56486);
                return localonChangeViewmodelBuyerIcon;
            case 4 :
                boolean localonChangeViewmodelObraVik = onChangeViewmodelObraVik(((androidx.databinding.ObservableField<com.cylavik.liveshow.model.ObraVikItem>) object), fieldId);
                AppMethodBeat.o(56486);
                return localonChangeViewmodelObraVik;
        }
        AppMethodBeat.o(56486);
        return false;
    }
    private boolean onChangeLayoutObraVik(com.cylavik.biz_liveshow.databinding.LayoutObraVikItemBinding LayoutObraVik, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) sets the bit; a
        // change to any single property id is ignored and returns false. The four handlers below
        // follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        boolean result = false;
        return result;
    }
    private boolean onChangeViewmodelSecondTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelSecondTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        boolean result = false;
        return result;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        boolean result = false;
        return result;
    }
    private boolean onChangeViewmodelBuyerIcon(androidx.databinding.ObservableField<java.lang.String> ViewmodelBuyerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        boolean result = false;
        return result;
    }
    /**
     * Bit 0x10 drives both the include's item and its visibility.
     */
    private boolean onChangeViewmodelObraVik(androidx.databinding.ObservableField<com.cylavik.liveshow.model.ObraVikItem> ViewmodelObraVik, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(56519);
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock and the rest of the pass works on the copy,
        // so a change that arrives mid-pass sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetSecondTime = null;
        android.view.View.OnClickListener mOnClick = this.mOnClick;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelSecondTime = null;
        int ObraVikItemItemShowInBookingRoomBooleanVISIBLEINVISIBLE = 0;
        java.lang.String javaLangStringGetTitle = null;
        com.cylavik.liveshow.viewmodel.SeriousBookingViewModel mViewmodel = this.mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle = null;
        java.lang.String javaLangStringGetBuyerIcon = null;
        android.graphics.drawable.Drawable viewModelBuyerIconJavaLangObjectNullablePersonIconDefault = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelBuyerIcon = null;
        com.cylavik.liveshow.model.ObraVikItem ObraVikItem = null;
        boolean itemShowInBookingRoomBoolean = false;
        androidx.databinding.ObservableField<com.cylavik.liveshow.model.ObraVikItem> ViewmodelObraVik = null;

        // 0xde is the union of every read mask below, so when only onClick (0x20) or the include
        // (0x1) is dirty, no viewmodel field is read.
        if ((dirtyFlags & 0xdeL) != 0) {

            // Example: after the title field is set, dirtyFlags is 0x4. 0x4 & 0xc4 enters this
            // branch, while 0x4 & 0xc2, 0xc8 and 0xd0 are all zero, so only tvUsernameTip is
            // rewritten.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (mViewmodel != null) {
                    // read viewmodel.title
                    ViewmodelTitle = mViewmodel.getTitle();
                }
                // Moves the slot-2 observer onto the current title field, or drops it when the
                // field is null, so later set() calls reach onChangeViewmodelTitle.
                updateRegistration(2, ViewmodelTitle);


                if (ViewmodelTitle != null) {
                    // read viewmodel.title.get()
                    javaLangStringGetTitle = ViewmodelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (mViewmodel != null) {
                        // read viewmodel.secondTime
                        ViewmodelSecondTime = mViewmodel.getSecondTime();
                    }
                    updateRegistration(1, ViewmodelSecondTime);


                    if (ViewmodelSecondTime != null) {
                        // read viewmodel.secondTime.get()
                        javaLangStringGetSecondTime = ViewmodelSecondTime.get();
                    }
            }
            // The default user drawable is fetched on every pass through this branch, even when an
            // icon string is present, and is handed to the loader together with that string.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (mViewmodel != null) {
                        // read viewmodel.buyerIcon
                        ViewmodelBuyerIcon = mViewmodel.getBuyerIcon();
                    }
                    updateRegistration(3, ViewmodelBuyerIcon);


                    if (ViewmodelBuyerIcon != null) {
                        // read viewmodel.buyerIcon.get()
                        javaLangStringGetBuyerIcon = ViewmodelBuyerIcon.get();
                    }


                    // read AppCompatResources.getDrawable(ivUser.getContext(), icon_user_default)
                    viewModelBuyerIconJavaLangObjectNullablePersonIconDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUser.getContext(), R.drawable.icon_user_default);
            }
            // The include's visibility comes from whether obraVik holds an item: null gives
            // View.GONE and anything else gives View.VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (mViewmodel != null) {
                        // read viewmodel.obraVik
                        ViewmodelObraVik = mViewmodel.getObraVik();
                    }
                    updateRegistration(4, ViewmodelObraVik);


                    if (ViewmodelObraVik != null) {
                        // read viewmodel.obraVik.get()
                        ObraVikItem = ViewmodelObraVik.get();
                    }


                    // read (obraVik.get()) == (null)
                    itemShowInBookingRoomBoolean = (ObraVikItem) == (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemShowInBookingRoomBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (obraVik.get()) == (null) ? View.GONE : View.VISIBLE
                    ObraVikItemItemShowInBookingRoomBooleanVISIBLEINVISIBLE = ((itemShowInBookingRoomBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs for bit 0x20 or 0x80; the same listener instance, possibly null, goes on all
            // three views.
            this.ivSwitchSmall.setOnClickListener(mOnClick);
            this.clickableTextView.setOnClickListener(mOnClick);
            this.tvEnter.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Guarded by 0xc8, the same mask that loaded both arguments above, so neither argument
            // is left over from an earlier pass.
            imageloader.CarImageLoader.loadImage(this.ivUser, javaLangStringGetBuyerIcon, viewModelBuyerIconJavaLangObjectNullablePersonIconDefault);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The item is passed on even when it is null, so the include's own bindings receive
            // the cleared value while the include is hidden.
            this.layoutObraVik.setItem(ObraVikItem);
            this.layoutObraVik.getRoot().setVisibility(ObraVikItemItemShowInBookingRoomBooleanVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Bit 0x80 is set only by invalidateAll, so the include is told it is in booking once
            // per full rebind and not on each field change.
            this.layoutObraVik.setIsInBooking(true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringGetSecondTime);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameTip, javaLangStringGetTitle);
        }
        // Runs the include's pending bindings after its item and flag were set above, so it shows
        // those values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutObraVik);
        AppMethodBeat.o(56519);
    }
    /* flag mapping
        flag 0 (0x1L): layoutObraVik
        flag 1 (0x2L): viewmodel.secondTime
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.buyerIcon
        flag 4 (0x10L): viewmodel.obraVik
        flag 5 (0x20L): onClick
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): constant bindings
        flag 8 (0x100L): obraVik.get() != null
        flag 9 (0x200L): obraVik.get() == null
    */
}
