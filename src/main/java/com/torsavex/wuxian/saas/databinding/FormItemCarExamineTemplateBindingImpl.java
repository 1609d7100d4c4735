/*
 * Binds an examine-form item to an ExamineHolder. The holder's photoHolder drives the visibility
 * of rvPhotos and llDelete. Its titleHolder drives the visibility and text of tvUploadRocord and
 * tvVideo, and its titleHolder and markHolder are handed to the two included bindings, layoutTitle
 * and mboundView0. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Nested ObservableBoolean and ObservableField values are registered in executeBindings
 * under fixed slot numbers, and onFieldChange maps those same numbers back to dirty bits.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class FormItemCarExamineTemplateBindingImpl extends FormItemCarExamineTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total. Slot 0, the root, hosts the include in slot 7, and slot 1,
        // llTitle, hosts the include in slot 6, so mapBindings creates those child bindings while
        // it walks the view tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_elemnt_mark"},
            new int[] {7},
            new int[] { com.torsavex.wuxian.saas.R.layout.layout_elemnt_mark});
        sIncludes.setIncludes(1, 
            new String[] {"form_item_text_template_title_element"},
            new int[] {6},
            new int[] { com.torsavex.wuxian.saas.R.layout.form_item_text_template_title_element});
        // Views 8 and 9 are found by ID rather than by binding tag, which is why the constructor
        // never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_tag, 8);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_photos, 9);
    }
    /**
     * Bit map: 0x1 showUploadRecord, 0x2 uploadRecordTitle, 0x4 needVideo, 0x8 layoutTitle, 0x10
     * showPhoto, 0x20 videoTitle and 0x40 showDelete, each equal to 1 shifted by its onFieldChange
     * slot; 0x80 is the holder variable and 0x100 is full invalidation. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.torsavex.wuxian.saas.databinding.LayoutElemntMarkBinding mboundView0;

    public FormItemCarExamineTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into ten slots, by tag and by sViewsWithIds, before the private
        // constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormItemCarExamineTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, 0 to 6, that onFieldChange handles; each cast
        // takes the slot that sIncludes or sViewsWithIds assigns to that view.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate views during mapping are cleared once the fields hold the views.
        this.clInit.setTag(null);
        // Registering the include as contained ties its rebinds to this binding.
        setContainedBinding(this.layoutTitle);
        this.llDelete.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (com.torsavex.wuxian.saas.databinding.LayoutElemntMarkBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.rvPhotos.setTag(null);
        this.tvUploadRocord.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so this forces every view to be
                // recomputed, including the title default color, which only this bit triggers.
                // Assigning rather than OR-ing drops narrower bits, which this bit already covers.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        layoutTitle.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding or either include still has changes that have not
        // been applied.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only holder belongs to this layout. Any other id returns false, so the caller can tell
        // that the variable was not used. A value of the wrong type fails with ClassCastException.
        if (BR.holder == variableId) {
            setHolder((com.torsavex.wuxian.saas.form.factory.view.ExamineFormView.ExamineHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.torsavex.wuxian.saas.form.factory.view.ExamineFormView.ExamineHolder Holder) {
        // Only the reference and the 0x80 bit change here. Listening to the holder's nested
        // observables waits until executeBindings reads them.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the includes observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings, and each
        // handler ORs 1 shifted by its slot. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderTitleHolderShowUploadRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHolderTitleHolderUploadRecordTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHolderTitleHolderNeedVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding) object, fieldId);
            case 4 :
                return onChangeHolderPhotoHolderShowPhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHolderTitleHolderVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHolderPhotoHolderShowDelete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderTitleHolderShowUploadRecord(androidx.databinding.ObservableBoolean HolderTitleHolderShowUploadRecord, int fieldId) {
        // ObservableBoolean and ObservableField report a value change as BR._all, and other field
        // ids are ignored. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderTitleHolderUploadRecordTitle(androidx.databinding.ObservableField<java.lang.String> HolderTitleHolderUploadRecordTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderTitleHolderNeedVideo(androidx.databinding.ObservableBoolean HolderTitleHolderNeedVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 lies outside every mask in executeBindings, so this change recomputes
                    // nothing here. The include is still executed at the end of the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPhotoHolderShowPhoto(androidx.databinding.ObservableBoolean HolderPhotoHolderShowPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderTitleHolderVideoTitle(androidx.databinding.ObservableField<java.lang.String> HolderTitleHolderVideoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPhotoHolderShowDelete(androidx.databinding.ObservableBoolean HolderPhotoHolderShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean holderPhotoHolderShowPhotoGet = false;
        androidx.databinding.ObservableField<java.lang.String> holderTitleHolderVideoTitle = null;
        int holderPhotoHolderShowDeleteViewGONEViewVISIBLE = 0;
        boolean holderTitleHolderShowUploadRecordGet = false;
        androidx.databinding.ObservableBoolean holderPhotoHolderShowDelete = null;
        boolean holderPhotoHolderShowDeleteGet = false;
        boolean holderTitleHolderNeedVideoGet = false;
        androidx.databinding.ObservableField<java.lang.String> holderTitleHolderUploadRecordTitle = null;
        java.lang.String holderTitleHolderUploadRecordTitleGet = null;
        com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder holderMarkHolder = null;
        androidx.databinding.ObservableBoolean holderTitleHolderShowUploadRecord = null;
        int holderTitleHolderShowUploadRecordViewGONEViewVISIBLE = 0;
        int holderPhotoHolderShowPhotoViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean holderPhotoHolderShowPhoto = null;
        com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder holderTitleHolder = null;
        java.lang.String holderTitleHolderVideoTitleGet = null;
        int holderTitleHolderNeedVideoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean holderTitleHolderNeedVideo = null;
        com.torsavex.wuxian.saas.form.factory.view.ExamineFormView.PhotoHolder holderPhotoHolder = null;
        com.torsavex.wuxian.saas.form.factory.view.ExamineFormView.ExamineHolder holder = mHolder;

        // 0x1f7 covers every bit except 0x8, the layoutTitle change, which needs no value read
        // here.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x1d0 is invalidation, holder, showDelete and showPhoto, the bits that need
            // photoHolder. Example: a showPhoto change alone gives dirtyFlags 0x10. That passes
            // 0x1d0 and 0x190 but fails 0x1c0, 0x1a7 and 0x180, so only the visibility of rvPhotos
            // is reapplied.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    // A null holder leaves every derived value at null or false, so the views
                    // below become GONE and the texts are set to null.
                    if (holder != null) {
                        // read holder.photoHolder
                        holderPhotoHolder = holder.photoHolder;
                    }
                if((dirtyFlags & 0x190L) != 0) {

                        if (holderPhotoHolder != null) {
                            // read holder.photoHolder.showPhoto
                            holderPhotoHolderShowPhoto = holderPhotoHolder.showPhoto;
                        }
                        // Moves slot 4 to the current showPhoto object, so a later set() on it
                        // reaches onFieldChange; a null value drops the earlier registration.
                        updateRegistration(4, holderPhotoHolderShowPhoto);

                        if (holderPhotoHolderShowPhoto != null) {
                            // read holder.photoHolder.showPhoto.get()
                            holderPhotoHolderShowPhotoGet = holderPhotoHolderShowPhoto.get();
                        }
                        if((dirtyFlags & 0x190L) != 0) {
                            if(holderPhotoHolderShowPhotoGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    // true gives VISIBLE; false or a missing observable gives GONE. showDelete,
                    // showUploadRecord and needVideo below follow the same rule.
                    holderPhotoHolderShowPhotoViewGONEViewVISIBLE = ((holderPhotoHolderShowPhotoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x1c0L) != 0) {

                        if (holderPhotoHolder != null) {
                            // read holder.photoHolder.showDelete
                            holderPhotoHolderShowDelete = holderPhotoHolder.showDelete;
                        }
                        updateRegistration(6, holderPhotoHolderShowDelete);

                        if (holderPhotoHolderShowDelete != null) {
                            // read holder.photoHolder.showDelete.get()
                            holderPhotoHolderShowDeleteGet = holderPhotoHolderShowDelete.get();
                        }
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(holderPhotoHolderShowDeleteGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    holderPhotoHolderShowDeleteViewGONEViewVISIBLE = ((holderPhotoHolderShowDeleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x1a7 is invalidation, holder, videoTitle, needVideo, uploadRecordTitle and
            // showUploadRecord, the bits that need titleHolder.
            if ((dirtyFlags & 0x1a7L) != 0) {

                    if (holder != null) {
                        // read holder.titleHolder
                        holderTitleHolder = holder.titleHolder;
                    }
                if((dirtyFlags & 0x181L) != 0) {

                        if (holderTitleHolder != null) {
                            // read holder.titleHolder.showUploadRecord
                            holderTitleHolderShowUploadRecord = holderTitleHolder.showUploadRecord;
                        }
                        // Uses slot 0; uploadRecordTitle, needVideo and videoTitle below use slots
                        // 1, 2 and 5 in the same way.
                        updateRegistration(0, holderTitleHolderShowUploadRecord);

                        if (holderTitleHolderShowUploadRecord != null) {
                            // read holder.titleHolder.showUploadRecord.get()
                            holderTitleHolderShowUploadRecordGet = holderTitleHolderShowUploadRecord.get();
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(holderTitleHolderShowUploadRecordGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    holderTitleHolderShowUploadRecordViewGONEViewVISIBLE = ((holderTitleHolderShowUploadRecordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The text is only read here; the visibility of the same TextView comes from
                // showUploadRecord above.
                if((dirtyFlags & 0x182L) != 0) {

                        if (holderTitleHolder != null) {
                            // read holder.titleHolder.uploadRecordTitle
                            holderTitleHolderUploadRecordTitle = holderTitleHolder.uploadRecordTitle;
                        }
                        updateRegistration(1, holderTitleHolderUploadRecordTitle);

                        if (holderTitleHolderUploadRecordTitle != null) {
                            // read holder.titleHolder.uploadRecordTitle.get()
                            holderTitleHolderUploadRecordTitleGet = holderTitleHolderUploadRecordTitle.get();
                        }
                }
                if((dirtyFlags & 0x184L) != 0) {

                        if (holderTitleHolder != null) {
                            // read holder.titleHolder.needVideo
                            holderTitleHolderNeedVideo = holderTitleHolder.needVideo;
                        }
                        updateRegistration(2, holderTitleHolderNeedVideo);

                        if (holderTitleHolderNeedVideo != null) {
                            // read holder.titleHolder.needVideo.get()
                            holderTitleHolderNeedVideoGet = holderTitleHolderNeedVideo.get();
                        }
                        if((dirtyFlags & 0x184L) != 0) {
                            if(holderTitleHolderNeedVideoGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    holderTitleHolderNeedVideoViewVISIBLEViewGONE = ((holderTitleHolderNeedVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x1a0L) != 0) {

                        if (holderTitleHolder != null) {
                            // read holder.titleHolder.videoTitle
                            holderTitleHolderVideoTitle = holderTitleHolder.videoTitle;
                        }
                        updateRegistration(5, holderTitleHolderVideoTitle);

                        if (holderTitleHolderVideoTitle != null) {
                            // read holder.titleHolder.videoTitle.get()
                            holderTitleHolderVideoTitleGet = holderTitleHolderVideoTitle.get();
                        }
                }
            }
            // The mark holder is needed only when the holder itself changed or on full
            // invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (holder != null) {
                        // read holder.markHolder
                        holderMarkHolder = holder.markHolder;
                    }
            }
        }
        // Both includes get new holders only when the holder reference changes or on invalidation,
        // not when a nested observable of this binding changes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutTitle.setHolder(holderTitleHolder);
            this.mboundView0.setHolder(holderMarkHolder);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Applied only on full invalidation, with the color resolved against the root view's
            // resources.
            this.layoutTitle.setTitleDefaultColor(getColorFromResource(this.getRoot(), R.color.ff1e2225));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.llDelete.setVisibility(holderPhotoHolderShowDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.rvPhotos.setVisibility(holderPhotoHolderShowPhotoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvUploadRocord.setVisibility(holderTitleHolderShowUploadRecordViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Applied on an uploadRecordTitle change, a holder change or invalidation.
            // tvUploadRocord gets its visibility and its text from separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadRocord, holderTitleHolderUploadRecordTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvVideo.setVisibility(holderTitleHolderNeedVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideo, holderTitleHolderVideoTitleGet);
        }
        // The includes run last so that they bind with the holders set above in this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(mboundView0);
    }
}
