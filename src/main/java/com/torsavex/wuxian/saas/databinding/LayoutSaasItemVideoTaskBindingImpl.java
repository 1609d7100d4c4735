/*
 * Binds one video-task list item to a VideoTaskModel and an edit flag. The model's statusField,
 * buttonName and progress observable fields are registered as local fields 0–2, so their changes
 * set dirty bits through onFieldChange. The two variables set their bits through their setters.
 * executeBindings then recomputes only the views whose masks match. The status value and the edit
 * flag together decide which of the status, upload and error views show, and the button name is
 * written to both the status and the upload text.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class LayoutSaasItemVideoTaskBindingImpl extends LayoutSaasItemVideoTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cbAdd, llProgress and tvRemarkTag carry no bound value, so they are placed by id into
        // slots 7–9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_add, 7);
        sViewsWithIds.put(R.id.ll_progress, 8);
        sViewsWithIds.put(R.id.tv_remark_tag, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSaasItemVideoTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots (0–9): slots 0–6 come from binding tags, and slots 7–9 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSaasItemVideoTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable-field slots used by updateRegistration: 0 statusField, 1
        // buttonName, 2 progress.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvError.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every base mask in executeBindings (0x28, 0x39, 0x2a, 0x2c)
        // contains, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use; a value of the wrong type throws
        // ClassCastException, while a null isEdit is accepted.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torsavex.wuxian.saas.business.video.list.VideoTaskModel) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torsavex.wuxian.saas.business.video.list.VideoTaskModel Model) {
        // Bit 0x8 appears in every model mask, so a new model rereads all of its values and moves
        // the three listener registrations onto its own fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        // Bit 0x10 appears only in the 0x39 mask, so an edit-flag change recomputes just the three
        // visibilities.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelButtonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusField(androidx.databinding.ObservableField<java.lang.Integer> ModelStatusField, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks bit 0x1;
        // any other id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonName(androidx.databinding.ObservableField<java.lang.String> ModelButtonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> modelStatusField = null;
        java.lang.String localPathTagModelLocalPathTag = null;
        java.lang.String modelRemark = null;
        androidx.databinding.ObservableField<java.lang.String> modelButtonName = null;
        java.lang.Integer progressGet = null;
        int progressInt = 0;
        com.torsavex.wuxian.saas.business.video.list.VideoTaskModel model = mModel;
        java.lang.Boolean isEdit = mIsEdit;
        java.lang.Integer modelStatusFieldGet = null;
        java.lang.String buttonNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelProgress = null;
        int modelStatusFieldGetInt = 0;
        boolean statusNotMinusOne = false;
        boolean statusIsMinusOne = false;
        boolean notEditing = false;
        boolean showStatus = false;
        boolean showUpload = false;
        int tvStatusVisibility = 0;
        int tvUploadVisibility = 0;
        int tvErrorVisibility = 0;

        // 0x28 is the model bit or a full refresh; with a null model both the remark and the name
        // text are set to null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (model != null) {
                    // read model.localPathTag
                    localPathTagModelLocalPathTag = model.getLocalPathTag();
                    // read model.remark
                    modelRemark = model.remark;
                }
        }
        // 0x39 is status, model, edit or full refresh. A null model or status field unboxes to 0,
        // which counts as not -1.
        if ((dirtyFlags & 0x39L) != 0) {

                if (model != null) {
                    // read model.statusField
                    modelStatusField = model.statusField;
                }
                // Runs even when the field is null, so the listener on a previous model's field is
                // dropped when the model is replaced or cleared.
                updateRegistration(0, modelStatusField);


                if (modelStatusField != null) {
                    // read model.statusField.get()
                    modelStatusFieldGet = modelStatusField.get();
                }


                // read ViewDataBinding.safeUnbox(model.statusField.get())
                modelStatusFieldGetInt = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusFieldGet);


                // read ViewDataBinding.safeUnbox(model.statusField.get()) != -1
                statusNotMinusOne = (modelStatusFieldGetInt) != (-1);
                // read ViewDataBinding.safeUnbox(model.statusField.get()) == -1
                statusIsMinusOne = (modelStatusFieldGetInt) == (-1);
            // statusNotMinusOne and statusIsMinusOne are complements. So exactly one of 0x800 and
            // 0x400 is set, and exactly one of 0x80 and 0x40; the 0x880 test below relies on this.
            if((dirtyFlags & 0x39L) != 0) {
                if(statusNotMinusOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(statusIsMinusOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.buttonName
                    modelButtonName = model.buttonName;
                }
                // Slot 1 tracks buttonName; a null field leaves the button text null.
                updateRegistration(1, modelButtonName);


                if (modelButtonName != null) {
                    // read model.buttonName.get()
                    buttonNameGet = modelButtonName.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.progress
                    modelProgress = model.progress;
                }
                // Slot 2 tracks progress; a null field or null value unboxes to 0.
                updateRegistration(2, modelProgress);


                if (modelProgress != null) {
                    // read model.progress.get()
                    progressGet = modelProgress.get();
                }


                // read ViewDataBinding.safeUnbox(model.progress.get())
                progressInt = androidx.databinding.ViewDataBinding.safeUnbox(progressGet);
        }
        // Either 0x80 or 0x800 is set whenever the status block ran, so the edit flag is read on
        // every status, model, edit or full refresh. A null isEdit unboxes to false, meaning not
        // editing.
        if ((dirtyFlags & 0x880L) != 0) {

                // read !ViewDataBinding.safeUnbox(isEdit)
                notEditing = !androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
        }
        if ((dirtyFlags & 0x39L) != 0) {

                // read ViewDataBinding.safeUnbox(model.statusField.get()) == -1 ? !isEdit : false
                showUpload = ((statusIsMinusOne) ? (notEditing) : (false));
                // read ViewDataBinding.safeUnbox(model.statusField.get()) != -1 ? !isEdit : false
                showStatus = ((statusNotMinusOne) ? (notEditing) : (false));
            if((dirtyFlags & 0x39L) != 0) {
                if(showUpload) {
                        dirtyFlags |= 0x200L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x4000L;
                }
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(showStatus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                tvStatusVisibility = ((showStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // INVISIBLE, unlike GONE, keeps the upload view's space in the row while it is
                // hidden.
                tvUploadVisibility = ((showUpload) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                tvErrorVisibility = ((showUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, modelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, localPathTagModelLocalPathTag);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs on progress, model or full refresh; an unset or null progress draws as 0.
            this.progress.setProgress(progressInt);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.tvError.setVisibility(tvErrorVisibility);
            this.tvStatus.setVisibility(tvStatusVisibility);
            this.tvUpload.setVisibility(tvUploadVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both views always get the same button name; the visibility block decides which of
            // them, if any, is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, buttonNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpload, buttonNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statusField
        flag 1 (0x2L): model.buttonName
        flag 2 (0x4L): model.progress
        flag 3 (0x8L): model
        flag 4 (0x10L): isEdit
        flag 5 (0x20L): null
        flag 6 (0x40L): model.statusField.get() == -1 ? !isEdit : false
        flag 7 (0x80L): model.statusField.get() == -1 ? !isEdit : false
        flag 8 (0x100L): showUpload ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): showUpload ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): model.statusField.get() != -1 ? !isEdit : false
        flag 11 (0x800L): model.statusField.get() != -1 ? !isEdit : false
        flag 12 (0x1000L): showStatus ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showStatus ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showUpload ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): showUpload ? View.VISIBLE : View.GONE
    flag mapping end*/
}
