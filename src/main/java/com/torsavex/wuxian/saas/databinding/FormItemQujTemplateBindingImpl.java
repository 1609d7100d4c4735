/*
 * Binds a QujHolder to the form_item_quj_template views and keeps those views in step with the
 * holder's observable fields. A long dirty mask records what changed: observable callbacks and
 * setQujHolder set bits under the object lock, and requestRebind schedules a pass. executeBindings
 * takes and clears the mask, recomputes only the affected values, and then writes them to the
 * views. The two included layouts are child bindings that receive the holder's titleHolder and
 * markHolder and are rebound at the end of each pass. Bits follow the flag mapping at the end of
 * the class, and bit 0x80 means bind everything.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.QujFormView;

public class FormItemQujTemplateBindingImpl extends FormItemQujTemplateBinding {

    /**
     * The included layouts sit under slot 0, the root, and their bindings land in slots 5 and 6 of
     * the 8-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * quj_rv_tag carries no binding tag, so it is looked up by id and placed in slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"form_item_text_template_title_element", "layout_elemnt_mark"},new int[]{5, 6},new int[]{R.layout.form_item_text_template_title_element, R.layout.layout_elemnt_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quj_rv_tag, 7);
    }

    public FormItemQujTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot: 0 root, 1 check
        // image, 2 status text, 3 point grid, 4 photos list, 5 title include, 6 mark include, 7
        // tag list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormItemQujTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots. Slots 0, 1, 3 and 4 hold the holder's ObservableBooleans, and
        // slots 2 and 5 hold the child bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.torsavex.wuxian.saas.databinding.LayoutElemntMarkBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Makes this binding the container of the include, so rebinds that the child requests are
        // routed through this binding.
        setContainedBinding(this.layoutElemntMark);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that the layout placed on the bound views, leaving each view's
        // tag free. The tag list in slot 7 was never tagged, so it is skipped.
        this.mboundView0.setTag(null);
        this.qujItemCheckIv.setTag(null);
        setContainedBinding(this.qujItemLayoutTitle);
        this.qujItemStatusTv.setTag(null);
        this.qujPointGridview.setTag(null);
        this.qujRvPhotos.setTag(null);
        // Links root to this binding, so that DataBindingUtil.getBinding(root) and bind() return
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; the views show no holder data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is inside every section mask, so the full pass
                // covers any bits set earlier.
                mDirtyFlags = 0x80L;
        }
        // The children keep their own masks, so they must be invalidated separately.
        qujItemLayoutTitle.invalidateAll();
        layoutElemntMark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either child still has dirty bits, meaning a pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qujItemLayoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutElemntMark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.qujHolder is recognised. Any other id returns false and changes nothing, which
        // tells generic callers that this layout has no such variable.
        boolean variableSet = true;
        if (BR.qujHolder == variableId) {
            setQujHolder((com.torsavex.wuxian.saas.form.factory.view.QujFormView.QujHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQujHolder(@Nullable QujFormView.QujHolder QujHolder) {
        // Bit 0x40 is in every section mask, so the next pass rereads everything from the new
        // holder. That includes moving the observable listeners onto its fields, or dropping them
        // when the holder is null.
        this.mQujHolder = QujHolder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners of this binding first, then schedules the pass.
        notifyPropertyChanged(BR.qujHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both children so all three follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.qujItemLayoutTitle.setLifecycleOwner(lifecycleOwner);
        this.layoutElemntMark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings and the child bindings.
        // An unknown slot returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeQujHolderNeedQuj((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQujHolderPhotoHolderShowPhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutElemntMark((com.torsavex.wuxian.saas.databinding.LayoutElemntMarkBinding) object, fieldId);
            case 3 :
                return onChangeQujHolderIgnoreQuj((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeQujHolderChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeQujItemLayoutTitle((com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQujHolderNeedQuj(androidx.databinding.ObservableBoolean QujHolderNeedQuj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and that is the id
        // ObservableBoolean.set reports. Returning true makes the base class request a rebind;
        // other ids return false and cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQujHolderPhotoHolderShowPhoto(androidx.databinding.ObservableBoolean QujHolderPhotoHolderShowPhoto, int fieldId) {
        // Same rule as needQuj, setting bit 0x2 for the photo holder's showPhoto.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutElemntMark(LayoutElemntMarkBinding layoutElemntMark, int fieldId) {
        // Bit 0x4 lies outside the 0xdb mask and every section, so a child change only gets
        // cleared here. The child itself is rebound by executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQujHolderIgnoreQuj(androidx.databinding.ObservableBoolean QujHolderIgnoreQuj, int fieldId) {
        // Same rule, setting bit 0x8; the ignoreQuj section reacts to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQujHolderChecked(androidx.databinding.ObservableBoolean QujHolderChecked, int fieldId) {
        // Same rule, setting bit 0x10; only the check image drawable depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQujItemLayoutTitle(FormItemTextTemplateTitleElementBinding qujItemLayoutTitle, int fieldId) {
        // Like 0x4, bit 0x20 triggers no section here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during this pass
        // therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the null-holder result. Every boolean stays false, so the status text
        // and photos list are GONE and the check icon is unchecked. The check image and point grid
        // stay VISIBLE, and the status text gets the gray2 color, disconnected icon and normal
        // background.
        androidx.databinding.ObservableBoolean QujHolderNeedQuj = null;
        boolean qujHolderNeedQujGet = false;
        androidx.databinding.ObservableBoolean QujHolderPhotoHolderShowPhoto = null;
        boolean qujHolderPhotoHolderShowPhotoGet = false;
        com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder qujHolderMarkHolder = null;
        int qujItemStatusTvVISIBLEQujHolderNeedQuj1View8 = 0;
        android.graphics.drawable.Drawable ignoreQujQujItemStatusTvContextGetDrawableIgnoreQujExamineSaasIconBluetoothConnectedQujItemStatusTvContextGetDrawableExamineSaasIconBluetoothDisconnected = null;
        androidx.databinding.ObservableBoolean QujHolderIgnoreQuj = null;
        boolean qujHolderIgnoreQujGet = false;
        androidx.databinding.ObservableBoolean QujHolderChecked = null;
        boolean qujHolderCheckedGet = false;
        android.graphics.drawable.Drawable checkedCheckedQujItemCheckIvContextGetDrawableCheckedExamineSaasIconCheckedQujItemCheckIvContextGetDrawableExamineSaasIconUnchecked = null;
        int ignoreQujIgnoreQujView8View0 = 0;
        int qujRvPhotosVISIBLEPhotoHolderShowPhotoView8View0 = 0;
        android.graphics.drawable.Drawable ignoreQujGetDrawableQujItemStatusTvContextIgnoreQujExamineSaasDefaultCornerButtonGreenGetDrawableQujItemStatusTvContextExamineSaasCornerButtonNormal = null;
        com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder qujHolderTitleHolder = null;
        int ignoreQujGetColorIgnoreQujQujItemStatusTvContextGetColorExamineSaasTextGreenQujItemStatusTvContextGetColorExamineSaasTextGray2 = 0;
        // The field is read once, so every section in this pass works from the same holder even if
        // setQujHolder runs meanwhile.
        com.torsavex.wuxian.saas.form.factory.view.QujFormView.QujHolder QujHolder = mQujHolder;
        com.torsavex.wuxian.saas.form.factory.view.QujFormView.PhotoHolder qujHolderPhotoHolder = null;

        // 0xdb covers bits 0x80, 0x40, 0x10, 0x8, 0x2 and 0x1. When only the child bits 0x4 or
        // 0x20 are set, all value reading is skipped.
        if ((dirtyFlags & 0xdbL) != 0) {


            // Runs on a full bind (0x80), a new holder (0x40) or a needQuj change (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (QujHolder != null) {
                        // read QujHolder.needQuj
                        QujHolderNeedQuj = QujHolder.needQuj;
                    }
                    // Called even with null. It moves slot 0's listener to the current observable
                    // and drops the listener left on a replaced holder's field.
                    updateRegistration(0, QujHolderNeedQuj);


                    if (QujHolderNeedQuj != null) {
                        // read QujHolder.needQuj.get()
                        qujHolderNeedQujGet = QujHolderNeedQuj.get();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if(qujHolderNeedQujGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read QujHolder.needQuj ? View.VISIBLE : View.GONE
                    qujItemStatusTvVISIBLEQujHolderNeedQuj1View8 = ((qujHolderNeedQujGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // titleHolder and markHolder are plain fields with no listeners, so they are reread
            // only on a full bind or a new holder.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (QujHolder != null) {
                        // read QujHolder.titleHolder
                        qujHolderTitleHolder = QujHolder.titleHolder;
                        // read QujHolder.markHolder
                        qujHolderMarkHolder = QujHolder.markHolder;
                    }
            }
            // Example: setting checked to true fires slot 4, and bit 0x10 matches 0xd0. This block
            // then picks examine_saas_icon_checked, and only the check image's drawable is written
            // below.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (QujHolder != null) {
                        // read QujHolder.checked
                        QujHolderChecked = QujHolder.checked;
                    }
                    updateRegistration(4, QujHolderChecked);


                    if (QujHolderChecked != null) {
                        // read QujHolder.checked.get()
                        qujHolderCheckedGet = QujHolderChecked.get();
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(qujHolderCheckedGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read QujHolder.checked ? @drawable/examine_saas_icon_checked : @drawable/examine_saas_icon_unchecked
                    checkedCheckedQujItemCheckIvContextGetDrawableCheckedExamineSaasIconCheckedQujItemCheckIvContextGetDrawableExamineSaasIconUnchecked = ((qujHolderCheckedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(qujItemCheckIv.getContext(), R.drawable.examine_saas_icon_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(qujItemCheckIv.getContext(), R.drawable.examine_saas_icon_unchecked)));
            }
            // photoHolder may be null even when a holder is present. In that case showPhoto stays
            // null, its slot is unregistered and the photos list is GONE.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (QujHolder != null) {
                        // read QujHolder.photoHolder
                        qujHolderPhotoHolder = QujHolder.photoHolder;
                    }


                    if (qujHolderPhotoHolder != null) {
                        // read QujHolder.photoHolder.showPhoto
                        QujHolderPhotoHolderShowPhoto = qujHolderPhotoHolder.showPhoto;
                    }
                    updateRegistration(1, QujHolderPhotoHolderShowPhoto);


                    if (QujHolderPhotoHolderShowPhoto != null) {
                        // read QujHolder.photoHolder.showPhoto.get()
                        qujHolderPhotoHolderShowPhotoGet = QujHolderPhotoHolderShowPhoto.get();
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if(qujHolderPhotoHolderShowPhotoGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read QujHolder.photoHolder.showPhoto ? View.VISIBLE : View.GONE
                    qujRvPhotosVISIBLEPhotoHolderShowPhotoView8View0 = ((qujHolderPhotoHolderShowPhotoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A single ignoreQuj value drives five outputs: the check image and point grid
            // visibility (both the inverse of the flag), plus the status text color, start
            // drawable and background.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (QujHolder != null) {
                        // read QujHolder.ignoreQuj
                        QujHolderIgnoreQuj = QujHolder.ignoreQuj;
                    }
                    updateRegistration(3, QujHolderIgnoreQuj);


                    if (QujHolderIgnoreQuj != null) {
                        // read QujHolder.ignoreQuj.get()
                        qujHolderIgnoreQujGet = QujHolderIgnoreQuj.get();
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if(qujHolderIgnoreQujGet) {
                                dirtyFlags |= 0x2000L | 0x800L | 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L | 0x400L | 0x4000L;
                        }
                        if(qujHolderIgnoreQujGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read QujHolder.ignoreQuj ? @color/examine_saas_text_green : @color/examine_saas_text_gray2
                    ignoreQujGetColorIgnoreQujQujItemStatusTvContextGetColorExamineSaasTextGreenQujItemStatusTvContextGetColorExamineSaasTextGray2 = ((qujHolderIgnoreQujGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(qujItemStatusTv, R.color.examine_saas_text_green)) : (androidx.databinding.ViewDataBinding.getColorFromResource(qujItemStatusTv, R.color.examine_saas_text_gray2)));
                    // read QujHolder.ignoreQuj ? View.GONE : View.VISIBLE
                    ignoreQujIgnoreQujView8View0 = ((qujHolderIgnoreQujGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read QujHolder.ignoreQuj ? @drawable/examine_saas_icon_bluetooth_connected : @drawable/examine_saas_icon_bluetooth_disconnected
                    ignoreQujQujItemStatusTvContextGetDrawableIgnoreQujExamineSaasIconBluetoothConnectedQujItemStatusTvContextGetDrawableExamineSaasIconBluetoothDisconnected = ((qujHolderIgnoreQujGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(qujItemStatusTv.getContext(), R.drawable.examine_saas_icon_bluetooth_connected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(qujItemStatusTv.getContext(), R.drawable.examine_saas_icon_bluetooth_disconnected)));
                    // read QujHolder.ignoreQuj ? @drawable/examine_saas_default_corner_button_green : @drawable/examine_saas_corner_button_normal
                    ignoreQujGetDrawableQujItemStatusTvContextIgnoreQujExamineSaasDefaultCornerButtonGreenGetDrawableQujItemStatusTvContextExamineSaasCornerButtonNormal = ((qujHolderIgnoreQujGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(qujItemStatusTv.getContext(), R.drawable.examine_saas_default_corner_button_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(qujItemStatusTv.getContext(), R.drawable.examine_saas_corner_button_normal)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Children receive their holders before executeBindingsOn runs at the end, so they
            // bind the new holder in this same pass.
            this.layoutElemntMark.setHolder(qujHolderMarkHolder);
            this.qujItemLayoutTitle.setHolder(qujHolderTitleHolder);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.qujItemCheckIv, checkedCheckedQujItemCheckIvContextGetDrawableCheckedExamineSaasIconCheckedQujItemCheckIvContextGetDrawableExamineSaasIconUnchecked);
        }
        // Example: ignoreQuj set to true hides qujItemCheckIv and qujPointGridview (GONE) and
        // gives the status text the green color, connected icon and green corner background.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.qujItemCheckIv.setVisibility(ignoreQujIgnoreQujView8View0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.qujItemStatusTv, ignoreQujGetDrawableQujItemStatusTvContextIgnoreQujExamineSaasDefaultCornerButtonGreenGetDrawableQujItemStatusTvContextExamineSaasCornerButtonNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.qujItemStatusTv, ignoreQujQujItemStatusTvContextGetDrawableIgnoreQujExamineSaasIconBluetoothConnectedQujItemStatusTvContextGetDrawableExamineSaasIconBluetoothDisconnected);
            this.qujItemStatusTv.setTextColor(ignoreQujGetColorIgnoreQujQujItemStatusTvContextGetColorExamineSaasTextGreenQujItemStatusTvContextGetColorExamineSaasTextGray2);
            this.qujPointGridview.setVisibility(ignoreQujIgnoreQujView8View0);
        }
        // Only a full bind applies the title default color, because it comes from a fixed resource
        // and not from the holder.
        if ((dirtyFlags & 0x80L) != 0) {

            this.qujItemLayoutTitle.setTitleDefaultColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.examine_saas_text_gray1));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.qujItemStatusTv.setVisibility(qujItemStatusTvVISIBLEQujHolderNeedQuj1View8);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.qujRvPhotos.setVisibility(qujRvPhotosVISIBLEPhotoHolderShowPhotoView8View0);
        }
        // Runs each child's pending bindings inside this pass, after the holders were set above.
        executeBindingsOn(qujItemLayoutTitle);
        executeBindingsOn(layoutElemntMark);
    }
    /* flag mapping
        flag 0 (0x1L): QujHolder.needQuj
        flag 1 (0x2L): QujHolder.photoHolder.showPhoto
        flag 2 (0x4L): layout_elemnt_mark
        flag 3 (0x8L): QujHolder.ignoreQuj
        flag 4 (0x10L): QujHolder.checked
        flag 5 (0x20L): form_item_text_template_title_element
        flag 6 (0x40L): QujHolder
        flag 7 (0x80L): null
    flag mapping end*/
}
